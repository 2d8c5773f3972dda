// Stand-in for the IDE host: oracle.javatools.dialogs.MessageDialog, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class MessageDialog {
    public MessageDialog() {}
    /** Shows an error; without a display it is printed. */
    public static void error(Object parent, java.lang.String message, java.lang.String title, Object helpTopic) {
        if (java.awt.GraphicsEnvironment.isHeadless()) { System.out.println("error: " + title + ": " + message); return; }
        javax.swing.JOptionPane.showMessageDialog(parent instanceof java.awt.Component ? (java.awt.Component) parent : null, message, title, javax.swing.JOptionPane.ERROR_MESSAGE);
    }
    public static void information(oracle.ide.MainWindow a0, oracle.javatools.ui.RichHintLabel a1, java.lang.String a2, Object a3) {  }
    /** Asks a yes/no question; without a display nobody can answer, so the default is taken. */
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic, boolean defaultAnswer) { if (java.awt.GraphicsEnvironment.isHeadless()) return defaultAnswer; return javax.swing.JOptionPane.showConfirmDialog(parent, message, title, javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION; }
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic) { return confirm(parent, message, title, helpTopic, true); }
    // Asks yes/no with a component as the message (headless: yes).
    public static boolean confirm(java.awt.Component parent, java.awt.Component message, String title, String helpTopic) { if (java.awt.GraphicsEnvironment.isHeadless()) return true; return javax.swing.JOptionPane.showConfirmDialog(parent, message, title, javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION; }
}
