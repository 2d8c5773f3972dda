/*
 * Builds the mobile page of a run-configuration editor: a platform radio group, a
 * deployment-profile combo, a debug-port field, one settings panel per platform and a validation
 * message pane. The constructor lays everything out once. onEntry reads the stored
 * MobileRunConfiguration, resolves the profile name, wires validators and selects the saved
 * platform's radio. Radio ItemEvents then drive _exitPlatformPanel and _enterPlatformPanel, which
 * hand the platform's settings structure to the matching panel and refill the profile combo.
 * onExit refuses to leave while errors exist, asks before accepting warnings, and only then writes
 * profile, port and platform back.
 */
package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.runner.ui.AndroidPlatformRunConfigPanel;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.ios.runner.ui.IosPlatformRunConfigPanel;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessageModel;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.search.PromptedTextField;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdevimpl.runner.RunConfigurationEditor;

/**
 *
 * The MobileRunConfigurationPanel class provides a panel where users may configure mobile 
 * specific options for the run configuration.
 *
 */
public class MobileRunConfigurationPanel extends McTwoColumnPanel implements ItemListener,
                                                                             PropertyChangeListener {
    public MobileRunConfigurationPanel() {
        // Field initializers have already run at this point, so _workspace and the empty
        // _platformPanels map are ready when _createPanels builds the platform panels.
        _createPanels();
    }

    /**
     * Returns the provider specific help ID
     */
    public String getHelpID() {
        final String MAF_RUN_CONFIG_HELP_ID = "f1_maf_mobile_run_config_html";
        return MAF_RUN_CONFIG_HELP_ID;
    }

    /**
     * Detaching the combo listener keeps the item removals and additions made by
     * _populateProfilesCombo from reaching itemStateChanged; that method calls onProfileChange on
     * the panel itself instead.
     */
    @Override 
    public void onEntry(TraversableContext traversableTraversableContext) {
        super.onEntry(traversableTraversableContext);
        // Disable the item listener while populating panels
        _profileCombo.removeItemListener(this);
        _mobileConfig = _getMobileRunConfiguration(traversableTraversableContext);
        final MobilePlatform platform = _mobileConfig.getMobilePlatform();
        final MobilePlatformRunConfigPanel panel = _getPlatformPanel(platform);
        // _runConfigProfileName must be set before _addValidationComponents, because the profile
        // validator is built with it, and before the radio selection below refills the combo with
        // it preselected.
        _runConfigProfileName = _getProfileName(panel);
        _runConfigPort = _mobileConfig.getDebugPort();
        _addValidationComponents(panel);
        _initializeDebugPort(_mobileConfig.getDebugPort());
        panel.onEntry(_mobileConfig.getPlatformHash(panel.getPlatform()));
        // Selecting the saved platform's radio fires itemStateChanged through the still-attached
        // radio listener, which runs _enterPlatformPanel while the combo listener is detached.
        _setPlatformRadioButton(panel);
        // Re-enable the item listener
        _profileCombo.addItemListener(this);
    }

    @Override 
    public void onExit(TraversableContext traversableTraversableContext) throws TraversalException {
        super.onExit(traversableTraversableContext);
        // onEntry selects the saved platform's radio before the page can be left, so a selected
        // panel is expected here.
        final MobilePlatformRunConfigPanel selectedPanel = _getSelectedPlatformPanel();
        final MobilePlatform selectedPlatform = selectedPanel.getPlatform();
        final MobileRunConfiguration mobileCfg = _getMobileRunConfiguration(traversableTraversableContext);
        // The cast holds because the combo only receives profile-name strings and the placeholder
        // string.
        final String selectedProfile = (String)_profileCombo.getSelectedItem();
        // Validation runs before any setter, so when _validateConfiguration throws a
        // TraversalException to keep the page open, the configuration keeps its earlier profile,
        // port and platform.
        _validateConfiguration(selectedPanel);
        mobileCfg.setProfileName(selectedProfile);
        mobileCfg.setDebugPort(_debugPort.getText());
        mobileCfg.setMobilePlatform(selectedPlatform);
        // The selected panel writes its own settings into its platform's structure last, after the
        // platform itself has been recorded.
        selectedPanel.onExit(mobileCfg.getPlatformHash(selectedPanel.getPlatform()));
    }

    /**
     * One listener serves both the platform radios and the profile combo. When the platform is
     * switched, the group deselects the old radio and selects the new one, so switching from iOS
     * to Android runs _exitPlatformPanel for iOS and then _enterPlatformPanel for Android.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        final Object eventItem = e.getItem();
        if (eventItem instanceof JRadioButton) {
            final JRadioButton platformRadio = (JRadioButton)eventItem;
            if (e.getStateChange() == ItemEvent.SELECTED) {
                _enterPlatformPanel(platformRadio);
            } else if (e.getStateChange() == ItemEvent.DESELECTED) {
                _exitPlatformPanel(platformRadio);
            }
        } else if ((e.getSource() instanceof JComboBox) && (e.getStateChange() == ItemEvent.SELECTED) && (null != _selectedPlatformPanel)) {
            final String selectedProfile = (String)_profileCombo.getSelectedItem();
            _selectedPlatformPanel.onProfileChange(selectedProfile);
            // Revalidating makes ProfileExistsValidator see the new selection, for example
            // producing an error when the placeholder is chosen.
            _profileValidationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent ae) {
        if (ae.getSource() instanceof ValidationMessagePane &&
                ValidationMessagePane.PANE_EMPTY.equals(ae.getPropertyName())) {
            // The pane is shown only while it holds messages and is hidden again once it reports
            // itself empty.
            _validationPane.setVisible(!_validationPane.isEmpty());
        }
    }
    
        
    /**
     * Returns the MobileRunConfiguration associated with the TraversableContext.
     * @param traversableTraversableContext used to get the RunConfiguration object.
     * @return a MobileRunConfiguration object associated with the context.
     */
    private MobileRunConfiguration _getMobileRunConfiguration(TraversableContext traversableTraversableContext) {
        // onEntry and onExit both fetch the configuration this way, so onExit writes to the
        // configuration of the context it is given.
        final RunConfiguration runConfig = RunConfigurationEditor.getRunConfiguration(traversableTraversableContext);
        return MobileRunConfiguration.getInstance(runConfig);
    }

    /**
     * Creates IOS and Android platform panels and returns a set containing them.
     * @return A Set object containing PlatformRunConfigPanel objects.
    */
    private Set<MobilePlatformRunConfigPanel> _createPlatformPanels() {
        // LinkedHashSet keeps insertion order, so the iOS radio and panel come before Android in
        // the layout and in every iteration over _platformPanels.
        final Set<MobilePlatformRunConfigPanel> platformPanels = new LinkedHashSet<MobilePlatformRunConfigPanel>();
        platformPanels.add(new IosPlatformRunConfigPanel(_workspace));
        platformPanels.add(new AndroidPlatformRunConfigPanel());
        return platformPanels;
    }

    /**
     * Programmatically creates the mobile specific run configuration panels.
    */
    private void _createPanels() {
        // Layout cells: the common controls sit at y 0, then one cell per platform panel from y 1
        // (two panels give 1 and 2), then the validation pane at y 3. _addCommonControlsPanel must
        // run first because it fills _platformPanels, whose entries and size the next steps use.
        int gridX = 0;
        int gridY = 0;
        final ControlGroupPanel parentPanel = new ControlGroupPanel();

        _addCommonControlsPanel(parentPanel, gridX, gridY++);
        _addPlatformPanels(parentPanel, gridX, gridY);
        gridY += _platformPanels.size();
        _addValidationPanel(parentPanel, gridX, gridY++);
        // The whole group goes into this two-column panel at _lastX, _lastY, advancing _lastY, and
        // glue is added below it.
        add(parentPanel,
            gbc(_lastX, _lastY++, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, _insets));
        addGlue();
    }
    
    /**
     * The port from the MAF properties only becomes the prompt text. A non-empty port saved in the
     * run configuration is set as the field's text, while an empty one leaves the text unchanged.
     */
    private void _initializeDebugPort(String debugPort) {
        final String mafConfiguredPort = MobileRunnerUtils.getDebugPortFromMafProperties(_workspace, _LOGGER);
        _debugPort.setPrompt(mafConfiguredPort);
        if (ModelUtil.hasLength(debugPort)) {
            _debugPort.setText(debugPort);
        }
    }

    /**
     * Refills the combo for a platform and clears old profile messages. Example: with profiles A
     * and B, a saved name of B selects B. With a saved name of C the combo becomes placeholder, A,
     * B with the placeholder selected, which ProfileExistsValidator reports as an error. With no
     * profiles the combo stays empty and the panel gets no onProfileChange call.
     */
    private void _populateProfilesCombo(MobilePlatformRunConfigPanel panel)  {
        _profileCombo.removeAllItems();
        _profileValidationComponent.getValidationMessageModel().clear();
        final Set<Profile> profiles = panel.getPlatformProfiles(_workspace);
        boolean profileExists = false;
        for (Profile currProfile : profiles) {
            final String currProfileName = currProfile.getName();
            if (currProfileName.equals(_runConfigProfileName)) {
                profileExists = true;
            }
            _profileCombo.addItem(currProfileName);
        }
        if (profileExists) {
            _profileCombo.setSelectedItem(_runConfigProfileName);
            panel.onProfileChange(_runConfigProfileName);
        } else {
            if (_profileCombo.getItemCount() > 0) {
                _profileCombo.insertItemAt(ProfileExistsValidator.SELECT_A_PROFILE,0);
                _profileCombo.setSelectedItem(ProfileExistsValidator.SELECT_A_PROFILE);
                panel.onProfileChange(ProfileExistsValidator.SELECT_A_PROFILE);
            }
        }
    }

    /**
     * Matches on platform identity with ==. Returns null if no panel handles the platform, after a
     * failing assert when assertions are enabled.
     */
    private MobilePlatformRunConfigPanel _getPlatformPanel(MobilePlatform platform) {
        for (Map.Entry<JRadioButton,MobilePlatformRunConfigPanel> currEntry : _platformPanels.entrySet()) {
            final MobilePlatformRunConfigPanel currPanel = currEntry.getValue();
            if (currPanel.getPlatform() == platform) {
                return currPanel;
            }
        }
        assert(false);
        return null;
    }

    /**
     * _enterPlatformPanel empties the pane first, so the profile component and each platform
     * validator are added back and validated immediately, filling the pane with current messages.
     */
    private void _validatePanel(MobilePlatformRunConfigPanel platformPanel) {
        _validationPane.addValidationComponent(_profileValidationComponent);
        _profileValidationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
        final Set<ValidationComponent> validators = platformPanel.getValidationComponents();
        for (ValidationComponent currValidator : validators) {
            _validationPane.addValidationComponent(currValidator);
            currValidator.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
        }
    }

    /**
     * Saves the leaving panel's settings into its platform structure, then empties the pane and
     * clears _selectedPlatformPanel so that combo events are ignored until a platform is entered
     * again.
     */
    private void _exitPlatformPanel(JRadioButton deselectedPlatformRadio) {
        assert (_platformPanels.containsKey(deselectedPlatformRadio));
        MobilePlatformRunConfigPanel panel = _platformPanels.get(deselectedPlatformRadio);
        panel.onExit(_mobileConfig.getPlatformHash(panel.getPlatform()));
        _validationPane.removeAllValidationComponents();
        _selectedPlatformPanel = null;
    }

    /**
     * The pane is cleared before the combo refill so no stale messages remain. Next the platform
     * is recorded on the configuration, the panel loads its settings with onEntry and only it is
     * made visible. Validation runs last, against the refilled combo. The refill calls the panel's
     * onProfileChange before its onEntry.
     */
    private void _enterPlatformPanel(JRadioButton selectedPlatformRadio) {
        assert (_platformPanels.containsKey(selectedPlatformRadio));
        _selectedPlatformPanel = _platformPanels.get(selectedPlatformRadio);
        _validationPane.removeAllValidationComponents();
        _populateProfilesCombo(_selectedPlatformPanel);
        final MobilePlatform platform = _selectedPlatformPanel.getPlatform();
        if (_mobileConfig.getMobilePlatform() != platform) {
            _mobileConfig.setMobilePlatform(platform);
        }
        _selectedPlatformPanel.onEntry(_mobileConfig.getPlatformHash(platform));
        _updatePlatformPanelVisiblity(_selectedPlatformPanel);
        _validatePanel(_selectedPlatformPanel);
    }

    private ControlGroupPanel _createCommonControlsPanel() {
        final int LEFT_INDENT_PIXEL_COUNT = 12;
        final int DEFAULT_LEFT_INDENT_PIXEL_COUNT = 0;
        int gridX = 0;
        int gridY = 0;

        final ControlGroupPanel commonControlsPanel = new ControlGroupPanel();
        commonControlsPanel.addLabel(MobileResourceUtils.getText("RUNNER_PLATFORM"), gridX, gridY++);
        commonControlsPanel.setLeftIndentPixelSize(LEFT_INDENT_PIXEL_COUNT);

        // Radios are indented 12 pixels under the platform label, one per platform panel in
        // creation order. A shared ButtonGroup lets at most one be selected, and each radio is
        // keyed to its panel in _platformPanels for later lookup.
        final ButtonGroup buttonGroup = new ButtonGroup();
        final Set<MobilePlatformRunConfigPanel> platformPanels = _createPlatformPanels();
        for (MobilePlatformRunConfigPanel currPlatformPanel : platformPanels) {
            final String currPlatformLabel = currPlatformPanel.getPlatformDisplayName();
            final JRadioButton currPlatformRadio = commonControlsPanel.addRadioButton(currPlatformLabel, false,
                                                                                      gridX, gridY++);
            _platformPanels.put(currPlatformRadio, currPlatformPanel);
            buttonGroup.add(currPlatformRadio);
            currPlatformRadio.addItemListener(this);
        }

        commonControlsPanel.setLeftIndentPixelSize(DEFAULT_LEFT_INDENT_PIXEL_COUNT);

        // The indent returns to 0 before the remaining controls, and this extra step leaves an
        // empty row between the radios and the profile combo.
        gridY++;
        final String profileNameKey = "RUNNER_PROFILE_NAME";
        final String profileNameText = MobileResourceUtils.getText("RUNNER_PROFILE_NAME");
        _profileCombo =
                commonControlsPanel.addLabeledComboBox(profileNameText, null, gridX, gridY++, false);
        final String COMBO_PROTOTYPE_DISPLAY_VALUE = "XXXXXXXXXXXXXXXXXXXXXXXXXX";
        // With a prototype value the combo sizes itself from this 26-character string instead of
        // measuring every profile name, so its width stays fixed as the list is refilled.
        _profileCombo.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);

        final String DEBUG_PORT_LABEL = MobileResourceUtils.getText("RUNNER_DEBUG_PORT");
        final int DEBUG_PORT_MAX_LEN = 5;
        _debugPort =
                commonControlsPanel.addNumberPromptedTextField(DEBUG_PORT_LABEL, 5, gridX,
                                                               gridY++, false);
        return commonControlsPanel;
    }

    private void _addCommonControlsPanel(ControlGroupPanel parentPanel, int gridRow, int gridColumn) {
        // Building the common controls also fills _platformPanels, which the later layout steps
        // depend on.
        parentPanel.addPanel(_createCommonControlsPanel(), gridRow, gridColumn);
    }

    private void _addPlatformPanels(ControlGroupPanel parentPanel, int gridRow, int gridColumn) {
        // Each platform panel gets its own cell, advancing the second coordinate once per panel in
        // map order.
        int localGridColumn = gridColumn;
        for (Map.Entry<JRadioButton,MobilePlatformRunConfigPanel> currEntry : _platformPanels.entrySet()) {
            final MobilePlatformRunConfigPanel currPlatformPanel = currEntry.getValue();
            parentPanel.addPanel(currPlatformPanel.getPanel(), gridRow, localGridColumn++);
        }
    }

    private void _addValidationPanel(ControlGroupPanel parentPanel, int gridRow, int gridColumn) {
        // The preferred height is fixed at 72 pixels. The pane starts hidden, and this panel
        // listens to it so propertyChange can show it once it holds messages.
        final int PREFERRED_HEIGHT_PIXEL_COUNT = 72;
        final int PREFERRED_WIDTH_PIXEL_COUNT = 0;
        _validationPane =
                parentPanel.addValidationMessagePane(gridRow, gridColumn, 1);
        _validationPane.addPropertyChangeListener(this);
        _validationPane.setPreferredSize(new Dimension(PREFERRED_WIDTH_PIXEL_COUNT,
                                                       PREFERRED_HEIGHT_PIXEL_COUNT));
        _validationPane.setVisible(false);
    }

    private void _addValidationComponents(MobilePlatformRunConfigPanel platformPanel) {
        // Runs on each onEntry. It builds a fresh combo validation component whose
        // ProfileExistsValidator is bound to the profile name resolved for this entry, then
        // registers it with the pane together with the platform panel's validators.
        _profileValidationComponent = new JComboValidationComponent(_profileCombo);
        _profileValidator = new ProfileExistsValidator(_runConfigProfileName);
        _profileValidationComponent.addValidator(ValidationComponent.MODEL_CHANGE_VALIDATOR,
                                                 _profileValidator);
        _validationPane.addValidationComponent(_profileValidationComponent);

        final Set<ValidationComponent> platformComps = platformPanel.getValidationComponents();
        for (ValidationComponent currComp : platformComps) {
            _validationPane.addValidationComponent(currComp);
        }
    }
    
    private void _validateConfiguration(MobilePlatformRunConfigPanel panel) throws TraversalException {
        // Errors are checked first and end traversal outright; the warning prompt appears only
        // when there are no errors.
        _checkForErrors(panel);
        _checkForWarnings(panel);
    }

    private MobilePlatformRunConfigPanel _getSelectedPlatformPanel() {
        // Returns the panel of the first selected radio in map order. Returns null if none is
        // selected, after a failing assert when assertions are enabled.
        MobilePlatformRunConfigPanel selectedPanel = null;
        for (Map.Entry<JRadioButton,MobilePlatformRunConfigPanel> currEntry : _platformPanels.entrySet()) {
            final MobilePlatformRunConfigPanel currPanel = currEntry.getValue();
            final JRadioButton currRadio = currEntry.getKey();
            if (currRadio.isSelected()) {
                selectedPanel = currPanel;
                break;
            }
        }
        assert(selectedPanel != null);
        return selectedPanel;
    }

    private void _checkForErrors(MobilePlatformRunConfigPanel panel) throws TraversalException {
        // Sums error messages over the platform validators and the profile component. Example: one
        // platform error plus none on the profile gives 1, so a TraversalException with the
        // localized message and title is thrown and the page is not left.
        final Set<ValidationComponent> platformValidationComps = panel.getValidationComponents();
        int errorCount = 0;
        for (ValidationComponent currValidator : platformValidationComps) {
            final ValidationMessageModel currModel = currValidator.getValidationMessageModel();
            assert (null != currModel);
            // message type 1 counts errors
            errorCount += currModel.getMessageCount(1);
        }
        final ValidationMessageModel profileModel = _profileValidationComponent.getValidationMessageModel();
        errorCount += profileModel.getMessageCount(1);

        if (errorCount > 0) {
            final String DIALOG_TITLE_ID = "RUNNER_ERROR_DIALOG_TITLE";
            final String dialogTitle = MobileResourceUtils.getText(DIALOG_TITLE_ID);
            final String DIALOG_ERROR_MSG_ID = "RUNNER_ERROR_DIALOG_MESSAGE";
            final String errorMsg = MobileResourceUtils.getText(DIALOG_ERROR_MSG_ID);
            throw new TraversalException(errorMsg, dialogTitle);
        }
    }

    private void _checkForWarnings(MobilePlatformRunConfigPanel panel) throws TraversalException {
        // Warnings are counted the same way. If any exist the user is asked to confirm, and
        // answering No or closing the dialog throws a TraversalException with a null message so
        // the page stays open.
        final Set<ValidationComponent> platformValidationComps = panel.getValidationComponents();
        int warnCount = 0;
        for (ValidationComponent currValidator : platformValidationComps) {
            final ValidationMessageModel currModel = currValidator.getValidationMessageModel();
            assert (null != currModel);
            // message type 2 counts warnings
            warnCount += currModel.getMessageCount(2);
        }
        final ValidationMessageModel profileModel = _profileValidationComponent.getValidationMessageModel();
        warnCount += profileModel.getMessageCount(2);

        if (warnCount > 0) {
            final String DIALOG_TITLE_ID = "RUNNER_ERROR_DIALOG_TITLE";
            final String dialogTitle = MobileResourceUtils.getText(DIALOG_TITLE_ID);
            final String DIALOG_WARN_MSG_ID = "RUNNER_WARN_DIALOG_MESSAGE";
            final String warnMsg = MobileResourceUtils.getText(DIALOG_WARN_MSG_ID);
            final int acceptConfig =
                JOptionPane.showConfirmDialog(this, warnMsg, dialogTitle, JOptionPane.YES_NO_OPTION);
            if (acceptConfig != JOptionPane.YES_OPTION) {
                throw new TraversalException(null);
            }
        }
    }

    private String _getProfileName(MobilePlatformRunConfigPanel panel) {
        // Uses the profile name saved in the configuration. When that is null or empty it takes
        // the first profile the platform panel lists, in that set's iteration order, and stays
        // null or empty if there are none.
        String profileName = _mobileConfig.getProfileName();
        if (!ModelUtil.hasLength(profileName)) {
            final Set<Profile> profiles = panel.getPlatformProfiles(_workspace);
            for (Iterator iterator = profiles.iterator(); iterator.hasNext(); ) {
                final Profile currProfile = (Profile)iterator.next();
                profileName = currProfile.getName();
                break;
            }
        }
        return profileName;
    }

    private void _updatePlatformPanelVisiblity(MobilePlatformRunConfigPanel panel) {
        // Shows the panel equal to the given one and hides all the others.
        for (Map.Entry<JRadioButton,MobilePlatformRunConfigPanel> currEntry : _platformPanels.entrySet()) {
            final MobilePlatformRunConfigPanel currPanel = currEntry.getValue();
            currPanel.setVisible(currPanel.equals(panel));
        }
    }

    private void _setPlatformRadioButton(MobilePlatformRunConfigPanel panel) {
        // Selects the radio mapped to the given panel. Within the ButtonGroup only the true call
        // takes effect, and it fires the item events that enter the platform.
        for (Map.Entry<JRadioButton,MobilePlatformRunConfigPanel> currEntry : _platformPanels.entrySet()) {
            final MobilePlatformRunConfigPanel currPanel = currEntry.getValue();
            final JRadioButton currRadio = currEntry.getKey();
            currRadio.setSelected(currPanel.equals(panel));
        }
    }

    private static final Logger _LOGGER = Logger.getLogger(MobileRunConfigurationPanel.class.getName());
    /**
     * Map storing each mobile platform panel with the associated JRadioButton.
    */
    private final Map<JRadioButton,MobilePlatformRunConfigPanel> _platformPanels =
        new LinkedHashMap<JRadioButton,MobilePlatformRunConfigPanel>();
    /**
     * Holds profile names, plus the placeholder at index 0 when the saved name is not among them.
     */
    private JComboBox _profileCombo;
    /**
     * Profile name resolved in onEntry; used to preselect the combo and bound into the profile
     * validator.
     */
    private String _runConfigProfileName;
    private PromptedTextField _debugPort;
    private String _runConfigPort;
    private ValidationMessagePane _validationPane;
    /**
     * Read once when the panel is constructed, before the constructor body runs.
     */
    private Workspace _workspace = Ide.getActiveWorkspace();
    private ProfileExistsValidator _profileValidator;
    /**
     * Recreated on each onEntry; wraps _profileCombo so validators see its selected item.
     */
    private JComboValidationComponent _profileValidationComponent;
    /**
     * Set in onEntry and read by the platform enter and exit handlers, so it must be set before
     * any radio event arrives.
     */
    private MobileRunConfiguration _mobileConfig;
    /**
     * Null before the first entry and between leaving one platform and entering the next.
     */
    private MobilePlatformRunConfigPanel _selectedPlatformPanel;
    private static final long serialVersionUID = 1L;
}
