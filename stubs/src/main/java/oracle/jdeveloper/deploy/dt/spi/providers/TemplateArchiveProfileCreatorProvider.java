// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.spi.providers;

public class TemplateArchiveProfileCreatorProvider {
    public TemplateArchiveProfileCreatorProvider() {}
}
