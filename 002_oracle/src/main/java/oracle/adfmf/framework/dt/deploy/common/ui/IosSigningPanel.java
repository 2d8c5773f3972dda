/*
 * Builds the iOS device signing section of a build options page: a separator with a hint label,
 * above a panel that holds the provisioning profile combo box and a signing identity text field.
 * onEntry loads an IosSigningOptions value and the code sign preference into these controls.
 * onExit reads the controls back into a new IosSigningOptions. onEntry is expected to run before
 * onExit, because it fills the combo box that onExit reads. The hint text switches between the
 * standard signing hint and the internal code sign message, depending on that preference.
 */
package oracle.adfmf.framework.dt.deploy.common.ui;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ProvisioningProfile;
import oracle.adfmf.framework.dt.preferences.CodeSignPreferencesHashData;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.RichHintLabel;

/**
 * Allow for certificate and provisioning profile information to be entered
 * when building for an iOS device.  Also shows a hint when Oracle internal
 * code signing is in use.
 */
public class IosSigningPanel
  extends ControlGroupPanel {
  private static final long serialVersionUID = 1L;

  /**
   * Construct this panel UI, no configuration data.
   */
  public IosSigningPanel() {
    final int GRID_X = 0;
    int gridY = 0;

    ControlGroupPanel deviceSigningSeperatorPanel = new ControlGroupPanel();
    {
      int localGridY = 0;
      deviceSigningSeperatorPanel.setWeightX(1.0);
      deviceSigningSeperatorPanel.addLabeledSeparator(MobileResourceUtils.getText("BUILD_OPTIONS_DEVICE_SIGNING"),
                                                      0, localGridY++);
      String hintText = MobileResourceUtils.getText("BUILD_OPTIONS_SIGNING_HINT");
      // The hint spans 3 grid columns below the separator. It is kept in a field because onEntry
      // later replaces its text. It starts with the same standard hint that is shown when internal
      // code signing is off.
      _deviceSigningSeperatorPanelHintLabel =
          deviceSigningSeperatorPanel.addHintLabel(hintText, 0, localGridY++, 3);
    }

    ControlGroupPanel signingPanel = new ControlGroupPanel();
    {
      int gridYSigningPanel = 0;
      // The combo box goes in row 0 and the post-increment moves the signing identity field to row
      // 1. _logger is already set here because field initializers run before the constructor body.
      _iosProvisioningProfileComboBox =
          IosProvisioningProfileComboBox.addProvisioningProfileComboBox(signingPanel, 0,
                                                                        gridYSigningPanel++,
                                                                        _logger);
      // Without this renderer the list would show each entry's default string form instead of the
      // combined profile and team text.
      _setCustomComboBoxRenderer(_iosProvisioningProfileComboBox.getComboBox());

      String labelText = MobileResourceUtils.getText("BUILD_OPTIONS_SIGNING_IDENTITY");
      _signingIdentity =
          signingPanel.addLabeledTextField(labelText, 0, 0, gridYSigningPanel++, false, false,
                                          false);
    }

    {
      addPanel(deviceSigningSeperatorPanel, GRID_X, gridY++);
      addPanel(signingPanel, GRID_X, gridY++);
    }
  }

  /**
   * Sync up the provisioning profile and signing identity fields with their respective preference data.
   * Also set the info label text based on the current code sign profile.
   *
   * @param iosSigningOptions - The data set associated with this wizard thread
   * @param codeSignHashData - code sign preference data for current selections
   */
  public void onEntry(IosSigningOptions iosSigningOptions,
                      CodeSignPreferencesHashData codeSignHashData) {
    final ProvisioningProfile configuredProvisioningProfile;
    configuredProvisioningProfile = iosSigningOptions.getProvisioningProfile();
    // A null configured profile makes the combo box select its placeholder entry instead.
    _iosProvisioningProfileComboBox.initializeComboBox(configuredProvisioningProfile);
    _signingIdentity.setText(iosSigningOptions.getCertificate());
    boolean codeSignEnabled = codeSignHashData.getOracleCodeSignEnabledState();
    if (codeSignEnabled) {
      _displayOracleCodeSignHintText();
    } else {
      _displayStandardCodeSignHintText();
    }
  }


  public IosSigningOptions onExit() throws TraversalException {
    ProvisioningProfile selectedProvisioningProfile =
      _iosProvisioningProfileComboBox.getSelectedProvisioningProfile();
    // getSelectedProvisioningProfile returns null when the placeholder or any profile that is not
    // among the retrieved ones is selected. An empty profile is saved in that case, so callers
    // never receive a null profile.
    if (null == selectedProvisioningProfile) {
      selectedProvisioningProfile = ProvisioningProfile.getInstance("", "", "");
    }
    // This only runs when the level is set exactly to FINEST on this logger. A level inherited
    // from a parent leaves getLevel returning null, so the message is skipped.
    if (_logger.getLevel() == Level.FINEST) {
      _logger.log(Level.FINEST,
                  "Save provisioning profile. " + selectedProvisioningProfile.toString());
    }
    return new IosSigningOptions(selectedProvisioningProfile, _signingIdentity.getText());
  }

  private void _displayOracleCodeSignHintText() {
    String labelText = MobileResourceUtils.getText("ORACLE_INTERNAL_CODE_SIGN_IS_IN_USE");
    _deviceSigningSeperatorPanelHintLabel.setHtmlText(labelText);
  }

  private void _displayStandardCodeSignHintText() {
    String labelText = MobileResourceUtils.getText("BUILD_OPTIONS_SIGNING_HINT");
    _deviceSigningSeperatorPanelHintLabel.setHtmlText(labelText);
  }

  private void _setCustomComboBoxRenderer(JComboBox provisioningProfileComboBox) {
    provisioningProfileComboBox.setRenderer(new CustomProvisioningProfileComboBoxRenderer());
  }

  private static class CustomProvisioningProfileComboBoxRenderer
          extends DefaultListCellRenderer  {
    private static final long serialVersionUID = 1L;
        @Override
        public Component getListCellRendererComponent(JList list,
        Object value, int index, boolean isSelected, boolean cellHasFocus) {
          // The default renderer is called first to set colours, selection state and a fallback
          // text. The text is then replaced for profile values only.
          super.getListCellRendererComponent(list,
                                              value,
                                              index,
                                              isSelected,
                                              cellHasFocus);
          // Values that are not profiles, such as a String, keep the text the default renderer
          // gave them.
          if (value instanceof ProvisioningProfile) {
            ProvisioningProfile profile = (ProvisioningProfile) value;
            String profileName = profile.getProfileName();
            String teamName = profile.getTeamName();
            String provisioningProfileDisplayPattern = "BUILD_OPTIONS_PROVISIONING_PROFILE_COMBOBOX_ENTRY";
            // The resource pattern is filled with the profile name and the team name, in that
            // order.
            String entryText = MobileResourceUtils.getText(provisioningProfileDisplayPattern, profileName, teamName);
            setText(entryText);
          }
          return this;
        }
    }

  //-------------- private instances for this class ---------------
  private final RichHintLabel _deviceSigningSeperatorPanelHintLabel;
  private final JTextField _signingIdentity;
  private transient IosProvisioningProfileComboBox _iosProvisioningProfileComboBox;
  private final transient Logger _logger = Logger.getLogger(IosSigningPanel.class.getName());
}
