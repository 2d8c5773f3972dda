/*
 * Creates debug or release signing readers that all share the one password preferences instance
 * fetched when this factory is constructed.
 */
package oracle.adfmf.framework.dt.deploy.android.preferences;

import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;

public class SigningCredentialsReaderFactory
{
    
    public SigningCredentialsReader createDebugSigningCredentialsReader(AndroidFileUtils androidFileUtils)
    {
        return new DebugSigningCredentialsReader(androidFileUtils, _passwordPrefs);
    }
    
    /**
     * Returns the concrete release type, so callers can use it without casting.
     */
    public ReleaseSigningCredentialsReader createReleaseSigningCredentialsReader()
    {
        return new ReleaseSigningCredentialsReader(_passwordPrefs);
    }
    
    /**
     * Fetched once per factory and passed to every reader it creates.
     */
    private final AndroidPasswordPreferences _passwordPrefs = AndroidPasswordPreferences.getInstance();
}
