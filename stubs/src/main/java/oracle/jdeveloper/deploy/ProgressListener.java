// Stand-in for the IDE host: oracle.jdeveloper.deploy.ProgressListener, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class ProgressListener {
    public ProgressListener() {}
}
