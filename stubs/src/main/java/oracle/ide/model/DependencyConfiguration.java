// Stand-in for the IDE host: oracle.ide.model.DependencyConfiguration, a project's dependencies on other projects or their profiles, kept in the project's settings.
package oracle.ide.model;

public class DependencyConfiguration {
    private static final String KEY = "DependencyConfiguration/dependencies", OWNER_URL = "ownerURL", PROFILE_NAME = "profileName";
    private Project _project;
    public DependencyConfiguration() {}
    public static oracle.ide.model.DependencyConfiguration getInstance(oracle.ide.model.Project project) { DependencyConfiguration c = new DependencyConfiguration(); c._project = project; return c; }
    /** The project's own dependencies: each a project (its file) or a profile of a project (the project's file and the profile's name). */
    public java.util.List<oracle.ide.model.Dependable> getDependencyList() {
        java.util.List<Dependable> l = new java.util.ArrayList<>();
        oracle.javatools.data.ListStructure stored = _project == null ? null : _project.getProperties().getListStructure(KEY);
        if (stored != null) for (Object o : stored) {
            if (!(o instanceof oracle.javatools.data.HashStructure)) continue;
            oracle.javatools.data.HashStructure h = (oracle.javatools.data.HashStructure) o;
            Node n = h.getURL(OWNER_URL) == null ? null : NodeFactory.findOrCreate(h.getURL(OWNER_URL));
            if (!(n instanceof Project)) continue;
            if (h.getString(PROFILE_NAME) == null) { l.add(new Dependable(n, null)); continue; }
            oracle.jdeveloper.deploy.Profile p = oracle.jdeveloper.deploy.DeploymentProfiles.getInstance((Project) n).findProfile(h.getString(PROFILE_NAME));
            if (p != null) l.add(new Dependable(p, (Project) n));
        }
        return l;
    }
    /** The dependencies and theirs in turn, each once. */
    public java.util.List<oracle.ide.model.Dependable> getAllDependenciesList() {
        java.util.List<Dependable> all = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        java.util.Deque<Project> todo = new java.util.ArrayDeque<>();
        todo.add(_project);
        while (!todo.isEmpty()) {
            for (Dependable d : getInstance(todo.poll()).getDependencyList()) {
                Project owner = d.getSource() instanceof Project ? (Project) d.getSource() : (Project) d.getSourceOwner();
                if (!seen.add(owner.getURL() + "|" + d.getSource())) continue;
                all.add(d);
                todo.add(owner);
            }
        }
        return all;
    }
    public void removeDependency(oracle.ide.model.Dependable d) {
        oracle.javatools.data.ListStructure stored = _project.getProperties().getListStructure(KEY);
        if (stored == null || d == null) return;
        oracle.javatools.data.HashStructure h = toHash(d);
        stored.removeIf(o -> o instanceof oracle.javatools.data.HashStructure && String.valueOf(o).equals(String.valueOf(h)));
        _project.markDirty(true);
    }
    public void addDependency(oracle.ide.model.Dependable d) {
        if (d == null || toHash(d) == null) return;
        _project.getProperties().getOrCreateListStructure(KEY).add(toHash(d));
        _project.markDirty(true);
    }
    private static oracle.javatools.data.HashStructure toHash(Dependable d) {
        oracle.javatools.data.HashStructure h = oracle.javatools.data.HashStructure.newInstance();
        if (d.getSource() instanceof Project) h.putURL(OWNER_URL, ((Project) d.getSource()).getURL());
        else if (d.getSource() instanceof oracle.jdeveloper.deploy.Profile && d.getSourceOwner() instanceof Project) {
            h.putURL(OWNER_URL, ((Project) d.getSourceOwner()).getURL());
            h.putString(PROFILE_NAME, ((oracle.jdeveloper.deploy.Profile) d.getSource()).getName());
        } else return null;
        return h;
    }
}
