/*
 * Supplies the debug signing settings for Android deployment: the key alias and a keystore URL
 * taken from AndroidFileUtils.
 */
package oracle.adfmf.framework.dt.deploy.android.preferences;

import java.net.URL;

import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

public class DebugSigningCredentialsReader implements SigningCredentialsReader
    {
    private final AndroidFileUtils _androidFileUtils;
    private final AndroidPasswordPreferences _passwordPrefs;
    

    public DebugSigningCredentialsReader(AndroidFileUtils androidFileUtils, AndroidPasswordPreferences passwordPrefs)
    {
        _androidFileUtils = androidFileUtils;
        _passwordPrefs = passwordPrefs;
    }

    /**
     * Looks up the preferences through getInstance on each call and wraps any failure in a
     * DeployException.
     */
    @Override
    public PasswordCredential getSigningKeystoreCredential() throws DeployException
    {
        PasswordCredential cred = null;
        AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();
        try
        {
            cred = passwordPrefs.getAndroidDebugSigningCredential();
        }
        catch(Exception e)
        {
            throw new DeployException(e);
        }
        return cred;
    }    

    /**
     * Returns the same debug signing credential as getSigningKeystoreCredential, so the debug
     * keystore and its key share one password.
     */
    @Override
    public PasswordCredential getSigningKeyCredential() throws DeployException
    {
        PasswordCredential cred = null;
        AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();
        try
        {
            cred = passwordPrefs.getAndroidDebugSigningCredential();
        }
        catch(Exception e)
        {
            throw new DeployException(e);
        }
        return cred;   
    }

    @Override
    public URL getKeystoreUrl()
    {
        URL keystoreUrl = null;
        // The URL comes from the AndroidFileUtils passed to the constructor, so that object must
        // be non-null before this is called.
        keystoreUrl = _androidFileUtils.getDebugKeyStoreFileURL();
        return keystoreUrl;
    }

    @Override
    public String getKeyAlias()
    {
        // Debug signing always uses this fixed alias instead of a user preference.
        final String DEBUG_KEY_ALIAS = "androiddebugkey";
        return DEBUG_KEY_ALIAS;
    }
}
