// Stand-in for the IDE host: oracle.jdeveloper.el.DefaultMethod, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class DefaultMethod {
    public DefaultMethod() {}
}
