package oracle.adfmf.framework.dt.preferences.omss;

import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.OmssValidatorFactory;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.adfmf.framework.dt.deploy.common.util.validation.ValidationResult;
import oracle.adfmf.framework.dt.deploy.common.util.validation.Validator;
import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * ADFmf OMSS Containerization preferences panel.
 */
public class C14nPrefsPanel extends ControlGroupPanel {
    @SuppressWarnings("compatibility:-3156471258056312270")
    private static final long serialVersionUID = 1L;

    /**
     * Creates ADFmf OMSS Containerization preferences panel.
     */
    public C14nPrefsPanel() {
        super();

        _initializeUserInterfaceComponents();
    }

    @Override
    public void onEntry(TraversableContext data) {
        // The stored path, or the platform default when none is stored, is loaded into the browser
        // field.
        ContainerizationPreferenceData hashData = ContainerizationPreferenceData.getInstance(data);

        String omssAppToolInstallFolderPath = hashData.getOmssAppToolInstallFolderPath();
        _setOmssAppToolInstallFolderPath(_omssSecurityAppInstallFolderPathBrowserPanel,
                                         omssAppToolInstallFolderPath);
    }

    @Override
    public void onExit(TraversableContext data) throws TraversalException {
        ContainerizationPreferenceData hashData = ContainerizationPreferenceData.getInstance(data);
        // The path is saved before validating because the validators read it from hashData, and it
        // stays saved even if the user stays to fix it.
        _saveOmssToolInstallFolderPathToHash(hashData);

        // A failed validation may throw TraversalException, which keeps the user on this page.
        _validateContent(hashData);
    }

    /**
     * Validate the content of the preferences.
     * @param hashData project hash
     * @throws TraversalException
     */
    private void _validateContent(ContainerizationPreferenceData hashData) throws TraversalException {
        Set<Validator> validatorSet = _createValidators(hashData);
        _invokeValidators(validatorSet);
    }

    private Set<Validator> _createValidators(ContainerizationPreferenceData hashData) {
        OmssValidatorFactory validatorFactory = _createOmssValidatorFactory(hashData);
        Set<Validator> orderedPlatformIndependantOmssValidatorSet =
            validatorFactory.getPlatformIndependantOmssValidators();
        return orderedPlatformIndependantOmssValidatorSet;
    }

    private void _invokeValidators(Set<Validator> validatorSet) throws TraversalException {
        // Validators run in the set's iteration order and stop at the first failure, so only one
        // dialog is shown per exit.
        for (Validator omssAppToolValidator : validatorSet) {
            try {
                ValidationResult result = omssAppToolValidator.validate();
                boolean isValid = result.isValid();
                if (isValid) {
                    // the validator succeeded, go on to the next one
                } else {
                    // ask if user wants to stay on page to fix validation error
                    _askIfUserWantsToStayOnPageToFixValidationError(result);
                    // Reached only when the user chose to keep the bad configuration; the
                    // remaining validators are skipped.
                    break;
                }
            } catch (MobileException e) {
                // A MobileException from a validator escapes as an unchecked exception, not as a
                // TraversalException.
                throw new IllegalStateException(e);
            }
        }
    }

    private OmssValidatorFactory _createOmssValidatorFactory(ContainerizationPreferenceData hashData) {

        String omssApplicationPath = hashData.getOmssAppToolInstallFolderPath();
        // The stored path is treated as a directory URL.
        URL omssAppToolInstallFolderUrl = URLFactory.newDirURL(omssApplicationPath);
        OmssAppToolContent omssAppToolContent =
            OmssAppToolContent.getInstanceUsingSpecifiedPath(omssAppToolInstallFolderUrl);
        return new OmssValidatorFactory(omssAppToolContent, _logger);
    }

    /**
     * Save OMSS tool install folder path file system path into the hash that contains all the environment data.
     * @param hashData project hash
     */
    private void _saveOmssToolInstallFolderPathToHash(ContainerizationPreferenceData hashData) {
        String path = _omssSecurityAppInstallFolderPathBrowserPanel.getFileSystemPath();
        // The path is trimmed before it is stored.
        String omssSecurityAppToolInstallPath = DeployFileUtils.getTrimmedStringValue(path);

        hashData.setOmssAppToolInstallFolderPath(omssSecurityAppToolInstallPath);
    }

    /**
     * Initializes the user interface components of the panel.
     */
    private void _initializeUserInterfaceComponents() {
        // The chooser is set up before the browser panel that uses it is created.
        _initializeAppToolInstallFolderPathChooser();

        // The hint goes in grid row 0 and the path field in row 1; the glue added next fills the
        // row below them.
        _addSeparatorPanelGui();
        _omssSecurityAppInstallFolderPathBrowserPanel = _addOmssAppPathGui();

        // add vertical glue at the bottom
        addGlue(_GRID_X_LEFT_COLUMN, _gridY);
    }

