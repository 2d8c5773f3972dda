// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.DefinitionValidator, a plain placeholder the extension compiles against.
package oracle.adfdt.view.ui.editor;

public class DefinitionValidator {
    public DefinitionValidator() {}
    public boolean validateDefinition(oracle.binding.meta.NamedDefinition namedDefinition) { return false; }
    public String generateReason(oracle.binding.meta.NamedDefinition namedDefinition) { return null; }
}
