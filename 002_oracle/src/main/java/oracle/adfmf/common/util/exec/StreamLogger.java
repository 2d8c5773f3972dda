package oracle.adfmf.common.util.exec;

/** Specification of an object that can log a string appropriately. */
public interface StreamLogger {
    /**
     * Log a message.
     * @param logMsg The message to log
     */
    void logMessage(String logMsg);
}
