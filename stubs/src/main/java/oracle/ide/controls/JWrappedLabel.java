// Stand-in for the IDE host: oracle.ide.controls.JWrappedLabel, a read-only label whose text wraps.
package oracle.ide.controls;

public class JWrappedLabel extends javax.swing.JTextArea {
    public JWrappedLabel() { this(""); }

    public JWrappedLabel(String text) {
        super(text);
        setLineWrap(true);
        setWrapStyleWord(true);
        setEditable(false);
        setOpaque(false);
        setBorder(null);
    }
}
