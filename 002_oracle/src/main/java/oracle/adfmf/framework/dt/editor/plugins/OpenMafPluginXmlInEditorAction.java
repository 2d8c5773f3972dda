/*
 * Opens the application's maf-plugins.xml in the IDE editor. The file URL is built from the
 * workspace's application ADF META-INF directory, and the IDE's existing node for that URL is
 * looked up. The editor opens only when that node is a MafPluginsXmlNode. If the node is missing
 * or of another type, the action does nothing.
 */
package oracle.adfmf.framework.dt.editor.plugins;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;

public class OpenMafPluginXmlInEditorAction extends AbstractAction {
  public OpenMafPluginXmlInEditorAction(Workspace workspace) {
    super();
    // A null workspace falls back to whichever workspace is active at construction time. That
    // choice is fixed for the life of the action, not re-read on each use.
    if (null == workspace) {
      this._workspace = Ide.getActiveWorkspace();
    } else {
      this._workspace = workspace;
    }
  }

  public void actionPerformed(ActionEvent event) {
    _openMafPluginsXml();
  }

  private void _openMafPluginsXml() {
    // The URL is recomputed on every invocation, so changes to the workspace's layout after
    // construction are picked up.
    URL adfMetaInfDirUrl = McAppUtils.getApplicationAdfMetaInfUrl(this._workspace);
    URL mafPluginsXmlUrl = FileUtils.newFileUrl(adfMetaInfDirUrl, "maf-plugins.xml");

    // Does the maf-plugins.xml node already exist?
    Node node = NodeFactory.find(mafPluginsXmlUrl);

    // If the node already exists, open it in the editor
    if (null != node && node instanceof MafPluginsXmlNode) {
      final MafPluginsXmlNode mafPluginsXmlNode = (MafPluginsXmlNode)node;
      Runnable runnable = new Runnable() {
        public void run() {
          Context ctx = Context.newIdeContext(mafPluginsXmlNode);
          EditorManager editorMgr = EditorManager.getEditorManager();
          editorMgr.openEditor(new OpenEditorOptions(ctx));
          EditorUtil.openDefaultEditorInFrame(mafPluginsXmlNode);
        }
      };
      // The editor is opened later on the Swing event thread, not inside the action callback. The
      // generic editor request is made first, then the default editor in its frame.
      SwingUtilities.invokeLater(runnable);
    }
  }

  private final Workspace _workspace;
  private static final long serialVersionUID = 1L;
}
