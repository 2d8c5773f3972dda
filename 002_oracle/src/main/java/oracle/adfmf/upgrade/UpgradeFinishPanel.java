package oracle.adfmf.upgrade;

import java.net.URL;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.FinishPanel;

/**
 * Finish page of the Upgrade Wizard, showing a summary tree with the upgraded workspace,
 * the location of its copy and the location of the log files.
 */
public final class UpgradeFinishPanel extends FinishPanel {
  /**
   * Suffix for the directory name of the application copy.
   */
  public static final String _COPY = "_copy";
  
  private JTree _summaryTree;
  private DefaultMutableTreeNode _rootNode;
  private DefaultTreeModel _treeModel;
  
  /**
   * Panel constructor.
   */
  public UpgradeFinishPanel() {
    super(MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_LABEL"));
  }

  /**
   * Creates a URL to the copy of the application being upgraded.
   * 
   * @param baseAppName name of the application
   * @return URL to the new directory
   */
  public static URL getAppCopyURL(String baseAppName) {
    // For an application named "MyApp" this is the directory MyApp_copy under TEMP_UPGRADE_URL.
    return URLFactory.newDirURL(UpgradeTask.TEMP_UPGRADE_URL, baseAppName+_COPY);
  }

  /**
   * Initializes and upon successful completion of the Upgrade Wizard, this method
   * will show a summary with some important details such as what workspace was
   * upgraded, where the log file can be located, and where the copy of your old 
   * workspace is stored.
   * @see FinishPanel#onEntry
   */
  public void onEntry(TraversableContext traversableContext) {
    // The tree is built only on the first entry. Later entries, such as stepping back and forward
    // in the wizard, reuse it and only refresh its nodes.
    if (_summaryTree == null) {
      _summaryTree = createSummaryTree(MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_TEXT"));
      _treeModel = (DefaultTreeModel) _summaryTree.getModel();
      _rootNode = (DefaultMutableTreeNode) _treeModel.getRoot();
    }

    _populateSummaryTree(traversableContext);
    
    // Expanding comes after populating so that the fresh nodes are the ones opened.
    expandSummaryTree();
  }
  
  /**
   * Populates the summary tree with the workspace, workspace copy and log locations.
   * @param traversableContext context of the wizard containing the IDE context
   */
  private void _populateSummaryTree(TraversableContext traversableContext) {
    // Clearing first keeps repeated entries from stacking duplicate summary nodes.
    _rootNode.removeAllChildren();

    _rootNode.add(_createWorkspaceNode(traversableContext));
    _rootNode.add(_createWorkspaceCopyNode(traversableContext));
    _rootNode.add(_createLogNode(traversableContext));
        
    // The nodes were changed directly rather than through the model, so the view only shows them
    // after this reload.
    _treeModel.reload();
  }
  
  private DefaultMutableTreeNode _createLogNode(TraversableContext traversableContext) {
    String logDir = URLFileSystem.getPlatformPathName(UpgradeTask.LOG_DIR_URL);
    return new DefaultMutableTreeNode(MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_LOG_LOCATION")+" "+logDir);
  }

  private DefaultMutableTreeNode _createWorkspaceNode(TraversableContext traversableContext) {
    // Expects the wizard to hold the IDE Context under the key "Context".
    Context ctx = (Context) traversableContext.get("Context");
    String workspaceDir = ctx.getWorkspace().getBaseDirectory();
    return new DefaultMutableTreeNode(MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_LOCATION")+" "+workspaceDir);
  }
  
  private DefaultMutableTreeNode _createWorkspaceCopyNode(TraversableContext traversableContext) {
    Context ctx = (Context) traversableContext.get("Context");    
    // Uses getAppCopyURL so the path shown follows the same naming rule as the copy location.
    URL workspaceDirURL = getAppCopyURL(McAppUtils.getWorkspaceName(ctx.getWorkspace()));
    String workspaceDir = URLFileSystem.getPlatformPathName(workspaceDirURL);
    return new DefaultMutableTreeNode(MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_COPY_LOCATION")+" "+workspaceDir);
  }
}
