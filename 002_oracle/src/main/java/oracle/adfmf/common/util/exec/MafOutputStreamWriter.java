package oracle.adfmf.common.util.exec;

import java.io.IOException;

/** Optionally used to write data to the output stream of an exec'ing process. */
public interface MafOutputStreamWriter {
    /**
     * Write data to the supplied process
     * @param process The process to write data to
     * @throws IOException If there is a problem writing the data
     */
    void write(Process process) throws IOException;
}
