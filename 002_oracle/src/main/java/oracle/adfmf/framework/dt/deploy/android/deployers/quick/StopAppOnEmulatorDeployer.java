/*
 * Is a deployment step that stops the application running on the Android emulator. deployImpl
 * reads the Android options from the deploy shell's profile. The private helper builds a stopper
 * task from the bundle id, archive name and verbose flag, logs the task's short description and
 * runs it. A MobileException from the stop is rethrown as a DeployException carrying message
 * ADF-MBL-02063, with the original exception as its cause.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.android.runner.MobileApplicationStopper;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer that stops the application running on the android emulator.<p>
 */
public class StopAppOnEmulatorDeployer  extends AbstractDeployer {
    public StopAppOnEmulatorDeployer(final AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        final Logger logger = deployShell.getLogger();    
        final AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
        final AndroidOptions androidOptions = androidProfile.getAndroidOptions();

        // Only MobileException is translated here. Any DeployException raised while looking up the
        // profile or options propagates unchanged.
        try {
            _stopApplicationOnAndroidEmulator(androidOptions, logger);
        } catch (MobileException e) {
            final String msgId = "ADF-MBL-02063";
            final String msg = MobileResourceUtils.getMsg(msgId, e.getMessage());
            throw new DeployException(msg, e);
        }
    }

    /**
     * The archive name is passed to the stopper as the application name, and the target is always
     * the emulator, never a device.
     */
    private void _stopApplicationOnAndroidEmulator(final AndroidOptions androidOptions,
                                                   final Logger logger) throws MobileException {
        final String appBundleId = androidOptions.getAppBundleId();    
        final String appName = androidOptions.getApplicationArchiveName();
        final boolean isVerboseMode = androidOptions.getIsVerboseMode();

        final MobileStarterTask stopAppTask =
            new MobileApplicationStopper(appBundleId,
                                         appName,
                                         logger,
                                         DeployTarget.EMULATOR,
                                         isVerboseMode);

        // Log the description of the selected task
        final String stoppingApplicationDescription =
            stopAppTask.getShortDescription();

        // The description check only runs when assertions are enabled. Otherwise an empty
        // description is logged as is.
        assert ModelUtil.hasLength(stoppingApplicationDescription);        
        logger.info(stoppingApplicationDescription);
        
        // execute runs after the log line, so the description appears in the log before any stop
        // failure is reported.
        stopAppTask.execute();        
    }
}
