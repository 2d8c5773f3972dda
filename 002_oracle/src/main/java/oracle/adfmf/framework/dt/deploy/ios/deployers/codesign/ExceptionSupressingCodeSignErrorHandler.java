package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.logging.ThrowableLogMessageDecorator;

/**
 * The primary responsibility of this class is to delete the unsigned application file after a failed
 * code signing, logging rather than throwing any exception that occurs while doing so.
 */
public class ExceptionSupressingCodeSignErrorHandler {
  private final ThrowableLogMessageDecorator _logMessageDecorator;

  public ExceptionSupressingCodeSignErrorHandler(ThrowableLogMessageDecorator logMessageDecorator) {
    _logMessageDecorator = logMessageDecorator;
  }

  /**
   * Deletes the unsigned file and logs any failure instead of throwing. The caller's own error
   * handling is never interrupted.
   */
  public void handleCodeSigningError(final URL unsignedApplicationFileUrl, final Logger logger) {
    // Only checked when assertions are enabled; a null logger would otherwise fail in the catch
    // block.
    assert (null != logger);
    
    try {
        CodeSignErrorHandler codeSignErrorHandler =
          new ApplicationFileDeleterErrorHandler(unsignedApplicationFileUrl);
        codeSignErrorHandler.onFailedCodeSign();
    }
    catch (Exception e) {
      String errMsg = _buildLogMessage(e);
      logger.log(Level.SEVERE, errMsg);
    }
  }
  
  private String _buildLogMessage(final Exception e) {
    String errorText = _buildPrimaryLogTextWithExceptionMessage(e);
    // The decorator adds details from the exception to the base message.
    return _logMessageDecorator.decorateMessage(errorText, e);
  }

  private String _buildPrimaryLogTextWithExceptionMessage(final Exception e) {
    final String msgId = "ADF-MBL-02040";
    // The exception's message, possibly null, fills the message template.
    return MobileResourceUtils.getMsg(msgId, e.getMessage());
  }
}
