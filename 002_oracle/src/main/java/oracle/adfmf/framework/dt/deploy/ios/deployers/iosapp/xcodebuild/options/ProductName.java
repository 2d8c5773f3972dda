package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Represents the PRODUCT_NAME setting of the name of the product
 * provided on the command line to an xcodebuild command
 */
public class ProductName implements CommandLineOptionArgumentsProvider {    
    
    private final IosFileUtils _iosFiles;
    
    public ProductName(final IosFileUtils iosFiles) {
        _iosFiles = iosFiles;
    }
        
    /**
     * Gets the product build name the xcodebuild build tool will generate
     * @return iOS app bundle name, without the *.app extension, that the xcode build
     * tool will build
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_getXcodebuildOption());
        return argList;
    }
    
    /**
     * Forms PRODUCT_NAME=<bundle name without .app>; for example, a bundle MyApp.app gives
     * PRODUCT_NAME=MyApp. The name is read from iosFiles on every call.
     */
    public final String _getXcodebuildOption() {
        final String BUILD_SETTING_PRODUCT_NAME = "PRODUCT_NAME";
        String setting = BUILD_SETTING_PRODUCT_NAME + "=" + _iosFiles.getApplicationBundleNameNoExt();
        return setting;
    }
}
