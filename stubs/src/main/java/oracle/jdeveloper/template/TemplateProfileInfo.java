// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateProfileInfo, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class TemplateProfileInfo {
    public TemplateProfileInfo() {}
    public java.lang.String getProfileId() { return null; }
    public java.lang.String getProfileNameFormat() { return null; }
}
