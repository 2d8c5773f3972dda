// Stand-in for the IDE host: oracle.adf.share.dt.AppConnContext, a plain placeholder the extension compiles against.
package oracle.adf.share.dt;

public class AppConnContext {
    public AppConnContext() {}
    public static oracle.adf.share.dt.AppConnContext getInstance() { return null; }
    public void setCurrentWorkspace(oracle.ide.model.Workspace a0) {  }
    public oracle.adf.share.jndi.AdfJndiContext getConnectionContext() { return null; }
}
