// Stand-in for the IDE host: oracle.jbo.server.util.JboNamedData, a plain placeholder the extension compiles against.
package oracle.jbo.server.util;

public class JboNamedData {
    public JboNamedData() {}
    public String getName() { return null; }
    public Object getValue() { return null; }
}
