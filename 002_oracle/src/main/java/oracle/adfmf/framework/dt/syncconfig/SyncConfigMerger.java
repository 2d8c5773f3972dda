package oracle.adfmf.framework.dt.syncconfig;

import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidatorCollectionFactory;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

import org.xml.sax.SAXException;

/**
 * Merges server groups from the sync config in an external application jar into the current
 * application's sync config. The merge is all or nothing: one clashing group name stops every
 * group from being added.
 */
public class SyncConfigMerger
{
  /**
   * Get an instance of a SyncConfigMerger.
   * @param workspace The JDev Workspace that this merger will need 
   *   access to to grab application connections.
   * @param gen The IDE context used when validating the application xml.
   * @param urlJarSyncConfig The URL of the sync config file in the 
   *   deployed external application jar file.
   * @param urlAppSyncConfig The URL of the sync config file for
   *   the current application.
   */
  public static SyncConfigMerger getInstance(Workspace workspace,
                                             Context gen,
                                             URL urlJarSyncConfig, 
                                             URL urlAppSyncConfig)
  {
    // All four arguments are required. A null fails here, before any application connections are
    // read.
    if (null == workspace ||
        null == gen ||
        null == urlJarSyncConfig ||
        null == urlAppSyncConfig)
    {
      throw new IllegalArgumentException();
    }

    return new SyncConfigMerger(workspace, gen, urlJarSyncConfig, urlAppSyncConfig);
  }

  /**
   * Merge the sync config file in the deployed external application 
   * jar with the sync config file for the current application.
   */
  public void mergeJarSyncConfig() throws Exception
  {
    // Returning false means there is nothing left to merge. Either the application file was
    // written from the jar, or the reason for stopping was logged.
    if (!_mergingRequired())
    {
      return;
    }

    SyncConfigParser parserJarSyncConfig = _getJarSyncConfigParser();
    // The merge edits a DOM parsed from a temporary copy. The application file is only overwritten
    // by _doMerge, and only when no group names clash.
    SyncConfigParser parserAppSyncConfig = _getAppSyncConfigParserUsingTemporaryCopy();

    try 
    {
      _doMerge(parserAppSyncConfig, parserJarSyncConfig);
    }
    finally
    {
      // The parser was built from the temporary copy, so this is the copy's URL. It is deleted
      // even when the merge throws.
      URL appSyncConfigCopyUrl = parserAppSyncConfig.getDocumentUrl();
      FileUtils.deleteFile(appSyncConfigCopyUrl);
    }
  }

  /**
   * On success the merged DOM is written to the real application URL, not to the temporary copy it
   * was parsed from. On a name clash nothing is written.
   */
  private void _doMerge(SyncConfigParser parserAppSyncConfig,
                        SyncConfigParser parserJarSyncConfig) throws Exception
  {
    boolean fMergeOk = _mergeSyncConfigServerGroups(parserAppSyncConfig, parserJarSyncConfig);

    if (fMergeOk)
    {
      parserAppSyncConfig.writeToXmlFile(_urlAppSyncConfig);

      /*
       * Log all of the server groups that were *added* to the application xml file
       * (i.e. the server groups that are in the jar's sync config).
       */
      Set<String> serverGroupsInMobileArchive = parserJarSyncConfig.getServerGroups();
      // Only the jar's group names are reported as added. They are checked against the connection
      // names read at construction.
      _syncConfigLogger.logAddedServerGroups(serverGroupsInMobileArchive, _appConnectionNames);
    }
    else
    {
      // The application file is left untouched in this branch.
      _syncConfigLogger.logDuplicateServerGroups(_duplicateServerGroups);
    }
  }

  private boolean _jarConfigXmlExist()
  {
    return URLFileSystem.exists(_urlJarSyncConfig);
  }

  private boolean _appplicationSyncConfigExists()
  {
    return URLFileSystem.exists(_urlAppSyncConfig);
  }

