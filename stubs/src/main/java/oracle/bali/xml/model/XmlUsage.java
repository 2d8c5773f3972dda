// Stand-in for the IDE host: oracle.bali.xml.model.XmlUsage, names one use (view) of an XML document, such as a tab of an editor.
package oracle.bali.xml.model;

public class XmlUsage {
    private String _id;

    public XmlUsage() {}
    public XmlUsage(String id) { _id = id; }

    public String getId() { return _id; }

    // Usages are the same when their ids are.
    @Override public boolean equals(Object o) { return o instanceof XmlUsage && java.util.Objects.equals(_id, ((XmlUsage) o)._id); }
    @Override public int hashCode() { return java.util.Objects.hashCode(_id); }
    @Override public String toString() { return String.valueOf(_id); }
}
