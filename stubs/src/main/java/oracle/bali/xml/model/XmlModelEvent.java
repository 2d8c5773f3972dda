// Stand-in for the IDE host: oracle.bali.xml.model.XmlModelEvent, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlModelEvent {
    public XmlModelEvent() {}
}
