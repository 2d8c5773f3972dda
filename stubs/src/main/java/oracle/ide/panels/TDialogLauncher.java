// Stand-in for the IDE host: oracle.ide.panels.TDialogLauncher, a plain placeholder the extension compiles against.
package oracle.ide.panels;

/**
 * Only holds a size in this stub and shows no dialog, unlike the IDE launcher.
 */
public class TDialogLauncher {
    private java.awt.Dimension _initialSize = new java.awt.Dimension(600, 400);

    public TDialogLauncher() {}

    public java.awt.Dimension getInitialSize() { return new java.awt.Dimension(_initialSize); }

    public void setInitialSize(java.awt.Dimension size) { _initialSize = new java.awt.Dimension(size); }
}
