// Stand-in for the IDE host: oracle.adfdt.common.deploy.rc.ResourceDeployerContext, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.rc;

public class ResourceDeployerContext {
    private final java.util.Map<String, Boolean> _strategies = new java.util.LinkedHashMap<>();
    public ResourceDeployerContext() {}
    /** Turns the resource catalog strategy of entry on or off for the archive being deployed. */
    public void updateStrategy(StrategyEntry entry, boolean enabled) { _strategies.put(entry.getEntry(), enabled); }
}
