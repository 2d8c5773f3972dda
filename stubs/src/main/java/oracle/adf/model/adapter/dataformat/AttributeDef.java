// Stand-in for the IDE host: oracle.adf.model.adapter.dataformat.AttributeDef, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter.dataformat;

public class AttributeDef {
    public AttributeDef() {}
}
