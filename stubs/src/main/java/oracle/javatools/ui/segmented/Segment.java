// Stand-in for the IDE host: oracle.javatools.ui.segmented.Segment, one choice of a segmented control: its user object, text or icon, and tooltip.
package oracle.javatools.ui.segmented;

public interface Segment<T> {
    T getUserObject();

    String getText();

    javax.swing.Icon getIcon();

    String getToolTipText();
}
