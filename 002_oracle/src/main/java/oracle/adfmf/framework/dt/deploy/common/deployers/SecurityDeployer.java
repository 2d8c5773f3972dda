/*
 * Logs a start message, then has DeployFileUtils copy the security-related files. Any exception
 * from either step is rethrown as a DeployException whose ADF-MBL-02012 message is built from the
 * caught exception, which is also kept as the cause.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SecurityDeployer extends AbstractDeployer {

  private final DeployFileUtils _deployFileUtils;

  public SecurityDeployer(int deploySequence, DeployFileUtils deployFileUtils) {
    super(deploySequence);
    this._deployFileUtils = deployFileUtils;
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {

    final Logger logger = deployShell.getLogger(); // fetch the logger from the deployment shell
    try {
      final String msg = MobileResourceUtils.getMsg("ADF-MBL-22008");
      logger.info(msg);
      // The info message is logged before the copy, so it appears in the log even when copying
      // fails.
      _deployFileUtils.copySecurityRelatedFiles();
    } catch (Exception e) {
      final String msg = MobileResourceUtils.getMsg("ADF-MBL-02012", e);
      throw new DeployException(msg, e);
    }
  }
}
