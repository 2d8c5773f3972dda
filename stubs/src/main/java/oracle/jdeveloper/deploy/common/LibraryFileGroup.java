// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.LibraryFileGroup, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class LibraryFileGroup {
    public LibraryFileGroup() {}
}
