// Stand-in for the IDE host: oracle.ide.compiler.BuildSystemVetoException, a build step's refusal to let the build go on.
package oracle.ide.compiler;

public class BuildSystemVetoException extends Exception {
    public BuildSystemVetoException() {}
    public BuildSystemVetoException(String message) { super(message); }
}
