// Stand-in for the IDE host: oracle.mds.config.MDSConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class MDSConfig {
    public MDSConfig() {}
    public java.lang.Object getTypeConfig() { return null; }
}
