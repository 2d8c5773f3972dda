// Stand-in for the IDE host: oracle.bali.ewt.text.MultiLineLabel, a plain placeholder the extension compiles against.
package oracle.bali.ewt.text;

public class MultiLineLabel extends javax.swing.JTextArea {
    public MultiLineLabel() {}
    public void setTextWrapper(oracle.bali.ewt.text.WordWrapper w) { setLineWrap(true); setWrapStyleWord(true); }
    /**
     * In this stub the ratio is ignored and the label keeps JTextArea's own sizing, unlike the
     * IDE's label, which sizes itself toward the given ratio.
     */
    public void setPreferredAspectRatio(float ratio) {}
}
