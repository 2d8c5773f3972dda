// Stand-in for the IDE host: oracle.ide.panels.Navigable, one page of a dialog: its label, its panel class and its child pages.
package oracle.ide.panels;

public class Navigable {
    private String _label;
    private Class<?> _traversableClass;
    private Navigable[] _children = new Navigable[0];

    public Navigable() {}

    public Navigable(String label, Class<?> traversableClass) {
        _label = label;
        _traversableClass = traversableClass;
    }

    public Navigable(String label, Class<?> traversableClass, Navigable[] children) {
        this(label, traversableClass);
        _children = children == null ? new Navigable[0] : children.clone();
    }

    private String _helpID;
    public String getLabel() { return _label; }
    /** The help topic of the page. */
    public void setHelpID(String helpID) { _helpID = helpID; }

    public Class<?> getTraversableClass() { return _traversableClass; }

    public Navigable[] getChildNavigables() { return _children.clone(); }

    public String toString() { return _label; }
}
