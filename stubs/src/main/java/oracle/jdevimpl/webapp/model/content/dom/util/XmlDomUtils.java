// Stand-in for the IDE host: oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.model.content.dom.util;

public class XmlDomUtils {
    public XmlDomUtils() {}

    // Selects the node in the editors that show the model; nothing is shown here.
    public static void setSelection(oracle.bali.xml.model.AbstractModel model, org.w3c.dom.Node node) {}
}
