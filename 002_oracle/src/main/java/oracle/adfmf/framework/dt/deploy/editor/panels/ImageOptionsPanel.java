package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfo;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfoTree;

/**
 *
 * Image options panel for providing image files for Application Icon and Splash Screens.
 *
 */
public class ImageOptionsPanel extends JSplitPane
  implements TreeSelectionListener
{
  public static ImageOptionsPanel getInstance(ImageInfoTree imageInfoTree)
  {
    return new ImageOptionsPanel(imageInfoTree);
  }
  
  public void updateJTreeModel()
  {
    _imageOptionsScrollPane.reloadTreeModel();
  }
  
  /**
   * Update the image chooser panel for the currently selected node in the tree
   */
  public void updateTreeNode()
  {
    // Get the current tree selection
    DefaultMutableTreeNode imageNode = (DefaultMutableTreeNode)_imageOptionsScrollPane.getTree().getLastSelectedPathComponent();
    
    // If there is no selection or the selection is a folder node, the first leaf is selected
    // instead. That can still return null when the tree has no leaves.
    if(imageNode == null || !imageNode.isLeaf()) 
    {
      // Select the first leaf node if imageNode is null or not a leaf
      imageNode = _imageOptionsScrollPane.selectFirstLeafNode();
    }
    //
    // If a leaf node is selected in the tree, find the corresponding image info
    // object and set the image chooser panel to the current image info 
    // object.
    //
    Object imageInfo = imageNode != null ? imageNode.getUserObject() : null;
    if(imageNode != null && imageNode.isLeaf() && imageInfo instanceof ImageInfo)
    {
      ImageInfo image = (ImageInfo)imageInfo;
      // Enabling also puts the location field back to read-only.
      _imageChooserPanel.setEnabled(true);
      // Relative image locations are resolved against the tree's parent folder.
      _imageChooserPanel.setImageInfo(image, _imageInfoTree.getParentFolderUrl());
    }
    else if(imageNode == null || (imageNode.isLeaf() && !(imageInfo instanceof ImageInfo)))
    {
      // No image is selected
      _imageChooserPanel.setEnabled(false);
    }
    
    // Repaint the panel to reflect changes in the tree nodes' file image
    // validation warnings
    _imageOptionsScrollPane.repaint();
    
  }

  @Override
  public void valueChanged(TreeSelectionEvent e)
  {
    updateTreeNode();    
  }
  
  private ImageOptionsPanel(ImageInfoTree imageInfoTree)
  {
    super(JSplitPane.HORIZONTAL_SPLIT);
    _imageInfoTree = imageInfoTree;
    _createControls();
  }
  
  private void _createControls()
  {
    // Initialize scroll pane
    _imageOptionsScrollPane = ImageOptionsScrollPane.getInstance(_imageInfoTree, this);
    // Initialize main panel
    ControlGroupPanel imagePanel = new ControlGroupPanel();
    // The chooser here accepts only PNG files.
    _imageChooserPanel = ImageChooserPanel.getInstance(new String[]{".png"});
    final int boarderWidth = 6;
    
    imagePanel.addPanel(_imageChooserPanel.getPanel(), /*gridX*/ 0, /*gridY*/ 0);
    imagePanel.setBorder(BorderFactory.createEmptyBorder(boarderWidth,
                                                         boarderWidth,
                                                         boarderWidth,
                                                         boarderWidth));
    setBorder(null);
    // A zero-width divider together with the fixed location keeps the tree pane at 180 pixels.
    setDividerSize(0);
    setLeftComponent(_imageOptionsScrollPane);
    setRightComponent(imagePanel);
    final int scrollPanelWidth = 180;
    final int scrollPanelHeight = 200;
    
    // Set the left and right component layouts
    int dividerLocation = scrollPanelWidth;
    int preferedWidth = 450;
    // Both sides share a minimum of 180x200. With a preferred width of 450, the chooser side gets
    // about 270 pixels.
    Dimension minimumSize = new Dimension(scrollPanelWidth, scrollPanelHeight);
    _imageOptionsScrollPane.setMinimumSize(minimumSize);
    imagePanel.setMinimumSize(minimumSize);
    setDividerLocation(dividerLocation);
    setPreferredSize(new Dimension(preferedWidth, scrollPanelHeight));
  }
  
  private ImageOptionsScrollPane _imageOptionsScrollPane;
  private ImageChooserPanel _imageChooserPanel;
  private transient ImageInfoTree _imageInfoTree;
    
  private static final long serialVersionUID = 1L;
}
