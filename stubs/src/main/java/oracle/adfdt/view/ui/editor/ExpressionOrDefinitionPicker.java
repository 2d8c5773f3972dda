// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.ExpressionOrDefinitionPicker, a dialog that picks an EL expression or a data control definition.
package oracle.adfdt.view.ui.editor;

public class ExpressionOrDefinitionPicker {
    public ExpressionOrDefinitionPicker() {}
    public enum Mode { ALL, EXPRESSION, DEFINITION }
    private String _title;
    private Object _value;
    private oracle.adfdt.view.ui.editor.DefinitionValidator _validator;
    public ExpressionOrDefinitionPicker(String title, oracle.ide.Context context, org.w3c.dom.Element element, Object filter, oracle.adfdt.view.ui.editor.DefinitionValidator validator, Mode mode) { _title = title; _validator = validator; }
    public void setELExpression(String expression) { _value = expression; }
    public Object getValue() { return _value; }
    /**
     * Shows the picker: the data controls' items (DC.NAME...) that the validator accepts, and the expression; true when the user
     * chose with OK (a picked item, as a DataControlTreeNode, else the expression).
     */
    public boolean launch() {
        java.util.List<String> paths = new java.util.ArrayList<>();
        java.util.List<oracle.adfdtinternal.model.ide.controls.DataControlTreeNode> nodes = new java.util.ArrayList<>();
        try {
            for (oracle.adfdt.model.objects.DataControl dc : oracle.adfdt.model.DataControlManager.getInstance().getDataControls())
                if (dc instanceof oracle.adfdt.model.datacontrols.JUDTAdapterDataControl && ((oracle.adfdt.model.datacontrols.JUDTAdapterDataControl) dc).getNativeDataControlDefinition() instanceof oracle.adf.model.adapter.AbstractDefinition)
                    _items(dc, dc.getId(), ((oracle.adf.model.adapter.AbstractDefinition) ((oracle.adfdt.model.datacontrols.JUDTAdapterDataControl) dc).getNativeDataControlDefinition()).getStructure(), 3, paths, nodes);
        } catch (oracle.adf.model.adapter.AdapterException ex) {
            throw new IllegalStateException(ex);
        }
        javax.swing.JList<String> items = new javax.swing.JList<>(paths.toArray(new String[0]));
        items.setName("Data Controls");
        javax.swing.JTextField expression = new javax.swing.JTextField(_value instanceof String ? (String) _value : "");
        expression.setName("Expression");
        javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.BorderLayout());
        content.add(new javax.swing.JScrollPane(items), java.awt.BorderLayout.CENTER);
        content.add(expression, java.awt.BorderLayout.SOUTH);
        oracle.bali.ewt.dialog.JEWTDialog dialog = oracle.bali.ewt.dialog.JEWTDialog.createDialog(null, _title, oracle.bali.ewt.dialog.JEWTDialog.BUTTON_OK | oracle.bali.ewt.dialog.JEWTDialog.BUTTON_CANCEL);
        dialog.setContent(content);
        if (!dialog.runDialog()) return false;
        _value = items.getSelectedIndex() >= 0 ? nodes.get(items.getSelectedIndex()) : expression.getText();
        return true;
    }
    /** The structure's accessors (and theirs, to the depth) the validator accepts. */
    private void _items(oracle.adfdt.model.objects.DataControl dc, String path, oracle.binding.meta.StructureDefinition s, int depth, java.util.List<String> paths, java.util.List<oracle.adfdtinternal.model.ide.controls.DataControlTreeNode> nodes) {
        if (s == null || depth == 0) return;
        for (java.util.Iterator it = s.getAccessorDefinitions().iterator(); it.hasNext();) {
            Object d = it.next();
            if (!(d instanceof oracle.binding.meta.AccessorDefinition)) continue;
            oracle.binding.meta.AccessorDefinition a = (oracle.binding.meta.AccessorDefinition) d;
            if (_validator == null || _validator.validateDefinition(a)) { paths.add(path + "." + a.getName()); nodes.add(new oracle.adfdtinternal.model.ide.controls.DataControlTreeNode(a, dc)); }
            _items(dc, path + "." + a.getName(), a.getStructure(), depth - 1, paths, nodes);
        }
    }
}
