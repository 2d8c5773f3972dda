// Stand-in for the IDE host: oracle.javatools.data.ListStructure, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class ListStructure {
    public ListStructure() {}
}
