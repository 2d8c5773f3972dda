// Stand-in for the IDE host: oracle.jdeveloper.resource.ModelArb, a plain placeholder the extension compiles against.
package oracle.jdeveloper.resource;

public class ModelArb {
    public ModelArb() {}
    public static javax.swing.Icon getIcon(int a0) { return null; }
}
