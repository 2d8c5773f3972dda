/*
 * Checks that Xcode is installed before iOS deployment continues. Any exception from that check
 * becomes a DeployException with message ADF-MBL-00024.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A deployer for validation of Xcode product installation.
 */
public class ValidateXcodeDeployer extends AbstractDeployer {
  public ValidateXcodeDeployer(int deploySequence) {
    super(deploySequence);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    final Logger logger = deployShell.getLogger();
    try {
      // getLevel returns the level set on this logger itself, or null when it inherits one, so the
      // trace line is written only when FINEST was set on this logger directly.
      if (logger.getLevel() == Level.FINEST) {
        logger.log(Level.FINEST, "Validating that the Xcode product is installed."); // NOI18N
      }
      IosDeployer.isXcodeInstalled(logger);
    } catch (Exception e) {
      String msg = MobileResourceUtils.getMsg("ADF-MBL-00024");
      throw new DeployException(msg, e);
    }
  }
    
}
