package oracle.adfmf.framework.dt.deploy.editor.options;

import java.net.URL;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

/**
 * This is the base class for generating a complete tree that contains the selectable images.
 * Subclasses supply the actual image data and the filters; this class keeps the full tree and a filtered copy of it.
 */
public abstract class ImageInfoTree
{
  private URL _parentFolderUrl;
  private DefaultMutableTreeNode _imageOptionsRootTreeNode;
  private DefaultMutableTreeNode _visibleImageOptionsRootTreeNode;
  
  /**
   * Creates the full image tree with a root node labeled topTreeNodeLabel (or "Image Tree" if it has no length)
   * and builds the initial visible tree.
   * @param parentFolderUrl the parent folder of the image files
   * @param topTreeNodeLabel the label of the root node
   */
  protected ImageInfoTree(URL parentFolderUrl, String topTreeNodeLabel)
  {
    super();
    setParentFolderUrl( parentFolderUrl );
    String treeLabel = "Image Tree";
    if (ModelUtil.hasLength( topTreeNodeLabel ))
    {
      treeLabel = topTreeNodeLabel;
    }
    _imageOptionsRootTreeNode = new DefaultMutableTreeNode( treeLabel );
    // The full tree holds only its root here, so the visible tree starts empty. Callers must run
    // filterTree again after images are added or filters change.
    filterTree();
  }

  /**
   * Rebuild the visible tree from the full tree, keeping only the images that are visible
   * @return void
   */
  public final void filterTree()
  {
    // The visible root always gets this fixed label; the full root's label is not copied.
    String filteredImageTree = "filteredImageTree";
    _visibleImageOptionsRootTreeNode = new DefaultMutableTreeNode( filteredImageTree );
    createFilteredNodes( _imageOptionsRootTreeNode,
                         _visibleImageOptionsRootTreeNode );
  } 
  
  /**
   * Create the tree data of the image types and their image options.
   * @return void
   */
  public abstract void loadImageMetadata(ImageOptions imageOptions);

  /**
   * Get the currently visible tree
   * @return DefaultMutableTreeNode the visible tree node list
   */
  public final DefaultMutableTreeNode getVisibleImageOptionsRootTreeNode()
  {
    return _visibleImageOptionsRootTreeNode;
  }
  
  /**
   * run through the tree and find all the images that are associated with a given the platform type
   * @param deviceType the icon types contained in the ImageTree
   */
  public abstract void setFilters(DeviceType deviceType);
  
  /**
   * Adds the image info as a leaf under the category named parentNodeName, creating the category if it does not exist
   * @param imageInfo the image info to add
   * @param parentNodeName the name of the category node
   * @return void
   */
  protected final void addImageInfo(ImageInfo imageInfo, String parentNodeName)
  {
    
    // Asserts only run with assertions enabled; otherwise a null imageInfo is added as a leaf.
    assert ( null != imageInfo);
    assert ( ModelUtil.hasLength( parentNodeName) );

    // Searches the whole tree breadth first, root included, and uses the first node whose text
    // equals the name.
    DefaultMutableTreeNode parentNode = findImageCategory( parentNodeName );
    if (null == parentNode )
    {
      parentNode = createImageCategory( parentNodeName );
    }
    DefaultMutableTreeNode imageInfoNode = new DefaultMutableTreeNode( imageInfo );
    parentNode.add( imageInfoNode );
  }
  
  /**
   * find all the leaf nodes for all sub-branches and copy them to the clone tree for each one that is visible
   * @param parentNode the parent node
   * @param clonedParentNode the parent node for the clone
   */
  protected void createFilteredNodes(DefaultMutableTreeNode parentNode, DefaultMutableTreeNode clonedParentNode)
  {
    Enumeration<DefaultMutableTreeNode> enumeration = (Enumeration) parentNode.children();
    while (enumeration.hasMoreElements())
    {
      DefaultMutableTreeNode node = enumeration.nextElement();                
      // Every childless node is read as an image. Categories are only created by addImageInfo just
      // before a leaf is added, so none is empty.
      if (node.isLeaf())
      {
        ImageInfo imageInfo = (ImageInfo) node.getUserObject();
        // Hidden leaves are dropped, but their category is still copied, so a category may show
        // with no children.
        if ( true == imageInfo.isVisible() )
        {
          DefaultMutableTreeNode clonedLeaf =  new DefaultMutableTreeNode( imageInfo );
          clonedParentNode.add( clonedLeaf );
        }
      }
      else
      {
        // Categories are copied by label text only, and their children are filtered recursively.
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode( node.toString() );
        clonedParentNode.add( newNode );
        createFilteredNodes( node, newNode );
      }
    }
  }

