// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.base.xmlComponent;

public class AbstractXmlPropertyEditorDecorator<T> {
    public AbstractXmlPropertyEditorDecorator() {}
}
