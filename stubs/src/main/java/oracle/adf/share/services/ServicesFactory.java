// Stand-in for the IDE host: oracle.adf.share.services.ServicesFactory, a plain placeholder the extension compiles against.
package oracle.adf.share.services;

public class ServicesFactory {
    public ServicesFactory() {}

    /** The META-INF/services file name that registers implementations of the given service interface. */
    public static String getServiceFileName(String serviceInterfaceName) { return "META-INF/services/" + serviceInterfaceName; }
}
