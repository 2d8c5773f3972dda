// Stand-in for the IDE host: oracle.ide.dialogs.DialogUtil, makes URL choosers.
package oracle.ide.dialogs;

public class DialogUtil {
    public DialogUtil() {}

    // A new URL chooser, starting at the given folder when one is given.
    public static oracle.ide.net.URLChooser newURLChooser() { return new oracle.ide.net.URLChooser(); }
    public static oracle.ide.net.URLChooser newURLChooser(java.net.URL start) {
        oracle.ide.net.URLChooser c = new oracle.ide.net.URLChooser();
        if (start != null) c.setSelectedURL(start);
        return c;
    }
    public static oracle.ide.net.URLChooser newURLChooser(oracle.ide.Context context, java.net.URL start) { return newURLChooser(start); }
    // Prepares a chooser for the context (the chooser starts where it is).
    public static void initURLChooser(oracle.ide.net.URLChooser chooser, oracle.ide.Context context) {}
}
