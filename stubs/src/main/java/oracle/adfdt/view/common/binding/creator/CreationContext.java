// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.CreationContext, what a creation works in; forward runs another creator (the command button creator: a button that executes the operation).
package oracle.adfdt.view.common.binding.creator;

public class CreationContext {
    public CreationContext() {}
    private oracle.adfdt.ADFDesignTimeContext _dtContext;
    public CreationContext(oracle.adfdt.ADFDesignTimeContext dtContext) { _dtContext = dtContext; }
    public static CreationContext getCreationContext(oracle.adfdt.ADFDesignTimeContext dtContext) { return new CreationContext(dtContext); }
    public oracle.adfdt.ADFDesignTimeContext getDesignTimeContext() { return _dtContext; }
    /** Hands the creation to the named creator (a component pattern) under the parent node. */
    public void forward(String creatorId, oracle.adfdt.ADFDesignTimeContext dtContext, CreationContext ctx, oracle.adfdt.view.common.binding.provider.ModelProvider provider, org.w3c.dom.Node parent, java.util.Map<String, Object> properties) {
        if (!creatorId.endsWith("command_button") || !(provider instanceof oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider)) return;
        String id = ((oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider) provider).createBinding();
        org.w3c.dom.Document doc = parent.getOwnerDocument();
        org.w3c.dom.Element button = doc.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "amx:commandButton");
        button.setAttributeNS(null, "text", id);
        button.setAttributeNS(null, "actionListener", "#{bindings." + id + ".execute}");
        parent.appendChild(button);
    }
}
