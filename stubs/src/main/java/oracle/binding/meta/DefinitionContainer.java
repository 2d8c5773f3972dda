// Stand-in for the IDE host: oracle.binding.meta.DefinitionContainer, the named definitions of a structure (attributes, accessors), in order.
package oracle.binding.meta;

public class DefinitionContainer {
    public DefinitionContainer() {}
    private final java.util.List<Definition> _definitions = new java.util.ArrayList<>();
    public DefinitionContainer(java.util.List<? extends Definition> definitions) { _definitions.addAll(definitions); }
    public boolean isEmpty() { return _definitions.isEmpty(); }
    public java.util.Iterator iterator() { return _definitions.iterator(); }
    /** The named definition with the name, or null. */
    public oracle.binding.meta.Definition find(String a0) {
        for (Definition d : _definitions) if (d instanceof NamedDefinition && a0 != null && a0.equals(((NamedDefinition) d).getName())) return d;
        return null;
    }
}
