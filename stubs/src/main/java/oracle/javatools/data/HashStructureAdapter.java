// Stand-in for the IDE host: oracle.javatools.data.HashStructureAdapter, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class HashStructureAdapter {
    public HashStructureAdapter() {}
}
