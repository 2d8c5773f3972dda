// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationComponent, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public class ValidationComponent {
    public ValidationComponent() {}
}
