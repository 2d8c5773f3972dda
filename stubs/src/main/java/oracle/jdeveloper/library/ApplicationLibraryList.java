// Stand-in for the IDE host: oracle.jdeveloper.library.ApplicationLibraryList, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class ApplicationLibraryList {
    public ApplicationLibraryList() {}
}
