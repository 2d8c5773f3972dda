// Stand-in for the IDE host: oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.model.content.dom.util;

public class XmlDomUtils {
    public XmlDomUtils() {}
}
