/*
 * Swing table model that shows the extra properties list of one FormFactor as an editable
 * two-column grid, with the property name in column 0 and its value in column 1. setFormFactor
 * binds the model to a form factor and refreshes the table. getRowCount reads the size of that
 * list, and getValueAt and setValueAt read and write the DeviceProperty at a row. addEmptyProperty
 * and removeProperty change the same list and fire row insert or delete events so the JTable stays
 * in step. Every method except getRowCount dereferences m_formFactor, so a non-null form factor
 * must be bound first.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * Table model for the custom properties panel that allows users to specify
 * any number of additional properties
 */
public final class FormFactorsMorePropertiesTableModel extends AbstractTableModel {
    private FormFactor m_formFactor;

    public FormFactorsMorePropertiesTableModel() {
        super();
    }

    public void setFormFactor(FormFactor formFactor) {
        this.m_formFactor = formFactor;
        fireTableDataChanged();
    }

    /**
     * Returns the name of the column rendered
     * @param columnIndex
     * @return
     */
    @Override
    public String getColumnName(int columnIndex) {
        switch (columnIndex) {
        case 0:
            return MobileResourceUtils.getText("PROPERTY_COLUMN_HEADER");
        case 1:
            return MobileResourceUtils.getText("VALUE_COLUMN_HEADER");
        }

        // Any column index other than 0 or 1 has no header, so null is returned.
        return null;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int colIndex) {
        return true;
    }

    @Override
    public Class<String> getColumnClass(int colIndex) {
        return String.class;
    }

    @Override
    public int getRowCount() {
        if (m_formFactor != null) {
            return m_formFactor.getMoreProperties().size();
        }
        // With no form factor bound, the table reports zero rows, so a JTable never asks
        // getValueAt for data before setFormFactor.
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int colIndex) {
        DeviceProperty currentRow = m_formFactor.getMoreProperties().get(rowIndex);

        Object ret = null;

        // Render the property name and the value
        switch (colIndex) {
        case 0:
            ret = currentRow.getPropertyName();
            break;
        case 1:
            ret = currentRow.getPropertyValue();
            break;
        }

        // A column index outside 0 and 1 leaves ret null.
        return ret;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int colIndex) {
        DeviceProperty currentRow = m_formFactor.getMoreProperties().get(rowIndex);

        switch (colIndex) {
        case 0:
            currentRow.setPropertyName((String) value);
            break;
        case 1:
            currentRow.setPropertyValue((String) value);
            break;
        }
    }

    int addEmptyProperty() {
        DeviceProperty property = new DeviceProperty();
        m_formFactor.getMoreProperties().add(property);
        // The new property is appended, so its row is size minus one; for example, with two
        // existing properties the new row is 2, which is returned so the caller can select it.
        int lastRow = m_formFactor.getMoreProperties().size() - 1;
        fireTableRowsInserted(lastRow, lastRow);
        
        return lastRow;
    }

    /**
     * Removes the data at the row index passed in from the list of properties
     * @param rowIndex
     */
    void removeProperty(int rowIndex) {
    	DeviceProperty property;
    	
        // A row of -1 is ignored, which is what indexOf yields when the overload below gets a
        // property that is not in the list.
        if (rowIndex != -1) {
        	property = m_formFactor.getMoreProperties().get(rowIndex);
        	
        	m_formFactor.getMoreProperties().remove(property);
        	fireTableRowsDeleted(rowIndex, rowIndex);
        }
    }
    
    void removeProperty(DeviceProperty property) {
    	// Finds the row first so the deletion event names the right index.
    	int row = m_formFactor.getMoreProperties().indexOf(property);
    	removeProperty(row);
    }
    
    DeviceProperty getProperty(int rowIndex) {
    	return m_formFactor.getMoreProperties().get(rowIndex);
    }
}
