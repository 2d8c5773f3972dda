package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.deploy.CommandLineTokenizer;

/**
 * Represents command-line arguments to the invocation of the xcodebuild tool 
 * as additional build arguments.
 *  
 * Note that since arguments are entered by users, it is possible to enter arguments
 * that this project template does not explicitly provide, however these
 * arguments are forwarded on to the xcodebuild tool.
 */
public class AdditionalBuildArguments implements CommandLineOptionArgumentsProvider {
    private final McIosFrameworkProfile _iosProfile;
    
    public AdditionalBuildArguments(final McIosFrameworkProfile iosProfile) {
        _iosProfile = iosProfile;
    }
    
    /**
     * Splits the user's free-text arguments into separate tokens, so each reaches xcodebuild as
     * its own argument. When nothing was entered, the list is empty.
     */
    public final List<String> getOptionArguments() throws MobileException {
        final List<String> argList = new ArrayList<String>();
        final String additionalBuildArguments = _getAdditionalBuildArguments();
        if(ModelUtil.hasLength(additionalBuildArguments)) {
            final CommandLineTokenizer cmdLineTokenizer = new CommandLineTokenizer();
            // The tokenizer is given no macro values.
            final Map<String, String> emptyMacroMap = new HashMap<String, String>();
            final String[] additionalArgs = cmdLineTokenizer.toArgs(additionalBuildArguments, emptyMacroMap);
            for(String currArg : additionalArgs) {
                // Tokens are trimmed and blank ones are dropped, so stray spaces never become
                // empty arguments to xcodebuild.
                String trimmedArg = currArg.trim();
                if(ModelUtil.hasLength(trimmedArg)) {
                    argList.add(trimmedArg);
                }
            }
        }
        return argList;
    }
    
    /**
     * Returns the additional building arguments to pass to the Xcode compiler
     * when invoking configurations, or installing the build product.
     * 
     * @return the additional building arguments to pass to the Xcode compiler
     * when invoking configurations, or installing the build product.
     */
    private final String _getAdditionalBuildArguments() {
        return IosDeployUtil.getAdditionalBuildArguments(_iosProfile);
    }
}
