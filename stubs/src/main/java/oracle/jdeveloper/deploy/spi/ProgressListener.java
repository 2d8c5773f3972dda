// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressListener, told of the events of a running deployment.
package oracle.jdeveloper.deploy.spi;

public interface ProgressListener {
    void handleEvent(ProgressEvent event);
}
