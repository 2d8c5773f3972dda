/*
 * Passes when the OMSS app tool install folder URL exists under the inherited existence check, and
 * otherwise fails with message ADF-MBL-02050 carrying the path.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;

public class OmssAppToolInstallFolderValidator extends FileExistanceValidator {
  public OmssAppToolInstallFolderValidator(URL omssAppToolInstallFolderPath) {
    super(omssAppToolInstallFolderPath);
  }

  @Override
  protected String getValidationFailureMessage(String filePath) {
    final String msgId = "ADF-MBL-02050";
    return MobileResourceUtils.getMsg(msgId, filePath);
  }
}
