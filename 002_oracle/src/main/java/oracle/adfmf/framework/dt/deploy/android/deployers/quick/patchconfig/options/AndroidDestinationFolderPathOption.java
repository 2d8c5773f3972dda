/*
 * Builds the on-device destination folder option from the app bundle id; for bundle id
 * com.example.app, getDestinationFolderPath returns /data/data/com.example.app/storage/assets.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.DestinationFolderPathOption;

public class AndroidDestinationFolderPathOption extends DestinationFolderPathOption
{
    private final static String _DESTINATION_FOLDER_PATH_PATTERN = "/data/data/%s/storage/assets";

    private final String _appBundleId;

    public AndroidDestinationFolderPathOption(String appBundleId)
    {
        _appBundleId = appBundleId;
    }

    @Override
    protected String getDestinationFolderPath()
    {
        final String destinationFolderPath = String.format(_DESTINATION_FOLDER_PATH_PATTERN, _appBundleId);

        return destinationFolderPath;
    }
}
