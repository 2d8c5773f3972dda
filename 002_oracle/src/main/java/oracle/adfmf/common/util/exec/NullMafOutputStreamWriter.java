package oracle.adfmf.common.util.exec;

/**
 * Writes nothing to the process, for ignoring data to exec'ing process's default input meaning (maybe stdin).
 */
public class NullMafOutputStreamWriter implements MafOutputStreamWriter {
    /**
     * Leaves the child's stdin untouched; nothing is written or closed.
     */
    @Override
    public void write(final Process process) {
    }
}
