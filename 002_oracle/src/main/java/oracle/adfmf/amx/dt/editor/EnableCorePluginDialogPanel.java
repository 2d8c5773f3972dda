/*
 * Swing panel that asks how to enable a device feature needed by a named method. The user can
 * either grant access directly or open the application XML to change plugins by hand. The
 * constructor stores the context and feature, then builds a label and two grouped radio buttons.
 * The caller shows the panel using getTitle and, once the user confirms, calls
 * proceedToChangePlugins, which acts on whichever button is selected. All visible texts come from
 * resource keys filled in with the feature's display name.
 */
package oracle.adfmf.amx.dt.editor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfmf.common.util.DeviceAccessUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

/**
 * Panel that lets the user either grant access to a device feature
 * or open the application XML to change the plugins manually.
 */

public final class EnableCorePluginDialogPanel
  extends JPanel {
  /**
   * Both fields must be set before _initializeDialog runs, because it reads the feature to build
   * its texts. The radio buttons already exist at this point, since field initializers run before
   * the constructor body.
   */
  public EnableCorePluginDialogPanel(JDevXmlContext context,
                                     String methodName,
                                     DeviceAccessUtils.DeviceFeatureElement requestedDeviceFeature) {
    
    this._context = context;
    this._requestedDeviceFeatureAccess = requestedDeviceFeature;

    this._initializeDialog(methodName);
  }

  public String getTitle() {

    // The display name is looked up under ELEM_DISPLAY_NAME_ followed by the feature's local name,
    // so a local name x gives the key ELEM_DISPLAY_NAME_x. _initializeDialog repeats the same
    // lookup.
    String localFormattedDevicefeatureName =
    EditorMetadataMethods.get(_ELEM_DISPLAY_NAME_ + this._requestedDeviceFeatureAccess.getLocalName());

    return MobileResourceUtils.getText("ENABLE_CORE_PLUGIN_DIALOG_TITLE",
                                       localFormattedDevicefeatureName);
  }

  public void proceedToChangePlugins() {
    // The ButtonGroup keeps exactly one of the two buttons selected, and grant is selected by
    // default. Reaching the else branch therefore means the open-XML button was chosen.
    if (this._grantPermissionRadioButton.isSelected()) {
      DeviceAccessUtils.grantDeviceFeatureAccess(this._context.getWorkspace(),
                                                 this._requestedDeviceFeatureAccess.getLocalName());
    } else {
      McAppUtils.openApplicationXml(this._context.getWorkspace(), 
                                    1);
    }
  }

  private void _initializeDialog(String methodName) {

    JLabel dialogLabel = new JLabel();
    ButtonGroup group = new ButtonGroup();
    String localFormattedDevicefeatureName =
    EditorMetadataMethods.get(_ELEM_DISPLAY_NAME_ + this._requestedDeviceFeatureAccess.getLocalName());

    // The method name has () appended so it reads as a call; for example, foo is shown as foo().
    dialogLabel.setText(MobileResourceUtils.getText("ENABLE_CORE_PLUGIN_DESCRIPTION",
                                                    localFormattedDevicefeatureName,
                                                    methodName + "()"));

    this._grantPermissionRadioButton.setText(MobileResourceUtils.getText("ENABLE_CORE_PLUGINS",
                                                                         localFormattedDevicefeatureName));

    this._openApplicationXmlRadionButton.setText(MobileResourceUtils.getText("ENABLE_CORE_PLUGINS_MANUALLY"));

    group.add(this._grantPermissionRadioButton);
    group.add(this._openApplicationXmlRadionButton);

    // select grant permission button as default
    this._grantPermissionRadioButton.setSelected(true);

    // The label spans grid rows 0 and 1 across two columns, with 6 pixels below it. The buttons
    // sit in rows 2 and 3, indented 16 pixels from the left. Every cell anchors WEST and never
    // stretches.
    this.setLayout(new GridBagLayout());

    //label
    this.add(dialogLabel,
             new GridBagConstraints(0, 0, 2, 2, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 0, 6, 0), 0, 0));
    //grant button
    this.add(this._grantPermissionRadioButton,
             new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 16, 6, 0), 0, 0));

    //open application xml button
    this.add(this._openApplicationXmlRadionButton,
             new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 16, 6, 0), 0, 0));
  }

  private DeviceAccessUtils.DeviceFeatureElement _requestedDeviceFeatureAccess = null;
  private JDevXmlContext _context = null;

  private final JRadioButton _grantPermissionRadioButton = new JRadioButton();
  private final JRadioButton _openApplicationXmlRadionButton =
    new JRadioButton();

  private static final String _ELEM_DISPLAY_NAME_ = 
    "ELEM_DISPLAY_NAME_";
}
