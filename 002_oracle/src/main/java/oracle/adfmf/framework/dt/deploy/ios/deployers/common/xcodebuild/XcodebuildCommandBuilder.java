/*
 * Assembles an xcodebuild command line as a list of strings: the tool name from IosDeployUtil
 * first, then the arguments of whatever option providers a subclass returns. getCommandList is
 * final, so subclasses shape the command only through getOptionArgumentProviders. The arguments of
 * each provider are appended in the iteration order of the returned set, so a subclass that needs
 * a fixed argument order must return an ordered set.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.common.xcodebuild;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;

public abstract class XcodebuildCommandBuilder implements CommandListBuilder {
    protected final XcodebuildOptionFactory _optionFactory;

    public XcodebuildCommandBuilder(XcodebuildOptionFactory xcodebuildOptionFactory) {
        _optionFactory = xcodebuildOptionFactory;
    }

    /**
     * The tool name is always element 0. For example, providers yielding [a] and then [b, c] give
     * [tool, a, b, c].
     */
    @Override
    public final List<String> getCommandList() throws MobileException {
        List<String> cmdList = new ArrayList<String>();

        String executableName = IosDeployUtil.getXcodebuildToolName();
        cmdList.add(executableName);

        List<String> arguments = _getXcodebuildCommandLineOptions();
        cmdList.addAll(arguments);

        return cmdList;
    }

    private List<String> _getXcodebuildCommandLineOptions() throws MobileException {
        List<String> argList = new ArrayList<String>();
        
        // A MobileException from any provider ends the loop and propagates out of getCommandList,
        // so no partial list is returned.
        for (CommandLineOptionArgumentsProvider optionProvider: this.getOptionArgumentProviders()) {
            argList.addAll(optionProvider.getOptionArguments());
        }
        
        return argList;
    }

    /**
     * Contract: subclass must return nonnull value.
     */
    protected abstract Set<CommandLineOptionArgumentsProvider> getOptionArgumentProviders();
}
