/*
 * A wizard page that lists the tables of the chosen database schema and creates data objects from
 * the ones the user selects. onEntry lists the tables over a fresh connection and reselects the
 * names already in the model's selected tables. onExit always saves the selection. Only when
 * moving forward does it read primary keys, columns and foreign keys through createDataObjects,
 * replace the model's data object list, and call initRemotePersistenceManagers for each new data
 * object. Every database access opens and closes its own connection through
 * SelectDBConnectionPanel.openConnection.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Select the tables that become data objects. On leaving, a data object is made for each selected
 * table from the database's description of it: an attribute for each column, the primary key
 * columns as key attributes, a parent/child accessor for each foreign key between selected tables.
 */
public class SelectDBTablesPanel extends CDMBasePanel {

    public SelectDBTablesPanel() {
        // The label at NORTH shows the instruction text, but onEntry replaces that text with the
        // error when the table list cannot be read.
        setLayout(new BorderLayout(0, 5));
        add(_instruction, BorderLayout.NORTH);
        _tableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        add(new JScrollPane(_tableList), BorderLayout.CENTER);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        // Starts empty, so a failed connection leaves an empty list instead of stopping the page.
        List<String> tables = new ArrayList<String>();
        try (Connection connection = SelectDBConnectionPanel.openConnection(model)) {
            tables = getTables(connection.getMetaData(), model.getDbSchema());
        } catch (SQLException e) {
            _instruction.setText(MobileResourceUtils.getText("SELECT_DB_CONNECTION_PANEL_CONNECTION_ERROR",
                                                             e.getLocalizedMessage()));
        }
        _tableList.setListData(tables.toArray(new String[tables.size()]));
        List<Integer> selected = new ArrayList<Integer>();
        // Previous choices are matched by name. For example, tables [DEPT, EMP, LOC] with {EMP}
        // selected give indices [1]. Saved names missing from the current list are simply not
        // shown.
        for (int i = 0; i < tables.size(); i++) {
            if (model.getSelectedTables().contains(tables.get(i))) {
                selected.add(i);
            }
        }
        int[] indices = new int[selected.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = selected.get(i);
        }
        _tableList.setSelectedIndices(indices);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        // The values come back in list order, which sets the order of the data objects built
        // below.
        List<String> selected = _tableList.getSelectedValuesList();
        // An empty selection only blocks moving forward; going back with nothing selected is
        // allowed.
        if (selected.isEmpty() && tc.getDirection() == TraversableContext.FORWARD_TRAVERSAL) {
            throw new TraversalException(MobileResourceUtils.getText("SELECT_DB_TABLES_PANEL_NO_TABLE"));
        }
        // The saved selection is replaced before the direction check, so going back and returning
        // restores the same choices.
        model.getSelectedTables().clear();
        model.getSelectedTables().addAll(selected);
        if (tc.getDirection() != TraversableContext.FORWARD_TRAVERSAL) {
            super.onExit(tc);
            return;
        }
        try (Connection connection = SelectDBConnectionPanel.openConnection(model)) {
            // The whole data object list is rebuilt from the database each time the page is left
            // forward.
            model.setDataObjectInfos(createDataObjects(connection.getMetaData(), model.getDbSchema(), selected));
            for (DataObjectInfo doi : model.getDataObjectInfos()) {
                // The model must already hold the new list at this point, because each data object
                // is handed over together with the model.
                initRemotePersistenceManagers(doi, model);
            }
        } catch (SQLException e) {
            throw new TraversalException(MobileResourceUtils.getText("SELECT_DB_CONNECTION_PANEL_CONNECTION_ERROR",
                                                                     e.getLocalizedMessage()));
        }
        super.onExit(tc);
    }

