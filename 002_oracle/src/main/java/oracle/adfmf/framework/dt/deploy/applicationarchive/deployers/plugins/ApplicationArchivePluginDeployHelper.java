/*
 * Copies MAF plugin folders into the application archive deploy output and rewrites the plugin
 * URLs in the deployed maf-plugins XML so they point at those copies. deployPlugins drives the
 * whole flow. It first builds a map from plugin id to absolute source path using the application's
 * maf-plugins XML. It then adds plugins that turn up in the deploy output through a plugin.xml but
 * are not registered, copies every plugin folder, and finally updates and saves the deployed XML.
 * The shared registered-plugin map links these steps, so they must run in this order.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.plugins;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.io.files.FilteredFolderFileCopier;
import oracle.adfmf.common.util.io.files.FolderFileCopier;
import oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.ApplicationArchiveFileUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlParser;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlReaderWriterWithoutModel;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.maf.mafhelper.api.PluginInfo;

public class ApplicationArchivePluginDeployHelper {
    public static ApplicationArchivePluginDeployHelper getInstance(Workspace workspace, ApplicationArchiveFileUtils fileUtils,
                                                                   Logger logger) {
        return new ApplicationArchivePluginDeployHelper(workspace, fileUtils, logger);
    }

    /**
     * Fails with FileNotFoundException before anything is copied if the deployed maf-plugins XML
     * is missing.
     */
    public void deployPlugins() throws MobileException, FileNotFoundException, DeployException, IOException {
        URL deployedMafPluginsXmlUrl = _fileUtils.getDeployMafPluginsUrl();
        if (!URLFileSystem.exists(deployedMafPluginsXmlUrl)) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-03302", deployedMafPluginsXmlUrl.getPath());
            throw new FileNotFoundException(errMsg);
        }

        MafPluginsXmlReaderWriterWithoutModel deployedMafPluginsXmlReaderWriter = MafPluginsXmlReaderWriterWithoutModel.getInstance(deployedMafPluginsXmlUrl,
                                                                                                                                    _logger);
        // The copy and update steps below both read this map, so it has to be built first; until
        // then the field is null.
        _registeredPluginIdsAbsolutePathMap = _getRegisteredPluginsIdToPathMap();

        _copyAllPlugins();
        // Updating runs after copying, so the registration URLs it writes refer to folders that
        // have already been filled.
        _updateDeployedMafPluginsXml(deployedMafPluginsXmlReaderWriter);
    }

    /**
     * Returns an empty map when the application has no maf-plugins XML. Each plugin URL is
     * resolved against the XML's own location, and if an id appears twice the later entry replaces
     * the earlier one.
     */
    private Map<String, String> _getRegisteredPluginsIdToPathMap() throws MobileException {
        Map<String, String> pluginIdsAbsolutePaths = new HashMap<String, String>();
        URL appMafPluginsXml = MafPluginsUtils.getMafPluginsXmlUrl(_workspace);
        if (URLFileSystem.exists(appMafPluginsXml)) {
            MafPluginsXmlParser parser = MafPluginsXmlParser.getInstance(appMafPluginsXml, _logger);
            Set<MafPluginInfo> plugins = parser.getConfiguredCustomPlugins();

            for (MafPluginInfo currPlugin : plugins) {
                URL pluginAbsoluteUrl = MafPluginsUtils.getPluginAbsoluteUrl(appMafPluginsXml,
                                                                              currPlugin.getPluginUrl());
                pluginIdsAbsolutePaths.put(currPlugin.getPluginId(), pluginAbsoluteUrl.getPath());
            }
        }

        return pluginIdsAbsolutePaths;
    }

    private void _copyAllPlugins() throws MobileException, DeployException, IOException {
        Map<String, String> allPluginIdToPathMap = new HashMap<String, String>();
        // Registered entries go in first, so if an unregistered plugin reports the same id, its
        // path overwrites the registered one.
        allPluginIdToPathMap.putAll(_registeredPluginIdsAbsolutePathMap);
        // Plugins found in the deploy output but not registered are copied as well
        allPluginIdToPathMap.putAll(_getUnregisteredPlugins());

        FolderFileCopier pluginCopier = FilteredFolderFileCopier.createUnfilteredCopier();
        for (Map.Entry<String, String> currEntry : allPluginIdToPathMap.entrySet()) {
            String currPluginId = currEntry.getKey();
            String currPluginPath = currEntry.getValue();

            URL currPluginUrl = URLFactory.newDirURL(currPluginPath);

            // Each stored path is resolved again against the application's maf-plugins XML before
            // its existence is checked.
            URL currPluginAbsoluteUrl = MafPluginsUtils.getPluginAbsoluteUrl(MafPluginsUtils.getMafPluginsXmlUrl(_workspace),
                                                                              currPluginUrl);
            // A missing source folder stops the deploy with a DeployException that names the
            // plugin id and the path.
            if (!URLFileSystem.exists(currPluginAbsoluteUrl)) {
                String errMsg =
                    MobileResourceUtils.getMsg("ADF-MBL-03301", currPluginId, currPluginAbsoluteUrl.getPath());
                throw new DeployException(errMsg);
            }
            // The target folder comes from the file utils and is derived from the source folder's
            // absolute URL.
            URL deployTargetDirUrl = _fileUtils.getPluginDeployTargetDirUrl(currPluginAbsoluteUrl);
            pluginCopier.copyFolderContent(currPluginAbsoluteUrl, deployTargetDirUrl);
        }
    }

    /**
     * Only plugins listed in the deployed XML are rewritten, and each one is looked up by id in
     * the registered map. The XML is saved once, after every plugin has been updated.
     */
    private void _updateDeployedMafPluginsXml(MafPluginsXmlReaderWriterWithoutModel deployedMafPluginsXmlReaderWriter) throws MobileException {
        Set<MafPluginInfo> plugins = deployedMafPluginsXmlReaderWriter.getConfiguredCustomPlugins();
        for (MafPluginInfo currPlugin : plugins) {
            String currPluginId = currPlugin.getPluginId();
            assert _registeredPluginIdsAbsolutePathMap.containsKey(currPluginId);
            String currPluginAbsolutePath = _registeredPluginIdsAbsolutePathMap.get(currPluginId);
            URL pluginRegistrationUrl = _getDeployedPluginRegistrationUrl(currPluginAbsolutePath);
            // Replaces the source location with the registration URL of the deployed copy before
            // storing the entry back under the same id.
            currPlugin.setPluginUrl(pluginRegistrationUrl);

            deployedMafPluginsXmlReaderWriter.updateCustomPlugin(currPluginId, currPlugin);
        }
        deployedMafPluginsXmlReaderWriter.save();
    }

    private URL _getDeployedPluginRegistrationUrl(String pluginAbsolutePath) {
        URL currPluginAbsoluteUrl = URLFactory.newDirURL(pluginAbsolutePath);
        // By default a plugin is registered at the same deploy target folder it was copied into.
        URL pluginRegistrationUrl = _fileUtils.getPluginDeployTargetDirUrl(currPluginAbsoluteUrl);

        // Plugins inside the project dir are registered relative to the deployed mobile archive dir
        if (_fileUtils.isUrlInProjectDir(currPluginAbsoluteUrl)) {
            // For example, if the plugin has project-relative spec "plugins/foo", the resulting
            // URL is that spec placed under the deployed mobile archive folder.
            String projectRelSpec = _fileUtils.getProjectRelativeSpec(currPluginAbsoluteUrl);
            URL mobileArchiveDeployDirUrl = _fileUtils.getDeployMobileArchiveUrl();
            pluginRegistrationUrl = URLFactory.newDirURL(mobileArchiveDeployDirUrl, projectRelSpec);
        }

        return pluginRegistrationUrl;
    }

    /**
     * Finds the plugins in the deploy output whose source dirs are not registered in the application's
     * maf-plugins xml.
     * @return map of plugin id to plugin source path
     * @throws DeployException
     * @throws MobileException
     */
    private Map<String, String> _getUnregisteredPlugins() throws DeployException, MobileException {
        Map<String, String> unregisteredPluginIdToPathMap = new HashMap<String, String>();

        URL deployRootDirUrl = _fileUtils.getDeployOutputDirectoryUrl();
        URL appMafPluginsXml = MafPluginsUtils.getMafPluginsXmlUrl(_workspace);

        // Registered paths are gathered into a set so each plugin found in the deploy output can
        // be checked by path string.
        Set<String> registeredPluginPaths = new HashSet<String>(_registeredPluginIdsAbsolutePathMap.values());

        // A new filter is made for each search because the filter remembers the plugin folders it
        // has already accepted.
        List<URL> deployedPluginUrls = FileUtils.findFiles(deployRootDirUrl, new PluginXmlFilter());
        for (URL currDeployPluginXmlUrl : deployedPluginUrls) {
            // A plugin's folder is the parent of its plugin.xml, and it is mapped back to the
            // source folder it was deployed from.
            URL currDeployPluginDirUrl = URLFileSystem.getParent(currDeployPluginXmlUrl);
            URL currPluginUrl = _fileUtils.getPluginSourceDirFromDeployDir(currDeployPluginDirUrl);

            if (registeredPluginPaths.contains(currPluginUrl.getPath())) {
                continue;
            }

            // Since an unregistered plugin has no id in the application XML, its id is read
            // through the maf helper plugin info.
            PluginInfo mafHelperPluginInfo = MafPluginsUtils.getPluginInfoFromMafHelper(appMafPluginsXml, currPluginUrl);
            unregisteredPluginIdToPathMap.put(mafHelperPluginInfo.getId(), currPluginUrl.getPath());
        }

        return unregisteredPluginIdToPathMap;
    }

    private ApplicationArchivePluginDeployHelper(Workspace workspace, ApplicationArchiveFileUtils fileUtils,
                                                 Logger logger) {
        super();
        _workspace = workspace;
        _fileUtils = fileUtils;
        _logger = logger;
    }

    // Instantiating parameters:
    private final Workspace _workspace;
    private final ApplicationArchiveFileUtils _fileUtils;
    private final Logger _logger;

    /**
     * Set by deployPlugins and null until that call runs. Keys are plugin ids and values are
     * absolute source folder paths.
     */
    private Map<String, String> _registeredPluginIdsAbsolutePathMap;
}
