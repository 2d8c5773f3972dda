// Stand-in for the IDE host: oracle.jdevimpl.compiler.CompilerOptionManager, a plain placeholder the extension compiles against.
package oracle.jdevimpl.compiler;

public class CompilerOptionManager {
    public CompilerOptionManager() {}
    public static oracle.jdevimpl.compiler.CompilerOptionManager getInstance(oracle.ide.model.Project a0) { return null; }
    public void setCurrentCompiler(java.lang.String a0) {  }
}
