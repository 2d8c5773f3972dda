// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployException, a failed deployment step (an IOException: an override of an IOException method throws it).
package oracle.jdeveloper.deploy;

public class DeployException extends java.io.IOException {
    public DeployException() {}
    public DeployException(String message) { super(message); }
    public DeployException(Throwable cause) { super(cause); }
    public DeployException(String message, Throwable cause) { super(message, cause); }
    /** A message with a detail line, e.g. the text of the underlying failure. */
    public DeployException(String message, String detail) { super(detail == null || detail.isEmpty() ? message : message + "\n" + detail); }
}
