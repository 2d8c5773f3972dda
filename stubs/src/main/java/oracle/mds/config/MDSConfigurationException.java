// Stand-in for the IDE host: oracle.mds.config.MDSConfigurationException, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class MDSConfigurationException extends Exception {
    public MDSConfigurationException() {}
}
