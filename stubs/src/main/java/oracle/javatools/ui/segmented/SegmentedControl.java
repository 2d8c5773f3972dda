// Stand-in for the IDE host: oracle.javatools.ui.segmented.SegmentedControl, a row of toggle buttons, one for each segment; tells item listeners of the selection.
package oracle.javatools.ui.segmented;

public class SegmentedControl<T> extends javax.swing.JPanel implements java.awt.ItemSelectable {
    public enum SelectionType { SINGLE, MULTIPLE }

    private final SelectionType _selectionType;
    private final javax.swing.ButtonGroup _group = new javax.swing.ButtonGroup();
    private final java.util.Map<Segment<T>, javax.swing.JToggleButton> _buttons = new java.util.LinkedHashMap<>();
    private final java.util.List<java.awt.event.ItemListener> _listeners = new java.util.ArrayList<>();

    public SegmentedControl() { this(SelectionType.SINGLE); }

    public SegmentedControl(SelectionType selectionType) {
        super(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
        _selectionType = selectionType;
    }

    public void addSegment(final Segment<T> segment) {
        javax.swing.JToggleButton button = new javax.swing.JToggleButton(segment.getText(), segment.getIcon());
        button.setToolTipText(segment.getToolTipText());
        if (_selectionType == SelectionType.SINGLE) _group.add(button);
        button.addItemListener(e -> {
            java.awt.event.ItemEvent event = new java.awt.event.ItemEvent(this, e.getID(), segment.getUserObject(), e.getStateChange());
            for (java.awt.event.ItemListener l : new java.util.ArrayList<>(_listeners)) l.itemStateChanged(event);
        });
        _buttons.put(segment, button);
        add(button);
    }

    public void setSelected(Segment<T> segment) {
        javax.swing.JToggleButton button = _buttons.get(segment);
        if (button != null) button.setSelected(true);
    }

    /** The user object of the (first) selected segment, or null. */
    public T getSelected() {
        for (java.util.Map.Entry<Segment<T>, javax.swing.JToggleButton> e : _buttons.entrySet())
            if (e.getValue().isSelected()) return e.getKey().getUserObject();
        return null;
    }

    public Object[] getSelectedObjects() {
        T selected = getSelected();
        return selected == null ? null : new Object[] { selected };
    }

    public void addItemListener(java.awt.event.ItemListener listener) { _listeners.add(listener); }

    public void removeItemListener(java.awt.event.ItemListener listener) { _listeners.remove(listener); }
    /** Selects the segment whose user object equals the value. */
    public void setSelected(T userObject) { for (java.util.Map.Entry<Segment<T>, javax.swing.JToggleButton> e : _buttons.entrySet()) if (java.util.Objects.equals(e.getKey().getUserObject(), userObject)) e.getValue().setSelected(true); }
}
