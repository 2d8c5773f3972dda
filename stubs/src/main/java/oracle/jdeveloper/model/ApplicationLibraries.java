// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationLibraries, the library definitions and references of an application, kept in its .jws settings; a new reference tells the resource-change listeners of its archive's resources.
package oracle.jdeveloper.model;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.library.JLibrary;

public class ApplicationLibraries {
    /** The workspace setting: "definitions" (each: id, classPath, deployedByDefault) and "references" (ids). */
    private static final String KEY = "oracle.jdeveloper.model.ApplicationLibraries";
    private final oracle.ide.model.Workspace _workspace;
    private final java.util.List<JLibrary> _references = new java.util.ArrayList<>();
    private final oracle.jdeveloper.library.ApplicationLibraryList _definitions = new oracle.jdeveloper.library.ApplicationLibraryList();
    public ApplicationLibraries() { this(null); }
    private ApplicationLibraries(oracle.ide.model.Workspace w) {
        _workspace = w;
        HashStructure h = w == null ? null : w.getProperties().getHashStructure(KEY);
        if (h == null) return;
        for (Object o : h.getOrCreateListStructure("definitions")) JProjectLibraries.read((HashStructure) o, _definitions::addLibrary);
        for (Object id : h.getOrCreateListStructure("references")) for (Object l : _definitions.getLibraryList()) if (id.equals(((JLibrary) l).getID())) _references.add((JLibrary) l);
    }
    /** The application libraries of a workspace, read from its settings. */
    public static oracle.jdeveloper.model.ApplicationLibraries getInstance(oracle.ide.model.Workspace a0) { return new ApplicationLibraries(a0); }
    /** A copy of the referenced libraries. */
    public java.util.List<JLibrary> getLibraryReferences() { return new java.util.ArrayList<>(_references); }
    public oracle.jdeveloper.library.ApplicationLibraryList getLibraryDefinitions() { return _definitions; }
    public void setLibraryReferences(java.util.List<JLibrary> a0) { _references.clear(); if (a0 != null) _references.addAll(a0); save(); }
    /** References the application's library definition with that id (once); the resource-change listeners are told of the resources its archives hold. */
    public void addLibraryReference(String id) {
        for (Object o : _definitions.getLibraryList()) {
            JLibrary l = (JLibrary) o;
            if (id != null && id.equals(l.getID()) && !_references.contains(l)) {
                _references.add(l);
                save();
                for (java.net.URL jar : l.getClassPath().getEntries()) resourcesAdded(jar);
            }
        }
    }
    private void save() {
        if (_workspace == null) return;
        HashStructure h = HashStructure.newInstance();
        ListStructure defs = h.getOrCreateListStructure("definitions"), refs = h.getOrCreateListStructure("references");
        for (Object o : _definitions.getLibraryList()) defs.add(JProjectLibraries.definition((JLibrary) o));
        for (JLibrary l : _references) refs.add(l.getID());
        _workspace.getProperties().putHashStructure(KEY, h);
    }
    /** Each registered resource strategy's resources in the archive go to the resource-change listeners of that resource type. */
    private void resourcesAdded(java.net.URL jar) {
        for (launcher.Launcher.Entry e : launcher.Launcher.getEntries()) {
            if (!e.kind.equals("rc-plugin") || !(e.instance instanceof Class) || !oracle.adf.share.services.ResourceServiceStrategy.class.isAssignableFrom((Class<?>) e.instance)) continue;
            oracle.adf.share.services.ResourceServiceStrategy s;
            try { s = (oracle.adf.share.services.ResourceServiceStrategy) ((Class<?>) e.instance).getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException ex) { throw new IllegalStateException(ex); }
            java.util.List<oracle.adf.share.services.URLDescriptor> added = new java.util.ArrayList<>();
            for (oracle.adf.share.services.URLDescriptor d : s.getResources(new oracle.adf.share.services.DescriptorContext(jar)))
                if (oracle.ide.net.URLFileSystem.exists(d.getUrl())) added.add(d);
            if (added.isEmpty()) continue;
            for (launcher.Launcher.Entry l : launcher.Launcher.getEntries())
                if (l.instance instanceof oracle.adfdt.library.event.ResourceChangeListener && s.getType().equals(l.attr("resource-type")))
                    ((oracle.adfdt.library.event.ResourceChangeListener) l.instance).resourcesChanged(new oracle.adfdt.library.event.ResourceChangeEvent(new oracle.ide.Context(null, _workspace, null, null), added));
        }
    }
}
