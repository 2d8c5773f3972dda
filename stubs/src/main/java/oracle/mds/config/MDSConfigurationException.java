// Stand-in for the IDE host: oracle.mds.config.MDSConfigurationException, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class MDSConfigurationException extends oracle.mds.exception.MDSException {
    public MDSConfigurationException() {}
    public MDSConfigurationException(String message, Throwable cause) { super(message, cause); }
}
