// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployShell, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeployShell {
    public DeployShell() {}
}
