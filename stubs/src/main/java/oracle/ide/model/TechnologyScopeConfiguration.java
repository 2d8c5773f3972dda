// Stand-in for the IDE host: oracle.ide.model.TechnologyScopeConfiguration, the technology scope kept in a project's settings.
package oracle.ide.model;

public class TechnologyScopeConfiguration {
    /** The project setting that lists the technology keys, separated by spaces. */
    public static final String KEY = "technologyScope";
    private final Project project;
    public TechnologyScopeConfiguration() { this(null); }
    private TechnologyScopeConfiguration(Project project) { this.project = project; }
    public static oracle.ide.model.TechnologyScopeConfiguration getInstance(oracle.ide.model.Project project) { return new TechnologyScopeConfiguration(project); }
    /** The technologies the project's settings list. */
    public oracle.ide.model.TechnologyScope getTechnologyScope() {
        TechnologyScope scope = new TechnologyScope();
        String keys = project == null ? null : project.getProperty(KEY);
        if (keys != null && !keys.trim().isEmpty()) scope.setTechnologyKeys(keys.trim().split("\\s+"));
        return scope;
    }
    public void setTechnologyScope(oracle.ide.model.TechnologyScope scope) {
        if (project != null) project.setProperty(KEY, scope == null ? "" : String.join(" ", scope.getTechnologyKeys()));
    }
}
