/*
 * Feature reference table editor. The columns at model positions 1 and 2 show "<default> (true)"
 * in cells that hold no value, and other cells render normally.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;

public class FeatureRefTableEditor extends XmlTableEditor {

  @Override
  protected AbstractXmlTableAdapter createTableAdapter() {
    return new FeatureRefTableAdapter(this);
  }
  
  @Override
  protected void setTableCellEditors() {
    // The superclass sets its cell editors first, then the renderers of the two boolean columns
    // are replaced.
    super.setTableCellEditors();
    TableColumn column1 = getTable().getColumnModel().getColumn(SHOW_ON_NB_COLUMN_IDNEX);
    column1.setCellRenderer(new DefaultTrueBooleanTableCellRenderer());
    TableColumn column2 = getTable().getColumnModel().getColumn(SHOW_ON_SB_COLUMN_IDNEX);
    column2.setCellRenderer(new DefaultTrueBooleanTableCellRenderer());
  }
  
  private static class DefaultTrueBooleanTableCellRenderer extends DefaultTableCellRenderer {
    public DefaultTrueBooleanTableCellRenderer() {
      super();
    }

    /**
     * DefaultTableCellRenderer returns a JLabel. Only a null or empty-string value has its text
     * replaced: for example, "" shows as DEFAULT_TRUE, while "false" shows as "false".
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      JComponent comp = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      if (comp instanceof JLabel &&
          (value == null || value.equals(""))) {
        ((JLabel)comp).setText(DEFAULT_TRUE);
      }
      return comp;
    }
  }
  
  /**
   * Indices into the table's column model, so they refer to display positions.
   */
  private static final int SHOW_ON_NB_COLUMN_IDNEX = 1;
  private static final int SHOW_ON_SB_COLUMN_IDNEX = 2;
  private static final String DEFAULT_TRUE = "<default> (true)";
}
