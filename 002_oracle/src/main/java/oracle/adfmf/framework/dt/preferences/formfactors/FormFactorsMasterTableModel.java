package oracle.adfmf.framework.dt.preferences.formfactors;

import java.util.Arrays;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants.MasterTableColumns;

/**
 *
* Form Factor preferences table model for the master pane - which refers to the main pane where
* the different form factors will be listed in a table.
*/
public final class FormFactorsMasterTableModel extends AbstractTableModel {
    private FormFactors m_formFactors = null;

    public FormFactorsMasterTableModel() {
        super();
    }

    public void setFormFactors(FormFactors formFactors) {
        m_formFactors = formFactors;
        fireTableDataChanged();
    }

    /**
     * Adds an empty form factor to the table model
     * @param isDefault
     */
    public int addEmptyFormFactor(boolean isDefault) {
        FormFactor formFactor = new FormFactor();

        // Mark whether this form factor is the default one
        formFactor.setProperty("Default", isDefault);
        formFactor.setProperty("Default Orientation",
                FormFactorsConstants.Orientation.PORTRAIT.getOrientation());

        // Initialize the instance if not already set
        if (m_formFactors == null) {
            m_formFactors = new FormFactors();
        }

        m_formFactors.add(formFactor);

        // The new row is the last index, e.g. with 3 form factors after the add the new one is row
        // 2.
        int lastRow = m_formFactors.getSize() - 1;
        fireTableRowsInserted(lastRow, lastRow);

        return lastRow;
    }

    /**
     * Adds the set of provided form factors to the table model
     * @param formFactors
     */
    public void addFormFactors(Set<FormFactor> formFactors) {
        // Unlike addEmptyFormFactor, this needs a FormFactors instance already set by
        // setFormFactors or addEmptyFormFactor.
        m_formFactors.addAll(formFactors);
        // A full data-changed event is fired because the positions of the added rows are not
        // tracked here.
        fireTableDataChanged();
    }

    /**
     * Returns the form factors recorded by the table model
     * @return FormFactors
     */
    public FormFactors getFormFactors() {
        return this.m_formFactors;
    }

    /**
     * Returns the FormFactor instance for the row passed in
     * @param row
     * @return
     */
    public FormFactor getFormFactor(int row) {
        return m_formFactors.get(row);
    }

    /**
     * Returns true - which allows inline editing of the cells
     *
     * @param rowIndex
     * @param colIndex
     * @return
     */
    @Override
    public boolean isCellEditable(int rowIndex, int colIndex) {
        return true;
    }

    @Override
    public Class<?> getColumnClass(int colIndex) {
        // Column index equals the MasterTableColumns ordinal, so reordering the enum reorders the
        // columns; JTable picks a check box for the Boolean column.
        if (colIndex == MasterTableColumns.DEFAULT.ordinal()) {
            return Boolean.class;
        } else if ((colIndex == MasterTableColumns.RESOLUTION_WIDTH.ordinal()) ||
                (colIndex == MasterTableColumns.RESOLUTION_HEIGHT.ordinal())) {
            return Integer.class;
        } else if (colIndex == MasterTableColumns.SCALE_FACTOR.ordinal()) {
            return Double.class;
        } else {
            return String.class;
        }
    }

    @Override
    public int getRowCount() {
        // With no FormFactors yet the table is empty, so getValueAt is not reached for a null
        // list.
        return m_formFactors == null ? 0 : m_formFactors.getSize();
    }

    @Override
    public int getColumnCount() {
        // One column per MasterTableColumns constant.
        return MasterTableColumns.values().length;
    }

    @Override
    public Object getValueAt(int rowIndex, int colIndex) {
        FormFactor currentRow = m_formFactors.get(rowIndex);

        String columnName =
            FormFactorsConstants.MasterTableColumns.values()[colIndex].getColumnName();
        String value = currentRow.getProperty(columnName);
        // The Default column yields a Boolean to match getColumnClass; only the exact text "true"
        // counts as checked, null or any other text is false.
        if (colIndex == MasterTableColumns.DEFAULT.ordinal()) {
            if ("true".equals(value)) {
                return true;
            } else {
                return false;
            }
        }
        return value;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int colIndex) {
        FormFactor currentRow = m_formFactors.get(rowIndex);

        String columnName =
            FormFactorsConstants.MasterTableColumns.values()[colIndex].getColumnName();
        // The value is stored first so the model lookup below sees the row with its new platform.
        currentRow.setProperty(columnName, value);

        // When the platform changes, keep the model consistent with the new platform
        if ((colIndex == MasterTableColumns.PLATFORM.ordinal()) && (value != null)) {
            // See if the model row data now contains the model for the newly changed platform
            int modelColIndex = MasterTableColumns.MODEL.ordinal();
            // The model is read through getValueAt, so it is taken as text.
            String modelValue = (String) getValueAt(rowIndex, modelColIndex);
            if (modelValue != null) {
                // A model already valid for the new platform is kept unchanged.
                if (Arrays.asList(FormFactorsConstants.getPlatformModels((String) value)).contains(modelValue)) {
                    return;
                }
            }

            // If the platform value is iOS and the current model column data
            // is not a member of the iOS model list - change the model to the first item
            // of the iOS model list

            if ("iOS".equals(value)) {
                // This call targets the MODEL column, so it does not re-enter the platform branch;
                // it expects the iOS model list to have at least one entry.
                setValueAt(FormFactorsConstants.getPlatformModels((String) value)[0], rowIndex,
                           modelColIndex);
            }

        }
    }

    /**
     * Gets the column name of this JTable and appends a "*" to the column names if there are
     * required fields that are supposed to be required by this JTable, for the User to fill in
     * @param colIndex
     * @return
     */
    @Override
    public String getColumnName(int colIndex) {
        // The table model column name enum constants are on an UPPER case- we need to convert it to local text.
        String key = MasterTableColumns.values()[colIndex].name().toUpperCase();
        String name = MobileResourceUtils.getText(key);
        
        // Required columns get a "*" appended to the localized header.
        if (FormFactorsConstants.isRequiredField(colIndex)) {
            name += "*";
        }
        
        return name;
    }

    public boolean isDefaultRow(int row) {
        // The cast holds because getValueAt always returns a Boolean for the DEFAULT column.
        return ((Boolean) getValueAt(row, MasterTableColumns.DEFAULT.ordinal())).booleanValue();
    }
    
    void removeFormFactor(int row) {
    	FormFactor formFactor;
    	
    	// -1 means no row, as when nothing is selected or indexOf finds nothing; then nothing is
    	// removed or fired.
    	if (row != -1) {
        	formFactor = m_formFactors.get(row);
    		m_formFactors.remove(formFactor);
    		this.fireTableRowsDeleted(row, row);
    	}
    }
    
    void removeFormFactor(FormFactor formFactor) {
    	// If the form factor is not in the list the row is -1 and the call below does nothing.
    	int row = m_formFactors.indexOf(formFactor);
    	removeFormFactor(row);
    }
}
