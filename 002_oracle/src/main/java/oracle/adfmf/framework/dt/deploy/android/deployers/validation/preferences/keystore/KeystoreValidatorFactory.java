package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.preferences.ReleaseSigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReaderFactory;

/**
 * Builds the validator sets for the signing preference panels. Each call creates its own
 * credentials reader through a new SigningCredentialsReaderFactory.
 */
public class KeystoreValidatorFactory {
    public KeystoreValidatorFactory() {
        super();
    }
    
    /**
     * Creates a validator for all key store credential fields specified for a signed release version 
     * of the mobile application.
     * @return A preference field validator for keystore credentials used to sign a release.
     */
    public Set<PreferenceFieldValidator> createReleaseKeystoreCredentialValidators() {
        // LinkedHashSet keeps insertion order, so the validators are iterated as key password,
        // keystore password, keystore file, then key alias.
        final Set<PreferenceFieldValidator> validatorSet = new LinkedHashSet<>();
        // All four release validators share this one reader instance.
        final ReleaseSigningCredentialsReader releaseSigningCredentials =
            new SigningCredentialsReaderFactory().createReleaseSigningCredentialsReader();

        validatorSet.add(_createReleaseKeyPasswordValidator(releaseSigningCredentials));
        validatorSet.add(new ReleaseKeystorePasswordValidator(releaseSigningCredentials));
        validatorSet.add(new ReleaseKeystoreFileValidator(releaseSigningCredentials));
        validatorSet.add(new ReleaseKeyAliasValidator(releaseSigningCredentials));

        return validatorSet;
    }
    
    /**
     * Creates a validator for all key store credential fields specified for a signed version 
     * of the mobile application using JDeveloper's debug keystore credentials.
     * @return A preference field validator for debug keystore credentials used to sign an application.
     */
    public Set<PreferenceFieldValidator> createDebugKeystoreCredentialValidators(AndroidFileUtils androidFileUtils) {
        // Debug signing checks only the key password; no keystore file, alias or keystore password
        // validator is added.
        final Set<PreferenceFieldValidator> validatorSet = new LinkedHashSet<>();
        final PreferenceFieldValidator validator = _createDebugKeyPasswordValidator(androidFileUtils);
        validatorSet.add(validator);

        return validatorSet;
    }

    /**
     * Creates a validator for a release password used to sign an application with 
     * a specific release keystore and key.
     * @param signingCredentials An instance to retrieve signing credentials.
     * @return A preference field validator for a release password.
     */
    private PreferenceFieldValidator
        _createReleaseKeyPasswordValidator(SigningCredentialsReader signingCredentials) {
        // Resource id of the release key password label; its text names the field in validation
        // messages.
        final String RELEASE_UI_FIELD_LABEL_ID = "ANDROID_KEY_PASSWORD";
        
        return new KeyPasswordValidator(signingCredentials, RELEASE_UI_FIELD_LABEL_ID);
    }

    /**
     * Creates a validator for JDeveloper's debug password used to sign an application with 
     * a specific debug keystore and key.
     * @param androidFileUtils An instance to read/write files related to the Android platform.
     * @return A preference field validator for JDeveloper's debug password.
     */
    private PreferenceFieldValidator
        _createDebugKeyPasswordValidator(AndroidFileUtils androidFileUtils) {
        final SigningCredentialsReader signingCredentials =
            new SigningCredentialsReaderFactory().createDebugSigningCredentialsReader(androidFileUtils);
        // This label id differs from the release one, so messages name the debug field rather than
        // the release field.
        final String UI_FIELD_LABEL_ID = "ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL";
        
        return new KeyPasswordValidator(signingCredentials, UI_FIELD_LABEL_ID);
    }
}
