/*
 * Runs after the IDE has started and deletes a leftover Plug-Man install, the tools/plugman
 * directory under the extension's support files directory, if it is still there. The cleanup is
 * only logged: nothing is returned or rethrown.
 */
package oracle.adfmf.framework.dt.ide;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.webupdate.PostStartupHook;

/*
 * Deletes the old Plug-Man install directory from the extension's support files directory on startup.
 */
public class PlugmanCleanupPostStartupHook implements PostStartupHook {
    //class constructor
    public PlugmanCleanupPostStartupHook() {
    }

    // install the hook
    @Override
    public void install() {
        _deleteOldPlugmanInstall();
    }

    //remove old Plug-Man directory if it exists
    private void _deleteOldPlugmanInstall() {
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        // newDirURL builds a directory URL, so the path points at the plugman folder itself.
        URL plugmanRootInstallDir =
            URLFactory.newDirURL(extensionDirectoryUrl, "tools/" + "plugman");
        // If the directory is absent, nothing is logged or deleted.
        if (URLFileSystem.exists(plugmanRootInstallDir)) {
            _LOGGER.info(MobileResourceUtils.getMsg("ADF-MBL-24505",
                new Object[] {
                plugmanRootInstallDir.getPath()
            }));

            try {
                FileUtils.deleteDirectory(plugmanRootInstallDir);
            } catch (IOException e) {
                // A failed delete is logged as severe, with the path and stack trace, and then
                // swallowed so that startup carries on.
                _LOGGER.severe(MobileResourceUtils.getMsg("ADF-MBL-05314",
                    new Object[] {
                    plugmanRootInstallDir.getPath(),
                    McAppUtils.printExceptionStackTraceToString(e)
                }));
            }
        }
    }

    //class logger
    private static final Logger _LOGGER =
        Logger.getLogger(PlugmanCleanupPostStartupHook.class.getName());
}
