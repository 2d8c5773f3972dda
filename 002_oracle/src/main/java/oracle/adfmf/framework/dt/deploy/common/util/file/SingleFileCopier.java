package oracle.adfmf.framework.dt.deploy.common.util.file;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.util.FormatStringList;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class provides an implementation service to copy a source URL location
 * for a source file to a target URL location for a target file.
 */
public abstract class SingleFileCopier implements DeploymentFileCopier {

    /**
     * Create (or overwrite) a target file located at a target URL location
     * and populates it with contents equal to those of a source file located
     * at a source URL location.
     * @param sourceFileUrl The file system location of the source file
     * to be copied.
     * @param targetFileUrl The file system location of the target file to be
     * copied.
     */
    public void copyFile(URL sourceFileUrl, URL targetFileUrl)
            throws DeployException {
        // Null URLs fail fast with IllegalArgumentException, before any logging or copying, so
        // subclasses may assume both arguments are non-null.
        this.validateArguments(sourceFileUrl, targetFileUrl);
        
        // Output status message prior to executing file copy
        // if request logger level is FINEST.
        if (this._logger.getLevel() == Level.FINEST) {
            // Logger.getLevel() returns only a level set on this logger itself, so the trace is
            // built only when the logger was explicitly set to FINEST. A FINEST level inherited
            // from a parent logger does not count.
            this._logFileCopyMessage(sourceFileUrl, targetFileUrl);
        }
        
        // Subclasses supply only the actual copy; the argument check and the trace always run
        // first through this method.
        this.copyFileImplementaton(sourceFileUrl, targetFileUrl);
    }
    
    /**
     * Create (or overwrite) a file located at a desired target URL location
     * and populates it with contents equal to those of a source file located
     * at a source URL location.
     * @param sourceFileUrl The file system location of the source file
     * to be copied.
     * @param targetFileUrl The file system location of the target file to be
     * copied.
     */
    protected abstract void copyFileImplementaton(URL sourceFileUrl,
                                                  URL targetFileUrl)
            throws DeployException;

    /**
     * Verify the arguments supplied to the copyFile() method.
     * @param sourceFileUrl A URL of the source file contents to be copied.
     * @param targetFileUrl A URL of the target file contents location.
     */
    protected void validateArguments(URL sourceFileUrl, URL targetFileUrl) {
        if (null == sourceFileUrl) {
            throw new IllegalArgumentException
                ("sourceFileUrl URL is invalid.");
        }
        
        if (null == targetFileUrl) {
            throw new IllegalArgumentException
                ("targetFileUrl URL is invalid.");
        }
    }

    /**
     * Log a message that indicates the file copy operation to be performed.
     * @param sourceFileUrl A URL of the source file to copy.
     * @param targetFileUrl A URL of the target file to copy.
     */
    private void _logFileCopyMessage(URL sourceFileUrl, URL targetFileUrl) {
        // The two URLs are placed on separate indented lines after the header text.
        final String pathListInMultilineFormat =
            this.formatFilePathsOnIndentedNewLines(sourceFileUrl,
                                              targetFileUrl);
        
        final String msg = "Initiating a file copy as shown:";
        this._logger.finest("Initiating a file copy as shown:" +
                               pathListInMultilineFormat);
    }

    /**
     * Convert a provided source file URL location and a target file URL
     * location into an indented string representation, enhancing readability.
     * @param sourceFileUrl A source file URL location.
     * @param targetFileUrl A target file URL location.
     * @return a formatted string value listing the provided source and target
     * file URL locations.
     */
    private String formatFilePathsOnIndentedNewLines(URL sourceFileUrl, URL targetFileUrl) {
        List<String> sourceTargetList = new ArrayList<String>();
        // toExternalForm gives the full URL including its scheme, not a platform path.
        sourceTargetList.add("Source File Path: " + sourceFileUrl.toExternalForm());
        sourceTargetList.add("Target File Path: " + targetFileUrl.toExternalForm());
        FormatStringList formatter = FormatStringList.getInstance(sourceTargetList);
        final String pathListInMultilineFormat = formatter.toStringsOnIndentedNewlines();
        return pathListInMultilineFormat;
    }

    /**
     * Set the logger to be used. The default logger is named after this class.
     * @param logger Logger to be used.
     */
    public void setLogger(Logger logger) {
        // With assertions enabled, a null logger fails here. Otherwise null is ignored and the
        // current logger stays, so _logger is never null.
        assert (logger != null);
        if (logger != null) {
            this._logger = logger;
        }
    }
    
    /** Logger instance. */
    private Logger _logger = Logger.getLogger (SingleFileCopier.class.getName());
}
