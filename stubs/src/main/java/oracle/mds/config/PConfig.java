// Stand-in for the IDE host: oracle.mds.config.PConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class PConfig {
    public PConfig() {}
}
