package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.net.URL;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.options.C14nOptionKeyStoreAlias;
import oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.options.C14nOptionKeyStoreFilePath;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.common.util.omss.options.C14nOptionProviderFactory;

/**
 *   Factory of option instances used to create a c14n-driven android Apk file
 *   containerization.
*/
public class AndroidC14nOptionProviderFactory extends C14nOptionProviderFactory {

    // Reader for the keystore and key alias used for signing.
    private final SigningCredentialsReader _signingCredentialsReader;

    /**
     * Creates a new instance.
     *
     * @param signingCredentialsReader reader for the signing keystore and key alias.
     * @param inputApkFileUrl the input Apk file to containerize via the OMSS C14n tool.
     * @param outputContainerizedApkFileUrl the fully qualified filename/URL to the containerized
     * Apk final output file.
     */
    public AndroidC14nOptionProviderFactory(SigningCredentialsReader signingCredentialsReader,
                                        URL inputApkFileUrl,
                                        URL outputContainerizedApkFileUrl) {
        // The superclass holds the input and output URLs. This class adds only the keystore
        // options read from the signing reader.
        super(inputApkFileUrl, outputContainerizedApkFileUrl);
        _signingCredentialsReader = signingCredentialsReader;
    }

    /**
     * A new provider is built on every call. The keystore URL is read from the reader now, not
     * when the factory is constructed.
     */
    public final CommandLineOptionArgumentsProvider createKeyStoreFileArgument() {
        final URL keystoreFileUrl = _signingCredentialsReader.getKeystoreUrl();
        return new C14nOptionKeyStoreFilePath(keystoreFileUrl);
    }

    /**
     * The alias is read from the same reader as the keystore URL, so both arguments describe the
     * same signing identity.
     */
    public final CommandLineOptionArgumentsProvider createKeyStoreAliasArgument() {
        final String keyStoreAlias = _signingCredentialsReader.getKeyAlias();
        return new C14nOptionKeyStoreAlias(keyStoreAlias);
    }
}
