// Stand-in for the IDE host: oracle.javatools.ui.Borders, swaps a field's border for an error border and back.
package oracle.javatools.ui;

public class Borders {
    private static final String KEY_SAVED_BORDER = "Borders.savedBorder";

    public Borders() {}

    /** Marks the field as in error with a red border, keeping its own border to restore later. */
    public static void attachErrorBorder(javax.swing.JComponent field) {
        if (field.getClientProperty(KEY_SAVED_BORDER) == null) {
            javax.swing.border.Border own = field.getBorder();
            field.putClientProperty(KEY_SAVED_BORDER, own != null ? own : javax.swing.BorderFactory.createEmptyBorder());
        }
        field.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.RED));
    }

    /** Puts back the border the field had before attachErrorBorder. */
    public static void restoreBorder(javax.swing.JComponent field) {
        Object saved = field.getClientProperty(KEY_SAVED_BORDER);
        if (saved instanceof javax.swing.border.Border) {
            field.setBorder((javax.swing.border.Border) saved);
            field.putClientProperty(KEY_SAVED_BORDER, null);
        }
    }
}
