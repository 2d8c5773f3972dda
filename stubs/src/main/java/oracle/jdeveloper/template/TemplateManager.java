// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class TemplateManager {
    public TemplateManager() {}
    public static oracle.jdeveloper.template.TemplateManager getInstance() { return null; }
    public java.util.List<oracle.jdeveloper.template.AbstractTemplate> findTemplateById(java.lang.String a0) { return null; }
    public java.util.List<oracle.jdeveloper.template.ProjectTemplate> getProjectTemplates() { return null; }
}
