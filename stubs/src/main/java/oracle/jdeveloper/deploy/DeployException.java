// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployException, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception {
    public DeployException() {}
}
