/*
 * Wraps a HashStructure as the image settings of a profile, reading and writing string and list
 * values by key. Each write that changes the structure sets the inherited dirty flag. Equality and
 * hash codes depend only on the wrapped structure, and copyTo copies that structure into another
 * instance.
 */
package oracle.adfmf.framework.dt.deploy.editor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * The image settings of a deployment profile (image paths by key, and lists such as the device
 * types), kept in a HashStructure of the profile.
 */
public class ImageOptions extends DefaultLinkedDirtyable implements Copyable {
    public ImageOptions() {
        this(HashStructure.newInstance());
    }

    /**
     * The structure is held by reference, so edits made through this object change the caller's
     * structure; null is refused with IllegalArgumentException.
     */
    public ImageOptions(HashStructure hash) {
        super();
        if (null == hash) {
            throw new IllegalArgumentException();
        }
        _hash = hash;
    }

    public HashStructure getHashStructure() {
        return _hash;
    }

    /**
     * The stored value, or null when the key is not set.
     */
    public String getStringValue(String key) {
        return _hash.getString(key);
    }

    /**
     * Stores the value and marks the options dirty, only when it differs from the stored one.
     */
    public void setStringValue(String key, String value) {
        // Comparing first keeps a rewrite of the same value from marking the options dirty.
        if (ModelUtil.areDifferent(getStringValue(key), value)) {
            _hash.putString(key, value);
            markDirty(true);
        }
    }

    public ListStructure getImageList(String key) {
        return _hash.getListStructure(key);
    }

    public void setImageList(String key, ListStructure list) {
        // Unlike setStringValue, this marks the options dirty even when an equal list is stored
        // again.
        _hash.putListStructure(key, list);
        markDirty(true);
    }

    /**
     * Removes the key (used to drop keys of earlier releases). A missing key changes nothing.
     */
    public void removeKey(String key) {
        if (_hash.containsKey(key)) {
            _hash.remove(key);
            markDirty(true);
        }
    }

    public Object copyTo(Object target) {
        // A null target gets a new ImageOptions; any other target must be an ImageOptions, or the
        // cast throws ClassCastException.
        final ImageOptions copy = (null != target) ? (ImageOptions)target : new ImageOptions();
        // The copy goes into the target's own structure, so the target keeps its identity, and
        // this method does not touch its dirty flag.
        _hash.copyTo(copy._hash);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requiring the exact class means a subclass instance never equals a plain ImageOptions,
        // which keeps equals symmetric.
        if (null == other || other.getClass() != getClass()) {
            return false;
        }
        return ModelUtil.areEqual(_hash, ((ImageOptions)other)._hash);
    }

    @Override
    public int hashCode() {
        // The hash comes from the same structure that equals compares, so equal instances hash
        // alike.
        return ModelUtil.hashCodeFor(_hash);
    }

    private final HashStructure _hash;
}
