/*
 * Passes when the file whose URL the given C14nFile reports exists, and otherwise fails with
 * message ADF-MBL-02051 carrying that path. The factory places this check before the version
 * check, which builds its command from the same C14nFile.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;

/**
 * Validates the existence of the c14n file.
 */
public class C14nFileExistanceValidator extends FileExistanceValidator {
    public C14nFileExistanceValidator(C14nFile c14nFile) {
        super(c14nFile.getFileUrl());
    }

    @Override
    protected String getValidationFailureMessage(String filePath) {
        final String msgId = "ADF-MBL-02051";
        return MobileResourceUtils.getMsg(msgId, filePath);
    }
}
