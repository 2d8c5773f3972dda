package oracle.adfmf.framework.dt.deploy.editor.panels;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfoTree;

/**
 * Scroll pane showing the image options tree. The given ImageOptionsPanel receives its selection
 * events.
 */
public class
ImageOptionsScrollPane
  extends JScrollPane
{
  /**
   * Get an instance of the scroll pane for image options tree
   * 
   * @param imageOptionsTreeNode - root node of the image options tree
   * @param imageOptionsPanel    - listener to the tree selection
   * @return a new scroll pane
   */
  public static ImageOptionsScrollPane
  getInstance(ImageInfoTree imageOptionsTreeNode,
              ImageOptionsPanel imageOptionsPanel)
  {
    return new ImageOptionsScrollPane(imageOptionsTreeNode, imageOptionsPanel);
  }
  
  public JTree
  getTree()
  {
    return _imageOptionsTree;
  }

  /**
   * Select the first leaf of the image tree
   * 
   * @return the leaf node
   */
  public DefaultMutableTreeNode
  selectFirstLeafNode()
  {
    // Select the first node
    JTree tree = getTree();
    // If the root has no children, getFirstLeaf returns the root itself, so the hidden root
    // becomes the selection.
    DefaultMutableTreeNode imageNode =
      ((DefaultMutableTreeNode)tree.getModel().getRoot()).getFirstLeaf();

    tree.setSelectionPath(new TreePath(imageNode.getPath()));
    return imageNode;
  }
  
  /**
   * Rebuild the tree from the image info tree and select its first leaf.
   */
  public void
  reloadTreeModel()
  {
    // A brand-new JTree replaces the viewport and gets the listener again. The old tree and its
    // listener are simply dropped.
    _createControls();
    selectFirstLeafNode();
  }
  
  /**
   * Add the selection listener to the tree
   * 
   * @param treeSelectionListener - listener associated to the tree
   */
  private void
  _addTreeSelectionListener(TreeSelectionListener treeSelectionListener)
  {
    _imageOptionsTree.addTreeSelectionListener(treeSelectionListener);
  }
  
  private ImageOptionsScrollPane(ImageInfoTree imageOptionsTreeNode,
                                 ImageOptionsPanel imageOptionsPanel)
  {
    super();
    _imageInfoTree = imageOptionsTreeNode;
    _imageOptionsPanel = imageOptionsPanel;
    _createControls();
  }
  
  private void
  _createControls()
  {
    // tree area
    _imageOptionsTree =
      new JTree(_imageInfoTree.getVisibleImageOptionsRootTreeNode());
    // Single selection, so only one image option is shown at a time.
    _imageOptionsTree.getSelectionModel().
      setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    setViewportView(_imageOptionsTree);
    _formatTreeRendering(_imageOptionsTree);
    
    // The listener is added after the tree is configured and placed in the viewport.
    _addTreeSelectionListener(_imageOptionsPanel);
  }

  private void
  _formatTreeRendering(JTree tree)
  {
    // associate custom tree cell renderer to image options tree and format
    tree.setRootVisible(false);
    // The root is hidden, so handles are still needed to expand the top-level nodes.
    tree.setShowsRootHandles(true);
    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
    renderer.setLeafIcon(null);
    renderer.setClosedIcon(null);
    renderer.setOpenIcon(null);
    tree.setCellRenderer(renderer);
  }
  
  
  private final transient ImageInfoTree _imageInfoTree;
  private final ImageOptionsPanel _imageOptionsPanel;
  private JTree _imageOptionsTree;
  private static final long serialVersionUID = 1L;
}
