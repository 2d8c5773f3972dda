// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.DefinitionValidator, a plain placeholder the extension compiles against.
package oracle.adfdt.view.ui.editor;

public class DefinitionValidator {
    public DefinitionValidator() {}
}
