/*
 * Form for the general part of a login connection: its name, an authentication mode of "hybrid",
 * "remote" or "local", idle and session timeouts in seconds, and a maximum login attempt count.
 * The constructor builds a grid of label rows and field rows, then fills in label texts and a
 * listener that keeps a caption in step with the chosen mode. setCreateMode fills defaults,
 * setEditMode loads a LoginConnectionConfig into the fields, and setLoginConnectionConfig writes
 * the fields back. refreshPanelOnAuthServerChange first shows and unlocks every row, then hides
 * rows or locks the mode according to the server type, so the last type passed decides what is
 * shown.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adf.model.connection.adfmf.LoginConnectionConstants;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

/**
 * The General subpanel in the Login Connection Dialog for creating or editing authentication
 * connections, used for setting general connection properties.
 * Property attributes include general properties such as
 *  - authentication mode and connectionName,
 *  - Also authentication mode specific parameters . eg: timeout values for remote authentication mode
 * Specifically saves in appropriate Bean Fields, as well as Data Model(LoginConnectionConfig) class.
 * Participates in the Connection Controller as a sub panel's.
 */
public class GeneralPanel extends BaseConnectionPanel {

    /**
     * Constructor
     */
    public GeneralPanel() {
        // Instance field initializers run before this body, so both overridden methods already
        // find every component built; layout places them and init then gives them texts and the
        // mode listener.
        layoutComponents();
        initComponents();
    }

    /**
     * Set the Dialog and Panel for Create Mode.
     * @param ideCtx the IDE context
     */
    @Override
    public void setCreateMode(Context ideCtx) {
         // Defaults are 300 s idle (5 minutes), 28800 s session (8 hours) and 3 attempts; idle
         // stays below session, so validateRequiredFieldsAndURL passes on untouched values.
         _fieldIdleTimeout.setText(Integer.toString(300));
         _fieldSessionTimeout.setText(Integer.toString(28800));
         _fieldMaxLoginAttempts.setText(Integer.toString(3));
    }
    
    /**
     * Set the Dialog and Panel in Edit Mode.
     * @param connInfo the login connection configuration
     */
    @Override
    public void setEditMode(LoginConnectionConfig connInfo) {
        // Server types 1 and 2 always show "remote", whatever mode is stored; other types use the
        // stored mode. Setting the selection fires the combo's action listener, which updates the
        // mode caption.
        int authServerType = connInfo.getAuthServerType();
        if (2 == authServerType 
            || 1 == authServerType) {
            _comboBoxAuthenticationMode.setSelectedItem("remote");
        } else {
            String authenticationMode = connInfo.getAuthenticationMode();
            if (authenticationMode != null) {
                // A non-editable JComboBox ignores a value not among its three items, so an
                // unknown stored mode leaves the current selection, which starts as "hybrid".
                _comboBoxAuthenticationMode.setSelectedItem(authenticationMode);
            }
        }
        // The name is locked because setLoginConnectionConfig writes it back as both connection id
        // and credential key; keeping it fixed keeps those equal to the id loaded here.
        _fieldConnName.setEditable(false); 
        _fieldConnName.setText(connInfo.getConnectionId());
        _fieldIdleTimeout.setText(connInfo.getIdleTimeout());
        _fieldSessionTimeout.setText(connInfo.getSessionTimeout());
        _fieldMaxLoginAttempts.setText(connInfo.getMaxLoginAttempts());        
    }
    
    /**
     * Set the connection info properties
     * @param connInfo the login connection configuration
     */
    @Override
    public void setLoginConnectionConfig(LoginConnectionConfig connInfo) {
        // The trimmed name serves as both the connection id and the credential key.
        String name = getConnectionName();
        connInfo.setConnectionId(name);
        connInfo.setCredKey(name);
        
        // For server type 3 the mode, attempts and timeouts are not written, matching case 3 of
        // refreshPanelOnAuthServerChange, which hides all of those rows.
        if (connInfo.getAuthServerType() != 3) {        
            connInfo.setAuthenticationMode(getAuthenticationMode());
            connInfo.setMaxLoginAttempts(getMaxLoginAttempt());
            connInfo.setIdleTimeout(getIdleTimeout());
            connInfo.setSessionTimeout(getSessionTimeout());
        }
    }
    
