/*
 * File existence check for the android-c14n file; when it is missing, the failure text is message
 * ADF-MBL-01615 filled with the file's platform path.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import oracle.adfmf.common.util.MobileResourceUtils;

public class C14nAndroidSupportValidator extends FileExistanceValidator {
  public C14nAndroidSupportValidator(C14nAndroidFile c14nAndroidFile) {
    super(c14nAndroidFile.getFileUrl());
  }

  @Override
  protected String getValidationFailureMessage(String filePath) {
    final String msgId = "ADF-MBL-01615";
    return MobileResourceUtils.getMsg(msgId, filePath);
  }
}
