package oracle.adfmf.framework.dt.deploy.common.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.DelayedListComboBox;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ListProvisioningProfilesCommand;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ListProvisioningProfilesParser;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ProvisioningProfile;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.javatools.util.PlatformUtils;

/**
 * Provide a drop down selection list for choosing an iOS Provisioning Profile for an iOS device.
 * This UI component will automatically go and retrieve the available iOS Provisioning Profile names that are currently configured in XCode.
 * When this comboBox instance is selected the combo box is populated with the list of profiles that were found by the list creator
 * and processed/saved by the _getProfileNameList method.
 */
public class IosProvisioningProfileComboBox {

  /**
   * @param uiParent - A ControlGroupPanel that is used to place any UI components on
   * @param gridX - A x grid cell for placing the profile comboBox
   * @param gridY - A y grid cell for placing the profile comboBox
   * @param logger - The logger instance used to display log messages with in this class.
   * @return a IosProvisioningProfileComboBox instance
   */
  static public IosProvisioningProfileComboBox addProvisioningProfileComboBox(ControlGroupPanel uiParent,
                                                                              int gridX,
                                                                              int gridY,
                                                                              Logger logger) {
    // The only way to create an instance. Creating one also adds its panel to uiParent at gridX,
    // gridY.
    return new IosProvisioningProfileComboBox(uiParent, gridX, gridY, logger);
  }

  public String getDefaultProfilePlaceHolder() {
    return _DEFAULT_PROFILE_PLACE_HOLDER;
  }

  /**
   * Set the currently selected profile on the ComboBox to the provided value
   * @param profile
   */
  public void setSelectedProfile(ProvisioningProfile profile) {
    _profileComboBox.setSelectedItem(profile);
  }

  /**
   * Populate the combo box and select the configured profile, or the placeholder profile when none is configured.
   */
  public void initializeComboBox(ProvisioningProfile configuredProvisioningProfile) {
    // A null configured profile falls back to the placeholder entry.
    ProvisioningProfile initialProfile = _selectAProfile;
    if (null != configuredProvisioningProfile) {
      initialProfile = configuredProvisioningProfile;
    }
    _profileComboBox.removeAllItems();
    /*
     * If no profiles have been retrieved yet, insert the initial profile (or the placeholder) as the only value in the combo box
     */
    if (_availableProfiles.isEmpty()) {
      // Before any retrieval the list holds a single entry: the configured profile, or the
      // placeholder when none is configured.
      if (!initialProfile.equals(_selectAProfile)) {
        _profileComboBox.insertItemAt(initialProfile, _PLACE_HOLDER_INDEX);
        _profileComboBox.getListNoPopupMenu();
      } else {
        _profileComboBox.insertItemAt(_selectAProfile, 0);
      }
    } else {
      // Profiles were already retrieved, so the list is rebuilt from the cached map.
      _setProfileComboBoxList();
    }
    _profileComboBox.setSelectedItem(initialProfile);

  }

  /**
  * @return the current selection from the Provisioning Profile comboBox list as a ProvisioningProfile instance.
  * If there is no profile set return null;
  *
  */
  public ProvisioningProfile getSelectedProvisioningProfile() {
    ProvisioningProfile profile = (ProvisioningProfile)_profileComboBox.getSelectedItem();
    // Only a profile present in the retrieved map counts. The placeholder, and a configured
    // profile before retrieval, both give null.
    if (null != profile && _availableProfiles.containsValue(profile)) {
      return profile;
    }
    return null;
  }

  /**
  * @return the current selection from the Provisioning Profile comboBox list as a String.
  */
  public String getProfileNameFromControl() {
    Object selected = _profileComboBox.getSelectedItem();
    if (selected instanceof ProvisioningProfile) {
      return ((ProvisioningProfile)selected).getProfileName();
    }
    return (String)selected;
  }

  public JComboBox getComboBox() {
    return _profileComboBox;
  }

  public boolean isProfileListAvailable() {
    // True only after a retrieval found at least one profile.
    return _availableProfiles.size() > 0;
  }

