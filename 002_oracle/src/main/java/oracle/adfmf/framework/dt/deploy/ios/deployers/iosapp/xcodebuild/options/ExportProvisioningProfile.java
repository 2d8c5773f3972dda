package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Provides -exportProvisioningProfile followed by the name of the provisioning profile used for
 * the export.
 */
public class ExportProvisioningProfile implements CommandLineOptionArgumentsProvider {
    
    private static final String _OPTION_EXPORT_PROVISIONING_PROFILE = "-exportProvisioningProfile";

    private final String _provisioningProfileName;
    
    public ExportProvisioningProfile(final String provisioningProfileName) {
        _provisioningProfileName = provisioningProfileName;
    }
    
    /**
     * Gets the -exportProvisioningProfile option argument and the name of
     * the provisioning profile to use when exporting the IPA file.
     * @return the -exportProvisioningProfile option argument and the name of
     * the provisioning profile to use when exporting the IPA file.
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        // The name must directly follow the tag. A null name is added to the list as null.
        argList.add(_OPTION_EXPORT_PROVISIONING_PROFILE);
        argList.add(_provisioningProfileName);
        return argList;
    }
}
