// Stand-in for the IDE host: oracle.binding.meta.criteria.Criteria, a plain placeholder the extension compiles against.
package oracle.binding.meta.criteria;

public abstract class Criteria implements oracle.binding.meta.NamedDefinition {
    public Criteria() {}
    public Object getProperty(String a0) { return null; }
    public java.util.List getRows() { return null; }
    public oracle.binding.meta.NamedDefinition getDefinitionParent() { return null; }
}
