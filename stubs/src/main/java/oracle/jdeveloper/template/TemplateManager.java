// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateManager, the application and project templates that extensions register (manifest: template id=ID [type=project] profiles="PROFILE_CLASS=NAME_FORMAT ...").
package oracle.jdeveloper.template;

public class TemplateManager {
    public TemplateManager() {}
    private static final TemplateManager _instance = new TemplateManager();
    public static oracle.jdeveloper.template.TemplateManager getInstance() { return _instance; }
    /** The registered templates, read from the loaded manifests. */
    private static java.util.List<AbstractTemplate> _templates() {
        java.util.List<AbstractTemplate> l = new java.util.ArrayList<>();
        for (launcher.Launcher.Entry e : launcher.Launcher.getEntries()) {
            if (!e.kind.equals("template") || e.id == null) continue;
            java.util.List<TemplateProfileInfo> profiles = new java.util.ArrayList<>();
            String p = e.attr("profiles");
            if (p != null) for (String s : p.trim().split("\\s+")) {
                int i = s.indexOf('=');
                if (i > 0) profiles.add(new TemplateProfileInfo(s.substring(0, i), s.substring(i + 1)));
            }
            TemplateProfileInfo[] a = profiles.toArray(new TemplateProfileInfo[0]);
            l.add("project".equals(e.attr("type")) ? new ProjectTemplate(e.id, a) : new AbstractTemplate(e.id, a));
        }
        return l;
    }
    public java.util.List<oracle.jdeveloper.template.AbstractTemplate> findTemplateById(java.lang.String a0) {
        java.util.List<AbstractTemplate> l = new java.util.ArrayList<>();
        for (AbstractTemplate t : _templates()) if (t.getTemplateId().equals(a0)) l.add(t);
        return l;
    }
    public java.util.List<oracle.jdeveloper.template.ProjectTemplate> getProjectTemplates() {
        java.util.List<ProjectTemplate> l = new java.util.ArrayList<>();
        for (AbstractTemplate t : _templates()) if (t instanceof ProjectTemplate) l.add((ProjectTemplate) t);
        return l;
    }
}
