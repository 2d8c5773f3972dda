// Stand-in for the IDE host: oracle.ide.util.Encodings, fills an encoding combo box with the JVM's character sets.
package oracle.ide.util;

public class Encodings {
    public Encodings() {}

    /** Fills the combo with the default option and the JVM's character sets, and selects the given one (the default option when it is not listed). */
    public static void initComboBox(javax.swing.JComboBox<String> combo, String defaultOption, String selected) {
        combo.removeAllItems();
        if (defaultOption != null) combo.addItem(defaultOption);
        for (String name : java.nio.charset.Charset.availableCharsets().keySet()) combo.addItem(name);
        boolean found = false;
        for (int i = 0; selected != null && i < combo.getItemCount(); i++) {
            if (selected.equals(combo.getItemAt(i))) { combo.setSelectedIndex(i); found = true; break; }
        }
        if (!found && defaultOption != null) combo.setSelectedItem(defaultOption);
    }
}
