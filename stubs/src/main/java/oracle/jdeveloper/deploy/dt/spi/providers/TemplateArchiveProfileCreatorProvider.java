// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider, told when a template's
// deployment profile is made (manifest: profile-creator class); it accepts a profile made in a workspace or project.
package oracle.jdeveloper.deploy.dt.spi.providers;

public class TemplateArchiveProfileCreatorProvider {
    public TemplateArchiveProfileCreatorProvider() {}
    protected boolean canCreate(oracle.ide.model.Element element, oracle.jdeveloper.deploy.tk.spi.ToolkitContext tkContext, oracle.jdeveloper.deploy.spi.Cookie cookie) {
        return element instanceof oracle.ide.model.DataContainer;
    }
    protected void postCreate(oracle.jdeveloper.deploy.Profile profile, oracle.ide.Context context, oracle.jdeveloper.deploy.spi.Cookie cookie) {}
    /** What the host's profile creation calls once it has made the profile in the context's element. */
    public void created(oracle.jdeveloper.deploy.Profile profile, oracle.ide.Context context) {
        oracle.jdeveloper.deploy.spi.Cookie cookie = new oracle.jdeveloper.deploy.spi.Cookie();
        if (canCreate(context.getElement(), new oracle.jdeveloper.deploy.tk.spi.ToolkitContext(context), cookie)) postCreate(profile, context, cookie);
    }
}
