package oracle.adfmf.framework.dt.deploy.common.ui;

import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Holds the signing certificate paths and password credentials for the Windows Release and Debug
 * configurations. After invalidate() runs, every getter throws IllegalStateException, so the
 * credentials cannot be read once they are invalidated.
 */
public class WindowsSigningOptions {

    /**
     * Constructor for WindowsSigningOptions.
     *
     * @param releaseSigningCertificationPath The Windows Release signing certificate. Can be {@code null}
     * @param releaseSigningPasswordCred The Windows Release credential that holds the password fo the signing certificate.
     *                                   Can be {@code null} if the password is empty
     * @param debugSigningCertificationPath The Windows Debug signing certificate. Can be {@code null}
     * @param debugSigningPasswordCred The Windows Debug credential that holds the password fo the signing certificate.
     *                                 Can be {@code null} if the password is empty
     * @throws CredentialInvalidException Thrown if a signing password credential is invalid.
     * @throws CredStoreException Thrown if a credential cannot be copied.
     */
    public WindowsSigningOptions(
        String releaseSigningCertificationPath,
        PasswordCredential releaseSigningPasswordCred,
        String debugSigningCertificationPath,
        PasswordCredential debugSigningPasswordCred
    ) throws CredentialInvalidException,
             CredStoreException {
        _releaseSigningCertificationPath = releaseSigningCertificationPath;
        // Stores the result of copyCredential, not the caller's object. The caller may therefore
        // invalidate its own credential right after construction, as WindowsSigningPanel.onExit
        // does in its finally block. A null argument stands for an empty password.
        _releaseSigningPasswordCred = EncryptionUtils.copyCredential(releaseSigningPasswordCred);
        _debugSigningCertificationPath = debugSigningCertificationPath;
        _debugSigningPasswordCred = EncryptionUtils.copyCredential(debugSigningPasswordCred);
    }
    
    /**
     * Invalidates the object making most of its methods unusable.
     */
    public void invalidate() {
        // Credentials are invalidated before the flag is cleared. The paths stay set but can no
        // longer be reached through the getters.
        EncryptionUtils.invalidateCredential(_releaseSigningPasswordCred);
        EncryptionUtils.invalidateCredential(_debugSigningPasswordCred);
        _stateIsValid = false;
    }

    /**
     * Returns the the Windows Release signing certificate. Can be {@code null}
     *
     * @return the Windows Release signing certificate. Can be {@code null}
     *
     * @throws IllegalStateException if the object has been {@link #invalidate()}d.
     */
    public String getReleaseSigningCertificatePath() {
        _validateState();
        return _releaseSigningCertificationPath;
    }
    
    /**
     * Returns the Windows Release credential that holds the password fo the signing certificate.
     * Can be {@code null} if the password is empty
     *
     * @return the Windows Release credential that holds the password fo the signing certificate.
     *         Can be {@code null} if the password is empty
     *
     * @throws IllegalStateException if the object has been {@link #invalidate()}d.
     */
    public PasswordCredential getReleaseSigningPasswordCredential() {
        _validateState();
        return _releaseSigningPasswordCred;
    }
    
    /**
     * Returns the Windows Debug signing certificate. Can be {@code null}
     *
     * @return the Windows Debug signing certificate. Can be {@code null}
     *
     * @throws IllegalStateException if the object has been {@link #invalidate()}d.
     */
    public String getDebugSigningCertificatePath() {
        _validateState();
        return _debugSigningCertificationPath;
    }
    
    /**
     * Returns the Windows Debug credential that holds the password fo the signing certificate.
     * Can be {@code null} if the password is empty
     *
     * @return the Windows Debug credential that holds the password fo the signing certificate.
     *         Can be {@code null} if the password is empty
     *
     * @throws IllegalStateException if the object has been {@link #invalidate()}d.
     */
    public PasswordCredential getDebugSigningPasswordCredential() {
        _validateState();
        return _debugSigningPasswordCred;
    }
    
    /**
     * Every getter calls this first. It throws IllegalStateException with no message once
     * invalidate() has run, and nothing sets the flag back to true.
     */
    private void _validateState() {
        if (!_stateIsValid) {
            throw new IllegalStateException();
        }
    }
    
    // The Windows Release signing certificate. Can be null
    private final String _releaseSigningCertificationPath;
    
    // The PasswordCredential that holds the password for the signing certificate
    // Can be null if the password is empty
    private final PasswordCredential _releaseSigningPasswordCred;
    
    // The Windows Debug signing certificate. Can be null
    private final String _debugSigningCertificationPath;
    
    // The PasswordCredential that holds the password for the signing certificate
    // Can be null if the password is empty
    private final PasswordCredential _debugSigningPasswordCred;
    
    // True if the object is in a valid state.
    private boolean _stateIsValid = true;
}
