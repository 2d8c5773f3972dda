/*
 * Records the starting file state that quick deploy compares against later, using the
 * QuickDeployFileChangeManager for this deploy shell. If the capture throws any exception, the
 * quick deploy metadata and the stored ManifestBuilder for this deployment are removed so that no
 * partial state is left behind. The failure is then rethrown as DeployException ADF-MBL-02061,
 * carrying the original message.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Captures the initial state of all files under each of the MAF application's
 * top level directories.
 */
public class CaptureInitialMafAppFileStateDeployer extends AbstractDeployer
{
  public CaptureInitialMafAppFileStateDeployer(int deployerSequenceId)
  {
    super(deployerSequenceId);
  }
  
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException
  { 
    Logger logger = deployShell.getLogger();
    _logThatCapturingInitialFileState(logger);
        
    QuickDeployFileChangeManager fileChangeMgr = 
      QuickDeployFileChangeManager.getInstance(deployShell);
    
    try
    {
      fileChangeMgr.captureInitialFileState();
    }
    catch (Exception e)
    {
      // If the cleanup fails, that failure is only logged, so the capture error is still the one
      // that reaches the caller.
      try
      {
        QuickDeployMetadataService.getInstance(deployShell).removeQuickDeployMetadata();
        ManifestBuilderStorageService.getInstance(deployShell).removeManifestBuilder();        
      }
      catch (DeployException de)
      {
        logger.severe(de.getMessage());
        de.printStackTrace();      
      }      
      
      final String msgId = "ADF-MBL-02061";
      final String msg = MobileResourceUtils.getMsg(msgId, e.getMessage());
      
      throw new DeployException(msg, e);
    }
  }
  
  private void _logThatCapturingInitialFileState(Logger logger)
  {
    final String msg = MobileResourceUtils.getMsg("ADF-MBL-22028");      
    logger.info(msg);        
  }
}
