// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.xmlComponent;

public interface XmlPanelWrapper {
}
