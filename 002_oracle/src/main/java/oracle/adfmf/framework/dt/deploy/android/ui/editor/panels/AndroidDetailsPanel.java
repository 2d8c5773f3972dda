/*
 * Shows the Android package name, archive name, version name and version code on a settings page,
 * loading them from AndroidOptions when the page is entered and writing them back when it is left.
 * The controls are built once in the constructor, so the fields exist before onEntry or onExit
 * runs. On entry, an empty stored version name is replaced by the version name read from the
 * workspace's adfmf application XML. On exit, the package name and then the archive name are
 * checked; the first failure moves focus to that field and throws TraversalException, which stops
 * the remaining values from being saved. Two document listeners recheck those same fields on each
 * edit and switch their error borders.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import java.awt.GridBagConstraints;

import java.net.URL;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.AndroidEditor;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.Borders;
import oracle.javatools.util.ModelUtil;

public class AndroidDetailsPanel extends McTwoColumnPanel {
    static private final long serialVersionUID = 1L;
    /**
     * Passed to the version code spinner as its padding in place of the shared _insets.
     */
    static private final int _PADDING_PIXEL_COUNT = 10;
    private final URL _projectUrl = McAppUtils.getAppRootURL(null); 

    private JTextField _applicationBundleId ;
    private JTextField _applicationArchiveName ;
    private JTextField _versionNameTextField;
    private JSpinner _versionCodeSpinner;

    /**
     * Controls must be created here because onEntry and onExit dereference the field references
     * without null checks.
     */
    public AndroidDetailsPanel() {
        super();
        _createControls();
    }

    public String getHelpID() { return _OPTIONS_HELP_ID; }

    public void onEntry(TraversableContext traversableContext) {
        super.onEntry(traversableContext);
        AndroidOptions androidOptions = AndroidEditor.getAndroidOptions(traversableContext);
      // The workspace is needed only to read the version name from the application XML when no
      // version name is stored.
      Workspace workspace = McAppUtils.newWorkspaceFromNamespace(traversableContext);
        
        // With no options in the context, the fields keep whatever they showed before.
        if (null != androidOptions) {
            String deploymentApplicationBundleId = androidOptions.getAppBundleId();
            _applicationBundleId.setText(deploymentApplicationBundleId);

            String deploymentApplicationArchiveName = androidOptions.getApplicationArchiveName();
            _applicationArchiveName.setText(deploymentApplicationArchiveName);
           
            String versionName = androidOptions.getVersionName();
            // A null or empty stored name falls back to the XML value, so a stored "" with an XML
            // version "1.0" shows "1.0".
            if ( !ModelUtil.hasLength(versionName)) {
                versionName = AndroidDeployUtil.getVersionNameFromAdfmfApplicationXml(workspace);
            }
            _versionNameTextField.setText(versionName);

            // The stored version code must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException out of onEntry.
            _versionCodeSpinner.setValue(Integer.parseInt(androidOptions.getVersionCode()));
        }
    }

    public void onExit(TraversableContext traversableContext) throws TraversalException {
        super.onExit(traversableContext);
        AndroidOptions androidOptions = AndroidEditor.getAndroidOptions(traversableContext);
      Workspace workspace = McAppUtils.newWorkspaceFromNamespace(traversableContext);
        
        if (null != androidOptions) {
            String configuredApplicationBundleId = _applicationBundleId.getText();
            // The package name is checked first, so an invalid package name is reported even when
            // the archive name is also invalid.
            if ( !AndroidDeployUtil.isValidPackageName(configuredApplicationBundleId)) {
                String dialogTitle = MobileResourceUtils.getText("ANDROID_INVALID_PACKAGE_NAME_DLG_TITLE");
                String errMessage = MobileResourceUtils.getMsg("ADF-MBL-01600");
                // Focus is requested before the exception is thrown, so the offending field is
                // active when the error is shown.
                _applicationBundleId.requestFocusInWindow();
                throw new TraversalException(errMessage,dialogTitle);
            }
            else {
                androidOptions.setAppBundleId(configuredApplicationBundleId);                
            }
            
            String configuredApplicationArchiveName = _applicationArchiveName.getText();
            // The package name is already stored when this check runs, so an invalid archive name
            // leaves the new package name saved but the version fields unchanged.
            if ( !DeployUtil.isValidApplicationArchiveName(configuredApplicationArchiveName)) {
                _applicationArchiveName.requestFocusInWindow();
                String msg = MobileResourceUtils.getMsg("ADF-MBL-02014") ; //Invalid application archive file name.
              throw new TraversalException(msg) ;
            }
            else {
                androidOptions.setApplicationArchiveName(configuredApplicationArchiveName);                
            }
            
            String configuredVersionName = _versionNameTextField.getText();
            // The XML value is read on every exit, even when the field is empty, because it is
            // compared with the entered name.
            String applicationXmlVersionName = AndroidDeployUtil.getVersionNameFromAdfmfApplicationXml(workspace);
            if (ModelUtil.hasLength(configuredVersionName)) {
                // Only a value that differs from the XML version is stored. A matching value
                // clears the stored option, so the XML version applies again.
                if (!configuredVersionName.equals(applicationXmlVersionName)) {
                    androidOptions.setVersionName(configuredVersionName);
                }
                else {
                    androidOptions.setVersionName("");
                }
            }
            else {
                // An empty field also stores "", so the XML version name is shown again on the
                // next entry.
                androidOptions.setVersionName("");
            }
            
            // The version code is stored as the spinner's current value converted to a string,
            // with no further check here.
            androidOptions.setVersionCode(SpinnerUtils.getSpinnerValueAsString(_versionCodeSpinner));
        }
    }
    
    /**
     * Wraps the detail group in an outer group and adds it at the next row, incrementing _lastY so
     * any later component goes on the row below.
     */
    private void _createControls() {
        int LOCAL_LAYOUT_X = 0;
        int LOCAL_LAYOUT_Y = 0;
        
        ControlGroupPanel parentPanel = new ControlGroupPanel();
      
        parentPanel.addPanel(_createApplicationDetailPanel(), LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y);

        add(parentPanel,
            gbc(_lastX, _lastY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                _insets));  
        
        addGlue();
    }
    
    private ControlGroupPanel _createApplicationDetailPanel() {
        // MIN_VERSION is passed twice to the spinner model and once more to
        // addLabeledNumberSpinner.
        final int MIN_VERSION = 1;
        int LOCAL_LAYOUT_X = 0;
        int LOCAL_LAYOUT_Y = 0;

        ControlGroupPanel appDetail = new ControlGroupPanel();
        
        appDetail.addLabeledSeparator(MobileResourceUtils.getText("ANDROID_APPLICATION_DETAILS_SEPARATOR"),
                                      LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++);

        _applicationBundleId = appDetail.addLabeledTextField(MobileResourceUtils.getText("ANDROID_PACKAGE_NAME_LABEL"), 
                                                            LOCAL_LAYOUT_X, LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++, 
                                                            false, false, false);
        // Each insert, removal or attribute change in the package name field triggers a recheck,
        // so the border follows the text as it is typed.
        _applicationBundleId.getDocument().addDocumentListener(new ApplicationBundleIdDocumentListener());
        
        _applicationArchiveName = appDetail.addLabeledTextField(MobileResourceUtils.getText("ANDROID_APP_NAME_LABEL"),
                                                     LOCAL_LAYOUT_X, LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++, 
                                                        false, false, false);
        _applicationArchiveName.getDocument().addDocumentListener(new ApplicationArchiveNameDocumentListener());

        // The version name has no listener because an empty value is allowed; on exit it falls
        // back to the XML version name.
        _versionNameTextField = appDetail.addLabeledTextField(MobileResourceUtils.getText("ANDROID_OPTIONS_VERSION_NAME_LABEL") , 
                                                              LOCAL_LAYOUT_X, LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++,
                                                              false, false, false);
        
        // Padding between the control panels and column two uses _PADDING_PIXEL_COUNT rather than _insets.
         _versionCodeSpinner = appDetail.addLabeledNumberSpinner(MobileResourceUtils.getText("ANDROID_OPTIONS_VERSION_CODE_LABEL") ,
                                                          SpinnerUtils.newSpinnerModel(MIN_VERSION, MIN_VERSION),
                                                          MIN_VERSION,
                                                          _PADDING_PIXEL_COUNT,
                                                          LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++);
        
        return appDetail;
    }
    
    /**
     * Marks the package name field with an error border while its text fails
     * AndroidDeployUtil.isValidPackageName, and restores the normal border once it passes.
     */
    private final class ApplicationBundleIdDocumentListener implements DocumentListener {

        @Override
        public void changedUpdate(DocumentEvent documentEvent) {
            _validateBundleId();
        }

        @Override
        public void insertUpdate(DocumentEvent documentEvent) {
            _validateBundleId();
        }

        @Override
        public void removeUpdate(DocumentEvent documentEvent) {
            _validateBundleId();
        }

        /**
         * Uses the same check as onExit, so a field without an error border will also pass
         * validation on exit.
         */
        private void _validateBundleId() {
            if ( AndroidDeployUtil.isValidPackageName(_applicationBundleId.getText()) ) {
                Borders.restoreBorder(_applicationBundleId);
            }
            else {
                Borders.attachErrorBorder(_applicationBundleId);
            }
        }
    }
    
    /**
     * Does the same for the archive name, using DeployUtil.isValidApplicationArchiveName, the same
     * test that onExit applies.
     */
    private final class ApplicationArchiveNameDocumentListener implements DocumentListener{

        @Override
        public void changedUpdate(DocumentEvent e) {
            _validateApplicationArchiveName();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            _validateApplicationArchiveName();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            _validateApplicationArchiveName();
        }
        
        private void _validateApplicationArchiveName() {
            String applicationArchiveName = _applicationArchiveName.getText();
            if ( DeployUtil.isValidApplicationArchiveName(applicationArchiveName) ) {
                Borders.restoreBorder(_applicationArchiveName);
            }
            else {
                Borders.attachErrorBorder(_applicationArchiveName);
            }            
        }        
    }

    /**
     * Returned by getHelpID to identify this page's help topic.
     */
    private static String _OPTIONS_HELP_ID = "f1_maf_deployment_android_details_html";       
}
