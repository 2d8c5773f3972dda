/*
 * Deploy step that runs the injected OMSS validator and stops the deployment with a
 * DeployException if validation fails. Before validating it writes a finest-level trace and, when
 * the Oracle code-signing preference is enabled, warning ADF-MBL-12009; the warning does not stop
 * the deploy. The validator set comes from the caller, for example one built by
 * OmssValidatorFactory for iOS or Android.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.validation.MobileExceptionThrowingValidator;
import oracle.adfmf.framework.dt.preferences.CodeSignPreferencesAdapter;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * OMSS validator that checks OMSS prerequisites.
 */
public final class OmssValidatorDeployer extends AbstractDeployer {
    final MobileExceptionThrowingValidator _omssValidator;

    public OmssValidatorDeployer(int deploySequence, MobileExceptionThrowingValidator omssValidator) {
        super(deploySequence);
        _omssValidator = omssValidator;
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        final Logger logger = deployShell.getLogger();
        // This compares the level set directly on this logger, so the trace is written only when
        // it is exactly FINEST; a null level, meaning inherited, skips it.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, "Performing validation of c14n for OMSS containerization.");
        } 

        // Only a warning is logged for the conflict; validation below still runs either way.
        if (_isOracleCodeSigningFeatureEnabled()) {
            _logConflictWarningMessage(logger);
        }
        
        try {
            _omssValidator.throwMobileExceptionIfValidationFails();
        } catch (MobileException e) {
            // deployImpl may throw only DeployException, so a failed validation reported as
            // MobileException is wrapped here.
            throw new DeployException(e);
        }
    }
    
    private void _logConflictWarningMessage(Logger logger) {
        final String msgId = "ADF-MBL-12009";
        final String msg = MobileResourceUtils.getMsg(msgId);
        logger.log(Level.WARNING, msg);
    }

    private boolean _isOracleCodeSigningFeatureEnabled() {
        final CodeSignPreferencesAdapter codeSignData = CodeSignPreferencesAdapter.getInstance();
        final boolean isEnabled = codeSignData.isEnabledOracleCodeSigningFeature();
        return isEnabled;
    }
}
