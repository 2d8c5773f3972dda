// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessage, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public class ValidationMessage {
    public ValidationMessage() {}
}
