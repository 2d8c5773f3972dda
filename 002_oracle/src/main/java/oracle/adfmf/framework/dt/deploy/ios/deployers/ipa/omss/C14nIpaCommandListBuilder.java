package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.IosC14nOptionProviderFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Builds a list of commands that is used by c14n to generate a containerized
 * IPA.
 */
public final class C14nIpaCommandListBuilder implements CommandListBuilder {

    private final IosC14nOptionProviderFactory _c14nOptionProviderFactory;
    private final C14nFile _c14nFile;

    public C14nIpaCommandListBuilder(IosC14nOptionProviderFactory c14nOptionProviderFactory,
                                     C14nFile c14nFile) {
        // These asserts run only when assertions are enabled. Otherwise a null argument surfaces
        // as a NullPointerException on the first call to getCommandList.
        assert (c14nOptionProviderFactory != null);
        assert (c14nFile != null);
        _c14nOptionProviderFactory = c14nOptionProviderFactory;
        _c14nFile = c14nFile;
    }

    /**
     * Get a List of Strings that represents the compmateC14n command and its
     * arguments.
     * 
     * @return a List of Strings.
     * @throws MobileException if the command line options cannot be built.
     */
    @Override
    public List<String> getCommandList() throws MobileException {
        String c14nPath = _getC14nPlatformPath();
        List<String> arguments = _getC14nCommandLineOptions();

        // The executable path must be the first element, because the process is launched from this
        // list and the first element names the program. The options follow in the order they were
        // built.
        List<String> cmdList = new ArrayList<String>();
        cmdList.add(c14nPath);
        cmdList.addAll(arguments);

        return cmdList;
    }

    /**
     * Gets the absolute OS specific platform path of the compmateC14n executable.
     * 
     * @return String of OS specific platform path of the compmateC14n executable.
     */
    private String _getC14nPlatformPath() {
        URL c14nUrl = _c14nFile.getFileUrl();
        return URLFileSystem.getPlatformPathName(c14nUrl);
    }

    /**
     * Gets the c14n command line options for creating a containerized IPA.
     * 
     * @return the c14n command line options as a List of Strings.
     */
    private List<String> _getC14nCommandLineOptions() throws MobileException {
        // Option groups are appended in a fixed order, inject first. The shown providers each
        // return a switch followed by its value, so every pair stays adjacent. The create* methods
        // return a new provider on every call.
        List<String> argList = new ArrayList<String>();

        // Get options for c14n
        argList.addAll(_c14nOptionProviderFactory.getInject().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getInputAppPath().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getOutputApplicationPath().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.createItunesArtwork().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getIdentifyAsMafApplication().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getSecureStorage().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.createCertificate().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.createProvisioningProfile().getOptionArguments());

        return argList;
    }
}
