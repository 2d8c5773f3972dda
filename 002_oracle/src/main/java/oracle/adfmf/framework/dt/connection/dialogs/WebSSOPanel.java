/*
 * Edits a WebSSO login connection through four URL text fields and one checkbox for parsing the
 * token relay response. The constructor places the components first and then gives them their
 * text. setEditMode copies a LoginConnectionConfig into the widgets, and setLoginConnectionConfig
 * writes the trimmed field values and the checkbox state back into a config. areRequiredFieldsSet
 * and validateRequiredFieldsAndURL check the same four URLs; the second returns a localized
 * message for the first problem it finds, or an empty string.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

/**
 * Panel used for creating and editing WebSSO connections
 */
public class WebSSOPanel extends BaseConnectionPanel {
    
    /**
     * Used only by the checkbox row, which is laid out with these insets instead of the label and
     * field insets from ConnectionPanel.
     */
    private final static Insets _CHECK_BOX_INSETS = new Insets(2, 20, 3, 20);
    
    private final JCheckBox _checkParseTokenRelayResponse = new JCheckBox();
  
    /**
     * Layout runs before initComponents, so the components are placed first and given their
     * localized texts afterwards; both steps rely on the field initializers below, which have
     * already run when this body starts.
     */
    public WebSSOPanel() {
        layoutComponents();
        initComponents();
    }

    /**
     * Only the checkbox is reset here; ideContext is not read, and the text fields keep whatever
     * they already hold.
     */
    public void setCreateMode(Context ideContext) {
        _checkParseTokenRelayResponse.setSelected(false);
    }

    /**
     * Values are copied as stored, untrimmed; trimming happens only when they are read back
     * through the getters.
     */
    public void setEditMode(LoginConnectionConfig connInfo) {
        _fieldLoginUrl.setText(connInfo.getLoginUrl());
        _fieldLogoutUrl.setText(connInfo.getLogoutUrl());
        _fieldLoginSuccessUrl.setText(connInfo.getLoginSuccessUrl());
        _fieldLoginFailureUrl.setText(connInfo.getLoginFailureUrl());
        _checkParseTokenRelayResponse.setSelected(connInfo.getParseTokenRelayResponse());
    }

    /**
     * Mirror of setEditMode: every URL passes through its getter, so surrounding whitespace never
     * reaches the config.
     */
    public void setLoginConnectionConfig(LoginConnectionConfig connInfo) {
        connInfo.setLoginUrl(getLoginUrl());
        connInfo.setLogoutUrl(getLogoutUrl());
        connInfo.setLoginSuccessUrl(getLoginSuccessUrl());
        connInfo.setLoginFailureUrl(getLoginFailureUrl());
        connInfo.setParseTokenRelayResponse(parseTokenRelayResponse());
    }
    
