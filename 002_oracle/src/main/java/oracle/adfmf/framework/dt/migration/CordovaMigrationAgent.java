/*
 * Moves an application's Cordova settings into the maf-plugins.xml model, as a singleton with no
 * instance state. migrate loads the plugins model and stops if it cannot be loaded, then loads the
 * application model and runs two steps in order. The core step turns access="true" device access
 * entries into core plugin elements, strips every deviceFeatureAccess section from application.xml
 * and the feature files, and rewrites old core plugin ids. The user step copies plugin elements
 * from application.xml, grouped by name with enabled and disabled platform children, then comments
 * out their section. Each edit runs as a model transaction and is saved straight after.
 */
package oracle.adfmf.framework.dt.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.ApplicationAddIdModelAdapter;
import oracle.adfmf.framework.dt.plugins.CorePluginsMetadata;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlAttributeName;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlElementName;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlPlatform;
import oracle.adfmf.framework.dt.plugins.MafPluginsConstants;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Has a private constructor, so the only instance is the shared _CORDOVA_AGENT returned by
 * getInstance.
 */
public final class CordovaMigrationAgent {
    private CordovaMigrationAgent() {
    }
    
    public static CordovaMigrationAgent getInstance() {
        return _CORDOVA_AGENT;
    }
    
    /**
     * Migrate the following Cordova artifacts:
     * 1) Device Access settings in the application.xml and the feature xmls
     * of all the projects
     * 2) The user added Cordova plugins in application.xml 
     *
     * @param workspace The workspace of this application.
     */
    public void migrate(final Workspace workspace) {
        // The file is created before its URL is resolved, so the exists check below normally
        // passes for a workspace that has none yet; if loading still fails, the error is logged
        // and the whole migration is skipped.
        MafPluginsUtils.createMafPluginsXmlFile(workspace, _LOGGER);
        URL mafPluginsUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        XmlModel pluginsModel = null;
        if (URLFileSystem.exists(mafPluginsUrl)) {
            try {
                pluginsModel = 
                        McAppUtils.getXmlModelFromXmlURL(mafPluginsUrl);
            } catch(Exception e) {
                _LOGGER.log(Level.SEVERE, 
                            MobileResourceUtils.getMsg("ADF-MBL-04811", e));
            } 
        }
        // With no plugins model there is nowhere to write migrated plugins, so neither step runs.
        if (pluginsModel == null) {
            return;
        } 
        // A failure to load application.xml is only logged; appModel stays null, the core step
        // then skips its first three parts but still replaces plugin ids, and the user-plugin step
        // returns at once.
        XmlModel appModel = null;
        try {
            appModel = McAppUtils.getApplicationModel(workspace);
        } catch(Exception e) {
            _LOGGER.log(Level.SEVERE, 
                        MobileResourceUtils.getMsg("ADF-MBL-04800", e));
        }
        // Core plugins run first. Any exception is caught and logged inside each step, so the
        // user-plugin step runs even when the core step fails.
        _migrateCorePlugins(appModel,
                            pluginsModel,
                            workspace);
        _migrateUserAddedPlugins(appModel,
                                 pluginsModel);
    }
    
    /**
     * Migrate the Cordova plugins which are enabled by the Device Access.
     *
     * The migration agent will remove the <deviceFeatureAccess> section from
     * the feature xmls of all projects and the application.xml, add the 
     * enabled Cordova core plugins into maf-plugins.xml file and replace
     * deprecated core plugin ids with new ones.
     */
    private void _migrateCorePlugins(XmlModel appModel, XmlModel pluginsModel, Workspace workspace) {
        // All four parts share one try, so the first failure logs its message and skips every
        // later part. Plugins are added before device access is removed, so if adding fails, the
        // source settings stay in application.xml and the feature files.
        try {
            if (appModel != null) {
                // 1. add core plugin elements into cordovaPlugins
                _addEnabledDeviceAccess(appModel, pluginsModel);
                // 2. delete deviceFeatureAccess section from application.xml
                _removeDeviceAccessFromApp(appModel);
                // 3. delete deviceFeatureAccess sections from feature xmls
                _removeDeviceAccessFromFeatures(workspace);
            }
            // 4. Replace deprecated cordova plug-in IDs with new ones
            CorePluginsMetadata corePluginsData = 
                new CorePluginsMetadata(workspace, _LOGGER);
            _replacePluginId(pluginsModel, 
                             corePluginsData);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24007"));
        } catch(Exception e) {
            _LOGGER.log(Level.SEVERE, e.getMessage());
        }
    }

