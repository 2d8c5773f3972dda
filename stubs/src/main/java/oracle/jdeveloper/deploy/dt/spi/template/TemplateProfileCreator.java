// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator, creates a template's deployment profile (class = profile id) in the context's workspace or project.
package oracle.jdeveloper.deploy.dt.spi.template;

public class TemplateProfileCreator {
    private final oracle.ide.Context _ctx;
    public TemplateProfileCreator() { this(null); }
    public TemplateProfileCreator(oracle.ide.Context ctx) { _ctx = ctx; }
    /** The profile id and name format, kept in the IDE context. */
    public static class SpiData {
        private final oracle.ide.Context _ctx;
        public SpiData() { this(new oracle.ide.Context()); }
        public SpiData(oracle.ide.Context ctx) { _ctx = ctx; }
        public String getProfileId() { return (String) _ctx.getProperty("TemplateProfileCreator.profileId"); }
        public void setProfileId(String id) { _ctx.setProperty("TemplateProfileCreator.profileId", id); }
        public String getProfileNameFormat() { return (String) _ctx.getProperty("TemplateProfileCreator.profileNameFormat"); }
        public void setProfileNameFormat(String format) { _ctx.setProperty("TemplateProfileCreator.profileNameFormat", format); }
    }
    /**
     * Makes the profile (its id is the profile class) through the profile factory registered for it (a bare profile when none is),
     * names it from the format ({0}: the container's name) and adds it to the context's element; then the registered profile
     * creators are told.
     */
    public void create() {
        SpiData d = new SpiData(_ctx);
        oracle.ide.model.Element e = _ctx.getElement();
        oracle.ide.model.DataContainer dc = e instanceof oracle.ide.model.DataContainer ? (oracle.ide.model.DataContainer) e : _ctx.getProject() != null ? _ctx.getProject() : _ctx.getWorkspace();
        try {
            String name = java.text.MessageFormat.format(d.getProfileNameFormat() == null ? "{0}" : d.getProfileNameFormat(), oracle.ide.net.URLFileSystem.getName(dc.getURL()));
            oracle.jdeveloper.deploy.Profile p = null;
            for (launcher.Launcher.Entry entry : launcher.Launcher.getEntries())
                if (entry.kind.equals("profile-factory") && d.getProfileId().equals(entry.attr("profile")) && entry.error == null)
                    p = ((oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory) ((Class<?>) entry.instance).getDeclaredConstructor().newInstance()).create(name, dc, _ctx);
            if (p == null) p = (oracle.jdeveloper.deploy.Profile) Class.forName(d.getProfileId(), true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
            p.setName(name);
            oracle.jdeveloper.deploy.DeploymentProfiles.getInstance(dc).addProfile(p);
            for (launcher.Launcher.Entry entry : launcher.Launcher.getEntries())
                if (entry.instance instanceof oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider)
                    ((oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider) entry.instance).created(p, _ctx);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot create profile " + d.getProfileId(), ex);
        }
    }
}
