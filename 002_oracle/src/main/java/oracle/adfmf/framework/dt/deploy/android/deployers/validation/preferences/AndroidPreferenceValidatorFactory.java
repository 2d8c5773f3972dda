/*
 * Builds the ordered set of preference validators checked for an Android deployment: keystore
 * credential checks first, then the SDK, platform and build tools paths. The flag given at
 * construction picks release or debug keystore validators, and the file utilities are passed on
 * only to the debug ones.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore.KeystoreValidatorFactory;

public class AndroidPreferenceValidatorFactory
{
    private final AndroidFileUtils _androidFileUtils;

    private final boolean _isReleaseSigningCredentialsActive;

    public AndroidPreferenceValidatorFactory(final AndroidFileUtils androidFileUtils, final boolean usingReleaseSigningCredentials)
    {
        _androidFileUtils = androidFileUtils;
        _isReleaseSigningCredentialsActive = usingReleaseSigningCredentials;
    }

    /**
     * @return An ordered set of Android DT *platform* preference validators.
     */
    public Set<PreferenceFieldValidator> createAndroidPlatformPreferenceValidators()
    {
        // LinkedHashSet keeps insertion order, so the validators run, and their failure messages
        // are reported, in the order added here.
        final Set<PreferenceFieldValidator> preferenceValidators = new LinkedHashSet<PreferenceFieldValidator>();

        // Add the release or debug signing credential validators.
        final Set<PreferenceFieldValidator> validators = _createKeystoreCredentialValidators();
        preferenceValidators.addAll(validators);

        preferenceValidators.add(new AndroidSdkPathValidator());
        preferenceValidators.add(new AndroidPlatformPathValidator());
        preferenceValidators.add(new AndroidBuildToolsPathValidator());

        return preferenceValidators;
    }

    private Set<PreferenceFieldValidator> _createKeystoreCredentialValidators()
    {
        final KeystoreValidatorFactory keystoreFactory = new KeystoreValidatorFactory();

        // Release validators need no file utilities; only the debug set receives them.
        return _isReleaseSigningCredentialsActive ? keystoreFactory.createReleaseKeystoreCredentialValidators()
                                                  : keystoreFactory.createDebugKeystoreCredentialValidators(_androidFileUtils);
    }
}
