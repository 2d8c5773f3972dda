package oracle.adfmf.framework.dt.editor.plugins;

import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;

/**
 * This listener will watch for changes to a MAF Core or Custom plugin being edited
 * while the user has the <tt>maf-plugins.xml</tt> file open in the Oracle XML Editor.
 * If such a change occurs to the <tt>maf-plugins.xml</tt> file and then the user closes
 * the XML editor, then JDeveloper will update the visual representation of the
 * Cordova plugins panel.
 */
public class MafPluginsXmlEditorListener implements EditorListener
{
    public MafPluginsXmlEditorListener(CordovaPluginPanel cordovaPanel) {
        _cordovaPanel = cordovaPanel;
    }

    /**
     * Open, activate and deactivate need no handling; only editorClosed acts.
     */
    public void editorOpened(Editor editor) {
    }

    public void editorActivated(Editor editor) {
    }

    public void editorDeactivated(Editor editor) {
    }

    public void editorClosed(Editor editor) {
        final Node node = editor.getContext().getNode();
        // Closing the plugins XML editor triggers a refresh and keeps this listener registered.
        if (node instanceof MafPluginsXmlNode) {
            // The user may have deleted or added a plugin using the Oracle XML editor, so
            // refresh the plugins.
            _cordovaPanel.refreshPlugins();
        }
        else if (node instanceof FrameworkXmlSourceNode) {
            // The editor of the framework XML source was closed, so remove this listener.
            EditorManager editorMgr = EditorManager.getEditorManager();
            // The listener removes itself from inside its own callback. This happens only when a
            // framework XML source editor closes.
            editorMgr.removeEditorListener(this);
        }
    }

    final CordovaPluginPanel _cordovaPanel;
}
