/*
 * Copies adfmf-manifest.properties from the extension's config service directory into the META-INF
 * folder of the deployed ADF area. The DeployFileUtils given at construction locates that folder.
 * A failure during the copy is raised as a DeployException that names both the source and the
 * destination URL.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer class that copies the adfmf-manifest.properties to the deployed adf META-INF folder
 **/
public class ConfigServiceDeployer extends AbstractDeployer {

  public ConfigServiceDeployer(int deploySequenceId, 
                               DeployFileUtils deployFileUtils) {
    super(deploySequenceId);
    _deployFileUtils = deployFileUtils;
  }

  /**
   * @inheritDoc
   */
  @Override
  protected void deployImpl(int deploySequenceId, 
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-22012"));

    URL extensionConfigServiceDirUrl = 
      FileUtils.getExtensionConfigServiceDirectoryUrl();
    // The source is always this fixed file name inside the config service directory, whatever the
    // workspace.
    URL adfmfManifestUrl = 
      URLFactory.newURL(extensionConfigServiceDirUrl, "adfmf-manifest.properties");

    URL deploymentAdfMetaInfUrl = 
      _deployFileUtils.getDeploymentAdfMetaInfUrl();
    
    try {
      // Catching Exception rather than only IOException turns any copy failure, runtime errors
      // included, into a DeployException with the cause attached.
      FileUtils.copyFile(adfmfManifestUrl, deploymentAdfMetaInfUrl, null);
    } catch (Exception e) {
      String errMsg = MobileResourceUtils.getMsg("ADF-MBL-00054", adfmfManifestUrl, deploymentAdfMetaInfUrl);
      throw new DeployException(errMsg, e);
    }
  }

  private final DeployFileUtils _deployFileUtils;
}
