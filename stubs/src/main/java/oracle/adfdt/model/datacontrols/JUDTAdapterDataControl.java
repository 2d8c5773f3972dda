// Stand-in for the IDE host: oracle.adfdt.model.datacontrols.JUDTAdapterDataControl, a plain placeholder the extension compiles against.
package oracle.adfdt.model.datacontrols;

public class JUDTAdapterDataControl extends oracle.adfdt.model.objects.DataControl {
    public JUDTAdapterDataControl() {}
    public oracle.binding.meta.DataControlDefinition getNativeDataControlDefinition() { return null; }
    private oracle.ide.model.Project defProject;
    /** The project the data control's definitions are made in. */
    public void setDefProject(oracle.ide.model.Project project) { defProject = project; }
    public oracle.ide.model.Project getDefProject() { return defProject; }
}
