/*
 * Merges a Feature Archive jar's maf-plugins.xml into the application's maf-plugins.xml.
 * mergeJarMafPlugins first decides whether merging is needed. It then adds the jar's custom and
 * core plugins that the application lacks to a parser built over a temporary copy of the
 * application file. That document is written back to the application URL, additions and duplicates
 * are logged, and the copy is deleted. _duplicatePlugins is per-instance state that is never
 * cleared, so it accumulates across calls on the same instance.
 */
package oracle.adfmf.framework.dt.plugins;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidatorCollectionFactory;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class handles merging an application's maf-plugins.xml with a jar's maf-plugins.xml.
 */
public class MafPluginsMerger {

  /**
   * Returns a new instance of reference MafPluginsMerger.
   * 
   * @param workspace the application workspace
   * @param context the invocation context
   * @param jarMafPluginsXmlUrl the url of a jar's maf-plugins.xml file.
   * @param appMafPluginsXmlUrl the url of an application's maf-plugins.xml file.
   * @return an instance of MafPluginsMerger.
   */
  public static MafPluginsMerger getInstance(final Workspace workspace, final Context context,
    final URL jarMafPluginsXmlUrl,
    final URL appMafPluginsXmlUrl) {

    return new MafPluginsMerger(workspace, context, jarMafPluginsXmlUrl, appMafPluginsXmlUrl);
  }


  public void mergeJarMafPlugins() throws MobileException {
        
    // Returning early leaves any application-file copy or log to _mergingRequired, and no
    // temporary file is created.
    if (!this._mergingRequired()) {
      return;
    }

    final MafPluginsXmlParser jarMafPluginParser = this._getJarMafPluginXmlParser();
    // Working on a temporary copy means the application file is changed only by the single write
    // at the end of _doMerge.
    final MafPluginsXmlParser appMafPluginParser = this._getAppMafPluginsParserUsingTemporaryCopy();
        
    try {
      this._doMerge(appMafPluginParser, jarMafPluginParser);
    }
    finally {
      // The temporary copy is deleted even when the merge throws; if the delete itself fails, its
      // MobileException is the one that propagates.
      this._deleteTemporarayFile(appMafPluginParser.getDocumentUrl());
    }
  }


  private boolean _mergingRequired() throws MobileException {
        
    // With no jar file there is nothing to merge, so only a warning is logged.
    if (!this._jarMafPluginsXmlExists()) {
      this._mafPluginsLogger.logNoMafPluginsXmlInFar();
      return false;
    }

    // When the application has no maf-plugins.xml, the jar's document is written as the
    // application's file. This counts as done, so false stops the merge.
    if (!this._appplicationMafPluginsXmlExists()) {
      final MafPluginsXmlParser jarPluginsXmlParser = this._getJarMafPluginXmlParser();
      this._copyFarMafPluginsXmlToToApp(jarPluginsXmlParser);
      return false;
    }

    // An invalid application file is only logged as severe and left untouched.
    if (!this._validateApplicationXml()) {
      this._mafPluginsLogger.logApplicationHasInvalidXml();
      return false;
    }

    return true;
  }


  private boolean _jarMafPluginsXmlExists() {
    return URLFileSystem.exists(this._jarMafPluginsXmlUrl);
  }


  private boolean _appplicationMafPluginsXmlExists() {
    return URLFileSystem.exists(this._appMafPluginsXmlUrl);
  }


  /**
   * Every validator in the application maf-plugins set runs even after one fails, so each can
   * report through the logger. A DeployException stops the loop and is rethrown wrapped.
   */
  private boolean _validateApplicationXml() throws MobileException {

    boolean allValid = true;
    final Logger logger = this._mafPluginsLogger.getLogger();

    final XmlValidatorCollectionFactory factory = this._getXmlCollectionFactory();
    final Set<XmlValidator> validators = factory.getXmlValidatorSet();

    for (final XmlValidator currValidator : validators) {
      try {
        if (!currValidator.validate(this._context, logger)) {
          allValid = false;
        }    
      }
      catch (DeployException e) {
        throw new MobileException(e);
      }
    }

    return allValid;
  }



  private XmlValidatorCollectionFactory _getXmlCollectionFactory() {
    return XmlValidatorCollectionFactory.APPLICATION_MAF_PLUGINS_XML_VALIDATOR_SET;
  }


  private MafPluginsXmlParser _getJarMafPluginXmlParser() {
    return MafPluginsXmlParser.getInstance(this._jarMafPluginsXmlUrl,
                                           this._mafPluginsLogger.getLogger());
  }


  private void _copyFarMafPluginsXmlToToApp(final MafPluginsXmlParser jarPluginsXmlParser)
    throws MobileException {
        
    this._mafPluginsLogger.logNoMafPluginsInAppUsingFar();
    jarPluginsXmlParser.writeToXmlFile(this._appMafPluginsXmlUrl);
        
    // The reported set holds the jar's core ids plus its custom ids, so the log lists everything
    // the newly written file contains.
    final Set<String> addedPluginIds = jarPluginsXmlParser.getCorePluginIds();
    addedPluginIds.addAll(jarPluginsXmlParser.getCustomPluginIds());
        
    this._mafPluginsLogger.logAddedCordovaPlugin(addedPluginIds);
  }


