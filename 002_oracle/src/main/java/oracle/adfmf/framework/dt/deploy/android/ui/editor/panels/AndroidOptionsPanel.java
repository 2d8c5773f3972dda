/*
 * Displays Android deployment settings in a deploy editor page and moves them between the controls
 * and the AndroidOptions object that AndroidEditor finds in the traversable context. The
 * constructor builds every control once. onEntry then copies the stored values into the controls,
 * and onExit writes the controls back into the same options object. The static block builds paired
 * lookup maps that translate between localized combo labels and the strings that are persisted for
 * zip alignment and JDK version compatibility. When the context yields no options object, both
 * onEntry and onExit leave everything untouched.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import java.awt.GridBagConstraints;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.JavacOptions;
import oracle.adfmf.framework.dt.deploy.android.core.ZipAlignOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.AndroidEditor;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.StorageOption;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Encodings;

/**
 * AndroidOptionsPanel provides the UI for the Android options in the deploy editor.
 */
public class AndroidOptionsPanel extends McTwoColumnPanel {
    private static final long serialVersionUID = 1L;
    
    private static final int _PADDING_PIXEL_COUNT = 10;
    
    /**
     * These strings are at once the persisted value and the displayed combo item, so both
     * version-compatibility maps map each of them to itself.
     */
    private static final String JDK_VERSION_1_5 = "1.5";
    private static final String JDK_VERSION_1_6 = "1.6";
    
    // Constant String.  For UI reasons, we set the prototypes of all combos
    // to this value (purely a way to govern target size).
    private static final String COMBO_PROTOTYPE_DISPLAY_VALUE = "XXXXXXXXXXXXXXXX";;
    
    /**
     * The two radio buttons share a ButtonGroup, so exactly one is selected; onExit stores only
     * whether the debug button is selected.
     */
    private JRadioButton _debugDeployRadioButton;
    private JRadioButton _releaseDeployRadioButton;
    
    private JComboBox<String> _zipAlignComboBox;
    private JComboBox<String> _preferredStorageLocationComboBox;
    private JCheckBox _verboseOutputCheckbox;
    /**
     * Both SDK spinners use SpinnerUtils.newSpinnerModel(15, 15): they start at 15, cannot step
     * below 15, have no upper bound and step by 1.
     */
    private JSpinner _minimumSdkLevelSpinner;
    private JSpinner _targetSdkLevelSpinner;
    /**
     * The combo is created with no items; Encodings.initComboBox fills it on each onEntry.
     */
    private JComboBox<String> _encodingCombo;
    private JComboBox<String> _classCombo;
    private JComboBox<String> _srcCombo;
    
    private final URL _projectUrl = McAppUtils.getAppRootURL(null);
    
    private JCheckBox _omssEnabledCheckBox;
    
    /** Map from a ZipAlign Compression UI-Localized String to the compression option equivalent
     *  value (i.e. used to persist to the project) */
    private static final Map<String, String> _sZipAlignmentUiToOptionValueMap;
    
    /** Map from the ZipAlign Compression Option Value to the UI-Localized equivalent String.
     *  This map is intended to be used to load the representation from the option value to the
     *  UI-Localized value */
    private static final Map<String, String> _sZipAlignmentOptionValueToUiMap;
    /**
     * These two maps are inverses for version compatibility: the JavacOptions default value pairs
     * with the localized default label, and "1.5" and "1.6" pair with themselves.
     */
    private static final Map<String, String> _sVersionCompatibilityOptionValueToUiMap;
    private static final Map<String, String> _sVersionCompatibilityUiToOptionValueMap;
    
    /** Array of all UI-localized ZipAlign options used to populate the ZipAlign compression combo */
    private static final String[] _sZipAlignUiArray;
    /**
     * Index 0 holds the localized default label, which onEntry selects when the stored value has
     * no mapping.
     */
    private static final String[] _sVersionCompatibilityArray;
    

    /**
     * Only builds the controls; they keep their construction defaults until onEntry loads real
     * values.
     */
    public AndroidOptionsPanel() {
        _createControls();
    }
    
    public String getHelpID() {
        return _OPTIONS_HELP_ID;
    }
    
