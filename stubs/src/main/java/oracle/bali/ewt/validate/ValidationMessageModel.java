// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessageModel, the findings of a validated component.
package oracle.bali.ewt.validate;

public class ValidationMessageModel {
    private final java.util.List<ValidationMessage> _messages = new java.util.ArrayList<>();

    public ValidationMessageModel() {}

    public void addValidationMessage(ValidationMessage message) { _messages.add(message); }

    public void removeValidationMessage(ValidationMessage message) { _messages.remove(message); }

    /** The messages of the given level. */
    public ValidationMessage[] getValidationMessages(int level) {
        java.util.List<ValidationMessage> found = new java.util.ArrayList<>();
        for (ValidationMessage m : _messages) if (m.getLevel() == level) found.add(m);
        return found.toArray(new ValidationMessage[0]);
    }

    public int getMessageCount(int level) { return getValidationMessages(level).length; }

    public void clear() { _messages.clear(); }
}
