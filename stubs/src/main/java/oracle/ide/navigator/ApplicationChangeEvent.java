// Stand-in for the IDE host: oracle.ide.navigator.ApplicationChangeEvent, a plain placeholder the extension compiles against.
package oracle.ide.navigator;

public class ApplicationChangeEvent {
    // what happened to the application: 1 = closed, 2 = became the current one
    private final int _stateChange;
    private final oracle.ide.model.Workspace _application;
    public ApplicationChangeEvent() { this(null, 0); }
    public ApplicationChangeEvent(oracle.ide.model.Workspace application, int stateChange) { _application = application; _stateChange = stateChange; }
    public int getStateChange() { return _stateChange; }
    public oracle.ide.model.Workspace getApplication() { return _application; }
}
