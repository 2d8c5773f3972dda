// Stand-in for the IDE host: oracle.bali.xml.model.XmlModelEvent, a committed change of a model.
package oracle.bali.xml.model;

public class XmlModelEvent extends java.util.EventObject {
    private final String transactionName;
    public XmlModelEvent(AbstractModel model) { this(model, null); }
    public XmlModelEvent(AbstractModel model, String transactionName) { super(model); this.transactionName = transactionName; }
    private oracle.bali.xml.dom.NodeChangeDetails details;
    // An event with the nodes the transaction added, removed and changed.
    public XmlModelEvent(AbstractModel model, String transactionName, oracle.bali.xml.dom.NodeChangeDetails details) { this(model, transactionName); this.details = details; }
    // Whether the change is of all the kinds given: 1 nodes added, 2 nodes removed, 8 nodes changed.
    public boolean matchesFlags(int flags) { return details != null && flags != 0 && (details.getFlags() & flags) == flags; }
    public AbstractModel getModel() { return (AbstractModel) getSource(); }
    public String getTransactionName() { return transactionName; }
    public boolean isInUndoOrRedo() { return false; }
    public oracle.bali.xml.dom.NodeChangeDetails getNodeChangeDetails() { return details; }
}