    /**
     * Creates and adds the OMSS Security App Tool Install Folder Path Separator panel UI
     */
    private void _addSeparatorPanelGui() {
        ControlGroupPanel separatorPanel = new ControlGroupPanel();
        separatorPanel.setWeightX(1.0);
        final String hintText = MobileResourceUtils.getText("OMSS_C14N_INSTALL_LOCATION_HINT");
        final int GRID_X = 0;
        final int localGridY = 0;
        final int GRID_WIDTH = 3;
        // The hint spans three grid columns of the separator panel.
        separatorPanel.addHintLabel(hintText, GRID_X, localGridY, GRID_WIDTH);

        // _gridY is advanced so the next panel is placed below this one.
        addPanel(separatorPanel, _GRID_X_LEFT_COLUMN, _gridY++);
    }

    /**
     * Creates and adds OMSS Security App Tool Install Folder Path UI.
     */
    private BrowserPanel _addOmssAppPathGui() {
        final String TEXT_FIELD_LABEL = MobileResourceUtils.getText("OMSS_C14N_INSTALL_LOCATION_LABEL");

        final int LEFT_INDENT = 0;
        BrowserPanel panel =
            new BrowserPanel(this, _omssAppTooInstallPathChooser, TEXT_FIELD_LABEL, "", true, "", false,
                             LEFT_INDENT);

        // The field starts empty here; onEntry fills it from the stored data.
        addPanel(panel, _GRID_X_LEFT_COLUMN, _gridY++);
        return panel;
    }

    /**
     * Initializes the path chooser component.
     */
    private void _initializeAppToolInstallFolderPathChooser() {
        _omssAppTooInstallPathChooser.setSelectionScope(1);
        _omssAppTooInstallPathChooser.setSelectionMode(0);
        // Jar files are not shown as browsable folders.
        _omssAppTooInstallPathChooser.setShowJarsAsDirs(false);
        Context NO_CONTEXT = null;
        DialogUtil.initURLChooser(_omssAppTooInstallPathChooser, NO_CONTEXT);
    }

    /**
     * Sets path into the browser panel control.
     * @param browserPanelControl browser panel to set path into
     * @param path path to set. Expected to be in the absolute format.
     */
    private void _setOmssAppToolInstallFolderPath(BrowserPanel browserPanelControl, String path) {
        URL configuredUrl = _getUrlFromPath(path);
        // A null URL means the path was null or blank, so the field is cleared.
        if (null != configuredUrl) {
            // The field shows the platform's native form of the path.
            browserPanelControl.setFileSystemPath(URLFileSystem.getPlatformPathName(configuredUrl));
        } else {
            // empty the path
            browserPanelControl.setFileSystemPath("");
        }
    }

    /**
     * Get the url from the file path
     * @param filePath path to create Url to file
     * @return Url created from the path string
     */
    private static URL _getUrlFromPath(String filePath) {
        URL url = null;

        // A whitespace-only path counts as empty and gives null.
        if (null != filePath && filePath.trim().length() > 0) {
            url = URLFactory.newFileURL(filePath.trim());
        }
        return url;
    }

    /**
     * Asks the user a question to if they want to stay on this page to fix the validation error.
     * @throws TraversalException
     */
    private void _askIfUserWantsToStayOnPageToFixValidationError(ValidationResult result) throws TraversalException {
        String errorCauseMessage = result.getValidationFailureMessage();

        final String dialogMessage = _ASK_IF_USER_WANTS_TO_STAY_AND_FIX_PATH + errorCauseMessage;

        final String msgBoxTitle = MobileResourceUtils.getText("OMSS_C14N_INVALID_CONFIGURATION_DLG_TITLE");

        // Throwing TraversalException keeps the user on the page; returning normally lets the exit
        // go ahead with the invalid path.
        if (!_doesUserWantToUseBadConfiguration(dialogMessage, msgBoxTitle)) {
            throw new TraversalException(null);
        }
    }

    /**
     * Asks the user a question if they want to use a bad configured path
     * @param msg Message to show user
     * @param msgBoxTitle Title of message box
     * @return false if user wants to stay on page to fix invalid configuration, or true if they want to use the invalid configuration.
     */
    private boolean _doesUserWantToUseBadConfiguration(final String msg, final String msgBoxTitle) {
        int rtn = JOptionPane.showConfirmDialog(/* parentComponent*/this, /* message*/msg, /* title*/msgBoxTitle,
                                                /* confirm dialog option*/JOptionPane.YES_NO_OPTION);
        // Only YES accepts the bad configuration; NO or closing the dialog keeps the user on the
        // page.
        return (rtn == JOptionPane.YES_OPTION);
    }

    /**
     * The message text is looked up once, when the class is loaded.
     */
    static final String _ASK_IF_USER_WANTS_TO_STAY_AND_FIX_PATH =
        MobileResourceUtils.getText("OMSS_VALIDATION_FAILURE_MESSAGE");
    private static final int _GRID_X_LEFT_COLUMN = 0;
    private static final transient Logger _logger = Logger.getLogger(C14nPrefsPanel.class.getName());
    private BrowserPanel _omssSecurityAppInstallFolderPathBrowserPanel;
    private final URLChooser _omssAppTooInstallPathChooser = DialogUtil.newURLChooser();
    /**
     * Next free grid row, advanced by each panel added.
     */
    private int _gridY = 0;
}
