package oracle.adfmf.common.util.exec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Collects the stream of an exec() and builds a list of the output.
 */
public class CollectStreamThread extends Thread {
    /**
     * Creates a new subprocess for collecting the output from a process.
     * @param stream The stream to read the output from 
     * @param collectedMessages The list to accumulate the collected output to.
     * @param streamLogger Where to log the output to while it is collected.
     */
    public CollectStreamThread(final InputStream stream,
                                final List<String> collectedMessages,
                                final StreamLogger streamLogger) {
        super();
        // Lines are decoded with the platform default charset.
        _bufferedReader = new BufferedReader(
                              new InputStreamReader(stream, Charset.defaultCharset()));
        _collectedMessages = collectedMessages;
        _streamLogger = streamLogger;
    }
    
    /**
     * The entrypoint for the thread.
     */
    @Override
    public void run() {
        try {
            // Reading runs one priority step above the priority inherited from the creating
            // thread.
            setPriority(getPriority() + 1);
            if (null != _bufferedReader) {
                String streamLine = _bufferedReader.readLine();
                // Reads until end of stream, which normally comes when the child closes that
                // stream or exits. Each line goes to the stream logger first and is then appended
                // to the shared list.
                while (null != streamLine) {
                    _streamLogger.logMessage(streamLine);
                    _collectedMessages.add(streamLine);
                    streamLine = _bufferedReader.readLine();
                }
            }
        } catch (IOException e) {
        }
    }

    private final BufferedReader _bufferedReader;
    private final List<String> _collectedMessages;
    private final StreamLogger _streamLogger;
}
