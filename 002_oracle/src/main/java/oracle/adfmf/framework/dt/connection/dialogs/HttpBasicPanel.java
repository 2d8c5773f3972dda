package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

/**
 * The HTTP Basic authentication subpanel in the Login Connection Dialog for creating
 * or editing authentication connections, used for setting the HTTP Basic authentication
 * login and logout URLs.
 */
public class HttpBasicPanel  extends BaseConnectionPanel {

    /**
     * Constructor
     */
    public HttpBasicPanel() {
        // Layout comes first; initComponents then attaches text and mnemonics to the components
        // already added.
        layoutComponents();
        initComponents();
    }
    
    /**
     * Set the Dialog and Panel for Create Mode.
     * @param ideCtx the IDE context
     */
    @Override
    public void setCreateMode(Context ideCtx) {
        // NOP
    }

    /**
     * Set the Dialog and Panel in Edit Mode.
     * @param connInfo the login connection configuration
     */
    @Override
    public void setEditMode(LoginConnectionConfig connInfo) {
        _fieldLoginUrl.setText(connInfo.getLoginUrl());
        _fieldLogoutUrl.setText(connInfo.getLogoutUrl());
    }

    /**
     * Set the connection info properties
     * @param connInfo the login connection configuration
     */
    @Override
    public void setLoginConnectionConfig(LoginConnectionConfig connInfo) {
        connInfo.setLoginUrl(getLoginUrl());
        connInfo.setLogoutUrl(getLogoutUrl());
    }
    
    /**
     * Attach local components to a listener to detect changes for enabling / disabling the OK button
     * @param listener some listener to update the enable / disable state of the OK button
     */
    @Override
    public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener) {
        // Both URLs are required, so edits to either must re-check the OK button state.
        listener.attach(_fieldLoginUrl);
        listener.attach(_fieldLogoutUrl);
        
    }

    /**
     * Answer if the required connection fields have been set
     *
     * @return true if the "OK" button can be enabled
     */
    @Override
    public boolean areRequiredFieldsSet() {
        boolean retVal = false;
        // The URLs are trimmed, so whitespace-only input counts as empty and keeps OK disabled.
        if (getLoginUrl().length() > 0 && getLogoutUrl().length() > 0) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Validate required fields or parameters in this panel
     * @return Error message String
     */
    @Override
    public String validateRequiredFieldsAndURL() {
        // Checks run in a fixed order and only the first failure is reported: missing login,
        // missing logout, invalid login, invalid logout. An empty string means both URLs passed.
        String login = getLoginUrl();
        if (isEmptyValue(login)) {
            return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", 
                                               MobileResourceUtils.getText("LOGIN_URL"));
        }
        String logout = getLogoutUrl();
        if (isEmptyValue(logout)) {
            return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", 
                                               MobileResourceUtils.getText("LOGOUT_URL"));
        }
        if (!isValidURL(login)) {
            return MobileResourceUtils.getText("TEST_INVALID_URL", 
                                               MobileResourceUtils.getText("LOGIN_URL"));
        } 
        if (!isValidURL(logout)) {
            return MobileResourceUtils.getText("TEST_INVALID_URL", 
                                               MobileResourceUtils.getText("LOGOUT_URL"));
         }
        return "";
    }
   
    public String getLoginUrl() {
        return _fieldLoginUrl.getText().trim();
    }
    
    public String getLogoutUrl() {
        return _fieldLogoutUrl.getText().trim();        
    }
    
    
    /**
     * The subpanel overrides and adds additional components on top of the BaseConnectionPanel.
     * The components of the base class are added first. 
     */
    @Override
    protected void layoutComponents() {
        super.layoutComponents();
        
        // This gives login label row 1, login field row 2, logout label row 3, logout field row 4
        // and filler row 5. The fields span three columns.
        int rowAuthenPanel = 1;

        // Login URL
        this.add(_labelLoginUrl, new GridBagConstraints(0, rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
        this.add(_fieldLoginUrl, new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0,
                                                       0));
        // Logout URL
        this.add(_labelLogoutUrl, new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
        this.add(_fieldLogoutUrl, new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0,
                               0));

        Component c2 = Box.createHorizontalStrut(5);
        // The filler takes all spare width and height, so the URL rows stay at the top-left.
        this.add(c2, new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));

    }
    
    /**
     * Initialize local resources
     */
    @Override
    protected void initComponents() {

        // Login URL
        _labelLoginUrl.setEnabled(false);
        _labelLogoutUrl.setEnabled(false);
        ResourceUtils.resLabel(_labelLoginUrl, _fieldLoginUrl, MobileResourceUtils.getText("CONNECTION_LOGIN_URL"));
        ResourceUtils.resLabel(_labelLogoutUrl, _fieldLogoutUrl, MobileResourceUtils.getText("CONNECTION_LOGOUT_URL"));        
    }
    
    // HTTP Basic
    private JLabel _labelLoginUrl = new JLabel();
    private JTextField _fieldLoginUrl = new JTextField();

    private JLabel _labelLogoutUrl = new JLabel();
    private JTextField _fieldLogoutUrl = new JTextField();
  }
