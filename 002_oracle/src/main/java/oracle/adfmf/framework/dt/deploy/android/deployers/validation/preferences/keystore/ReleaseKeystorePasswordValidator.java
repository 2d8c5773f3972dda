/*
 * Validates that the release keystore password is set. isValid fetches the keystore credential
 * from the SigningCredentialsReader and counts it valid only when it is non-null and
 * EncryptionUtils.hasLength accepts its password; it then passes the credential to
 * EncryptionUtils.invalidateCredential. The field's display name comes from the
 * "ANDROID_KEYSTORE_PASSWORD" resource, passed through
 * DeployFileUtils.stripMnemonicAndColonFromLabel.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

public class ReleaseKeystorePasswordValidator extends PreferenceFieldValidator {
    
    public ReleaseKeystorePasswordValidator(SigningCredentialsReader signingCredentials) {
        _signingCredentials = signingCredentials;
    }
    
    @Override
    protected boolean isValid() throws IllegalStateException {
        return _isValidKeystorePassword();
    }

    /**
     * Gets the friendly name of the keystore password preference labelled in the signing option panel.
     * @return The localized UI label associated a release keystore password.
     */
    protected String getFriendlyPreferenceFieldName() {
        final String decoratedPreferenceLabel = MobileResourceUtils.getText("ANDROID_KEYSTORE_PASSWORD");
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }
    
    
    private boolean _isValidKeystorePassword() throws IllegalStateException {
        PasswordCredential keystoreCred = null;
        try {
            // Only DeployException is caught and rethrown as IllegalStateException; any other
            // exception from the reader propagates unchanged, unlike in KeyPasswordValidator,
            // which wraps every Exception.
            keystoreCred = _signingCredentials.getSigningKeystoreCredential();
        } catch (DeployException e) {
            throw new IllegalStateException(e);
        }
        
        // Computed before invalidateCredential runs; the short-circuit keeps getPassword off a
        // null credential, and invalidateCredential still receives that null.
        final boolean isValid = 
            (null != keystoreCred) && EncryptionUtils.hasLength(keystoreCred.getPassword());
            
        EncryptionUtils.invalidateCredential(keystoreCred);
        
        return isValid;
    }
    
    private final SigningCredentialsReader _signingCredentials;
}
