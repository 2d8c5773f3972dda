// Stand-in for the IDE host: oracle.jdeveloper.library.AddinLibrary, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class AddinLibrary {
    public AddinLibrary() {}
}
