// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressEvent, an event of a running deployment: start, finish, exception or cancel.
package oracle.jdeveloper.deploy.spi;

public class ProgressEvent {
    public static final String START_EVENT_TYPE = "start";
    public static final String FINISH_EVENT_TYPE = "finish";
    public static final String EXCEPTION_EVENT_TYPE = "exception";
    public static final String CANCEL_EVENT_TYPE = "cancel";
    private String type;
    private Object data;

    public ProgressEvent() {}

    /** An event of the given type (one of the *_EVENT_TYPE constants) with its data, e.g. the exception. */
    public ProgressEvent(String type, Object data) { this.type = type; this.data = data; }

    public String getType() { return type; }

    public Object getData() { return data; }
}
