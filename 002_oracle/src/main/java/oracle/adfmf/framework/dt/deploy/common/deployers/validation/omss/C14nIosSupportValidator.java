/*
 * File existence check for the ios-c14n file; when it is missing, the failure text is message
 * ADF-MBL-01003 with the file's platform path.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import oracle.adfmf.common.util.MobileResourceUtils;

public final class C14nIosSupportValidator extends FileExistanceValidator {
  public C14nIosSupportValidator(C14nIosFile c14nIosFile) {
    super(c14nIosFile.getFileUrl());
  }

  @Override
  protected String getValidationFailureMessage(String filePath) {
    final String msgId = "ADF-MBL-01003";
    return MobileResourceUtils.getMsg(msgId, filePath);
  }
}
