// Stand-in for the IDE host: oracle.ide.MainWindow, the IDE's main frame (a real, hidden Swing frame).
package oracle.ide;

import java.awt.Image;
import java.util.*;

public class MainWindow extends javax.swing.JFrame {
    public MainWindow() { super("IDE"); }
    public List<Image> getBrandingIcons() { return new ArrayList<>(); }
}
