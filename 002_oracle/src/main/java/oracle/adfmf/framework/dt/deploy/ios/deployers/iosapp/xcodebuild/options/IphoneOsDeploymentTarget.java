package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;

/**
 * Represents the iOS deployment target version setting being provided on the
 * command line to an xcodebuild command
 */
public class IphoneOsDeploymentTarget implements CommandLineOptionArgumentsProvider {
    
    private final McIosFrameworkProfile _iosProfile;
    
    public IphoneOsDeploymentTarget(final McIosFrameworkProfile iosProfile) {
        _iosProfile = iosProfile;
    }
        
    /**
     * Gets the xcodebuild setting arguments passed to the xcodebuild
     * build tool
     * @return iOS deployment target xcodebuild setting arguments passed to
     * the xcodebuild build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_getXcodeBuildSettingOption());
        return argList;
    }
    
    private final String _getXcodeBuildSettingOption() {
        // The minimum version is read from the profile on every call, so the setting follows the
        // profile's current value.
        final String minimumAppTargetVersion = IosDeployUtil.getMinimumIosVersion(_iosProfile);
        final String BUILD_SETTING_IPHONEOS_DEPLOYMENT_TARGET = "IPHONEOS_DEPLOYMENT_TARGET";
        // For example, a minimum version of 8.0 gives IPHONEOS_DEPLOYMENT_TARGET=8.0.
        String setting = BUILD_SETTING_IPHONEOS_DEPLOYMENT_TARGET + "=" + minimumAppTargetVersion;
        return setting;
    }
}
