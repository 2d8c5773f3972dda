/*
 * Provides the connection attribute editor's add and edit actions through simple dialogs. Adding
 * prompts twice, first for an id and then for a URL. It points the shared ConnectionsParser at the
 * editor's workspace and hands it both trimmed values. Editing only displays the id.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.framework.dt.connection.ConnectionsParser;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;

/**
 * Editor of a URL connection attribute (a remote URL feature's connection): a list of the
 * workspace's URL connections with buttons to create or look at one.
 */
public class UrlConnAttrPropertyEditor extends ConnectionAttributePropertyEditor {

    /**
     * Asks for the name and URL of a new URL connection and creates it in the workspace, unless a
     * connection to that URL exists already.
     * @return the id of the created or found connection, or null if cancelled
     */
    @Override
    protected String invokeWizardInAddMode() {
        String connId = JOptionPane.showInputDialog(null, EditorMetadataMethods.get("CREATE_CONN"));
        // Cancel gives null and a blank entry is treated the same way, so the URL prompt is never
        // shown.
        if (connId == null || connId.trim().length() == 0) {
            return null;
        }
        String url = JOptionPane.showInputDialog(null, "URL");
        // Cancelling or leaving the URL blank drops the id already entered; nothing is created.
        if (url == null || url.trim().length() == 0) {
            return null;
        }
        try {
            ConnectionsParser parser = ConnectionsParser.getInstance();
            XmlContext xmlContext = getXmlComponentModel().getView().getContext();
            if (xmlContext instanceof JDevXmlContext) {
                // The parser is a shared instance, so its workspace is set on every call; outside
                // a JDev context it keeps whatever workspace it already had.
                parser.setWorkspace(((JDevXmlContext)xmlContext).getWorkspace());
            }
            // Both inputs are trimmed here, so surrounding spaces never reach the connection.
            return parser.findOrCreateConnection(url.trim(), connId.trim());
        } catch (Exception e) {
            // Any failure is logged and reported to the caller as null, the same as a cancel.
            _LOGGER.log(Level.WARNING, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Shows the connection id; URL connections are edited in the application resources.
     */
    @Override
    protected void invokeWizardInEditMode(String connId) {
        // The id is shown as the message body under the edit-connection title; nothing is changed.
        JOptionPane.showMessageDialog(null, connId, EditorMetadataMethods.get("EDIT_CONN"),
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    private static final Logger _LOGGER = Logger.getLogger(UrlConnAttrPropertyEditor.class.getName());
}
