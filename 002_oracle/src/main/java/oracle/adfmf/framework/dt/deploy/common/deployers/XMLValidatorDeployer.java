package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.util.BooleanResultTracker;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A deployer that validates the MAF XML artifacts. If any of the XML validations fails, 
 * the deployer aborts the deployment process. 
 * 
 * The extension point in this deployer are the XML validators, implementing XmlValidator,
 * which are passed in as a set and run one after the other.
 */
public class XMLValidatorDeployer extends AbstractDeployer {
  private final Set<XmlValidator> _xmlValidators;

  public XMLValidatorDeployer(int deploySequenceId, 
                              Set<XmlValidator> xmlValidators) {
    super(deploySequenceId);
    this._xmlValidators = xmlValidators;
  }
  
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {    
    if (DeployUtil.validateFilesBeforeDeployment()) {
      boolean validationSucceeded = false;
      try {
        final Context ideContext = deployShell.getContext();
        final Logger logger = deployShell.getLogger();
        
        // Any exception from the validators is wrapped with ADF-MBL-02000 and the cause kept.
        validationSucceeded = validateXml(ideContext, logger);
      } catch (Exception e) {
        final String msg = MobileResourceUtils.getMsg("ADF-MBL-02000");
        throw new DeployException(msg, e);
      }
          
      // A validator returning false gets the same ADF-MBL-02000 message, but without a cause.
      if (!validationSucceeded) {
        final String msg = MobileResourceUtils.getMsg("ADF-MBL-02000");
        throw new DeployException(msg);
      }     
    }
  }    
                       
  private boolean validateXml(Context ideContext, Logger logger) throws DeployException {
    final BooleanResultTracker validationResultTracker = BooleanResultTracker.getInstance();
    
    // Every validator runs even after one fails, so each reports its problems in one pass; order
    // follows the Set's iteration.
    for (XmlValidator xmlValidator : this._xmlValidators) {
      // Checked before each validator, so a cancel stops the loop between validators, not during
      // one.
      throwExceptionIfCancelEventReceived();      
             
      final boolean isValid = xmlValidator.validate(ideContext, logger);             
      validationResultTracker.setIntermediateResult(isValid);
    }
       
    return validationResultTracker.isFinalResultTrue();
  } 
}
