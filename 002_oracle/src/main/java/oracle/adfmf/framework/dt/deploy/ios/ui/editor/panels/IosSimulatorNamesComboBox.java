package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.DelayedListComboBox;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.ide.util.VersionNumber;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.util.ModelUtil;

/**
 * Utility class that creates the combobox that lists the installed iOS simulators available for the current SDK
 * that contains a few enhancements:<br>
 * <ul>
 *    <li> filtered by SDK version if setMinimumSdkVersion() is used to set
 *    <li> if the previously selected simulator is no longer in the list, a place holder prompting the user to
 *    select a simulator is shown as the top choice.
 * </ul>
 * The class also provides a label beneath the combobox to provide additional information about the selected simulator.
 */
public class IosSimulatorNamesComboBox {
    // Provides a way for clients to determine whether they should update the simulator name or not.
    // This value is in the list of items in the dropdown and signifies that the default simulator should be used.
    private static final String _DEFAULT_SIMULATOR_PLACE_HOLDER =
        MobileResourceUtils.getText("IOS_DEFAULT_SIMULATOR_PLACE_HOLDER");
    
    private static final String _SELECT_A_SIMULATOR_PLACE_HOLDER =
                MobileResourceUtils.getText("IOS_SELECT_A_SIMULATOR_PLACE_HOLDER");

    

    // The extra part of the string displayed beneath the combobox that contains the device id.
    private static final String _SIMULATOR_DEVICEID_HINT_POSTSCRIPT =
        MobileResourceUtils.getText("IOS_SIMULATOR_DEVICE_ID_HINT");

    /**
     * The placeholder always goes at the top of the list.
     */
    private static final int _PLACE_HOLDER_INDEX = 0;

    /**
     * Delay in milliseconds before the progress dialog pops up during the simulator fetch.
     */
    private static final int _POPUP_WAIT_TIME_MS = 1000;

    /**
     * Adds a JComboBox to the uiParent panel at uiParent location gridX,gridY, setup for a
     * person to select an iOS simulator
     * @param uiParent // control group panel to contain the combobox
     * @param gridX // grid position column
     * @param gridY // grid position row
     * @param logger    // logger kept by this helper
     * @return IosSimulatorNamesComboBox helper class that wraps the Swing JComboBox.
     */
    public static IosSimulatorNamesComboBox addSimulatorComboBox(ControlGroupPanel uiParent, int gridX, int gridY,
                                                               Logger logger) {
        return new IosSimulatorNamesComboBox(uiParent, gridX, gridY, logger);
    }


    /**
     * Clients compare the selected item with this value to tell a default-simulator choice from a
     * real one.
     */
    public static String getDefaultSimulatorPlaceHolder() {
        return _DEFAULT_SIMULATOR_PLACE_HOLDER;
    }
    
    public static String getSelectASimulatorPlaceHolder() {
            return _SELECT_A_SIMULATOR_PLACE_HOLDER;
        }
    


    /**
     * From the client, when the minimum SDK value is known, sets the list of simulators to the Simulators that match
     * the minimum sdk criteria. That is, sets the list of simulators to those simulators whose SDK value is >= the
     * minSdkVersion parameter.
     * @param minSdkVersion //
     */
    public void setMinimumSdkVersion(String minSdkVersion) {

        // Changes the list of simulators in the combobox.
        _minSdkVersion = minSdkVersion;

        // Rebuilds from the cached map without fetching. If nothing has been fetched yet, the list
        // ends up empty apart from any placeholder.
        _setSimulatorComboBoxList();

    }