  private MafPluginsXmlParser _getAppMafPluginsParserUsingTemporaryCopy() throws MobileException {
    final URL tempPluginsXmlUrl = this._createCopyOfAppMafPluginsXml();
    return MafPluginsXmlParser.getInstance(tempPluginsXmlUrl, this._mafPluginsLogger.getLogger());
  }


  /**
   * A fresh parser over the application file saves a copy named with this prefix and returns the
   * copy's URL.
   */
  private URL _createCopyOfAppMafPluginsXml() throws MobileException {

    final MafPluginsXmlParser appMafPluginsParser = 
      MafPluginsXmlParser.getInstance(this._appMafPluginsXmlUrl, this._mafPluginsLogger.getLogger());

    final String TEMP_FILE_NAME = "mafplugins";
    return appMafPluginsParser.saveAsTemporaryXmlDoc(TEMP_FILE_NAME);
  }


  /**
   * Custom plugins are matched by plugin id with a nested scan, stopping at the first match.
   * Example: app ids {a, b}, jar ids {b, c}: c is added and b is recorded as a duplicate.
   */
  private void _mergeCustomPlugins(final Set<MafPluginInfo> appPlugins,
                                   final Set<MafPluginInfo> jarPlugins,
                                   final MafPluginsXmlParser appMafPluginParser) throws MobileException {
        
    for (final MafPluginInfo currJarPlugin : jarPlugins) {

      final String currJarPluginId = currJarPlugin.getPluginId();
      boolean jarPluginFoundInApp = false;

      for (final MafPluginInfo currAppPlugin : appPlugins) {

        final String currAppPluginId = currAppPlugin.getPluginId();

        if (currAppPluginId.equals(currJarPluginId)) {
          this._duplicatePlugins.add(currJarPluginId);
          jarPluginFoundInApp = true;
          break;
        }
      }

      if (!jarPluginFoundInApp) {
        appMafPluginParser.addCustomPlugin(currJarPlugin);
      }
    }
  }


  /**
   * Core ids already present are skipped silently and are not recorded as duplicates. Example: app
   * core {x}, jar core {x, y}: only y is added.
   */
  private void _mergeCorePlugins(final Set<String> appCorePluginIds,
    final Set<String> jarCorePluginIds,
    final MafPluginsXmlParser appMafPluginParser) throws MobileException {

    for (final String currJarPluginId : jarCorePluginIds) {
      final boolean jarPluginFoundInApp = appCorePluginIds.contains(currJarPluginId);

      if (!jarPluginFoundInApp) {
        appMafPluginParser.addCorePlugin(currJarPluginId);
      }
    }
  }


  private void _doMerge(final MafPluginsXmlParser appMafPluginParser,
    final MafPluginsXmlParser jarMafPluginParser) throws MobileException {

    this._mergeCustomPlugins(appMafPluginParser.getConfiguredCustomPlugins(),
      jarMafPluginParser.getConfiguredCustomPlugins(),
      appMafPluginParser);

    this._mergeCorePlugins(appMafPluginParser.getDefinedCorePluginIds(),
      jarMafPluginParser.getDefinedCorePluginIds(),
      appMafPluginParser);

    // The added-plugins report takes all jar custom and core ids and removes only the custom
    // duplicates. Example: jar custom {b, c}, jar core {x}, app custom b, app core x: the report
    // lists c and x.
    final Set<String> jarPlugins = jarMafPluginParser.getCustomPluginIds();
    
    jarPlugins.addAll(jarMafPluginParser.getCorePluginIds());

    final Set<String> mergedPlugins = new LinkedHashSet<String>();

    // Keep whatever isn't considered a duplicate:
    for (final String currJarPlugin : jarPlugins) {
      if (!this._duplicatePlugins.contains(currJarPlugin)) {
        mergedPlugins.add(currJarPlugin);
      }
    }

    // The merged document, held by the parser over the temporary copy, replaces the application's
    // maf-plugins.xml.
    appMafPluginParser.writeToXmlFile(this._appMafPluginsXmlUrl);

    this._mafPluginsLogger.logAddedCordovaPlugin(mergedPlugins);
    this._mafPluginsLogger.logDuplicatePlugins(this._duplicatePlugins);
  }


  private void _deleteTemporarayFile(final URL tempDocUrl) throws MobileException {
        
    try {
      FileUtils.deleteFile(tempDocUrl);
    }
    catch (IOException e) {
      throw new MobileException(e);
    }
  }


  /**
   * Private: instances are built only through getInstance.
   */
  private MafPluginsMerger(Workspace workspace, final Context context,
    final URL jarMafPluginsXmlUrl,
    final URL appMafPluginsXmlUrl) {

    this._workspace = workspace;
    this._context = context;

    this._jarMafPluginsXmlUrl = jarMafPluginsXmlUrl;
    this._appMafPluginsXmlUrl = appMafPluginsXmlUrl;

    // Insertion order is preserved:
    this._duplicatePlugins = new LinkedHashSet<String>();
  }


  private final Workspace _workspace;
  private final Context _context;
    
  private final URL _jarMafPluginsXmlUrl;
  private final URL _appMafPluginsXmlUrl;
    
  /**
   * A LinkedHashSet keeps duplicates in the order the jar lists them, which is the order they are
   * logged.
   */
  private final Set<String> _duplicatePlugins;

  /**
   * Static, so every merger instance logs through the same MafPluginsLogger and its Logger.
   */
  private static final MafPluginsLogger _mafPluginsLogger = MafPluginsLogger.getInstance();
}
