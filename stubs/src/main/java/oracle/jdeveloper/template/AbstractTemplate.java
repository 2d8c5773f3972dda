// Stand-in for the IDE host: oracle.jdeveloper.template.AbstractTemplate, an application or project template: its id and the deployment profiles it declares.
package oracle.jdeveloper.template;

public class AbstractTemplate {
    private final String _id;
    private final TemplateProfileInfo[] _profiles;
    public AbstractTemplate() { this(null, null); }
    public AbstractTemplate(String id, TemplateProfileInfo[] profiles) { _id = id; _profiles = profiles == null ? new TemplateProfileInfo[0] : profiles.clone(); }
    public java.lang.String getTemplateId() { return _id; }
    public oracle.jdeveloper.template.TemplateProfileInfo[] getDeploymentProfiles() { return _profiles.clone(); }
}
