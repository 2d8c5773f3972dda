// Stand-in for the IDE host: oracle.jdeveloper.library.AddinJDK, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class AddinJDK {
    public AddinJDK() {}
}
