package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

/**
 * C14n command line option builder that can build a command line option that
 * specifies the path to the key store file of interest
 */
public class C14nOptionKeyStoreFilePath implements CommandLineOptionArgumentsProvider {
    private final URL _keystoreFileUrl;

    /**
     * Kept as a URL and converted to a file path only when the arguments are built.
     */
    public C14nOptionKeyStoreFilePath(URL keystoreFileUrl) {
        _keystoreFileUrl = keystoreFileUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<String> getOptionArguments() {
        return _getC14nArgumentsThatIdentifySourceBuiltApplication();
    }

    /**
     * Builds a new two-element list on each call: the flag, then the keystore location as a
     * platform path. The URL form is not passed because the command line takes a file path.
     */
    private final List<String> _getC14nArgumentsThatIdentifySourceBuiltApplication() {
        List<String> argList = new ArrayList<String>();

        final String ARGUMENT_KEYSTORE_FILE_PATH = "-keystore";

        final String keystoreFilePath = URLFileSystem.getPlatformPathName(_keystoreFileUrl);
        
        // The flag must come right before the path, which the tool reads as its value.
        argList.add(ARGUMENT_KEYSTORE_FILE_PATH);
        argList.add(keystoreFilePath);
        
        return argList;
    }
}
