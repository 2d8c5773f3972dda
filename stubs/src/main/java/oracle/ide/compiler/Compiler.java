// Stand-in for the IDE host: oracle.ide.compiler.Compiler, a plain placeholder the extension compiles against.
package oracle.ide.compiler;

public class Compiler {
    public Compiler() {}
    public static java.lang.Object getCompiler() { return null; }
    public void logOutMsg(java.lang.String a0) {  }
}
