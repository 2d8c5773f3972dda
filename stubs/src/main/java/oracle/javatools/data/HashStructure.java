// Stand-in for the IDE host: oracle.javatools.data.HashStructure, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class HashStructure {
    public HashStructure() {}
}
