// Stand-in for the IDE host: oracle.jdeveloper.cmd.NewEmptyProjectCommand, a plain placeholder the extension compiles against.
package oracle.jdeveloper.cmd;

public class NewEmptyProjectCommand {
    public NewEmptyProjectCommand() {}
}
