// Stand-in for the IDE host: oracle.bali.xml.dom.CustomizationLayer, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom;

public class CustomizationLayer {
    public CustomizationLayer() {}
    public String getSuggestedIdPrefix() { return null; }
}
