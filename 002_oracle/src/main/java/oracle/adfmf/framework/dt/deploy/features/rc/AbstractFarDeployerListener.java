/*
 * Adds a generated FAR configuration XML document to a feature archive during deployment and
 * removes its temporary file afterward. When the deployer is prepared, the subclass builds the
 * document through prepareXmlFileForFarInclusion. If that returns true, the entry from
 * getFarArchiveEntry is added to the ArchiveDeployer's deployment module, and the strategy entry
 * is switched on in the resource deployer context. When the deployer finishes, the file at
 * getTemporaryXmlFileUrl is deleted, and a failed delete is only logged as a warning.
 */
package oracle.adfmf.framework.dt.deploy.features.rc;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfdt.common.deploy.rc.LibraryDeployerListener;
import oracle.adfdt.common.deploy.rc.ResourceDeployerContext;
import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * A convenience abstract class useful for other strategies that target FeatureArchive configuration documents.
 */
public abstract class AbstractFarDeployerListener implements LibraryDeployerListener {

  /**
   * The strategy is enabled only when the document was actually packaged, and a
   * VetoableDeployException from the subclass's preparation propagates out of this method
   * unchanged.
   */
  public void deployerPrepared(Map<String,ArchiveEntry> archiveMap, Archive archive, ResourceDeployerContext context, 
                               DeployEvent deployEvent) throws VetoableDeployException {
    if (_packageXmlFile(deployEvent)) {
      context.updateStrategy(getStrategyEntry(), true);
    }

  }

  /**
   * Cleanup runs whether or not the document was packaged, so getTemporaryXmlFileUrl is also asked
   * for its URL when preparation returned false.
   */
  public void deployerFinished(DeployEvent deployEvent) {
    URL xmlTempFile = getTemporaryXmlFileUrl();
    try {
      FileUtils.deleteFile(xmlTempFile);
    } catch (IOException ie) {
      // The IOException is logged as a warning through the shell's logger rather than rethrown, so
      // a failed delete does not surface from this callback.
      final String RES = "ADF-MBL-13509";
      getLogger(deployEvent.getShell()).warning(MobileResourceUtils.getMsg(RES,xmlTempFile));
    }

  }

  /**
   * The returned entry is passed to updateStrategy with true, but only after the document has been
   * added to the archive.
   */
  protected abstract StrategyEntry getStrategyEntry();

  /**
   * Concrete implementation must build the temporary FAR doc, and provide an ArchiveEntry denoting it, using getTemporaryXmlFileUrl()
   * @param deployShell the shell of the running deployment
   * @return true if the document was prepared and should be added to the archive
   * @throws VetoableDeployException
   */
  protected abstract boolean prepareXmlFileForFarInclusion(DeployShell deployShell) throws VetoableDeployException;

  /**
   * Called only after prepareXmlFileForFarInclusion returned true, so the entry can refer to the
   * file that preparation just wrote.
   */
  protected abstract ArchiveEntry getFarArchiveEntry();

  /**
   * deployerFinished deletes the file at this URL.
   */
  protected abstract URL getTemporaryXmlFileUrl();

  //--------------------------------------------------------------------------
  // utility methods
  //--------------------------------------------------------------------------

  protected Logger getLogger(DeployShell deployShell) {
    Logger logger = deployShell.getLogger();
    return logger;
  }

  protected DeployShell getDeployShell(DeployEvent event) {
    return event.getShell();
  }

  protected Workspace getWorkspace(DeployShell deployShell) {
    return deployShell.getContext().getWorkspace();
  }

  /**
   * The cast depends on the deployer being an ArchiveDeployer. With assertions disabled, any other
   * deployer fails here with a ClassCastException.
   */
  protected DeploymentModule getDeploymentModule(DeployEvent event) {
    Deployer deployer = event.getDeployer();

    // assertion: all deployers of deployment archives are archive deployers
    assert deployer instanceof ArchiveDeployer;

    ArchiveDeployer archiveDeployer = (ArchiveDeployer)deployer;

    DeploymentModule deploymentModule = archiveDeployer.getDeploymentModule();

    return deploymentModule;
  }

  /**
   * The deployment module is resolved from the event's deployer on each call, so the entry goes
   * into the module of the deployment that is running.
   */
  private void _addTemporaryDocToArchive(DeployEvent event) {
    DeploymentModule deploymentModule = getDeploymentModule(event);

    
    ArchiveEntry farArchiveEntry = getFarArchiveEntry();

    deploymentModule.addContents(farArchiveEntry);
  }

  /**
   * Preparation must come before the entry is added, and the result is true only when both steps
   * ran.
   */
  private boolean _packageXmlFile(DeployEvent event) throws VetoableDeployException {
    boolean packaged;
    DeployShell deployShell = getDeployShell(event);
    if (prepareXmlFileForFarInclusion(deployShell)) {
      _addTemporaryDocToArchive(event);
      packaged=true;
    } else {
      packaged=false;
    }
    return packaged;
  }
}
