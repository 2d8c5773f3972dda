// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory, makes the tabs of an overview editor.
package oracle.bali.xml.gui.jdev.overviewEditor;

public interface XmlPanelWrapperFactory {
    // Makes the panel wrappers (tabs) of an overview editor GUI and puts each, by its component, in the map.
    void createXmlPanelWrappers(oracle.bali.xml.gui.XmlGui xmlGui,
                                java.util.Map<java.awt.Component, oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper> xmlPanelWrapperMap);
}
