package oracle.adfmf.framework.dt.deploy.common.deployers.application.adf;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This deployer deploys the <b>ADF</b> folder in the application's workspace
 * folder.
 * 
 */
public class AdfSourceFolderDeployer
  extends AbstractDeployer
{
  /**
   * Instantiate this deployer for a deployment sequence.
   * @param deployFileUtils The deployment utility that helps to identify the
   * source and target locations.
   * @param deploySequence The id for the deployment sequence to which this
   * deployer will subscribe.
   */
  public AdfSourceFolderDeployer(int deploySequence, DeployFileUtils deployFileUtils)
  {
    // The sequence id decides which deployment sequence this deployer joins. The file utilities
    // are kept and used later to find the source and target ADF folders.
    super(deploySequence);
    _deployFileUtils = deployFileUtils;
  }
  
  /**
   * Deploy the application's ADF folder to the deployment location.
   * 
   * @param deploySequenceId The current deploy sequence.
   * @param deployShell A shell exposing methods to support the deploy process.
   * @throws DeployException If a problem occurs while deploying resources.
   */
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell)
    throws DeployException
  {
    Logger logger = deployShell.getLogger();
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-22026"));
    
    // Only the stored file utilities are used here. The shell supplies just the logger.
    _copyApplicationRootAdfFolder(_deployFileUtils);
  }
  
  /**
   * Copies the contents of the workspace ADF folder into the ADF folder at the deployment
   * location.
   */
  private void _copyApplicationRootAdfFolder(DeployFileUtils deployFileUtils)
    throws DeployException
  {
    try
    {
      URL sourceFolderUrl = deployFileUtils.getApplicationAdfFolderUrl();
      URL targetFolderUrl = deployFileUtils.getDeploymentApplicationAdfFolderUrl();
      FileUtils.copyDirectoryContent(sourceFolderUrl, targetFolderUrl);   
    }
    catch (final Exception e)
    {
      // Any failure, including runtime exceptions from resolving the folder URLs, is rethrown as a
      // single DeployException type. The original exception is kept as the cause.
      String msg = MobileResourceUtils.getMsg("ADF-MBL-02017");
      throw new DeployException(msg, e);
    }
  }
  
  private final DeployFileUtils _deployFileUtils;
}
