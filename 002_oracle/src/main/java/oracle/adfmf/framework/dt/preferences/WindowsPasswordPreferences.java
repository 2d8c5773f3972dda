package oracle.adfmf.framework.dt.preferences;

import java.security.PrivilegedActionException;

import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Store/retrieve the Windows release(.pfx) certificate password string from 
 * Credential Store. The PFX certificate file must be added for code signing 
 * to the MAF windows application package. The password and certificate alias
 * are saved in the Credential Store so it gets stored securely.
 */
public class WindowsPasswordPreferences {
    // Name of the credential map holding the Windows signing credentials
    private static final String _WINDOWS_SIGNING_CREDENTIALS_MAP =
        "windowsSigningCredentialsMap";

    /**
     * Release and debug credentials share one map, so their names must differ.
     */
    private static final String _WINDOWS_RELEASE_SIGNING_PFX_CRED_NAME =
        "windowsReleaseSigningPfxCred";

    private static final String __WINDOWS_DEBUG_SIGNING_PFX_CRED_NAME =
        "windowsDebugSigningPfxCred";

    /**
     *  Create a new WindowsPasswordPreferences
     *
     *  @return a new preference wrapper
     */
    public static WindowsPasswordPreferences getInstance() {
        // The wrapper holds no state. Each call returns a new instance, and all data stays in the
        // credential store.
        return new WindowsPasswordPreferences();
    }

    private WindowsPasswordPreferences() {
    }

    /**
     * Get Windows release(.pfx) certificate password
     * @return PasswordCredential release signing certificate password
     * @throws JpsException
     */
    public PasswordCredential getWindowsReleaseSigningKeyCredential() throws JpsException, PrivilegedActionException  {
        return _getCredential(_WINDOWS_RELEASE_SIGNING_PFX_CRED_NAME);
    }

    /**
     * Set Windows release(.pfx) certificate password
     *
     */
    public void setWindowsReleaseSigningKeyCredential(PasswordCredential keyCred) throws JpsException, PrivilegedActionException  {
        _setCredential(_WINDOWS_RELEASE_SIGNING_PFX_CRED_NAME, keyCred);
    }

    /**
     * Get Windows debug(.pfx) certificate password
     * @return PasswordCredential debug release signing certificate password
     * @throws JpsException
     */
    public PasswordCredential getWindowsDebugSigningKeyCredential() throws JpsException, PrivilegedActionException  {
        return _getCredential(__WINDOWS_DEBUG_SIGNING_PFX_CRED_NAME);
    }

    /**
     * Set Windows debug(.pfx) certificate password
     *
     */
    public void setWindowsDebugSigningKeyCredential(PasswordCredential keyCred) throws JpsException, PrivilegedActionException  {
        _setCredential(__WINDOWS_DEBUG_SIGNING_PFX_CRED_NAME, keyCred);
    }

    /**
     * Returns the name of the release .pfx signing credential
     * @return the release signing credential name
     */
    public String getReleaseSigningPfxCredentialName() {
        // The name under which the release credential is looked up in the Windows signing map.
        return _WINDOWS_RELEASE_SIGNING_PFX_CRED_NAME;
    }

    /**
     * Returns the name of the debug .pfx signing credential
     * @return the debug signing credential name
     */
    public String getDebugSigningPfxCredentialName() {
        return __WINDOWS_DEBUG_SIGNING_PFX_CRED_NAME;
    }

    /**
     * Returns a copy of the PasswordCredential object if one exists with the
     * given name in the Windows signing credential map.
     *
     * @param credName name of the certificate password
     * @return <code>PasswordCredential</code> if one exists with the given name;
     * otherwise, null
     *
     */
    private PasswordCredential _getCredential(String credName) throws JpsException,
                                                                      PrivilegedActionException  {
        CredentialStoreHelper creds = CredentialStoreHelper.getInstance();
        // JpsException and PrivilegedActionException from the store propagate to the caller
        // unchanged.
        return creds.getCredential(_WINDOWS_SIGNING_CREDENTIALS_MAP,
                                   credName);
    }
    
    /**
     * Store a key credential associated with the given cred name, or delete
     * it if the credential is null
     *
     * @param credName The name of the credential
     * @param cred The Key / Value
     */
    private void _setCredential(String credName,
                                PasswordCredential cred) throws JpsException, PrivilegedActionException  {
        CredentialStoreHelper creds = CredentialStoreHelper.getInstance();

        // A null credential deletes the entry for credName instead of storing a value.
        if (null == cred) {
            creds.maybeDeleteCredential(_WINDOWS_SIGNING_CREDENTIALS_MAP,
                                        credName);
        } else {
            creds.setCredential(_WINDOWS_SIGNING_CREDENTIALS_MAP,
                                credName, cred.getPassword());
        }
    }
}
