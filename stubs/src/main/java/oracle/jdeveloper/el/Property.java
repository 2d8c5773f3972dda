// Stand-in for the IDE host: oracle.jdeveloper.el.Property, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class Property {
    public Property() {}
}
