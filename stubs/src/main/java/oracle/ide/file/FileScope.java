// Stand-in for the IDE host: oracle.ide.file.FileScope, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class FileScope {
    public FileScope() {}
}
