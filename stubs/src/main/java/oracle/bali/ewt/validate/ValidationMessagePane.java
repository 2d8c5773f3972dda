// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessagePane, the pane that shows validation messages.
package oracle.bali.ewt.validate;

public class ValidationMessagePane extends javax.swing.JLabel {
    /** Property fired when the pane turns empty or not empty. */
    public static final String PANE_EMPTY = "PANE_EMPTY";
    private final java.util.List<ValidationComponent> _components = new java.util.ArrayList<>();

    public ValidationMessagePane() {}

    /** Shows the messages of component. */
    public void addValidationComponent(ValidationComponent component) {
        boolean wasEmpty = isEmpty();
        _components.add(component);
        _update(wasEmpty);
    }

    public void removeAllValidationComponents() {
        boolean wasEmpty = isEmpty();
        _components.clear();
        _update(wasEmpty);
    }

    /** True when no component shown has a message. */
    public boolean isEmpty() {
        for (ValidationComponent c : _components) {
            ValidationMessageModel m = c.getValidationMessageModel();
            if (m != null && (m.getMessageCount(1) > 0 || m.getMessageCount(2) > 0)) return false;
        }
        return true;
    }

    private void _update(boolean wasEmpty) {
        StringBuilder text = new StringBuilder();
        for (ValidationComponent c : _components) {
            ValidationMessageModel m = c.getValidationMessageModel();
            if (m == null) continue;
            for (ValidationMessage msg : m.getValidationMessages(1)) text.append(msg.getMessage()).append('\n');
            for (ValidationMessage msg : m.getValidationMessages(2)) text.append(msg.getMessage()).append('\n');
        }
        setText(text.toString().trim());
        firePropertyChange(PANE_EMPTY, wasEmpty, isEmpty());
    }
}
