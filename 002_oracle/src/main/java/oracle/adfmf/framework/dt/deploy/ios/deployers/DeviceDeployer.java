/*
 * Installs the built IPA on a device through IosDeployer.deployToDevice and logs a message before
 * and after the attempt. Any failure ends as a DeployException.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that adds the built IPA file to the "Automatically Add to iTunes" folder, from where
 * iTunes installs it on the device.
 */
public class DeviceDeployer extends AbstractDeployer {
  public DeviceDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    // Gets the file helper for this shell; its IPA file name goes into the opening log message.
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-20000", iosFiles.getIpaFileName()));
    try {
      IosDeployer.deployToDevice(iosFiles);
    } catch (DeployException e) {
      throw e;
    } catch (Exception e) {
      // Any other exception, checked or unchecked, is wrapped with message ADF-MBL-00038.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00038"), e);
    }
    // Logged only when deployToDevice returned without throwing.
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-20001"));
  }
}
