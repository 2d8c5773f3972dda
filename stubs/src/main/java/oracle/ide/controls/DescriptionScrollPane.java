// Stand-in for the IDE host: oracle.ide.controls.DescriptionScrollPane, a read-only text (a dialog's status) in a scroll pane; when the launcher plays the user its text goes to the output.
package oracle.ide.controls;

public class DescriptionScrollPane extends javax.swing.JScrollPane {
    private final javax.swing.JTextArea _text = new javax.swing.JTextArea();
    public DescriptionScrollPane() { _text.setEditable(false); _text.setLineWrap(true); _text.setWrapStyleWord(true); setViewportView(_text); }
    public void setEnabled(boolean b) { super.setEnabled(b); _text.setEnabled(b); }
    public void setText(String text) {
        _text.setText(text);
        if (launcher.UserInput.plays() && text != null && !text.isEmpty()) System.out.println("status: " + text);
    }
    public String getText() { return _text.getText(); }
    public void setBackground(java.awt.Color c) { super.setBackground(c); if (_text != null) _text.setBackground(c); }
    public javax.swing.JComponent getLabelComponent() { return _text; }
}
