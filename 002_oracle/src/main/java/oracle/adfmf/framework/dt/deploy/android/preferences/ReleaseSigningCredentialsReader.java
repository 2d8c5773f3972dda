/*
 * Supplies release signing settings for Android deployment. Both credentials come from the
 * AndroidPasswordPreferences given at construction, while the keystore path and key alias are read
 * from the platform SDK preferences on each call. A change to those preferences therefore takes
 * effect on the next call without creating a new reader.
 */
package oracle.adfmf.framework.dt.deploy.android.preferences;

import java.net.URL;

import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

public class ReleaseSigningCredentialsReader implements SigningCredentialsReader
{
    private final AndroidPasswordPreferences _passwordPrefs;

    public ReleaseSigningCredentialsReader(AndroidPasswordPreferences passwordPrefs)
    {
        _passwordPrefs = passwordPrefs;
    }

    /**
     * Wraps any failure from the password store in a DeployException so callers handle one
     * exception type.
     */
    @Override
    public PasswordCredential getSigningKeystoreCredential() throws DeployException
    {
        PasswordCredential cred = null;
        try
        {
            cred = _passwordPrefs.getAndroidReleaseSigningKeystoreCredential();
        }
        catch(Exception e)
        {
            throw new DeployException(e);
        }
        return cred;
    }    

    /**
     * Reads a separate key credential, so the release key password can differ from the keystore
     * password.
     */
    @Override
    public PasswordCredential getSigningKeyCredential() throws DeployException
    {
        PasswordCredential cred = null;
        try
        {
            cred = _passwordPrefs.getAndroidReleaseSigningKeyCredential();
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
        Preferences preferences = Preferences.getPreferences();
        PlatformSDKsPrefs platformPrefs = PlatformSDKsPrefs.getInstance(preferences);
        String keystoreFile = platformPrefs.getAndroidReleaseSigningKeystorePath();
        // When no keystore path has been configured the URL stays null, and callers must check for
        // that before signing.
        if (ModelUtil.hasLength(keystoreFile))
            keystoreUrl = URLFactory.newURL(keystoreFile);
        return keystoreUrl;
    }

    @Override
    public String getKeyAlias()
    {
        Preferences preferences = Preferences.getPreferences();
        PlatformSDKsPrefs platformPrefs = PlatformSDKsPrefs.getInstance(preferences);
        // May return whatever the preference holds, including nothing, because no check is made
        // here.
        return platformPrefs.getAndroidReleaseSigningKeyAlias();
    }
}
