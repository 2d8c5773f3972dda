// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractXmlPanelWrapperFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class AbstractXmlPanelWrapperFactory implements oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory {
    public AbstractXmlPanelWrapperFactory() {}
}
