// Stand-in for the IDE host: oracle.ide.file.FileChangesExpiredException, thrown when changes are asked since a version (or cookie) the FileTable no longer knows.
package oracle.ide.file;

public class FileChangesExpiredException extends Exception {
    public FileChangesExpiredException() {}
    public FileChangesExpiredException(String message) { super(message); }
}