  private DelayedListComboBox.ProgressMonitorProperties newProgressMonitorProperties() {
    String dialogTitle = MobileResourceUtils.getText("IOS_PROFILES_PROGRESS_DIALOG_TITLE");
    String progressMsg = MobileResourceUtils.getText("IOS_PROFILES_PROGRESS_DIALOG_MESSAGE");
    String cancelMsg =
      MobileResourceUtils.getText("IOS_SIMULATOR_PROGRESS_DIALOG_CANCEL_MESSAGE");
    DelayedListComboBox.ProgressMonitorProperties monitorDialogProperties =
      new DelayedListComboBox.ProgressMonitorProperties(_uiParent, dialogTitle, progressMsg, "",
                                                        cancelMsg);
    /*
     * Set how long (in milliseconds) to wait from the time the user selects the combo box until popping up the progress dialog
     */
    monitorDialogProperties.setMillisToPopup(_POPUP_WAIT_TIME_MS);
    return monitorDialogProperties;
  }

  /**
   * @return a new DelayedListCombobox.ListCreator instance
   */
  private DelayedListComboBox.ListCreator newListCreator() {
    return new DelayedListComboBox.ListCreator() {
        public List<Object> createItemList(IndeterminateProgressMonitor progressMonitor) {
          return _getProfileNameList(progressMonitor);
        }

        // The passed list is ignored. The model is rebuilt from _availableProfiles, which
        // createItemList has already filled.
        public void setItemList(List itemList) {
          _setProfileComboBoxList();
        }
      };
  }

  /**
   * Create _availableProfiles and populate with profile names.
   * @param progressMonitor - used to check whether the user cancelled the retrieval
   */
  private List<Object> _getProfileNameList(IndeterminateProgressMonitor progressMonitor) {
    // Retrieval runs only while the map is empty. A non-empty result is cached for this instance's
    // lifetime. An empty result from a cancel, an error or a non-Mac host is retried on the next
    // open.
    if (_availableProfiles.isEmpty()) {
      Set<ProvisioningProfile> profiles = _getAvailableProfiles(progressMonitor);
      for (ProvisioningProfile currProfile: profiles) {
        // Keyed by profile name, so of two profiles with the same name only the last one is kept.
        _availableProfiles.put(currProfile.getProfileName(), currProfile);
      }
    }
    return new ArrayList<Object>(_availableProfiles.values());
  }

  /**
  * Get the list of ProvisioningProfile objects available to this component.
  * @return a Set<ProvisioningProfile> of all available Provisioning profiles
  */
  public Set<ProvisioningProfile> _getAvailableProfiles(IndeterminateProgressMonitor progressMonitor) {
     // LinkedHashSet keeps retrieval order and drops duplicates by equals.
     Set<ProvisioningProfile> profiles = new LinkedHashSet<ProvisioningProfile>();

    // Profiles are only listed on macOS. Elsewhere the result is always empty.
    if (PlatformUtils.isMac() && !_wasProgressCancelled(progressMonitor)) {
        profiles.addAll(_getProvisioningProfileNames());
    }

    // Checked again after the command returns, so a cancel during retrieval discards whatever was
    // found.
    if (_wasProgressCancelled(progressMonitor)) {
      profiles.clear();
    }
    return profiles;
  }

  /**
   * Set the profile name comboBox list with the values that are in the _availableProfiles Map.
   */
  private void _setProfileComboBoxList() {
    // Copied into a HashSet, so the combo box order need not follow retrieval order.
    Set<ProvisioningProfile> profiles = new HashSet<ProvisioningProfile>(_availableProfiles.values());
    ProvisioningProfile currSelectedProfile = (ProvisioningProfile)_profileComboBox.getSelectedItem();

    // Replacing the model drops every previous entry, including the placeholder.
    _profileComboBox.setModel(new DefaultComboBoxModel<ProvisioningProfile>(profiles.toArray(new ProvisioningProfile[] {})));

    // Selection rules: a previous selection still in the list stays selected. A previous real
    // profile missing from a non-empty list gives way to the placeholder inserted at the top. When
    // the previous selection was the placeholder, index 0 is selected: the first real profile, or
    // the placeholder itself when the list is empty.
    if (null != currSelectedProfile) {
      if (profiles.contains(currSelectedProfile)) {
        _profileComboBox.setSelectedItem(currSelectedProfile);
      } else {
        if (!currSelectedProfile.equals(_selectAProfile)) {
          if (!profiles.isEmpty()) {
            _profileComboBox.insertItemAt(_selectAProfile, 0);
            _profileComboBox.setSelectedIndex(0);
          }
        } else {
          if (profiles.isEmpty()) {
            _profileComboBox.insertItemAt(_selectAProfile, 0);
          }
          _profileComboBox.setSelectedIndex(0);

        }
      }
    }
  }


