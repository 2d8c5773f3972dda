package oracle.adfmf.common.util.exec;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * Takes an array of bytes and writes it to a supplied process's input stream.
 */
public class BytesToSubprocessStreamWriter {
    
    /**
     * The logger is only handed to FileUtils.closeStream when the stream is closed.
     */
    public BytesToSubprocessStreamWriter(final Logger logger) {
        _logger = logger;
    }
    
    /**
     * Write the bytesToWrite to the input stream of the supplied process.
     * 
     * @param process The process
     * @param bytesToWrite The bytes to write
     * @throws IOException
     */
    public void write(final Process process, final byte[] bytesToWrite) throws IOException {
        // The process's output stream is the child's stdin.
        final OutputStream outputStream = process.getOutputStream();

        if (null == outputStream) {
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-00032");
            throw new IllegalStateException(msg);
        }

        // Close the stream so that the subprocess receives EOF on its stdin.
        final BufferedOutputStream bufOut = new BufferedOutputStream(outputStream);
        try {
            bufOut.write(bytesToWrite);
            bufOut.flush();
            bufOut.close();

        } finally {
            // Runs even when write or flush throws, so the child's stdin is closed on every path.
            // On the normal path the stream was already closed just above.
            _closeSilently(bufOut);
        }
    }

    private void _closeSilently(final BufferedOutputStream bufOut) {
        FileUtils.closeStream(bufOut, _logger);
    }
    
    private final Logger _logger;
}
