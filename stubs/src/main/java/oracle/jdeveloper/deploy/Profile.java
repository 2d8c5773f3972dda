// Stand-in for the IDE host: oracle.jdeveloper.deploy.Profile, a deployment profile: a named HashStructure kept in its workspace's or project's settings.
package oracle.jdeveloper.deploy;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public class Profile extends HashStructureAdapter implements Element {
    public static final String PROFILE_NAME = "profileName";
    public static final String PROFILE_CLASS = "profileClass";
    private DataContainer dataContainer;

    public Profile() { this(HashStructure.newInstance()); }
    public Profile(HashStructure hash) { super(hash); _hash.putString(PROFILE_CLASS, getClass().getName()); }

    public String getName() { return _hash.getString(PROFILE_NAME); }
    public void setName(String name) { _hash.putString(PROFILE_NAME, name); }
    public DataContainer getDataContainer() { return dataContainer; }
    public void setDataContainer(DataContainer dc) { dataContainer = dc; }
    public String getShortLabel() { return getName(); }
    /** Copies the settings into target (a new profile of this class when null) and returns it. */
    public Object copyTo(Object target) {
        Profile t = (Profile) target;
        if (t == null) {
            try { t = getClass().getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        _hash.copyTo(t._hash);
        t.dataContainer = dataContainer;
        return t;
    }
    public String toString() { return getName(); }

    private boolean dirty;
    private final java.util.List<DefaultLinkedDirtyable> embeddedDirtyables = new java.util.ArrayList<>();
    public boolean isDirty() { return dirty; }
    /** Marks the profile changed; a change also marks the container that stores it, so it gets saved. */
    public void markDirty(boolean dirty) {
        this.dirty = dirty;
        if (dirty && dataContainer != null) dataContainer.markDirty(true);
    }
    /** Settings objects embedded in the profile: a change in one marks the profile dirty. */
    protected void linkEmbeddedDirtyable(DefaultLinkedDirtyable child) {
        if (child != null) { embeddedDirtyables.add(child); child.setDirtyListener(() -> markDirty(true)); }
    }
    protected void unlinkEmbeddedDirtyable(DefaultLinkedDirtyable child) {
        if (child != null) { embeddedDirtyables.remove(child); child.setDirtyListener(null); }
    }
}
