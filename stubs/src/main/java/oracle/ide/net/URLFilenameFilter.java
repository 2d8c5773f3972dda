// Stand-in for the IDE host: oracle.ide.net.URLFilenameFilter, a plain placeholder the extension compiles against.
package oracle.ide.net;

public interface URLFilenameFilter {
}
