package oracle.adfmf.framework.dt.preferences;

import java.security.PrivilegedActionException;

import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Provides access to the Android platform signing passwords, which are kept
 * as PasswordCredentials in the Credential Store.
 */
public class AndroidPasswordPreferences {

    /**
     * All three signing credentials live in this one map and are keyed by their credential names.
     * Renaming any of these constants means passwords already stored under the old name are no
     * longer found.
     */
    private static final String _ANDROID_SIGNING_CREDENTIALS_MAP = "androidSigningCredentialsMap";

    private static final String _ANDROID_RELEASE_SIGNING_KEY_CRED_NAME = "androidReleaseSigningKeyCred";
    private static final String _ANDROID_RELEASE_SIGNING_KEYSTORE_CRED_NAME = "androidReleaseSigningKeystoreCred";
    private static final String _ANDROID_DEBUG_SIGNING_CRED_NAME = "androidDebugSigningCred";

    /**
     * Returns a new instance of this class.
     *
     */
    public static AndroidPasswordPreferences getInstance() {
        // Holds no state of its own, so every call hands back a fresh, interchangeable instance.
        return new AndroidPasswordPreferences();
    }

    /**
     * Retrieves the Android Release mode Signing Key PasswordCredential from
     * the Credential Store.
     */
    public PasswordCredential getAndroidReleaseSigningKeyCredential() throws JpsException,
                                                                             PrivilegedActionException {
        // Returns null when nothing is stored under this name. Unlike the debug credential, no
        // default is created.
        return _getCredential(_ANDROID_RELEASE_SIGNING_KEY_CRED_NAME);

    }

    /**
     * For the given Android Release mode Signing Key PasswordCredential,
     * persists its value in the Credential Store.
     */
    public void setAndroidReleaseSigningKeyCredential(final PasswordCredential keyCred) throws JpsException,
                                                                                               PrivilegedActionException {
        // A null credential deletes the stored one rather than writing anything.
        _setCredential(_ANDROID_RELEASE_SIGNING_KEY_CRED_NAME, keyCred);
    }

    /**
     * Retrieves the Android Release mode Signing Keystore PasswordCredential
     * from the Credential Store.
     */
    public PasswordCredential getAndroidReleaseSigningKeystoreCredential() throws JpsException,
                                                                                 PrivilegedActionException {
        return _getCredential(_ANDROID_RELEASE_SIGNING_KEYSTORE_CRED_NAME);
    }

    /**
     * For the given Android Release mode Signing Keystore PasswordCredential,
     * persists its value in the Credential Store.
     */
    public void setAndroidReleaseSigningKeystoreCredential(final PasswordCredential keystoreCred) throws JpsException,
                                                                                                         PrivilegedActionException {
        _setCredential(_ANDROID_RELEASE_SIGNING_KEYSTORE_CRED_NAME, keystoreCred);
    }

    /**
     * Retrieves the Android Debug mode Signing PasswordCredential from the
     * Credential Store, creating and storing the default one if none exists.
     */
    public PasswordCredential getAndroidDebugSigningCredential() throws JpsException,
                                                                        PrivilegedActionException {
        PasswordCredential debugCred = _getCredential(_ANDROID_DEBUG_SIGNING_CRED_NAME);
        // Only the debug credential has a built-in default. The release credentials stay null
        // until the user sets them.
        if (null == debugCred) {
            final char[] defaultDebugPw = _getAndroidDefaultDebugSigningPassword();
            debugCred = EncryptionUtils.createCredential(_ANDROID_DEBUG_SIGNING_CRED_NAME, defaultDebugPw);

            // The default password array is zeroed as soon as the credential has been built from
            // it.
            EncryptionUtils.zeroCharBuffer(defaultDebugPw);

            // Stored right away, so later lookups find it and the default is created only once.
            _setCredential(_ANDROID_DEBUG_SIGNING_CRED_NAME, debugCred);
        }
        return debugCred;
    }

    /**
     * For the given Android Debug mode Signing PasswordCredential, persists
     * its value in the Credential Store.
     */
    public void setAndroidDebugSigningCredential(final PasswordCredential debugKeyCred) throws JpsException,
                                                                                               PrivilegedActionException {
        _setCredential(_ANDROID_DEBUG_SIGNING_CRED_NAME, debugKeyCred);
    }

    /**
     * These names let the migrator build credentials under the same keys the getters above read.
     */
    public String getReleaseSigningKeyCredentialName() {
        return _ANDROID_RELEASE_SIGNING_KEY_CRED_NAME;
    }

    public String getReleaseSigningKeystoreCredentialName() {
        return _ANDROID_RELEASE_SIGNING_KEYSTORE_CRED_NAME;
    }

    public String getDebugSigningCredentialName() {
        return _ANDROID_DEBUG_SIGNING_CRED_NAME;
    }

    private PasswordCredential _getCredential(final String keyName) throws JpsException,
                                                                           PrivilegedActionException {
        final CredentialStoreHelper creds = CredentialStoreHelper.getInstance();
        return creds.getCredential(_ANDROID_SIGNING_CREDENTIALS_MAP, keyName);
    }

    /**
     * Persists the given credential under {@code credName}, or deletes the
     * credential named {@code credName} when {@code cred} is null.
     */
    private void _setCredential(final String credName, final PasswordCredential cred) throws JpsException,
                                                                                             PrivilegedActionException {
        final CredentialStoreHelper creds = CredentialStoreHelper.getInstance();

        if (null == cred) {
            creds.maybeDeleteCredential(_ANDROID_SIGNING_CREDENTIALS_MAP, credName);
        }
        else {
            creds.setCredential(_ANDROID_SIGNING_CREDENTIALS_MAP, credName, cred.getPassword());
        }
    }

    /**
     * Returns the default Android Debug mode Signing password value.
     */
    private char[] _getAndroidDefaultDebugSigningPassword() {

        @SuppressWarnings("unused")
        final String KEY_SEED_VALUE = "android";

        // This is the default Android password
        return "android".toCharArray();
    }

    /**
     * Instances come only from getInstance.
     */
    private AndroidPasswordPreferences() {
        super();
    }
}
