// Stand-in for the IDE host: oracle.bali.ewt.dialog.JEWTDialog, a modal Swing dialog with OK and Cancel whose OK fires a vetoable closing event.
package oracle.bali.ewt.dialog;

public class JEWTDialog extends javax.swing.JDialog {
    /** Property of the vetoable event fired when the user closes the dialog with OK. */
    public static final String DIALOG_CLOSING = "dialogClosing";
    public static final int BUTTON_OK = 1, BUTTON_CANCEL = 2, BUTTON_HELP = 4;
    private final java.beans.VetoableChangeSupport _veto = new java.beans.VetoableChangeSupport(this);
    private final javax.swing.JButton _ok = new javax.swing.JButton("OK");
    private final javax.swing.JPanel _contentHolder = new javax.swing.JPanel(new java.awt.BorderLayout());
    private boolean _accepted;
    public JEWTDialog() { this(null, "", BUTTON_OK | BUTTON_CANCEL); }
    public JEWTDialog(java.awt.Window owner, String title, int buttons) {
        super(owner, title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        javax.swing.JPanel buttonBar = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        javax.swing.JButton cancel = new javax.swing.JButton("Cancel");
        _ok.addActionListener(e -> {
            try {
                _veto.fireVetoableChange(new java.beans.PropertyChangeEvent(this, DIALOG_CLOSING, null, Boolean.TRUE));
                _accepted = true;
                setVisible(false);
            } catch (java.beans.PropertyVetoException ex) {
                // the listener refused: the dialog stays open
            }
        });
        cancel.addActionListener(e -> { _accepted = false; setVisible(false); });
        buttonBar.add(_ok);
        buttonBar.add(cancel);
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(_contentHolder, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttonBar, java.awt.BorderLayout.SOUTH);
    }
    public static JEWTDialog createDialog(java.awt.Component parent, String title, int buttons) {
        java.awt.Window w = parent instanceof java.awt.Window ? (java.awt.Window) parent
            : parent == null ? null : javax.swing.SwingUtilities.getWindowAncestor(parent);
        return new JEWTDialog(w, title, buttons);
    }
    public static boolean isDialogClosingEvent(java.beans.PropertyChangeEvent evt) {
        return evt != null && DIALOG_CLOSING.equals(evt.getPropertyName());
    }
    public void setContent(java.awt.Component content) {
        _contentHolder.removeAll();
        if (content != null) _contentHolder.add(content, java.awt.BorderLayout.CENTER);
    }
    public void setDialogHeader(java.awt.Component header) { if (header != null) getContentPane().add(header, java.awt.BorderLayout.NORTH); }
    public void setPreferredSize(int width, int height) { setPreferredSize(new java.awt.Dimension(width, height)); }
    public void setOKButtonEnabled(boolean enabled) { _ok.setEnabled(enabled); }
    public void addVetoableChangeListener(java.beans.VetoableChangeListener l) { _veto.addVetoableChangeListener(l); }
    public void removeVetoableChangeListener(java.beans.VetoableChangeListener l) { _veto.removeVetoableChangeListener(l); }
    /** Set to true to accept dialogs without showing them (also done without a display). */
    public static final String AUTO_ACCEPT = "ide.dialogs.autoAccept";
    /** Shows the dialog modally; true when closed with OK. */
    public boolean runDialog() {
        if (java.awt.GraphicsEnvironment.isHeadless() || Boolean.getBoolean(AUTO_ACCEPT)) {
            // no one can answer here: the dialog is accepted with what its content holds, as if OK were pressed
            try { _veto.fireVetoableChange(new java.beans.PropertyChangeEvent(this, DIALOG_CLOSING, null, Boolean.TRUE)); return true; }
            catch (java.beans.PropertyVetoException ex) { return false; }
        }
        _accepted = false;
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return _accepted;
    }
    public void closeDialog(boolean a0) {  }
    public void setOKButtonText(java.lang.String a0) {  }
    public void setCancelButtonText(java.lang.String a0) {  }
    public void setDefaultButton(int a0) {  }
}
