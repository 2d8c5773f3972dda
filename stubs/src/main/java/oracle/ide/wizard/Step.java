// Stand-in for the IDE host: oracle.ide.wizard.Step, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class Step {
    public Step() {}
}
