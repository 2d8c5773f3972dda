// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryAdapter, a user-defined library: a name (its id), a class path and its flags.
package oracle.jdeveloper.library;

/**
 * Id equals name; a null class path becomes empty, a null Boolean means false.
 */
public class JLibraryAdapter implements JLibrary {
    private final String _name;
    private oracle.ide.net.URLPath _classPath = new oracle.ide.net.URLPath();
    private boolean _deployedByDefault, _locked;
    public JLibraryAdapter() { this(null); }
    public JLibraryAdapter(String name) { _name = name; }
    public oracle.ide.net.URLPath getClassPath() { return _classPath; }
    public java.lang.String getID() { return _name; }
    public java.lang.String getName() { return _name; }
    public void setClassPath(oracle.ide.net.URLPath a0) { _classPath = a0 == null ? new oracle.ide.net.URLPath() : a0; }
    public void setDeployedByDefault(boolean a0) { _deployedByDefault = a0; }
    public void setDeployedByDefault(java.lang.Boolean a0) { _deployedByDefault = Boolean.TRUE.equals(a0); }
    public boolean getDeployedByDefault() { return _deployedByDefault; }
    public void setLocked(boolean a0) { _locked = a0; }
    public String toString() { return _name; }
}
