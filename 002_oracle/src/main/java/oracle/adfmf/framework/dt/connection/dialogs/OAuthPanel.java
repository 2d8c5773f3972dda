/*
 * Collects OAuth login-connection settings in a Swing form and moves them between the form and a
 * LoginConnectionConfig. setEditMode copies a stored config into the widgets, and
 * setLoginConnectionConfig writes the widget values back through the public getters. Those same
 * getters also feed areRequiredFieldsSet and validateRequiredFieldsAndURL. The grant type is a
 * combo box of the nested OAuthGrantType enum, whose item index equals each constant's ordinal, so
 * a stored grant string maps to a selection and back again. Client id and token endpoint are the
 * only required inputs; the other URLs are checked only when they are not blank.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

/**
 * Panel for collecting OAuth connection parameters.
 */
public class OAuthPanel extends BaseConnectionPanel {
    /** Creates new form OAuthPanel. */
    public OAuthPanel() {
        // Both calls work only on widgets that the field initializers have already created before
        // this body runs. Texts and labels are set first, and then the widgets are placed in the
        // grid.
        initComponents();
        layoutComponents();
    }

    /**
     * @inheritDoc
     */
    public void setCreateMode(Context ideContext) {}

    /**
     * @inheritDoc
     */
    public void setEditMode(LoginConnectionConfig connInfo) {
        // Finds the constant whose stored type string equals the config's grant. An unknown or
        // null grant gives null, and the combo then keeps its current selection. Selecting by
        // ordinal works because the combo model is filled from values() in declaration order; for
        // example, "resourceOwner" gives RESOURCE_OWNER, ordinal 1, which is combo index 1.
        OAuthGrantType type = OAuthGrantType.getObjectFromType(connInfo.getOAuthAuthorizationGrant());
        if (type != null) {
            _typeComboBox.setSelectedIndex(type.ordinal());
        }
        _fieldClientId.setText(connInfo.getOAuthClientId());
        char[] clientSecret = connInfo.getOAuthClientSecret();
        // A null secret empties the password field instead of leaving text from an earlier edit. A
        // non-null secret is turned into a String because setText is the only way shown here to
        // load the field.
        if (clientSecret != null) {
            _fieldClientSecret.setText(new String(clientSecret));
        } else {
            _fieldClientSecret.setText(null);
        }
        _fieldAuthEndpoint.setText(connInfo.getOAuthAuthorizationEndpoint());
        _fieldTokenEndpoint.setText(connInfo.getOAuthTokenEndpoint());
        _fieldRedirectEndpoint.setText(connInfo.getOAuthRedirectEndpoint());
        _fieldLogoutUrl.setText(connInfo.getLogoutUrl());
        _checkSetEmbeddedBrowserMode.setSelected(connInfo.isEmbeddedBrowserMode());
        _scopesTable.setData(connInfo.getOAuthScopes());
    }

    /**
     * @inheritDoc
     */
    public void setLoginConnectionConfig(LoginConnectionConfig connInfo) {
        // Each value goes through its public getter. The text values are therefore stored trimmed,
        // and the grant is stored as its type string, such as "code", rather than its display
        // text.
        connInfo.setOAuthAuthorizationGrant(getAuthorizationGrant());
        connInfo.setOAuthClientId(getClientId());
        connInfo.setOAuthClientSecret(getClientSecret(), false);
        connInfo.setOAuthAuthorizationEndpoint(getAuthEndpoint());
        connInfo.setOAuthTokenEndpoint(getTokenEndpoint());
        connInfo.setOAuthRedirectEndpoint(getRedirectEndpoint());
        connInfo.setLogoutUrl(getLogoutUrl());
        connInfo.setEmbeddedBrowserMode(isEmbeddedBrowserMode());
        connInfo.setOAuthScopes(getScopes());
    }

