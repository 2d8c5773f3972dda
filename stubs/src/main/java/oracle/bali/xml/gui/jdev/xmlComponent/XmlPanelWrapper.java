// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper, one tab (panel) of an overview editor.
package oracle.bali.xml.gui.jdev.xmlComponent;

public interface XmlPanelWrapper {
    // The panel, built on first call.
    java.awt.Component getComponent();
}
