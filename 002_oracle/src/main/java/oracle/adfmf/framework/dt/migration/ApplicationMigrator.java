/*
 * Upgrades a mobile application workspace in the IDE when its application controller project is
 * pending migration. migrate() first checks that the workspace is a mobile app, either already
 * recognised or still holding adfmf-application.xml, and finds the controller project. For that
 * project it runs a fixed sequence of steps. It deletes the .data directory, renames adfmf-*.xml
 * files and their mdssys copies to maf-*.xml, and rewrites the application, feature, connections
 * and maf-config XML through transactional model edits. It then hands off to other migration
 * agents, replaces java.security and deletes .data again. Many steps catch and log their own
 * failures, so one broken file does not stop the steps that follow.
 */
package oracle.adfmf.framework.dt.migration;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.amx.skins.AmxSkinConfiguration;
import oracle.adfmf.amx.skins.AmxSupportedSkinFamilies;
import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.ApplicationAddIdModelAdapter;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.ide.panels.TraversableContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Migrates MAF applications.
 */

public final class ApplicationMigrator extends NodeMigratorHelper {
    /**
     * Local name of the application-XML element that _migrateApplication looks for in the mf
     * namespace and comments out when it is present.
     */
    public static final String REMOTE_URL_WHITE_LIST_ELEMENT = "remoteURLWhiteList";

    /**
     * Migrates the MAF application when the application controller project
     * is among the pending nodes.
     *
     * @param infos Contains information about the node to migrate.
     * @param ctx Contains information about the migration.
     */
    public void migrate(final MigrationInfo[] infos,
        final TraversableContext ctx) {

        // The workspace is read from the traversable context under a fixed key, and the cast
        // assumes that entry holds a Workspace.
        Workspace workspace = (Workspace)ctx.get("workspace-node-instance");
        Project appControllerProject = null;

        // Computed before any renaming, because once _changeFileName has run the old application
        // file no longer exists and this check would return false.
        final boolean isOldMobileApp = _isOldMobileApp(workspace);

        // A workspace that is neither recognised as mobile nor holds the old application file
        // passes through with no work done and no MigrationInfo touched.
        if (!McAppUtils.isMobileApp(workspace) && !isOldMobileApp) {
            return;
        }

        // Find out which project contains the MobileApplication, which tells
        // us the application controller project. We will need to look for the
        // project to be migrated and compare it against appControllerProject.
        if (isOldMobileApp) {
            // An old app has not been renamed yet, so the controller project is found through an
            // explicit adfmf-application.xml URL in the application META-INF directory.
            URL applicationXmlUrl = URLFactory.newURL(McAppUtils.getApplicationAdfMetaInfUrl(workspace),
                    _OLD_APPLICATION_XML_FILENAME);
            appControllerProject = McAppUtils.getApplicationControllerProject(workspace, _LOGGER, applicationXmlUrl);
        } else {
            appControllerProject = McAppUtils.getApplicationControllerProject(workspace, _LOGGER);
        }

        // Only infos still pending are considered; this method reads the status but never changes
        // it.
        for (MigrationInfo info : infos) {
            if (info.getMigrationStatus() != MigrationInfo.MIGRATION_PENDING) {
                continue;
            }

            Node node = info.getNode();

            // Only a Project node can match, and the match is by identity, so the sequence below
            // runs for each pending info whose node is that same controller project instance.
            if ((node != null) && node instanceof Project) {
                Project project = (Project)node;

                if (project == appControllerProject) {
                    // The .data directory is deleted both before the steps and after them at the
                    // end, so anything the intermediate steps write there is removed too.
                    _deleteDataDir(workspace);

                    // Run jdk migrator
                    JdkMigrationAgent.getInstance().migrate(workspace);

                    // Rename the XML files ahead of everything else
                    _changeFileName(workspace, project);

                    // Need to run this migrator before _migrateFeatureXmlAndDependencies()
                    _migrateApplication(workspace);

                    // Migrate feature credentials and iOSWebView property.
                    // It depends on _changeFilename().
                    _migrateFeatureXmlAndDependencies(workspace);

                    // It depends on _changeFilename(), because the file name needs to get fixed
                    SyncConfigMigrationAgent.getInstance().migrate(workspace);

                    // Migrate maf-config.xml skin-version, depends on _changeFilename().
                    _migrateMafConfigXml(workspace);

                    // Need to run _remindUsersToMigrateConfigService after _migrateMafConfigXml()
                    _remindUsersToMigrateConfigService(workspace);

                    // Migrate Cordova related settings
                    CordovaMigrationAgent.getInstance().migrate(workspace);

                    // Fix the MAF run configuration
                    MafRunConfigurationMigrationAgent.getInstance().migrate(workspace, appControllerProject);

                    // Migrate assembly settings
                    AssemblyMigrationAgent.getInstance().migrate(workspace);

                    // Create a windows deployment profile if needed
                    WindowsProfileMigrationAgent.getInstance().maybeCreateWindowsDeployProfile(workspace);

                    // Replace the application's java.security with the one shipped in the extension
                    _migrateSecurityResource(workspace);

                    // Second deletion of .data, run after every other step has finished.
                    _deleteDataDir(workspace);
                }
            }
        }
    }
    