    /**
     * Loads the Android options of the context into the controls.
     * 
     * @param context TraversableContext 
     */
    @Override
    public void onEntry(TraversableContext context) {
        // The superclass entry handling runs before this panel reads the context.
        super.onEntry(context);
        
        // A null result means there is nothing to load, and the controls keep whatever they last
        // showed.
        AndroidOptions androidOptions = AndroidEditor.getAndroidOptions(context);
        
        if (null != androidOptions) {
            // Both buttons are set explicitly so the selection matches the stored mode even if an
            // earlier entry left the other button selected.
            boolean bIsDebugDeployment = androidOptions.getIsDebugMode();
            _debugDeployRadioButton.setSelected(bIsDebugDeployment);
            _releaseDeployRadioButton.setSelected(!bIsDebugDeployment);
            
            _verboseOutputCheckbox.setSelected(androidOptions.getIsVerboseMode());
            
            // Stored SDK versions are strings, so they are parsed to the Integer the number model
            // holds; a non-numeric string throws NumberFormatException here.
            _minimumSdkLevelSpinner.setValue(Integer.parseInt(androidOptions.getMinimumSdkVersion()));
            _targetSdkLevelSpinner.setValue(Integer.parseInt(androidOptions.getTargetSdkVersion()));
            
            // Load configured character encoding
            final String configuredCharacterEncoding = androidOptions.getCharacterEncoding();
            // The localized default label is passed as the first choice, and the configured
            // encoding is the one to select.
            final String defaultCharEncoding = MobileResourceUtils.getText("ANDROID_CHARACTER_ENCODING_DEFAULT_OPTION");
            Encodings.initComboBox(_encodingCombo, defaultCharEncoding, configuredCharacterEncoding);
            
            final String configuredClassVersionCompatibility = androidOptions.getClassJdkVersionCompatibility();
            // As with zip alignment, a stored value other than the JavacOptions default, 1.5 or
            // 1.6 looks up to null and selects the default option.
            final String selectedClassComboOption = _sVersionCompatibilityOptionValueToUiMap
                    .get(configuredClassVersionCompatibility);
            // Example: a stored "1.6" maps to "1.6" and is selected, while an unmapped value such
            // as "1.7" maps to null and selects the default label at index 0.
            _classCombo.setSelectedItem(selectedClassComboOption != null ? selectedClassComboOption : _sVersionCompatibilityArray[0]);

            final String configuredSourceVersionCompatibility = androidOptions.getJavaJdkVersionCompatibility();
            // Same lookup and default fallback as the class-file combo, applied to the source
            // compatibility value.
            final String selectedSrcComboOption = _sVersionCompatibilityOptionValueToUiMap
                    .get(configuredSourceVersionCompatibility);
            _srcCombo.setSelectedItem(selectedSrcComboOption != null ? selectedSrcComboOption : _sVersionCompatibilityArray[0]);
            
            final String configuredZipAlignment = androidOptions.getZipAlignment();
            // Only the two values registered in the static block are recognised; any other stored
            // alignment, null included, falls through to the 32-bit label.
            if (_sZipAlignmentOptionValueToUiMap.containsKey(configuredZipAlignment)) {
                final String selectedItem = _sZipAlignmentOptionValueToUiMap.get(configuredZipAlignment);
                _zipAlignComboBox.setSelectedItem(selectedItem);
            } else {
                final String selectedItem = _sZipAlignmentOptionValueToUiMap.get(ZipAlignOptions.get32BitAlignmentValue());
                _zipAlignComboBox.setSelectedItem(selectedItem);
            }
            
            final StorageOption configuredStorage = androidOptions.getStoragePreferenceOption();
            
            // The combo holds StorageOption UI strings, so the option is converted to its UI
            // string; a non-editable JComboBox leaves its selection unchanged if that string is
            // not among its items.
            _preferredStorageLocationComboBox.setSelectedItem(configuredStorage.getUiString());
            
            // Initialize the state of the OMSS enabled check box
            boolean isOmssEnabled = androidOptions.getOmssFlag();
            // The check box mirrors the stored OMSS flag directly, with no translation.
            _omssEnabledCheckBox.setSelected(isOmssEnabled);
        }
    }
    
