// Stand-in for the IDE host: oracle.ide.navigator.ApplicationChangeEvent, a plain placeholder the extension compiles against.
package oracle.ide.navigator;

public class ApplicationChangeEvent {
    public ApplicationChangeEvent() {}
}
