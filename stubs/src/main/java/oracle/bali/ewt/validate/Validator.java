// Stand-in for the IDE host: oracle.bali.ewt.validate.Validator, checks a component and its data.
package oracle.bali.ewt.validate;

public interface Validator {
    /** The findings for the component and its data; empty when it is valid. */
    ValidationMessage[] validate(java.awt.Component component, Object data);
}
