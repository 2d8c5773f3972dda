/*
 * Edits the mobile-service part of a login connection: a location-update check box and three text
 * fields for the URL, the service domain and the profile id. setCreateMode or setEditMode fills
 * the controls. attachListenerForRequiredFields connects an OK-button updater to the three text
 * fields. validateRequiredFieldsAndURL reports the first problem it finds, and
 * setLoginConnectionConfig copies the values back into a config object. The getters read straight
 * from the Swing components, so every check and copy sees whatever is on screen at that moment.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

public class MobileSocialPanel extends BaseConnectionPanel
{
  /**
   * Instance fields are initialized once super() returns, so the components exist here. Layout
   * runs before initComponents, so each component is already placed in the grid when its text and
   * mnemonic are set.
   */
  public MobileSocialPanel()
  {
    super();
    layoutComponents();
    initComponents();
  }

  /**
   * A new connection starts with the profile id prefilled from the application id of the IDE
   * workspace. The other controls keep their defaults: empty text and an unchecked box.
   */
  public void setCreateMode(Context ideContext)
  {
    _fieldOAMMSProfileId.setText(McAppUtils.getApplicationId(ideContext.getWorkspace()));
  }

  /**
   * Copies all four stored values into the controls and overwrites whatever text the fields held
   * before.
   */
  public void setEditMode(LoginConnectionConfig connInfo)
  {
    _checkEnableLocationUpdate.setSelected(connInfo.getEnableLocationUpdate());
    _fieldOAMMSUrl.setText(connInfo.getOAMMSUrl());
    _fieldServiceDomain.setText(connInfo.getOAMMSServiceDomain());
    _fieldOAMMSProfileId.setText(connInfo.getOAMMSProfileId());
  }

  /**
   * Text values come from the trimming getters, so a field holding only spaces is stored as an
   * empty string.
   */
  public void setLoginConnectionConfig(LoginConnectionConfig connInfo)
  {
    connInfo.setEnableLocationUpdate(getEnableLocationUpdate());
    connInfo.setOAMMSUrl(getOAMMSUrl());
    connInfo.setOAMMSServiceDomain(getOAMMSServiceDomain());
    connInfo.setOAMMSProfileId(getOAMMSProfileId());
  }
    
  /**
   * Only the three text fields are attached, so toggling the check box does not go through this
   * updater.
   */
  public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener)
  {
    listener.attach(_fieldOAMMSUrl);
    listener.attach(_fieldServiceDomain);
    listener.attach(_fieldOAMMSProfileId);
  }
  
  /**
   * True only when both the URL and the service domain are non-empty after trimming. For example,
   * a URL of "  " with a domain of "d" gives false. The profile id field plays no part in this
   * test.
   */
  public boolean areRequiredFieldsSet()
  {
    if (getOAMMSUrl().length() > 0 &&
        getOAMMSServiceDomain().length() > 0 )      
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * The checks run in a fixed order and the first failure wins: missing URL, missing service
   * domain, missing profile id, then URL format. With both URL and domain blank, only the URL
   * message comes back. An empty string means every check passed.
   */
  public String validateRequiredFieldsAndURL()
  {
    // OAMMS Url
    String oammsUrl = getOAMMSUrl();
    if (isEmptyValue(oammsUrl))
    {
      return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", MobileResourceUtils.getText("OAMMS_URL"));
    }                
    
    // OAMMS Service Domain
    String oammsServiceDomain = getOAMMSServiceDomain();
    if (isEmptyValue(oammsServiceDomain))
    {
      return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", MobileResourceUtils.getText("OAMMS_SERVICE_DOMAIN"));
    }                

    // OAMMS Profile Id 
    String oammsProfileId = getOAMMSProfileId();
    if (isEmptyValue(oammsProfileId))
    {
      return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", MobileResourceUtils.getText("OAMMS_PROFILE_ID"));
    }
        
    // We already have the OAMMS Url; check if valid
    if (!isValidURL(oammsUrl))
    {
      return MobileResourceUtils.getText("TEST_INVALID_URL", MobileResourceUtils.getText("OAMMS_URL"));
    }
    
    return "";    
  }
  
  public boolean getEnableLocationUpdate()
  {
    return _checkEnableLocationUpdate.isSelected();
  }

  public String getOAMMSUrl()
  {
    return _fieldOAMMSUrl.getText().trim();
  }

  public String getOAMMSServiceDomain()
  {
    return _fieldServiceDomain.getText().trim();
  }

  public String getOAMMSProfileId()
  {
    return _fieldOAMMSProfileId.getText().trim();
  }
  
    
    
  /**
   * Rows count up from 1 in column 0: the check box first, then each label on the row above its
   * field. Fields span three columns and stretch horizontally, while labels keep their preferred
   * size. Only the last field has a vertical weight of 1.0, so extra height goes to that row and
   * the rows above stay packed at the top.
   */
  protected void layoutComponents()
  {
    super.layoutComponents();
    int rowAuthenPanel = 1;
    add(_checkEnableLocationUpdate, new GridBagConstraints(0, rowAuthenPanel, 1, 1,
                                                           1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           ConnectionPanel.FIELD_INSETS, 0, 0));

    add(_labelOAMMSUrl,
        new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE,  ConnectionPanel.LABEL_INSETS, 0, 0));

    add(_fieldOAMMSUrl,
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,ConnectionPanel.FIELD_INSETS, 0, 0));
                
    add(_labelServiceDomain,
        new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE,  ConnectionPanel.LABEL_INSETS, 0, 0));

    add(_fieldServiceDomain,
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,ConnectionPanel.FIELD_INSETS, 0, 0));
    
    add(_labelOAMMSProfileId,
        new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE,  ConnectionPanel.LABEL_INSETS, 0, 0));

    add(_fieldOAMMSProfileId,
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,ConnectionPanel.FIELD_INSETS, 0, 0));
    
  }
  
  /**
   * Each resLabel call gets the matching text field as its target alongside the localized text.
   * The three labels are set disabled before that.
   */
  protected void initComponents()
  {
    ResourceUtils.resButton(_checkEnableLocationUpdate, MobileResourceUtils.getText("ENABLE_LOCATION_UPDATE"));    
    _labelOAMMSUrl.setEnabled(false);
    _labelServiceDomain.setEnabled(false);
    _labelOAMMSProfileId.setEnabled(false);
    
    // URL of Mobile Service
    ResourceUtils.resLabel(_labelOAMMSUrl, _fieldOAMMSUrl, MobileResourceUtils.getText("LABEL_OAMMS_URL"));
    ResourceUtils.resLabel(_labelServiceDomain, _fieldServiceDomain, MobileResourceUtils.getText("LABEL_OAMMS_SERVICE_DOMAIN"));
    ResourceUtils.resLabel(_labelOAMMSProfileId, _fieldOAMMSProfileId, MobileResourceUtils.getText("LABEL_OAMMS_PROFILE_ID"));
    
  }
    
  private JCheckBox _checkEnableLocationUpdate = new JCheckBox();
  private JLabel _labelOAMMSUrl = new JLabel();
  private JTextField _fieldOAMMSUrl = new JTextField();
  private JLabel _labelServiceDomain = new JLabel();
  private JTextField _fieldServiceDomain = new JTextField();
  private JLabel _labelOAMMSProfileId = new JLabel();
  private JTextField _fieldOAMMSProfileId = new JTextField();
  
}
