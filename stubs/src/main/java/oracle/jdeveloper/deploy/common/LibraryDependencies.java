// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.LibraryDependencies, the libraries a profile leaves out (plain: none).
package oracle.jdeveloper.deploy.common;

public class LibraryDependencies {
    public LibraryDependencies() {}

    /** Names of the libraries the profile leaves out. */
    public String[] getUnselectedLibraryNames() { return new String[0]; }
}
