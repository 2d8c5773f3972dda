package oracle.adfmf.framework.dt.deploy.common.log.redirect;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.bali.share.nls.StringUtils;

/**
 * Build the log page title.  
 */
public class LogPageTitleBuilder
{
  /**
   * Computes and stores the log page title.
   * @param applicationArchiveName name of the application archive including
   * a file extension, such as "test.mar"
   * @param emulatorPlatform {@code MobilePlatform} indicating the deployment
   * platform such as "Android" or "iOS"
   * @param emuDeployTarget {@code DeployTarget} indicating the deployment 
   * target such as "physical device" or "device emulator"
   */
  public LogPageTitleBuilder(String applicationArchiveName, 
                             MobilePlatform emulatorPlatform,
                             DeployTarget emuDeployTarget)
  {
    // Computed once. The mnemonic marker is stripped from the target label so it does not show in
    // the title. The title is also how MafApplicationRunLogPage finds a page to reuse. The same
    // archive, platform and target therefore share one page.
    _logPageTitle = 
      MobileResourceUtils.
        getText("LOG_REDIRECTION_LOG_PAGE_TITLE", 
                applicationArchiveName, emulatorPlatform.getPlatformName(),
                StringUtils.stripMnemonic(emuDeployTarget.getUiValue()));
  }
  
  /**
   * Gets the computed log page title.
   * @return the log page title
   */
  public String getLogPageTitle()
  {
    return _logPageTitle;
  }

  private final String _logPageTitle;
}
