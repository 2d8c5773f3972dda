// Stand-in for the IDE host: oracle.ide.model.Workspace, a .jws: settings plus its projects.
package oracle.ide.model;

import java.net.URL;
import java.util.*;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;

public class Workspace extends DataContainer {
    private Project activeProject;
    private static final Map<String, List<WorkspaceChangeListener>> changeListeners = new HashMap<>();
    public Workspace() {}
    public Workspace(URL url) { super(url); }
    protected void childAdded(Element child) { if (child instanceof Project) ((Project) child).setWorkspace(this); }
    /** The workspace's projects, in order. */
    public List<Project> projects() {
        List<Project> out = new ArrayList<>();
        for (Element e : getChildrenList()) if (e instanceof Project) out.add((Project) e);
        return out;
    }
    public Project getActiveProject() {
        if (activeProject == null) { List<Project> ps = projects(); if (!ps.isEmpty()) activeProject = ps.get(0); }
        return activeProject;
    }
    public void setActiveProject(Project p) { activeProject = p; }
    public static void addWorkspaceChangeListener(String key, WorkspaceChangeListener l) { changeListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(l); }
    /** Tells the listeners of every key that the changed properties are under ("" hears all) which properties changed. */
    protected void propertiesChanged(StructureChangeEvent e) {
        super.propertiesChanged(e);
        List<WorkspaceChangeListener> ls = new ArrayList<>();
        for (Map.Entry<String, List<WorkspaceChangeListener>> k : changeListeners.entrySet())
            if (isUnder(e.getChangeDetails(), k.getKey())) ls.addAll(k.getValue());
        for (WorkspaceChangeListener l : ls) l.workspacePropertiesChanged(new WorkspaceChangeEvent(this, e.getChangeDetails()));
    }
    /** Whether one of the changed properties is the key or lies under it ("" is above all). */
    static boolean isUnder(ChangeInfo[] changes, String key) {
        if (key == null || key.isEmpty()) return true;
        for (ChangeInfo c : changes) { String n = c.getPropertyName(); if (n != null && (n.equals(key) || n.startsWith(key + "/"))) return true; }
        return false;
    }
}
