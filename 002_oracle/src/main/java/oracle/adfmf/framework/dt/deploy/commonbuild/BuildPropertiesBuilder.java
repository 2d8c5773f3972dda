package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;

/**
 * Creates the build.properties file based on the translation
 * of the build configuration produced by JDeveloper.
 */
public class BuildPropertiesBuilder {
    /**
     * Create the build.properties file. It contains a reference to the absolute paths
     * of the application config json and the build configuration json.
     * @param buildPropertiesFileUrl : build.properties file full path.
     * @param appConfigPath : Path to application-config.json file.
     * @param buildConfigPath : Path to build-config.json file.
     * @throws MobileException
     */
    public static void createBuildPropertiesFile(String appConfigPath, 
                                                 String buildConfigPath, 
                                                 URL buildPropertiesFileUrl) throws MobileException {
        // Any failure, including converting the URL to a URI, becomes a MobileException naming
        // build.properties, with the cause kept.
        final List<String> buildProperties = _createBuildPropertiesList(appConfigPath, buildConfigPath);

        try {
            FileUtils.writeStringListToFile(buildProperties, FileUtils.toURI(buildPropertiesFileUrl), ADFMobileConstants.LINE_SEP);
        } 
        catch (final Exception e) {
            throw new MobileException("Failed to write build.properties", e);
        }
    }

    /**
     * Create list of lines that make up the build.properties file.
     * @return
     */
    private static List<String> _createBuildPropertiesList(String appConfigPath, String buildConfigPath)  {
        // The order is fixed: app.config first, then build.config.
        final List<String> buildProperties = new ArrayList<String>();
        
        // add application and build configurations:
        buildProperties.add(_buildPropertiesEntry(BuildPropertiesBuilder._APP_CONFIG_PARAM_NAME, appConfigPath));
        buildProperties.add(_buildPropertiesEntry(BuildPropertiesBuilder._BUILD_CONFIG_PARAM_NAME, buildConfigPath));

        return buildProperties;
    }

    private static String _buildPropertiesEntry(String propName, String propValue) {
        // Example: ("app.config", "/out/application-config.json") gives
        // "app.config=/out/application-config.json". The value is written as given.
        return String.format("%s%s%s", propName, "=", propValue);
    }

    private static final String _APP_CONFIG_PARAM_NAME = "app.config";
    private static final String _BUILD_CONFIG_PARAM_NAME = "build.config";
}