    /**
     * Override NodeMigratorHelper.getNodeMigratorHelperVersion
     * 
     * @return String
     */
    public String getNodeMigratorHelperVersion() {
        // Hands the framework the fixed version string held in _VERSION.
        return _VERSION;
    }

    /**
     * Migrates the application xml.
     * @param workspace
     */
    private void _migrateApplication(Workspace workspace) {
        // Stays null if loading the model throws; the exception is logged as SEVERE and the null
        // check below then ends the step quietly.
        XmlModel appModel = null;

        try {
            appModel = McAppUtils.getApplicationModel(workspace);
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04800", e));
        }

        if (appModel == null) {
            return;
        }

        // References are migrated first and save their own changes; a failure there is logged
        // inside _migrateReferences and does not stop the whitelist check below.
        _migrateReferences(appModel);

        try {
            // The element is replaced by a comment carrying localized deprecation text only when
            // it exists; a failed check or edit is logged as SEVERE and swallowed.
            if (MigrationUtils.doesElementExist(appModel, "http://xmlns.oracle.com/adf/mf",
                    ApplicationMigrator.REMOTE_URL_WHITE_LIST_ELEMENT)) {
                MigrationUtils.commentOutElementInAppXml(appModel, "http://xmlns.oracle.com/adf/mf",
                        ApplicationMigrator.REMOTE_URL_WHITE_LIST_ELEMENT,
                        MobileResourceUtils.getText("REMOTE_URL_WHITELIST_DEPRECATED"));
            }
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04820", e));
        }
    }

    /**
     * migrate featureReference and springboardFeatureReference
     * 
     * @param appModel
     */
    private void _migrateReferences(XmlModel appModel) {
        try {
            // The task runs performTask inside a model transaction; the id set is gathered once
            // from the whole model, and the same set and adapter are passed to both element names.
            new FixedNameTransactionTask("Add refId for featureReference and springboardFeatureReference...") {
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Set<String> ids = XmlUtils.gatherIds(model);
                    AddIdModelAdapter addIdAdapter = new ApplicationAddIdModelAdapter();
                    _addRefId(model, "featureReference", ids, addIdAdapter);
                    _addRefId(model, "springboardFeatureReference", ids, addIdAdapter);
                }

            }.run(appModel);
            // The model is saved only after the transaction task returns; any Throwable, including
            // a save failure, is logged as SEVERE and swallowed so migrate() carries on.
            XmlUtils.saveDocument(appModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24000"));
        } catch (Throwable e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04806", e));
        }
    }

    /**
     * Add refId to the element if refId is null or is empty.
     * 
     * @param model
     * @param elementName
     * @param ids
     * @param addIdAdapter
     */
    private void _addRefId(AbstractModel model, String elementName, Set<String> ids, AddIdModelAdapter addIdAdapter) {
        // getElementsByTagNameNS on the root finds matching elements at any depth, in document
        // order, but only in the mf namespace.
        Element root = model.getDocument().getDocumentElement();
        NodeList referenceList = root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", elementName);

        for (int i = 0; i < referenceList.getLength(); i++) {
            Element reference = (Element)referenceList.item(i);
            // An absent, empty or whitespace-only refId counts as missing; for example
            // <featureReference id="f1"/> gets refId="f1", and an element with no id gets whatever
            // getAttributeNS returns for the missing id.
            String refId = reference.getAttributeNS(null, "refId");

            if (refId == null || refId.trim().isEmpty()) {
                reference.setAttributeNS(null, "refId", reference.getAttributeNS(null, "id"));
                // populateId runs only for the elements whose refId was just filled in, and it
                // receives the shared id set and the model.
                addIdAdapter.populateId(reference, ids, model);
            }
        }
    }

