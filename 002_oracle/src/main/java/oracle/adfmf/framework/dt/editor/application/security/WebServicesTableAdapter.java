/*
 * Sets up the generic XML table that lists web service connections. The fourth column, which holds
 * the edit-policy button, gets a fixed width, and the table shows at most 12 visible rows. Every
 * toolbar action is hidden, so rows cannot be added, edited, deleted, copied or pasted from the
 * toolbar. The table model takes its row count from the owning WebServicesTableEditor's in-memory
 * connection list rather than from the XML.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

public class WebServicesTableAdapter extends XmlGenericTableAdapter {
  public WebServicesTableAdapter(XmlTableEditor xmlTableEditor) {
    super(xmlTableEditor);
  }

  /**
   * Left empty, so no add or delete button state is changed here.
   */
  public void updateAddDeleteButtons() {
  }

  protected void configureGenericTable() {
    super.configureGenericTable();
    final int NUM_ROWS = 12;
    final int fixedColumnWidth = 18;

    // Column 3 is the editor's policy-edit column. Min, max and preferred widths are all 18 pixels
    // and resizing is off, so the column always stays 18 pixels wide.
    TableColumn editPolicyColumn = getXmlTableEditor().getTable().getColumnModel().getColumn(3);
    editPolicyColumn.setMinWidth(fixedColumnWidth);
    editPolicyColumn.setMaxWidth(fixedColumnWidth);
    editPolicyColumn.setPreferredWidth(fixedColumnWidth);
    editPolicyColumn.setResizable(false);

    ((ElementTable)getXmlTableEditor().getTable()).setMaxVisibleRowCount(NUM_ROWS);
  }

  protected void configureToolbar(ReorderableTableWithTitleBar tablePanel) {
    setToolBar(tablePanel.getTableToolbar());

    getToolBar().setLabel(EditorMetadataMethods.get("WEB_SERVICE_CONNECTIONS") + ":");
    getToolBar().setAddVisible(false);
    getToolBar().setEditVisible(false);
    getToolBar().setDeleteVisible(false);
    getToolBar().setClearVisible(false);
    getToolBar().setCopyVisible(false);
    getToolBar().setPasteVisible(false);
    getToolBar().setDuplicateVisible(false);
  }

  protected DefaultTableModel createTableModel() {
    return new WebServiceTableModel();
  }

  /**
   * Rows follow the editor's connection list, so getRowCount changes when that list is rebuilt.
   * The cast holds when this adapter comes from WebServicesTableEditor.createTableAdapter.
   */
  protected class WebServiceTableModel extends ElementTableModel {
    protected WebServiceTableModel() {
      super();
    }

    public int getRowCount() {
      return ((WebServicesTableEditor)getXmlTableEditor()).getRowCount();
    }
  }
}
