package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Displays a warning banner for deprecated and disabled security ciphers, based on the value of the
 * 'disableApplicationTransportSecurity' setting.
 * Even when the banner is displayed for disabled security ciphers, it will not prevent the deployment.
 */
public class SecurityCipherWarningBannerDeployer extends AbstractDeployer {
  private final DeployFileUtils _deployFileUtils;

  public SecurityCipherWarningBannerDeployer(int deploySequenceId, DeployFileUtils deployFileUtils) {
    super(deploySequenceId);
    this._deployFileUtils = deployFileUtils;
  }

  /**
   * Both branches log at warning level, and no DeployException is raised here, whatever the
   * setting.
   */
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    final Logger logger = deployShell.getLogger();

    final boolean securityCipherDisabled = _deployFileUtils.getDisableApplicationTransportSecurity();

    // Exactly one of ADF-MBL-12015 or 12016 is logged, depending on the setting.
    if (securityCipherDisabled) {
      final String deprecatedSecurityTxt = MobileResourceUtils.getMsg("ADF-MBL-12015");
      logger.warning(deprecatedSecurityTxt);
    } else {
      final String stringentSecurityTxt = MobileResourceUtils.getMsg("ADF-MBL-12016");
      logger.warning(stringentSecurityTxt);
    }

    // Logged in both cases, after the setting-specific message.
    final String modifySecurityTxt = MobileResourceUtils.getMsg("ADF-MBL-12017");
    logger.warning(modifySecurityTxt);

  }
}
