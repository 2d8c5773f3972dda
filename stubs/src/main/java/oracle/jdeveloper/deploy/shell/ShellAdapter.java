// Stand-in for the IDE host: oracle.jdeveloper.deploy.shell.ShellAdapter, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.shell;

public class ShellAdapter {
    public ShellAdapter() {}
}
