// Stand-in for the IDE host: oracle.mds.config.MDSComponentConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class MDSComponentConfig {
    public MDSComponentConfig() {}
    /** No installed component contributes settings here. */
    public static java.util.List<oracle.mds.config.MDSComponentConfig> getMDSComponentConfigList() { return new java.util.ArrayList<>(); }
}
