// Stand-in for the IDE host: oracle.javatools.data.HashStructureAdapter, typed settings views over one HashStructure.
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;
    protected HashStructureAdapter(HashStructure hash) { _hash = hash != null ? hash : HashStructure.newInstance(); }
    public HashStructure getHashStructure() { return _hash; }
    /** The structure stored under key in the storage's settings, made when absent. */
    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return findOrCreate(storage == null ? HashStructure.newInstance() : storage.getProperties(), key);
    }
    protected static HashStructure findOrCreate(HashStructure hash, String key) { return hash.getOrCreateHashStructure(key); }
    protected static HashStructure find(PropertyStorage storage, String key) { return storage == null ? null : storage.getProperties().getHashStructure(key); }
}
