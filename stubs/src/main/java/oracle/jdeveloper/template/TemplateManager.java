// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class TemplateManager {
    public TemplateManager() {}
    private static final TemplateManager _instance = new TemplateManager();
    // The application and project templates (none registered by this host).
    private final java.util.List<oracle.jdeveloper.template.ProjectTemplate> _projectTemplates = new java.util.ArrayList<>();
    public static oracle.jdeveloper.template.TemplateManager getInstance() { return _instance; }
    public java.util.List<oracle.jdeveloper.template.AbstractTemplate> findTemplateById(java.lang.String a0) { return new java.util.ArrayList<>(); }
    public java.util.List<oracle.jdeveloper.template.ProjectTemplate> getProjectTemplates() { return new java.util.ArrayList<>(_projectTemplates); }
}
