/*
 * Base for validators that pass when something exists at a fixed URL. validate converts the URL to
 * a platform path, checks it, and on failure asks the subclass for a message, which it wraps in a
 * failure result. Subclasses supply only that message.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.net.URL;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.validation.ValidationResult;
import oracle.adfmf.framework.dt.deploy.common.util.validation.Validator;
import oracle.ide.net.URLFileSystem;

public abstract class FileExistanceValidator implements Validator {
    private final URL _fileUrl;

    protected FileExistanceValidator(URL fileUrl) {
        this._fileUrl = fileUrl;
    }

    public ValidationResult validate() {
        final String filePath = URLFileSystem.getPlatformPathName(_fileUrl);
        if (doesFileExist(filePath)) {
            return ValidationResult.createSuccessResult();
        }
        final String failureCause = getValidationFailureMessage(filePath);
        return ValidationResult.createFailureResult(failureCause);
    }

    /**
     * Overridable so a subclass can change how existence is decided; validate passes it the
     * platform path, not the URL.
     */
    protected boolean doesFileExist(String filePath) {
        return FileUtils.doesFileExist(filePath);
    }

    protected abstract String getValidationFailureMessage(String filePath);

    protected final URL getFileUrl() {
        return _fileUrl;
    }
}
