// Stand-in for the IDE host: oracle.javatools.dialogs.MessageDialog, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class MessageDialog {
    public MessageDialog() {}
    /** Shows an error; when the launcher plays the user it is printed. */
    public static void error(Object parent, java.lang.String message, java.lang.String title, Object helpTopic) {
        if (launcher.UserInput.plays()) { System.out.println("error: " + title + ": " + message); return; }
        javax.swing.JOptionPane.showMessageDialog(parent instanceof java.awt.Component ? (java.awt.Component) parent : null, message, title, javax.swing.JOptionPane.ERROR_MESSAGE);
    }
    public static void information(oracle.ide.MainWindow a0, oracle.javatools.ui.RichHintLabel a1, java.lang.String a2, Object a3) {  }
    /** Asks a yes/no question; when the launcher plays the user the default is taken. */
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic, boolean defaultAnswer) { if (launcher.UserInput.plays()) return defaultAnswer; return javax.swing.JOptionPane.showConfirmDialog(parent, message, title, javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION; }
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic) { return confirm(parent, message, title, helpTopic, true); }
    // Asks yes/no with a component as the message (when the launcher plays the user: yes).
    public static boolean confirm(java.awt.Component parent, java.awt.Component message, String title, String helpTopic) { if (launcher.UserInput.plays()) return true; return javax.swing.JOptionPane.showConfirmDialog(parent, message, title, javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION; }
}
