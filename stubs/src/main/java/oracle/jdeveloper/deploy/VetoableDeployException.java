// Stand-in for the IDE host: oracle.jdeveloper.deploy.VetoableDeployException, a deployment listener stops the deployment.
package oracle.jdeveloper.deploy;

public class VetoableDeployException extends Exception {
    public VetoableDeployException() {}
    public VetoableDeployException(String message, Throwable cause) { super(message, cause); }
}
