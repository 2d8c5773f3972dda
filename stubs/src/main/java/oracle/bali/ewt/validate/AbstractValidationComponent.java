// Stand-in for the IDE host: oracle.bali.ewt.validate.AbstractValidationComponent, validates one Swing component with the validators added to it.
package oracle.bali.ewt.validate;

/**
 * Runs a key's validators over getData() in the order added and collects their messages; a
 * validator returning null adds nothing.
 */
public abstract class AbstractValidationComponent implements ValidationComponent {
    private java.awt.Component _component;
    private final java.util.Map<String, java.util.List<Validator>> _validators = new java.util.HashMap<>();
    private final ValidationMessageModel _model = new ValidationMessageModel();

    public AbstractValidationComponent() {}

    public AbstractValidationComponent(java.awt.Component component) { _component = component; }

    public java.awt.Component getComponent() { return _component; }

    public abstract Object getData();

    public void addValidator(String key, Validator validator) {
        _validators.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(validator);
    }

    public void validateComponent(String key) {
        _model.clear();
        for (Validator v : _validators.getOrDefault(key, java.util.Collections.emptyList())) {
            ValidationMessage[] messages = v.validate(_component, getData());
            if (messages != null) for (ValidationMessage m : messages) _model.addValidationMessage(m);
        }
    }

    public ValidationMessageModel getValidationMessageModel() { return _model; }
}
