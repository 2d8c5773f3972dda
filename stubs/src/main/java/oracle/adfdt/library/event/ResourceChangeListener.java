// Stand-in for the IDE host: oracle.adfdt.library.event.ResourceChangeListener, a plain placeholder the extension compiles against.
package oracle.adfdt.library.event;

public interface ResourceChangeListener {
    void resourcesChanged(ResourceChangeEvent event);
}
