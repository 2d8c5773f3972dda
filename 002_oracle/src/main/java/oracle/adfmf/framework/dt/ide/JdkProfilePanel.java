/*
 * Asks the user for a JDK home directory in a one-page dialog and returns it as a URL. runDialog
 * must be called off the event dispatch thread. It builds the dialog with this panel as content,
 * keeps OK disabled until the directory field holds non-blank text, and blocks in invokeAndWait
 * while the dialog runs. When the dialog is closing, vetoableChange runs getFileURL: a failed
 * check shows the message and vetoes the close, and a passed one stores the URL in _jdkUrl. _dlg
 * is non-null only while runDialog is active, which lets the document listener reach the OK
 * button.
 */
package oracle.adfmf.framework.dt.ide;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.component.NewFilePanel;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.javatools.util.StringUtil;

public final class JdkProfilePanel extends NewFilePanel {


    /**
     * Prepares the read-only description area and binds the directory label to the directory field
     * before laying out the components.
     */
    public JdkProfilePanel() {
        
        // Any mnemonic marker is removed from the platform-specific description before it is shown
        // in the text area.
        _descTextArea.setText(StringUtils.stripMnemonic(_getDialogDescription()));
        _descTextArea.setLineWrap(true);    
        _descTextArea.setWrapStyleWord(true);
        _descTextArea.setEditable(false);
        _descTextArea.setBorder(null);
        // Not focusable, so keyboard focus skips the description and goes to the directory field
        // and browse button.
        _descTextArea.setFocusable(false);
    
        String directoryLabel = MobileResourceUtils.getText("JDK_PROFILE_DIALOG_DIRECTORY_LABEL");
        ResourceUtils.resLabel(_lblDirectory,getDirectoryField(),directoryLabel);
        
        _layoutComponents();

    }
    
    /**
     * Open the JDK home selection dialog. Must not be called on the event
     * dispatch thread. If the dialog is cancelled or if url validation fails,
     * the returned value will be null
     * @param title the dialog title
     * @return url the URL of the JDK Home directory, or null if no URL
     *                defined 
     */
    public URL runDialog(String title) {
        // Both fields are reset so a result or dialog from an earlier call is never returned or
        // reused.
        _jdkUrl = null;
        _dlg = null;
        
        // invokeAndWait throws an Error when called from the event dispatch thread, so on that
        // thread no dialog is shown, a message is logged and null is returned.
        if (!SwingUtilities.isEventDispatchThread()){
            _dlg = OnePageWizardDialogFactory.createJEWTDialog(
                                                         this,
                                                         getDirectoryField(),
                                                         title, 
                                                         3);
            
            if (_dlg != null) {
                // OK stays disabled until DirectoryUrlListener sees non-blank text in the field.
                _dlg.setOKButtonEnabled(false);
                // Registering the panel as a vetoable listener routes the dialog's closing event
                // to vetoableChange and its validation.
                _dlg.addVetoableChangeListener(this);
                addDirectoryFieldDocumentListener(new DirectoryUrlListener());
                
                try {
                    // The calling thread blocks here until the dialog is dismissed; an
                    // interruption or an exception inside the dialog is logged with the same
                    // message as the wrong-thread case.
                    SwingUtilities.invokeAndWait(new Runnable( ) {
                        public void run( ) {
                            WizardLauncher.runDialog(_dlg);
                        }
                    });
                } catch (Exception e) {
                    _LOGGER.severe(MobileResourceUtils.getMsg("ADF-MBL-02901"));
                } finally {
                    // The dialog is always disposed and _dlg cleared, so later edits to the field
                    // no longer touch an OK button.
                    _dlg.dispose();
                    _dlg = null;
                }
            }
        } else { 
            _LOGGER.severe(MobileResourceUtils.getMsg("ADF-MBL-02901"));
        }

        // Non-null only when vetoableChange accepted a directory during this call; otherwise the
        // reset value null is returned.
        return _jdkUrl;
    }
    
    public void addDirectoryFieldDocumentListener(DocumentListener listener) {
        getDirectoryField().getDocument().addDocumentListener(listener);
    }

