// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor, an editor component for one XML attribute or element.
package oracle.bali.xml.gui.base.xmlComponent;

public interface XmlComponentPropertyEditor {
    java.awt.Component getXmlComponent();
    XmlComponentPropertyEditor setEnabled(boolean enabled);
    XmlComponentWrapper getXmlComponentWrapper();
    void setXmlComponentWrapper(XmlComponentWrapper wrapper);
    XmlComponentModel getXmlComponentModel();
    void updateXmlComponentFromPropertyValue();
    void updatePropertyValueFromXmlComponent();
    void dispose();
}
