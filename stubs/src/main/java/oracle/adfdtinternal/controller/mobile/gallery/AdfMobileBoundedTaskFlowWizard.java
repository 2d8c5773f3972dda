// Stand-in for the IDE host: oracle.adfdtinternal.controller.mobile.gallery.AdfMobileBoundedTaskFlowWizard, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.controller.mobile.gallery;

public class AdfMobileBoundedTaskFlowWizard extends oracle.jdeveloper.builder.file.FileBuilder {
    protected oracle.jdeveloper.wizard.common.BaliWizardPanel buildPanel(oracle.ide.Context context, oracle.jdeveloper.wizard.common.BaliWizardState state) { return new oracle.jdeveloper.wizard.common.BaliWizardPanel(); }
    protected oracle.jdeveloper.builder.AbstractBuilderModel _buildModel(oracle.ide.Context context) { return new oracle.jdeveloper.builder.file.FileBuilderModel(context, "adfc-config"); }
    public AdfMobileBoundedTaskFlowWizard() {}
}
