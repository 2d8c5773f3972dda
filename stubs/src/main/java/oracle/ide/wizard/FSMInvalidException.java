// Stand-in for the IDE host: oracle.ide.wizard.FSMInvalidException, a wizard state machine that cannot be built (unknown or missing state).
package oracle.ide.wizard;

public class FSMInvalidException extends Exception {
    public FSMInvalidException() {}
    public FSMInvalidException(String message) { super(message); }
}
