/*
 * Moves the Android signing passwords from the platform SDK preferences into the credential store
 * in one pass. The public entry point runs three per-password steps. Each step checks for a
 * preference key, decrypts and unpads its value into a PasswordCredential held in a field, removes
 * the key, and sets a shared flag. A final step writes each non-null credential through
 * AndroidPasswordPreferences and saves the IDE preferences, but only when that flag is set. The
 * credentials live in instance fields so that the finally block can invalidate them whichever step
 * fails.
 */
package oracle.adfmf.framework.dt.preferences;

import java.io.IOException;
import java.security.PrivilegedActionException;

import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.config.Preferences;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Helps migrate the Platform Preferences Android Signing Passwords to the Credential Store.
 *
 * Android Signing Passwords kept encrypted in the Platform Preferences are
 * decrypted, removed from the preferences and stored as PasswordCredentials
 * in the Credential Store.
 */
public class AndroidPasswordPreferencesMigrator {


    /**
     * Creates credentials for the Android Release Signing Keystore, Release
     * Signing Key and Debug Signing passwords that are still present in the
     * Platform Preferences, removing them from the preferences. If anything
     * was migrated, the credentials are written to the Credential Store and
     * the preferences are saved. The temporary credentials are invalidated
     * before returning.
     */
    public void maybeMigratePasswordsToCredentialStore() throws DeployException,
                                                                CredentialInvalidException,
                                                                JpsException,
                                                                PrivilegedActionException,
                                                                IOException {
        // The three create steps only gather credentials and edit the in-memory preferences, and
        // the update step runs last. So nothing reaches the credential store unless all three
        // reads succeed.
        try {
            _maybeCreateReleaseSigningKeystorePassword();
            _maybeCreateReleaseSigningKeyCredential();
            _maybeCreateDebugSigningCredential();
            _maybeUpdatePreferencesAndWalletFiles();
        }
        finally {
            // Runs even when a step throws; a field whose step never ran is still null, as the
            // constructor left it.
            EncryptionUtils.invalidateCredential(_releaseSigningKeystoreCred);
            EncryptionUtils.invalidateCredential(_releaseSigningKeyCred);
            EncryptionUtils.invalidateCredential(_debugSigningCred);
        }
    }

    private void _maybeCreateReleaseSigningKeyCredential() throws DeployException,
                                                                  CredentialInvalidException,
                                                                  JpsException,
                                                                  PrivilegedActionException {
        final String XML_PASSWORD_KEY_NAME = "androidReleaseSigningKeyPassword";
        final String credName = _passwordPrefs.getReleaseSigningKeyCredentialName();
        // The preference key is removed even when its value is empty or decrypts to nothing, and
        // in that case this field stays null.
        _releaseSigningKeyCred = _maybeCreateCredential(XML_PASSWORD_KEY_NAME,credName);
    }

    private void _maybeCreateReleaseSigningKeystorePassword() throws DeployException,
                                                                     CredentialInvalidException,
                                                                     JpsException,
                                                                     PrivilegedActionException {
        final String XML_PASSWORD_KEY_NAME = "androidReleaseSigningKeystorePassword";
        final String credName = _passwordPrefs.getReleaseSigningKeystoreCredentialName();
       _releaseSigningKeystoreCred = _maybeCreateCredential(XML_PASSWORD_KEY_NAME,credName);
    }

    private void _maybeCreateDebugSigningCredential() throws DeployException,
                                                             CredentialInvalidException,
                                                             JpsException,
                                                             PrivilegedActionException {
        final String XML_PASSWORD_KEY_NAME = "androidDebugSigningPassword";
        final String credName = _passwordPrefs.getDebugSigningCredentialName();
        _debugSigningCred = _maybeCreateCredential(XML_PASSWORD_KEY_NAME,credName);
    }

