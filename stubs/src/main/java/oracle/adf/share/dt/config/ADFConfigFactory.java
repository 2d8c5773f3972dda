// Stand-in for the IDE host: oracle.adf.share.dt.config.ADFConfigFactory, a plain placeholder the extension compiles against.
package oracle.adf.share.dt.config;

public class ADFConfigFactory {
    public ADFConfigFactory() {}
    public static oracle.adf.share.dt.config.ADFConfigNode findADFConfigXml(oracle.ide.model.Workspace a0) { return null; }
    public static void createADFConfigXml(oracle.ide.model.Workspace a0) {  }
}
