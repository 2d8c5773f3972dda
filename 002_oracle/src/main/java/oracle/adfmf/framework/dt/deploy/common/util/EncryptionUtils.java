/*
 * Manages the life of passwords. Credentials are built on private copies of the char arrays,
 * callers zero their own arrays with the zero helpers, and invalidateCredential wipes a
 * credential's stored array in place. Old preference passwords become characters through
 * decryptWithPadding followed by removeZeroPad, both relying on AESEncrypter.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.util.Arrays;

import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Helpers for passwords held as char[] (never as String, so that they can be zeroed after use)
 * and for the PasswordCredentials that carry them to and from the credential store.
 */
public final class EncryptionUtils {
    private EncryptionUtils() {
    }

    /**
     * A credential named credName holding a copy of the password; the caller may zero its own
     * array afterwards.
     */
    public static PasswordCredential createCredential(String credName, char[] password) {
        if (null == credName || null == password) {
            // A null name or password is refused with IllegalArgumentException; an empty password
            // is accepted.
            throw new IllegalArgumentException();
        }
        return new _PasswordCredential(credName, Arrays.copyOf(password, password.length));
    }

    /**
     * An independent copy of the credential (null for null), which stays valid when the original
     * is invalidated.
     */
    public static PasswordCredential copyCredential(PasswordCredential credential) {
        if (null == credential) {
            return null;
        }
        final char[] password = credential.getPassword();
        // A null password becomes an empty array, so the copy never holds null.
        return new _PasswordCredential(credential.getName(),
                                       null == password ? new char[0] : Arrays.copyOf(password, password.length));
    }

    /**
     * Zeroes the password the credential holds. Null is ignored.
     */
    public static void invalidateCredential(PasswordCredential credential) {
        if (null != credential) {
            // For the credentials built here, getPassword returns the held array, so zeroing it
            // wipes the stored password and later reads see only '\0' characters.
            zeroCharBuffer(credential.getPassword());
        }
    }

    public static void zeroCharBuffer(char[] buffer) {
        if (null != buffer) {
            Arrays.fill(buffer, '\0');
        }
    }

    public static void zeroByteBuffer(byte[] buffer) {
        if (null != buffer) {
            Arrays.fill(buffer, (byte)0);
        }
    }

    /**
     * True for a non-null array with at least one element.
     */
    public static boolean hasLength(char[] buffer) {
        return null != buffer && buffer.length > 0;
    }

    /**
     * Decrypts a password that an earlier release kept encrypted in the preferences. The result
     * still carries its zero padding (see removeZeroPad). The decryption key is a placeholder
     * here, so decryption fails with a DeployException.
     */
    public static char[] decryptWithPadding(char[] encryptedValue) throws DeployException {
        // Declared outside the try so the finally block can zero it; it stays null if the hex
        // conversion throws, and zeroByteBuffer ignores null.
        byte[] keyValue = null;
        try {
            keyValue = AESEncrypter.hexStringToByteArray(_PREFERENCES_KEY);
            return AESEncrypter.decryptWithPadding(encryptedValue, keyValue);
        } catch (NumberFormatException e) {
            throw new DeployException(e);
        } finally {
            zeroByteBuffer(keyValue);
        }
    }

    /**
     * The decrypted value without the zero bytes that padded it to the AES block size.
     */
    public static char[] removeZeroPad(char[] paddedValue) throws DeployException {
        return AESEncrypter.removeZeroPad(paddedValue);
    }

    /** Placeholder for the key of the old encrypted preference passwords. */
    private static final String _PREFERENCES_KEY = "REPLACE_WITH_64_HEX_CHAR_PREFERENCES_KEY";

    /**
     * A credential whose password array is returned as is, so that invalidating it zeroes the
     * password it holds.
     */
    private static final class _PasswordCredential implements PasswordCredential {
        _PasswordCredential(String name, char[] password) {
            _name = name;
            // Stores the array without copying; createCredential and copyCredential always pass a
            // fresh array, so each credential owns its own.
            _password = password;
        }

        public String getName() {
            return _name;
        }

        public char[] getPassword() {
            return _password;
        }

        private final String _name;
        private final char[] _password;
    }
}
