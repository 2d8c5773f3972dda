package oracle.adfmf.framework.dt.migration;

import java.net.URL;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.ide.JdkProfilePanel;
import oracle.ide.migration.MigrationPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;

/**
 * MigrationPanel is being used to display jdkhome dialog.
 */
public final class JdkProfileMigrationPanel extends MigrationPanel {
  
    private JdkProfilePanel _panel = null;
    private JTextField _dirField = null;
    private transient WizardCallbacks _callbacks;
    
    public JdkProfileMigrationPanel(){
    	super();
        _panel = new JdkProfilePanel();
        _dirField = _panel.getDirectoryField();
        // The listener re-evaluates the Next button each time text is inserted or removed.
        _panel.addDirectoryFieldDocumentListener(new DirFieldDocumentListener());
        
        Box contentBox = Box.createVerticalBox();
        contentBox.add(_panel);
        add(contentBox);
    }
    
    /**
     * Update the initial status of this panel.
     * @param tc context passed in
     */
    public void onEntry(TraversableContext tc){
        // The callbacks must be stored before _setNextButtonStatus runs, because that method uses
        // them.
        _callbacks = tc.getWizardCallbacks();
        _callbacks.wizardSetInitialFocus(_dirField);
        // This restores the directory saved under jdk.dir by an earlier onExit, so going back and
        // forth keeps the user's input.
        _dirField.setText((String)tc.get(_JDK_DIR)); 
        _setNextButtonStatus();
    }
    
    /**
     * Create JDK profile and put the dirInput field in the context map.
     * @param tc context passed in
     * @throws TraversalException if the directory URL cannot be obtained while moving forward
     */
    public void onExit(TraversableContext tc) throws TraversalException{
    	URL dirUrl = null;
    	// direction 2 means moving backward
    	boolean isBackward = (tc.getDirection() == 2);
        try{
            dirUrl = _panel.getFileURL();
        } catch (TraversalException e){
            // When moving backward, an invalid directory is ignored so the user can still leave
            // the page. When moving forward, the exception blocks the traversal.
            if (!isBackward){
                throw e;
            }
        }

        // The text is saved only when a URL was obtained. The JDK profile is created only when
        // moving forward.
        if (null != dirUrl){
            tc.put(_JDK_DIR, _dirField.getText());
            if (!isBackward){
                ProjectUtils.createMafJdk(dirUrl, _LOGGER);
            }
        }
    }
    
   /**
    * Get the result data to be displayed when user clicks on "finish" button.
    * @param context ContextTraversable and Wizard context
    * @return result data
    */
    public MigrationPanel.ResultData getResults(TraversableContext context){
        return new MigrationPanel.ResultData(
            MobileResourceUtils.getText("FINISH_PAGE_HEADING"),
            MobileResourceUtils.getText("FINISH_PAGE_TEXT"));
    }
    
    /**
     * Enable the next button if the directory field has text in it.
     */
    private void _setNextButtonStatus(){
        String dir = _dirField.getText();
        // Text that is blank or only whitespace counts as empty and leaves the second button flag
        // false.
        if (dir != null && !dir.trim().isEmpty()){
            _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.TRUE,
                                       Boolean.FALSE);
        } else {
            _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE,
                                       Boolean.FALSE); 
        }
    }
    
    /**
     * Listener on the directory field.
     */
    private class DirFieldDocumentListener
    implements DocumentListener
  {
    /**
      * Called when text is inserted into the directory field.
      */
    public void insertUpdate(DocumentEvent e) {
        _setNextButtonStatus();
    }

    /**
      * Called when the a value is changed in the directory field.
      */
    public void changedUpdate(DocumentEvent e) {
         
    }
    
    /**
      * Called when a value is removed from the directory field.
      */
    public void removeUpdate(DocumentEvent e) {
        _setNextButtonStatus();
    }
    
  } // end inner class DirFieldDocumentListener
    
    private static final Logger _LOGGER = Logger.getLogger(JdkProfileMigrationPanel.class.getName());
    private static final String _JDK_DIR = "jdk.dir";
}
