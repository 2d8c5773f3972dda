// Stand-in for the IDE host: oracle.ide.util.MenuSpec, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class MenuSpec {
    public MenuSpec() {}
}
