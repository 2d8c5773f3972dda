package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.logging.CauseChainLogMessageDecorator;
import oracle.adfmf.framework.dt.preferences.CodeSignPreferencesAdapter;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * The primary responsibility of this deployer is to help sign MAF application using Oracle Signing Service (OSS).
 *
 */
public class OracleSigningDeployer extends AbstractDeployer {

  private final CodeSignContext _signingContext;

  public OracleSigningDeployer(final int deploySequenceId, final CodeSignContext signingContext) {
    super(deploySequenceId);
    _signingContext = signingContext;
  }
  
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    CodeSignPreferencesAdapter codeSignData = CodeSignPreferencesAdapter.getInstance();
    // When the feature is disabled, this deployer does nothing and the unsigned file is left as
    // is.
    boolean isEnabledOracleCodeSigningFeature = codeSignData.isEnabledOracleCodeSigningFeature();

    if (isEnabledOracleCodeSigningFeature) {
      _logStartingMessage(logger);
      /*
       * The deployer involves the following phases:
       * 1. Create the signer object
       * 2. Invoke the sign method
       */
      
      final URL applicationFileToSignUrl = _getApplicationFileToSignUrl();
      try {
        CodeSigner codeSigner = CodeSigner.getInstance(codeSignData);
        final SigningMethod signingMethod = _signingContext.getSigningMethod();
        
        codeSigner.signApplicationFile(signingMethod, applicationFileToSignUrl, logger);
      } catch (Exception e) {
     /*
      * Discussion:
      * Regardless whether an invalid result has been returned from Oracle Code Signing Service
      * or an exception has occurred, the unsigned application file is deleted and
      * the JDeveloper deployment process fails.
      */
        CauseChainLogMessageDecorator logMessageDecorator = CauseChainLogMessageDecorator.getInstance();
        final ExceptionSupressingCodeSignErrorHandler errorHandler =
          new ExceptionSupressingCodeSignErrorHandler(logMessageDecorator);
        
        // Deletion errors are only logged here. They cannot replace the original exception.
        errorHandler.handleCodeSigningError(applicationFileToSignUrl, logger);
        
        String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02025");
        // Deployment always fails after a signing error, with the original exception kept as the
        // cause.
        throw new DeployException(errMsg, e);
      }
    }
  }

  /**
   * This method returns the URL location of the pre-Signed application file (ipa)
   * So that Oracle Signing Service can exactly know what file needs to be be handled 
   * while performing the signing operation.
   * @return
   */
  private URL _getApplicationFileToSignUrl() {
    final DeployFileUtils deployFileUtils = _signingContext.getDeployFileUtils();
    return deployFileUtils.getApplicationFileToSignUrl();
  }

  private void _logStartingMessage(final Logger logger) {
    String msg = MobileResourceUtils.getMsg("ADF-MBL-21002");
    logger.info(msg);
  }
}
