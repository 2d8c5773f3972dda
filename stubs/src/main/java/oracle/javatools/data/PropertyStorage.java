// Stand-in for the IDE host: oracle.javatools.data.PropertyStorage, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class PropertyStorage {
    public PropertyStorage() {}
}
