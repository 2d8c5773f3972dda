package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * An Android specialized implementation of a validator for an Android SDK path (a preferences field).
 *
 */
public class AndroidSdkPathValidator extends PreferenceFieldValidator
{
    @Override
    protected boolean isValid() throws IllegalStateException
    {
        return _isValidAndroidSdkPath();
    }

    @Override
    protected String getFriendlyPreferenceFieldName()
    {
        final String decoratedPreferenceLabel =
            MobileResourceUtils.getText("ANDROID_SDK_LOCATION_LABEL");

        // Strip off any mnemonic or colon character(s) in the preference label name as we wish to display just the name.
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }

    // Returns whether the Android SDK path is a valid one.
    private boolean _isValidAndroidSdkPath() throws IllegalStateException
    {
        // Validity here means only that the SDK path lookup did not throw. No directory check is
        // made, so success always returns true and failure goes through the exception path in
        // validate.
        try
        {
            AndroidDeployUtil.getAndroidSdkPath();
        }
        catch (DeployException e)
        {
            throw new IllegalStateException(e);
        }

        return true;
    }
}