    private PasswordCredential _newCredential(String preferenceKeyName, String credName) throws DeployException,
                                                                                               CredentialInvalidException,
                                                                                               CredStoreException {
        // The empty default makes a missing or blank preference produce an empty array, so the
        // hasLength check below fails and null is returned.
        final String encryptedPref =  _sdkPrefs.getStringPreferenceValue(preferenceKeyName, "");
        final char[] encryptedValue = encryptedPref.toCharArray();
        if (EncryptionUtils.hasLength(encryptedValue)) {
            /* Decrypt, then strip the zero padding. */
            final char[] paddedDecryptedPassword = EncryptionUtils.decryptWithPadding(encryptedValue);
            // The encrypted copy is cleared as soon as it has been decrypted, leaving fewer copies
            // of secret material in char buffers.
            EncryptionUtils.zeroCharBuffer(encryptedValue);

            if (EncryptionUtils.hasLength(paddedDecryptedPassword)) {
                // Strips the zero padding that decryptWithPadding leaves, and the padded buffer is
                // cleared right after.
                final char[] decryptedPassword = EncryptionUtils.removeZeroPad(paddedDecryptedPassword);
                EncryptionUtils.zeroCharBuffer(paddedDecryptedPassword);

                /* Wrap the password in a credential */
                final PasswordCredential cred = EncryptionUtils.createCredential(credName,decryptedPassword);
                // The credential must be built before this buffer is zeroed; swapping these two
                // lines would wrap a blank password.
                EncryptionUtils.zeroCharBuffer(decryptedPassword);
                return cred;
            }
        }
        // Reached when the preference was empty or the decryption yielded no characters.
        return null;
    }

    private PasswordCredential _maybeCreateCredential(String xmlKeyName, String credName) throws DeployException,
                                                                                                 CredentialInvalidException,
                                                                                                 CredStoreException {
        // A key already migrated by an earlier run is gone, so this returns null without setting
        // the flag, and a second migration changes nothing.
        if (!_sdkPrefs.containsKey(xmlKeyName)) {
            return null;
        }
        final PasswordCredential cred = _newCredential(xmlKeyName, credName);
        // If _newCredential throws, this removal and the flag are skipped, so the preference stays
        // in place for a later attempt.
        _sdkPrefs.removePreference(xmlKeyName);
        _updatePreferencesAndWallet = true;
        return cred;
    }

    /**
     * Saves the migrated credentials to the Credential Store and then saves
     * the IDE Preferences. Does nothing if no password was migrated.
     */
    private void _maybeUpdatePreferencesAndWalletFiles() throws JpsException,
                                                                PrivilegedActionException,
                                                                IOException {
        // The flag is set whenever any key was found, even if every credential came back null;
        // then only the preferences are saved, which persists the key removals.
        if (_updatePreferencesAndWallet) {

            // Null credentials are skipped on purpose: AndroidPasswordPreferences deletes the
            // stored entry when handed null, so passing one here would erase a credential already
            // in the store.
            if (null != _debugSigningCred) {
                _passwordPrefs.setAndroidDebugSigningCredential(_debugSigningCred);
            }
            if (null != _releaseSigningKeystoreCred) {
                _passwordPrefs.setAndroidReleaseSigningKeystoreCredential(_releaseSigningKeystoreCred);
            }
            if (null != _releaseSigningKeyCred) {
                _passwordPrefs.setAndroidReleaseSigningKeyCredential(_releaseSigningKeyCred);
            }
            // Saved only after every credential write has succeeded; if a write throws, this save
            // does not happen in this call.
            Preferences.getPreferences().save();
        }
    }

    public static AndroidPasswordPreferencesMigrator getInstance() {
        final Preferences preferences = Preferences.getPreferences();
        // Both collaborators are looked up from the global IDE preferences on each call, so every
        // migrator starts from fresh state.
        PlatformSDKsPrefs sdkPrefs = PlatformSDKsPrefs.getInstance(preferences);
        AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();
        return new AndroidPasswordPreferencesMigrator(sdkPrefs, passwordPrefs);
    }

    private AndroidPasswordPreferencesMigrator(PlatformSDKsPrefs sdkPrefs,
                                               AndroidPasswordPreferences passwordPrefs) {
        super();

        _sdkPrefs = sdkPrefs;
        _passwordPrefs = passwordPrefs;
        // The false flag and the three null fields are what the update step and the finally block
        // expect when nothing has been migrated.
        _updatePreferencesAndWallet = false;
        _releaseSigningKeystoreCred = null;
        _releaseSigningKeyCred = null;
        _debugSigningCred = null;
    }

    private PlatformSDKsPrefs _sdkPrefs;
    private AndroidPasswordPreferences _passwordPrefs;
    /**
     * Becomes true once any password key has been found and removed from the preferences.
     */
    private boolean _updatePreferencesAndWallet;
    private PasswordCredential _releaseSigningKeyCred;
    private PasswordCredential _releaseSigningKeystoreCred;
    private PasswordCredential _debugSigningCred;
}
