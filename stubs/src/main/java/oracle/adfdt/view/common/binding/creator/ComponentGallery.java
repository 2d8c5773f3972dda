// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.ComponentGallery, the gallery of a bindings type's component: a labelled list of choices for each of its properties.
package oracle.adfdt.view.common.binding.creator;

public class ComponentGallery {
    private javax.swing.JPanel _gui;
    private final java.util.Map<String, javax.swing.JComboBox<String>> _choices = new java.util.LinkedHashMap<>();
    /** A gallery offering each property's values (the first one chosen); no GUI without properties. */
    public ComponentGallery(java.util.Map<String, String[]> choices) {
        if (choices.isEmpty()) return;
        _gui = new javax.swing.JPanel(new java.awt.GridLayout(0, 2));
        for (java.util.Map.Entry<String, String[]> e : choices.entrySet()) {
            javax.swing.JLabel label = new javax.swing.JLabel(e.getKey());
            javax.swing.JComboBox<String> values = new javax.swing.JComboBox<>(e.getValue());
            label.setLabelFor(values);
            _gui.add(label);
            _gui.add(values);
            _choices.put(e.getKey(), values);
        }
    }
    public javax.swing.JComponent getGui() { return _gui; }
    /** The properties of the chosen gallery entry (e.g. listFormat). */
    public java.util.Map<String, ? extends Object> getSelectedProperties() {
        java.util.Map<String, Object> selected = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, javax.swing.JComboBox<String>> e : _choices.entrySet()) selected.put(e.getKey(), e.getValue().getSelectedItem());
        return selected;
    }
}
