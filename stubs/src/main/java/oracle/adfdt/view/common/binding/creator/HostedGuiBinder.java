// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.HostedGuiBinder, binds a dropped data control item into the page under a root element, in its own dialog or as a page the host shows.
package oracle.adfdt.view.common.binding.creator;

public interface HostedGuiBinder {
    void bind(oracle.adfdt.ADFDesignTimeContext dtContext, CreationContext creationContext, oracle.adfdt.view.common.binding.provider.ModelProvider modelProvider,
              org.w3c.dom.Node insertionSubtreeRoot, org.w3c.dom.Element root, java.util.Map properties);
    oracle.adfdt.view.common.binding.standalone.BinderGui getBinderGui(oracle.adfdt.ADFDesignTimeContext dtContext, CreationContext creationContext, oracle.adfdt.view.common.binding.provider.ModelProvider modelProvider,
              org.w3c.dom.Node insertionSubtreeRoot, org.w3c.dom.Element root, java.util.Map properties);
}
