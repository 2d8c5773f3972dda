// Stand-in for the IDE host: oracle.ide.wizard.FSM, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class FSM {
    public FSM() {}
}
