// Stand-in for the IDE host: oracle.bali.ewt.validate.Validator, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public interface Validator {
}
