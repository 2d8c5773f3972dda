// Stand-in for the IDE host: oracle.jdeveloper.template.ProjectTemplate, a project template.
package oracle.jdeveloper.template;

public class ProjectTemplate extends AbstractTemplate {
    public ProjectTemplate() {}
    public ProjectTemplate(String id, TemplateProfileInfo[] profiles) { super(id, profiles); }
}
