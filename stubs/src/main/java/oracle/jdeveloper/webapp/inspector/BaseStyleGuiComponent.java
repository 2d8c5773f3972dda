// Stand-in for the IDE host: oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.inspector;

public class BaseStyleGuiComponent {
    public BaseStyleGuiComponent() {}
    /** The one node the property model edits, or null when it edits none or several. */
    protected org.w3c.dom.Node getOnlyTargetNode(oracle.bali.inspector.PropertyModel model) { return null; }
    protected String getNodeName(String nodeName) { int i = nodeName.indexOf(':'); return i < 0 ? nodeName : nodeName.substring(i + 1); }
}
