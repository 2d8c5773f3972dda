// Stand-in for the IDE host: oracle.binding.meta.DefinitionContainer, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class DefinitionContainer {
    public DefinitionContainer() {}
    public boolean isEmpty() { return false; }
    public java.util.Iterator iterator() { return null; }
    public oracle.binding.meta.Definition find(String a0) { return null; }
}
