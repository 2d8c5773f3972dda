package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.PlistUtils;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Represents the ADD_SETTINGS_BUNDLE xcodebuild input setting
 */
public class AddSettingsBundle implements CommandLineOptionArgumentsProvider {
    
    /**
     * The file helper and logger are only handed on to PlistUtils.hasPreferences when the argument
     * is built.
     */
    private final IosFileUtils _iosFiles;
    private final Logger _logger;

    /**
     * Initializes instances of this class
     * @param iosFiles iOS deployment files helper utility
     * @param logger Logger
     */
    public AddSettingsBundle(final IosFileUtils iosFiles, final Logger logger) {
        _iosFiles = iosFiles;
        _logger = logger;
    }
    
    /**
     * Gets the ADD_SETTINGS_BUNDLE xcodebuild input setting
     * @return the ADD_SETTINGS_BUNDLE xcodebuild input setting
     * @throws MobileException if checking for the application preferences fails.
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() throws MobileException {
        // The preference check runs on every call, so the setting always reflects the
        // application's current preferences.
        try {
            List<String> argList = new ArrayList<String>();
            argList.add(_getBuildSettingArgument());
            return argList;
        } catch (DeployException deployExcept) {
            // convert internal deployer exception to a Mobile exception the MCIDE can display
            throw new MobileException(deployExcept);
        }
    }
    
    /**
     * Builds ADD_SETTINGS_BUNDLE=YES when the application has preferences and
     * ADD_SETTINGS_BUNDLE=NO otherwise. A DeployException from the check is passed up unchanged.
     */
    private final String _getBuildSettingArgument() throws DeployException {
        final String BUILD_SETTING_ADD_SETTINGS_BUNDLE = "ADD_SETTINGS_BUNDLE";
        boolean existPreferences = PlistUtils.hasPreferences(_iosFiles, _logger);
        
        // xcodebuild settings take YES or NO, not true or false.
        String hasSettingsBundle = existPreferences ? "YES" : "NO";
        String setting = BUILD_SETTING_ADD_SETTINGS_BUNDLE + "=" + hasSettingsBundle;
        return setting;
    }
}
