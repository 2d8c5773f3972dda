// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfigurations, the run configurations of a project: the defined ones by name and the active one.
package oracle.jdeveloper.runner;

public class RunConfigurations {
    private static final java.util.Map<java.util.List<Object>, RunConfigurations> ALL = new java.util.HashMap<>();
    private final java.util.Map<String, RunConfiguration> _defined = new java.util.LinkedHashMap<>();
    private String _active;

    public RunConfigurations() {}

    /** The run configurations of a project in a workspace (made empty on first use). */
    public static synchronized RunConfigurations getInstance(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace) {
        return ALL.computeIfAbsent(java.util.Arrays.asList(project, workspace), k -> new RunConfigurations());
    }
    public static RunConfiguration getActiveRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace) {
        RunConfigurations rcs = getInstance(project, workspace);
        return rcs._active == null ? null : rcs._defined.get(rcs._active);
    }
    public static String getActiveName(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, boolean includeDefault) {
        return getInstance(project, workspace)._active;
    }
    public java.util.Map<String, RunConfiguration> getDefinedRunConfigurations() { return _defined; }
    public static void addRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, RunConfiguration rc) {
        getInstance(project, workspace)._defined.put(rc.getName(), rc);
    }
    public static void setActiveRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, RunConfiguration rc) {
        addRunConfiguration(project, workspace, rc);
        getInstance(project, workspace)._active = rc.getName();
    }
}
