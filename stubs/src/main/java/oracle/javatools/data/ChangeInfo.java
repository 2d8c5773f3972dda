// Stand-in for the IDE host: oracle.javatools.data.ChangeInfo, one changed property of a HashStructure: its path name.
package oracle.javatools.data;

public class ChangeInfo {
    private final String propertyName;

    public ChangeInfo() { this(null); }
    public ChangeInfo(String propertyName) { this.propertyName = propertyName; }

    public String getPropertyName() { return propertyName; }
}
