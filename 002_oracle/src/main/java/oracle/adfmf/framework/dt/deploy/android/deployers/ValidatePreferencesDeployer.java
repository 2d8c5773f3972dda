/*
 * Deploy step that first moves stored preferences into the credential store through DeployUtil,
 * then runs an AndroidPreferencesValidator over the set of field validators supplied when the step
 * was built.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.Set;

import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.AndroidPreferencesValidator;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class ValidatePreferencesDeployer extends AbstractDeployer {
    /**
     * Held by reference as given; the constructor neither copies nor null-checks it, so the
     * caller's set is the one validated.
     */
    private final Set<PreferenceFieldValidator> _preferenceValidators;

    public ValidatePreferencesDeployer(int deploySequenceId,
                                       Set<PreferenceFieldValidator> preferenceValidators) {
        super(deploySequenceId);
        _preferenceValidators = preferenceValidators;
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        DeployUtil.migratePreferencesToCredentialStore();

        // A new validator object is built on every run, and the same validator set from
        // construction is handed to it each time.
        new AndroidPreferencesValidator().validatePreferences(_preferenceValidators);
    }
}