    /**
     * Sets the specified simulator in the UI. Used to put the project saved version into the UI.
     * @param simulatorName
     * @param simulatorDeviceId
     */
    public void setSelectedSimulator(String simulatorName, String simulatorDeviceId) {
        
        String simulatorNameToUse = simulatorName;

        // Look up the display name of the simulator with the given device id.
        // NOTE: This doesn't mean that the simulator is even available for the min sdk version.
        // The selected item might be in the list, or it might be the place holder value.
        if (ModelUtil.hasLength(simulatorDeviceId) && !_availableSimulators.isEmpty()) {
            
        
            // Entries are matched by device id, because the map key is the display name rather
            // than the raw simulator name.
            for (Map.Entry<String, SimulatorProperties> currEntry : _availableSimulators.entrySet()) {
                SimulatorProperties currSimulator = currEntry.getValue();
                if (currSimulator.getDeviceId().compareTo(simulatorDeviceId) == 0) {
                 // set simulator name to the display name.
                   simulatorNameToUse = currEntry.getKey();
                    break;
                }
            }
        }
    
        // If no entry matched, the raw name passed in is what gets selected.
        _simulatorComboBox.setSelectedItem(simulatorNameToUse);
        _setHint(simulatorDeviceId);
    }


    /**
     * Returns the same default placeholder as getDefaultSimulatorPlaceHolder.
     */
    public String getPlaceHolderValue() {
        return _DEFAULT_SIMULATOR_PLACE_HOLDER;
    }

    /**
     * Adds PH to the combo box, displays empty hint, and if no configured sim name, sets sim name to PH. If we have
     * configured sim name, uses existing combo list and sets the configured sim name as the selected item.
     * @param configuredSimulatorName
     * @param configuredSimulatorDeviceId
     */
    public void initializeComboBox(String configuredSimulatorName, String configuredSimulatorDeviceId) {

        // Setup the initial selection item and its name, either to that which is in the project, or to the place holder.
        String initialSimulatorSelection = _DEFAULT_SIMULATOR_PLACE_HOLDER;
        // A saved default placeholder counts as no configured simulator.
        if (ModelUtil.hasLength(configuredSimulatorName) &&
            !configuredSimulatorName.equals(_DEFAULT_SIMULATOR_PLACE_HOLDER))
            initialSimulatorSelection = _getSimulatorDisplayName(configuredSimulatorName, configuredSimulatorDeviceId);

        // Remove the existing items
        _simulatorComboBox.removeAllItems();

        // The available simulators are empty when no list has been fetched yet.
        if (_availableSimulators.isEmpty()) {
            // Only the configured name is shown while the real list is fetched in the background.
            if (!initialSimulatorSelection.equals(_DEFAULT_SIMULATOR_PLACE_HOLDER)) {
                _simulatorComboBox.insertItemAt(initialSimulatorSelection, _PLACE_HOLDER_INDEX);
                // Fetch the list without showing the popup.
                _simulatorComboBox.getListNoPopupMenu();
            } else {
                // Don't bother getting the list, you don't have a simulator, so PH will end up getting selected.
                _simulatorComboBox.insertItemAt(_DEFAULT_SIMULATOR_PLACE_HOLDER, _PLACE_HOLDER_INDEX);
            }
        } else {
            // removeAllItems has already cleared the selection, so the rebuild keeps no selection.
            // The setSelectedItem below then chooses it.
            _setSimulatorComboBoxList();
        }

        // Set the selected item
        _simulatorComboBox.setSelectedItem(initialSimulatorSelection);

        // Set the hint for the selected item
        _setHint(configuredSimulatorDeviceId);

    }

    /**
     * Gets the selected simulator's properties.
     * @return // The simulator properties from the selected simulator in the UI.
     */
    public SimulatorProperties getSelectedSimulator() {
        // Placeholders and names not in the map give null.
        String simulatorName = (String)_simulatorComboBox.getSelectedItem();
        return _availableSimulators.get(simulatorName);
    }

    public String getSimulatorNameFromControl() {
        return (String) _simulatorComboBox.getSelectedItem();
    }

    public JComboBox getComboBox() {
        return _simulatorComboBox;
    }

