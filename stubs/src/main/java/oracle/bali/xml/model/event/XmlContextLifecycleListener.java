// Stand-in for the IDE host: oracle.bali.xml.model.event.XmlContextLifecycleListener, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.event;

public class XmlContextLifecycleListener {
    public XmlContextLifecycleListener() {}
    public void preContextDisposal(oracle.bali.xml.model.XmlContext context) {}
}
