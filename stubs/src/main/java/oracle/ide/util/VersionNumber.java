// Stand-in for the IDE host: oracle.ide.util.VersionNumber, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class VersionNumber {
    public VersionNumber() {}
}
