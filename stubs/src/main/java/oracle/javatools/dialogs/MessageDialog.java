// Stand-in for the IDE host: oracle.javatools.dialogs.MessageDialog, message boxes (errors, information, yes/no questions).
package oracle.javatools.dialogs;

public class MessageDialog {
    public MessageDialog() {}
    /** Shows an error; when the launcher plays the user it is printed. */
    public static void error(Object parent, java.lang.String message, java.lang.String title, Object helpTopic) {
        if (launcher.UserInput.plays()) { System.out.println("error: " + title + ": " + message); return; }
        javax.swing.JOptionPane.showMessageDialog(parent instanceof java.awt.Component ? (java.awt.Component) parent : null, message, title, javax.swing.JOptionPane.ERROR_MESSAGE);
    }
    /** Shows a message; when the launcher plays the user it is printed, and OK pressed. */
    public static void information(oracle.ide.MainWindow parent, java.awt.Component message, java.lang.String title, Object helpTopic) {
        if (launcher.UserInput.plays()) { launcher.UserInput.ask(title, message, "OK"); return; }
        javax.swing.JOptionPane.showMessageDialog(parent, message, title, javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    /** Asks a yes/no question; when the launcher plays the user it is printed and answered by the next input (Yes or No), else by the default. */
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic, boolean defaultAnswer) { return confirm(parent, (Object) message, title, defaultAnswer); }
    public static boolean confirm(java.awt.Component parent, String message, String title, String helpTopic) { return confirm(parent, message, title, helpTopic, true); }
    // Asks yes/no with a component as the message (when the launcher plays the user, its controls take the inputs before the answer).
    public static boolean confirm(java.awt.Component parent, java.awt.Component message, String title, String helpTopic) { return confirm(parent, (Object) message, title, true); }
    private static boolean confirm(java.awt.Component parent, Object message, String title, boolean defaultAnswer) {
        if (launcher.UserInput.plays()) return (launcher.UserInput.ask(title, message, defaultAnswer ? new String[] { "Yes", "No" } : new String[] { "No", "Yes" }) == 0) == defaultAnswer;
        return javax.swing.JOptionPane.showConfirmDialog(parent, message, title, javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION;
    }
}
