package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.preferences.ReleaseSigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.ide.net.URLFileSystem;

/**
 * Requires that the release keystore URL is set and that it exists. The keystore password is
 * checked by a separate validator.
 */
public class ReleaseKeystoreFileValidator extends PreferenceFieldValidator {
    
    /**
     * Instantiates a new validator for checking the path to a release key store.
     * @param releaseSigningCredentials A reader for obtaining a release keystore URL reference.
     */
    public ReleaseKeystoreFileValidator(ReleaseSigningCredentialsReader releaseSigningCredentials) {
        _releaseSigningCredentials = releaseSigningCredentials;
    }
    
    @Override
    protected boolean isValid() {
        return _isValidKeyStoreFile();
    }

    /**
     * Gets the friendly name of the user interface option associated with a location
     * to a release key store.
     * @return The localized UI label associated a location to a release key store.
     */
    protected String getFriendlyPreferenceFieldName() {
        final String RELEASE_UI_FIELD_LABEL_ID = "ANDROID_SIGNING_KEYSTORE_LOCATION_LABEL";
        final String decoratedPreferenceLabel = 
            MobileResourceUtils.getText("ANDROID_SIGNING_KEYSTORE_LOCATION_LABEL");
        
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }
    
    private boolean _isValidKeyStoreFile() {
        final URL keyStoreFileUrl = _releaseSigningCredentials.getKeystoreUrl();
        // A null URL is invalid and short-circuits before URLFileSystem.exists is called.
        // Existence is tested only when validation runs.
        return (null != keyStoreFileUrl) && URLFileSystem.exists(keyStoreFileUrl);
    }
    
    private final SigningCredentialsReader _releaseSigningCredentials;
}
