// Stand-in for the IDE host: oracle.ide.model.UpdateMessage, change notices sent to a subject's Observers.
package oracle.ide.model;

import java.util.*;

public class UpdateMessage {
    public static final int OBJECT_OPENED = 1, OBJECT_CLOSED = 2, OBJECT_SAVED = 3, OBJECT_RELOADED = 4, OBJECT_RENAMED = 5,
        CHILD_ADDED = 10, CHILD_REMOVED = 11, STRUCTURE_CHANGED = 12, ATTRIBUTE_CHANGED = 13, CONTENT_MODIFIED = 14,
        PROPERTY_CHANGED = 15;
    private final int id;
    private final List<Object> added, removed;
    public UpdateMessage(int id) { this(id, Collections.emptyList(), Collections.emptyList()); }
    public UpdateMessage(int id, List<?> added, List<?> removed) { this.id = id; this.added = new ArrayList<>(added); this.removed = new ArrayList<>(removed); }
    public int getMessageID() { return id; }
    public List getRemoveObjects() { return removed; }
    private static void fire(Object subject, UpdateMessage m) { if (subject instanceof Subject) ((Subject) subject).notifyObservers(subject, m); }
    public static void fireChildAdded(Object subject, Object child) { fire(subject, new UpdateMessage(CHILD_ADDED, Collections.singletonList(child), Collections.emptyList())); }
    public static void fireChildRemoved(Object subject, Object child) { fire(subject, new UpdateMessage(CHILD_REMOVED, Collections.emptyList(), Collections.singletonList(child))); }
    public static void fireChildrenRemoved(Object subject, List<?> children) { fire(subject, new UpdateMessage(CHILD_REMOVED, Collections.emptyList(), children)); }
    public static void fireStructureChanged(Object subject) { fire(subject, new UpdateMessage(STRUCTURE_CHANGED)); }
    public static void fireObjectClosed(Object subject) { fire(subject, new UpdateMessage(OBJECT_CLOSED)); }
    public static void fireObjectSaved(Object subject) { fire(subject, new UpdateMessage(OBJECT_SAVED)); }
}
