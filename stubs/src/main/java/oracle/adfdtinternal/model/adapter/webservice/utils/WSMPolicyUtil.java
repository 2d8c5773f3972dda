// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.utils.WSMPolicyUtil, where the application's policy attachments (wsm-assembly.xml) are kept.
package oracle.adfdtinternal.model.adapter.webservice.utils;

public class WSMPolicyUtil {
    public WSMPolicyUtil() {}
    // Where the application's policy attachments are kept: .adf/META-INF/wsm-assembly.xml of the workspace.
    public static java.net.URL getADFAppMetaInfLocationType(oracle.ide.model.Workspace ws) {
        return oracle.ide.net.URLFactory.newURL(oracle.ide.net.URLFileSystem.getParent(ws.getURL()), ".adf/META-INF/wsm-assembly.xml");
    }
}
