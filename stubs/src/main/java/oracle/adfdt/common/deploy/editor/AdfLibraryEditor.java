// Stand-in for the IDE host: oracle.adfdt.common.deploy.editor.AdfLibraryEditor, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.editor;

public class AdfLibraryEditor {
    public AdfLibraryEditor() {}
    protected oracle.ide.panels.Navigable[] getNavigables() { return null; }
}
