// Stand-in for the IDE host: oracle.ide.file.FileChange, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class FileChange {
    public FileChange() {}
    public static class Type {
        public Type() {}
    }
}
