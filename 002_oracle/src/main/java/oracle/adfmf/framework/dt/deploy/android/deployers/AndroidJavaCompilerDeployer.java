package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that compiles the generated R.java files and the plugin Java sources.
 */
public class AndroidJavaCompilerDeployer extends AbstractDeployer {

  public AndroidJavaCompilerDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
    AndroidDeployer.compileAndroidJavaFiles(af, androidProfile.getAndroidOptions(), logger);
  }
}
