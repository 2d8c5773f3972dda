// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfigurations, the run configurations of a project (the defined ones by name and the active one), kept in the project's settings.
package oracle.jdeveloper.runner;

import oracle.javatools.data.HashStructure;

public class RunConfigurations {
    /** The project setting under which the configurations are saved: "defined" (name to settings) and "active" (a name). */
    private static final String KEY = "oracle.jdeveloper.runner.RunConfigurations";
    private final HashStructure _hash;

    public RunConfigurations() { this(HashStructure.newInstance()); }
    private RunConfigurations(HashStructure hash) { _hash = hash; }

    /** The run configurations of a project in a workspace (the workspace's own when there is no project). */
    public static RunConfigurations getInstance(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace) {
        oracle.ide.model.DataContainer dc = project != null ? project : workspace;
        return new RunConfigurations(dc == null ? HashStructure.newInstance() : dc.getProperties().getOrCreateHashStructure(KEY));
    }
    public static RunConfiguration getActiveRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace) {
        RunConfigurations rcs = getInstance(project, workspace);
        String active = rcs._hash.getString("active");
        return active == null ? null : rcs.getDefinedRunConfigurations().get(active);
    }
    public static String getActiveName(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, boolean includeDefault) {
        return getInstance(project, workspace)._hash.getString("active");
    }
    public java.util.Map<String, RunConfiguration> getDefinedRunConfigurations() {
        java.util.Map<String, RunConfiguration> m = new java.util.LinkedHashMap<>();
        HashStructure defined = _hash.getHashStructure("defined");
        if (defined != null) for (String name : defined.keySet()) m.put(name, RunConfiguration.createNewInstance(defined.getHashStructure(name), name, false, false));
        return m;
    }
    public static void addRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, RunConfiguration rc) {
        HashStructure defined = getInstance(project, workspace)._hash.getOrCreateHashStructure("defined");
        if (defined.getHashStructure(rc.getName()) != rc.getProperties()) defined.putHashStructure(rc.getName(), rc.getProperties());
    }
    public static void setActiveRunConfiguration(oracle.ide.model.Project project, oracle.ide.model.Workspace workspace, RunConfiguration rc) {
        addRunConfiguration(project, workspace, rc);
        getInstance(project, workspace)._hash.putString("active", rc.getName());
    }
}
