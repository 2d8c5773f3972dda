// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.LibraryDependencies, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class LibraryDependencies {
    public LibraryDependencies() {}
}
