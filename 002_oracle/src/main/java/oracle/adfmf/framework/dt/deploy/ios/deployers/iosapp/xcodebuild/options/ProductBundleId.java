package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;

/**
 * Represents the PRODUCT_BUNDLE_IDENTIFIER setting of the bundle identifier
 * that the application bundle should specify as its CFBundleIdentifier value
 * in its .plist file.
 */
public class ProductBundleId implements CommandLineOptionArgumentsProvider {

    private final DeploymentOptions _iosDeploymentOptions;

    /**
     * Only the deployment options are kept here. The bundle id itself is read from them each time
     * the argument is built.
     */
    public ProductBundleId(final McIosFrameworkProfile iosProfile) {
        _iosDeploymentOptions = iosProfile.getDeploymentOptions();
    }

    /**
     * Gets the PRODUCT_BUNDLE_IDENTIFIER setting passed to the xcodebuild command.
     * @return the PRODUCT_BUNDLE_IDENTIFIER setting passed to the xcodebuild command.
     * @throws MobileException if a failure occurs.
     */
    @SuppressWarnings("unchecked")
    public List<String> getOptionArguments() throws MobileException {
        List<String> argList = new ArrayList<String>();
        argList.add(_getXcodebuildOption());
        return argList;
    }
    
    public final String _getXcodebuildOption() {
        final String BUILD_SETTING_PRODUCT_NAME = "PRODUCT_BUNDLE_IDENTIFIER";
        // Gives PRODUCT_BUNDLE_IDENTIFIER=<bundle id>, for example
        // PRODUCT_BUNDLE_IDENTIFIER=com.example.app. A null id is formatted as the text null.
        return String.format("%s%s%s", BUILD_SETTING_PRODUCT_NAME, "=",
                             _iosDeploymentOptions.getAppBundleId());
    }
}
