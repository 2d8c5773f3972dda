// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateProfileInfo, a deployment profile that a template declares: its id (the profile class) and name format.
package oracle.jdeveloper.template;

public class TemplateProfileInfo {
    private final String _id, _nameFormat;
    public TemplateProfileInfo() { this(null, null); }
    public TemplateProfileInfo(String id, String nameFormat) { _id = id; _nameFormat = nameFormat; }
    public java.lang.String getProfileId() { return _id; }
    public java.lang.String getProfileNameFormat() { return _nameFormat; }
}
