/*
 * Deployment step that updates AndroidManifest.xml by replacing its tokens. It uses an
 * AndroidManifestTokenReplacer obtained for the workspace's file locations, the Android profile
 * and the deploy logger.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml.AndroidManifestTokenReplacer;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class ManifestUpdateDeployer extends AbstractDeployer {
  
  public ManifestUpdateDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);

    // updates the AndroidManifest.xml file by replacing its tokens
    AndroidManifestTokenReplacer tokenReplacer = AndroidManifestTokenReplacer.getInstance(af, androidProfile, logger);
    tokenReplacer.replaceTokens();
  }
}
