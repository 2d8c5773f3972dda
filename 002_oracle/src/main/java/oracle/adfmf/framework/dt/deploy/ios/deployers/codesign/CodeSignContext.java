package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;

/**
 * The primary responsibility of this class is to hold context related to Oracle signing application.
 *
 */
public class CodeSignContext {

  /**
   * Immutable holder of what the signing deployer needs. Neither value is checked for null here.
   */
  private final SigningMethod _signingMethod;
  private final DeployFileUtils _deployFileUtils;
  
  public static CodeSignContext getInstance(final SigningMethod signingMethod,
                                            final DeployFileUtils deployFileUtils) {
    // The factory does no more than the private constructor.
    return new CodeSignContext(signingMethod, deployFileUtils);
  }
  /**
   * This method returns signing method (Signing 'iOS' applications is the only supported type of logic)
   * @return
   */
  public SigningMethod getSigningMethod() {
    return _signingMethod;
  }

  public DeployFileUtils getDeployFileUtils() {
    return _deployFileUtils;
  }

  private CodeSignContext(final SigningMethod signingMethod,
                          final DeployFileUtils deployFileUtils) {
    _signingMethod = signingMethod;
    _deployFileUtils = deployFileUtils;
  }
}
