// Stand-in for the IDE host: oracle.adf.model.adapter.dataformat.AttributeDef, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter.dataformat;

public class AttributeDef {
    public AttributeDef() {}
    public String getName() { return null; }
    public boolean isKey() { return false; }
    public boolean isReadOnly() { return false; }
    public Object getProperty(String a0) { return null; }
}
