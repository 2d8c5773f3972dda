// Stand-in for the IDE host: oracle.adf.share.services.ServicesFactory, a plain placeholder the extension compiles against.
package oracle.adf.share.services;

public class ServicesFactory {
    public ServicesFactory() {}
}
