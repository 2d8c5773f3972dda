package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.MafDeployerSequenceId;
import oracle.ide.Ide;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.config.EnvironOptions;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Class that saves all files prior to the deployment, if the "save before
 * compile" IDE option is enabled.
 */
public class MaybeSaveAllFilesDeployer extends AbstractDeployer {

  public MaybeSaveAllFilesDeployer(MafDeployerSequenceId deploySequence) {
    // The sequence id comes from MafDeployerSequenceId rather than a raw int.
    super(deploySequence.getInt());
  }

  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    if (this._isSaveBeforeCompilingAllowed()) { // Based on the "save before compile" IDE option.
      this._saveAllEditorBuffers(deployShell.getLogger());
    }
  }

  /**
   * Returns <code>true</code> if the user allows save prior to the deployment.
   * <code>false</code> otherwise.
   */
  private boolean _isSaveBeforeCompilingAllowed() {
    // The option is read on every deployment, so toggling it takes effect on the next run.
    final EnvironOptions opt = Ide.getEnvironOptions();
    return opt.getSaveBeforeCompile();
  }

  /**
   * Kicks off SaveAllCommand, so that all files will be saved prior to the deployment.
   * 
   * @param logger logger receiving an error if saving fails
   */
  private void _saveAllEditorBuffers(Logger logger) {
    IdeUtil.runNow(new Runnable() {
        @Override
        public void run() {
          // Exceptions are caught inside the Runnable, so none reach deployImpl.
          try {
            SaveAllCommand.saveAll(false);
          }  catch (Exception e) {
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-02060");
            logger.log(Level.SEVERE, msg);
          }
        }
      });
  }
}
