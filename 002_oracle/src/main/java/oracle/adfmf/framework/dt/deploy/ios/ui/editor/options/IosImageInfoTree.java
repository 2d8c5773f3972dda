package oracle.adfmf.framework.dt.deploy.ios.ui.editor.options;

import java.net.URL;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.DeviceType;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfoTree;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.core.DeviceTypeEnum;
import oracle.adfmf.framework.dt.deploy.ios.core.IosImageProporties;
import oracle.adfmf.framework.dt.deploy.ios.core.IosImageUtil;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;

/**
 * Encapsulates a TreeModel containing details for the images used to create an archive for iOS. The model holds a hierarchy of root nodes. The root nodes always ***display*** the png icons
 * at the main application and Settings levels.  Beneath the root nodes are the corresponding filtered nodes that correspond to the various image sizes.  Filtering is used to restrict which 
 * output images (in the different sizes) are displayed based upon whether the application supports iPhone, iPad or both.
 */
public final class IosImageInfoTree extends ImageInfoTree
{
    /**
     * Gets an instance of this class
     * @param parentFolderUrl           The URL of the parent folder containing the source images for this tree
     * @param topTreeNodeLabel          The label assigned to the top node of this tree
     * @return                          the new tree
     */
    public static IosImageInfoTree getInstance( final URL parentFolderUrl,
                                            final String topTreeNodeLabel ) 
    {
        return new IosImageInfoTree( parentFolderUrl, topTreeNodeLabel );
    }

    /**
     * Sets the filters for each image in the tree to be true or false depending on whether the device type is iPad, iPhone or both.  If both are
     * selected for the device type, then all destination images (for both iPad and iPhone) are displayed.  
     * <p>
     * Note that this method only selectively filters the destination images for the root images because of the hierarchical structure of the tree.
     * Consequently, the root nodes should be marked as already filtered before this method is called, by adding images using the correct iPad or iPhone
     * setting in the call to ImageInfoTree.loadImageMetadata()  
     * @param deviceType
     */
    public void setFilters( final DeviceTypeEnum deviceType )
    {
        // Starting from the root that holds every image option, so each image in the tree gets its
        // visibility flag reset, not just the current filtered view.
        final DefaultMutableTreeNode treeNode = getAllImageOptionsRootTreeNode();
        
        _setFilters( treeNode, deviceType ); 
        
        // Runs only after every leaf's flag has been set, so the filtered view is rebuilt once
        // from a complete set of flags.
        filterTree();
    }

    // The base class implementation does nothing for this class.  The caller always must use the iOS implementation so that
    // the correct filtering occurs for each node.
    @Override
    public void setFilters( final DeviceType deviceType )
    {
    }
    
    /**
     * Adds one IosImageInfo per IosImageProporties constant, in the constant order. Each image
     * uses either the path stored in the options or the bundled default image for that constant.
     */
    @Override
    public void loadImageMetadata( final ImageOptions imageOptions )
    {
        for ( final IosImageProporties imageSet : IosImageProporties.values() )
        {
            final String imagePath = _getAbsoluteImagePath( imageOptions, imageSet );
            
            final IosImageInfo iosImageInfo = new IosImageInfo( imageSet.getStorageName(),
                                                        imageSet.getDisplayedLabel(),
                                                        imageSet.getImageType().getImageType(),
                                                        imagePath,
                                                        imageSet.getHint(),
                                                        imageSet.getDeviceType());
            
            addImageInfo( iosImageInfo, imageSet.getImageType().getImageType() );
        }
    }              
    
    /**
     * A null or empty stored path falls back to the default image under the application's iOS
     * resources URL. The default's URL path is returned, so both branches yield a path string
     * rather than a URL.
     */
    private String _getAbsoluteImagePath( final ImageOptions imageOptions, 
                                          final IosImageProporties imageSet )
    {
        final String relativeImagePath = imageOptions.getStringValue( imageSet.getStorageName().getStorageName() );
        
        if ( ModelUtil.hasLength( relativeImagePath ))
        {
            return FileUtils.getAbsoluteLocation( null, relativeImagePath );
        }
        else
        {
            final URL defaultURL = URLFactory.newURL( IosImageUtil.getApplicationResourcesIosUrl(), imageSet.getDefaultImageName() );
            return defaultURL.getPath();
        }            
    }

    /**
     * Walks the tree depth first. Only leaves carry image data, and every leaf's user object must
     * be an IosImageInfo or the cast fails. Inner nodes are only descended into, and their own
     * flags are left alone.
     */
    private void _setFilters( final DefaultMutableTreeNode treeNode,
                              final DeviceTypeEnum deviceType )
    {
        final Enumeration<DefaultMutableTreeNode> enumeration = (Enumeration) treeNode.children();
        while ( enumeration.hasMoreElements())
        {
            final DefaultMutableTreeNode node = enumeration.nextElement();

            if ( node.isLeaf() )
            {
                final IosImageInfo imageInfo = (IosImageInfo)node.getUserObject();

                final boolean isVisible = _shouldBeVisible( imageInfo, deviceType );

                imageInfo.setIsVisible( isVisible );
            }
            else
            {
                _setFilters( node, deviceType );
            }
        }
    }

    private boolean _shouldBeVisible( final IosImageInfo imageInfo, 
                                      final DeviceTypeEnum deviceType )

    {
        final DeviceTypeEnum thisDeviceType = imageInfo.getImageDeviceType();

        // BOTH_DEVICE_TYPES shows every image. Any other selection shows only images whose device
        // type matches exactly, so an image tagged BOTH_DEVICE_TYPES is hidden when only iPad or
        // only iPhone is chosen.
        return deviceType == DeviceTypeEnum.BOTH_DEVICE_TYPES || thisDeviceType == deviceType;
    }

    /**
     * Private so that instances are created only through getInstance.
     */
    private IosImageInfoTree( final URL parentFolderUrl,
                               final String topTreeNodeLabel )
    {
        super( parentFolderUrl, topTreeNodeLabel );
    }
}
