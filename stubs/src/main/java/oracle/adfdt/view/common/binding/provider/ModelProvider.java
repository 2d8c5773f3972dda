// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.ModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.provider;

public interface ModelProvider {
    /** Prepares the page for the bindings this provider will create. */
    default void initializeBindingEnvironment(oracle.adfdt.ADFDesignTimeContext dtContext) {}
}
