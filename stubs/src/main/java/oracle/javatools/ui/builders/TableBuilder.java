// Stand-in for the IDE host: oracle.javatools.ui.builders.TableBuilder, builds a real Swing table in a panel with a label and a toolbar.
package oracle.javatools.ui.builders;

public class TableBuilder<T> {
    private boolean _rollover;
    private javax.swing.table.TableModel _model;
    private javax.swing.RowSorter<? extends javax.swing.table.TableModel> _sorter;
    private javax.swing.JComponent[] _toolbarComponents = new javax.swing.JComponent[0];
    private String _label;
    private int _selectionMode = javax.swing.ListSelectionModel.SINGLE_SELECTION;
    private javax.swing.JComponent _selectionEnabledComponent;

    public TableBuilder() {}

    public void setRollover(boolean rollover) { _rollover = rollover; }

    public void setModel(javax.swing.table.TableModel model) { _model = model; }

    public void setSorter(javax.swing.RowSorter<? extends javax.swing.table.TableModel> sorter) { _sorter = sorter; }

    public void setToolbarComponents(javax.swing.JComponent[] components) { _toolbarComponents = components; }

    public void setLabel(String label) { _label = label; }

    public void setSelectionMode(int mode) { _selectionMode = mode; }

    // A component that is enabled only while a row is selected.
    public void setSelectionEnabledComponent(javax.swing.JComponent component) { _selectionEnabledComponent = component; }

    // Builds a real Swing table with the model and sorter, in a panel with the label and toolbar on top.
    public BuiltTable<T> build() {
        final javax.swing.JTable table = new javax.swing.JTable(_model);
        if (_sorter != null) table.setRowSorter(_sorter);
        table.setSelectionMode(_selectionMode);
        javax.swing.JToolBar toolbar = new javax.swing.JToolBar();
        toolbar.setFloatable(false);
        toolbar.setRollover(_rollover);
        for (javax.swing.JComponent c : _toolbarComponents) toolbar.add(c);
        final javax.swing.JComponent enabled = _selectionEnabledComponent;
        if (enabled != null) {
            enabled.setEnabled(false);
            table.getSelectionModel().addListSelectionListener(e -> enabled.setEnabled(table.getSelectedRowCount() > 0));
        }
        javax.swing.JPanel top = new javax.swing.JPanel(new java.awt.BorderLayout());
        if (_label != null) top.add(new javax.swing.JLabel(_label), java.awt.BorderLayout.WEST);
        top.add(toolbar, java.awt.BorderLayout.EAST);
        javax.swing.JPanel gui = new javax.swing.JPanel(new java.awt.BorderLayout());
        gui.add(top, java.awt.BorderLayout.NORTH);
        gui.add(new javax.swing.JScrollPane(table), java.awt.BorderLayout.CENTER);
        return new BuiltTable<T>(table, gui);
    }
}
