// Stand-in for the IDE host: oracle.adf.model.adapter.AbstractDefinition, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter;

public class AbstractDefinition implements oracle.binding.meta.DataControlDefinition {
    public AbstractDefinition() {}
}