    /**
     * Stores the values of the controls into the Android options of the context.
     * 
     * @param context TraversableContext 
     */
    @Override
    public void onExit(TraversableContext context) throws TraversalException {
        // If the superclass throws TraversalException, the method ends there and none of the
        // control values are stored.
        super.onExit(context);
        
        // As in onEntry, a null options object means nothing is written back.
        AndroidOptions androidOptions = AndroidEditor.getAndroidOptions(context);
        
        if (null != androidOptions) {
            // Set whether retail vs. debug deployment
            androidOptions.setIsDebugMode(_debugDeployRadioButton.isSelected());
            
            // Set the verbose output flag
            androidOptions.setIsVerboseMode(_verboseOutputCheckbox.isSelected());
            
            // Set min and target SDK levels
            androidOptions.setMinimumSdkVersion(SpinnerUtils.getSpinnerValueAsString(_minimumSdkLevelSpinner));
            // getSpinnerValueAsString is the reverse of the parseInt in onEntry. The disabled
            // target spinner is still written back with whatever value onEntry loaded.
            androidOptions.setTargetSdkVersion(SpinnerUtils.getSpinnerValueAsString(_targetSdkLevelSpinner));
            
            // Set the preferred zip alignment option
            final String selectedUiZipOption = _zipAlignComboBox.getSelectedItem().toString();
            // The selected item always comes from _sZipAlignUiArray, and each of its labels is a
            // key in this map, so the lookup yields one of the ZipAlignOptions values.
            androidOptions.setZipAlignment(_sZipAlignmentUiToOptionValueMap.get(selectedUiZipOption));
            
            final String selectedUiStoragePreference = _preferredStorageLocationComboBox.getSelectedItem().toString();
            // StorageOption.fromUiString turns the displayed label back into the enum-like option
            // that AndroidOptions stores.
            final StorageOption storageOption = StorageOption.fromUiString(selectedUiStoragePreference);
            androidOptions.setStoragePreferenceOption(storageOption);
            
            // Unlike the other combos, the encoding is stored as the displayed text of the
            // selection, with no map translation.
            final String selectedCharacterEncoding = _encodingCombo.getSelectedItem().toString();
            androidOptions.setCharacterEncoding(selectedCharacterEncoding);
            
            final String selectedClassVersionCompatibility = _classCombo.getSelectedItem().toString();
            // Example: selecting the localized default label stores
            // JavacOptions.getDefaultVersionCompatibility(), while selecting "1.5" stores "1.5".
            androidOptions.setClassJdkVersionCompatibility(_sVersionCompatibilityUiToOptionValueMap.get(selectedClassVersionCompatibility));

            final String selectedSourceVersionCompatibility = _srcCombo.getSelectedItem().toString();
            androidOptions.setJavaJdkVersionCompatibility(_sVersionCompatibilityUiToOptionValueMap.get(selectedSourceVersionCompatibility));
            
            // Set the OMSS flag
            androidOptions.setOmssFlag(_omssEnabledCheckBox.isSelected());
        }
    }
    
    /**
     * Wraps the build-options group in an outer group and adds it at the next row of this
     * two-column panel; _lastY is advanced so later additions go below it.
     */
    private void _createControls() {
        int y = 0;
        int x = 0;
        
        ControlGroupPanel parentPanel = new ControlGroupPanel();
        ControlGroupPanel optionsPanel = new ControlGroupPanel();
        
        //Build options
        _createBuildOptionsPanel(optionsPanel);
        parentPanel.addPanel(optionsPanel, 0, y);
        add(parentPanel, gbc(_lastX, _lastY++, 1, 1, 0.0, 0.0, 
                              GridBagConstraints.WEST, GridBagConstraints.BOTH, _insets));
        
        addGlue();
    }
    
    /**
     * One counter y is shared across the rows of three different groups. A combo and a spinner are
     * placed on the same row by advancing y only after the spinner. The spinners sit in the column
     * after the combos, indented by PADDING_SECOND_COLOMN.
     */
    private void _createBuildOptionsPanel(ControlGroupPanel parentPanel) {
        int y = 0;
        final int x = 0;
        
        ControlGroupPanel androidBuildOptionsPanel = new ControlGroupPanel();
        
        final int PADDING_SECOND_COLOMN = 8; //Indentation for second column of controls;
        
        // The separator goes on the caller's panel, above the nested group that holds the combos.
        parentPanel.addLabeledSeparator(MobileResourceUtils.getText("ANDROID_DEPLOYMENT_SEPARATOR"), x, y++);
        
        // y is not advanced here, so the target SDK spinner added next shares this row.
        _srcCombo =
                androidBuildOptionsPanel.addLabeledComboBox(MobileResourceUtils.getText("ANDROID_SOURCE_FILE_VERSION_COMPATIBILITY_LABEL"),
                                                            _sVersionCompatibilityArray, x, y);
        _srcCombo.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);
        
