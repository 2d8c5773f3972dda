// Stand-in for the IDE host: oracle.jdeveloper.deploy.ProgressEvent, one progress event (start, finish, cancel, exception) with its data.
package oracle.jdeveloper.deploy;

public class ProgressEvent {
    public static final String START_EVENT_TYPE = "start";
    public static final String FINISH_EVENT_TYPE = "finish";
    public static final String CANCEL_EVENT_TYPE = "cancel";
    public static final String EXCEPTION_EVENT_TYPE = "exception";

    private final String _type;
    private final Object _data;

    public ProgressEvent() { this(START_EVENT_TYPE, null); }

    public ProgressEvent(String type, Object data) {
        _type = type;
        _data = data;
    }

    public String getType() { return _type; }

    public Object getData() { return _data; }
}