    /**
     * create the feature xml's url, then pass it to migrateFeatureCredentialAttr()
     * to modify credential, pass it to migrateiOSWebviewProperty() to modify property
     * 
     * @param workspace
     */
    private void _migrateFeatureXmlAndDependencies(Workspace workspace) {
        // One URL is collected for each project that McAppUtils reports as having features, before
        // any file is read.
        List<URL> featureXmlUrlList = new ArrayList<URL>();
        List<Project> projects = McAppUtils.findProjectsWithFeatures(workspace);

        for (Project project : projects) {
            featureXmlUrlList.add(McAppUtils.getProjectFeatureXmlUrl(project));
        }

        // Set when any feature file had credentials of remote or local; connections.xml is then
        // updated once, after all feature files are done.
        boolean migrateConnections = false;

        for (URL featureUrl : featureXmlUrlList) {
            // A feature URL whose file does not exist is skipped; each of the two feature
            // migrations loads its own model for the file.
            if (URLFileSystem.exists(featureUrl)) {
                if (_migrateFeatureCredentialAttr(featureUrl)) {
                    migrateConnections = true;
                }

                _migrateiOSWebviewProperty(featureUrl);
            }
        }

        if (migrateConnections) {
            _addAuthenticationModeInConnections(workspace);
        }
    }

    /**
     * Get feature.xml XMLModel from the url, then modify credential
     * 
     * @param featureUrl
     */
    private boolean _migrateFeatureCredentialAttr(URL featureUrl) {
        // Returns false when no model can be loaded or when anything is thrown; a thrown error is
        // logged as SEVERE with the file's platform path.
        boolean migrateConnections = false;

        try {
            XmlModel featureModel = McAppUtils.getXmlModelFromXmlURL(featureUrl);

            if (featureModel == null) {
                return false;
            }

            migrateConnections = _migrateCredentials(featureModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24001",
                    URLFileSystem.getPlatformPathName(featureUrl)));
        } catch (Throwable e) {
            _LOGGER.log(
                    Level.SEVERE,
                    MobileResourceUtils.getMsg("ADF-MBL-04801",
                            URLFileSystem.getPlatformPathName(featureUrl), e));
        }

