// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorAddin, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class AbstractOverviewEditorAddin {
    public AbstractOverviewEditorAddin() {}
    public void initialize() { }
    protected void registerPanelWrapperFactory() { }
    // Sets up the editor for a node class: registers the addin's panel wrapper factory.
    protected void initialize(Class<? extends oracle.ide.model.Node> nodeClass, String extension, String layoutName) {
        registerPanelWrapperFactory();
    }
    public void createXmlPanelWrappers(oracle.bali.xml.gui.XmlGui xmlGui, java.util.Map<java.awt.Component, oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper> xmlPanelWrapperMap) { }
    public Class<?> getEditorClass() { return null; }
    public oracle.ide.util.MenuSpec getMenuSpecification() { return null; }
}
