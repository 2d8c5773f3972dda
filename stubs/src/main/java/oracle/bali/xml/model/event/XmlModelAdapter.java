// Stand-in for the IDE host: oracle.bali.xml.model.event.XmlModelAdapter, an XmlModelListener that does nothing by default.
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

public class XmlModelAdapter implements XmlModelListener {
    public XmlModelAdapter() {}
    public void modelChanged(XmlModelEvent event) {}
}
