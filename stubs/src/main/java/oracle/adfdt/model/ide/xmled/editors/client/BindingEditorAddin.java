// Stand-in for the IDE host: oracle.adfdt.model.ide.xmled.editors.client.BindingEditorAddin, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.xmled.editors.client;

public class BindingEditorAddin {
    public BindingEditorAddin() {}
}
