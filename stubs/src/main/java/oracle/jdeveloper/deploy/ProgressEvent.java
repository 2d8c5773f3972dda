// Stand-in for the IDE host: oracle.jdeveloper.deploy.ProgressEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class ProgressEvent {
    public ProgressEvent() {}
}
