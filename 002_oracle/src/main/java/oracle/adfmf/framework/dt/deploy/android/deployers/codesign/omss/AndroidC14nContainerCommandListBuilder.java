package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.ide.net.URLFileSystem;

/**
 *  Utility class to build a command list that can be used to execute the Oracle
 *  Mobile Security Suite c14n tool for Android APK containerization.
 *
 */
public class AndroidC14nContainerCommandListBuilder implements CommandListBuilder {
    private final AndroidC14nOptionProviderFactory _c14nOptionProviderFactory;
    private final C14nFile _c14nFile;

    /**
     *  Create a new instance.
     *  @param androidC14nOptionProviderFactory factory to create c14n tool option and
     *  argument instance.
     *  @param c14nFile the c14n tool to execute.
     */
    public AndroidC14nContainerCommandListBuilder(AndroidC14nOptionProviderFactory androidC14nOptionProviderFactory, C14nFile c14nFile) {
        super();
        // Java assertions run only when enabled with -ea. Without them, a null argument is stored
        // and fails later in getCommandList.
        assert androidC14nOptionProviderFactory != null;
        assert c14nFile != null;

        _c14nOptionProviderFactory = androidC14nOptionProviderFactory;
        _c14nFile = c14nFile;
    }

    /**
     * Returns a list of command arguments to containerize an Android APK file
     * like the one that exists at the c14n input file URL specifed in the
     * <code>AndroidC14nOptionProviderFactory</code> instance.
     * @return list of instructions to containerize an Android APK file.
     * <code>List</code> object.
     */
    @Override
    public List<String> getCommandList() throws MobileException {
        final String c14nPath = _getC14nPlatformPath();

        //The arguments to the c14n tool are returned in the appropriate order
        //by the CommandLineOptionArgumentsProvider implementations.
        final List<String> arguments = _getC14nCommandLineOptions();

        List<String> cmdList = new ArrayList<String>();
        //First is the command to execute the OMSS c14n tool
        cmdList.add(c14nPath);
        // The executable path must stay at index 0. The tool's arguments follow in the order they
        // were produced.
        cmdList.addAll(arguments);
        return cmdList;
    }

    /**
     * The process launcher needs a native file system path rather than a URL, so the c14n file URL
     * is converted here.
     */
    private String _getC14nPlatformPath() {
        final URL c14nUrl = _c14nFile.getFileUrl();
        return URLFileSystem.getPlatformPathName(c14nUrl);
    }

    /**
     * The order of the option groups is the order the tool receives them: inject, input, output,
     * MAF flag, secure storage, keystore file, keystore alias. The keystore providers are created
     * on each call, so the signing reader is consulted at this point.
     */
    private List<String> _getC14nCommandLineOptions() throws MobileException {
        final List<String> argList = new ArrayList<String>();
        argList.addAll(_c14nOptionProviderFactory.getInject().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getInputAppPath().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getOutputApplicationPath().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getIdentifyAsMafApplication().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.getSecureStorage().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.createKeyStoreFileArgument().getOptionArguments());
        argList.addAll(_c14nOptionProviderFactory.createKeyStoreAliasArgument().getOptionArguments());
        return argList;
    }

}