    /**
     * @inheritDoc
     */
    public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener) {
        // These are the same two fields that areRequiredFieldsSet tests, so the listener watches
        // exactly the inputs that decide whether the form is complete.
        listener.attach(_fieldClientId);
        listener.attach(_fieldTokenEndpoint);
    }

    /**
     * Gets the authorization grant entered in this panel.
     * @return The authorization grant
     */
    public String getAuthorizationGrant() {
        // The combo is built from the enum values and starts with the first one selected, so by
        // default this returns "code" for AUTH_CODE.
        return ((OAuthGrantType) _typeComboBox.getSelectedItem()).getType();
    }

    /**
     * Gets the client id entered in this panel.
     * @return The client id
     */
    public String getClientId() {
        return _fieldClientId.getText().trim();
    }

    /**
     * Gets the client secret entered in this panel.
     * @return The client secret
     */
    public char[] getClientSecret() {
        // Unlike the text getters, the secret is returned as typed, with no trimming.
        return _fieldClientSecret.getPassword();
    }

    /**
     * Gets the authorization endpoint URL entered in this panel.
     * @return The authorization endpoint
     */
    public String getAuthEndpoint() {
        return _fieldAuthEndpoint.getText().trim();
    }

    /**
     * Gets the token endpoint URL entered in this panel.
     * @return The token endpoint
     */
    public String getTokenEndpoint() {
        return _fieldTokenEndpoint.getText().trim();
    }

    /**
     * Gets the redirect endpoint URI entered in this panel.
     * @return The redirect endpoint
     */
    public String getRedirectEndpoint() {
        return _fieldRedirectEndpoint.getText().trim();
    }

    /**
     * Gets the logout endpoint URL entered in this panel.
     * @return The logout endpoint
     */
    public String getLogoutUrl() {
        return _fieldLogoutUrl.getText().trim();
    }

    /**
     * Indicates if embedded browser mode is enabled.
     * @return <code>true</code> if embedded browser mode is enabled; <code>false</code> otherwise
     */
    public boolean isEmbeddedBrowserMode() {
        return _checkSetEmbeddedBrowserMode.isSelected();
    }

    /**
     * Gets the scopes entered in this panel.
     * @return The scopes
     */
    public List<String> getScopes() {
        return _scopesTable.getData();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean areRequiredFieldsSet() {
        // Only client id and token endpoint must be filled in. Every other field may stay blank
        // and still count as complete here.
        return ((!isEmptyValue(getClientId()) && (!isEmptyValue(getTokenEndpoint()))));
    }

    /**
     * @return Empty String "" if all required fields and URL are valid,
     * otherwise error message is returned.
     */
    public String validateRequiredFieldsAndURL() {
        // Client id is required.
        if (isEmptyValue(getClientId())) {
            // Checks run in a fixed order and the first failure wins. With a blank client id and a
            // bad logout URL, only the client-id message is returned.
            return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                                               MobileResourceUtils.getText("CLIENT_ID"));
        }
        // Token endpoint is required.
        String tokenEndpoint = getTokenEndpoint();
        // The token endpoint is required and is also checked as a URL further down. The other URLs
        // are checked only when filled in.
        if (isEmptyValue(tokenEndpoint)) {
            return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                                               MobileResourceUtils.getText("TOKEN_ENDPOINT"));
        }

        // Make sure the URL values are valid.
        String authEndpoint = getAuthEndpoint();
        if (!(isEmptyValue(authEndpoint)) && !(isValidURL(authEndpoint))) {
            return MobileResourceUtils.getText("TEST_INVALID_URL",
                                               MobileResourceUtils.getText("AUTH_ENDPOINT"));
        }
        // This is reached only with a non-blank token endpoint, so it needs no blank check, unlike
        // the optional URLs around it.
        if (!isValidURL(tokenEndpoint)) {
            return MobileResourceUtils.getText("TEST_INVALID_URL",
                                               MobileResourceUtils.getText("TOKEN_ENDPOINT"));
        }

        String redirectEndpoint = getRedirectEndpoint();
        // Redirect endpoints use the looser URI test in _isValidRedirectEndpoint, which also
        // accepts a bare scheme followed by "://".
        if (!(isEmptyValue(redirectEndpoint)) && !(_isValidRedirectEndpoint(redirectEndpoint))) {
            return MobileResourceUtils.getText("TEST_INVALID_URI",
                                               MobileResourceUtils.getText("REDIRECT_ENDPOINT"));
        }

        String logoutUrl = getLogoutUrl();
        if (!(isEmptyValue(logoutUrl)) && !(isValidURL(logoutUrl))) {
            return MobileResourceUtils.getText("TEST_INVALID_URL",
                                               MobileResourceUtils.getText("LOGOUT_URL"));
        }

        // The empty string is the success value that callers must test for. Any other result is a
        // localized message naming the first bad field.
        return "";
    }

    /**
     * @inheritDoc
     */
    protected void layoutComponents() {
        super.layoutComponents();

        // Rows start at 1, and ++row moves each following line of the form down by one. That
        // gives: grant panel in row 1, id and secret labels in row 2, their fields in row 3, then
        // auth 4-5, token 6-7, redirect 8-9, logout 10-11, checkbox 12, and the scopes table from
        // row 13.
        int row = 1;

        add(_getGrantPanel(),
            new GridBagConstraints(0, row, 2, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));

        add(_labelClientId, new GridBagConstraints(0, ++row, 1, 1, 0.5d, 0.0d, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
        // RELATIVE puts this label in the column right after the client-id label on the same row,
        // which is column 1. That lines it up with the secret field, placed explicitly at column 1
        // below.
        add(_labelClientSecret, new GridBagConstraints(GridBagConstraints.RELATIVE, row, 1, 1, 1.0d, 0.0d,
                                                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                       ConnectionPanel.LABEL_INSETS, 0, 0));
        add(_fieldClientId, new GridBagConstraints(0, ++row, 1, 1, 0.5d, 0.0d, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0, 0));
        add(_fieldClientSecret,
            new GridBagConstraints(1, row, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));

        add(_labelAuthEndpoint,
            new GridBagConstraints(0, ++row, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                   ConnectionPanel.LABEL_INSETS, 0, 0));
        add(_fieldAuthEndpoint,
            new GridBagConstraints(0, ++row, 2, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));

        add(_labelTokenEndpoint,
            new GridBagConstraints(0, ++row, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                   ConnectionPanel.LABEL_INSETS, 0, 0));
        add(_fieldTokenEndpoint,
            new GridBagConstraints(0, ++row, 2, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));

        add(_labelRedirectEndpoint,
            new GridBagConstraints(0, ++row, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                   ConnectionPanel.LABEL_INSETS, 0, 0));
        add(_fieldRedirectEndpoint,
            new GridBagConstraints(0, ++row, 2, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));

        add(_labelLogoutUrl,
            new GridBagConstraints(0, ++row, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                   ConnectionPanel.LABEL_INSETS, 0, 0));
        add(_fieldLogoutUrl,
            new GridBagConstraints(0, ++row, 2, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));

        add(_checkSetEmbeddedBrowserMode,
            new GridBagConstraints(0, ++row, 2, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   ConnectionPanel.LABEL_INSETS, 0, 0));

        // The scopes table spans both columns and five rows. It is the only component here with
        // weighty 1.0 and fill BOTH, so it takes all extra height when the panel grows.
        add(_scopesTable.getTablePanel(),
            new GridBagConstraints(0, ++row, 2, 5, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                   ConnectionPanel.FIELD_INSETS, 0, 0));
    }

    /**
     * @inheritDoc
     */
    protected void initComponents() {
        ResourceUtils.resLabel(_labelGrantType, _typeComboBox, MobileResourceUtils.getText("GRANT_TYPE"));
        // Disabling a JLabel draws it in the look-and-feel's disabled style. The text fields
        // paired with these labels are left enabled and editable.
        _labelClientId.setEnabled(false);
        _labelClientSecret.setEnabled(false);
        _labelAuthEndpoint.setEnabled(false);
        _labelTokenEndpoint.setEnabled(false);
        _labelRedirectEndpoint.setEnabled(false);
        _labelLogoutUrl.setEnabled(false);

        ResourceUtils.resLabel(_labelClientId, _fieldClientId, MobileResourceUtils.getText("LABEL_CLIENT_ID"));
        ResourceUtils.resLabel(_labelClientSecret, _fieldClientSecret,
                               MobileResourceUtils.getText("LABEL_CLIENT_SECRET"));
        ResourceUtils.resLabel(_labelAuthEndpoint, _fieldAuthEndpoint,
                               MobileResourceUtils.getText("LABEL_AUTH_ENDPOINT"));
        ResourceUtils.resLabel(_labelTokenEndpoint, _fieldTokenEndpoint,
                               MobileResourceUtils.getText("LABEL_TOKEN_ENDPOINT"));
        ResourceUtils.resLabel(_labelRedirectEndpoint, _fieldRedirectEndpoint,
                               MobileResourceUtils.getText("LABEL_REDIRECT_ENDPOINT"));
        ResourceUtils.resLabel(_labelLogoutUrl, _fieldLogoutUrl, MobileResourceUtils.getText("LOGOUT_URL"));
        ResourceUtils.resButton(_checkSetEmbeddedBrowserMode,
                                MobileResourceUtils.getText("ENABLE_EMBEDDED_BROWSER_MODE"));
        // Scopes label without the mnemonic marker
        _scopesTable.setLabel(StringUtils.stripMnemonic(MobileResourceUtils.getText("SCOPES")));
    }

    /**
     * Create the OAuth grant panel.
     * @return The OAuth grant panel
     */
    private JPanel _getGrantPanel() {
        // A separate horizontal box keeps the grant label and the combo on one line with a fixed
        // gap of _HOR_SPACE (14 pixels). This row therefore ignores the grid's column widths below
        // it.
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.add(_labelGrantType);
        panel.add(add(Box.createHorizontalStrut(_HOR_SPACE)));
        panel.add(_typeComboBox);
        return panel;
    }

    /**
     * Check if the given redirect endpoint is valid.
     * @param redirectEndpoint The redirect endpoint
     * @return <code>true</code> if the redirect endpoint is valid; <code>false</code> otherwise
     */
    private static boolean _isValidRedirectEndpoint(String redirectEndpoint) {
        // First, check to see if it's a normal URI.
        if (isValidURI(redirectEndpoint)){
            return true;
        }
        
        // Otherwise, check to see if it is a scheme-only URI (<scheme>://)
        if (redirectEndpoint.endsWith(_SCHEME_SUFFIX) &&
            redirectEndpoint.indexOf(_SCHEME_SUFFIX) == redirectEndpoint.lastIndexOf(_SCHEME_SUFFIX)) {
            // Check if the scheme part is valid:
            String uri = redirectEndpoint.substring(0, redirectEndpoint.length() - _SCHEME_SUFFIX.length());
            return isValidURI(uri);
        }
        return false;
    }
    
    /**
     * Each constant pairs a localized display text, which the combo shows through toString, with
     * the type string stored in the connection config. The display texts are fetched once, when
     * the enum class initializes. Reordering the constants changes their ordinals and so changes
     * which combo index setEditMode selects.
     */
    private static enum OAuthGrantType {
        AUTH_CODE(MobileResourceUtils.getText("AUTH_CODE"), "code"),
        RESOURCE_OWNER(MobileResourceUtils.getText("RESOURCE_OWNER"), "resourceOwner"),
        CLIENT_CREDENTIALS(MobileResourceUtils.getText("CLIENT_CREDENTIALS"), "clientCredentials");

        /**
         * Gets the object of OAuthGrantType matched with the `type`.
         * @param type Grant type
         * @return OAuthGrantType object
         */
        public static OAuthGrantType getObjectFromType(String type) {
            // Linear scan that compares on the stored type string, not the display text. equals
            // with a null argument is false, so a null type returns null.
            for (OAuthGrantType typeObj : values()) {
                if(typeObj.getType().equals(type)){
                    return typeObj;
                }
            }
            return null;
        }

        /**
          * Get type string
          * @return The grant type
        */
        public String getType() {
            return _type;
        }

        /**
          * Get display type string
          * @return The display name of the grant type
         */
        public String getDisplayType() {
            return _displayType;
        }

        /**
         * @return Type of OAuth Grant
         */
        @Override
        public String toString() {
            return getDisplayType();
        }

        OAuthGrantType(String displayType, String type) {
            _displayType = displayType;
            _type = type;
        }

        private final String _type;
        private final String _displayType;
    }


    private static final int _HOR_SPACE = 14;
    private static final String _SCHEME_SUFFIX = "://";

    private final JLabel _labelGrantType = new JLabel();
    /**
     * The model is filled from values() in declaration order, so each item's index equals its
     * ordinal, and the first constant starts selected.
     */
    private final JComboBox<OAuthGrantType> _typeComboBox = new JComboBox<OAuthGrantType>(OAuthGrantType.values());
    private final JLabel _labelClientId = new JLabel();
    private final JTextField _fieldClientId = new JTextField();
    private final JLabel _labelClientSecret = new JLabel();
    private final JPasswordField _fieldClientSecret = new JPasswordField();
    private final JLabel _labelAuthEndpoint = new JLabel();
    private final JTextField _fieldAuthEndpoint = new JTextField();
    private final JLabel _labelTokenEndpoint = new JLabel();
    private final JTextField _fieldTokenEndpoint = new JTextField();
    private final JLabel _labelRedirectEndpoint = new JLabel();
    private final JTextField _fieldRedirectEndpoint = new JTextField();
    private final JLabel _labelLogoutUrl = new JLabel();
    private final JTextField _fieldLogoutUrl = new JTextField();
    private final JCheckBox _checkSetEmbeddedBrowserMode = new JCheckBox();
    /**
     * An anonymous SingleColumnTable that only supplies the add and delete button tooltips. Its
     * label is set in initComponents, it is loaded by setEditMode, and it is read back through
     * getScopes.
     */
    private transient SingleColumnTable _scopesTable =
        new SingleColumnTable() {
            @Override
            protected String getToolTipTextForAddButton() {
                return MobileResourceUtils.getText("ADD_SCOPE");
            }

            @Override
            protected String getToolTipTextForDeleteButton() {
                return MobileResourceUtils.getText("DELETE_SCOPE");
            }
        };

}
