// Stand-in for the IDE host: oracle.adfdt.model.ide.insight.BindingPropertiesFilter, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.insight;

public interface BindingPropertiesFilter {
}
