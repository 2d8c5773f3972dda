// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.jar.ArchiveEditor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt.jar;

public class ArchiveEditor {
    public ArchiveEditor() {}
}
