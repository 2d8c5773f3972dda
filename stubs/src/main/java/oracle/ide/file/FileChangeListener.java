// Stand-in for the IDE host: oracle.ide.file.FileChangeListener, a plain placeholder the extension compiles against.
package oracle.ide.file;

public interface FileChangeListener {
}
