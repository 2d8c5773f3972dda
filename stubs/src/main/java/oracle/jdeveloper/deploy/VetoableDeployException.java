// Stand-in for the IDE host: oracle.jdeveloper.deploy.VetoableDeployException, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class VetoableDeployException extends Exception {
    public VetoableDeployException() {}
}
