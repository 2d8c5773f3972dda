package oracle.adfmf.framework.dt.wizard.archiveimport;

import java.net.URL;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.FinishPanel;

/**
 * This class is the Finish panel for the import MAA Archive wizard.
 */
public final class MobileArchiveFinishPanel extends FinishPanel {
             
  /**
   * Constructor
   */
  public MobileArchiveFinishPanel() {
    super(MobileResourceUtils.getText("ARCHIVE_IMPORT_FINISH_LABEL"));
  }
  
  /**
   * TraversablePanel lifecycle method to be called when this panel is 
   * presented to the user. 
   */
  public void onEntry(TraversableContext tc) {
    // The tree is built on first entry only. Later entries reuse it along with its cached model
    // and root.
    if (_summaryTree == null) {
      _summaryTree = createSummaryTree(MobileResourceUtils.getText("ARCHIVE_IMPORT_FINISH_TEXT"));
      
      _treeModel = (DefaultTreeModel)_summaryTree.getModel();
      _rootNode = (DefaultMutableTreeNode)_treeModel.getRoot();
    }
    // The tree is rebuilt on every entry, so going Back and changing the file or workspace shows
    // the new values.
    _populateSummaryTree(tc);
    expandSummaryTree();
  }
  
  /**
   * Method for populating the summary tree.
   * 
   * @param tc TraversableContext
   */
  private void _populateSummaryTree(TraversableContext tc) {
                  
    // remove pre-existing items
    _rootNode.removeAllChildren();

    // add MAA file details
    _rootNode.add(_createMaaNode(tc));
    
    // add workspace file details
    _rootNode.add(_createWorkspaceNode(tc));

    // The nodes were edited directly rather than through the model, so reload is needed for the
    // tree to show the new children.
    _treeModel.reload();

  }

  /**
   * Method for adding the MAA file name to the summary tree.
   * 
   * @param tc TraversableContext
   * @return The MAA node object.
   */
  private DefaultMutableTreeNode _createMaaNode(TraversableContext tc) {
    // This is the URL stored by the location page under the wizard's shared key.
    final URL maaUrl = (URL) tc.get(MobileArchiveImportWizard.MAA_FILE_LOCATION_KEY);
    String maaFileText = 
      MobileResourceUtils.getText("ARCHIVE_IMPORT_SUMMARY_MAA_FILE",
                                  URLFileSystem.getPlatformPathName(maaUrl));
    return new DefaultMutableTreeNode(maaFileText);
  }

  /**
   * Method for adding the workspace file name to the summary tree.
   * 
   * @param tc TraversableContext
   * @return The workspace node object.
   */
  private DefaultMutableTreeNode _createWorkspaceNode(TraversableContext tc) {
    final URL wkspFileUrl = 
      (URL) tc.get(MobileArchiveImportWizard.WORKSPACE_FILENAME_KEY);
    DefaultMutableTreeNode wspNode = 
      new DefaultMutableTreeNode(MobileResourceUtils.getText("ARCHIVE_IMPORT_SUMMARY_WORKSPACE",
                                                             URLFileSystem.getPlatformPathName(wkspFileUrl)));
    // Projects appear as children of the workspace node.
    _addProjects(wspNode, tc);
    return wspNode;
  }

  /**
   * Method for adding the application projects to the summary tree
   *
   * @param wspNode Parent node
   * @param tc TraversableContext
   */
  private void _addProjects(DefaultMutableTreeNode wspNode,
                            TraversableContext tc) {
    // add the projects
    final Object projectUrlsObj = tc.get(MobileArchiveImportWizard.PROJECTS_FILEPATH_KEY);
    // The context is untyped. The location page stores a List of URL under this key.
    @SuppressWarnings("unchecked")
    List<URL> projectUrls = (List<URL>)projectUrlsObj;

    // One node is added per project URL, in list order.
    for (URL projectUrl : projectUrls) {
      DefaultMutableTreeNode projNode = 
        new DefaultMutableTreeNode(MobileResourceUtils.getText("ARCHIVE_IMPORT_SUMMARY_PROJECT",
                                                               URLFileSystem.getPlatformPathName(projectUrl)));
      wspNode.add(projNode);
    }
  }
    
  private JTree _summaryTree;
  private DefaultMutableTreeNode _rootNode;
  private DefaultTreeModel _treeModel;

  private static final long serialVersionUID = 1L;
}
