package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import oracle.jdeveloper.deploy.DeployException;

/**
 * The primary responsibility of this interface is to represent a method directly involved in handling
 * error(s) that incur with the feature "Sign The Application" which gets triggered with creating iOS IPA (Distribution) package.
 *
 *
 */
public interface CodeSignErrorHandler {
  
  /**
   * This method represents a method directly involved in handling error(s) that incur with the feature "Sign The Application".
   */
  void onFailedCodeSign() throws DeployException;
  
}
