// Stand-in for the IDE host: oracle.ide.file.FileChanges, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class FileChanges {
    public FileChanges() {}
}
