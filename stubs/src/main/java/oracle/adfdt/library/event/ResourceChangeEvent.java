// Stand-in for the IDE host: oracle.adfdt.library.event.ResourceChangeEvent, a plain placeholder the extension compiles against.
package oracle.adfdt.library.event;

public class ResourceChangeEvent {
    public ResourceChangeEvent() {}
}
