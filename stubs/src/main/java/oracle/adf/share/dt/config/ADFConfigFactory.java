// Stand-in for the IDE host: oracle.adf.share.dt.config.ADFConfigFactory, a plain placeholder the extension compiles against.
package oracle.adf.share.dt.config;

public class ADFConfigFactory {
    public ADFConfigFactory() {}
}
