// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessagePane, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public class ValidationMessagePane {
    public ValidationMessagePane() {}
}
