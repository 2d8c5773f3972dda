// Stand-in for the IDE host: oracle.ide.cmd.SaveAllCommand, a plain placeholder the extension compiles against.
package oracle.ide.cmd;

public class SaveAllCommand {
    public SaveAllCommand() {}
}
