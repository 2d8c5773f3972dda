// Stand-in for the IDE host: oracle.jdeveloper.el.ELManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class ELManager {
    public ELManager() {}
}