    /**
     * Checks the directory text in order and returns the URL, or throws a TraversalException
     * carrying the message and title to show. Blank text fails first, then a null URL from the
     * field. An existing directory must pass verifyJavaHome and then verifyJavaVersion, and
     * anything else is reported as an invalid directory name.
     */
    public URL getFileURL() throws TraversalException {
        
        // Something has to be selected
        if (!ModelUtil.hasLength(getDirectoryField().getText())) {
            throw new TraversalException(MobileResourceUtils.getText("JDK_MSG_NULL_DIRECTORY_NAME"),
                                         MobileResourceUtils.getText("JDK_MSG_DIRECTORY_ERROR_TITLE"));
        }
        
        // The URL must be valid
        URL result = ((URLTextField) getDirectoryField()).getURL();
        // A null URL is reported using the trimmed field text as the invalid name.
        if (result == null) {
            throw new TraversalException(MobileResourceUtils.getText("JDK_MSG_INVALID_DIRECTORY_NAME",
                                                                     getDirectoryField().getText().trim()),
                                         MobileResourceUtils.getText("JDK_MSG_DIRECTORY_ERROR_TITLE"));
        } else if (URLFileSystem.isValid(result) && URLFileSystem.isDirectory(result)) {
            // Example: for /opt/jdk the derived paths are /opt/jdk/jre/ and
            // /opt/jdk/jre/lib/rt.jar, and both are passed to verifyJavaHome together with the
            // home directory itself.
            URL jreUrl = URLFactory.newDirURL(result, "jre"); //JDK specific
            URL jreLibUrl = URLFactory.newDirURL(jreUrl, "lib"); //JRE specific
            URL rtJarUrl = FileUtils.newFileUrl(jreLibUrl, "rt.jar"); //JRE core
            if (!ProjectUtils.verifyJavaHome(result, jreUrl, rtJarUrl)) {
                throw new TraversalException(MobileResourceUtils.getText("JDK_MSG_INVALID_JDK_HOME",
                                                                         
                                                                         URLFileSystem.getPlatformPathName(result)),
                                             MobileResourceUtils.getText("JDK_MSG_DIRECTORY_ERROR_TITLE"));
            } else if (!ProjectUtils.verifyJavaVersion(rtJarUrl)){
                // Reached only when verifyJavaHome passed; the version is judged from the rt.jar
                // URL alone.
                throw new TraversalException(MobileResourceUtils.getText("JDK_MSG_INVALID_JDK_VERSION"),
                                             MobileResourceUtils.getText("JDK_MSG_DIRECTORY_ERROR_TITLE"));               
            } else {
                return result;
            }
        } else {
            String directoryName = URLFileSystem.getPlatformPathName(result);
            // Paths longer than 80 characters are shortened with truncateFileNameForMessage before
            // going into the message; shorter ones are shown in full.
            if (directoryName.length() > 80) {
              directoryName = StringUtil.truncateFileNameForMessage(directoryName);
            }
            throw new TraversalException(MobileResourceUtils.getText("JDK_MSG_INVALID_DIRECTORY_NAME",
                                                                     directoryName),
                                         MobileResourceUtils.getText("JDK_MSG_DIRECTORY_ERROR_TITLE"));
        }
    }

    /**
     * Reacts only to the dialog closing event and lets other property changes pass. When the check
     * fails, the error is shown and a PropertyVetoException stops the close, so the user can
     * correct the path. When it passes, the URL is kept for runDialog to return.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if (JEWTDialog.isDialogClosingEvent(evt)) {
            try {
                _jdkUrl = getFileURL();
            } catch (TraversalException ex) {
                ex.showMessageDialog(this);
                throw new PropertyVetoException("Invalid Directory URL", evt);
            }
        }
    }
    
    private String _getDialogDescription() {
        // Windows gets its own description text; every other platform gets the Mac text.
        if (PlatformUtils.isWindows()) {
            return MobileResourceUtils.getText("JDK_PROFILE_DIALOG_WINDOWS_DESCRIPTION");    
        } else {
            return MobileResourceUtils.getText("JDK_PROFILE_DIALOG_MAC_DESCRIPTION");
        }

    }
    
    private void _layoutComponents() {
        setLayout(_gridBagLayout);
        
        // Clears any earlier children, so calling this again does not add the components twice.
        removeAll();
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the description spans the whole
        // first row above the label and the field.
        add(_descTextArea, new GridBagConstraints(0, 0, 0, 1, 0, 0, 
                                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                                    new Insets(0, 0, 0, 0), 0, 0));
        add(_lblDirectory,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE, 
                                                   new Insets(10, 0, 2, 0), 0, 0));
  
        // The field takes all extra width (weightx 1.0) plus 10 pixels of internal padding; the
        // browse button sits beside it in column 1 with an 8 pixel left gap.
        add(getDirectoryField(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, 
                                                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                                                        new Insets(0, 0, 0, 0), 10, 0));
        add(getBrowseButton(), new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, 
                                                        GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
        // The preferred size is fixed at 455 by 95 pixels from the constants below.
        setPreferredSize(new Dimension(_DIALOG_WIDTH,_DIALOG_HEIGHT));
    }

    /**
     * Enable/Disable the OK button if there is some text in the name field
     */
    private void _enableOK() {
        // _dlg is null outside runDialog, so edits made then change nothing.
        if (_dlg != null) {
            // Whitespace-only text counts as empty and keeps OK disabled.
            _dlg.setOKButtonEnabled(getDirectoryField().getText().trim().length() > 0);
        }
    }

    /**
     * DocumentListener on the text field for entering the path and filename.
     * Enables or Disables the OK button based on the current text.
     */
    private class DirectoryUrlListener implements DocumentListener {
        /**
         * All three document events re-check the field in the same way.
         */
        public void insertUpdate(DocumentEvent e) {
            _enableOK();
        }

        public void removeUpdate(DocumentEvent e) { 
            _enableOK();
        }

        public void changedUpdate(DocumentEvent e) {
            _enableOK();
        }
    }

    private static final long serialVersionUID = 1L;
    
    private final GridBagLayout _gridBagLayout = new GridBagLayout();
    private JLabel _lblDirectory = new JLabel();
    private JTextArea _descTextArea = new JTextArea();
    
    /**
     * Set only during runDialog and cleared in its finally block.
     */
    private JEWTDialog _dlg;
    
    /**
     * Written by vetoableChange after a passed check and returned by runDialog.
     */
    private URL _jdkUrl = null;
    
    private static final int _DIALOG_WIDTH=455;
    private static final int _DIALOG_HEIGHT=95; 
    
    private static final Logger _LOGGER = Logger.getLogger(JdkProfilePanel.class.getName());
}
