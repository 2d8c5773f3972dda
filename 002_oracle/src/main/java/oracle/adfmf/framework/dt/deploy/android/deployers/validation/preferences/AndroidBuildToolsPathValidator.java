package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * An Android specialized implementation of a validator for an Android build tools path (a preferences field).
 *
 */
public class AndroidBuildToolsPathValidator extends PreferenceFieldValidator
{
    @Override
    protected boolean isValid() throws IllegalStateException
    {
        // A path lookup failure arrives as an IllegalStateException. The validate method catches
        // it and reports the stack trace along with the field message.
        return _isValidAndroidBuildToolsPath();
    }

    @Override
    protected String getFriendlyPreferenceFieldName()
    {
        // Uses the preference page label so the error names the field as the user sees it.
        final String decoratedPreferenceLabel =
            MobileResourceUtils.getText("ANDROID_BUILD_TOOLS_LOCATION_LABEL");

        // Strip off any mnemonic or colon character(s) in the preference label name as we wish to display just the name.
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }

    // Returns whether the Android build tools path is a valid one.
    private boolean _isValidAndroidBuildToolsPath() throws IllegalStateException
    {
        final String buildToolsPath = _getAndroidBuildToolsPath();

        // Whether the directory is acceptable is decided by FileUtils. A false result yields only
        // the friendly field message.
        return FileUtils.isAndroidBuildToolsDirValid(buildToolsPath);
    }

    private String _getAndroidBuildToolsPath() throws IllegalStateException
    {
        try
        {
            return AndroidDeployUtil.getAndroidBuildToolsPath();
        }
        catch (DeployException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
