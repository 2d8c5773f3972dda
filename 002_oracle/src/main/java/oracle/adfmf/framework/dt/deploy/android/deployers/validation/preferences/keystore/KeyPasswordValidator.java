/*
 * Checks that a signing key password has been supplied, for whichever credential source and UI
 * label the caller passes in. isValid delegates to _isValidKeyCredential, which fetches the key
 * credential from the SigningCredentialsReader. It accepts the credential only when it is non-null
 * and EncryptionUtils.hasLength accepts its password, then passes it to
 * EncryptionUtils.invalidateCredential. getFriendlyPreferenceFieldName turns the stored resource
 * id into the field's display name.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.security.jps.service.credstore.PasswordCredential;

public class KeyPasswordValidator extends PreferenceFieldValidator {

    public KeyPasswordValidator(SigningCredentialsReader signingCredentialsReader,
                                String keyPasswordLabelResourceId) {
        _signingCredentials = signingCredentialsReader;
        _uiFieldLabelId = keyPasswordLabelResourceId;
    }

    protected boolean isValid() throws IllegalStateException {
        return _isValidKeyCredential();
    }

    /**
     * Gets the friendly name used by a specific user interface option on a signing preference panel.
     * @return The localized UI label associated with a specific signing preference option.
     */
    protected String getFriendlyPreferenceFieldName() {
        final String decoratedPreferenceLabel = MobileResourceUtils.getText(_uiFieldLabelId);
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }

    private boolean _isValidKeyCredential() throws IllegalStateException {
        PasswordCredential keyCred = null;
        try {
            // Any exception from the reader, checked or unchecked, is rethrown as the
            // IllegalStateException that isValid declares, so a read failure surfaces as an
            // exception rather than as a false result.
            keyCred = _signingCredentials.getSigningKeyCredential();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        // The null test short-circuits, so getPassword is never called on a missing credential;
        // the result is kept in a local before invalidateCredential runs, and that call still
        // receives the credential when it is null.
        final boolean isValid =
            (null != keyCred) && EncryptionUtils.hasLength(keyCred.getPassword());
        EncryptionUtils.invalidateCredential(keyCred);

        return isValid;
    }

    private final SigningCredentialsReader _signingCredentials;
    private final String _uiFieldLabelId;
}
