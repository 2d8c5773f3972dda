// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.DefinitionValidator, a plain placeholder the extension compiles against.
package oracle.adfdt.view.ui.editor;

public interface DefinitionValidator {
    default boolean validateDefinition(oracle.binding.meta.NamedDefinition namedDefinition) { return false; }
    default String generateReason(oracle.binding.meta.NamedDefinition namedDefinition) { return null; }
}
