// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.providers.AbstractHashProfileMigratorProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi.providers;

public class AbstractHashProfileMigratorProvider {
    public AbstractHashProfileMigratorProvider() {}
}
