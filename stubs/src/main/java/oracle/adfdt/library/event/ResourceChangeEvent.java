// Stand-in for the IDE host: oracle.adfdt.library.event.ResourceChangeEvent, a plain placeholder the extension compiles against.
package oracle.adfdt.library.event;

public class ResourceChangeEvent {
    private oracle.ide.Context _context;
    private java.util.Collection<oracle.adf.share.services.URLDescriptor> _added = java.util.Collections.emptyList();
    public ResourceChangeEvent() {}
    /** Resources added to the context's workspace. */
    public ResourceChangeEvent(oracle.ide.Context context, java.util.Collection<oracle.adf.share.services.URLDescriptor> added) {
        _context = context;
        _added = added;
    }
    public oracle.ide.Context getContext() { return _context; }
    public oracle.ide.model.Workspace getWorkspace() { return _context == null ? null : _context.getWorkspace(); }
    public boolean isTypeAdded() { return !_added.isEmpty(); }
    public java.util.Collection<oracle.adf.share.services.URLDescriptor> getAddedResources() { return _added; }
}
