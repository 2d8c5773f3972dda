// Stand-in for the IDE host: oracle.ide.compiler.BuildSystemVetoException, a plain placeholder the extension compiles against.
package oracle.ide.compiler;

public class BuildSystemVetoException extends Exception {
    public BuildSystemVetoException() {}
}
