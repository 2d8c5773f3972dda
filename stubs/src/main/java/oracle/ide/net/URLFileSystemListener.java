// Stand-in for the IDE host: oracle.ide.net.URLFileSystemListener, a plain placeholder the extension compiles against.
package oracle.ide.net;

public interface URLFileSystemListener {
}
