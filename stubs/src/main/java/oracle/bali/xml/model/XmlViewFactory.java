// Stand-in for the IDE host: oracle.bali.xml.model.XmlViewFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public interface XmlViewFactory {
    XmlView createView(XmlModel model, XmlUsage usage);
}
