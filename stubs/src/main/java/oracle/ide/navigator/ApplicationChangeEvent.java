// Stand-in for the IDE host: oracle.ide.navigator.ApplicationChangeEvent, a plain placeholder the extension compiles against.
package oracle.ide.navigator;

public class ApplicationChangeEvent {
    public ApplicationChangeEvent() {}
    public java.lang.Object getStateChange() { return null; }
    public oracle.ide.model.Workspace getApplication() { return null; }
}