  /**
   * Return true if the provided progress monitor indicates that the user cancelled the operation.
   * A null progress monitor will always return false.
   *
   * @param progressMonitor - A IndeterminateProgressMonitor instance
   * @return a boolean value of if this component was canceled.
   */
  private static boolean _wasProgressCancelled(IndeterminateProgressMonitor progressMonitor) {
    // A null monitor never reports a cancel.
    if (null != progressMonitor) {
      return progressMonitor.isCanceled();
    }
    return false;
  }

  /**
   * Get the Set of ProvisioningProfile values for the available Xcode provisioning profiles.
   * @return a Set of ProvisioningProfile value of the available Xcode provisioning profiles.
   */
  private Set<ProvisioningProfile> _getProvisioningProfileNames() {
    try {
      ListProvisioningProfilesParser parser = ListProvisioningProfilesParser.getInstance();
      ListProvisioningProfilesCommand cmd =
        ListProvisioningProfilesCommand.getInstance(parser, _logger);

      Set<ProvisioningProfile> profileSet = cmd.getAvailableProvisioningProfiles();
      return profileSet;
    } catch (MobileException e) {
      String msgId = "ADF-MBL-01030";
      String msg =
        MobileResourceUtils.getMsg("ADF-MBL-01030", e);
      // Failures are logged and turned into an empty set, so the caller sees no profiles rather
      // than an exception.
      _logger.log(Level.SEVERE, msg);

      return new LinkedHashSet<ProvisioningProfile>();
    }
  }

  /**
   * Private Constructor
   * Create a combo box for provisioning profiles.
   *
   * @param uiParent - A ControlGroupPanel that is used to place any UI components on
   * @param gridX - A x grid cell for placing the profile comboBox
   * @param gridY - A y grid cell for placing the profile comboBox
   * @param logger - The logger instance used to display log messages with in this class.
   */
  private IosProvisioningProfileComboBox(ControlGroupPanel uiParent,
                                         int gridX,
                                         int gridY,
                                         Logger logger) {
    final ControlGroupPanel container = new ControlGroupPanel();
    // The container panel spans two columns of uiParent's grid.
    int hintGridWidth = 2;

    _uiParent = uiParent;
    _logger = logger;
    // Insertion order of retrieval is kept in the map values.
    _availableProfiles = new LinkedHashMap<String, ProvisioningProfile>();
    uiParent.addPanel(container, gridX, gridY, hintGridWidth);
    String label = MobileResourceUtils.getText("BUILD_OPTIONS_PROVISIONING_PROFILE_NAME");
    int internalGridX = 0;
    int internalGridY = 0;
    _profileComboBox =
        container.addLabeledDelayedListComboBox(label, internalGridX, internalGridY,
                                                uiParent, newProgressMonitorProperties(),
                                                newListCreator(), false);
  }

  private final Component _uiParent;
  private final DelayedListComboBox _profileComboBox;
  private final Logger _logger;
  private final Map<String, ProvisioningProfile> _availableProfiles;
  private static final String _DEFAULT_PROFILE_PLACE_HOLDER = "";
  private static final String _SELECT_A_PROFILE_PLACE_HOLDER =
    MobileResourceUtils.getText("IOS_SELECT_A_PROFILE_PLACE_HOLDER");
  /**
   * The placeholder is a ProvisioningProfile whose name is the localized prompt. It is recognised
   * elsewhere through equals, not identity.
   */
  private final ProvisioningProfile _selectAProfile =
    ProvisioningProfile.getInstance(_DEFAULT_PROFILE_PLACE_HOLDER, _SELECT_A_PROFILE_PLACE_HOLDER,
                                    _DEFAULT_PROFILE_PLACE_HOLDER);
  private static final int _PLACE_HOLDER_INDEX = 0;
  private static final int _POPUP_WAIT_TIME_MS = 1000;
}
