// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory, offers the bindings types of a data control item dropped on a page and makes the model provider of the one chosen.
package oracle.adfdt.view.common.binding.provider;

public interface ADFModelProviderFactory {
    java.util.Collection<BindingsType> getApplicableBindingsTypes(oracle.binding.meta.NamedDefinition definition);
    ModelProvider createModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, BindingsType type, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition);
}
