package oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels;

import java.awt.GridBagConstraints;

import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.WindowsEditor;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.Borders;

/**
 * This panel gathers application info and deployment options
 */
public class WindowsOptionsPanel extends McTwoColumnPanel {

	private static final long serialVersionUID = 1L;

	private final URL _projectUrl = McAppUtils.getAppRootURL(null);

	private JTextField _applicationBundleId;
	private JTextField _applicationArchiveName;
	private JTextField _versionNameTextField;
	private JRadioButton _debugDeployRadioButton;
	private JRadioButton _releaseDeployRadioButton;
	private JCheckBox _verboseOutputCheckbox;

	/**
	 * Builds every control up front, so the fields that onEntry and onExit read and write are
	 * never null once construction returns.
	 */
	public WindowsOptionsPanel() {
		super();

		//Controls Created at this stage contain their Resource Bundle text
		_createControls();

	}

	public String getHelpID() {
		return _OPTIONS_HELP_ID;
	}

	@Override
	public void onEntry(final TraversableContext context) {

		super.onEntry(context);

		//retrieve current deployment properties from WindowsOptions
		final WindowsOptions options = WindowsEditor.getWindowsOptions(context);

		// With no options in the context, the controls keep the values they were built with.
		if (null != options) {
			final boolean isDebugDeployment = options.getIsDebugMode();
			final boolean isVerboseLoggingEnabled = options.getIsVerboseMode();
			final String versionCode = options.getVersionCode();
			final String deploymentApplicationBundleId =
					options.getAppBundleId();
			final String deploymentApplicationArchiveName =
					options.getApplicationArchiveName();

			//Set values on UI panel
			this._applicationBundleId.setText(deploymentApplicationBundleId);
			this._applicationArchiveName.setText(deploymentApplicationArchiveName);
			this._versionNameTextField.setText(versionCode);
			this._debugDeployRadioButton.setSelected(isDebugDeployment);
			// Both buttons are set so the stored mode shows either way; the ButtonGroup keeps them
			// mutually exclusive.
			this._releaseDeployRadioButton.setSelected(!isDebugDeployment);
			this._verboseOutputCheckbox.setSelected(isVerboseLoggingEnabled);

			// The OMSS box is hidden, but its flag is still loaded here and saved in onExit, so
			// the stored value round-trips unchanged.
			final boolean isOmssEnabled = options.getOmssFlag();
			this._omssEnabledCheckBox.setSelected(isOmssEnabled);
		}
	}

	@Override
	public void onExit(final TraversableContext context) throws TraversalException {
		super.onExit(context);


		//retrieve WIndows Options reference
		final WindowsOptions options = WindowsEditor.getWindowsOptions(context);

		// Each field is checked and then stored before the next one is checked. A valid bundle id
		// is already written to options when a bad archive name throws, and nothing after the
		// throw is stored.
		if (null != options) {

			//validate ApplicationBundleId
			final String configuredApplicationBundleId =
					this._applicationBundleId.getText();

			//Validate Application Bundle id
			if (!this._isValidPackageName(configuredApplicationBundleId)) {


				//Display Title
				final String dialogTitle =
					MobileResourceUtils.getText("WINDOWS_INVALID_APPLICATION_BUNDLE_ID_DLG_TITLE"); //$NON-NLS-1$
				//get Error Message
				final String errMessage =
						MobileResourceUtils.getMsg("ADF-MBL-01800");

				//Set focus on Field with error
				this._applicationBundleId.requestFocusInWindow();


				//Raise a TraversalException
				throw new TraversalException(errMessage, dialogTitle);
			} else {
				//Set Application Bundle Id textfield value on WindowsOptions
				options.setAppBundleId(configuredApplicationBundleId);
			}

			//validate Application Archive Name
			final String configuredApplicationArchiveName =
					this._applicationArchiveName.getText();

			// This is the same check the archive name listener runs while typing, so the error
			// border matches what blocks leaving the panel.
			if (!DeployUtil.isValidApplicationArchiveName(configuredApplicationArchiveName)) {

				//Select invalid archive name
				this._applicationArchiveName.requestFocusInWindow();

				//Get error message
				final String msg =
						MobileResourceUtils.getMsg("ADF-MBL-02014");

				throw new TraversalException(msg);
			} else {
				//Set Application Archive Name textfield value on WindowsOptions
				options.setApplicationArchiveName(configuredApplicationArchiveName);
			}


			//Copy version name to options
			final String versionName = this._versionNameTextField.getText();
			// The version is stored as typed, with no validation; an empty field stores an empty
			// string.
			options.setVersionCode(versionName);

			//Store verbose flag to options
			options.setIsVerboseMode(this._verboseOutputCheckbox.isSelected());

			//set the application debug mode flag based choice of radiobuttons
			options.setIsDebugMode(this._debugDeployRadioButton.isSelected());

			//set the OMSS Flag
			options.setOmssFlag(this._omssEnabledCheckBox.isSelected());


		}

	}

