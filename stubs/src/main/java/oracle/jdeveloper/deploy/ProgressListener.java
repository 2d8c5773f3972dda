// Stand-in for the IDE host: oracle.jdeveloper.deploy.ProgressListener, told of each progress event of a deployment.
package oracle.jdeveloper.deploy;

public interface ProgressListener {
    void handleEvent(ProgressEvent event);
}
