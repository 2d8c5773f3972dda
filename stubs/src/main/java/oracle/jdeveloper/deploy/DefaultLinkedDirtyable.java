// Stand-in for the IDE host: oracle.jdeveloper.deploy.DefaultLinkedDirtyable, a settings object with a dirty flag that it passes up to the object it is embedded in.
package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.List;

public class DefaultLinkedDirtyable {
    private boolean dirty;
    private DefaultLinkedDirtyable owner;
    private final List<DefaultLinkedDirtyable> embedded = new ArrayList<>();

    public DefaultLinkedDirtyable() {}

    public boolean isDirty() { return dirty; }
    /** Marks this (and, when true, the object it is embedded in) dirty or clean. */
    public void markDirty(boolean dirty) {
        this.dirty = dirty;
        if (dirty && owner != null) owner.markDirty(true);
        if (dirty && dirtyListener != null) dirtyListener.run();
    }
    private java.lang.Runnable dirtyListener;
    /** Told when this object becomes dirty (used by a Profile that embeds it). */
    public void setDirtyListener(java.lang.Runnable listener) { dirtyListener = listener; }
    protected void linkEmbeddedDirtyable(DefaultLinkedDirtyable child) {
        if (child != null) { child.owner = this; embedded.add(child); }
    }
    protected void unlinkEmbeddedDirtyable(DefaultLinkedDirtyable child) {
        if (child != null) { embedded.remove(child); if (child.owner == this) child.owner = null; }
    }
}
