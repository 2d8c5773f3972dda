/*
 * Returns a SyncConfigParser for the application's sync-config file. It first copies the template
 * file into place when none exists. A file the parser flags as legacy is deleted, replaced by the
 * template and parsed again, so the caller always receives a non-legacy parse or an exception.
 */
package oracle.adfmf.framework.dt.syncconfig;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.net.URLFileSystem;

/**
 * Creates an instance of <code>SyncConfigParser</code> loaded with the application's
 * sync-config.xml
 */
public class ApplicationSyncConfigParserFactory {

    /**
     * Builds a new factory on each call; instances hold only a logger.
     */
    public static ApplicationSyncConfigParserFactory getInstance() {
        return new ApplicationSyncConfigParserFactory();
    }

    /**
     * Loads the application's sync-config.xml file into the <code>SyncConfigParser</code>,
     * replacing legacy sync-config.xml files with the default version added by the wizard, if needed
     */
    public SyncConfigParser getApplicationSyncConfig(URL appSyncConfigUrl) throws Exception {
        // A missing file is created from the template before parsing, so the parse below always
        // has a file to read.
        if (!(URLFileSystem.exists(appSyncConfigUrl))) {
            _logger.logNoSyncConfigInAppUsingDefault();
            _copyDefaultSyncConfig(appSyncConfigUrl);
        }

        SyncConfigParser appSyncConfig = SyncConfigParser.getInstance(appSyncConfigUrl);

        if (appSyncConfig.isLegacyFile()) {
            _logger.logApplicationHasInvalidSyncConfig();
            // The legacy file is deleted and recopied, and the reparsed template is returned
            // instead of the original parse.
            return _replaceLegacySyncConfig(appSyncConfigUrl);
        }

        return appSyncConfig;
    }

    private SyncConfigParser _replaceLegacySyncConfig(URL appSyncConfigUrl) throws Exception {

        FileUtils.deleteFile(appSyncConfigUrl);

        _copyDefaultSyncConfig(appSyncConfigUrl);

        return SyncConfigParser.getInstance(appSyncConfigUrl);
    }

    /**
     * Copies the template into the directory that holds appSyncConfigUrl. The later parse reads
     * appSyncConfigUrl, so the copy is expected to land at that path.
     */
    private void _copyDefaultSyncConfig(URL appSyncConfigUrl) throws IOException {
        URL defaultSyncConfigUrl = McAppUtils.getTemplateSyncConfigXmlUrl();
        URL appSyncConfigDirUrl = URLFileSystem.getParent(appSyncConfigUrl);

        FileUtils.copyFile(defaultSyncConfigUrl, appSyncConfigDirUrl, null);
    }

    final SyncConfigLogger _logger = SyncConfigLogger.getInstance();
}
