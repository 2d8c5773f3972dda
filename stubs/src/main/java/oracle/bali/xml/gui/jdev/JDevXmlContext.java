// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.JDevXmlContext, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev;

public class JDevXmlContext {
    public JDevXmlContext() {}
}
