package oracle.adfmf.common.util.exec;

/** Does not support any logging behavior.*/
public class NullStreamLogger implements StreamLogger {
    /**
     * Only logging is skipped. ExecWrapper still collects the lines into ExecResults.
     */
    @Override
    public void logMessage(final String logMsg) {
    }
}
