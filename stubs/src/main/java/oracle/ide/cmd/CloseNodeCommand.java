// Stand-in for the IDE host: oracle.ide.cmd.CloseNodeCommand, a plain placeholder the extension compiles against.
package oracle.ide.cmd;

public class CloseNodeCommand {
    public CloseNodeCommand() {}
    public void setContext(oracle.ide.Context a0) {  }
    public void doit() {  }
}
