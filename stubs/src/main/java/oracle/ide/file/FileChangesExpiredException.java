// Stand-in for the IDE host: oracle.ide.file.FileChangesExpiredException, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class FileChangesExpiredException extends Exception {
    public FileChangesExpiredException() {}
}
