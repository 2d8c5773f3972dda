package oracle.adfmf.framework.dt.plugins;

import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.xml.DocumentCopier;

/**
 * This interface can read and write a (very) minimum amount of information to the maf-plugins.xml.
 * Specifically, it can read core plugin identifiers and configured custom plugins, and write
 * plugin updates to the maf-plugins.xml.
 *
 */
public interface MafPluginsXmlMinimalReaderWriter extends DocumentCopier {
    /**
     * Returns the configured "custom" MAF plugins.  The plugin identifier is represented
     * as the "id" attribute on cordovaPlugin elements in the maf-plugins.xml document.
     * @return - a set of plugin infos, one for each configured plugin.
     * @throws MobileException - thrown when an error occurs.
     */
    Set<MafPluginInfo> getConfiguredCustomPlugins() throws MobileException;

    /**
     * Returns the identifiers of the configured core plugins.
     * @return - a set of ids for the configured core plugins.  The plugin identifier is represented
     * as the "id" attribute on corePlugin elements in the maf-plugins.xml document.
     * @throws MobileException 
     */
    Set<String> getCorePluginIds() throws MobileException;

    /**
     * Adds a new core plugin record for <code>corePluginId</code> to the in-memory representation
     * of the maf-plugins.xml.
     * <p>
     * Note: you will need to call the save() method here to push the data.
     */
    void addCorePlugin(String corePluginId) throws MobileException;

    /**
     * Updates the plugin element in the in-memory representation of the maf-plugins.xml.  
     * Note: you will need to call the save() method here to push the data.
     * 
     * @param pluginId
     * @throws MobileException
     */
    void updateCustomPlugin(String pluginId, MafPluginInfo pluginInfo) throws MobileException;

    // Write all in-memory updates of maf-plugins.xml to disk.
    void save() throws MobileException;
}
