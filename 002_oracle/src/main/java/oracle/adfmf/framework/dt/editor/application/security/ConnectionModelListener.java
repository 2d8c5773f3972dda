/*
 * An XML model listener bound to one workspace that turns matching model-change events into a
 * connection-change notification through ConnectionChangeManager.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.model.Workspace;

public class ConnectionModelListener extends XmlModelAdapter {

    public ConnectionModelListener(Workspace workspace) {
        this._workspace = workspace;
    }

    @Override
    public void modelChanged(XmlModelEvent event) {
        // Events not matching this flag are ignored, so no notification is sent for them.
        if (event.matchesFlags(1)) {
            ConnectionChangeManager.getInstance().fireConnectionChange(this._workspace);
        }
    }

    private final Workspace _workspace;

}