        return migrateConnections;
    }

    /**
     * migrate old feature's credential
     * 
     * @param featureModel
     */
    private boolean _migrateCredentials(XmlModel featureModel) throws Throwable {
        // The transaction is managed by hand: commit and save happen inside the try, and any
        // Throwable rolls back and is rethrown for _migrateFeatureCredentialAttr to log.
        boolean needToCheckConnections = false;
        featureModel.startTransaction("Migrate feature credentials...");

        try {
            Document doc = featureModel.getDocument();

            // convert all the feature elements' credentials attribute to
            // securityEnabled attribute
            NodeList featureList =
                doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "feature");

            if (featureList != null) {
                Element featureElem = null;

                for (int i = 0; i < featureList.getLength(); i++) {
                    featureElem = (Element)featureList.item(i);
                    // The credentials attribute is removed whatever its value; for example
                    // credentials="remote" becomes securityEnabled="true" and raises the flag,
                    // while credentials="none" is only removed.
                    String credentials = featureElem.getAttributeNS(null, _CREDENTIALS_ATTR);

                    if (credentials != null) {
                        featureElem.removeAttributeNS(null, _CREDENTIALS_ATTR);

                        if ("remote".equals(credentials) ||
                            "local".equals(credentials)) {
                            featureElem.setAttributeNS(null, "securityEnabled",
                                    "true");
                            needToCheckConnections = true;
                        }
                    }
                }
            }

            featureModel.commitTransaction();
            XmlUtils.saveDocument(featureModel);
        } catch (Throwable e) {
            featureModel.rollbackTransaction();
            throw e;
        }

        return needToCheckConnections;
    }

    /**
     * find each <Contents> node under the <XmlRefAddr addrType="adfmfLogin">, add <authenticationMode>
     * element below <Contents>
     * 
     * @param workspace
     */
    private void _addAuthenticationModeInConnections(Workspace workspace) {
        // The connections file location comes from McAppUtils; when no model can be loaded the
        // step ends without logging.
        URL connectionsXmlUrl = McAppUtils.getConnectionsXmlURL(workspace);

        try {
            XmlModel connectionsModel =
                McAppUtils.getXmlModelFromXmlURL(connectionsXmlUrl);

            if (connectionsModel == null) {
                return;
            }

            // runThrowingXCE lets a commit failure propagate, and the catch below logs it as
            // SEVERE along with any save failure.
            new FixedNameTransactionTask("Migrate connections.xml ...") {
                 protected void performTask(AbstractModel model)
                     throws XmlCommitException {
                     Document doc = model.getDocument();

                     // Matches XmlRefAddr elements with no namespace at any depth. Only those with
                     // addrType="adfmfLogin" are edited, and only their first Contents child. For
                     // example Contents with no authenticationMode child gains <authenticationMode
                     // value="hybrid"/> as its last child.
                     NodeList xmlRefAddrList =
                         doc.getElementsByTagNameNS(null, _XML_REF_ADDR);

                     if (xmlRefAddrList != null) {
                         Element xmlRefAddrElem = null;

                         for (int i = 0; i < xmlRefAddrList.getLength(); i++) {
                             xmlRefAddrElem = (Element)xmlRefAddrList.item(i);

                             if ("adfmfLogin".equals(xmlRefAddrElem.getAttributeNS(null,
                                                                                   _ADDR_TYPE_ATTR))) {
                                 Element contentsElem =
                                     XmlUtils.getFirstNamedChildElement(xmlRefAddrElem,
                                                                        null,
                                                                        _CONTENTS);

                                 if (contentsElem != null) {
                                     Element authModeElem =
                                         XmlUtils.getFirstNamedChildElement(contentsElem, null,
                                                                            "authenticationMode");
                                     // An existing authenticationMode element is reused rather
                                     // than duplicated, but its value is overwritten with hybrid
                                     // in every case.
                                     if (authModeElem == null) {
                                         authModeElem =
                                             doc.createElementNS(null, "authenticationMode");
                                         contentsElem.appendChild(authModeElem);
                                     }
                                     authModeElem.setAttributeNS(null,
                                                                 "value",
                                                                 "hybrid");
                                 }
                             }
                         }
                     }
                 }

            }.runThrowingXCE(connectionsModel);
            XmlUtils.saveDocument(connectionsModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24002"));
        } catch (Throwable e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04802", e));
        }
    }

    /**
     * _changeFileName is to change MAF xml file names (adfmf-*.xml -> maf-*.xml)
     * 
     * @param workspace
     * @param project
     */
    private void _changeFileName(Workspace workspace, Project project) {
        // change adfmf-application.xml and adfmf-config.xml name
        URL adfMetaInfUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);
        // The application and config files sit in the application-level META-INF directory; each
        // plain rename is followed by the same rename inside that directory's mdssys tree.
        MigrationUtils.changeFileName(adfMetaInfUrl, _OLD_APPLICATION_XML_FILENAME,
                                      "maf-application.xml");
        MigrationUtils.changeFileName(adfMetaInfUrl, _OLD_MOBILE_CONFIG_XML_FILENAME,
                                      "maf-config.xml");

        _doChangeMdsFileName(adfMetaInfUrl, _OLD_APPLICATION_XML_FILENAME, "maf-application.xml");
        _doChangeMdsFileName(adfMetaInfUrl, _OLD_MOBILE_CONFIG_XML_FILENAME, "maf-config.xml");
        
        // change adfmf-skins.xml name
        URL skinsParentUrl = McAppUtils.getProjectMetaInfUrl(project);
        // The skins file is renamed only under the controller project passed in, not under other
        // projects.
        MigrationUtils.changeFileName(skinsParentUrl, _OLD_SKINS_XML_FILENAME, "maf-skins.xml");
        
        _doChangeMdsFileName(skinsParentUrl, _OLD_SKINS_XML_FILENAME, "maf-skins.xml");

        // change adfmf-feature.xml name
        for (Project prj : workspace.projects()) {
            URL prjMetaInfUrl = McAppUtils.getProjectMetaInfUrl(prj);
            MigrationUtils.changeFileName(prjMetaInfUrl, _OLD_FEATURE_XML_FILENAME,
                                          "maf-feature.xml");
            
            _doChangeMdsFileName(prjMetaInfUrl, _OLD_FEATURE_XML_FILENAME, "maf-feature.xml");
        }
    }

    /**
     * _isOldMobileApp is to check if it is old MobileApplication
     * before changeFilename() (adfmf-application.xml)
     * or it is new MobileApplication after changeFilename() (maf-application.xml)
     * 
     * @param workspace
     * @return is old MobileApplication or not
     */
    private boolean _isOldMobileApp(Workspace workspace) {
        // True only when adfmf-application.xml exists in the application META-INF directory; a
        // null URL counts as not old.
        URL oldAppXmlUrl =
            URLFactory.newURL(McAppUtils.getApplicationAdfMetaInfUrl(workspace),
                                  _OLD_APPLICATION_XML_FILENAME);

        if (oldAppXmlUrl != null) {
            return URLFileSystem.exists(oldAppXmlUrl);
        }

        return false;
    }
    
    /**
     * This method performs a file name change in the mds directory if 
     * the file exists in the directory.
     * @param url
     * @param oldFileName
     * @param newFileName
     */
    private void _doChangeMdsFileName(URL url, String oldFileName, String newFileName) {
        // Works under the mdssys/ subdirectory of the given directory; when that directory is
        // absent nothing is renamed.
        URL mdsUrl = URLFactory.newDirURL(url, "mdssys/");

        if (!URLFileSystem.exists(mdsUrl)) {
            return;
        }

        // Both names get an extra .xml suffix; for example adfmf-feature.xml becomes
        // adfmf-feature.xml.xml, which is renamed to maf-feature.xml.xml.
        String oldMdsFileName = _getMdsFileName(oldFileName);
        String newMdsFileName = _getMdsFileName(newFileName);

        URLFilenameFilter filter = new URLFilenameFilterWithCriteria(oldMdsFileName);
        // Each match found under mdssys is renamed inside its own parent directory, so copies in
        // several subdirectories are all handled.
        List<URL> oldFileUrls = FileUtils.findFiles(mdsUrl, filter);

        for (URL oldFileUrl : oldFileUrls) {
            URL parentUrl = URLFileSystem.getParent(oldFileUrl);
            MigrationUtils.changeFileName(parentUrl, oldMdsFileName, newMdsFileName);
        }
    }

    /**
     * This method returns the file name with the corresponding MDS format.
     * 
     * @param name
     * @return
     */
    private String _getMdsFileName(String name) {
        // Appends .xml to the given name; for example maf-config.xml becomes maf-config.xml.xml.
        return name + ".xml";
    }
    
    /**
     * Remind user to migrate the config service API.
     *
     * @param workspace
     */
    private void _remindUsersToMigrateConfigService(Workspace workspace) {
        // Any exception while loading or inspecting the config file ends this step with no warning
        // and no log entry.
        URL adfConfigURL = McAppUtils.getAdfConfigURL(workspace);

        try {
            XmlModel model = McAppUtils.getXmlModelFromXmlURL(adfConfigURL);

            if (_isConfigServiceEnabled(model)) {
                _warnConfigServiceAPI();
            }
        } catch (Exception e) {
            // don't want to do anything
        }
    }

    /**
     * Holds the model's read lock for the whole search and releases it in finally, on the early
     * return as well. It reads the first adf-properties-child of the document, then that element's
     * adf-property descendants. It returns true as soon as one is named
     * use-configuration-service-at-startup, whatever that property's value is.
     */
    private boolean _isConfigServiceEnabled(XmlModel model) {
        model.acquireReadLock();

        try {
            Document document = model.getDocument();

            Element propertiesElem =
                (Element)XmlUtils.getFirstNamedChildElement(document,
                                                            _PROPERTIES_NS,
                                                            _PROPERTIES_ELEM);

            NodeList propertyNodes =
                propertiesElem.getElementsByTagNameNS(_PROPERTIES_NS,
                                                      _PROPERTY_ELEM);

            String name = null;

            for (int i = 0; i < propertyNodes.getLength(); i++) {
                name =
                        ((Element)propertyNodes.item(i)).getAttributeNS(null, _NAME_ATTR);
                if (_USE_V11_CONFIG_SERVICE.equals(name)) {
                    return true;
                }
            }

            return false;
        } finally {
            model.releaseReadLock();
        }
    }

    private void _warnConfigServiceAPI() {
        // Logged at WARNING with localized text so the user sees the reminder during migration.
        _LOGGER.log(Level.WARNING, MobileResourceUtils.getText("SHOULD_MIGRATE_CONFIG_SERVICE_API"));
    }
    
    /**
     * Migrate old maf-config contents. If the skin family is supported and the skin-version
     * is missing or empty, the skin-version is set to the default version of the skin family.
     * @param workspace
     */
    private void _migrateMafConfigXml(Workspace workspace) {
        // The model is loaded from the location McAppUtils gives for the mobile config file, which
        // the earlier rename step has already set under its new name.
        URL mobileConfigUrl = McAppUtils.getMobileConfigURL(workspace);

        try {
            XmlModel mobileConfigModel =
                McAppUtils.getXmlModelFromXmlURL(mobileConfigUrl);

            if (mobileConfigModel == null) {
                return;
            }

            new FixedNameTransactionTask("Migrate maf-config.xml ...") {
                 protected void performTask(AbstractModel model)
                     throws XmlCommitException {
                        Document doc = model.getDocument();
                        
                        // nothing to do if there is no skin-family element
                        Element skinFamilyElement = (Element)XmlUtils.getFirstNamedChildElement(doc, "http://xmlns.oracle.com/adf/mf/config", "skin-family");
                        // Nothing changes when there is no skin-family element or the family is
                        // not supported; the save below still runs.
                        if (skinFamilyElement != null) {
                            String specifiedSkinFamily = skinFamilyElement.getTextContent();                            
                            AmxSkinConfiguration skinConfiguration = AmxSkinConfiguration.getInstance();
                            if (skinConfiguration.supportsFamily(specifiedSkinFamily)) {                            
                                org.w3c.dom.Node parentNode = skinFamilyElement.getParentNode();
                                // remove an empty skin-version element from maf-config.xml
                                Element skinVersionElement = (Element)XmlUtils.getFirstNamedChildElement(doc, "http://xmlns.oracle.com/adf/mf/config", "skin-version");
                                // A non-empty skin-version returns from performTask and is left as
                                // it is; whitespace-only text counts as non-empty. An empty
                                // skin-version is removed and then replaced.
                                if (skinVersionElement != null) {
                                    String specifiedSkinVersion = skinVersionElement.getTextContent();   
                                    // if a version is already specified, then we leave it alone
                                    if (!specifiedSkinVersion.isEmpty()) {
                                        return;
                                    }   
                                    parentNode.removeChild(skinVersionElement);
                                } 
                                // For example a supported family with <skin-version/> or with no
                                // skin-version gets a new skin-version holding that family's
                                // default version, appended as the last child of skin-family's
                                // parent.
                                AmxSupportedSkinFamilies skinFamily = skinConfiguration.getSkinFamily(specifiedSkinFamily);
                                // create the skin version element with the defaultSkinVersion for the skinFamily
                                Element newSkinVersionElement = doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "skin-version");
                                newSkinVersionElement.setTextContent(skinFamily.getDefaultVersion(specifiedSkinFamily));
                                parentNode.appendChild(newSkinVersionElement);
                            }
                        }
                 }
            }.runThrowingXCE(mobileConfigModel);
            // Saved even when performTask returned early with no change; any exception during
            // loading, the transaction or the save is logged as SEVERE.
            XmlUtils.saveDocument(mobileConfigModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24005"));
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04804", e));
        }
    }

    /**
     * Deletes the .data directory next to the workspace file, if it exists.
     * @param workspace
     */
    private void _deleteDataDir(Workspace workspace) {
        // The .data directory sits next to the workspace file, in its parent directory; a missing
        // directory means nothing is done, and a failed delete is logged as SEVERE.
        URL dataDirUrl = URLFactory.newDirURL(URLFileSystem.getParent(workspace.getURL()), _DATA_DIR);

        if (URLFileSystem.exists(dataDirUrl)) {
            try {
                FileUtils.deleteDirNoEvent(new File(dataDirUrl.getPath()));
                _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24006"));
            } catch (IOException e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04805", e));
            }
        }
    }
    
    /**
     * migrate old feature iOSWebView property
     * 
     * @param featureUrl
     */
    private void _migrateiOSWebviewProperty(URL featureUrl) {
        // Reloads the feature model from the URL; the credentials step has already committed and
        // saved its changes to the same file.
        try {
            XmlModel featureModel = McAppUtils.getXmlModelFromXmlURL(featureUrl);

            if (featureModel == null) {
                return;
            }

            new FixedNameTransactionTask("Migrate feature iOSWebView property...") {
               protected void performTask(AbstractModel model)
                   throws XmlCommitException {
                   Document doc = featureModel.getDocument();

                   NodeList featureList =
                       doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "feature");

                   if (featureList != null) {
                       Element featureElem = null;

                       // Handles every mf feature element at any depth. A missing properties child
                       // is created with the feature's prefix and inserted before the preferences
                       // child, or appended at the end when there is none. An iOSWebView property
                       // is then added unless one is already there.
                       for (int i = 0; i < featureList.getLength(); i++) {
                           featureElem = (Element)featureList.item(i);
                          
                           Element propertiesElem = XmlUtils.getFirstNamedChildElement(featureElem, "http://xmlns.oracle.com/adf/mf", "properties");
                           boolean iOSWebViewPropertyExists = false;
                           // New elements reuse the feature element's prefix, which is null when
                           // the feature uses a default namespace.
                           String featureXmlPrefix = featureElem.getPrefix();
                             
                           // if we don't have properties element then we want to create a new one.
                           // otherwise let's check if a property exists with iOSWebView.
                           if (propertiesElem == null) { 
                               propertiesElem = _createPropertiesElement(doc, featureXmlPrefix);
                               
                               // get the current preferences element
                               Element prefElem = XmlUtils.getFirstNamedChildElement(featureElem, "http://xmlns.oracle.com/adf/mf", "preferences");
                               
                               // insert the properties element before the preferences element
                               featureElem.insertBefore(propertiesElem, prefElem);
                           } else {
                               iOSWebViewPropertyExists = _hasIOSWebViewProperty(propertiesElem);
                           }
                           
                           // check if the property exists already, if not, add the new property
                           if (!iOSWebViewPropertyExists) {
                               _addWkWebViewProperty(doc, propertiesElem, featureXmlPrefix);
                           }
                       }
                   }
               }
           }.runThrowingXCE(featureModel);
            // Saved after the transaction; any Throwable is logged as SEVERE with the file's
            // platform path, reusing the message code of the credentials step.
            XmlUtils.saveDocument(featureModel);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24019",
                    URLFileSystem.getPlatformPathName(featureUrl)));
        } catch (Throwable e) {
            _LOGGER.log(
                Level.SEVERE,
                MobileResourceUtils.getMsg("ADF-MBL-04801",
                        URLFileSystem.getPlatformPathName(featureUrl), e));
        }
    }
    
    /*
     * Returns true if has the iOSWebView property for the associated <properties> element.
     */
    private boolean _hasIOSWebViewProperty(Element propertiesElem) {
        // getElementsByTagName matches the qualified tag name, so only unprefixed property
        // elements are found, at any depth below properties.
        NodeList propertyList = propertiesElem.getElementsByTagName("property");
        int propertiesLength = propertyList.getLength();
        
        // check if the property exists as a child to the <properties> node
        for (int propertyIndex = 0;  propertyIndex < propertiesLength; propertyIndex++) {
            Element propertyElem = (Element) propertyList.item(propertyIndex);
            // check if the property is iOSWebView
            if (propertyElem.hasAttribute(_NAME_ATTR) && 
                _IOS_WEBVIEW.equals(propertyElem.getAttribute(_NAME_ATTR))) {
                return true;
            } 
        }
        
        return false;
    }
    
    /**
     * This method creates the properties element, and uses the feature xmlPrefix to ensure that
     * the property namespace does not conflict with other sibling namespaces, if there's any
     */
    private Element _createPropertiesElement(Document doc, String prefix) {
        // The element is created in the mf namespace and then given the caller's prefix, so it
        // serialises with the same prefix as its feature element.
        Element propertiesElem = doc.createElementNS("http://xmlns.oracle.com/adf/mf", "properties");
        propertiesElem.setPrefix(prefix);
        return propertiesElem;
    }
    
    /*
     * This method creates the iOSWebView property as a child to the properties element
     */
    private void _addWkWebViewProperty(Document doc, Element propertiesElem, String prefix) {
        // Appended as the last child of properties, with name iOSWebView and value legacy.
        Element propertyElem = doc.createElementNS("http://xmlns.oracle.com/adf/mf", "property");
        propertyElem.setPrefix(prefix);
        propertyElem.setAttributeNS(null, _NAME_ATTR, _IOS_WEBVIEW);
        propertyElem.setAttributeNS(null, "value", _LEGACY);
        propertiesElem.appendChild(propertyElem);                                              
    }
    
    /**
     * When java.security exists it is renamed to java.security.orig, and a fresh copy is placed
     * only if that rename succeeded. If the bundled file is absent, the application keeps only the
     * .orig file.
     */
    private void _migrateSecurityResource(Workspace workspace) {

        URL javaSecurityFileUrl = McAppUtils.getJavaSecurityFileUrl(workspace);
        URL javaSecurityFileParentUrl = URLFileSystem.getParent(javaSecurityFileUrl);
        String javaSecurityFileName = URLFileSystem.getFileName(javaSecurityFileUrl);
        String javaSecurityFileNameOld = javaSecurityFileName + ".orig";
        boolean isFileChanged = false;

        if (URLFileSystem.exists(javaSecurityFileUrl)) {
            // if file exists, rename it by appending with .orig
            isFileChanged = MigrationUtils.changeFileName(javaSecurityFileParentUrl, javaSecurityFileName, javaSecurityFileNameOld);
            
            if (isFileChanged) {
                _copyFileFromExtensionAndInform(javaSecurityFileUrl, javaSecurityFileParentUrl, javaSecurityFileName, javaSecurityFileNameOld);
            }
        }
    }

    /**
     * Copy the java.security file from extension to the application
     * directory. Also inform user about this change.
     * @param javaSecurityFileUrl
     * @param javaSecurityFileParentUrl
     * @param javaSecurityFileName
     * @param javaSecurityFileNameOld
     */
    private void _copyFileFromExtensionAndInform(URL javaSecurityFileUrl, URL javaSecurityFileParentUrl,
                                                 String javaSecurityFileName, String javaSecurityFileNameOld) {
        // The bundled file is copied under the original name into the same directory. An
        // IOException is ignored, so no warning appears when the copy fails.
        URL extJavaSecurityFileUrl = _getExtJavaSecurityFileUrl();
        
        if (URLFileSystem.exists(extJavaSecurityFileUrl)) {
            try {
                FileUtils.copyFileEx(extJavaSecurityFileUrl, javaSecurityFileParentUrl, javaSecurityFileName);

                String javaSecurityFilePath = URLFileSystem.getPlatformPathName(javaSecurityFileUrl);
                String javaSecurityFilePathOld = URLFileSystem.getPlatformPathName(URLFactory.newURL(javaSecurityFileParentUrl,
                                                                                                     javaSecurityFileNameOld));
                // The warning names both the new file and the renamed original, framed above and
                // below by the border line.
                _LOGGER.warning(_BORDER);
                _LOGGER.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-14703", javaSecurityFilePath, javaSecurityFilePathOld));
                _LOGGER.warning(_BORDER);
            } catch (IOException e) {
                //drop it
            }
        } 
    }

    private URL _getExtJavaSecurityFileUrl() {
        
        // Resolves resources/security/java.security under the extension's support-files directory.
        URL resourceDirUrl = URLFactory.newDirURL(FileUtils.getSupportFilesDirectoryUrl(),
                                                  "resources");
        URL securityDirUrl = URLFactory.newDirURL(resourceDirUrl, "security");
        return URLFactory.newURL(securityDirUrl, "java.security");
    }

    /**
     * Accepts a file only when its name equals the stored name exactly; the directory URL is
     * ignored, and a null name accepts nothing.
     */
    private static final class URLFilenameFilterWithCriteria implements URLFilenameFilter {
        private final String _fileName;

        public URLFilenameFilterWithCriteria(String name) {
            _fileName = name;
        }

        public boolean accept(URL url, String name) {
            return _fileName != null && _fileName.equals(name);
        }
    }
    
    private static final Logger _LOGGER = Logger.getLogger(ApplicationMigrator.class.getName());
    /**
     * Version string returned by getNodeMigratorHelperVersion.
     */
    private static final String _VERSION = "12.2.1.0.0.2.3.2.0.0";
    private static final String _CREDENTIALS_ATTR = "credentials";
    private static final String _XML_REF_ADDR = "XmlRefAddr";
    private static final String _CONTENTS = "Contents";
    private static final String _ADDR_TYPE_ATTR = "addrType";
    
    /**
     * Old file names that _changeFileName renames to their maf- equivalents, and that
     * _isOldMobileApp uses to detect an unmigrated app.
     */
    private static final String _OLD_APPLICATION_XML_FILENAME = "adfmf-application.xml";
    private static final String _OLD_FEATURE_XML_FILENAME = "adfmf-feature.xml";
    private static final String _OLD_MOBILE_CONFIG_XML_FILENAME = "adfmf-config.xml";
    private static final String _OLD_SKINS_XML_FILENAME = "adfmf-skins.xml";
    /**
     * Namespace and element names that _isConfigServiceEnabled uses to find properties in the
     * configuration model.
     */
    private static final String _PROPERTIES_NS = "http://xmlns.oracle.com/adf/config/properties";
    private static final String _PROPERTIES_ELEM = "adf-properties-child";
    private static final String _PROPERTY_ELEM = "adf-property";
    private static final String _NAME_ATTR = "name";
    private static final String _USE_V11_CONFIG_SERVICE = "use-configuration-service-at-startup";
    /**
     * Directory name deleted next to the workspace file before and after the migration steps.
     */
    private static final String _DATA_DIR = ".data";
    private static final String _IOS_WEBVIEW = "iOSWebView";
    private static final String _LEGACY = "legacy";
    /**
     * Printed above and below the java.security replacement warning.
     */
    private static final String _BORDER = "************************************************************************************";
}
