package oracle.adfmf.framework.dt.plugins;

import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * This class delivers meaningful log messages when handling MAF Plugins features in JDeveloper.
 */
public class MafPluginsLogger {
    
    /**
     * Returns a new instance of MafPluginsLogger.
     *
     * @return an instance of MafPluginsLogger.
     */
    public static MafPluginsLogger getInstance() {
        return new MafPluginsLogger();
    }
    
    /**
     * Outputs a message when a new cordova plugin is added to an application.
     *
     * @param pluginIds a Set of plug-in id's which have been added.
     */
    public void logAddedCordovaPlugin(final Set<String> pluginIds) {

        String logMsg = null;
        
        if (pluginIds.size() > 0) {
            logMsg = this._getMergedCordovaPluginMessage(pluginIds);
        }
        else {
            final String NO_PLUGINS_ADDED_RES = "ADF-MBL-13511";
            logMsg = MobileResourceUtils.getMsg(NO_PLUGINS_ADDED_RES);
        }
        
        // Logged at warning level even when plugins were added, so the report is visible at
        // default log levels.
        _logger.warning(logMsg);
    }

    
    /**
     * Outputs a message when duplicate plugins are found when a jar is included.
     *
     * @param duplicatePlugins a Set of plug-in id's which are duplicates.
     */
    public void logDuplicatePlugins(final Set<String> duplicatePlugins) {
        
        if (duplicatePlugins.isEmpty()) {
            return;
        }
        
        final String duplicateMsg = this._getDuplicatePluginsMessage(duplicatePlugins);
        
        _logger.warning(duplicateMsg);
    }


    public void logNoMafPluginsXmlInFar() {
        final String RES = "ADF-MBL-13512";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }


    public void logNoMafPluginsInAppUsingFar() {
        final String RES = "ADF-MBL-13516";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }


    public void logApplicationHasInvalidXml() {
        final String RES = "ADF-MBL-04006";
        _logger.severe(MobileResourceUtils.getMsg(RES));
    }

    
    public Logger getLogger() {
        return _logger;
    }


    /**
     * Layout: header, newline, "{", then one line per id indented by two spaces, then "}". For ids
     * a and b: "<13513>\n{\n  <13514 a>\n  <13514 b>\n}".
     */
    private String _getMergedCordovaPluginMessage(final Set<String> pluginIdsAdded) {
        
        final StringBuilder builder = new StringBuilder(_STRINGBUILDER_INITIAL_CAPACITY);

        final String PADDING = String.format("%s%s", " ", " ");
        final String MSG_PREFIX = String.format("%s%s%s", "\n", "{", "\n");
        final String MSG_SUFFIX = String.format("%s%s", "\n", "}");

        final String RES = "ADF-MBL-13513";
        builder.append(MobileResourceUtils.getMsg(RES));
        builder.append(MSG_PREFIX);

        for (final String currPluginId : pluginIdsAdded) {
            builder.append(PADDING);
            final String ADDED_RES = "ADF-MBL-13514";
            builder.append(MobileResourceUtils.getMsg(ADDED_RES, currPluginId));
            builder.append("\n");
        }
        
        builder.append(MSG_SUFFIX);
        
        return builder.toString();
    }

    
    /**
     * Layout: header, then one plugin id per line, each ending in a newline. Ids are not indented.
     */
    private String _getDuplicatePluginsMessage(final Set<String> duplicatePlugins) {
        
        final StringBuilder builder = new StringBuilder(_STRINGBUILDER_INITIAL_CAPACITY);

        final String RES = "ADF-MBL-13515";
        builder.append(MobileResourceUtils.getMsg(RES));
        builder.append("\n");

        for (final String currPluginId : duplicatePlugins) {
            builder.append(currPluginId);
            builder.append("\n");
        }
       
        return builder.toString();
    }
    
    
    /**
     * Static, so every MafPluginsLogger instance writes to the same named logger.
     */
    private static final Logger _logger = Logger.getLogger(MafPluginsLogger.class.getName());
    
    private static final int _STRINGBUILDER_INITIAL_CAPACITY = 256;
}
