package oracle.adfmf.framework.dt.deploy.common.util.logging;

/**
 * This interface is implemented by classes which decorate an already formatted log message with more data possibly
 * originating from a Throwable.
 *
 */
public interface ThrowableLogMessageDecorator
{
  /**
   * This interface implemented by classes which are structured to match a message to decorate when it is possible more data is available
   * from a given Throwable.
   *
   * @param loggerMessageAlreadySet The already formatted error/warning message to be logged.
   * @param throwable               The Throwable associated with the error/warning message already formatted for the logger.
   * @return Return formatted string of error/warning message including decoration implementing classes deem appropriate.
   */
  public String decorateMessage(String loggerMessageAlreadySet, Throwable throwable);
}
