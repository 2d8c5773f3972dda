// Stand-in for the IDE host: oracle.ide.wizard.FSMInvalidException, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class FSMInvalidException extends Exception {
    public FSMInvalidException() {}
}
