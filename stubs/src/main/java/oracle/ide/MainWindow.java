// Stand-in for the IDE host: oracle.ide.MainWindow, the IDE's main window: the component dialogs are parented on (a Swing panel, so it is made without a display too).
package oracle.ide;

import java.awt.Image;
import java.util.*;

public class MainWindow extends javax.swing.JPanel {
    public MainWindow() {}
    public List<Image> getBrandingIcons() { return new ArrayList<>(); }
}
