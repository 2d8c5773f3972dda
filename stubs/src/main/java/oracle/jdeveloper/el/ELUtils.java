// Stand-in for the IDE host: oracle.jdeveloper.el.ELUtils, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class ELUtils {
    public ELUtils() {}
}
