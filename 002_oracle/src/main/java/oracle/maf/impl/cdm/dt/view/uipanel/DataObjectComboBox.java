/*
 * Keeps the combo box items as plain class-name strings and maps each one back to its
 * DataObjectInfo, so callers set and read data objects while the model holds only names.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Chooses one of the data objects of a wizard page by its class name.
 */
class DataObjectComboBox extends JComboBox {

    /**
     * Offers the given data objects; returns the one shown first, or null when there is none.
     */
    DataObjectInfo setDataObjects(List<DataObjectInfo> dois) {
        // Cleared first so that names from an earlier list no longer resolve.
        _dataObjectMap.clear();
        String[] names = new String[dois.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = dois.get(i).getClassName();
            // Two data objects with the same class name share one entry in the map, the later one.
            _dataObjectMap.put(names[i], dois.get(i));
        }
        setModel(new DefaultComboBoxModel(names));
        return names.length > 0 ? _dataObjectMap.get(names[0]) : null;
    }

    /**
     * The data object chosen, or null.
     */
    DataObjectInfo getSelectedDataObject() {
        // Returns null when nothing is selected or the list is empty.
        return _dataObjectMap.get(getSelectedItem());
    }

    private final transient Map<Object, DataObjectInfo> _dataObjectMap = new HashMap<Object, DataObjectInfo>();
}
