// Stand-in for the IDE host: oracle.jdeveloper.template.AbstractTemplate, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class AbstractTemplate {
    public AbstractTemplate() {}
    public oracle.jdeveloper.template.TemplateProfileInfo[] getDeploymentProfiles() { return null; }
}
