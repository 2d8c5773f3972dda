// Stand-in for the IDE host: oracle.ide.file.FileTable, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class FileTable {
    public FileTable() {}
}
