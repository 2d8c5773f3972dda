// Stand-in for the IDE host: oracle.bali.xml.model.XmlModelEvent, a committed change of a model.
package oracle.bali.xml.model;

public class XmlModelEvent extends java.util.EventObject {
    private final String transactionName;
    public XmlModelEvent(AbstractModel model) { this(model, null); }
    public XmlModelEvent(AbstractModel model, String transactionName) { super(model); this.transactionName = transactionName; }
    public AbstractModel getModel() { return (AbstractModel) getSource(); }
    public String getTransactionName() { return transactionName; }
    public boolean isInUndoOrRedo() { return false; }
    public oracle.bali.xml.dom.NodeChangeDetails getNodeChangeDetails() { return null; }
}