        // The indent is raised just before each spinner and reset to 0 right after it, so only the
        // spinners are shifted.
        androidBuildOptionsPanel.setLeftIndentPixelSize(PADDING_SECOND_COLOMN);
        _targetSdkLevelSpinner = androidBuildOptionsPanel.addLabeledNumberSpinner(MobileResourceUtils.getText("ANDROID_OPTIONS_SDK_TARGET_LEVEL_LABEL"),
                                                                                  SpinnerUtils.newSpinnerModel(15, 15),
                                                                                  1, 10, 2, y++);
        
        // Disabled so the user cannot edit the target level; onEntry and onExit still load and
        // store its value.
        _targetSdkLevelSpinner.setEnabled(false);
        
        androidBuildOptionsPanel.setLeftIndentPixelSize(0);
        _classCombo =
                androidBuildOptionsPanel.addLabeledComboBox(MobileResourceUtils.getText("ANDROID_CLASS_FILE_VERSION_COMPATIBILITY_LABEL"),
                                                            _sVersionCompatibilityArray, x, y);
        _classCombo.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);
        
        androidBuildOptionsPanel.setLeftIndentPixelSize(PADDING_SECOND_COLOMN);
        _minimumSdkLevelSpinner = androidBuildOptionsPanel.addLabeledNumberSpinner(MobileResourceUtils.getText("ANDROID_OPTIONS_SDK_MINIMUM_LEVEL_LABEL"),
                                                                                   SpinnerUtils.newSpinnerModel(15, 15),
                                                                                   1, 10, 2, y++);
        androidBuildOptionsPanel.setLeftIndentPixelSize(0);
        
        // No item array is passed; onEntry populates this combo through Encodings.initComboBox.
        _encodingCombo = androidBuildOptionsPanel.addLabeledComboBox(MobileResourceUtils.getText("ANDROID_CHARACTER_ENCODING_LABEL"),
                                                                     null/*Filled by Encodings.initComboBox*/,
                                                                     x, y++);
        _encodingCombo.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);
        
        _zipAlignComboBox = androidBuildOptionsPanel.addLabeledComboBox(MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_OPTIMIZATION_LABEL"),
                                                                        _sZipAlignUiArray, x, y++);
        _zipAlignComboBox.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);

        //Storage preference
        final String KEY = "ANDROID_STORAGE_OPTION_LABEL";
        // StorageOption.getUiStrings supplies the items, and onEntry and onExit convert to and
        // from those same strings.
        _preferredStorageLocationComboBox = androidBuildOptionsPanel
                .addLabeledComboBox(MobileResourceUtils.getText(KEY), StorageOption.getUiStrings(), x, y++);
        _preferredStorageLocationComboBox.setPrototypeDisplayValue(COMBO_PROTOTYPE_DISPLAY_VALUE);
        
        // Unchecked by default; onEntry replaces this with the stored verbose flag.
        _verboseOutputCheckbox = androidBuildOptionsPanel.addCheckbox(MobileResourceUtils.getText("DEPLOY_VERBOSE_OUTPUT_LABEL"), 
                                                                                      x, y++, false);
        
        // The nested group is placed on the outer panel below the separator; the mode label and
        // radio buttons follow.
        parentPanel.addPanel(androidBuildOptionsPanel, x, y++);
        
        // START -- DEBUG RETAIL OPTION UI
        parentPanel.addJWrappedLabel(MobileResourceUtils.getText("BUILD_OPTIONS_MODE_LABEL"), x, y++, 1, true);
        
        final int LEFT_INDENT_PIXEL_LEN = 6;
        // A separate group gives the radio buttons their own left indent without shifting the
        // other controls.
        ControlGroupPanel sdkDebugFlagPanel = new ControlGroupPanel();
        
        //Indent the radio buttons through their own panel
        sdkDebugFlagPanel.setLeftIndentPixelSize(LEFT_INDENT_PIXEL_LEN);
        // Debug starts selected, which holds only until onEntry loads the stored mode.
        _debugDeployRadioButton = sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText("BUILD_OPTIONS_DEBUG_MODE"), true, x, y++);
        
        _releaseDeployRadioButton = sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText("BUILD_OPTIONS_RELEASE_MODE"), false, x, y++);
        
        parentPanel.addPanel(sdkDebugFlagPanel, x, y++);
        
        //Set the buttons as a group
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(_debugDeployRadioButton);
        buttonGroup.add(_releaseDeployRadioButton);
        
        //Add "Enable OMSS" check box
        String omssCheckboxLabel = MobileResourceUtils.getText("BUILD_OPTIONS_OMSS_CHECKBOX_LABEL");
        // Added straight to the outer panel, so it is not indented like the radio buttons.
        _omssEnabledCheckBox = parentPanel.addCheckbox(omssCheckboxLabel, x, y++, false);
        
        // END -- DEBUG RETAIL OPTION UI
    }
    
    private static String _OPTIONS_HELP_ID = "f1_adfmf_deployment_androidoptions_html";
    
    static {
        // Initialize the map which converts deploy editor's UI-display for a zip align optimization
        // to the String value that will be stored in the project
        _sZipAlignmentUiToOptionValueMap = new HashMap<String, String>();
        // Each zip alignment label is fetched once per map and once for the array. The two maps
        // must stay exact inverses: the 64-bit label maps to get64BitAlignmentValue(), and that
        // value maps back to the same label.
        _sZipAlignmentUiToOptionValueMap.put(MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_32_BIT_ALIGN_OPTION"),
                                             ZipAlignOptions.get32BitAlignmentValue());
        _sZipAlignmentUiToOptionValueMap.put(MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_64_BIT_ALIGN_OPTION"),
                                             ZipAlignOptions.get64BitAlignmentValue());
        
        // Initialize the map which maps the persisted String value to the deploy editor's corresponding UI-display value
        _sZipAlignmentOptionValueToUiMap = new HashMap<String, String>();
        _sZipAlignmentOptionValueToUiMap.put(ZipAlignOptions.get32BitAlignmentValue(),
                                             MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_32_BIT_ALIGN_OPTION"));
        _sZipAlignmentOptionValueToUiMap.put(ZipAlignOptions.get64BitAlignmentValue(),
                                             MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_64_BIT_ALIGN_OPTION"));

        // Now generate simple array of all possible zip alignment UI display option values.
        // This will be used to populate the combo-box
        _sZipAlignUiArray =
                new String[] { MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_32_BIT_ALIGN_OPTION"),
                               MobileResourceUtils.getText("ANDROID_ZIP_ALIGNMENT_64_BIT_ALIGN_OPTION") };
        
        
        
        // The localized default label must stay first, because onEntry falls back to index 0.
        _sVersionCompatibilityArray =
                new String[] { MobileResourceUtils.getText("ANDROID_VERSION_COMPATIBILITY_DEFAULT_OPTION"),
                               JDK_VERSION_1_5, JDK_VERSION_1_6 };

        _sVersionCompatibilityOptionValueToUiMap = new HashMap<String, String>();
        _sVersionCompatibilityOptionValueToUiMap.put(JavacOptions.getDefaultVersionCompatibility(),
                                                     MobileResourceUtils.getText("ANDROID_VERSION_COMPATIBILITY_DEFAULT_OPTION"));
        _sVersionCompatibilityOptionValueToUiMap.put(JDK_VERSION_1_5, JDK_VERSION_1_5);
        _sVersionCompatibilityOptionValueToUiMap.put(JDK_VERSION_1_6, JDK_VERSION_1_6);

        _sVersionCompatibilityUiToOptionValueMap = new HashMap<String, String>();
        // This is the reverse of the option-to-UI map above, so a default selection in onExit is
        // stored as JavacOptions.getDefaultVersionCompatibility().
        _sVersionCompatibilityUiToOptionValueMap.put(MobileResourceUtils.getText("ANDROID_VERSION_COMPATIBILITY_DEFAULT_OPTION"),
                                                     JavacOptions.getDefaultVersionCompatibility());
        _sVersionCompatibilityUiToOptionValueMap.put(JDK_VERSION_1_5, JDK_VERSION_1_5);
        _sVersionCompatibilityUiToOptionValueMap.put(JDK_VERSION_1_6, JDK_VERSION_1_6);
    }
    
    
}
