// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.OperationFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.datatransfer.operation;

public interface OperationFactory {
    /** The operations that can apply the data in the context (possibly none). */
    java.util.List<?> createRelevantOperations(oracle.bali.xml.model.XmlContext context, oracle.javatools.datatransfer.ExtendedTransferable data);
}