  /**
   * Get the set of application connections for any pre-existing application connections.
   */
  private void _getApplicationConnections()
  {
    // A lookup failure is only logged, which leaves the connection name set empty rather than
    // failing construction.
    try
    {
      AppConnContext appCCManager = AppConnContext.getInstance();
      // The connection context is read for _workspace, so the workspace must be set before
      // getConnectionContext.
      appCCManager.setCurrentWorkspace(_workspace);
      AdfJndiContext appJndi = appCCManager.getConnectionContext();
      Map<String,Reference> connMap = appJndi.getReferenceMap();
      _appConnectionNames.addAll(connMap.keySet());
    }
    catch (NamingException e)
    {
      // Log a message that says we failed to get get application connections.
      _syncConfigLogger.logFailedGettingApplicationConnections(e);
    }
  }

  /**
   * Copies the external application sync-config.xml to the currently open application.
   * 
   * @param parserJarSyncConfig the parser for the external application's
   * sync config file
   * @throws Exception 
   */
  private void _copyFarSyncConfigToApp(SyncConfigParser parserJarSyncConfig) throws Exception 
  {
    // Log the fact that we are automatically adding the sync-config.xml to the app.
    _syncConfigLogger.logNoSyncConfigInAppUsingFar();

    // The application has no config file, so the jar's document is written as a whole. There are
    // no existing ids to rename against.
    parserJarSyncConfig.writeToXmlFile(_urlAppSyncConfig);

    Set<String> serverGroupNames = parserJarSyncConfig.getServerGroups();
    _syncConfigLogger.logAddedServerGroups(serverGroupNames, _appConnectionNames);
  }

  private URL _createCopyOfAppSyncConfigXml() throws Exception
  {
    SyncConfigParser parserAppSyncConfig = SyncConfigParser.getInstance(_urlAppSyncConfig);
    return _saveAsTemporaryDoc(parserAppSyncConfig);
  }

  private URL _saveAsTemporaryDoc(SyncConfigParser syncConfig) throws IOException, Exception
  {
    final String TEMP_FILE_NAME = "adfmfsyncconfig";
    return syncConfig.saveAsTemporaryXmlDoc(TEMP_FILE_NAME);
  }

  private SyncConfigParser _getJarSyncConfigParser() throws Exception
  {
    return SyncConfigParser.getInstance(_urlJarSyncConfig);
  }

  private SyncConfigParser _getAppSyncConfigParserUsingTemporaryCopy() throws ParserConfigurationException, IOException, SAXException, Exception
  {
    ApplicationSyncConfigParserFactory appSyncConfigParserFactory =
      ApplicationSyncConfigParserFactory.getInstance();
    appSyncConfigParserFactory.getApplicationSyncConfig(_urlAppSyncConfig);

    URL urlAppSyncConfigCopy = _createCopyOfAppSyncConfigXml();

    SyncConfigParser configParserCopy = SyncConfigParser.getInstance(urlAppSyncConfigCopy);
    return configParserCopy;
  }

  /**
   * Merges the external-application provided SyncConfiguration.xml to the
   * application, however, ensures that server groupings defined in the
   * external application are not merged into the application if there is a name
   * conflict to protect against inadvertant name overriding.
   * 
   * @param parserAppSyncConfig the parser for the application's sync config
   * @param parserJarSyncConfig the parser for the external application's
   * sync config
   * 
   * @return boolean true if the external server groupings were merged into the
   * currently open application, false if there was a name conflict
   */
  private boolean _mergeSyncConfigServerGroups(SyncConfigParser parserAppSyncConfig,
                                              SyncConfigParser parserJarSyncConfig) 
  {
    // A single shared name blocks the whole merge.
    Set<String> jarServerGroupNames = parserJarSyncConfig.getServerGroups();
    Set<String> appServerGroupNames = parserAppSyncConfig.getServerGroups();

    if (_containsDuplicateServerGroups(jarServerGroupNames, appServerGroupNames))
    {
      // We found a duplicate server group name, don't add any server group.
      return false;
    }
    else
    {
      parserAppSyncConfig.addServerGroups(parserJarSyncConfig);
      return true;
    }
  }

