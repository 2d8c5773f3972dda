// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessageModel, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public class ValidationMessageModel {
    public ValidationMessageModel() {}
}
