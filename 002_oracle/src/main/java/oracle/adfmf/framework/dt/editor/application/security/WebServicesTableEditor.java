/*
 * Shows a workspace's web service connections in four columns: name, login server (the credential
 * store key), policy IDs and an edit-policy button. The rows come from an in-memory list of
 * WebServiceInfo that is rebuilt from the workspace each time getXmlComponent is called, and each
 * cell is read from that list rather than from XML. setupTable registers the editor for connection
 * changes on the workspace, connectionChanged rebuilds and refreshes the table, and dispose
 * unregisters it. A login server edit is written to both the row and the workspace. The policy
 * button runs a REST or SOAP policy editor for the selected row, then rebuilds the list later on
 * the event thread.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import oracle.adfdtinternal.model.adapter.webservice.wizard.resource.WSDataControlArb;
import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;

public class WebServicesTableEditor extends XmlTableEditor implements ConnectionChangeListener {
    /**
     * The connection list is rebuilt on every call, so connectionChanged and the policy wizard
     * both get fresh rows just by calling this.
     */
    public Component getXmlComponent() {
        _initializeTableContents();
        return super.getXmlComponent();
    }

    public void dispose() {
        // The listener was added under the workspace that getWorkspace returned in setupTable.
        // Removal uses the workspace resolved now, which falls back to the IDE's active workspace
        // if the context has been cleared since.
        ConnectionChangeManager.getInstance().removeListener(getWorkspace(),
                                                             this);
        super.dispose();
    }

 

    // ConnectionChangeListener
    public void connectionChanged() {
        // connection change detected - refresh the table
        getXmlComponent();
        // Telling the table that its data changed makes it query getRowCount and the cells again
        // after the rebuild.
        getTableModel().fireTableDataChanged();
    }


    /**
     * Columns 2 and 3 both return the joined policy ID string; column 3 is drawn through its own
     * renderer. Any other column is handled by the base class.
     */
    public Object getCellValueAt(int rowIndex, int columnIndex) {
        if (columnIndex == _NAME_COLUMN_INDEX) {
            return _webServices.get(rowIndex).getName();
        } else if (columnIndex == _LOGIN_SERVER_COLUMN_INDEX) {
            return _webServices.get(rowIndex).getAdfCredentialStoreKey();
        } else if (columnIndex == _SELECTED_POLICY_COLUMN_INDEX || columnIndex == _POLICY_EDIT_COLUMN_INDEX) {
            return _webServices.get(rowIndex).getPolicyIds();
        }
        return super.getCellValueAt(rowIndex, columnIndex);
    }

    /**
     * Builds the edit-policy cell: an icon button on the east side of a borderless panel, with 2
     * pixels of padding above and below. A null listener gives a button with no action.
     */
    public JPanel getEditPanel(ActionListener listener) {

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        JButton editButton = new JButton(OracleIcons.getIcon("edit.png"));
        editButton.setBorderPainted(false);
        editButton.setBorder(BorderFactory.createEmptyBorder(_BUTTON_BORDER,
                                                             0, _BUTTON_BORDER,
                                                             0));
        if (listener != null) {
            editButton.addActionListener(listener);
        }

        panel.add(editButton, "East");

        return panel;
    }

    public int getRowCount() {

        return this._webServices.size();
    }

    /**
     * A negative selection index falls back to the first row. If the list is empty, get(0) throws
     * IndexOutOfBoundsException.
     */
    public WebServiceInfo getSelectedConnectionInfo() {
        int selIdx = getSelectedIndex();

        if (selIdx < 0) {
            // grab the first one
            return _webServices.get(0);
        }

        return _webServices.get(getSelectedIndex());
    }

    /**
     * Updates the in-memory row so the table shows the new key without a rebuild, and writes the
     * key to the workspace's connection with the same name.
     */
    public void updateADFCredentialStoreKey(String newValue) {
        WebServiceInfo conn = getSelectedConnectionInfo();
        conn.setAdfCredentialStoreKey(newValue);
        MafConnectionUtil.updateADFCredentialStoreKey(getWorkspace(),
                                                      conn.getName(),
                                                      newValue);
    }

    /**
     * Only a JDevXmlContext is kept, because getWorkspace reads its workspace; any other context
     * clears it, and getWorkspace then falls back to the active workspace.
     */
    public void setContext(PropertyEditorContext context) {
        if (context.getXmlContext() instanceof JDevXmlContext) {
            _xmlContext = (JDevXmlContext) context.getXmlContext();
        } else {
            clearContext();
        }
    }

    public void clearContext() {
        _xmlContext = null;
    }

    /**
     * Connections that are not RestWebServiceInfo are cast to SoapWebServiceInfo. Any exception
     * from that cast, from building the policy editor or from running it is shown in an error
     * dialog, and the rebuild is then skipped. When the editor finishes, the list is rebuilt later
     * on the event thread so the policy column shows current values.
     */
    public void invokePolicyWizard() {
        final WebServiceInfo conn = getSelectedConnectionInfo();
        final String id = conn.getName();

        Context context = Context.newIdeContext();
        context.setProperty("oracle.jdeveloper.rescat2.connectionId", id);
        try {
            if (conn instanceof RestWebServiceInfo) {
                MafRestPolicyEditor pEditor =
                    new MafRestPolicyEditor(id, getWorkspace(),
                                            ((RestWebServiceInfo)conn).getURL());
                pEditor.run();
            } else {
                WSDefinition def = ((SoapWebServiceInfo)conn).getWsDef();
                MafDCPolicyEditor pEditor =
                    new MafDCPolicyEditor(def, getWorkspace());
                pEditor.run();
            }
            SwingUtilities.invokeLater(new Runnable() {
                        public void run() { getXmlComponent();
                                            }
                    });
        } catch (Exception ex) {
            MessageDialog.error(Ide.getMainWindow(),
                                WSDataControlArb.format(136,
                                                        new Object[] {
                                                        ex.toString()
                                }), WSDataControlArb.getString(134),
                                null);
        }
    }

    @Override
    protected void setupTable() {
        // Registering here is paired with the removal in dispose.
        super.setupTable();
        // add ADFmc connection change listener
        ConnectionChangeManager.getInstance().addListener(getWorkspace(), this);
    }

    protected AbstractXmlTableAdapter createTableAdapter() {
        return new WebServicesTableAdapter(this);
    }

    /**
     * Header text comes from the editor metadata strings. The login server column edits through a
     * combo box, and the edit column gets a blank header plus a custom editor and renderer; the
     * combo box, editor and renderer each receive this table editor.
     */
    protected void setTableCellEditors() {
        super.setTableCellEditors();
        TableColumn nameColumn =
            getTable().getColumnModel().getColumn(_NAME_COLUMN_INDEX);
        nameColumn.setHeaderValue(EditorMetadataMethods.get("ATTR_DISPLAY_NAME_name"));

        TableColumn loginServerColumn =
            getTable().getColumnModel().getColumn(_LOGIN_SERVER_COLUMN_INDEX);
        loginServerColumn.setHeaderValue(EditorMetadataMethods.get("ATTR_DISPLAY_NAME_loginConnRefId"));
        loginServerColumn.setCellEditor(new LoginServerComboBoxEditor(this));

        TableColumn policyColumn =
            getTable().getColumnModel().getColumn(_SELECTED_POLICY_COLUMN_INDEX);
        policyColumn.setHeaderValue(EditorMetadataMethods.get("POLICY"));

        TableColumn editPolicyColumn =
            getTable().getColumnModel().getColumn(_POLICY_EDIT_COLUMN_INDEX);
        editPolicyColumn.setHeaderValue("");
        editPolicyColumn.setCellEditor(new PolicyCellEditor(this));
        editPolicyColumn.setCellRenderer(new PolicyCellRenderer(this));
    }

    /**
     * With no JDevXmlContext set, a warning is logged and the IDE's active workspace is used
     * instead.
     */
    protected Workspace getWorkspace() {
        final Workspace workspace;
        if (_xmlContext != null) {
            workspace = _xmlContext.getWorkspace();
        } else {
            _LOGGER.log(Level.WARNING,
                        MobileResourceUtils.getMsg("ADF-MBL-10004"));
            workspace = Ide.getActiveWorkspace();
        }

        return workspace;
    }

    private void _initializeTableContents() {

        // cleanup existing connection list
        _webServices.clear();

        Workspace workspace = getWorkspace();
        MafConnectionUtil.initWebServicesForConnections(workspace,
                                                        _webServices, null);

    }


    private JDevXmlContext _xmlContext = null;

    /**
     * Backing rows for the table, indexed by table row; the same list object is cleared and
     * refilled on each rebuild.
     */
    private final List<WebServiceInfo> _webServices =
        new ArrayList<>();

    /**
     * These positions must match the adapter, which fixes column 3 as the narrow edit column.
     */
    private static final int _NAME_COLUMN_INDEX = 0;
    private static final int _LOGIN_SERVER_COLUMN_INDEX = 1;
    private static final int _SELECTED_POLICY_COLUMN_INDEX = 2;
    private static final int _POLICY_EDIT_COLUMN_INDEX = 3;
    private static final int _BUTTON_BORDER = 2;
    private static final Logger _LOGGER =
        Logger.getLogger(WebServicesTableEditor.class.getName());


}
