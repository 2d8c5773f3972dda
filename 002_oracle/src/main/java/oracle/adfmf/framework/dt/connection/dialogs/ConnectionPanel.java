/*
 * Builds the Swing dialog body used to create or edit a login connection, and tests that
 * connection. The combo box index is the authentication type: 0 HTTP Basic, 1 OAuth, 2 Web SSO, 3
 * the runtime-values entry, and 4 Mobile Social, which is appended only when editing. Changing the
 * selection rebuilds the tabbed pane from the type-specific sub-panels. Validation and the Test
 * button read from those same sub-panels. The controller is registered last in the constructor and
 * receives the Test button's action events, which it recognises by their action command.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ProtocolNotSuppException;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controls.DescriptionScrollPane;
import oracle.ide.net.URLFactory;
import oracle.ide.util.ResourceUtils;

/**
 * Panel supporting Create or Edit
 */
public final class ConnectionPanel
  extends BaseConnectionPanel
{

  /**
   * Action command set on the Test button so the registered controller can tell its events apart
   * from other actions it listens to.
   */
  public static final String DO_TEST_CONNECTION = "doTestConnection";

  /**
   * Shared GridBag margins; FIELD_INSETS has no top inset so the status area sits directly under
   * its label.
   */
  public static final Insets FIELD_INSETS  = new Insets(0, 10, 5, 10);
  public static final Insets BUTTON_INSETS = new Insets(3, 10, 3, 10);
  public static final Insets LABEL_INSETS = new Insets(3, 10, 3, 10);
  public static final int HOR_SPACE = 5;
  public static final int TOP_MARGIN = 10;
  

  /**
   * The order matters: components must be laid out and labelled before the Test button is wired to
   * the controller, and the controller is registered only once the panel is fully built.
   */
  public ConnectionPanel(ConnectionController controller)
  {
    layoutComponents();
    initComponents();
    _configureTestButton(controller);
    controller.register(this);
  }

  @Override
  public void setCreateMode(Context ideContext)
  {
    // init panels
    _radioButtonPalette.setEnabled(false);
    // select the first type "HTTP Basic" by default
    _comboBoxAuthServerType.setSelectedIndex(0);
    // The combo box is usually already at index 0 here, so setSelectedIndex fires no SELECTED
    // event; the explicit refresh makes sure the HTTP Basic tabs are shown anyway.
    _refreshPanelOnAuthServerChange(0);
    _generalPanel.setCreateMode(ideContext);
    _authorizationPanel.setCreateMode(ideContext);

    _autoLoginPanel.setCreateMode(ideContext);
    _mobileSocialPanel.setCreateMode(ideContext);
    setTestEnabled(false);
  }

  @Override
  public void setEditMode(LoginConnectionConfig connInfo)
  {
    // init panels
    ResourceUtils.resLabel(_labelCreateIn, _radioButtonApplication, MobileResourceUtils.getText("CONNECTION_EXISTS_IN"));
    _radioButtonApplication.setEnabled(false);
    _radioButtonPalette.setEnabled(false);
    _labelCreateIn.setEnabled(false);
    int authServerType = connInfo.getAuthServerType();

    // 4 = Mobile Social, only offered when editing such a connection
    if (4 == authServerType)
    {
      // The initial combo has four entries (indices 0 to 3), so the appended entry becomes index
      // 4, matching the Mobile Social type number.
      _comboBoxAuthServerType.addItem(MobileResourceUtils.getText("MOBILE_SOCIAL"));
    }

    _comboBoxAuthServerType.setSelectedIndex(authServerType);
    // If the index really changed, the item listener has already refreshed the tabs and this
    // repeats the work; if it did not change, no event fires and this call is the only refresh.
    _refreshPanelOnAuthServerChange(authServerType);

    // init each and every panel regardless of the authentication type
    _generalPanel.setEditMode(connInfo);

    // Panels that are not shown for the current type are filled too, so switching type while
    // editing shows the stored values instead of blanks.
    _httpBasicPanel.setEditMode(connInfo);
    _oAuthPanel.setEditMode(connInfo);
    _ssoPanel.setEditMode(connInfo);      
    _mobileSocialPanel.setEditMode(connInfo);

    _autoLoginPanel.setEditMode(connInfo);
    _multiTenantPanel.setEditMode(connInfo);
    _authorizationPanel.setEditMode(connInfo); 
  }

  @Override
  public void setLoginConnectionConfig(LoginConnectionConfig connInfo)
  {
    // Only the type is written here: the combo index is stored directly as the auth server type
    // number.
    connInfo.setAuthServerType(getAuthServerType());
  }
  
  @Override
  public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener)
  {
    // Only the type combo box is watched here; the sub-panels attach their own required fields.
    listener.attach(_comboBoxAuthServerType);
  }
  
  // Misc public methods to support the Editable panel interface
  
  public void setCreateInChoiceEnabled(boolean enabled)
  {
    _radioButtonApplication.setEnabled(enabled);
    _radioButtonPalette.setEnabled(enabled);
    _labelCreateIn.setEnabled(enabled);
  }
  
  public void setTestEnabled(boolean enabled)
  {
    _descriptionStatus.setEnabled(enabled);
    _labelStatus.setEnabled(enabled);
    _buttonTest.setEnabled(enabled);
    if (!enabled)
    {
      // Clearing the status when disabling stops an earlier test result from being shown for
      // fields that have since changed.
      _descriptionStatus.setText("");
    }
  }
  
  public void updateStatus(String status)
  {
    _descriptionStatus.setText(status);
    // Screen readers announce the status area by the status label's text and read the latest
    // result as its description.
    _descriptionStatus.getAccessibleContext().setAccessibleName(_labelStatus.getText());
    _descriptionStatus.getAccessibleContext().setAccessibleDescription(status);
    
  }
  
  public void requestFocusInStatus()
  {
    _descriptionStatus.getLabelComponent().requestFocusInWindow();
  }

  // Members exposed to registered controller

  public boolean isAppicationEnabled()
  {
    return _radioButtonApplication.isEnabled();
  }

  public void setApplicationEnabled(boolean enabled)
  {
    _radioButtonApplication.setEnabled(enabled);
  }

  public boolean isApplicationSelected()
  {
    return _radioButtonApplication.isSelected();
  }

  public void setApplicationSelected(boolean selected)
  {
    _radioButtonApplication.setSelected(selected);
  }

  public boolean isResourcePaletteEnabled()
  {
    return _radioButtonPalette.isEnabled();
  }

  public void setResourcePaletteEnabled(boolean enabled)
  {
    _radioButtonPalette.setEnabled(enabled);
  }

  public boolean isResourcePaletteSelected()
  {
    return _radioButtonPalette.isSelected();
  }

  public void setResourcePaletteSelected(boolean selected)
  {
    this._radioButtonPalette.setSelected(selected);
  }

  /**
   * Returns the combo index, which is the same number as the auth server type (4 only after
   * setEditMode appended the Mobile Social entry).
   */
  public int getAuthServerType()
  {
    return _comboBoxAuthServerType.getSelectedIndex();
  }

  public GeneralPanel getGeneralPanel()
  {
    return _generalPanel;
  }

  public HttpBasicPanel getHttpBasicPanel()
  {
    return _httpBasicPanel;
  }

  public OAuthPanel getOAuthPanel()
  {
    return _oAuthPanel;
  }

  public WebSSOPanel getSSOPanel()
  {
    return _ssoPanel;
  }

  public MobileSocialPanel getMobileSocialPanel()
  {
    return _mobileSocialPanel;
  }
  
  public AutoLoginPanel getAutoLoginPanel()
  {
    return _autoLoginPanel;
  }

  public MultiTenantPanel getMultiTenantPanel()
  {
    return _multiTenantPanel;
  }

  public AuthorizationPanel getAuthorizationPanel()
  {
    return _authorizationPanel;
  }

  @Override
  public String validateRequiredFieldsAndURL()
  {
    // An empty string means "no error"; any other value is returned right away as the message to
    // show.
    String errorMsg = "";
    int authServerType = getAuthServerType();
    // only the active panel with the "authentication type" selected can be validated
    // the message from that panel is returned if any; otherwise, keep validating all other
    // panels and any message is returned fast
    switch (authServerType)
    {
    case 0:
      errorMsg = _httpBasicPanel.validateRequiredFieldsAndURL();
      break;
    case 1:
      errorMsg = _oAuthPanel.validateRequiredFieldsAndURL();
      break;
    case 2:
      errorMsg = _ssoPanel.validateRequiredFieldsAndURL();
      break;
    case 4:
       errorMsg = _mobileSocialPanel.validateRequiredFieldsAndURL();
        break;
    }
    List<BaseConnectionPanel> panelList = 
      new ArrayList<BaseConnectionPanel>(Arrays.asList(
        _generalPanel,      
        _authorizationPanel));
    
    // The loop first checks the type-specific result, then validates general and checks it, then
    // validates authorization and returns its result after the loop. Example: HTTP Basic returns
    // "", general returns "Missing name" -> returned at index 1 before authorization runs. A null
    // result also ends the loop, because it is not equal to "".
    int index = 0;
    do
    {
      if (!"".equals(errorMsg))
      {
        return errorMsg;
      }
      errorMsg = panelList.get(index).validateRequiredFieldsAndURL();
      index++;
    } while (index < panelList.size());

    return errorMsg;
  }

  
  // Expose the service to the controller
  public String testConnection()
  {
    // validate the fields before opening any URL
    String checkURLresult = validateRequiredFieldsAndURL();
    // Both null and empty count as valid here, so testing goes on to open URLs only after
    // validation passes.
    if (checkURLresult != null && checkURLresult.length() > 0)
    {
       return checkURLresult;
    }
    
    // The login and logout URLs are always taken from the HTTP Basic panel; the Test button is
    // made visible only for type 0.
    URL testLoginUrl = URLFactory.newURL(_httpBasicPanel.getLoginUrl().trim());

    if (!_openURLTest(testLoginUrl))
    {
      return MobileResourceUtils.getText("TEST_LOGIN_URL_NOT_ACCESSIBLE");
    }

    URL testLogoutUrl = URLFactory.newURL(_httpBasicPanel.getLogoutUrl().trim());
    if (!_openURLTest(testLogoutUrl))
    {
      return MobileResourceUtils.getText("TEST_LOGOUT_URL_NOT_ACCESSIBLE");
    }

    // Test the access control URL, only if populated, 
    // since there is no assumption that this URL should exist
    
    String accessControlUrl = _authorizationPanel.getAccessControlUrl();
    // A blank access control URL is skipped, and the result then falls through to
    // TEST_URLCONN_VALID2. TEST_URLCONN_VALID1 is returned only after the access control URL has
    // passed its checks.
    if ((accessControlUrl != null) && (accessControlUrl.trim().length() > 0))
    {
      // test the "re-write" syntax separately
      if (!_authorizationPanel.isValidAccessControlURL(accessControlUrl))
      {
        return MobileResourceUtils.getText("TEST_ACCESS_CONTROL_URL_NOT_ACCESSIBLE");
      }

      // test the simple url
      if (isValidURL(accessControlUrl))
      {
        // The HTTP request is sent only when isValidURL accepts the string; otherwise passing the
        // rewrite-syntax check alone is enough.
        URL testAccessControlUrl = URLFactory.newURL(accessControlUrl.trim());
        if (!_openURLTest(testAccessControlUrl))
        {
          return MobileResourceUtils.getText("TEST_ACCESS_CONTROL_URL_NOT_ACCESSIBLE");
        }
      }

      return MobileResourceUtils.getText("TEST_URLCONN_VALID1");
    }

    return MobileResourceUtils.getText("TEST_URLCONN_VALID2");
  }

  /**
   * One time UI layout construction of panel.
   */
  @Override
  protected void layoutComponents()
  {
    // Create the ButtonGroup
    ButtonGroup bg = new ButtonGroup();
    // Putting both radio buttons in one group makes selecting one deselect the other.
    bg.add(_radioButtonApplication);
    bg.add(_radioButtonPalette);

    // Grid rows: 0 location radio buttons, 1 spacer, 2 type label and combo box, 3 spacer, 4 tabs,
    // 5 Test button, 6 status label, 7 status text.
    setLayout(new GridBagLayout());

    int row = 0;
    // First, add the "create in" radio buttons panel
    add(_labelCreateIn, new GridBagConstraints(0, row, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(_radioButtonApplication, new GridBagConstraints(1, row, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(_radioButtonPalette, new GridBagConstraints(2, row, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // add some space
    Component comp = Box.createVerticalStrut(HOR_SPACE);
    row++;
    add(comp, new GridBagConstraints(0, row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, LABEL_INSETS, 0, 0));
    // Add the Type choice panel: type could be changed on-the-fly!
    add(_labelAuthServerType, new GridBagConstraints(0, ++row, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // The combo box spans columns 1 and 2 so long type names are not clipped by the radio button
    // column widths.
    add(_comboBoxAuthServerType, new GridBagConstraints(1, row, 2, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // add some space
    comp = Box.createVerticalStrut(HOR_SPACE);
    row++;
    add(comp, new GridBagConstraints(0, row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, LABEL_INSETS, 0, 0));
    
    // Finally, add the tabbed pane
    add(_tabbedPane, new GridBagConstraints(0, ++row, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH, LABEL_INSETS, 0, 0));
    // Add the Test button and test status description info: will be dynamic based on auth type
    add(_buttonTest, new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, BUTTON_INSETS, 0, 0));
    add(_labelStatus, new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // The ipadx of 400 and ipady of 100 give the status text a usable minimum size even when it is
    // empty.
    add(_descriptionStatus, new GridBagConstraints(0, ++row, 3, 1, 0.0, 1.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.BOTH, FIELD_INSETS, 400, 100));

    // These two tabs are only placeholders; _refreshPanelOnAuthServerChange clears and rebuilds
    // the whole tab set.
    _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_GENERAL")),   _generalPanel);
    _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_AUTHORIZATION"))  ,  _authorizationPanel);
  }

  /**
   * One time UI initialization
   */
  @Override
  protected void initComponents()
  {
    ResourceUtils.resLabel(_labelCreateIn, _radioButtonApplication, MobileResourceUtils.getText("CONNECTION_CREATE_IN"));
    ResourceUtils.resButton(_radioButtonApplication, MobileResourceUtils.getText("CONNECTION_APPLICATION"));
    ResourceUtils.resButton(_radioButtonPalette, MobileResourceUtils.getText("CONNECTION_PALETTE"));
    ResourceUtils.resLabel(_labelAuthServerType, _labelAuthServerType, MobileResourceUtils.getText("AUTH_SERVER_TYPE"));

    ResourceUtils.resButton(_buttonTest, MobileResourceUtils.getText("BUTTON_TEST"));
    ResourceUtils.resLabel(_labelStatus, _descriptionStatus, MobileResourceUtils.getText("CONNECTION_STATUS"));
    _comboBoxAuthServerType.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent itemEvent)
        {
          // A selection change fires a DESELECTED event for the old item and a SELECTED event for
          // the new one; reacting only to SELECTED rebuilds the tabs once per change.
          if (itemEvent.getStateChange() == ItemEvent.SELECTED)
          {
            _refreshPanelOnAuthServerChange(_comboBoxAuthServerType.getSelectedIndex());
          }
        }
      });
    _comboBoxAuthServerType.setSelectedIndex(0);
    // The preferred size is fixed as the minimum once all components and labels exist, so the
    // dialog cannot shrink and clip the layout.
    this.setMinimumSize(getPreferredSize());
  }

  
  private void _configureTestButton(ConnectionController controller)
  {
    _buttonTest.setActionCommand(DO_TEST_CONNECTION);
    _buttonTest.addActionListener(controller);
    // The status area copies the panel background so it reads as a message rather than an editable
    // field.
    _descriptionStatus.setBackground(this.getBackground());
  }

  private void _refreshPanelOnAuthServerChange(int authServerType)
  {
    // All tabs are removed and re-added in a fixed order (general, type-specific, authorization),
    // so the general tab always comes first and authorization always last.
    _tabbedPane.removeAll();
    // The test controls are hidden first and shown again only in the HTTP Basic case, because
    // testConnection checks only HTTP Basic URLs.
    _setTestVisible(false);

    _generalPanel.refreshPanelOnAuthServerChange(authServerType);
    _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_GENERAL")), _generalPanel);

    switch (authServerType)
    {
    case 0:
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_HTTP_BASIC")), _httpBasicPanel);
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_AUTO_LOGIN" )), _autoLoginPanel);
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_CUSTOM_HEADERS")), _multiTenantPanel);
     _setTestVisible(true);
      break;

    case 1:
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_OAUTH" )), _oAuthPanel);
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_CUSTOM_HEADERS")), _multiTenantPanel);
      break;

    case 2:
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_WEB_SSO")), _ssoPanel);
      // Type 3 has no case, so only the general and authorization tabs are shown for it.
      break;

    case 4:
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_MOBILE_SOCIAL")), _mobileSocialPanel);
      _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_AUTO_LOGIN" )), _autoLoginPanel);
      break;
    }
 
    // The general and authorization panels are told the new type before being re-added, so each
    // can adapt its own fields.
    _authorizationPanel.refreshPanelOnAuthServerChange(authServerType);
    _tabbedPane.addTab(StringUtils.stripMnemonic(MobileResourceUtils.getText("TAB_AUTHORIZATION")), _authorizationPanel);
    // After the tab set changes, the layout must be validated again and repainted, or the old tabs
    // may still be drawn.
    validate();
    repaint();
  }

  private void _setTestVisible(boolean visible)
  {
    _buttonTest.setVisible(visible);
    _labelStatus.setVisible(visible);
    _descriptionStatus.setVisible(visible);
  }

  private boolean _openURLTest(URL url)
  {
    HTTPConnection httpConn = null;
    try
    {
      // Check if user has proxy enabled set 
      // if yes than it will be set to use proxy for the http call 
      _setProxy();
      httpConn = new HTTPConnection(url);
      httpConn.setAllowUserInteraction(false);
      // _timeout is 30 * 1000 = 30000 ms, so an unreachable host fails the test after about 30
      // seconds.
      httpConn.setTimeout(_timeout);
      
      httpConn.connect();
      // Just open a channel to the server, usually the path would be included, but
      // it is not relevant for this case 
      String path = url.getPath();
      HTTPResponse resp = httpConn.Get(path);
      int statusCode = resp.getStatusCode();
        
      // 401 = Unauthorized, 405 = HTTP Method Get not allowed
      // An assumption here is that a URL is valid, even if returns a 405 with an GET!
      if (statusCode < 400 || statusCode == 401 || statusCode == 405)
      {
        return true;
      }
    }
    catch (ProtocolNotSuppException e)
    {
      // Bad protocol, falls through to return false
    }
    catch (IOException e)
    {
      // std IO exception, falls through
    }
    catch (ModuleException e)
    {
      // module failure, falls through 
    }
    return false;
  }
  
  private void _setProxy()
  {
    // The following system properties determine the proxy. 
    // Settings with default values are optional.
    String proxyHostProp = "http.proxyHost";
    String proxyPortProp = "http.proxyPort";
    String proxyNonProxyHosts = "http.nonProxyHosts";
    String localHost = "localhost";
    String localIP   = "127.0.0.1";
    
    String proxyHost = System.getProperty(proxyHostProp);
    // Port 80 is used when http.proxyPort is unset. A non-numeric value makes parseInt throw
    // NumberFormatException, which _openURLTest does not catch.
    int port = 80;
    String proxyPort = System.getProperty(proxyPortProp);
    
    if (proxyPort != null)
    {
      port = Integer.parseInt(proxyPort);
    }
    
    // Without http.proxyHost nothing is set here, so any proxy configured on HTTPConnection by an
    // earlier call stays in effect.
    if (proxyHost != null)
    {
      // Need to check http.nonProxyHosts
      String nonProxyHostsStr = System.getProperty(proxyNonProxyHosts);
      ArrayList<String> nonProxyHostsList = new ArrayList<String>();
      
      if(nonProxyHostsStr != null && !nonProxyHostsStr.isEmpty())
      {
        try
        {
          // The list is split on a literal '|' (escaped because split takes a regex), and each
          // entry is trimmed with blanks dropped. Example: "host1| host2 |" -> [host1, host2].
          String[] nonProxyHosts = nonProxyHostsStr.split("\\|");
          for (String str : nonProxyHosts)
          {
            String trimmedStr = str.trim();
            if (!trimmedStr.isEmpty())
            {
              nonProxyHostsList.add(trimmedStr);
            }
          }
        }
        catch (Exception e)
        {
          // intentionally left blank, just ignore the nonproxy hosts 
        }
        // Ensure that localhost and 127.0.0.1 are in the nonProxy list
        if (!nonProxyHostsList.contains(localHost) && !nonProxyHostsList.contains(localIP))
        {
          // add localhost since it is not in there
          nonProxyHostsList.add(localHost);
        }    
      }
      else
      {
        // If non Proxy Hosts is not set (not in the property or embedded before passing as argument)
        // need to set it to this to avoid proxy all localhost request. 
        nonProxyHostsList.add(localHost);
      }
     
      // setProxyServer and dontProxyFor are called on the HTTPConnection class rather than on one
      // connection, so they affect every connection it opens afterwards.
      HTTPConnection.setProxyServer(proxyHost, port);
      HTTPConnection.dontProxyFor(nonProxyHostsList.toArray(new String[nonProxyHostsList.size()]));
    }
  }

  private final JLabel _labelCreateIn = new JLabel();
  private final JRadioButton _radioButtonApplication = new JRadioButton();
  private final JRadioButton _radioButtonPalette = new JRadioButton();

  private final JLabel    _labelAuthServerType = new JLabel();
  /**
   * The order of these entries sets the type numbers 0 to 3 used by the switches and by
   * setLoginConnectionConfig; reordering them would change the stored type numbers.
   */
  private final JComboBox _comboBoxAuthServerType = 
    new JComboBox(new String [] { MobileResourceUtils.getText("HTTP_BASIC"),
                                  MobileResourceUtils.getText("OAUTH"),        
                                  MobileResourceUtils.getText("WEB_SSO"),
                                  MobileResourceUtils.getText("SPECIFY_VALUES_AT_RT") }); 

  private final JTabbedPane _tabbedPane = new JTabbedPane();
  
  /**
   * These sub-panels are created once and reused. Switching type only changes which of them appear
   * as tabs, so values typed into a hidden panel are kept.
   */
  private final GeneralPanel       _generalPanel = new GeneralPanel();
  private final HttpBasicPanel     _httpBasicPanel = new HttpBasicPanel();
  private final OAuthPanel         _oAuthPanel = new OAuthPanel();
  private final WebSSOPanel        _ssoPanel = new WebSSOPanel();
  private final MobileSocialPanel  _mobileSocialPanel = new MobileSocialPanel();

  private final AutoLoginPanel     _autoLoginPanel = new AutoLoginPanel();
  private final MultiTenantPanel   _multiTenantPanel = new MultiTenantPanel();
  private final AuthorizationPanel _authorizationPanel = new AuthorizationPanel();

  private final JButton _buttonTest = new JButton();
  private final JLabel _labelStatus = new JLabel();
  private final DescriptionScrollPane _descriptionStatus = new DescriptionScrollPane();
  /**
   * The limit is in seconds and HTTPConnection.setTimeout takes milliseconds, hence the factor of
   * 1000. The forward reference compiles because the limit is a compile-time constant.
   */
  private int _timeout = _TEST_CONN_TIMEOUT_LIMIT * 1000;
  private static final int _TEST_CONN_TIMEOUT_LIMIT = 30;
}
