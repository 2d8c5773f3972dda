// Stand-in for the IDE host: oracle.adf.share.dt.AppConnContext, the connections of the current application (its connections.xml).
package oracle.adf.share.dt;

public class AppConnContext {
    private static final AppConnContext _instance = new AppConnContext();
    private oracle.ide.model.Workspace _workspace;
    public AppConnContext() {}
    public static oracle.adf.share.dt.AppConnContext getInstance() { return _instance; }
    public void setCurrentWorkspace(oracle.ide.model.Workspace a0) { _workspace = a0; }
    /** The current application's connections, read again from its connections.xml. */
    public oracle.adf.share.jndi.AdfJndiContext getConnectionContext() throws javax.naming.NamingException {
        if (_workspace == null) throw new javax.naming.NoInitialContextException("no current application");
        oracle.adf.share.jndi.AdfJndiContext ctx = oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry.getInstance().getWorkspaceContext(_workspace).getConnectionContext();
        ctx.reload();
        return ctx;
    }
}
