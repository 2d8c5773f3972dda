// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.datatransfer.operation;

public class AbstractSingleFlavorOperation {
    public AbstractSingleFlavorOperation() {}
}
