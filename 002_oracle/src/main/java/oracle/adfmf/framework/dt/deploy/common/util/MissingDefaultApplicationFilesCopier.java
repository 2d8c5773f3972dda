package oracle.adfmf.framework.dt.deploy.common.util;

import java.io.IOException;

/**
 * Restores default files that are missing from the application, copying them from the
 * extension's copies.
 */
public interface MissingDefaultApplicationFilesCopier {
    /**
     * Copies the default files that the application lacks from the extension to the application.
     */
    void copyFilesToApplicationFromExtension() throws IOException;
}
