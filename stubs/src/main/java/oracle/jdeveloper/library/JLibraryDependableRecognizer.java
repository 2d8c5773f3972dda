// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryDependableRecognizer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JLibraryDependableRecognizer {
    public JLibraryDependableRecognizer() {}
    public static oracle.ide.model.Dependable create(oracle.ide.model.Element a0, oracle.ide.model.Workspace a1) { return null; }
}
