// Stand-in for the IDE host: oracle.ide.controls.DescriptionScrollPane, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class DescriptionScrollPane {
    public DescriptionScrollPane() {}
}
