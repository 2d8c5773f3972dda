// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.v2.CreatorParams, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator.v2;

public class CreatorParams {
    public CreatorParams() {}
    public void setParentModelProvider(oracle.adfdt.view.common.binding.provider.ModelProvider a0) {}
    public void setProperties(java.util.Map a0) {}
}
