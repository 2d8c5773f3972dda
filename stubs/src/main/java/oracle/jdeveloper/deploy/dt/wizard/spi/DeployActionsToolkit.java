// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit, the named deploy actions the deploy wizard offers for a profile.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public class DeployActionsToolkit {
    private final java.util.Map<String, DeployAction> _actions = new java.util.LinkedHashMap<>();

    public DeployActionsToolkit() {}

    public void putAction(String name, DeployAction action) { _actions.put(name, action); }

    public void removeAction(String name) { _actions.remove(name); }

    public DeployAction getAction(String name) { return _actions.get(name); }

    public java.util.Map<String, DeployAction> getActions() { return java.util.Collections.unmodifiableMap(_actions); }
}
