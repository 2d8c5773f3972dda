// Stand-in for the IDE host: oracle.bali.ewt.dialog.JEWTDialog, a modal dialog with OK and Cancel (Swing, made when shown) whose OK fires a vetoable closing event.
package oracle.bali.ewt.dialog;

public class JEWTDialog {
    /** Property of the vetoable event fired when the user closes the dialog with OK. */
    public static final String DIALOG_CLOSING = "closed";
    public static final int BUTTON_OK = 1, BUTTON_CANCEL = 2, BUTTON_HELP = 4;
    /** Set to true to accept dialogs without showing them (also done when the launcher plays the user). */
    public static final String AUTO_ACCEPT = "ide.dialogs.autoAccept";
    private final java.beans.VetoableChangeSupport _veto = new java.beans.VetoableChangeSupport(this);
    private final java.awt.Window _owner;
    private String _title;
    private java.awt.Component _content, _header;
    private java.awt.Dimension _minimumSize, _preferredSize;
    private boolean _resizable = true, _okEnabled = true, _accepted;
    private java.util.List<? extends java.awt.Image> _icons;
    private javax.swing.JDialog _dialog;
    public JEWTDialog() { this(null, "", BUTTON_OK | BUTTON_CANCEL); }
    /** A dialog owned by the window that holds owner (owner itself when it is a window). */
    public JEWTDialog(java.awt.Component owner, String title, int buttons) {
        _owner = owner instanceof java.awt.Window ? (java.awt.Window) owner : owner == null ? null : javax.swing.SwingUtilities.getWindowAncestor(owner);
        _title = title;
    }
    public static JEWTDialog createDialog(java.awt.Component parent, String title, int buttons) { return new JEWTDialog(parent, title, buttons); }
    public static boolean isDialogClosingEvent(java.beans.PropertyChangeEvent evt) {
        return evt != null && DIALOG_CLOSING.equals(evt.getPropertyName());
    }
    public String getTitle() { return _title; }
    public void setTitle(String title) { _title = title; }
    public void setContent(java.awt.Component content) { _content = content; }
    public java.awt.Component getContent() { return _content; }
    public void setDialogHeader(java.awt.Component header) { _header = header; }
    public void setPreferredSize(int width, int height) { _preferredSize = new java.awt.Dimension(width, height); }
    public void setPreferredSize(java.awt.Dimension d) { _preferredSize = d; }
    public void setMinimumSize(java.awt.Dimension d) { _minimumSize = d; }
    public void setResizable(boolean resizable) { _resizable = resizable; }
    public void setIconImages(java.util.List<? extends java.awt.Image> icons) { _icons = icons; }
    public void setOKButtonEnabled(boolean enabled) { _okEnabled = enabled; }
    public void addVetoableChangeListener(java.beans.VetoableChangeListener l) { _veto.addVetoableChangeListener(l); }
    public void removeVetoableChangeListener(java.beans.VetoableChangeListener l) { _veto.removeVetoableChangeListener(l); }
    public void dispose() { if (_dialog != null) { _dialog.dispose(); _dialog = null; } }
    /** Fires the closing event; false when a listener refuses (the dialog stays open). */
    private boolean _closeWithOk() {
        try { _veto.fireVetoableChange(new java.beans.PropertyChangeEvent(this, DIALOG_CLOSING, null, Boolean.TRUE)); return true; }
        catch (java.beans.PropertyVetoException ex) { return false; }
    }
    /**
     * Shows the dialog modally; true when closed with OK. When the launcher plays the user (or with AUTO_ACCEPT) the
     * launcher's user acts on the content (types, picks, presses), then presses OK (or Cancel); an OK refused leaves the
     * dialog open for the user's further inputs, then OK again.
     */
    public boolean runDialog() {
        if (launcher.UserInput.plays() || Boolean.getBoolean(AUTO_ACCEPT)) {
            oracle.ide.wizard.FSMWizard.presetDialog(_content); // what the launcher was given to type
            _closedBy = null;
            if (!launcher.UserInput.enterDialog(_content)) return false; // the user's typing and pressing, up to Cancel
            for (;;) {
                if (_closedBy != null) return _closedBy; // a button the user pressed closed the dialog
                if (!_okEnabled) { System.out.println("cannot press OK" + (_title == null || _title.isEmpty() ? "" : " of " + _title) + ": it is disabled"); return false; } // the user can only cancel
                boolean ok = _closeWithOk();
                if (ok || _closedBy != null) return _closedBy != null ? _closedBy : ok; // a listener may have closed the dialog itself
                // OK refused: the dialog stays open and takes the user's inputs for it that follow; with none the user can only cancel
                int left = launcher.UserInput.unused().size();
                if (!launcher.UserInput.enterDialog(_content) || launcher.UserInput.unused().size() == left) return false;
            }
        }
        _accepted = false;
        _dialog = new javax.swing.JDialog(_owner, _title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        javax.swing.JButton ok = new javax.swing.JButton("OK"), cancel = new javax.swing.JButton("Cancel");
        ok.setEnabled(_okEnabled);
        ok.addActionListener(e -> { if (_closeWithOk()) { _accepted = true; _dialog.setVisible(false); } });
        cancel.addActionListener(e -> _dialog.setVisible(false));
        javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        java.awt.Container c = _dialog.getContentPane();
        c.setLayout(new java.awt.BorderLayout());
        if (_header != null) c.add(_header, java.awt.BorderLayout.NORTH);
        if (_content != null) c.add(_content, java.awt.BorderLayout.CENTER);
        c.add(buttons, java.awt.BorderLayout.SOUTH);
        if (_preferredSize != null) _dialog.setPreferredSize(_preferredSize);
        if (_minimumSize != null) _dialog.setMinimumSize(_minimumSize);
        if (_icons != null) _dialog.setIconImages(_icons);
        _dialog.setResizable(_resizable);
        _dialog.pack();
        _dialog.setLocationRelativeTo(_owner);
        _dialog.setVisible(true);
        return _accepted;
    }
    public java.awt.Dimension getPreferredSize() { return null; }
    private Boolean _closedBy;
    /** Closes the dialog: cancelled (true), or as with OK (false: the closing event fires and may be refused). */
    public void closeDialog(boolean cancel) {
        if (!cancel && !_closeWithOk()) return;
        _closedBy = !cancel;
        _accepted = !cancel;
        if (_dialog != null) _dialog.setVisible(false);
    }
    /**
     * In this stub the text is ignored and the button always reads OK, unlike the IDE's dialog,
     * which relabels its OK button.
     */
    public void setOKButtonText(java.lang.String a0) {  }
    /**
     * In this stub the text is ignored and the button always reads Cancel, unlike the IDE's
     * dialog, which relabels its Cancel button.
     */
    public void setCancelButtonText(java.lang.String a0) {  }
    public void setDefaultButton(int a0) {  }
}
