// Stand-in for the IDE host: oracle.javatools.icons.OracleIcons, a plain placeholder the extension compiles against.
package oracle.javatools.icons;

public class OracleIcons {
    public OracleIcons() {}
}
