// Stand-in for the IDE host: oracle.ide.model.Workspace, a .jws: settings plus its projects.
package oracle.ide.model;

import java.net.URL;
import java.util.*;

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
    public static void removeWorkspaceChangeListener(String key, WorkspaceChangeListener l) { List<WorkspaceChangeListener> ls = changeListeners.get(key); if (ls != null) ls.remove(l); }
}
