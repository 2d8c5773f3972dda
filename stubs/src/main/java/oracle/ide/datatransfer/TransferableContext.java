// Stand-in for the IDE host: oracle.ide.datatransfer.TransferableContext, the IDE elements (nodes) being dragged.
package oracle.ide.datatransfer;

/**
 * Keeps the dragged elements given to the varargs constructor in order, read by index or by
 * iteration.
 */
public class TransferableContext implements Iterable<Object> {
    public TransferableContext() {}
    public Object get(int index) { return _elements.get(index); }
    public static final java.awt.datatransfer.DataFlavor contextFlavor = new java.awt.datatransfer.DataFlavor(TransferableContext.class, "IDE context");
    private final java.util.List<Object> _elements = new java.util.ArrayList<>();
    public TransferableContext(Object... elements) { _elements.addAll(java.util.Arrays.asList(elements)); }
    public int size() { return _elements.size(); }
    public java.util.Iterator<Object> iterator() { return _elements.iterator(); }
}
