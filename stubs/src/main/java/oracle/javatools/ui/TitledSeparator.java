// Stand-in for the IDE host: oracle.javatools.ui.TitledSeparator, a Swing separator with a title.
package oracle.javatools.ui;

public class TitledSeparator extends javax.swing.JComponent {
    public TitledSeparator() {}
    public enum STYLE { LINE, NONE }
    private String _title;
    public TitledSeparator(String title) { _title = title; }
    /**
     * The style is ignored here and this stub paints nothing, unlike the host's separator, which
     * draws its title.
     */
    public TitledSeparator(String title, STYLE style) { _title = title; }
    public String getTitle() { return _title; }
    private javax.swing.AbstractButton _button;
    public TitledSeparator(javax.swing.AbstractButton button, STYLE style) { _button = button; _title = button.getText(); setLayout(new java.awt.BorderLayout()); add(button, java.awt.BorderLayout.WEST); }
}