  /**
   * sets the parent folder where all the data for this dialog is located.
   * @param parentFolderUrl the image files fully qualified folder path
   * @return void
   */
  public final void setParentFolderUrl(URL parentFolderUrl)
  {
    // Rebuilt from the path alone, so the stored URL is a new object without query or ref. A null
    // URL throws NullPointerException.
    this._parentFolderUrl = URLFactory.newDirURL( parentFolderUrl.getPath() );
  }

  /**
   * This is the fully qualified URL of the parent directory for all these files
   * @return URL the fully qualified folder path for the image files
   */
  public final URL getParentFolderUrl()
  {
    // Returns a new URL each call, so callers cannot change the stored folder.
    return URLFactory.newDirURL( this._parentFolderUrl.getPath() );
  }
  
  /**
   * Get the root of the tree that contains the complete list of images
   * @return DefaultMutableTreeNode the root of full image tree
   */
  protected final DefaultMutableTreeNode getAllImageOptionsRootTreeNode()
  {
    return _imageOptionsRootTreeNode;
  }
  
  /**
   * Store the image file information of all images in the full tree whose files exist to the ImageOptions object
   * @param imageOptions the components holding the image storage data
   * @return void
   */
  public final void storeImageSelections(ImageOptions imageOptions)
  {
    // Walks the full tree, not the visible one, so images hidden by the current filter are stored
    // too.
    _storeImageSelections(imageOptions, getAllImageOptionsRootTreeNode());
  }
  
  /**
   * This is a support method. A category named imageCategoryName is created under the tree root
   * @param imageCategoryName the title of the category
   * @return DefaultMutableTreeNode the created category node
   */
  private DefaultMutableTreeNode createImageCategory(String imageCategoryName)
  {
    DefaultMutableTreeNode parentNode = new DefaultMutableTreeNode( imageCategoryName );
    _imageOptionsRootTreeNode.add( parentNode );
    return parentNode;
  }
  
  /**
   * This is a support method. Loop over the overall tree until you find a matching named category. 
   * If it is found, return the matching category node. Otherwise return null.
   * @param imageCategoryName the category name to match
   * @return DefaultMutableTreeNode the category node child of the categories
   */
  private DefaultMutableTreeNode findImageCategory(String imageCategoryName)
  {
    Enumeration<DefaultMutableTreeNode> enumeration =
      (Enumeration) _imageOptionsRootTreeNode.breadthFirstEnumeration();
    while (enumeration.hasMoreElements())
    {
      DefaultMutableTreeNode node = enumeration.nextElement();
      if (node.toString().compareTo( imageCategoryName ) ==0 )
      {
        return node;
      }
    }
    return null;     
  }
  
  /**
   * Loop over all the tree nodes; store each leaf node's filename information to its ImageOptions key value and recurse into categories
   * @param imageOptions where the image selection filenames are stored
   * @param treeNode the tree node whose children are processed
   * @return void
   */
  private void _storeImageSelections(ImageOptions imageOptions, DefaultMutableTreeNode treeNode)
  {
    Enumeration<DefaultMutableTreeNode> enumeration = (Enumeration) treeNode.children();
    while (enumeration.hasMoreElements())
    {
      DefaultMutableTreeNode node = enumeration.nextElement();                
      if (node.isLeaf())
      {
        _storeImageToImageOptions( imageOptions, node );
      }
      else
      {
        _storeImageSelections( imageOptions, node );
      }
    } 
  }
  
  /**
   * Given a leaf node, get its ImageInfo user object and, if its image file exists, save its path relative to the
   * application root under its storage name to the ImageOptions
   * @param imageOptions the imageOptions parameter
   * @param node the leaf node holding the ImageInfo
   * @return void
   */
  private void _storeImageToImageOptions(ImageOptions imageOptions, DefaultMutableTreeNode node)
  {
    ImageInfo imageInfo = (ImageInfo) node.getUserObject();
    String storageName = imageInfo.getStorageName().getStorageName();
    URL imageUrl = imageInfo.getUrl();
    // Images whose file does not exist are skipped, leaving any earlier value under that storage
    // name unchanged.
    if ( URLFileSystem.exists( imageUrl ) )
    {
      // Stored relative to the application root rather than as an absolute path.
      String path =
        URLFileSystem.toRelativeSpec( imageUrl,
                                      McAppUtils.getAppRootURL( null ), true );
      imageOptions.setStringValue( storageName, path );
    }        
  }
}