    public boolean isSimulatorListAvailable() {
        // True only after a fetch has returned at least one simulator.
        return _availableSimulators.size() > 0;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////                        Private Methods
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private DelayedListComboBox.ProgressMonitorProperties newProgressMonitorProperties() {
        final String dialogTitle = MobileResourceUtils.getText("IOS_SIMULATOR_PROGRESS_DIALOG_TITLE");
        final String progressMsg = MobileResourceUtils.getText("IOS_SIMULATOR_PROGRESS_DIALOG_MESSAGE");
        final String cancelMsg = MobileResourceUtils.getText("IOS_SIMULATOR_PROGRESS_DIALOG_CANCEL_MESSAGE");
        DelayedListComboBox.ProgressMonitorProperties monitorDialogProperties =
            new DelayedListComboBox.ProgressMonitorProperties(_uiParent, dialogTitle, progressMsg, "", cancelMsg);
        monitorDialogProperties.setMillisToPopup(_POPUP_WAIT_TIME_MS);
        return monitorDialogProperties;
    }


    /**
     * Creates the list creator that fetches the available simulators and refreshes the combobox list.
     * @return // the list creator for the delayed list combobox
     */
    private DelayedListComboBox.ListCreator newListCreator() {
        return new DelayedListComboBox.ListCreator() {
            @Override
            public List<Object> createItemList(IndeterminateProgressMonitor progressMonitor) {
                return _getAvailableSimulators(progressMonitor);
            }

            @Override
            public void setItemList(List<Object> itemList) {
                // The passed list is ignored. The items are rebuilt from the map so the SDK filter
                // and the selection rules in _setSimulatorComboBoxList apply.
                _setSimulatorComboBoxList();
            }
        };
    }


    private List<Object> _getAvailableSimulators(IndeterminateProgressMonitor progressMonitor) {


        // The fetch runs only while the map is empty, so later calls reuse the first non-empty
        // result. An empty fetch leaves the map empty, and the next call fetches again.
        if (_availableSimulators.isEmpty()) {

            Set<SimulatorProperties> simulators = IosDeployUtil.getAvailableSimulators(progressMonitor);

            for (SimulatorProperties currSimulator : simulators) {
                // The display name is the key, so two simulators with the same name and the same
                // last 5 device-id characters collide, and the later one replaces the earlier. The
                // LinkedHashMap keeps the fetch order for the dropdown.
                _availableSimulators.put(_getSimulatorDisplayName(currSimulator.getSimulatorName(),
                                                                  currSimulator.getDeviceId()), currSimulator);
            }

        }

        // A new list is returned so the caller does not hold a view backed by the map.
        return new ArrayList<Object>(_availableSimulators.keySet());
    }

    // NOTE: Keys include the simulator name and the tail of the simulator device id

    /**
     * Creates the simulator name for the simulator this class fetches from the list. The display name includes
     * the part of the device id.
     * @param simulatorName
     * @param simulatorDeviceId
     * @return // String for the key that uniquely identifies this simulator for display in the UI.
     */
    private String _getSimulatorDisplayName(String simulatorName, String simulatorDeviceId) {

        String displayedDeviceId = null;
        if (ModelUtil.hasLength(simulatorDeviceId)) {
            displayedDeviceId = _createDeviceIdToDisplay(simulatorDeviceId);
            String displayedIdPostScript = String.format("%s%s", "...", displayedDeviceId);
            // Example: name "Phone" with an id ending in "12345" gives "Phone (...12345)". This
            // string is also the map key.
            return String.format("%s%s%s%s%s", simulatorName, " ", "(", displayedIdPostScript, ")");
        }
        
        // Without a device id, the bare name is both the display name and the key.
        return simulatorName;
    }

    private String _createDeviceIdToDisplay(String simulatorDeviceId){

        // Displays the right most 5 characters of the device id. If the simulatorDeviceId is not long enough,
        // go with the whole id.
        int deviceIdDisplayLength = 5;

        String displayedDeviceId;
        // Example: an id "ABCDEF12345" gives "12345"; an id of 5 characters or fewer is shown
        // whole.
        if (simulatorDeviceId.length() > deviceIdDisplayLength) {
            displayedDeviceId = simulatorDeviceId.substring(simulatorDeviceId.length() - deviceIdDisplayLength);
        } else
            displayedDeviceId = simulatorDeviceId;
        return displayedDeviceId;
    }

    /**
     * Updates the hint to be the hint for the selected simulator.
     */
    public void updateHint() {
        SimulatorProperties currentSimulator = getSelectedSimulator();
        if (null != currentSimulator) {
            // Placeholders have no properties, so the hint is hidden for them.
            _setHint(currentSimulator.getDeviceId());
        } else
            _setHint("");
    }

    /**
     * Sets the combobox contents to the simulators that match the minimum SDK version, then assures the existing
     * value remains the selected item, or falls back to a place holder. This should come in handy when the list
     * gets refreshed and new items could be added to it.
     */
    private void _setSimulatorComboBoxList() {

        Set<String> simulators = _getSimulatorNamesFilteredBySdkVersion();

        // Remember the existing string (that was selected)
        String currSelectedSimulator = (String)_simulatorComboBox.getSelectedItem();

        // Set the new list of items to the filtered simulators.
        _simulatorComboBox.setModel(new DefaultComboBoxModel(simulators.toArray(new String[0])));

        // If there is something selected and it is in our new list of items, reset it to be selected.

        if (ModelUtil.hasLength(currSelectedSimulator)) {
            // A selection that survives the filter stays selected.
            if (simulators.contains(currSelectedSimulator)) {
                _simulatorComboBox.setSelectedItem(currSelectedSimulator);
            } else if (!currSelectedSimulator.equals(_DEFAULT_SIMULATOR_PLACE_HOLDER)) {
                // if the remembered selection was custom, but now is not an option (likely due to a user
                // selected some target version having no available simulators..) add select a simulator
                // message and insert it as the first item in the list.
                if (!simulators.isEmpty()) {
                    // A "select a simulator" entry is added only when there are real choices. If
                    // the filtered list is empty, nothing is inserted.
                    _simulatorComboBox.insertItemAt(_SELECT_A_SIMULATOR_PLACE_HOLDER, 0);
                    _simulatorComboBox.setSelectedIndex(0); // to have our place holder message show up;
                    _setHint("");           
                }
             } else {
                // at this point, the previous selection was the place holder, so select the first option
                // (the place holder again if there are no simulators).
                if (simulators.isEmpty()) {
                    // Index 0 must exist before it is selected below. With no simulators, the
                    // default placeholder is that only entry; otherwise the first simulator is
                    // chosen.
                    _simulatorComboBox.insertItemAt(_DEFAULT_SIMULATOR_PLACE_HOLDER, 0);
                }
                _simulatorComboBox.setSelectedIndex(0);
                _setHint("");

            }
        }
    }


    // Filters the List of Simulators based on the MinSdkVersion, returning this list for purposes of setting or initializing
    // the list of the Deployment Target combobox in the UI.
    private Set<String> _getSimulatorNamesFilteredBySdkVersion() {

        VersionNumber targetVersionNumber = null;
        if (ModelUtil.hasLength(_minSdkVersion)) {
            targetVersionNumber = new VersionNumber(_minSdkVersion);
        }

        final boolean inclusive = true;

        Set<String> simulators = new LinkedHashSet<>();
        for (Map.Entry<String, SimulatorProperties> currEntry : _availableSimulators.entrySet()) {
            String currSimulator = currEntry.getKey();

            // Skip the place holder value.
            if (currSimulator.equals(_DEFAULT_SIMULATOR_PLACE_HOLDER))
            {
                continue;
            }
            
            String currSimulatorVersion = _getVersionFromSimulatorName(currSimulator);
            // A simulator is always kept when no minimum SDK is set or when no version can be
            // parsed from its name. Only simulators with a parsed version are ever filtered out.
            if (null != targetVersionNumber && ModelUtil.hasLength(currSimulatorVersion)) {
                VersionNumber currSimulatorVersionNumber = new VersionNumber(currSimulatorVersion);
                // With inclusive set, a simulator at exactly the minimum version is kept, matching
                // the >= rule in setMinimumSdkVersion.
                if (currSimulatorVersionNumber.isAfter(targetVersionNumber, inclusive)) {
                    simulators.add(currSimulator);
                }
            } else
                simulators.add(currSimulator);
        }

        return simulators;
    }

    /**
     * Given a simulator name, this method returns the iOS SDK version found between the "(iOS" token and the
     * following "-" separator, or an empty string if there is none.
     * @param simulatorNameDetail
     * @return // the version identifying the min ios sdk version that the simulator is a part of.
     */
    private String _getVersionFromSimulatorName(String simulatorNameDetail) {
        final String IOS_SDK_TOKEN = "(iOS";
        final String DEVICE_TYPE_SEPARATOR_TOKEN = "-";
        // 5 is the length of "(iOS" plus the one character after it. For a name like "Phone (iOS
        // 12.1 - X", the version starts 5 past the '(' and ends at the '-', which after trimming
        // gives "12.1".
        final int SDK_TOKEN_TO_SIMULATOR_VERSION_LEN = 5;
        final int TOKEN_DOES_NOT_EXIST = -1;
        
        int iosSdkIndex = simulatorNameDetail.indexOf(IOS_SDK_TOKEN);
        
        if (iosSdkIndex != TOKEN_DOES_NOT_EXIST) {
            int deviceTypeIndex = simulatorNameDetail.indexOf(DEVICE_TYPE_SEPARATOR_TOKEN, iosSdkIndex);
            // The '-' must lie strictly past the version start, so the substring is never empty.
            // The search starts at "(iOS", so a '-' earlier in the name is ignored.
            if (deviceTypeIndex != TOKEN_DOES_NOT_EXIST && (deviceTypeIndex > (iosSdkIndex + SDK_TOKEN_TO_SIMULATOR_VERSION_LEN) )) {
                return simulatorNameDetail.substring(iosSdkIndex + SDK_TOKEN_TO_SIMULATOR_VERSION_LEN, deviceTypeIndex).trim();
            }
        }
        
        return "";
    }
    
    
    private IosSimulatorNamesComboBox(ControlGroupPanel uiParent, int gridX, int gridY, Logger logger) {

        ControlGroupPanel container = new ControlGroupPanel();
        
        // the container's size is 2 grid boxes wide.
        final int hintGridWidth = 2;
        
        // Init the simulator combobox.
        _uiParent = uiParent;
        _logger = logger;
        _availableSimulators = new LinkedHashMap<>();
        // The container spans 2 grid columns of the parent so the hint can be as wide as the label
        // and combobox.
        uiParent.addPanel(container, gridX, gridY, hintGridWidth);

        // Add the combo box to the 0,0 location in the container panel.
        String label = MobileResourceUtils.getText("BUILD_OPTIONS_DEPLOY_TARGET_LABEL");
        int internalGridX = 0;
        int internalGridY = 0;
        // The post-increment puts the hint label on row 1, directly under the combobox.
        _simulatorComboBox =
                container.addLabeledDelayedListComboBox(label, internalGridX, internalGridY++,
                                                        uiParent, newProgressMonitorProperties(),
                                                        newListCreator(), false);

        // Add in the Simulator DeviceID Hint Label under the Simulator ComboBox.
        _simulatorDeviceIdHint = container.addHintLabel("", internalGridX, internalGridY, hintGridWidth);

    }


    private void _setHint(String hint) {
        // An empty hint hides the label, but the text still gets the postscript prefix.
        _simulatorDeviceIdHint.setVisible(ModelUtil.hasLength(hint));
        _simulatorDeviceIdHint.setText(_SIMULATOR_DEVICEID_HINT_POSTSCRIPT + hint);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////                        Member Variables
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private final Component _uiParent;
    // Dropdown list to display the simulator names.
    private final DelayedListComboBox _simulatorComboBox;
    private final RichHintLabel _simulatorDeviceIdHint; // displays an additional hint

    // For purposes of logging
    private final Logger _logger;

    /**
     * Keyed by display name in fetch order. It is filled once and never cleared here.
     */
    private final Map<String, SimulatorProperties> _availableSimulators;

    /**
     * Null or empty means no SDK filtering.
     */
    private String _minSdkVersion;
}
