/*
 * Plugs the iOS runner into the IDE's starter mechanism. canStart accepts a run configuration only
 * when its platform is iOS and its application level profile exists in the workspace, and it then
 * returns that configuration as the cookie. createStarter turns the cookie into an IosStarter, and
 * getDisplayable supplies the label and icon.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.List;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterFactory;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Starter;
import oracle.jdeveloper.runner.JRunProcess;

public class IosStarterFactory extends MobileStarterFactory
{
    @Override
    public String getName()
    {
        return MobileResourceUtils.getText("RUNNER_IOS_STARTER_FACTORY_NAME");
    }
    
    @Override
    public Object canStart(RunProcess runProcess, Node node, List errors)
    {
        // No mobile run configuration means this factory cannot start the process; null signals
        // refusal.
        final MobileRunConfiguration runConfig = getMobileRunConfiguration(runProcess);
        if (null == runConfig)
        {
            return null;
        }
        else if (_isIosRunConfig(runConfig))
        {
            final String profileName = runConfig.getProfileName();
            final Workspace workspace = runProcess.getWorkspace();
            // Checked here so that a missing profile is reported before createStarter, which would
            // otherwise fail inside IosStarter.getInstance.
            final McProfile profile = DeployFileUtils.getApplicationLevelProfile(profileName, workspace);
            if (null == profile)
            {
                final String RES_ID = "ADF-MBL-04909";
                final String errMsg = MobileResourceUtils.getMsg(RES_ID, profileName);
                // The message is added only when the list does not already hold the same text, so
                // repeated checks do not stack copies of it.
                if (!errors.contains(errMsg))
                {
                    errors.add(errMsg);
                }
                return null;
            }
            // The run configuration itself is the cookie handed back to createStarter.
            return runConfig;
        }
        else
        {
            return null;
        }
    } // canStart()

    /*
     * Creates the iOS starter for a run configuration accepted by canStart;
     * the starter provides the deployment and the other run tasks.
     */
    @Override
    public Starter createStarter(RunProcess runProcess, Node node, Object cookie)
    {
        // Relies on receiving the cookie returned by canStart, together with a JRunProcess; the
        // casts throw when either expectation fails.
        assert (cookie instanceof MobileRunConfiguration);
        final MobileRunConfiguration runConfig = (MobileRunConfiguration)cookie;
        assert (runProcess instanceof JRunProcess);
        
        return IosStarter.getInstance((JRunProcess)runProcess, runConfig);
    } // createStarter()

    @Override
    public Displayable getDisplayable(RunProcess runProcess, Context context, Node node, Object cookie)
    {
        return new IosStarterFactoryDisplayable();
    }

    private boolean _isIosRunConfig(final MobileRunConfiguration runConfig)
    {
        // Null-safe check that the configuration targets the iOS platform.
        return (null != runConfig) && (runConfig.getMobilePlatform() == MobilePlatform.IOS);
    }
}
