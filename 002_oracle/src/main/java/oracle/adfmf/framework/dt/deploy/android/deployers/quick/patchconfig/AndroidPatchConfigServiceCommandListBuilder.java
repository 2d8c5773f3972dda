/*
 * Assembles the argument list for running the patchconfig tool: first the arguments that invoke
 * the executable, then the tool's options. Both groups come from option providers handed out by
 * the two factories given at construction; the common factory covers platform, source root,
 * destination folder and manifest path, and the Android factory adds the debug bridge path.
 * Nothing is cached, so each getCommandList call builds a fresh list and queries every provider
 * again.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options.AndroidPatchConfigOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;

/**
 * An Android specialized implementation of a patchconfig process command builder.
 *
 */
public class AndroidPatchConfigServiceCommandListBuilder implements CommandListBuilder
{
    private final PatchConfigCommonOptionProviderFactory _commonOptionProviderFactory;
    private final AndroidPatchConfigOptionProviderFactory _androidOptionProviderFactory;

    public AndroidPatchConfigServiceCommandListBuilder(final PatchConfigCommonOptionProviderFactory commonOptionProviderFactory,
                                                       final AndroidPatchConfigOptionProviderFactory androidOptionProviderFactory)
    {
        _commonOptionProviderFactory = commonOptionProviderFactory;
        _androidOptionProviderFactory = androidOptionProviderFactory;
    }

    @Override
    public List<String> getCommandList() throws MobileException
    {
        final List<String> cmdList = new ArrayList<String>();

        // Order matters: the executable arguments must lead so that the options appended after
        // them are read as arguments to that executable.
        cmdList.addAll(_getArgumentsToInvokePatchConfigAsAnExecutable());
        cmdList.addAll(_getPatchConfigCommandLineArguments());

        return cmdList;
    }

    private List<String> _getArgumentsToInvokePatchConfigAsAnExecutable() throws MobileException
    {
        return _commonOptionProviderFactory.getPatchConfigExecutableArgumentsProvider().getOptionArguments();
    }

    // Returns the list of patchconfig command line arguments.
    private List<String> _getPatchConfigCommandLineArguments() throws MobileException
    {
        final List<String> argList = new ArrayList<String>();

        // Options are appended in a fixed order (target platform, source root, destination,
        // manifest, then adb path), and each provider contributes its own key and value tokens;
        // for example the adb provider yields "-AndroidDebugBridgePath" followed by the resolved
        // path.
        argList.addAll(_commonOptionProviderFactory.getTargetPlatformOptionProvider().getOptionArguments());
        argList.addAll(_commonOptionProviderFactory.getSourceApplicationRootFolderOptionProvider().getOptionArguments());
        argList.addAll(_commonOptionProviderFactory.getDestinationFolderPathOptionProvider().getOptionArguments());
        argList.addAll(_commonOptionProviderFactory.getManifestFilePathOptionProvider().getOptionArguments());

        // Add Android specialized options.
        argList.addAll(_androidOptionProviderFactory.createAndroidDebugBridgePathOptionProvider().getOptionArguments());

        return argList;
    }
}
