/*
 * Validates the release key alias field. isValid is true only when the
 * ReleaseSigningCredentialsReader returns an alias that ModelUtil.hasLength accepts, and
 * getFriendlyPreferenceFieldName builds the display name from the "ANDROID_ALIAS" resource.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.keystore;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.preferences.ReleaseSigningCredentialsReader;
import oracle.javatools.util.ModelUtil;

public class ReleaseKeyAliasValidator extends PreferenceFieldValidator {
    
    public ReleaseKeyAliasValidator(ReleaseSigningCredentialsReader releaseSigningCredentials) {
        _signingCredentials = releaseSigningCredentials;
    }
    
    @Override
    protected boolean isValid() {
        return _isValidKeyAlias();
    }

    /**
     * Gets the friendly name of the key alias preference labelled in the signing option panel.
     * @return The localized UI label associated a release key alias.
     */
    protected String getFriendlyPreferenceFieldName() {
        // The label resource is fixed here, whereas KeyPasswordValidator takes its label id from
        // the caller.
        final String decoratedPreferenceLabel = MobileResourceUtils.getText("ANDROID_ALIAS");
        return DeployFileUtils.stripMnemonicAndColonFromLabel(decoratedPreferenceLabel);
    }
    
    
    private boolean _isValidKeyAlias() {
        final String keyAlias = _signingCredentials.getKeyAlias();
        // The alias is read as a plain String, so unlike the password validators there is no
        // exception wrapping and no credential to invalidate afterwards.
        return ModelUtil.hasLength(keyAlias);
    }
    
    private final ReleaseSigningCredentialsReader _signingCredentials;
}
