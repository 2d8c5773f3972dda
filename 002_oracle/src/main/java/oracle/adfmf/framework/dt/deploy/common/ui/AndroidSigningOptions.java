/*
 * Holds the Android keystore path, key alias and three password credentials (release keystore,
 * release key, debug) as one value passed between the signing panel and its callers. The
 * constructor stores the results of EncryptionUtils.copyCredential rather than the caller's
 * objects, so the caller can invalidate its own credentials afterwards, as
 * AndroidSigningPanel.onExit does in its finally block. Once invalidate runs, every getter fails
 * through _validateState, so an instance cannot be read after that point.
 */
package oracle.adfmf.framework.dt.deploy.common.ui;

import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.PasswordCredential;

public final class AndroidSigningOptions
{
    /**
     * Any exception from copyCredential propagates unchanged, so if one of the three credentials
     * fails, no instance is created.
     */
    public AndroidSigningOptions(final String releaseSigningKeystorePath,
                                 final String releaseSigningKeyAlias,
                                 final PasswordCredential releaseSigningKeystoreCred,
                                 final PasswordCredential releaseSigningKeyCred,
                                 final PasswordCredential debugSigningCred) throws CredentialInvalidException, CredStoreException
    {
        _releaseSigningKeystorePath = releaseSigningKeystorePath;
        _releaseSigningKeyAlias =  releaseSigningKeyAlias;
        // copy all passed in credentials to avoid credential reference aliasing issues
        _releaseSigningKeystoreCred = EncryptionUtils.copyCredential(releaseSigningKeystoreCred);
        _releaseSigningKeyCred = EncryptionUtils.copyCredential(releaseSigningKeyCred);
        _debugSigningCred = EncryptionUtils.copyCredential(debugSigningCred);
    }

    /**
     * Invalidates this object.  Calls to access any of its properties after this point will throw
     * an {@link IllegalStateException}
     */
    public void invalidate()
    {
        // The getters return these same stored references, so a credential obtained earlier from a
        // getter is the object invalidated here.
        EncryptionUtils.invalidateCredential(_releaseSigningKeystoreCred);
        EncryptionUtils.invalidateCredential(_releaseSigningKeyCred);
        EncryptionUtils.invalidateCredential(_debugSigningCred);
        // The path and alias strings are not cleared. They are only hidden behind the state check
        // from now on.
        _stateIsValid = false;
    }

    public String getReleaseSigningKeystorePath()
    {
        _validateState();
        return _releaseSigningKeystorePath;
    }

    public String getReleaseSigningKeyAlias()
    {
        _validateState();
        return _releaseSigningKeyAlias;
    }

    public PasswordCredential getReleaseSigningKeystoreCredential()
    {
        _validateState();
        return _releaseSigningKeystoreCred;
    }

    public PasswordCredential getReleaseSigningKeyCredential()
    {
        _validateState();
        return _releaseSigningKeyCred;
    }

    public PasswordCredential getDebugSigningCredential()
    {
        _validateState();
        return _debugSigningCred;
    }

    /**
     * This is the shared guard for all five getters. It throws with no message once the flag is
     * false.
     */
    private void _validateState()
    {
        if (!_stateIsValid)
        {
            throw new IllegalStateException();
        }
    }

    private final String               _releaseSigningKeystorePath;
    private final String               _releaseSigningKeyAlias;
    private final PasswordCredential   _releaseSigningKeystoreCred;
    private final PasswordCredential   _releaseSigningKeyCred;
    private final PasswordCredential   _debugSigningCred;
    /**
     * The flag only ever goes from true to false. No method sets it back, so an invalidated
     * instance stays unusable.
     */
    private boolean _stateIsValid = true;
}
