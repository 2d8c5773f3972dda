// Stand-in for the IDE host: oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.controller.mobile.interactions;

public class AdfMobileDTInteractions {
    public AdfMobileDTInteractions() {}
    private static AdfMobileDTInteractions _INSTANCE = new AdfMobileDTInteractions();
    public static AdfMobileDTInteractions getInstance() { return _INSTANCE; }
    /** Makes this the mobile interactions the task flow tools use. */
    public void registerMobileInstance() { _INSTANCE = this; }
    /** Tells the page flow tools that a page was created in the project. */
    public void pageCreated(oracle.ide.model.Project project, oracle.ide.model.Node page) {}
    public void taskFlowCreated(oracle.ide.Context context, java.net.URL taskFlowFile, String taskFlowId) { }
}
