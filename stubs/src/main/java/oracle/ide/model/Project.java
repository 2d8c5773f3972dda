// Stand-in for the IDE host: oracle.ide.model.Project, a .jpr: settings plus the files under its folder.
package oracle.ide.model;

import java.net.URL;
import java.util.*;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.StructureChangeEvent;

public class Project extends DataContainer {
    private Workspace workspace;
    private static final Map<String, List<ProjectChangeListener>> changeListeners = new HashMap<>();
    public Project() {}
    public Project(URL url) { super(url); }
    public Workspace getWorkspace() { return workspace; }
    public void setWorkspace(Workspace workspace) { this.workspace = workspace; }
    /** A node belongs to the project when it was added or lies under the project's folder. */
    public boolean containsChild(Element child) {
        if (super.containsChild(child)) return true;
        if (child instanceof Locatable && getURL() != null)
            return URLFileSystem.isBaseURLFor(URLFileSystem.getParent(getURL()), ((Locatable) child).getURL());
        return false;
    }
    public static void addProjectChangeListener(String key, ProjectChangeListener l) { changeListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(l); }
    /** Tells the listeners of every key that the changed properties are under ("" hears all) which properties changed. */
    protected void propertiesChanged(StructureChangeEvent e) {
        super.propertiesChanged(e);
        List<ProjectChangeListener> ls = new ArrayList<>();
        for (Map.Entry<String, List<ProjectChangeListener>> k : changeListeners.entrySet())
            if (Workspace.isUnder(e.getChangeDetails(), k.getKey())) ls.addAll(k.getValue());
        for (ProjectChangeListener l : ls) l.projectPropertiesChanged(new ProjectChangeEvent(this, e.getChangeDetails()));
    }
    // Adds the element to the named content set of the project (all sets share the child list here).
    public boolean add(Element child, String contentSetKey) { return add(child); }
}
