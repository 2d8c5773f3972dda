// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.overviewEditor;

public interface XmlPanelWrapperFactory {
}
