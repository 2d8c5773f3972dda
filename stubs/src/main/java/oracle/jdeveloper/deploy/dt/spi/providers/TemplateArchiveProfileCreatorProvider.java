// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.spi.providers;

public class TemplateArchiveProfileCreatorProvider {
    public TemplateArchiveProfileCreatorProvider() {}
    protected boolean canCreate(oracle.ide.model.Element element, oracle.jdeveloper.deploy.tk.spi.ToolkitContext tkContext, oracle.jdeveloper.deploy.spi.Cookie cookie) { return false; }
}
