/*
 * Hands out the argument providers used to assemble a patch-config command line. The three common
 * providers are built here from the app root URL and manifest path held since construction, while
 * subclasses decide the target platform and destination folder providers. Each of those three
 * returns a new provider on every call.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.net.URL;
import java.nio.file.Path;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

public abstract class PatchConfigCommonOptionProviderFactory {

    public abstract CommandLineOptionArgumentsProvider getTargetPlatformOptionProvider();

    public abstract CommandLineOptionArgumentsProvider getDestinationFolderPathOptionProvider();


    public final CommandLineOptionArgumentsProvider getManifestFilePathOptionProvider() {
        return new ManifestFilePathOption(_manifestFilePath);
    }

    public final CommandLineOptionArgumentsProvider getPatchConfigExecutableArgumentsProvider() {
        return new PatchConfigExecutableArgumentsProvider();
    }

    public final CommandLineOptionArgumentsProvider getSourceApplicationRootFolderOptionProvider() {
        return new SourceApplicationRootFolderOption(_appRootUrl);
    }

    /**
     * Neither argument is checked here; both are passed unchanged to the providers built later.
     */
    public PatchConfigCommonOptionProviderFactory(URL appRootUrl,
                                                  Path manifestFilePath) {
        _appRootUrl = appRootUrl;
         _manifestFilePath = manifestFilePath;
    }

    private final URL _appRootUrl;
    private final Path _manifestFilePath;
}
