package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;

/**
 * Represents the TARGETED_DEVICE_FAMILY setting
 */
public class TargetedDeviceFamily implements CommandLineOptionArgumentsProvider {
    
    private final McIosFrameworkProfile _iosProfile;
    
    public TargetedDeviceFamily(final McIosFrameworkProfile iosProfile) {
        _iosProfile = iosProfile;
    }
    
    /**
     * Gets the command line setting passed to the xcodebuild command that specifies
     * the family of devices the xcode built product will be compatible with.
     * @return The command line setting passed to the xcodebuild command that specifies
     * the family of devices the xcode built product will be compatible with.
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_getBuildSettingArgument());
        return argList;
    }
    
    /**
     * Gets the TARGETED_DEVICE_FAMILY setting for the targeted devices to support
     * @return "TARGETED_DEVICE_FAMILY=1" for iPhone, "TARGETED_DEVICE_FAMILY=2"
     * for iPad, or "TARGETED_DEVICE_FAMILY=1,2" otherwise
     */
    @SuppressWarnings("unchecked")
    public final String _getBuildSettingArgument() {
        // The profile value is compared with the exact strings iPhone and iPad. It must be
        // non-null, because compareTo is called on it.
        String deviceFamily = IosDeployUtil.getTargetFamily(_iosProfile);
        
        final String BUILD_SETTING_TARGETED_DEVICE_FAMILY = "TARGETED_DEVICE_FAMILY";
        
        // targetFamily specifies a comma-separated list of device
        // families this build supports - 1 = iPhone, 2 = iPad
        String targetFamily = "1,2";
        
        // If the targeted device family is iPhone, only add the
        // value '1' to the targeted device types supported by the application bundle
        if (deviceFamily.compareTo("iPhone") == 0) {
            // An iPhone-only value gives TARGETED_DEVICE_FAMILY=1.
            targetFamily = "1";
        } else {
            if (deviceFamily.compareTo("iPad") == 0) {
                // If the targeted device family is iPad, only add the
                // value '2' to the targeted device types supported by the application bundle
                targetFamily = "2";
            }
        }
        // Matching is exact and case-sensitive. Any value other than iPhone or iPad, such as
        // iphone, keeps the default and gives TARGETED_DEVICE_FAMILY=1,2.
        final String setting = BUILD_SETTING_TARGETED_DEVICE_FAMILY + "=" + targetFamily;
        
        return setting;
    }
}
