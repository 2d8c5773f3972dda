package oracle.adfmf.framework.dt.deploy.common.util.logging;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.javatools.util.ModelUtil;

/**
 * This class is used to add any nested cause chain messages to the main exception log message.
 *
 */
public class CauseChainLogMessageDecorator implements ThrowableLogMessageDecorator
{
  /**
   * Returns an instance of CauseChainLogMessageDecorator.
   */
  public static CauseChainLogMessageDecorator getInstance()
  {
    return new CauseChainLogMessageDecorator();
  }

  /**
   * Given the error/warning message already formatted for the logger, and a Throwable object, include the chain of nested
   * cause messages, up to some maximum depth of nesting, to the Throwable's primary error/warning message.
   *
   * @param loggerMessageAlreadySet The already formatted error/warning message to be logged.
   * @param throwable               The Throwable associated with the error/warning message already formatted for the logger.
   * @return Return formatted string of error/warning message, including the associated chain (if it exists) of nested cause messages, if it exists.
   */
  @Override
  public String decorateMessage(String loggerMessageAlreadySet, Throwable throwable)
  {
    // The throwable must be non-null, since its cause is read without a check; only its causes are
    // added, so its own message is expected to be in the given message already.
    return _addCauseChainToMessage(loggerMessageAlreadySet, throwable);
  }

  private String _addCauseChainToMessage(String message, Throwable throwable)
  {
    // The set keeps insertion order, so cause messages appear outermost first, and a message
    // repeated further down the chain is appended only once.
    Set<String> causeChainMessageSet = _getCauseChainMessageSet(throwable);
    StringBuilder resultString = new StringBuilder(message);
    
    // Each cause is wrapped by resource ADF-MBL-02041 and appended directly; any separator must
    // come from that resource text.
    for (String causeMessage : causeChainMessageSet)
    {
      final String MESSAGE_ID = "ADF-MBL-02041";
      String decoratedCauseMessage = MobileResourceUtils.getMsg(MESSAGE_ID, causeMessage);

      resultString.append(decoratedCauseMessage);
    }

    return resultString.toString();
  }

  private Set<String> _getCauseChainMessageSet(Throwable throwable)
  {
    Set<String> messageSet = new LinkedHashSet<String>();

    final int maxCauseChainDepth = 50;
    int loopCount = 0;

    // The walk is capped at 50 causes, so it ends even on a very deep chain or one that loops back
    // on itself.
    for (Throwable currentCause = throwable.getCause(); null != currentCause; currentCause = currentCause.getCause())
    {
      String message = currentCause.getMessage();

      // Null or empty messages are skipped but still count toward the depth limit.
      if (ModelUtil.hasLength(message))
      {
        messageSet.add(message);
      }

      // With 51 nested causes, only the first 50 are read and the aborted-chain message is added
      // once, as the last entry.
      if (maxCauseChainDepth == ++loopCount)
      {
        messageSet.add(_getAbortedCauseChainMessage());
        break;
      }
    }

    return messageSet;
  }

  private String _getAbortedCauseChainMessage()
  {
    final String msgId = "ADF-MBL-02042";
    return MobileResourceUtils.getMsg(msgId);
  }
}
