// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationLibraries, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class ApplicationLibraries {
    public ApplicationLibraries() {}
    public static oracle.jdeveloper.model.ApplicationLibraries getInstance(oracle.ide.model.Workspace a0) { return null; }
    public java.util.List<oracle.jdeveloper.library.JLibrary> getLibraryReferences() { return null; }
    public oracle.jdeveloper.library.ApplicationLibraryList getLibraryDefinitions() { return null; }
    public void setLibraryReferences(java.util.List<oracle.jdeveloper.library.JLibrary> a0) {  }
    public void addLibraryReference(String id) {  }
}
