/*
 * Lets the IDE runner pick the Android starter. canStart accepts only run configurations whose
 * platform is Android and whose application-level profile exists, and returns the configuration as
 * the cookie. createStarter turns that cookie into an AndroidStarter. A missing profile produces
 * one error message, and a null result tells the runner that this factory cannot start.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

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

/**
 * Android starter factory.
 * @see {@link AndroidStarter}.
 * @see {@link AndroidStarterFactoryDisplayable}.
 */
public class AndroidStarterFactory extends MobileStarterFactory {
    @Override
    public String getName() {
        return MobileResourceUtils.getText("RUNNER_ANDROID_STARTER_FACTORY_NAME");
    }

    @Override
    public Object canStart(RunProcess runProcess, Node node, List errors) {
        MobileRunConfiguration runConfig = getMobileRunConfiguration(runProcess);
        
        // Non-mobile and non-Android configurations return null without adding an error.
        if (null != runConfig && _isAndroidRunConfig(runConfig)) {
            // Check that the application-level profile exists.
            String profileName = runConfig.getProfileName();
            Workspace workspace = runProcess.getWorkspace();
            McProfile profile = DeployFileUtils.getApplicationLevelProfile(profileName, workspace);
            
            if (null == profile) {
                // Can't canStart so add an error and return.
                String RES_ID = "ADF-MBL-04909";
                String errMsg = MobileResourceUtils.getMsg(RES_ID, profileName);
                
                // A message that is already present is not added again, so repeated checks of the
                // same missing profile report it once.
                if (!errors.contains(errMsg)) {
                    errors.add(errMsg);
                }
                
                return null;
            }
            
            return runConfig;
        }
        
        return null;
    }

    @Override
    public Starter createStarter(RunProcess runProcess, Node node, Object cookie) {
        // The cookie is expected to be the run configuration that canStart returned, and the
        // process must be a JRunProcess, which AndroidStarter requires.
        assert cookie instanceof MobileRunConfiguration;
        MobileRunConfiguration runConfig = (MobileRunConfiguration)cookie;
        assert runProcess instanceof JRunProcess;
        return AndroidStarter.getInstance((JRunProcess)runProcess, runConfig);
    }

    @Override
    public Displayable getDisplayable(RunProcess runProcess, Context context, Node node, Object cookie) {
        // Returns a new label-and-icon object on each call.
        return new AndroidStarterFactoryDisplayable();
    }
    
    private boolean _isAndroidRunConfig(MobileRunConfiguration runConfig) {
        return (null != runConfig && runConfig.getMobilePlatform() == MobilePlatform.ANDROID);
    }
}
