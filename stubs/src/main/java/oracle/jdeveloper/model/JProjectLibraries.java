// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectLibraries, a project's JDK and libraries, kept in its .jpr settings ("jdk": a name; "libraries": id, classPath, deployedByDefault; "references": ids).
package oracle.jdeveloper.model;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.library.JLibrary;

public class JProjectLibraries {
    private static final String KEY = "oracle.jdeveloper.model.JProjectLibraries";
    private final oracle.ide.model.Project _project;
    public JProjectLibraries() { this(null); }
    private JProjectLibraries(oracle.ide.model.Project p) { _project = p; }
    public static oracle.jdeveloper.model.JProjectLibraries getInstance(oracle.ide.model.Project a0) { return new JProjectLibraries(a0); }
    /** The project's settings (made on a change only, so that reading leaves the project unchanged). */
    private HashStructure hash(boolean create) {
        if (_project == null) return create ? HashStructure.newInstance() : null;
        return create ? _project.getProperties().getOrCreateHashStructure(KEY) : _project.getProperties().getHashStructure(KEY);
    }
    /** The user's JDK the project names; the default JDK when it names none. */
    public oracle.jdeveloper.library.JDK getJDK() {
        String name = hash(false) == null ? null : hash(false).getString("jdk");
        oracle.jdeveloper.library.JDK jdk = name == null ? null : oracle.jdeveloper.library.JLibraryManager.findJDK(name);
        return jdk != null ? jdk : oracle.jdeveloper.library.JLibraryManager.getDefaultJDK();
    }
    public void setJDK(oracle.jdeveloper.library.JDK a0) { hash(true).putString("jdk", a0 == null ? null : a0.getName()); }
    public oracle.jdeveloper.library.JProjectLibraryList getProjectLibraryList() {
        oracle.jdeveloper.library.JProjectLibraryList list = new oracle.jdeveloper.library.JProjectLibraryList();
        ListStructure libs = hash(false) == null ? null : hash(false).getListStructure("libraries");
        if (libs != null) for (Object o : libs) read((HashStructure) o, list::addLibrary);
        return list;
    }
    /** Adds the library a definition in the settings (id, classPath, deployedByDefault) describes, through add (by id). */
    static void read(HashStructure d, java.util.function.Function<String, JLibrary> add) {
        JLibrary l = add.apply(d.getString("id"));
        oracle.ide.net.URLPath path = new oracle.ide.net.URLPath();
        ListStructure cp = d.getListStructure("classPath");
        if (cp != null) for (Object u : cp) path.add(u instanceof java.net.URL ? (java.net.URL) u : oracle.ide.net.URLFactory.newURL(String.valueOf(u)));
        l.setClassPath(path);
        l.setDeployedByDefault(d.getBoolean("deployedByDefault"));
    }
    /** A library's definition as the settings keep it (id, classPath, deployedByDefault). */
    static HashStructure definition(JLibrary l) {
        HashStructure d = HashStructure.newInstance();
        d.putString("id", l.getID());
        ListStructure cp = d.getOrCreateListStructure("classPath");
        if (l.getClassPath() != null) for (java.net.URL u : l.getClassPath().getEntries()) cp.add(u); // saved relative to the settings file
        d.putBoolean("deployedByDefault", l.getDeployedByDefault());
        return d;
    }
    public void setProjectLibraryList(oracle.jdeveloper.library.JProjectLibraryList a0) {
        if (a0 == null) return;
        ListStructure libs = ListStructure.newInstance();
        for (Object o : (java.util.List<?>) a0.getLibraryList()) libs.add(definition((JLibrary) o));
        hash(true).putListStructure("libraries", libs);
    }
    /** References the project library with that id (once). */
    public void addLibrary(java.lang.String a0) {
        ListStructure refs = hash(true).getOrCreateListStructure("references");
        if (!refs.contains(a0)) { refs.add(a0); hash(true).putListStructure("references", refs); }
    }
    /** The referenced project libraries. */
    public JLibrary[] getLibraries() {
        ListStructure refs = hash(false) == null ? null : hash(false).getListStructure("references");
        java.util.List<JLibrary> l = new java.util.ArrayList<>();
        if (refs != null) for (Object o : (java.util.List<?>) getProjectLibraryList().getLibraryList()) if (refs.contains(((JLibrary) o).getID())) l.add((JLibrary) o);
        return l.toArray(new JLibrary[0]);
    }
}