	private void _createControls() {

		int gridX = 0;
		int gridY = 0;

		//Create ControlGroupPanel to aggregate all panels
		final ControlGroupPanel parentPanel = new ControlGroupPanel();

		//Creating Build Options Settings Panel
		final ControlGroupPanel buildOptionsPanel = new ControlGroupPanel();
		this._createBuildOptionsPanel(buildOptionsPanel);

		parentPanel.addPanel(buildOptionsPanel, gridX, gridY);


		//Add the parent panel to the Main Panel
		this.add(parentPanel,
				 gbc(this._lastX, this._lastY++, 1, 1, 0, 0, GridBagConstraints.WEST,
					 GridBagConstraints.BOTH, this._insets));

		this.addGlue();
	}

	/**
	 * Builds the application detail and deployment options section
	 * @param parentPanel
	 */
	private void _createBuildOptionsPanel(final ControlGroupPanel parentPanel) {

		int gridX = 0;
		int gridY = 0;


		//Create application detail panel
		final ControlGroupPanel applicationDetailPanel =
				this._createApplicationDetailPanel();

		parentPanel.addPanel(applicationDetailPanel, gridX, gridY++);

		//Deployment Options Separator
		parentPanel.addLabeledSeparator(MobileResourceUtils.getText("WINDOWS_DEPLOYMENT_SEPARATOR"), gridX,
										gridY++);
		this._verboseOutputCheckbox =
				parentPanel.addCheckbox(MobileResourceUtils.getText("DEPLOY_VERBOSE_OUTPUT_LABEL"), gridX, gridY++,
										false);

		//Build Mode radioGroup panel
		parentPanel.addJWrappedLabel(MobileResourceUtils.getText("BUILD_OPTIONS_MODE_LABEL"), gridX, gridY++, 1,
									 true);


		//Build Mode Radio Button Panel (data)
		final int LEFT_INDENT_PIXEL_LEN = 6;
		// The build mode radio buttons sit in their own sub-panel, indented 6 pixels under the
		// mode label.
		final ControlGroupPanel sdkDebugFlagPanel = new ControlGroupPanel();
		sdkDebugFlagPanel.setLeftIndentPixelSize(LEFT_INDENT_PIXEL_LEN);

		//Create Debug Mode Selection RadioButton
		this._debugDeployRadioButton =
				sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText("BUILD_OPTIONS_DEBUG_MODE"), true,
												 gridX, gridY++);


