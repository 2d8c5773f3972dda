/*
 * Shows the wizard's data objects in an editable table under an instruction label. On each entry,
 * onEntry takes the shared BusinessObjectGeneratorModel stored under the key "model" in the
 * traversal context. It then builds a fresh table over that model's data object list, replacing
 * whatever the scroll pane showed before.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.ui.table.GenericTable;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uimodel.DBDataObjectTableModel;

public class DBDataObjectsPanel extends CDMBasePanel {

    public DBDataObjectsPanel() {
        setLayout(new GridBagLayout());

        add(_instruction,
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                                   new Insets(5, 0, 0, 0), 0, 0));

        // Row 1 spans two columns and takes all spare width and height, so the table grows with
        // the panel while the label keeps its preferred size.
        GridBagConstraints gbcScrollPane =
            new GridBagConstraints(0, 1, 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.BOTH,
                                   new Insets(0, 0, 5, 0), 0, 0);
        add(_scrollPane, gbcScrollPane);
    }

    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        _model = (BusinessObjectGeneratorModel)tc.get("model");
        createDataObjectsTable(_model.getDataObjectInfos());
    }

    /**
     * Create DataObjects headline table.
     *
     * @param dataObjects - the list of data objects
     */
    public void createDataObjectsTable(List<DataObjectInfo> dataObjects) {

        // Runs on every entry: the previous table is dropped, the viewport gets the new one, and
        // _table always refers to the latest table.
        _table = new GenericTable(new DBDataObjectTableModel(dataObjects));
        _table.setColumnSelectorAvailable(false);
        // Swing client property: an open cell edit is stopped when focus leaves the table instead
        // of staying open.
        _table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        _scrollPane.getViewport().setView(_table);
    }

    private final JScrollPane _scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                            JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

    private GenericTable _table = null;
    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("DB_DATA_OBJECTS_PANEL_INSTRUCTION"));
    private BusinessObjectGeneratorModel _model;
}
