// Stand-in for the IDE host: oracle.ide.panels.ApplyEvent, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class ApplyEvent {
    public ApplyEvent() {}
}
