// Stand-in for the IDE host: oracle.bali.inspector.PropertyModel, a plain placeholder the extension compiles against.
package oracle.bali.inspector;

public class PropertyModel {
    public PropertyModel() {}
}
