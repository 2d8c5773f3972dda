// Stand-in for the IDE host: oracle.javatools.data.PropertyStorage, anything that keeps settings in a HashStructure.
package oracle.javatools.data;

public interface PropertyStorage {
    HashStructure getProperties();
}
