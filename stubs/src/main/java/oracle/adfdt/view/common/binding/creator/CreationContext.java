// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.CreationContext, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class CreationContext {
    public CreationContext() {}
    private oracle.adfdt.ADFDesignTimeContext _dtContext;
    public CreationContext(oracle.adfdt.ADFDesignTimeContext dtContext) { _dtContext = dtContext; }
    public static CreationContext getCreationContext(oracle.adfdt.ADFDesignTimeContext dtContext) { return new CreationContext(dtContext); }
    public oracle.adfdt.ADFDesignTimeContext getDesignTimeContext() { return _dtContext; }
    /** Hands the creation to the named creator (a component pattern) under the parent node. */
    public void forward(String creatorId, oracle.adfdt.ADFDesignTimeContext dtContext, CreationContext ctx, oracle.adfdt.view.common.binding.provider.ModelProvider provider, org.w3c.dom.Node parent, java.util.Map<String, Object> properties) {}
}
