package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.GridBagConstraints;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adf.model.connection.rest.RestConnection;
import oracle.adf.model.connection.url.FileURLConnection;
import oracle.adf.model.connection.url.HttpURLConnection;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;

/**
 * <p>
 *
 * Panel for edit UI of authorization settings in the definition of a login
 * connection.
 * </p>
 *
 */
public class AuthorizationPanel extends BaseConnectionPanel
{
  /**
   * Default constructor
   */
  public AuthorizationPanel()
  {
    super();
    // Layout must run before initComponents, because initComponents fixes the minimum size from
    // the preferred size of the added components.
    layoutComponents();
    initComponents();
  }

  @Override
  public void setCreateMode(Context ideContext)
  {
    // do nothing, nothing to initialize in create mode
  }

  @Override
  public void setEditMode(LoginConnectionConfig connInfo)
  {
      _fieldRealm.setText(connInfo.getRealm());
      _fieldAccessControlUrl.setText(connInfo.getAccessControlUrl());
      _rolesTable.setData(connInfo.getRoles());
      _privilegesTable.setData(connInfo.getPrivileges());
  }

  @Override
  public void setLoginConnectionConfig(LoginConnectionConfig connInfo)
  {
      // getRealm returns null only when the field is disabled. Hiding it through
      // refreshPanelOnAuthServerChange does not disable it, so its text is still stored.
      connInfo.setRealm(getRealm());
      connInfo.setAccessControlUrl(getAccessControlUrl());
      connInfo.setRoles(getRoles());
      connInfo.setPrivileges(getPrivileges());
  }

  @Override
  public String validateRequiredFieldsAndURL()
  {
      // No required fields on this panel.
      // Make sure we have a valid URL for Access Control URL
      String accessControlUrl = getAccessControlUrl();
      // An empty Access Control URL is accepted. Returning "" means no validation error. The value
      // is already trimmed.
      if (!isEmptyValue(accessControlUrl) && !isValidAccessControlURL(accessControlUrl)) {
          return MobileResourceUtils.getText("TEST_INVALID_URL",
                                             MobileResourceUtils.getText("ACCESS_CONTROL_URL"));
      }
      return "";
  }

  /**
   * Return the realm, or null if the realm field is disabled.
   *
   * @return String value for realm
   */
  public String getRealm()
  {
    return _fieldRealm.isEnabled() ? _fieldRealm.getText().trim() : null;
  }

  /**
   * Return the Access Control URL that will be used to validate the user
   * credentials.
   *
   * @return String value for URL
   */
  public String getAccessControlUrl()
  {
    return _fieldAccessControlUrl.getText().trim();
  }

  /**
   * Return a list of valid roles.
   *
   * @return a list of strings representing the valid roles
   */
  public List<String> getRoles()
  {
    return _rolesTable.getData();
  }

  /**
   * Return a list of valid privileges.
   *
   * @return a list of strings representing the valid privileges
   */
  public List<String> getPrivileges()
  {
    return _privilegesTable.getData();
  }

  /**
   * Refresh the UI of this panel based on the authorization
   * server type.
   *
   * @param authServerType the current authorization server type
   */
  public void refreshPanelOnAuthServerChange(int authServerType)
  {
    switch (authServerType)
    {
      // Types 1 and 2 hide the realm label and field. Every other value shows them.
      case 1:
        _setRealmFieldVisible(false);
        break;
      case 2:
        _setRealmFieldVisible(false);
        break;
      default:
        _setRealmFieldVisible(true);
        break;
    }

    // The layout is revalidated and repainted so the panel reflows after the visibility change.
    validate();
    repaint();
  }

  @Override
  protected void layoutComponents()
  {
      super.layoutComponents();

      int rowAuthorPanel = 1;
      // Rows start at 1 and each add takes the next row, so the components stack in one column in
      // the order listed.
      add(_labelRealm,                new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
      add(_fieldRealm,                new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0, 0));
      add(_labelAccessControlUrl,     new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
      add(_fieldAccessControlUrl,     new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0, 0));
      // Only the two tables get weight 1.0, so they take all extra space when the panel grows.
      add(_rolesTable.getTablePanel(),    new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, ConnectionPanel.FIELD_INSETS, 0, 0));
      add(_privilegesTable.getTablePanel(),    new GridBagConstraints(0, rowAuthorPanel++, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, ConnectionPanel.FIELD_INSETS, 0, 0));
  }


  @Override
  protected void initComponents()
  {
      ResourceUtils.resLabel(_labelRealm,           _fieldRealm,            MobileResourceUtils.getText("LABEL_REALM"));
      ResourceUtils.resLabel(_labelAccessControlUrl,_fieldAccessControlUrl, MobileResourceUtils.getText("LABEL_ACCESS_CONTROL_URL"));
      _rolesTable.setLabel(StringUtils.stripMnemonic(MobileResourceUtils.getText("FILTER_LIST_ROLES")));
      _privilegesTable.setLabel(StringUtils.stripMnemonic(MobileResourceUtils.getText("FILTER_LIST_PRIVILEGES")));

      // This runs after the labels and texts are set, so the panel cannot shrink below the size
      // they need.
      setMinimumSize(getPreferredSize());
  }

  private void _setRealmFieldVisible(boolean visible)
  {
    _labelRealm.setVisible(visible);
    _fieldRealm.setVisible(visible);
  }

  /**
   * Checks if the string is a valid URL or the identifier of a connection in the
   * active workspace of one of the following types: <br/>
   *  <li>HttpURLConnection
   *  <li>FileURLConnection
   *  <li>RestConnection
   *  
   * @param value
   * @return true if the value is a valid URL or one of the matching connection identifiers.
   */
  public boolean isValidAccessControlURL(String value) {
      // A literal URL is accepted first. Otherwise the value must be the id of an HTTP URL, file
      // URL or REST connection.
      if (isValidURL(value)) {
          return true;
      }
      Set<String> urlClassNames = new HashSet<String>();
      urlClassNames.add(HttpURLConnection.class.getName());
      urlClassNames.add(FileURLConnection.class.getName());
      urlClassNames.add(RestConnection.class.getName());
      // The connection ids are read from the IDE's active workspace on every call, not from a
      // workspace passed in.
      List<String> urlConnectionNames = MafConnectionUtil.getConnectionIds(Ide.getActiveWorkspace(), urlClassNames);
      return urlConnectionNames.contains(value);
  }

  private JLabel _labelRealm = new JLabel();
  private JTextField _fieldRealm = new JTextField();
  private JLabel _labelAccessControlUrl = new JLabel();
  private JTextField _fieldAccessControlUrl = new JTextField();
  /**
   * The tables are transient and are left out if the panel is serialized.
   */
  private transient SingleColumnTable _rolesTable = new SingleColumnTable()
    {
      protected String getToolTipTextForAddButton()
      {
        return MobileResourceUtils.getText("ADD_ROLE");
      }

      protected String getToolTipTextForDeleteButton()
      {
        return MobileResourceUtils.getText("DELETE_ROLE");
      }
    };

  private transient SingleColumnTable _privilegesTable = new SingleColumnTable()
    {
      protected String getToolTipTextForAddButton()
      {
        return MobileResourceUtils.getText("ADD_PRIVILEGE");
      }

      protected String getToolTipTextForDeleteButton()
      {
        return MobileResourceUtils.getText("DELETE_PRIVILEGE");
      }
    };

 
}
