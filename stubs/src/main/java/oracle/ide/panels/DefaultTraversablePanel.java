// Stand-in for the IDE host: oracle.ide.panels.DefaultTraversablePanel, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class DefaultTraversablePanel extends javax.swing.JPanel implements Traversable {
    public DefaultTraversablePanel() {}

    /** Names the panel's help topic. */
    public void setHelpID(String helpID) { putClientProperty("helpID", helpID); }

    public String getHelpID() { return (String) getClientProperty("helpID"); }

    // Called when the panel is shown; plain panels keep nothing.
    public void onEntry(TraversableContext tc) {}

    // Called when the panel is left; plain panels accept leaving.
    public void onExit(TraversableContext tc) throws TraversalException {}

    // GridBag constraints helper for subclasses.
    public static java.awt.GridBagConstraints gbc(int gridX, int gridY, int gridWidth, int gridHeight,
                                                  double weightX, double weightY, int anchor, int fill,
                                                  java.awt.Insets insets) {
        return new java.awt.GridBagConstraints(gridX, gridY, gridWidth, gridHeight, weightX, weightY,
                                               anchor, fill, insets, 0, 0);
    }
    /** The title the wizard shows for this page. */
    public void setDefaultTitle(String title) { setName(title); }
}
