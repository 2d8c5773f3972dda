// Stand-in for the IDE host: oracle.jdevimpl.compiler.CompilerOptionManager, a project's compiler and the options enabled in its build settings.
package oracle.jdevimpl.compiler;

public class CompilerOptionManager {
    private final oracle.ide.model.Project _project;
    public CompilerOptionManager() { this(null); }
    private CompilerOptionManager(oracle.ide.model.Project p) { _project = p; }
    public static oracle.jdevimpl.compiler.CompilerOptionManager getInstance(oracle.ide.model.Project a0) { return new CompilerOptionManager(a0); }
    /** The options enabled in the project's build settings, each name followed by its value. */
    public String[] getCompilerOptionsAsArray(String compiler) {
        oracle.javatools.data.HashStructure h = _project == null ? null : _project.getProperties().getHashStructure(oracle.jdeveloper.compiler.BuildSystemConfiguration.KEY + "/compilerOptions");
        java.util.List<String> l = new java.util.ArrayList<>();
        if (h != null) for (String k : h.keySet()) { l.add(k); if (!h.getString(k, "").isEmpty()) l.add(h.getString(k)); }
        return l.toArray(new String[0]);
    }
    public void setCurrentCompiler(java.lang.String a0) { if (_project != null) _project.getProperties().putString("oracle.jdevimpl.compiler.CompilerOptionManager/currentCompiler", a0); }
}
