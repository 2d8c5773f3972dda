package oracle.adfmf.framework.dt.preferences.omss;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

/**
 * Maintains the containerization preference data.
 */
public class ContainerizationPreferenceData extends HashStructureAdapter {
    /**
     * Constructor
     */
    private ContainerizationPreferenceData(HashStructure data) {
        // Private, so instances are made only through getInstance.
        super(data);
    }

    /**
     * Key to use to retrieve HashStructure data.
     */
    public static final String DATA_KEY =
        "oracle.adfmf.framework.dt.preferences.omss.ContainerizationPreferenceData";

    public static ContainerizationPreferenceData getInstance(TraversableContext tc) {
        return getInstance(tc.getPropertyStorage());
    }

    public static ContainerizationPreferenceData getInstance(PropertyStorage storage) {
        // A new adapter is made on each call over the structure found or created under DATA_KEY.
        return new ContainerizationPreferenceData(findOrCreate(storage, DATA_KEY));
    }

    /**
     * The key to store OMSS Security app install folder path in the hash.
     */
    private static final String _KEY_OMSS_APP_TOOL_INSTALL_FOLDER_PATH =
        "OmssContainerizationAppToolInstallFolderPath";

    public String getOmssAppToolInstallFolderPath() {
        String omssApplicationPath = _hash.getString(_KEY_OMSS_APP_TOOL_INSTALL_FOLDER_PATH);

        // A null or empty stored value falls back to the default, so storing an empty path makes
        // the next read return the default.
        return ModelUtil.hasLength(omssApplicationPath) ? omssApplicationPath : getDefaultOmssAppInstallFolderUrl();
    }

    public void setOmssAppToolInstallFolderPath(String folderAbsolutePath) {
        _hash.putString(_KEY_OMSS_APP_TOOL_INSTALL_FOLDER_PATH, folderAbsolutePath);
    }

    /**
     * Returns the default install folder for the OMSS application, or an empty string if there is none.
     * @return
     */
    private static String getDefaultOmssAppInstallFolderUrl() {
        // Only macOS has a default install folder; elsewhere the empty string makes the panel show
        // an empty field.
        final boolean isMac = PlatformUtils.isMac();
        if (isMac) {
            final String OMSS_CONTAINERIZATION_APP_DEFAULT_INSTALL_PATH = "/opt/Oracle/omss/";
            return OMSS_CONTAINERIZATION_APP_DEFAULT_INSTALL_PATH;
        }

        return "";
    }
}
