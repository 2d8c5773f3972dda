// Stand-in for the IDE host: oracle.jdeveloper.template.ProjectTemplate, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class ProjectTemplate {
    public ProjectTemplate() {}
    public oracle.jdeveloper.template.TemplateProfileInfo[] getDeploymentProfiles() { return null; }
    public java.lang.String getTemplateId() { return null; }
}
