// Stand-in for the IDE host: oracle.jdeveloper.el.DefaultProperty, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class DefaultProperty {
    public DefaultProperty() {}
}