		//Create Release Mode Selection RadioButton 
		this._releaseDeployRadioButton =
				sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText("BUILD_OPTIONS_RELEASE_MODE"), false,
												 gridX, gridY++);

		//Add the pane to the build panel
		parentPanel.addPanel(sdkDebugFlagPanel, gridX, gridY++);

		//Create the BuildMode ButtonGroup (controls mutual selection)
		final ButtonGroup buttonGroup = new ButtonGroup();
		// Without the group both buttons could be selected at once. onExit stores only the Debug
		// button's state, so Release is implied by Debug being off.
		buttonGroup.add(this._debugDeployRadioButton);
		buttonGroup.add(this._releaseDeployRadioButton);

		final String omssCheckboxLabel =
				MobileResourceUtils.getText("BUILD_OPTIONS_OMSS_CHECKBOX_LABEL");
		this._omssEnabledCheckBox =
				parentPanel.addCheckbox(omssCheckboxLabel, gridX, gridY++,
										false);
		// Kept hidden, so the OMSS flag can't be edited here, yet onEntry and onExit still carry
		// its state.
		this._omssEnabledCheckBox.setVisible(false);
	}

	/**
	 * Builds the application detail section (bundle id, archive name, version)
	 *
	 * @return the application detail panel
	 */
	private ControlGroupPanel _createApplicationDetailPanel() {

		int gridX = 0;
		int gridY = 0;

		// set up a form panel for the top section
		final ControlGroupPanel appDetail = new ControlGroupPanel();

		//Add an application detail separator
		appDetail.addLabeledSeparator(MobileResourceUtils.getText("WINDOWS_APPLICATION_DETAILS_SEPARATOR"), gridX,
									  gridY++);

		//Application Bundle Id textfield
		this._applicationBundleId =
				appDetail.addLabeledTextField(MobileResourceUtils.getText("WINDOWS_APP_BUNDLE_ID_LABEL"), gridX, 0,
											  gridY++, false, false, false);

		//Add document listener to reset the border on edit
		this._applicationBundleId.getDocument().addDocumentListener(new ApplicationBundleIdDocumentListener());


		//Application Archive Name textfield
		this._applicationArchiveName =
				appDetail.addLabeledTextField(MobileResourceUtils.getText("WINDOWS_APP_ARCHIVE_NAME_LABEL"), gridX, 0,
											  gridY++, false, false, false);


		//Add document listener to validate on edit
		this._applicationArchiveName.getDocument().addDocumentListener(new ApplicationArchiveNameDocumentListener());


		//Version Name textfield
		this._versionNameTextField =
				appDetail.addLabeledTextField(MobileResourceUtils.getText("WINDOWS_OPTIONS_VERSION_NAME_LABEL"),
											  gridX, 0, gridY++, false, false, false);

		return appDetail;
	}

   /**
    * Validates a package name
    *
    * @param packageName
    * @return true if the name is a valid dotted package name
    */
	private boolean _isValidPackageName(final String packageName) {
		boolean result = false;

		//you should at least have something like 'my.company.com '

		//Notes: java regular expressions are case sensitive
		final String APPLICATION_BUNDLE_ID_REGEX =
			"[a-zA-Z]+[a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+";


		// matches() tests the whole string, so at least one dot is needed and every segment must
		// start with a letter. For example, "com.example.app" and "a.b_1" pass, while "app",
		// "com..app", "1com.app" and "com.app " (trailing space) fail. A null argument throws
		// NullPointerException.
		if (packageName.matches(APPLICATION_BUNDLE_ID_REGEX)) {
			result = true;
		}


		return result;
	}

	/**
	 * Any edit only clears the error border; the bundle id itself is checked only in onExit.
	 */
	private final class ApplicationBundleIdDocumentListener implements DocumentListener {
		@Override
		public void changedUpdate(final DocumentEvent e) {
			this._validateBundleId();
		}

		@Override
		public void insertUpdate(final DocumentEvent e) {
			this._validateBundleId();
		}

		@Override
		public void removeUpdate(final DocumentEvent e) {
			this._validateBundleId();
		}

		private void _validateBundleId() {
			Borders.restoreBorder(WindowsOptionsPanel.this._applicationBundleId);
		}
	}

	/**
	 * Re-checks the archive name on every insert, remove or change and toggles the error border,
	 * giving feedback before onExit rejects the value.
	 */
	private final class ApplicationArchiveNameDocumentListener implements DocumentListener {
		@Override
		public void changedUpdate(final DocumentEvent e) {
			this._validateApplicationArchiveName();
		}

		@Override
		public void insertUpdate(final DocumentEvent e) {
			this._validateApplicationArchiveName();
		}

		@Override
		public void removeUpdate(final DocumentEvent e) {
			this._validateApplicationArchiveName();
		}

		private void _validateApplicationArchiveName() {
			final String applicationArchiveName = WindowsOptionsPanel.this._applicationArchiveName.getText();
			if (DeployUtil.isValidApplicationArchiveName(applicationArchiveName)) {
				Borders.restoreBorder(WindowsOptionsPanel.this._applicationArchiveName);
			} else {

				Borders.attachErrorBorder(WindowsOptionsPanel.this._applicationArchiveName);
			}
		}
	}

	private static final String[] _frameworkLevelCompatibilityArray =
		new String[] { "10.0", "3.6", "way more than you want" };


	//------------ DATA 
	private JCheckBox _omssEnabledCheckBox;

	//Help ID
	private static String _OPTIONS_HELP_ID =
			"f1_adfmf_deployment_windows_options_html";

}
