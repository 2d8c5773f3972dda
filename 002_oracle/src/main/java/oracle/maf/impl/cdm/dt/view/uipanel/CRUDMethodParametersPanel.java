/*
 * On entry, the page makes sure every method of each selected data object has a path parameter for
 * every {name} in its request URI, then shows one row per path parameter. Each row is an Object[]
 * triple of data object, method and parameter, which the table model reads and writes through.
 * Edits in the last three columns go straight into the DCMethodParameter objects, so the data
 * objects hold the choices with no separate save. onExit only commits a cell still being edited.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JTable;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DCMethodParameter;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uimodel.RowListTableModel;

/**
 * Say where the path variables ("{id}") of the data objects' methods take their values from: an
 * attribute of the data object (the default, when one has the variable's name), a literal value or
 * an EL expression.
 */
public class CRUDMethodParametersPanel extends CDMTablePanel {

    /**
     * Value-provider codes stored on a parameter: addPathParameters picks DATA_OBJECT_ATTRIBUTE
     * when the data object has an attribute named like the variable, and LITERAL_VALUE otherwise.
     */
    public static final String DATA_OBJECT_ATTRIBUTE = "DataObjectAttribute";
    public static final String LITERAL_VALUE = "LiteralValue";

    /**
     * Captures the text between braces, at least one character long:
     * "/orders/{orderId}/lines/{lineId}" gives orderId, then lineId, while "{}" does not match.
     */
    private static final Pattern _VARIABLE = Pattern.compile("\\{([^}]+)\\}");

    public CRUDMethodParametersPanel() {
        // The fields declared below are already set here, because instance initializers run before
        // the constructor body.
        layoutTable(_instruction, _table);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        List<Object[]> rows = new ArrayList<Object[]>();
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            for (DCMethod method : methods(doi)) {
                // Runs on every entry, so variables in methods added or changed on another page
                // get parameters, while existing parameters and the values chosen for them are
                // left as they are.
                addPathParameters(doi, method);
                for (DCMethodParameter param : method.getPathParams()) {
                    rows.add(new Object[] { doi, method, param });
                }
            }
        }
        _tableModel.setRows(rows);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // Commits a cell edit that is still open, so its value is in the parameter before the
        // wizard moves on.
        stopEditing(_table);
        super.onExit(tc);
    }

    private static List<DCMethod> methods(DataObjectInfo doi) {
        List<DCMethod> methods = new ArrayList<DCMethod>();
        // Fixes the order of the rows for each data object: find-all, find, canonical, create,
        // update, merge and delete, then the custom methods; standard methods that are absent are
        // skipped.
        for (DCMethod m : new DCMethod[] { doi.getFindAllMethod(), doi.getFindMethod(), doi.getGetCanonicalMethod(),
                                           doi.getCreateMethod(), doi.getUpdateMethod(), doi.getMergeMethod(),
                                           doi.getDeleteMethod() }) {
            if (m != null) {
                methods.add(m);
            }
        }
        methods.addAll(doi.getCustomMethods());
        return methods;
    }

    /**
     * Adds a parameter for each path variable of the method that has none yet.
     */
    public static void addPathParameters(DataObjectInfo doi, DCMethod method) {
        Matcher matcher = _VARIABLE.matcher(method.getRequestUri());
        while (matcher.find()) {
            String name = matcher.group(1);
            boolean exists = false;
            for (DCMethodParameter param : method.getPathParams()) {
                // An exact, case-sensitive name match against the method's current path
                // parameters.
                exists |= name.equals(param.getName());
            }
            if (!exists) {
                DCMethodParameter param = new DCMethodParameter();
                param.setName(name);
                param.setPathParam(true);
                // For example, for "/orders/{id}" on a data object with an attribute id, the new
                // parameter takes its value from that attribute; "{token}" with no such attribute
                // starts as a literal value.
                if (doi.getAttributeDef(name) != null) {
                    param.setValueProvider(DATA_OBJECT_ATTRIBUTE);
                    param.setDataObjectAttribute(name);
                } else {
                    param.setValueProvider(LITERAL_VALUE);
                }
                method.addParam(param);
            }
        }
    }

    private static final class ParameterTableModel extends RowListTableModel<Object[]> {

        private static final String[] _COLUMN_KEYS = {
            "CRUD_METHOD_PARAMETERS_PANEL_DATA_OBJECT", "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE",
            "CRUD_METHOD_PARAMETERS_PANEL_PARAMETER", "CRUD_METHOD_PARAMETERS_PANEL_VALUE_PROVIDER",
            "CRUD_METHOD_PARAMETERS_PANEL_ATTRIBUTE", "CRUD_METHOD_PARAMETERS_PANEL_VALUE" };

        ParameterTableModel() {
            super(_COLUMN_KEYS, new ArrayList<Object[]>());
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Columns 0 to 2 (data object, method, parameter name) are read-only; the value
            // provider, attribute and value columns are editable.
            return column >= 3;
        }

        public Object getValueAt(int row, int column) {
            Object[] r = getRow(row);
            DCMethodParameter param = (DCMethodParameter) r[2];
            switch (column) {
                case 0:
                    return ((DataObjectInfo) r[0]).getClassName();
                case 1:
                    // Shows the method as its request type and URI, for example "GET
                    // /orders/{id}".
                    return ((DCMethod) r[1]).getRequestType() + " " + ((DCMethod) r[1]).getRequestUri();
                case 2:
                    return param.getName();
                case 3:
                    return param.getValueProvider();
                case 4:
                    return param.getDataObjectAttribute();
                default:
                    // Column 5 and any higher index land here.
                    return param.getValue();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            DCMethodParameter param = (DCMethodParameter) getRow(row)[2];
            String text = textOrNull(value);
            if (column == 3) {
                param.setValueProvider(text);
            } else if (column == 4) {
                param.setDataObjectAttribute(text);
            } else if (column == 5) {
                param.setValue(text);
            }
            // Notifies the JTable so that it repaints the cell; the call fires for any column,
            // even one outside 3 to 5 that was not changed.
            fireTableCellUpdated(row, column);
        }
    }

    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("CRUD_METHOD_PARAMETERS_PANEL_INSTRUCTION"));
    private final ParameterTableModel _tableModel = new ParameterTableModel();
    private final JTable _table = new JTable(_tableModel);
}
