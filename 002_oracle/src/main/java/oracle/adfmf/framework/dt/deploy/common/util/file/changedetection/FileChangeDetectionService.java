package oracle.adfmf.framework.dt.deploy.common.util.file.changedetection;

import java.io.IOException;

/**
 * Implementations record a baseline state here so that later scans can compare files against it.
 */
public interface FileChangeDetectionService {
    /**
     * Collect the initial state of all project files, to enable a later
     * collection process.
     * @throws IOException
     * @throws InterruptedException
     */
    public void captureInitialFileState() throws IOException, InterruptedException;
}
