/*
 * Writes up to two warning blocks to the deploy shell's logger, each framed above and below by the
 * same border message. The debug block appears when debug mode is on, and the test automation
 * block appears when test automation is enabled or the test plugin is configured. The two checks
 * are independent, so both blocks can appear, with the debug block first. Only the test automation
 * check can fail; its MobileException is rethrown as a DeployException.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * When any feature is enabled that might have an impact on performance (debug mode
 * or test automation), then warnings are displayed during deployment as reminders
 * that these development capabilities need to be disabled for a production environment.
 */
public class PerformanceWarningBannersDeployer extends AbstractDeployer {
  private final DeployFileUtils _deployFileUtils;
  
  public PerformanceWarningBannersDeployer(int deploySequenceId, DeployFileUtils deployFileUtils) {
    super(deploySequenceId);
    this._deployFileUtils = deployFileUtils;
  }

  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {       
    // The border text is fetched once and used for the top and bottom lines of both blocks.
    final String border = MobileResourceUtils.getMsg("ADF-MBL-12005");
    final Logger logger = deployShell.getLogger();

    if (_deployFileUtils.isDebugMode()) { // debug mode
      logger.warning(border);                   
      this._logDebugModePerformanceWarning(logger);                        
      logger.warning(border);        
    }
    
    try {           
      // Because of the short-circuit, isOracleTestPluginConfigured runs, and can throw, only when
      // isTestAutomationEnabled returns false.
      final boolean checkTestAutomationEnabled = 
        _deployFileUtils.isTestAutomationEnabled() || this._deployFileUtils.isOracleTestPluginConfigured(logger); // testAutomation
      if (checkTestAutomationEnabled ) {
        logger.warning(border);                  
        this._logTestAutomationPerformanceWarning(logger);
        logger.warning(border);        
      }        
    } catch (MobileException e) {
      // A debug banner logged earlier stays in the log even when this exception ends the step.
      throw new DeployException(e);
    }
  }

  /**
   * Three message lines, in the fixed order 12006, 12007, 12008, written between the two borders.
   */
  private void _logDebugModePerformanceWarning(Logger logger) {
    final String msgLine1id = "ADF-MBL-12006";
    logger.warning(MobileResourceUtils.getMsg(msgLine1id));                                            
    final String msgLine2id = "ADF-MBL-12007";
    logger.warning(MobileResourceUtils.getMsg(msgLine2id));                                            
    final String msgLine3id = "ADF-MBL-12008";
    logger.warning(MobileResourceUtils.getMsg(msgLine3id));                                            
  }
    
  /**
   * Four message lines, in the fixed order 12010 through 12013, written between the two borders.
   */
  private void _logTestAutomationPerformanceWarning(Logger logger) {
    final String msgLine1id = "ADF-MBL-12010";
    logger.warning(MobileResourceUtils.getMsg(msgLine1id));                                        
    final String msgLine2id = "ADF-MBL-12011";
    logger.warning(MobileResourceUtils.getMsg(msgLine2id));                                        
    final String msgLine3id = "ADF-MBL-12012";
    logger.warning(MobileResourceUtils.getMsg(msgLine3id));                                        
    final String msgLine4id = "ADF-MBL-12013";
    logger.warning(MobileResourceUtils.getMsg(msgLine4id));                                        
  }
}
