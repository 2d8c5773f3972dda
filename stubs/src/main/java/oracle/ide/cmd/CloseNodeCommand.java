// Stand-in for the IDE host: oracle.ide.cmd.CloseNodeCommand, a plain placeholder the extension compiles against.
package oracle.ide.cmd;

public class CloseNodeCommand {
    public CloseNodeCommand() {}
}