  /**
   * Determine if the merge should be prevented because of a duplicate server
   * group name.
   * 
   * @param jarServerGroupNames the server group names in the external
   * application's sync config
   * @param appServerGroupNames the server group names in the application's
   * sync config
   * @return boolean true if a duplicate server group name is found, false
   * otherwise
   */
  private boolean _containsDuplicateServerGroups(Set<String> jarServerGroupNames,
                                                 Set<String> appServerGroupNames)
  {
    // Every clashing name is collected, not just the first, so the log can list them all.
    for (String currServerGroupName : jarServerGroupNames)
    {
      if (appServerGroupNames.contains(currServerGroupName))
      {
        // We found a duplicate.  Keep track of it.
        _duplicateServerGroups.add(currServerGroupName);
      }
    }

    // If we found any duplicate server groups, we're done.
    return !_duplicateServerGroups.isEmpty();
  }

  /**
   * Validate the application's SyncConfigXml against the schema.
   */
  private boolean _validateApplicationXml() throws Exception
  {
    boolean fAllValid = true;

    // Get the validation logger to use when validating the application xml. 
    Logger logger = _syncConfigLogger.getLogger();

    // Get the xml validators.
    XmlValidatorCollectionFactory xmlValidatorFactory = _getXmlCollectionFactory();
    Set<XmlValidator> xmlValidatorSet = xmlValidatorFactory.getXmlValidatorSet();
    // All validators run even after one fails, so every problem reaches the logger.
    for (XmlValidator currValidator : xmlValidatorSet)
    {
      if (!currValidator.validate(_gen, logger))
      {
        // Make a note that the application xml failed one of the validations.
        fAllValid = false;
      }
    }

    return fAllValid;
  }

  private XmlValidatorCollectionFactory _getXmlCollectionFactory()
  {
    return XmlValidatorCollectionFactory.APPLICATION_SYNC_CONFIG_XML_VALIDATOR_SET;
  }

  /**
   * Should we do a sync config merge?
   */
  private boolean _mergingRequired() throws Exception
  {
    // The checks run in order: no jar config means nothing to do, no application config means
    // copy, and an invalid application config means refuse.
    if (!_jarConfigXmlExist())
    {
      // Log that the far not have a sync-configuration.xml available to merge.
      _syncConfigLogger.logNoSyncConfigInFar();
      return false;
    }

    if (!_appplicationSyncConfigExists())
    {
      // Get the sync config from the jar.
      SyncConfigParser parserJarSyncConfig = _getJarSyncConfigParser();

      // No sync-config.xml exists in application - automatically insert
      // sync-config.xml from the far into the application
      _copyFarSyncConfigToApp(parserJarSyncConfig);
      // This returns false even though the jar's config was written, because copying replaced the
      // merge.
      return false;
    }
    else if (!_validateApplicationXml())
    {
      // The application's sync config xml file doesn't validate.
      _syncConfigLogger.logApplicationHasInvalidXml();
      return false;
    }

    // Otherwise, our merging process should continue.
    return true;
  }

  private SyncConfigMerger(Workspace workspace,
                           Context gen, 
                           URL urlJarSyncConfig, 
                           URL urlAppSyncConfig) 
  {
    super();

    _urlJarSyncConfig = urlJarSyncConfig;
    _urlAppSyncConfig = urlAppSyncConfig;
    _workspace = workspace;
    _gen = gen;
    // This set must exist before _getApplicationConnections adds to it. Connection names are read
    // only once, here.
    _appConnectionNames = new HashSet<String>();
    _getApplicationConnections();
  }

  private final URL _urlJarSyncConfig;
  private final URL _urlAppSyncConfig;
  private final Workspace _workspace;
  private final Context _gen;
  private final Set<String> _appConnectionNames;
  /**
   * Insertion order keeps duplicates in the jar's group order for logging.
   */
  private final Set<String> _duplicateServerGroups = new LinkedHashSet<String>();

  private static final SyncConfigLogger _syncConfigLogger = SyncConfigLogger.getInstance();
}
