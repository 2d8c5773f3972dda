// Stand-in for the IDE host: oracle.jdevimpl.compiler.CompilerOptionManager, a plain placeholder the extension compiles against.
package oracle.jdevimpl.compiler;

public class CompilerOptionManager {
    public CompilerOptionManager() {}
}
