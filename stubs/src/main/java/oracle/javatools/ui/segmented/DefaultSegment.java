// Stand-in for the IDE host: oracle.javatools.ui.segmented.DefaultSegment, a segment with a user object and a text or an icon.
package oracle.javatools.ui.segmented;

public class DefaultSegment<T> implements Segment<T> {
    private T _userObject;
    private String _text;
    private javax.swing.Icon _icon;
    private String _toolTip;

    public DefaultSegment() {}

    public DefaultSegment(T userObject, String text, String toolTip) {
        _userObject = userObject;
        _text = text;
        _toolTip = toolTip;
    }

    public DefaultSegment(T userObject, javax.swing.Icon icon, String toolTip) {
        _userObject = userObject;
        _icon = icon;
        _toolTip = toolTip;
    }

    public T getUserObject() { return _userObject; }

    public String getText() { return _text; }

    public javax.swing.Icon getIcon() { return _icon; }

    public String getToolTipText() { return _toolTip; }
}
