/*
 * Adapts a VersionValidator to the Validator contract by turning its yes/no answer into a
 * ValidationResult. A success result carries no message. A failure result carries a localized
 * message that names both the c14n version found and the minimum supported version. The version
 * comparison itself lives entirely in the injected VersionValidator; this class only builds the
 * result and its message.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.validation.ValidationResult;
import oracle.adfmf.framework.dt.deploy.common.util.validation.Validator;
import oracle.adfmf.framework.dt.deploy.common.util.version.VersionValidator;
import oracle.ide.util.VersionNumber;

/**
 * Class which is used to validate if the c14n version matches the
 * minimum supported version value.
 */

public final class C14nVersionValidator implements Validator {

    /**
     * Constructor.
     * @param versionValidatorService An instance of the Version Validator class.
     */
    public C14nVersionValidator(VersionValidator versionValidatorService) {
        _versionValidatorService = versionValidatorService;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ValidationResult validate() throws MobileException {
        boolean isValidVersion = _versionValidatorService.isValidVersion();
        
        // getProductVersion is queried only on this failure path, and any MobileException it
        // throws propagates out of validate.
        if (false == isValidVersion) {
            String failureCause = _getValidationFailureMessage();
            ValidationResult result = ValidationResult.createFailureResult(failureCause);
            return result;
        }
        else {
            return ValidationResult.createSuccessResult();
        }
    }
    
    private String _getValidationFailureMessage() throws MobileException {
        final String msgId = "ADF-MBL-02052";
        VersionNumber c14nVersion = _versionValidatorService.getProductVersion();
        String minSupportedVersion = _getMinimumSupportedC14nVersion();

        return MobileResourceUtils.getMsg(msgId, c14nVersion, minSupportedVersion);
    }
    
    private String _getMinimumSupportedC14nVersion() {
        // The minimum version is passed to the message as text, while the found version is passed
        // as a VersionNumber object.
        return _versionValidatorService.getMinimumSupportedVersion().toString(); 
    }
    
    final VersionValidator _versionValidatorService;
}
