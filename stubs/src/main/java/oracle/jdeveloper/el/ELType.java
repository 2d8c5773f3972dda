// Stand-in for the IDE host: oracle.jdeveloper.el.ELType, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class ELType {
    public ELType() {}
    public static final ELType JSF = new ELType();
}