    /**
     * The plugin ids are worked out under a read lock on the application model before the write
     * transaction on the plugins model starts. Any failure, including the save, is rethrown as an
     * exception carrying message ADF-MBL-04807.
     */
    private void _addEnabledDeviceAccess(XmlModel appModel, 
                                         XmlModel pluginsModel) throws Exception {
        final List<String> enabledCorePluginList = 
            _getEnabledCorePlugins(appModel);
        try {
            new FixedNameTransactionTask("Add core plugins...") {
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Document doc = model.getDocument();
                    // New elements are appended under the first cordovaPlugins child of the
                    // document's root, found by namespace and local name.
                    Element cordovaPluginsElem = 
                        XmlUtils.getFirstNamedChildElement(doc.getDocumentElement(),
                                                "http://xmlns.oracle.com/adf/mf",
                                                MafPluginXmlElementName.CORDOVA_PLUGINS.getElementName());
                    // The existing ids are gathered once, before the loop, and the same set and
                    // adapter are passed to every element built in this transaction.
                    Set<String> ids = XmlUtils.gatherIds(model);
                    AddIdModelAdapter addIdAdapter = new ApplicationAddIdModelAdapter();
                    for (String pluginId : enabledCorePluginList) {
                        Element coreCordovaPluginElem = 
                            _buildCoreCordovaPluginElement(model,
                                                           ids,
                                                           addIdAdapter,
                                                           pluginId);
                        if (coreCordovaPluginElem != null) {
                            cordovaPluginsElem.appendChild(coreCordovaPluginElem);
                        }
                    }
                }
            }.runThrowingXCE(pluginsModel);
            // The save runs only after the transaction has finished without throwing.
            XmlUtils.saveDocument(pluginsModel);
        } catch(Exception e) {
            throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-04807", e));
        } 
    }
    
    /**
     * Maps each enabled device access name through DEVICEACCESS_PLUGIN_MAP. Names with no entry
     * are dropped, so the list may be shorter than the enabled list, and the order of
     * application.xml is kept.
     */
    private List<String> _getEnabledCorePlugins(XmlModel appModel) {
        List<String> enabledDeviceAccessList = _getEnabledDeviceAccess(appModel);
        List<String> enabledCorePluginList = new ArrayList<String>();
        for (String deviceAccess : enabledDeviceAccessList) {
            String pluginId = 
                MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.get(deviceAccess);
            if (pluginId != null) {
                enabledCorePluginList.add(pluginId);
            }
        }
        return enabledCorePluginList;
    }
    /**
     * Migrate the user added Cordova plugins in application.xml to 
     * maf-plugins.xml.
     * If user added Cordova plugins in the old mechanism do exist, comment out the
     * <cordovaPlugins> section in application.xml and remind users to migrate 
     * their Cordova plugins.
     */
    private void _migrateUserAddedPlugins(XmlModel appModel, XmlModel pluginsModel) {
        // Nothing to do unless user added Cordova plugins exist in application.xml
        if (appModel == null ||
            !MigrationUtils.doesElementExist(appModel,
                                             "http://xmlns.oracle.com/adf/mf",
                                             _PLUGIN_ELEM)) {
            return;
        }
        // The section is commented out only after the move succeeded. If the move throws, the
        // exception is logged and application.xml is left unchanged.
        try {
            // 1. move the cordova plugins information from application.xml to 
            // maf-plugins.xml
            _movePlugsInfoFromAppToPlugins(appModel, pluginsModel);
            // 2. comment out the cordovaPlugins section in application.xml
            MigrationUtils.commentOutElementInAppXml(appModel,
                                                     "http://xmlns.oracle.com/adf/mf",
                                                     _CORDOVA_PLUGINS_ELEM, 
                                                     MobileResourceUtils.getText("OLD_CORDOVA_COMMENT"));
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24008"));
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, e.getMessage());
        }
        // The warning is logged whenever plugin elements were found, whether the move succeeded or
        // failed.
        _remindUsersToMigrateCordovaPlugins();
    }
    
    /**
     * Warn users that they should migrate their Cordova plugins.
     */
    private void _remindUsersToMigrateCordovaPlugins() {
        _LOGGER.log(Level.WARNING, MobileResourceUtils.getText("SHOULD_MIGRATE_CORDOVA_PLUGINS"));
    }
    private void _movePlugsInfoFromAppToPlugins(XmlModel appModel, 
                                                XmlModel pluginsModel) throws Exception {
        // Both null checks return quietly, so nothing is written and no error is raised.
        if (appModel == null || pluginsModel == null) {
            return;
        }
        // The collected infos are never null here, so the update runs even when no names were
        // gathered. Failures are rewrapped with message ADF-MBL-04810.
        PluginInfos pluginInfos = _getPluginInfosFromApp(appModel);
        if (pluginInfos != null) {
            try {
                _updatePluginsXml(pluginsModel, pluginInfos);
            } catch(Exception e) {
                throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-04810", e));
            } 
        }
    }
    
    /**
     * Reads under the model's read lock, which the finally block always releases, even if a cast
     * or attribute read throws.
     */
    private PluginInfos _getPluginInfosFromApp(XmlModel appModel) {
        appModel.acquireReadLock();
        PluginInfos pluginInfos = new PluginInfos();
        try {
            Document doc = appModel.getDocument();
            // The search covers the whole document, so plugin elements at any depth in the
            // namespace are collected.
            NodeList plugins = 
                doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf",
                                           _PLUGIN_ELEM);
            for (int i = 0; i < plugins.getLength(); i++) {
                Element pluginElem = (Element)plugins.item(i);
                String fullyQualifiedName = 
                    pluginElem.getAttributeNS(null, _FULLY_QUALIFIED_NAME_ATTR);
                String platform = 
                    pluginElem.getAttributeNS(null, _PLATFORM_ATTR);
                // Platforms are lowercased before they are stored, so differently cased values of
                // the same platform merge into one set entry. Two plugin elements with the same
                // fullyQualifiedName and platforms "iOS" and "Android" become one name with {ios,
                // android}.
                pluginInfos.addPluginInfo(fullyQualifiedName,
                                          platform.toLowerCase());
            }
        } finally {
            appModel.releaseReadLock();
        }
        return pluginInfos;
    }
    
    /**
     * Builds one cordovaPlugin element per distinct name inside a single transaction and saves the
     * model afterwards. The set of names comes from a HashMap, so the order of the appended
     * elements is not fixed.
     */
    private void _updatePluginsXml(XmlModel pluginsModel,
                                   final PluginInfos pluginInfos) throws Exception {
        new FixedNameTransactionTask("Updates maf-plugins.xml ...") {
            protected void performTask(AbstractModel model) throws XmlCommitException {
                Document doc = model.getDocument();
                Element cordovaPluginsElem = 
                    XmlUtils.getFirstNamedChildElement(doc.getDocumentElement(),
                                                       "http://xmlns.oracle.com/adf/mf",
                                                       MafPluginXmlElementName.CORDOVA_PLUGINS.getElementName());
                Set<String> ids = XmlUtils.gatherIds(model);
                AddIdModelAdapter addIdAdapter = new ApplicationAddIdModelAdapter();
                for (String name : pluginInfos.getNames()) {
                    Element cordovaPluginElem = 
                        _buildCordovaPluginElement(model,
                                                   ids,
                                                   addIdAdapter,
                                                   pluginInfos,
                                                   name);
                    cordovaPluginsElem.appendChild(cordovaPluginElem);
                }
            }
        }.runThrowingXCE(pluginsModel);
        XmlUtils.saveDocument(pluginsModel);
    }
    
    
    /**
     * Creates a core plugin element in the ADF mobile namespace. It gets an id from the adapter
     * and the given plugin id as an attribute, but is not yet attached to the document; the caller
     * appends it.
     */
    private Element _buildCoreCordovaPluginElement(final AbstractModel model,
                                                   final Set<String> ids,
                                                   final AddIdModelAdapter addIdAdapter, 
                                                   final String pluginId) {
        Document doc = model.getDocument();
        Element coreCordovaPluginElem = 
            doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                                MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName());
        addIdAdapter.populateId(coreCordovaPluginElem,
                                ids,
                                model);
        coreCordovaPluginElem.setAttributeNS(null, 
                                   MafPluginXmlAttributeName.PLUGIN_ID.getName(),
                                   pluginId);
        return coreCordovaPluginElem;
    }

    /**
     * Gives the plugin element one platform child per enabled platform with enabled="true". It
     * then adds one child, with enabled="false", for each MafPluginXmlPlatform value whose name is
     * missing from that set, compared as exact strings.
     */
    private Element _buildCordovaPluginElement(final AbstractModel model,
                                               final Set<String> ids,
                                               final AddIdModelAdapter addIdAdapter, 
                                               PluginInfos pluginInfos, 
                                               String name) {
        Document doc = model.getDocument();
        Element cordovaPluginElem = 
            doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                                MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName());
        addIdAdapter.populateId(cordovaPluginElem,
                                ids,
                                model);
        cordovaPluginElem.setAttributeNS(null, 
                                   MafPluginXmlAttributeName.PLUGIN_ID.getName(),
                                   name);
        // Add enabled platforms
        for (String platform : pluginInfos.getEnabledPlatforms(name)) {
            Element enabledPlatformElem = 
                _buildPlatform(model,
                               platform,
                               "true",
                               ids,
                               addIdAdapter);
            cordovaPluginElem.appendChild(enabledPlatformElem);
        }
        // Add disabled platforms
        for (String platform : pluginInfos.getDisabledPlatforms(name)) {
            Element enabledPlatformElem = 
                _buildPlatform(model,
                               platform,
                               "false",
                               ids,
                               addIdAdapter);
            cordovaPluginElem.appendChild(enabledPlatformElem);
        }
        return cordovaPluginElem;
    }
    
    /**
     * Every platform element gets its own id from the adapter plus name and enabled attributes. It
     * is returned detached, for the caller to append.
     */
    private Element _buildPlatform(AbstractModel model,
                                   String platform,
                                   String enabled,
                                   final Set<String> ids,
                                   final AddIdModelAdapter addIdAdapter) {
        Element platformElem =     
            model.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf", 
                                                MafPluginXmlElementName.PLATFORM.getElementName());
        addIdAdapter.populateId(platformElem,
                                ids,
                                model);
        platformElem.setAttributeNS(null,
                                    MafPluginXmlAttributeName.NAME.getName(),
                                    platform);
        platformElem.setAttributeNS(null, 
                                    MafPluginXmlAttributeName.ENABLED.getName(),
                                    enabled);
        return platformElem;
    }
    
    /**
     * Collects the local names of element children of deviceFeatureAccess whose access attribute
     * is exactly "true". A child like <x access="true"/> yields "x", while "TRUE" or a missing
     * attribute is skipped. Text and comment nodes are ignored.
     */
    private List<String> _getEnabledDeviceAccess(XmlModel appModel) {
        List<String> enabledAccessList = new ArrayList<String>();
        appModel.acquireReadLock();
        
        try {
            Document doc = appModel.getDocument();
            Element deviceFeatureAccess = 
                (Element)XmlUtils.getFirstNamedChildElement(doc, 
                                                            "http://xmlns.oracle.com/adf/mf",
                                                            "deviceFeatureAccess");
            // If the section is absent, the returned list is empty and no core plugins get added.
            if (deviceFeatureAccess != null) {
                NodeList deviceAccessNodes = 
                    deviceFeatureAccess.getChildNodes();
                if (deviceAccessNodes != null) {
                    for (int i = 0; i < deviceAccessNodes.getLength(); i++) {
                        Node node = deviceAccessNodes.item(i);
                        // should get only Elements
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element deviceAccess = (Element)node;
                            String access = 
                                deviceAccess.getAttributeNS(null,
                                                            "access");
                            if ("true".equals(access)) {
                                enabledAccessList.add(deviceAccess.getLocalName());
                            }
                        }
                    }
                }
            }
        } finally {
            appModel.releaseReadLock();
        }
        return enabledAccessList;
    }
    
    /**
     * Remove the <deviceFeatureAccess> section from application.xml.
     */
    private void _removeDeviceAccessFromApp(XmlModel appModel) throws Exception {
        try {
            new FixedNameTransactionTask("Remove device access from application ...") {
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Element root = model.getDocument().getDocumentElement(); 
                    Element deviceFeatureAccess = 
                        XmlUtils.getFirstNamedChildElement(root,
                                                           "http://xmlns.oracle.com/adf/mf", 
                                                           "deviceFeatureAccess");
                    if (deviceFeatureAccess != null) {
                        root.removeChild(deviceFeatureAccess);
                    }
                }
            }.runThrowingXCE(appModel);
            XmlUtils.saveDocument(appModel);
        } catch(Exception e) {
            throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-04809", e));
        }
    }
    
    /**
     * Remove the <deviceFeatureAccess> section from all the features in 
     * all the application projects within this workspace.
     */
    private void _removeDeviceAccessFromFeatures(Workspace workspace) throws Exception{
        // Builds the URL list from every project that has features, then processes only the files
        // that exist. The first failing file stops the loop, so later feature files keep their
        // sections.
        List<URL> featureXmlUrlList = new ArrayList<URL>();
        List<Project> projects = McAppUtils.findProjectsWithFeatures(workspace);
        for (Project project : projects) {
            featureXmlUrlList.add(McAppUtils.getProjectFeatureXmlUrl(project));
        }
        for (URL featureUrl : featureXmlUrlList) {
            if (URLFileSystem.exists(featureUrl)) {
                _removeDeviceAccessFromFeature(featureUrl);
            }
        }
    }
    
    /**
     * Loads the model for one feature file. If it cannot be loaded it returns without changes;
     * otherwise it edits and saves it. Errors are rethrown with message ADF-MBL-04808, which
     * includes the file's platform path.
     */
    private void _removeDeviceAccessFromFeature(URL featureUrl) throws Exception {
        if (!URLFileSystem.exists(featureUrl)) {
            return;
        }
        try {
            XmlModel featureModel = 
                McAppUtils.getXmlModelFromXmlURL(featureUrl);
            if (featureModel == null) {
                return;
            }
            _removeDeviceAccessFromFeature(featureModel);
            XmlUtils.saveDocument(featureModel);
        }catch (Exception e) {
            throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-04808", 
                                                           URLFileSystem.getPlatformPathName(featureUrl),
                                                           e));
        }
    }
    
    /**
     * Walks every feature element in the document and removes the first deviceFeatureAccess child
     * of each one. It does not save; the caller saves after the transaction.
     */
    private void _removeDeviceAccessFromFeature(XmlModel featureModel) throws Exception {
        new FixedNameTransactionTask("Remove device access from feature ...") {
            protected void performTask(AbstractModel model) throws XmlCommitException {
                NodeList featureList = 
                    model.getDocument().getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf",
                                                               "feature");
                if (featureList != null) {
                    Element featureElem = null;
                    Element deviceAccessElem = null;
                    for (int i = 0; i < featureList.getLength(); i++) {
                        featureElem = (Element)featureList.item(i);
                        deviceAccessElem = 
                            XmlUtils.getFirstNamedChildElement(featureElem,
                                                               "http://xmlns.oracle.com/adf/mf", 
                                                               "deviceFeatureAccess"); 
                        if (deviceAccessElem != null) {
                            featureElem.removeChild(deviceAccessElem);
                        }
                    }
                }
            }
        }.runThrowingXCE(featureModel);
    }
    
    /**
     * Rewrites the pluginId of each core plugin element using the metadata's old-to-new map. Ids
     * not in the map, or mapped to an empty value, are left as they are, and an empty map returns
     * before any transaction starts.
     */
    private void _replacePluginId(XmlModel pluginsModel, 
                                  CorePluginsMetadata corePluginsData) throws Exception {
        Map<String, String> pluginIdsMap = corePluginsData.getPluginIdsMap();
        if (pluginIdsMap.isEmpty()) {
            return;
        }
        // Unlike the other edits, this one drives the transaction by hand, so every path after
        // this call must end in either commit or rollback.
        pluginsModel.startTransaction("Replace plugin ids...");
        Document doc = null;
        // Declared outside the try so the error message can name the last plugin id read before
        // the failure.
        String pluginId = null;
        try {
            doc = pluginsModel.getDocument();
            NodeList coreCordovaPlugins = 
                doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", 
                                           MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName());
            Element coreCordovaPlugin = null;
            for (int i = 0; i < coreCordovaPlugins.getLength(); i++) {
                coreCordovaPlugin = (Element)coreCordovaPlugins.item(i);
                pluginId = coreCordovaPlugin.getAttributeNS(null, MafPluginXmlAttributeName.PLUGIN_ID.getName());
                String newPluginId = pluginIdsMap.get(pluginId);
                if (newPluginId != null && !newPluginId.isEmpty()) {
                    coreCordovaPlugin.setAttributeNS(null, 
                                                     MafPluginXmlAttributeName.PLUGIN_ID.getName(), 
                                                     newPluginId);
                }
            }
            pluginsModel.commitTransaction();           
            XmlUtils.saveDocument(pluginsModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24015"));
        }catch(Exception e) {
            // Rolls back on any failure, including a failed commit or save, and rethrows with
            // message ADF-MBL-04817.
            pluginsModel.rollbackTransaction();
            throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-04817", pluginId, e));
        }
    }

    /**
     * Maps each plugin name to the set of platforms it was declared for, and later works out which
     * platforms it lacks.
     */
    private static final class PluginInfos {
        public PluginInfos() {
        }
        
        /**
         * Add the name and enabled platform to the list of the PluginInfo
         * objects.
         *
         * @param name The name of the Cordova plugin.
         * @param platform An enabled platform.
         */
        public void addPluginInfo(String name, String platform) {
            // Repeated names add to the existing set, and a platform already present is absorbed
            // by the set, so each name holds each platform at most once.
            if (_pluginInfoMap.containsKey(name)) {
                _pluginInfoMap.get(name).add(platform);
            } else {
                Set<String> platforms = new HashSet<String>();
                platforms.add(platform);
                _pluginInfoMap.put(name, platforms);
            }
        }
        
        /**
         * @return A set containing the names of the Cordova plugins.
         */
        public Set<String> getNames() {
            // Returns the map's live key view, so the names reflect every addPluginInfo call made
            // so far.
            return _pluginInfoMap.keySet();
        }
        
        /**
         * @param name The name of the Cordova plugin.
         * @return A set containing the enabled platforms of this Cordova 
         * plugin which has the name as specified.
         */
        public Set<String> getEnabledPlatforms(String name) {
            // Returns the stored set itself, not a copy, so callers that change it change the map.
            return _pluginInfoMap.get(name);
        }
        
        /**
         * @param name The name of the Cordova plugin.
         * @return A set containing the disabled platforms of this Cordova
         * plugin which has the name as specified.
         */
        public Set<String> getDisabledPlatforms(String name) {
            // The result holds every MafPluginXmlPlatform name that is not in the enabled set.
            // With two enum values and only one of them enabled, a single disabled name is
            // returned.
            Set<String> disabledPlatforms = new HashSet<String>();
            Set<String> enabledPlatforms = getEnabledPlatforms(name);
            for (MafPluginXmlPlatform platform : MafPluginXmlPlatform.values()) {
                String platformName = platform.getPlatformName();
                if (!enabledPlatforms.contains(platformName)) {
                    disabledPlatforms.add(platformName);
                }
            }
            return disabledPlatforms;
        }
        
        // A Map containing the information of the Cordova plugins.
        private Map<String, Set<String>> _pluginInfoMap = 
            new HashMap<String, Set<String>>();
    }
    
    /**
     * Created when the class is initialized, so getInstance always returns this same object.
     */
    private static final CordovaMigrationAgent _CORDOVA_AGENT = 
        new CordovaMigrationAgent();
    private static final Logger _LOGGER = 
        Logger.getLogger(CordovaMigrationAgent.class.getName());
    /**
     * These names are used to read application.xml: plugin elements, their cordovaPlugins
     * container, and the two attributes read from each plugin.
     */
    private static final String _PLUGIN_ELEM = "plugin";
    private static final String _CORDOVA_PLUGINS_ELEM = "cordovaPlugins";
    private static final String _FULLY_QUALIFIED_NAME_ATTR = "fullyQualifiedName";
    private static final String _PLATFORM_ATTR = "platform";
    
}
