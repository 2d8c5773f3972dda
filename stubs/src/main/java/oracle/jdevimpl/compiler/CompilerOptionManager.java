// Stand-in for the IDE host: oracle.jdevimpl.compiler.CompilerOptionManager, a plain placeholder the extension compiles against.
package oracle.jdevimpl.compiler;

public class CompilerOptionManager {
    public CompilerOptionManager() {}
    public static oracle.jdevimpl.compiler.CompilerOptionManager getInstance(oracle.ide.model.Project a0) { return new CompilerOptionManager(); }
    /** The extra options of the compiler named (plain: none set). */
    public String[] getCompilerOptionsAsArray(String compiler) { return new String[0]; }
    public void setCurrentCompiler(java.lang.String a0) {  }
}