    /**
     * Only the four text fields are attached; the checkbox is optional and does not affect whether
     * OK is enabled.
     */
    public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener) {
        listener.attach(_fieldLoginUrl);
        listener.attach(_fieldLogoutUrl);
        listener.attach(_fieldLoginSuccessUrl);
        listener.attach(_fieldLoginFailureUrl);
    }

    /**
     * Each URL getter returns the trimmed field text, and both validation methods work on these
     * trimmed values.
     */
    public String getLoginUrl() {
        return _fieldLoginUrl.getText().trim();
    }

    public String getLogoutUrl() {
        return _fieldLogoutUrl.getText().trim();
    }

    public String getLoginSuccessUrl() {
        return _fieldLoginSuccessUrl.getText().trim();
    }

    public String getLoginFailureUrl() {
        return _fieldLoginFailureUrl.getText().trim();
    }

    public boolean parseTokenRelayResponse() {
        return _checkParseTokenRelayResponse.isSelected();
    }

    /**
     * Returns true only when none of the four trimmed URLs is empty, and it does not check URL
     * syntax.
     */
    public boolean areRequiredFieldsSet() {
        if (isEmptyValue(getLoginUrl()) || isEmptyValue(getLogoutUrl()) ||
            isEmptyValue(getLoginSuccessUrl()) || isEmptyValue(getLoginFailureUrl())) {
            return false;
        }
        
        return true;
    }
    
    /**
     * All four emptiness checks run before any URL validity check. For example, an empty logout
     * URL together with a malformed login URL reports the missing logout URL, because that check
     * comes first.
     */
    public String validateRequiredFieldsAndURL() {
        String msg = null;
        String loginUrl = getLoginUrl();

        if (isEmptyValue(loginUrl)) {
            msg = 
                MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                        MobileResourceUtils.getText("LOGIN_URL"));

            return msg;
        }
        
        String logoutUrl = getLogoutUrl();
        if (isEmptyValue(logoutUrl)) {
            msg = 
                MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                        MobileResourceUtils.getText("LOGOUT_URL"));

            return msg;
        }

        String loginSuccessUrl = getLoginSuccessUrl();
        if (isEmptyValue(loginSuccessUrl)) {
            msg =
                MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                    MobileResourceUtils.getText("LOGIN_SUCCESS_URL"));

            return msg;
        }

        String loginFailureUrl = getLoginFailureUrl();
        if (isEmptyValue(loginFailureUrl)) {
            msg =
                MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                    MobileResourceUtils.getText("LOGIN_FAILURE_URL"));

            return msg;
        }

        // check for url validity too
        if (!isValidURL(loginUrl)) {
            msg = 
                MobileResourceUtils.getText("TEST_INVALID_URL",
                        MobileResourceUtils.getText("LOGIN_URL"));

            return msg;
        }

        if (!isValidURL(logoutUrl)) {
            msg = 
                MobileResourceUtils.getText("TEST_INVALID_URL",
                        MobileResourceUtils.getText("LOGOUT_URL"));

            return msg;
        }

        if (!isValidURL(loginSuccessUrl)) {
            msg =
                MobileResourceUtils.getText("TEST_INVALID_URL",
                    MobileResourceUtils.getText("LOGIN_SUCCESS_URL"));

            return msg;
        }

        if (!isValidURL(loginFailureUrl)) {
            msg =
                MobileResourceUtils.getText("TEST_INVALID_URL",
                    MobileResourceUtils.getText("LOGIN_FAILURE_URL"));

            return msg;
        }
        
        // Success is an empty string, not null, so every path returns a non-null String.
        return "";
    }
    
    /**
     * Rows follow the base layout's row 0: login label at 1, field at 2, logout label 3, field 4,
     * success label 5, field 6, checkbox 7, failure label 8, field 9.
     */
    protected void layoutComponents() {
        super.layoutComponents();
        
        int row = 1;  // start at the 2nd row
        
        this.add(_labelLoginUrl, new GridBagConstraints(
            0, row, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            ConnectionPanel.LABEL_INSETS, 0, 0));

        // Each text field spans three columns with weightx 1.0, so it stretches horizontally while
        // its label keeps its preferred size.
        this.add(_fieldLoginUrl, new GridBagConstraints(
            0, ++row, 3, 1, 1.0, 0.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
            ConnectionPanel.FIELD_INSETS, 0, 0));


        this.add(_labelLogoutUrl, new GridBagConstraints(
            0, ++row, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            ConnectionPanel.LABEL_INSETS, 0, 0));

        this.add(_fieldLogoutUrl, new GridBagConstraints(
            0, ++row, 3, 1, 1.0, 0.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
            ConnectionPanel.FIELD_INSETS, 0, 0));

        this.add(_labelLoginSuccessUrl, new GridBagConstraints(
            0, ++row, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            ConnectionPanel.LABEL_INSETS, 0, 0));

        this.add(_fieldLoginSuccessUrl, new GridBagConstraints(
            0, ++row, 3, 1, 1.0, 0.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
            ConnectionPanel.FIELD_INSETS, 0, 0));

        // The checkbox takes row 7, between the success URL field and the failure URL label.
        this.add(_checkParseTokenRelayResponse, new GridBagConstraints(
            0, ++row, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            _CHECK_BOX_INSETS, 0, 0));
        
        this.add(_labelLoginFailureUrl, new GridBagConstraints(
            0, ++row, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            ConnectionPanel.LABEL_INSETS, 0, 0));

        // Only this last row has weighty 1.0, so it absorbs any extra height, and the NORTHWEST
        // anchors keep every row pinned to the top.
        this.add(_fieldLoginFailureUrl, new GridBagConstraints(
            0, ++row, 3, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            ConnectionPanel.FIELD_INSETS, 0, 0));
    }

    protected void initComponents() {
        _labelLoginUrl.setEnabled(false);
        _labelLogoutUrl.setEnabled(false);
        _labelLoginSuccessUrl.setEnabled(false);
        _labelLogoutUrl.setEnabled(false);
        
        // Label texts come from the CONNECTION_ and LABEL_ keys, while validation messages name
        // the fields with the separate LOGIN_URL style keys.
        ResourceUtils.resLabel(_labelLoginUrl, _fieldLoginUrl, MobileResourceUtils.getText("CONNECTION_LOGIN_URL"));
        ResourceUtils.resLabel(_labelLogoutUrl, _fieldLogoutUrl, MobileResourceUtils.getText("CONNECTION_LOGOUT_URL"));
        ResourceUtils.resLabel(_labelLoginSuccessUrl, _fieldLoginSuccessUrl, MobileResourceUtils.getText("LABEL_LOGIN_SUCCESS_URL"));
        ResourceUtils.resLabel(_labelLoginFailureUrl, _fieldLoginFailureUrl, MobileResourceUtils.getText("LABEL_LOGIN_FAILURE_URL"));
        ResourceUtils.resButton(_checkParseTokenRelayResponse, MobileResourceUtils.getText("LABEL_PARSE_TOKEN_RELAY_RESPONSE"));
    }

    /**
     * These are initialized inline, so they exist before the constructor body calls
     * layoutComponents.
     */
    private JLabel _labelLoginUrl  = new JLabel();
    private JTextField _fieldLoginUrl  = new JTextField();
    private JLabel _labelLogoutUrl = new JLabel();
    private JTextField _fieldLogoutUrl = new JTextField();
    private JLabel _labelLoginSuccessUrl = new JLabel();
    private JTextField _fieldLoginSuccessUrl = new JTextField();
    private JLabel _labelLoginFailureUrl  = new JLabel();
    private JTextField _fieldLoginFailureUrl = new JTextField();
}
