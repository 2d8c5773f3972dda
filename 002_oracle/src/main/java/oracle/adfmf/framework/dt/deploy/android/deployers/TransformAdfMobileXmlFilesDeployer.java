/*
 * Runs the XML transformation step: the file utilities, the profile's Android options and the
 * logger resolved by AndroidStepDeployer go to AndroidDeployer.transformAdfmfXmlFiles.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that transforms the MAF application and Android preference XML files into Android resources.
 */
public class TransformAdfMobileXmlFilesDeployer extends AndroidStepDeployer {

  public TransformAdfMobileXmlFilesDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.transformAdfmfXmlFiles(af, androidProfile.getAndroidOptions(), logger);
  }
}
