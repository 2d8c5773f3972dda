// Stand-in for the IDE host: oracle.bali.xml.model.XmlModelListener, told when a model's transaction commits.
package oracle.bali.xml.model;

public interface XmlModelListener {
    void modelChanged(XmlModelEvent event);
}
