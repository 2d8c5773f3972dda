// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.LibraryDependencies, the libraries a profile includes and leaves out.
package oracle.jdeveloper.deploy.common;

public class LibraryDependencies {
    private final java.util.List<String> _unselected = new java.util.ArrayList<>();

    public LibraryDependencies() {}

    /** Names of the libraries the profile leaves out. */
    public String[] getUnselectedLibraryNames() { return _unselected.toArray(new String[0]); }

    public void setUnselectedLibraryNames(String[] names) {
        _unselected.clear();
        if (names != null) _unselected.addAll(java.util.Arrays.asList(names));
    }
}
