package oracle.adfmf.common.util.exec;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Supports logging to a supplied logger, with a supplied log level.*/
public class DefaultStreamLogger implements StreamLogger {
    /**
     * Creates an instance of the object with the supplied parameters
     * @param logger The logger to log the output to
     * @param logLevel The log level to log the output
     */
    public DefaultStreamLogger(final Logger logger,
                               final Level logLevel) {
        super();
        _logger = logger;
        _logLevel = logLevel;
    }

    /**
     * Every line goes to the logger at the single level given on construction, whatever the line
     * contains.
     */
    @Override
    public void logMessage(final String logMsg) {
        _logger.log(_logLevel, logMsg);
    }
    
    private final Logger _logger;
    private final Level _logLevel;
}
