// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.OperationManager, the operation factories registered on an XML context.
package oracle.bali.xml.model.datatransfer.operation;

public class OperationManager {
    public OperationManager() {}
    private final java.util.List<OperationFactory> _factories = new java.util.ArrayList<>();
    public void registerOperationFactory(OperationFactory factory) { if (factory != null) _factories.add(factory); }
    /** The operations all registered factories offer for the data. */
    public java.util.List<Object> getRelevantOperations(oracle.bali.xml.model.XmlContext context, oracle.javatools.datatransfer.ExtendedTransferable data) { java.util.List<Object> l = new java.util.ArrayList<>(); for (OperationFactory f : _factories) l.addAll(f.createRelevantOperations(context, data)); return l; }
}