    /**
     * A null catalog, the "%" name pattern and the single "TABLE" type list every base table in
     * the schema (or in all schemas when schema is null), without views, in the order the driver
     * returns them.
     */
    static List<String> getTables(DatabaseMetaData metaData, String schema) throws SQLException {
        List<String> tables = new ArrayList<String>();
        try (ResultSet rs = metaData.getTables(null, schema, "%", new String[] { "TABLE" })) {
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME"));
            }
        }
        return tables;
    }

    /**
     * Builds the data objects in two passes. The first pass creates every data object with its
     * attributes and fills byTable. Only then does the second pass resolve foreign keys, so a key
     * may point to a table that comes later in the selection.
     */
    static List<DataObjectInfo> createDataObjects(DatabaseMetaData metaData, String schema,
                                                  List<String> tables) throws SQLException {
        List<DataObjectInfo> dataObjects = new ArrayList<DataObjectInfo>();
        Map<String, DataObjectInfo> byTable = new HashMap<String, DataObjectInfo>();
        for (String table : tables) {
            // The class name is the table name in upper camel case, for example "ORDER_ITEMS"
            // gives "OrderItems".
            DataObjectInfo doi = new DataObjectInfo(toCamelCase(table, true), table);
            byTable.put(table, doi);
            doi.setTableName(table);
            // Primary key column names are collected before the columns are read, so each
            // attribute can be marked as a key while it is created.
            Set<String> keys = new HashSet<String>();
            try (ResultSet rs = metaData.getPrimaryKeys(null, schema, table)) {
                while (rs.next()) {
                    keys.add(rs.getString("COLUMN_NAME"));
                }
            }
            try (ResultSet rs = metaData.getColumns(null, schema, table, "%")) {
                while (rs.next()) {
                    String column = rs.getString("COLUMN_NAME");
                    AttributeInfo attr = new AttributeInfo(toCamelCase(column, false), javaType(rs.getInt("DATA_TYPE")));
                    attr.setColumnName(column);
                    attr.setKeyAttribute(keys.contains(column));
                    // Only columnNoNulls makes an attribute required; a column whose nullability
                    // is unknown counts as optional.
                    attr.setRequired(rs.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls);
                    doi.addAttribute(attr);
                }
            }
            dataObjects.add(doi);
        }
        // a foreign key between two selected tables: a child accessor on the referenced table's data object
        for (DataObjectInfo child : dataObjects) {
            // Keyed by FK_NAME within one child table. A composite foreign key returns one row per
            // column, and those rows share a single accessor with one attribute mapping each; for
            // example, a two-column key gives one accessor with two mappings.
            Map<String, AccessorInfo> accessors = new HashMap<String, AccessorInfo>();
            try (ResultSet rs = metaData.getImportedKeys(null, schema, child.getTableName())) {
                while (rs.next()) {
                    DataObjectInfo parent = byTable.get(rs.getString("PKTABLE_NAME"));
                    // Foreign keys that reference tables outside the selection are skipped.
                    if (parent == null) {
                        continue;
                    }
                    AccessorInfo accessor = accessors.get(rs.getString("FK_NAME"));
                    if (accessor == null) {
                        accessor = new AccessorInfo(parent, child, false);
                        // Accessor names are the table names in lower camel case. For example,
                        // EMPLOYEES referencing DEPARTMENTS gives "employees" on the parent and
                        // "departments" on the child.
                        accessor.setChildAccessorName(toCamelCase(child.getTableName(), false));
                        accessor.setParentAccessorName(toCamelCase(parent.getTableName(), false));
                        parent.addChild(accessor);
                        child.addParent(accessor);
                        accessors.put(rs.getString("FK_NAME"), accessor);
                    }
                    // The attributes are found by the same lower camel case conversion used when
                    // they were named from their columns.
                    accessor.addAttributeMapping(parent.getAttributeDef(toCamelCase(rs.getString("PKCOLUMN_NAME"), false)),
                                                 child.getAttributeDef(toCamelCase(rs.getString("FKCOLUMN_NAME"), false)));
                }
            }
        }
        return dataObjects;
    }

    private static String javaType(int sqlType) {
        // JDBC type codes become Java class names. All exact and floating-point numeric types
        // become BigDecimal, and date and time types become java.util.Date. Every code not listed,
        // including character, binary and LOB types, falls back to String.
        switch (sqlType) {
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
                return "java.lang.Integer";
            case Types.BIGINT:
                return "java.lang.Long";
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.DOUBLE:
            case Types.FLOAT:
            case Types.REAL:
                return "java.math.BigDecimal";
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return "java.util.Date";
            case Types.BOOLEAN:
            case Types.BIT:
                return "java.lang.Boolean";
            default:
                return "java.lang.String";
        }
    }

    /**
     * "DEPARTMENT_NAME" gives "departmentName" (or "DepartmentName" for a class).
     */
    private static String toCamelCase(String name, boolean upperFirst) {
        StringBuilder builder = new StringBuilder();
        boolean upper = upperFirst;
        for (char c : name.toCharArray()) {
            // Any character that is not a letter or digit is dropped and capitalizes the next one,
            // but in lower mode only after something has been appended. For example, "_ID_NO" with
            // false gives "idNo". Every other letter is lowercased, so "EmployeeId" gives
            // "employeeid".
            if (!Character.isLetterOrDigit(c)) {
                upper = builder.length() > 0 || upperFirst;
            } else {
                builder.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
                upper = false;
            }
        }
        return builder.toString();
    }

    /**
     * Also serves as the place where connection errors are shown.
     */
    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("SELECT_DB_TABLES_PANEL_INSTRUCTION"));
    private final JList<String> _tableList = new JList<String>();
}
