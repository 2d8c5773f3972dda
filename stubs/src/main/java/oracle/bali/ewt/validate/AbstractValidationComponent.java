// Stand-in for the IDE host: oracle.bali.ewt.validate.AbstractValidationComponent, a plain placeholder the extension compiles against.
package oracle.bali.ewt.validate;

public class AbstractValidationComponent {
    public AbstractValidationComponent() {}
}
