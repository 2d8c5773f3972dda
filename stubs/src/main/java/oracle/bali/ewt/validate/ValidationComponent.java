// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationComponent, a UI component validated by the validators added under a key.
package oracle.bali.ewt.validate;

public interface ValidationComponent {
    /** Key of the validators run when the component's model changes. */
    String MODEL_CHANGE_VALIDATOR = "MODEL_CHANGE_VALIDATOR";

    void addValidator(String key, Validator validator);

    /** Runs the validators added under key; their findings replace the model's messages. */
    void validateComponent(String key);

    ValidationMessageModel getValidationMessageModel();

    java.awt.Component getComponent();

    Object getData();
}
