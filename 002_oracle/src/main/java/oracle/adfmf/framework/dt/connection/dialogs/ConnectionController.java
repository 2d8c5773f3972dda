/*
 * Runs a dialog that creates or edits a login connection and stores it in the connection naming
 * context of either the resource palette or the active workspace. The panel must be registered
 * first and the dialog second, because registering the dialog reads the cached sub-panels,
 * attaches the required-field listener and decides between edit and create mode. While the user
 * types, an inner listener recomputes whether OK and Test may be enabled. When the dialog tries to
 * close, a vetoable listener copies every panel's values into the shared config, validates the
 * name and fields, then binds or rebinds the connection and closes the dialog itself.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.naming.InvalidNameException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.adf.model.connection.adfmf.LoginConnection;
import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

/**
 * Also handles the panel's action events, of which only the "doTestConnection" command does
 * anything.
 */
public final class ConnectionController
  implements ActionListener {

    /**
     * Supplies the connection id property that selects edit mode, and the source used to choose
     * between palette and application.
     */
    private Context _ideContext;
    private JEWTDialog _dialog;

    private ConnectionPanel _mainPanel;

    private GeneralPanel _generalPanel;

    private HttpBasicPanel _httpBasicPanel;
    private OAuthPanel _oAuthPanel;
    private WebSSOPanel _ssoPanel;
    private MobileSocialPanel _mobileSocialPanel;

    private AutoLoginPanel _autoLoginPanel;
    private MultiTenantPanel _multiTenantPanel;
    private AuthorizationPanel _authorizationPanel;

    private OKButtonUpdater _listener;
    /**
     * Starts as a new connection wrapping _loginConnectionConfig; in edit mode both fields are
     * replaced by the connection found in the naming context.
     */
    private LoginConnection _loginConnection;
    private LoginConnectionConfig _loginConnectionConfig;

    /**
     * Kept so the listener can remove itself before calling closeDialog, so that call is not
     * intercepted again.
     */
    private VetoableChangeListener _dialogListener;


    /**
     * Creates an empty config and connection, which are what create mode saves.
     */
    public ConnectionController(Context ideContext)
    {
        super();
        this._ideContext = ideContext;
        _loginConnectionConfig = new LoginConnectionConfig();
        _loginConnection = new LoginConnection(_loginConnectionConfig);
    }

    /**
     * Only takes effect if called before register(JEWTDialog), because _setConnectionSource reads
     * the flag during dialog setup.
     */
    public void setRbEnabled(boolean isRbEnabled) {
        _bRbEnabled = isRbEnabled;
    }

    /**
     * Caches each sub-panel, so this overload must run before register(JEWTDialog), which uses
     * them.
     */
    public void register(ConnectionPanel mainPanel) {
        this._mainPanel = mainPanel;

        this._generalPanel = _mainPanel.getGeneralPanel();

        this._httpBasicPanel = _mainPanel.getHttpBasicPanel();
        this._oAuthPanel = _mainPanel.getOAuthPanel();
        this._ssoPanel = _mainPanel.getSSOPanel();
        this._mobileSocialPanel = _mainPanel.getMobileSocialPanel();

        this._autoLoginPanel = _mainPanel.getAutoLoginPanel();
        this._multiTenantPanel = _mainPanel.getMultiTenantPanel();
        this._authorizationPanel = _mainPanel.getAuthorizationPanel();
    }

    public void register(JEWTDialog dialog) {
        this._dialog = dialog;
        _initDialog();
    }

    /**
     * Returns whatever id the config holds; in create mode it is filled only when the closing
     * listener copies the panels into the config.
     */
    public String getConnectionId() {
        String connId = null;
        if (_loginConnectionConfig != null) {
            connId = _loginConnectionConfig.getConnectionId();
        }
        return connId;
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        String action = e.getActionCommand();
        if (action != null &&
            action.equals("doTestConnection")) {
            // Shows the panel's own test result in the status area and moves focus there.
            String feedback = _mainPanel.testConnection();
            _mainPanel.updateStatus(feedback);
            _mainPanel.requestFocusInStatus();
        }
    }

    /**
     * The source selection is made before edit-mode lookup because _isForPalette reads it to pick
     * the context to search. Only the main, general and four authentication panels get the
     * OK-state listener, so edits in the auto-login, multi-tenant and authorization panels never
     * change whether OK is enabled.
     */
    private void _initDialog() {
        _dialogListener = _createDialogListener();
        _dialog.addVetoableChangeListener(_dialogListener);
        _listener = new OKButtonUpdater();
        _mainPanel.attachListenerForRequiredFields(_listener);

        _generalPanel.attachListenerForRequiredFields(_listener);

        _httpBasicPanel.attachListenerForRequiredFields(_listener);
        _oAuthPanel.attachListenerForRequiredFields(_listener);
        _ssoPanel.attachListenerForRequiredFields(_listener);
        _mobileSocialPanel.attachListenerForRequiredFields(_listener);

        _setupRequiredFields();
        _setConnectionSource();

        _dialog.setMinimumSize(_dialog.getPreferredSize());

        String targetConnId =
            (String)_ideContext.getProperty("oracle.jdeveloper.rescat2.connectionId");
        // A null or empty id means create mode.
        if (targetConnId != null && targetConnId.length() != 0) {
            _bEditMode = true;
            try {
                LoginConnection found =
                        _findConnection(_getRescatContext(_isForPalette()),
                                        targetConnId);
                // If the lookup returns null, edit mode still starts with the empty config, and
                // its id is not set from targetConnId.
                if (found != null) {
                    _loginConnection = found;
                    _loginConnectionConfig = _loginConnection.getLoginConnectionConfiguration();
                    _loginConnectionConfig.setConnectionId(targetConnId);
                }
            } catch (Exception cnfe) {
                FeedbackManager.reportException(cnfe);
            }
            _mainPanel.setEditMode(_loginConnectionConfig);
            _dialog.setTitle(MobileResourceUtils.getText("CONNECTION_EDIT_TITLE"));
        } else {
            _bEditMode = false;
            _mainPanel.setCreateMode(_ideContext);
        }
    }

    private boolean _isForPalette(){
        return _mainPanel.isResourcePaletteSelected();
    }

    private void _setConnectionSource() {
        RescatContextRegistry registry =
            RescatContextRegistry.getInstance();
        RescatContext sourceCtx = registry.getRescatContext(_ideContext);
        // Without an IDE source context or an active workspace, the application choice is disabled
        // and the palette is forced.
        if( sourceCtx != null && registry.getActiveWorkspaceContext() != null  ){
            if( registry.isResourcePaletteContext(sourceCtx) ){
                _mainPanel.setResourcePaletteSelected(true);
            }else{
                _mainPanel.setApplicationSelected(true);
            }
        }else{
            _mainPanel.setApplicationEnabled(false);
            _mainPanel.setResourcePaletteSelected(true);
        }
        if( !_bRbEnabled ) {
            _mainPanel.setCreateInChoiceEnabled( false );
        }
    }

    private void _setupRequiredFields() {
        this._dialog.setOKButtonEnabled(_canFinish());
        this._mainPanel.setTestEnabled(_canFinish());
    }

    /**
     * The connection name must be non-empty; then type 0 checks the basic panel, 1 OAuth, 2 SSO
     * and 4 mobile social. Any other value, for example 3, passes with just a name.
     */
    private boolean _canFinish() {
        int authServerType = _mainPanel.getAuthServerType();
        
        if (BaseConnectionPanel.isEmptyValue(_generalPanel.getConnectionName())) {
            return false;
        }
        switch (authServerType) {
        case 0:
            return _httpBasicPanel.areRequiredFieldsSet();
        case 1:
            return _oAuthPanel.areRequiredFieldsSet();
        case 2:
            return _ssoPanel.areRequiredFieldsSet();
        case 4:
            return _mobileSocialPanel.areRequiredFieldsSet();
        default:
            return true;
        }
    }

    /**
     * Runs the checks in sequence and shows at most one error dialog. A bad name syntax stops
     * there. The duplicate lookup runs only in create mode, and the field and URL check runs only
     * if both name checks passed. For example, a duplicate name in create mode returns false
     * without reaching validateRequiredFieldsAndURL.
     */
    private boolean _validate(boolean forPalette, String name) {
        boolean result = true;
        String message = null;
        String errorTitle = MobileResourceUtils.getText("CONNECTION_ERROR_TITLE");

        if (!_validateNameSyntax(forPalette,name)) {
            message = MobileResourceUtils.getText("INVALID_CONNECTION_NAME");
            MessageDialog.error(_mainPanel, message,
                                errorTitle, null);
            result = false;
        }else if (!_bEditMode && _nameExists(forPalette,name)) {
            message =
                MobileResourceUtils.getText("CONNECTION_DUPLICATE_NAME");
            MessageDialog.error(_mainPanel, message,
                                errorTitle, null);
            result = false;
        }

        if (result) {
            message = _mainPanel.validateRequiredFieldsAndURL();
            if (message != null && message.length() > 0) {
                MessageDialog.error(_mainPanel, message, errorTitle, null);
                result = false;
            }
        }

        return result;
    }


    /**
     * Each closing attempt ends by throwing a veto, including after a successful save. On success
     * the dialog is instead closed by the explicit closeDialog call, made after this listener is
     * removed.
     */
    private VetoableChangeListener _createDialogListener() {

        return new VetoableChangeListener() {
            public void
            vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

                if (JEWTDialog.isDialogClosingEvent(evt)) {

                    int authServerType = _mainPanel.getAuthServerType();
                    _mainPanel.setLoginConnectionConfig(_loginConnectionConfig);


                    _generalPanel.setLoginConnectionConfig(_loginConnectionConfig);
                    
                    // Only the panels of the chosen type write their values, so values left in
                    // other type panels are not copied. Type 0 also writes auto-login and
                    // multi-tenant, 1 writes multi-tenant, and 4 writes auto-login.
                    switch (authServerType) {
                    case 0:
                        _httpBasicPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        _autoLoginPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        _multiTenantPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        break;
                    case 1:
                        _oAuthPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        _multiTenantPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        break;
                    case 2:
                        _ssoPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        break;
                    case 4:
                        _mobileSocialPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        _autoLoginPanel.setLoginConnectionConfig(_loginConnectionConfig);
                        break;
                    }

                    // The authorization settings are written for every type.
                    _authorizationPanel.setLoginConnectionConfig(_loginConnectionConfig);

                    // The name is read only after all panels have written into the config, so it
                    // reflects what they set.
                    String name = _loginConnectionConfig.getConnectionId();
                    boolean forPalette= _isForPalette();
                    if (_validate(forPalette, name)) {
                        RescatContext rescatCtx =  _getRescatContext(forPalette);

                        if (_bEditMode) {
                            try {
                                // Rebinding replaces the entry under the same name. A naming
                                // failure is reported, but the dialog still closes.
                                _getNamingContext(rescatCtx).rebind(name,_loginConnection);
                                rescatCtx.flushChanges();
                            } catch (NamingException e) {
                                FeedbackManager.reportException(e);
                            }
                        }else {
                            try {
                                // In create mode, bind rejects an existing name with
                                // NameAlreadyBoundException. That covers an entry that is not a
                                // LoginConnection, which _nameExists does not treat as a
                                // duplicate.
                                _getNamingContext(rescatCtx).bind(name, _loginConnection);
                                rescatCtx.flushChanges();
                            } catch (NameAlreadyBoundException nbe){
                                // Prompt user with dialog and throw exception to prevent dialog from closing.
                                String errorTitle = MobileResourceUtils
                                        .getText("CONNECTION_ERROR_TITLE");
                                String message = MobileResourceUtils
                                        .getText("CONNECTION_DUPLICATE_NAME");
                                MessageDialog.error(_mainPanel, message,
                                                    errorTitle, null);
                                // An empty-message veto keeps the dialog open so the user can pick
                                // another name.
                                throw new PropertyVetoException("", evt);
                            } catch (NamingException e) {
                                // Other naming failures are reported, and the dialog still closes
                                // below.
                                FeedbackManager.reportException(e);
                            }
                        }
                        _dialog.removeVetoableChangeListener(_dialogListener);
                        _dialogListener = null;
                        _dialog.closeDialog(false);
                    }

                    throw new PropertyVetoException("", evt);
                }


            }
        };
    }

    /**
     * Returns null when the name is unbound, when the bound object is not a LoginConnection, or
     * after reporting any other naming error.
     */
    private LoginConnection _findConnection(RescatContext rescatCtx,String connName) {
        LoginConnection conn = null;
        try {
           javax.naming.Context c = _getNamingContext(rescatCtx);
           Object obj = c.lookup(connName);
           if( ! (obj instanceof LoginConnection) ){
               return conn;
           }
           
           conn =(LoginConnection)obj;
            
        }catch (NameNotFoundException nnfe) {
            conn= null;
        }catch (NamingException ne) {
            FeedbackManager.reportException(ne);
        }
        return conn;
    }

    private javax.naming.Context _getNamingContext(RescatContext rescatCtx){
        return rescatCtx.getConnectionContext();
    }

    private RescatContext _getRescatContext(boolean forPalette){
        RescatContext ctx = null;
        RescatContextRegistry registry =
            RescatContextRegistry.getInstance();
        if( forPalette ){
            ctx =registry.getResourcePaletteContext();
        }else{
            ctx = registry.getActiveWorkspaceContext();
        }
        return ctx;
    }

    /**
     * Parses the id with the context's parser for the empty name. Either an invalid name or a
     * failure obtaining the parser counts as bad syntax.
     */
    private boolean _validateNameSyntax(boolean forPalette, String id) {
        RescatContext rescatCtx =  _getRescatContext(forPalette);
        try {
            NameParser parser =
                _getNamingContext(rescatCtx).getNameParser("");
            try {
                parser.parse(id);
                return true;
            } catch (InvalidNameException ine){
            }

        } catch (NamingException ne) {
        }
        return false;
    }

    /**
     * True only when _findConnection returns a LoginConnection under that id.
     */
    private boolean _nameExists(boolean forPalette,String id) {
        RescatContext rescatCtx =  _getRescatContext(forPalette);
        boolean exists = false;
        if( _findConnection(rescatCtx,id) != null){
            exists= true;
        }else{
            exists= false;
        }
        return exists;
    }
		
    /**
     * Keeps OK and Test enabled only while _canFinish holds, reacting to text edits and selection
     * changes in the components it is attached to.
     */
    protected class OKButtonUpdater
        implements DocumentListener, ItemListener {
        OKButtonUpdater()
        {
            super();
        }

        /**
         * Clears the status so an earlier test result does not remain after the fields change.
         */
        private void _update() {
            _dialog.setOKButtonEnabled(_canFinish());
            _mainPanel.setTestEnabled(_canFinish());
            _mainPanel.updateStatus("");
        }

        // DocumentListener impl
        public void insertUpdate(DocumentEvent e)
        {
            _update();
        }

        // DocumentListener impl
        public void removeUpdate(DocumentEvent e)
        {
            _update();
        }

        // DocumentListener impl
        public void changedUpdate(DocumentEvent e)
        {
            _update();
        }

        // Attach self to specified Component as a DocumentListener
        // or ItemListener, depending on the Component type
        void attach(JComponent tc)
        {
            // Components that are not text components, combo boxes or check boxes are ignored.
            if (tc instanceof JTextComponent) {
                ((JTextComponent)tc).getDocument().
                 addDocumentListener(this);
            } else if (tc instanceof JComboBox) {
                ((JComboBox)tc).addItemListener(this);
            } else if (tc instanceof JCheckBox) {
                ((JCheckBox)tc).addItemListener(this);
            }
        }

        // ItemListener impl
        public void itemStateChanged(ItemEvent e)
        {
            // Only SELECTED events recompute. Unchecking a check box fires DESELECTED and leaves
            // the buttons as they were.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                _update();
            }
        }
    }
    /**
     * Set during dialog setup. It skips the duplicate-name check and makes the save use rebind
     * instead of bind.
     */
    private boolean _bEditMode = false;
    /**
     * Stays true unless setRbEnabled(false) is called; false disables the create-in choice.
     */
    private boolean _bRbEnabled = true;
}
