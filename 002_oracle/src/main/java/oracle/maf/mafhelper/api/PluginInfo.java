/*
 * Holds one plugin's fields as built by MafHelper.getPluginInfo. The platform set is copied when
 * the object is built and is exposed only through a read-only view.
 */
package oracle.maf.mafhelper.api;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the MAF helper knows about one plugin: its id, name, version, description and the
 * platforms (lowercase names, as in plugin.xml) it supports.
 */
public class PluginInfo {

    public PluginInfo(String id, String name, String version, String description,
                      Set<String> platforms) {
        super();
        _id = id;
        _name = name;
        _version = version;
        _description = description;
        // Copying into a LinkedHashSet keeps the caller's iteration order and stops later changes
        // to the passed set from showing here, and a null set becomes an empty one.
        _platforms = new LinkedHashSet<String>();
        if (platforms != null) {
            _platforms.addAll(platforms);
        }
    }

    public String getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public String getVersion() {
        return _version;
    }

    public String getDescription() {
        return _description;
    }

    /**
     * The supported platform names; the set can not be changed.
     */
    public Set<String> getPlatforms() {
        return Collections.unmodifiableSet(_platforms);
    }

    @Override
    public String toString() {
        // Name and description are left out, and a null version prints as null.
        return _id + " " + _version + " " + _platforms;
    }

    private final String _id;
    private final String _name;
    private final String _version;
    private final String _description;
    private final Set<String> _platforms;
}
