// Stand-in for the IDE host: oracle.adfdtinternal.controller.mobile.gallery.AdfMobileBoundedTaskFlowWizard, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.controller.mobile.gallery;

public class AdfMobileBoundedTaskFlowWizard {
    public AdfMobileBoundedTaskFlowWizard() {}
}
