/*
 * Signs the Android application by filling two option objects, one for the key tool and one for
 * the jar signer tool, from a signing-credentials reader chosen by the debug-mode flag in
 * AndroidOptions. In debug mode AndroidPackager first creates a debug key store, then
 * AndroidPackager.signApk runs in both modes. Option objects and credentials are invalidated in a
 * finally block whether signing succeeds or throws.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.jarsigner;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.core.AndroidPackager;
import oracle.adfmf.framework.dt.deploy.android.core.JarSignerToolOptions;
import oracle.adfmf.framework.dt.deploy.android.core.KeyToolOptions;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReaderFactory;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

public class JarSigner {

    /**
     * Returns a new instance on each call, bound to the given options; nothing is shared between
     * instances.
     */
    public static JarSigner getInstance(AndroidOptions androidOptions) {
        return new JarSigner(androidOptions);
    }

    public void signApplication(AndroidFileUtils af,
                                Logger logger) throws DeployException {
        // Declared outside the try so the finally block can reach them; they stay null if reading
        // credentials throws before assignment.
        PasswordCredential keystoreCred =
            null;
        PasswordCredential keyCred =
            null;
        KeyToolOptions keyToolOptions =
            new KeyToolOptions();
        JarSignerToolOptions jarSignerToolOptions =
            new JarSignerToolOptions();
        try {
            // The flag picks the credentials reader and decides whether a debug key store is
            // created; the distinguished-name and validity helpers read it again from the same
            // options.
            boolean isDebugMode =
                _androidOptions.getIsDebugMode();
            SigningCredentialsReader signingCredentials =
                _createAndroidSigningCredentialsReader(af, isDebugMode);
            keyToolOptions.setKeyStoreURL(signingCredentials.getKeystoreUrl());
            // In release mode both this and the validity are null, so the key tool options carry
            // neither value.
            keyToolOptions.setDistinguishedName(_getKeyDistinguishedName());
            keyToolOptions.setValidityIdDays(_getKeyValidity());
            keyToolOptions.setVerboseMode(_androidOptions.getIsVerboseMode());
            keyToolOptions.setJdkBinFolderURL(af.getJdkBinUrl());

            keyToolOptions.setKeyAlias(signingCredentials.getKeyAlias());
            keyCred =
                    signingCredentials.getSigningKeyCredential();
            keyToolOptions.setKeyPassword(keyCred.getPassword());
            keystoreCred = signingCredentials.getSigningKeystoreCredential();
            keyToolOptions.setKeyStorePassword(keystoreCred.getPassword());
            // Create the debug key store when in debug mode.
            if (isDebugMode) {
                AndroidPackager.createDebugKeyStore(keyToolOptions, logger);
            }

            // The jar signer reuses the alias, passwords and keystore URL read for the key tool,
            // so in debug mode it signs with the store created just above.
            jarSignerToolOptions.setFileToSignURL(af.getAndroidApplicationURL());
            jarSignerToolOptions.setKeyAlias(signingCredentials.getKeyAlias());
            jarSignerToolOptions.setKeyPassword(keyCred.getPassword());
            jarSignerToolOptions.setKeystorePassword(keystoreCred.getPassword());
            jarSignerToolOptions.setKeystoreURL(signingCredentials.getKeystoreUrl());
            jarSignerToolOptions.setVerboseMode(_androidOptions.getIsVerboseMode());
            jarSignerToolOptions.setJdkBinFolderURL(af.getJdkBinUrl());

            AndroidPackager.signApk(jarSignerToolOptions, logger);

        } finally {
            // Runs on success and on failure; the credentials may still be null here if an earlier
            // step threw.
            keyToolOptions.invalidate();
            jarSignerToolOptions.invalidate();
            EncryptionUtils.invalidateCredential(keystoreCred);
            EncryptionUtils.invalidateCredential(keyCred);
        }
    }

    private SigningCredentialsReader _createAndroidSigningCredentialsReader(AndroidFileUtils af,
            boolean isDebugMode) {

        SigningCredentialsReaderFactory signingCredentialsReaderFactory = new SigningCredentialsReaderFactory();
        // Debug mode builds a reader from the file utilities; release mode builds one that takes
        // no arguments.
        return isDebugMode ?
               signingCredentialsReaderFactory.createDebugSigningCredentialsReader(af) :
               signingCredentialsReaderFactory.createReleaseSigningCredentialsReader();
    }

    private String _getKeyDistinguishedName() {
        if (_androidOptions.getIsDebugMode()) {
            return _DEBUG_KEY_DIST_NAME;
        } else {
            return null;
        }
    }

    private String _getKeyValidity() {
        if (_androidOptions.getIsDebugMode()) {
            return _DEBUG_KEY_VALIDITY;
        } else {
            return null;
        }
    }

    private JarSigner(AndroidOptions androidOptions) {
        _androidOptions = androidOptions;
    }

    private final AndroidOptions _androidOptions;
    /**
     * Passed as the key validity only in debug mode; release signing passes null instead.
     */
    private final static String _DEBUG_KEY_VALIDITY =
        "10950";
    private final static String _DEBUG_KEY_DIST_NAME =
        "CN=Android Debug, O=Android, C=US";
}
