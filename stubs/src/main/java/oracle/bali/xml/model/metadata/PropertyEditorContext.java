// Stand-in for the IDE host: oracle.bali.xml.model.metadata.PropertyEditorContext, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.metadata;

public class PropertyEditorContext {
    public PropertyEditorContext() {}
}
