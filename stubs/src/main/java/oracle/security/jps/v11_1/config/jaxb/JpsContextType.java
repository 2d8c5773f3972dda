// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.JpsContextType, a plain placeholder the extension compiles against.
package oracle.security.jps.v11_1.config.jaxb;

public class JpsContextType {
    public JpsContextType() {}
}
