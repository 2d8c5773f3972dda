// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentProfiles, the profiles of a workspace or project, kept in its settings (one HashStructure each).
package oracle.jdeveloper.deploy;

import java.util.*;
import oracle.ide.model.DataContainer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.spi.profilesupport.ProfileHashIO;

public class DeploymentProfiles {
    public static final String DATA_KEY = "oracle.jdeveloper.deploy.dt.DeploymentProfiles";
    public static final String LIST_KEY = "profileList";
    private static final Map<String, ProfileHashIO> HASH_IO = new LinkedHashMap<>();
    private final DataContainer container;

    public DeploymentProfiles() { this(null); }
    private DeploymentProfiles(DataContainer dc) { container = dc; }
    public static DeploymentProfiles getInstance(DataContainer dc) { return dc == null ? null : new DeploymentProfiles(dc); }

    /** Registers how stored profiles of a class are read back. */
    public static synchronized void registerProfileHashIO(String profileClassName, ProfileHashIO io) { HASH_IO.put(profileClassName, io); }

    private ListStructure list() { return container.getProperties().getOrCreateHashStructure(DATA_KEY).getOrCreateListStructure(LIST_KEY); }
    /** The stored profiles' list as it is, read without adding an empty one to the settings (reading changes no file). */
    private List<Object> stored() {
        HashStructure h = container.getProperties().getHashStructure(DATA_KEY);
        ListStructure l = h == null ? null : h.getListStructure(LIST_KEY);
        return l == null ? Collections.emptyList() : l;
    }

    /** The stored profiles, each rebuilt by its type's ProfileHashIO (or its (HashStructure) constructor). */
    public Profile[] getProfiles() {
        List<Profile> out = new ArrayList<>();
        for (Object o : stored()) {
            if (!(o instanceof HashStructure)) continue;
            Profile p = toProfile((HashStructure) o);
            if (p != null) out.add(p);
        }
        return out.toArray(new Profile[0]);
    }
    private Profile toProfile(HashStructure h) {
        String cls = h.getString(Profile.PROFILE_CLASS);
        ProfileHashIO io;
        synchronized (DeploymentProfiles.class) { io = cls == null ? null : HASH_IO.get(cls); }
        try {
            if (io != null) return io.create(h, container, oracle.ide.Context.newIdeContext());
            Class<?> c = Class.forName(cls, true, Thread.currentThread().getContextClassLoader());
            Profile p = (Profile) c.getConstructor(HashStructure.class).newInstance(h);
            p.setDataContainer(container);
            return p;
        } catch (Exception | LinkageError e) {
            System.err.println("profile " + h.getString(Profile.PROFILE_NAME) + " (" + cls + ") cannot be read: " + e);
            return null;
        }
    }
    public Profile findProfile(String name) {
        for (Profile p : getProfiles()) if (name != null && name.equals(p.getName())) return p;
        return null;
    }
    public Set<String> getProfileNames() {
        Set<String> names = new LinkedHashSet<>();
        for (Object o : stored()) if (o instanceof HashStructure && ((HashStructure) o).getString(Profile.PROFILE_NAME) != null) names.add(((HashStructure) o).getString(Profile.PROFILE_NAME));
        return names;
    }
    /** Adds a profile (replacing one of the same name); the container's settings keep it. */
    public void addProfile(Profile p) {
        ListStructure l = list();
        for (Iterator<Object> it = l.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof HashStructure && p.getName() != null && p.getName().equals(((HashStructure) o).getString(Profile.PROFILE_NAME))) it.remove();
        }
        p.getHashStructure().putString(Profile.PROFILE_CLASS, p.getClass().getName());
        l.add(p.getHashStructure());
        p.setDataContainer(container);
        container.markDirty(true);
    }
    public void setProfiles(Profile[] profiles) { list().clear(); if (profiles != null) for (Profile p : profiles) addProfile(p); }
}
