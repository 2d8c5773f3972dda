// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi;

public class ProgressEvent {
    public ProgressEvent() {}
}
