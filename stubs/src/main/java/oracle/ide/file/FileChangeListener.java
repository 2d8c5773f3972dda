// Stand-in for the IDE host: oracle.ide.file.FileChangeListener, told of the file changes a FileTable found.
package oracle.ide.file;

public interface FileChangeListener {
    void filesChanged(FileScope scope, FileChanges changes);
}
