// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.BindingsType, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.provider;

public class BindingsType {
    public BindingsType() {}
    public static void registerBindingsType(oracle.adfdt.view.common.binding.provider.BindingsType a0) {}
    private String _label, _id;
    private BindingsType(String label, String id) { _label = label; _id = id; }
    public static BindingsType create(String label, String id) { return new BindingsType(label, id); }
    public String getLabel() { return _label; }
    public String getId() { return _id; }
    public boolean equals(Object o) { return o instanceof BindingsType && java.util.Objects.equals(_id, ((BindingsType) o)._id); }
    public int hashCode() { return java.util.Objects.hashCode(_id); }
}
