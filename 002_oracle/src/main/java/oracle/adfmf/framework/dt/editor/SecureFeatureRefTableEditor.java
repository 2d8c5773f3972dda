/*
 * Registers the table with SecureFeatureChangeManager for its workspace the first time a workspace
 * is known while the component is built. It unregisters on dispose. Each change notice makes the
 * table model report that all rows changed, so the table is drawn again.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Component;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Workspace;

/**
 * Feature reference table of the security tab. It is refreshed whenever the securityEnabled state
 * of a feature in the workspace may have changed.
 */
public class SecureFeatureRefTableEditor extends XmlTableEditor
    implements SecureFeatureChangeManager.SecureFeatureChangeListener {

    @Override
    public Component getXmlComponent() {
        Workspace workspace = _getWorkspace();
        // Registers only once: _workspace records the workspace so later calls do not add again,
        // and a context without a workspace is tried again on the next call.
        if (workspace != null && _workspace == null) {
            _workspace = workspace;
            SecureFeatureChangeManager.getInstance().addListener(workspace, this);
        }
        return super.getXmlComponent();
    }

    @Override
    public void dispose() {
        if (_workspace != null) {
            SecureFeatureChangeManager.getInstance().removeListener(_workspace, this);
            _workspace = null;
        }
        super.dispose();
    }

    @Override
    public void secureFeatureChanged() {
        // Any row's security state may have changed, so the whole table model is refreshed.
        getTableModel().fireTableDataChanged();
    }

    private Workspace _getWorkspace() {
        XmlContext xmlContext = getXmlComponentModel().getView().getContext();
        // Only a JDev context carries a workspace; any other context gives null, and then no
        // listener is registered.
        if (xmlContext instanceof JDevXmlContext) {
            return ((JDevXmlContext)xmlContext).getWorkspace();
        }
        return null;
    }

    private Workspace _workspace;
}