    /**
     * Attach local components to a listener to detect changes for enabling / disabling the OK button
     * @param listener some listener to update the enable / disable state of the OK button
     */
    @Override
    public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater listener) {
        // Only the connection name drives the OK button; timeout and attempt fields are not
        // attached, so an empty timeout never disables OK.
        listener.attach(_fieldConnName);
    }
    
    /**
     * Answer if the required connection fields have been set
     *
     * @return true if the "OK" button can be enabled
     */
    @Override
    public boolean areRequiredFieldsSet() {
     
        boolean retVal = false;
        // The name is trimmed first, so a name of only spaces, e.g. "   ", gives length 0 and the
        // OK button stays disabled.
        if (getConnectionName().length() > 0) {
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
        // Only the idle and session timeouts are compared here. Idle 600 with session 300 returns
        // the message, while equal values such as 300 and 300 pass. If either value is null the
        // check is skipped, and the empty string means no error.
        Integer t1 = getIdleTimeout();
        Integer t2 = getSessionTimeout();
        if (t1 != null && t2 != null && t1.intValue() > t2.intValue()) {
            return MobileResourceUtils.getText("TEST_TIMEOUT_FIELDS", MobileResourceUtils.getText("LOGIN_URL"));
        }
        return "";
    }


    public String getConnectionName() {
        // Trimmed, so surrounding spaces never reach the config or the emptiness check.
        return _fieldConnName.getText().trim();
    }
    
    public void setConnectionName(String name) {
        _fieldConnName.setText(name);
    }
    
    public Integer getIdleTimeout() {
        // Conversion of the raw text to Integer is left to LoginConnectionConstants; the same
        // helper is used for the session timeout and attempt fields.
        return LoginConnectionConstants.getIntegerValue(_fieldIdleTimeout.getText());
    }


    public Integer getSessionTimeout() {
        return LoginConnectionConstants.getIntegerValue(_fieldSessionTimeout.getText());
    }
    
    public String getAuthenticationMode() {
        // The combo holds only fixed non-null items and every setSelectedItem call in this class
        // uses one of them, so the selection is never null here.
        return _comboBoxAuthenticationMode.getSelectedItem().toString();
    }

    public Integer getMaxLoginAttempt() {
        return LoginConnectionConstants.getIntegerValue(_fieldMaxLoginAttempts.getText());
    }
    
   /**
     * reflects the authentication server type UI change depending upon the authentication server type 
     * @param authServerType 
     */
    public void refreshPanelOnAuthServerChange(int authServerType) {
        // The reset comes first so that rows hidden for an earlier type come back. It also sets
        // the mode to "hybrid", so a mode the user picked earlier is replaced; an unknown type
        // hits the default case and leaves that state.
        _enableAndDisplayAllfields();
        
        // Type 1 leaves only the name and a locked "remote" mode. Type 2 also keeps the session
        // timeout. Type 3 hides even the mode row.
        switch (authServerType) {
            case 1:
                // Hide the session timeout field.
                _hideSessionTimeOut();
                // Disable the comboBoxAuthenticationMode and make it Remote mode.
                _disableModeComboBox();
                // Hide Idle timeout and MaxLoginAttempt fields.
                _hideIdleTimeout();
                _hideMaxLoginAttempts();
                break;
            case 2:
                // Disable the comboBoxAuthenticationMode and make it Remote mode.
                _disableModeComboBox();
                // Hide Idle timeout and MaxLoginAttempt fields.
                _hideIdleTimeout();
                _hideMaxLoginAttempts();
                break;
            case 3:
                // Hide the connectivity mode.
                _hideConnectivityMode();
                // Hide Session, Idle and MaxLoginAttempt fields and make it Remote mode.
                _hideSessionTimeOut();
                _disableModeComboBox();
                _hideIdleTimeout();
                _hideMaxLoginAttempts();
                break;
           default:
                break;
        }
        // Visibility changed after layout, so the panel must be validated to recompute the grid
        // and repainted to show it.
        this.validate();
        this.repaint();
    }
    
    @Override
    protected void layoutComponents() {
         // The base class adds its components first; rows here start at 1.
         super.layoutComponents();
         int row = 1;
         this.add(_labelConnMode, new GridBagConstraints(0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
         JPanel authenPanel = _getAuthenticationModePanel();
         this.add(authenPanel, new GridBagConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));

    
         this.add(_labelConnName, new GridBagConstraints(0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
         this.add(_fieldConnName, new GridBagConstraints(0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0, 0)); 

         // The idle and session labels share one row; the session label uses RELATIVE so it sits
         // to the right of the idle label.
         this.add(_labelIdleTimeout, new GridBagConstraints(0, row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));
         this.add(_labelSessionTimeout, new GridBagConstraints(GridBagConstraints.RELATIVE, row++, 1, 1, 1.0, 0.0,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));     

         JPanel timeoutPanel= _getIdleTimeoutPanel();
         // The pre-increment puts the timeout fields at row 7 and leaves row 6 with no component,
         // which GridBagLayout gives no height. Trace: name field row 4, labels row 5, row becomes
         // 6, ++row gives 7.
         this.add(timeoutPanel, new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));
         // RELATIVE places the session field to the right of the idle field in row 7, under its
         // own label.
         this.add(_getSessionTimeoutPanel(), new GridBagConstraints(GridBagConstraints.RELATIVE, row++, 1, 1, 1.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));

         this.add(_labelMaxLoginAttempts, new GridBagConstraints(0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));
         this.add(_getMaxLoginAttemptsPanel(), new GridBagConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE, ConnectionPanel.LABEL_INSETS, 0, 0));

         // For filler
         Component c1 = Box.createHorizontalStrut(5);
         // This strut has weightx 1, so column 0 takes the spare width.
         this.add(c1, new GridBagConstraints(0, row++, 1, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         ConnectionPanel.LABEL_INSETS, 0, 0));

         Component c2 = Box.createHorizontalStrut(5);
         // The last strut has weighty 1 and takes all spare height, keeping the rows above packed
         // at the top.
         this.add(c2, new GridBagConstraints(0, row++, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         ConnectionPanel.LABEL_INSETS, 0, 0));
    }

    /**
     * Initialize local resources
     */
    @Override
    protected void initComponents() {
        _initConnModeComponents();
        
        ResourceUtils.resLabel(_labelConnName, _fieldConnName, MobileResourceUtils.getText("CONNECTION_NAME"));        
        
        _initTimeoutComponents();
        ResourceUtils.resLabel(_labelMaxLoginAttempts, _fieldMaxLoginAttempts, MobileResourceUtils.getText("MAX_LOGIN_ATTEMPTS"));        
        // The hint label is tied to the same attempts field as the main label.
        ResourceUtils.resLabel(_labelMaxLoginAttemptsHint, _fieldMaxLoginAttempts, MobileResourceUtils.getText("MAX_LOGIN_ATTEMPTS_HINT"));
        _labelMaxLoginAttemptsHint.setForeground(Colors.HINT_TEXT);        
        // This default of 3 matches the one setCreateMode writes again; setEditMode replaces it
        // with the stored value.
        _fieldMaxLoginAttempts.setValue(3);
    }
    
    
    private JPanel _getAuthenticationModePanel() {
        _authenticationModePanel.setLayout(new BoxLayout(_authenticationModePanel, BoxLayout.LINE_AXIS));
        // Capping the maximum at the preferred size stops BoxLayout from stretching the combo
        // across the row.
        _comboBoxAuthenticationMode.setMaximumSize(_comboBoxAuthenticationMode.getPreferredSize());
        _authenticationModePanel.add(_comboBoxAuthenticationMode);
        _authenticationModePanel.add(Box.createHorizontalStrut(5));
        _authenticationModePanel.add(_labelMode);
        return _authenticationModePanel;
    }

    private JPanel _getIdleTimeoutPanel() {
        // Each timeout row is the number field, a 5-pixel gap and a "seconds" hint label.
        _idletimeoutPanel.setLayout(new BoxLayout(_idletimeoutPanel, BoxLayout.LINE_AXIS));
        _idletimeoutPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _idletimeoutPanel.add(_fieldIdleTimeout);
        _idletimeoutPanel.add(Box.createHorizontalStrut(5));
        _idletimeoutPanel.add(_labelIdleSeconds);
        return _idletimeoutPanel;
    }
    
    private JPanel _getSessionTimeoutPanel() {
        _sessiontimeoutPanel.setLayout(new BoxLayout(_sessiontimeoutPanel, BoxLayout.LINE_AXIS));
        _sessiontimeoutPanel.add(_fieldSessionTimeout);
        _sessiontimeoutPanel.add(Box.createHorizontalStrut(5));
        _sessiontimeoutPanel.add(_labelSessionSeconds);
        return _sessiontimeoutPanel;
    }

    private JPanel _getMaxLoginAttemptsPanel() {
        _maxLoginAttemptsPanel.setLayout(new BoxLayout(_maxLoginAttemptsPanel, BoxLayout.LINE_AXIS));
        _maxLoginAttemptsPanel.add(_fieldMaxLoginAttempts);
        _maxLoginAttemptsPanel.add(Box.createHorizontalStrut(5));
        _maxLoginAttemptsPanel.add(_labelMaxLoginAttemptsHint);
        return _maxLoginAttemptsPanel;
    }
    
    private void _initConnModeComponents() {
        ResourceUtils.resLabel(_labelConnMode, _labelConnMode, MobileResourceUtils.getText("CONNECTIVITY_MODE"));       
        // The selection is made before the listener is added, so no event fires; the caption is
        // set by hand on the next line to match.
        _comboBoxAuthenticationMode.setSelectedItem("hybrid");
        _labelMode.setText(StringUtils.stripMnemonic(MobileResourceUtils.getText("HYBRID_AUTHENTICATION_MODE")));
        _comboBoxAuthenticationMode.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The selection is mapped to a caption key: "remote" to REMOTE, "hybrid" to
                // HYBRID, and any other value, here only "local", to LOCAL. The resource text has
                // its mnemonic marker removed before display.
                String selted = GeneralPanel.this._comboBoxAuthenticationMode.getSelectedItem().toString();
                String key = "LOCAL_AUTHENTICATION_MODE";
                if ("remote".equals(selted)) {
                    key = "REMOTE_AUTHENTICATION_MODE";
                } else {
                    if ("hybrid".equals(selted)) {
                        key = "HYBRID_AUTHENTICATION_MODE";
                    }
                }
                GeneralPanel.this._labelMode.setText(StringUtils.stripMnemonic(MobileResourceUtils.getText(key)));
            }
        });
    }
    
    private void _initTimeoutComponents() {
        // Setup timeout components
        _labelIdleTimeout.setEnabled(false);
        ResourceUtils.resLabel(_labelIdleTimeout, _fieldIdleTimeout, MobileResourceUtils.getText("CONNECTION_IDLE_TIMEOUT"));
        _labelIdleSeconds.setText(MobileResourceUtils.getText("SECONDS"));
        _labelIdleSeconds.setForeground(Colors.HINT_TEXT);        

        // Setup session timeout components       
        _labelSessionTimeout.setEnabled(false);
        // As for the idle timeout, the label is tied to its field and a gray "seconds" hint
        // follows the field.
        ResourceUtils.resLabel(_labelSessionTimeout, _fieldSessionTimeout, MobileResourceUtils.getText("CONNECTION_SESSION_TIMEOUT"));
        _labelSessionSeconds.setText(MobileResourceUtils.getText("SECONDS"));
        _labelSessionSeconds.setForeground(Colors.HINT_TEXT);                
    }


    private void _enableAndDisplayAllfields() {
        // Forcing "hybrid" here also fires the combo listener, so the mode caption follows the
        // reset.
        _comboBoxAuthenticationMode.setSelectedItem("hybrid");
        _labelConnMode.setVisible(true);
        _authenticationModePanel.setVisible(true);
        _comboBoxAuthenticationMode.setEnabled(true);
                
        _labelIdleTimeout.setVisible(true);
        _idletimeoutPanel.setVisible(true);
        _labelSessionTimeout.setVisible(true);
        _sessiontimeoutPanel.setVisible(true);
        _labelMaxLoginAttempts.setVisible(true);
        _maxLoginAttemptsPanel.setVisible(true);        
    }
    
    private void _disableModeComboBox() {
        // "remote" is selected before the combo is disabled, so the locked combo always shows
        // "remote" and getAuthenticationMode returns it.
        _comboBoxAuthenticationMode.setSelectedItem("remote");
        _comboBoxAuthenticationMode.setEnabled(false);
    }
    
    private void _hideMaxLoginAttempts() {
        _labelMaxLoginAttempts.setVisible(false);
        _maxLoginAttemptsPanel.setVisible(false);
    }
        
    private void _hideIdleTimeout() {
        _labelIdleTimeout.setVisible(false);
        _idletimeoutPanel.setVisible(false);
    }

    private void _hideSessionTimeOut() {
        _labelSessionTimeout.setVisible(false);
        _sessiontimeoutPanel.setVisible(false);
    }
    
    private void _hideConnectivityMode() {
        // Hide Connectivity Mode
        _labelConnMode.setVisible(false);
        _authenticationModePanel.setVisible(false);
    }

    // GUI components
    private JPanel _authenticationModePanel = new JPanel();
    private final JLabel _labelConnMode = new JLabel();
    /**
     * These three strings are the ones compared in the mode listener and selected by
     * setCreateMode, setEditMode and the refresh helpers.
     */
    private final JComboBox _comboBoxAuthenticationMode = new JComboBox(new String[] { "hybrid", "remote", "local" });
    private final JLabel _labelMode = new JLabel();
    private final JLabel _labelConnName = new JLabel();
    private final JTextField _fieldConnName = new JTextField();
    private JLabel _labelIdleTimeout = new JLabel();
    private JLabel _labelIdleSeconds = new JLabel();
    private JPanel _idletimeoutPanel = new JPanel();
    private JPanel _sessiontimeoutPanel = new JPanel();
    /**
     * All three number fields share one column width.
     */
    private WholeNumberField _fieldIdleTimeout = new WholeNumberField(_TIMEOUT_FIELD_WIDTH);
    private JLabel _labelSessionTimeout = new JLabel();
    private WholeNumberField _fieldSessionTimeout = new WholeNumberField(_TIMEOUT_FIELD_WIDTH);
    private JLabel _labelSessionSeconds = new JLabel();
    private JPanel _maxLoginAttemptsPanel = new JPanel();
    private final JLabel _labelMaxLoginAttempts = new JLabel();
    private final WholeNumberField _fieldMaxLoginAttempts = new WholeNumberField(_TIMEOUT_FIELD_WIDTH);
    private final JLabel _labelMaxLoginAttemptsHint = new JLabel();
    
    // Internal
    private static final int _TIMEOUT_FIELD_WIDTH = 9;
  
}
