package oracle.adfmf.framework.dt.audit.analyzer;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.plugins.CorePluginsMetadata;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlAttributeName;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlElementName;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlPlatform;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Analyzer for the mafplugins.xml file.
 * @see oracle.jdeveloper.audit.analyzer.Analyzer
 */
public class MafPluginsAnalyzer extends Analyzer {
  /**
   * Created by the audit framework, which fills every rule field from its extension resource
   * annotation.
   */
  public MafPluginsAnalyzer() {
    super();
  }

  /**
   * Disables this analyzer for every document that is not the mafplugins.xml node.
   */
  public void enter(AuditContext context, Document document) {
    Node node = context.getModel().getNode();
    if (!(node instanceof MafPluginsXmlNode)) {
      setEnabled(false);
    }
  }

  /**
   * The seen-sets are cleared when their scope closes, so platforms are compared only within one
   * cordova plugin or core cordova plugin element and plugin ids only within one cordova plugins element.
   */
  public void exit(AuditContext context, Element element) {
    String tagName = element.getLocalName();

    if (MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName().equals(tagName) ||
        MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName().equals(tagName)) {
      _seenPlatforms.clear();
    } else if (MafPluginXmlElementName.CORDOVA_PLUGINS.getElementName().equals(tagName)) {
      _seenPluginIds.clear();
    }
  }

  /**
   * Each check runs only when its own rule is enabled, and each helper filters on the element name
   * itself.
   */
  public void enter(AuditContext context, Element element) {
    if (_pluginUrlNotValid.isEnabled()) {
      _checkPathIfInCordovaPluginElement(context, element);
    }
    if (_corePluginIdInvalid.isEnabled()) {
      _checkCorePluginIdIfInCoreCordovaPluginElement(context, element);
    }
    if (_missingPlatformAttribute.isEnabled()) {
      _checkPlatformIfInPlatformElement(context, element);
    }
    if (_duplicatePlatform.isEnabled()) {
      _checkDuplicatePlatformsIfInPlatformElement(context, element);
    }
    if (_missingPluginId.isEnabled()) {
      _checkPluginIdIfInPluginElement(context, element);
    }
    if (_duplicatePluginId.isEnabled()) {
      _checkDuplicatePluginIdsIfInPluginElement(context, element);
    }
  }

  /**
   * This analyzer also runs on application content.
   */
  @Override
  public boolean isApplicationContentSupported() {
    return true;
  }

  /**
   * Method provides validation check for path attribute given a plugin xml element name.
   * @param context
   * @param element
   */
  private void _checkPathIfInCordovaPluginElement(final AuditContext context, final Element element) {
    final String tagName = element.getLocalName();

    if (MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName().equals(tagName)) {
      _checkPathAttribute(context , element);
    }
  }

  /**
   * Method reports to the user if there are issues resolving the plugin's 'path' attribute.
   * @param context
   * @param element
   */
  private void _checkPathAttribute(final AuditContext context , final Element element) {
    final String pathAttribName = MafPluginXmlAttributeName.PATH.getName();
    String pathVal = element.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, pathAttribName);
    // A missing, empty or unresolvable path, a path that is not a directory, and a directory
    // without a plugin.xml are all reported.
    boolean isValidPath = false;  // assume failure until proven otherwise

    if (ModelUtil.hasLength(pathVal)) {
      // The path is treated as a directory and resolved against the location of mafplugins.xml.
      URL pluginRelativeUrl = URLFactory.newDirURL(pathVal);
      Workspace workspace = context.getWorkspace();

      // Get the location of the mafplugins.xml file in this workspace
      URL mafPluginsXmlUrl = _getMafPluginsXmlUrl(workspace);

      // A null absolute URL counts as an invalid path.
      URL pluginAbsoluteUrl = MafPluginsUtils.getPluginAbsoluteUrl(mafPluginsXmlUrl, pluginRelativeUrl);
      if (null != pluginAbsoluteUrl) {
        URL pluginXmlUrl = FileUtils.newFileUrl(pluginAbsoluteUrl, "plugin.xml");
        if (URLFileSystem.exists(pluginAbsoluteUrl) && URLFileSystem.isDirectory(pluginAbsoluteUrl) && URLFileSystem.exists(pluginXmlUrl)) {
          isValidPath = true;
        }
      }
    }

    if (!isValidPath) {
      // When the attribute is absent, the element is reported instead, with the NO_PLUGIN_PATH
      // message attached.
      _reportError(_pluginUrlNotValid, context, element, element.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, pathAttribName), "NO_PLUGIN_PATH");
    }
  }  // _checkPathAttribute()


  /**
   * Method provides validation check for the pluginId attribute given a core plugin xml element name.
   * @param context
   * @param element
   */
  private void _checkCorePluginIdIfInCoreCordovaPluginElement(final AuditContext context, final Element element) {
    final String tagName = element.getLocalName();

    if (MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName().equals(tagName)) {
      _checkCorePluginIdAttribute(context , element);
    }
  }

  /**
   * Method reports to the user if the plugin's 'pluginId' attribute does not name a defined core plugin.
   * @param context
   * @param element
   */
  private void _checkCorePluginIdAttribute(final AuditContext context , final Element element) {
    final String pluginIdAttributeName = MafPluginXmlAttributeName.PLUGIN_ID.getName();
    String pluginId = element.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, pluginIdAttributeName);
    // An empty or missing pluginId is left to the missing plugin id rule.
    if (ModelUtil.hasLength(pluginId)) {
      // If the core plugin metadata failed to load, this set holds no ids and every core pluginId
      // is reported.
      final Set<String> definedCorePlugins = _getDefinedCorePlugins(context.getWorkspace());
      if (!definedCorePlugins.contains(pluginId)) {
        _reportError(_corePluginIdInvalid, context, element, element.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, pluginIdAttributeName), "NO_PLUGIN_ID");
      }
    }
  }

  /**
   * Method reports an audit issue if there is an issue in the <platform> entry.
   * @param context
   * @param element
   */
  private void _checkPlatformIfInPlatformElement(final AuditContext context , final Element element) {
    final String tagName = element.getLocalName();

    if (MafPluginXmlElementName.PLATFORM.getElementName().equals(tagName)) {
       _checkPlatformAttributes(context , element);
    }
  }

  /**
   * Method performs the actual reporting of the 'platform' attribute.
   * @param context
   * @param parentElem
   */
  private void _checkPlatformAttributes(final AuditContext context , final Element parentElem) {
    // Validate the required 'name' and 'enabled' attributes of the <platform> element
    String platformName = parentElem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.NAME.getName());
    // Both attributes are read once so that each can be reported on its own.
    String enabledAttribValue = parentElem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.ENABLED.getName());

    // platform name validation
    if (!ModelUtil.hasLength(platformName) || !MafPluginXmlPlatform.containsKey(platformName)) {
      _reportError(_missingPlatformAttribute, context, parentElem, parentElem.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.NAME.getName()), "NO_PLATFORM_NAME");
    }
    // 'enabled' validation
    if (!ModelUtil.hasLength(enabledAttribValue) || (!"true".equals(enabledAttribValue) && !"false".equals(enabledAttribValue))) {
      _reportError(_missingPlatformAttribute, context, parentElem, parentElem.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.ENABLED.getName()), "NO_PLATFORM_ENABLED");
    }
  }


  private void _checkPluginIdIfInPluginElement(final AuditContext context, final Element element) {
    final String tagName = element.getLocalName();

      if (MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName().equals(tagName) ||
              MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName().equals(tagName)) {
      _checkPluginIdAttribute(context , element);
    }
  }

  /**
   * Method performs the actual reporting of the 'pluginId' attribute.
   * @param context
   * @param element
   */
  private void _checkPluginIdAttribute(final AuditContext context , final Element element) {
    // Make sure we have the required 'pluginId' attributes
    final String pluginId = element.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PLUGIN_ID.getName());
    if (!ModelUtil.hasLength(pluginId)) {
      _reportError(_missingPluginId, context, element, element.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PLUGIN_ID.getName()), "NO_PLUGIN_ID");
    }
  }


  private void _checkDuplicatePluginIdsIfInPluginElement(final AuditContext context, final Element element) {
    final String tagName = element.getLocalName();

      if (MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName().equals(tagName) ||
              MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName().equals(tagName)) {
      _checkPluginIds(context , element);
    }
  }

  /**
   * Reports a plugin id that was already seen, compared case insensitively.
   * @param context
   * @param element
   */
  private void _checkPluginIds(final AuditContext context , final Element element) {
    final String pluginId = element.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PLUGIN_ID.getName());
    if (ModelUtil.hasLength(pluginId)) {
      // Ids are stored lower-cased, so "Foo" and "foo" count as duplicates.
      final String pluginIdLower = pluginId.toLowerCase();
      // The check comes before the add, so only the second and later occurrences are flagged,
      // never the first.
      if (_seenPluginIds.contains(pluginIdLower)) {
        _reportError(_duplicatePluginId, context, element, element.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PLUGIN_ID.getName()),
                     "DUPLICATE_PLUGIN_ID");
      }
      _seenPluginIds.add(pluginIdLower);
    }
  }


  /**
   * lazy retrieval of MafPluginsXmlUrl for mafPlugins.xml file in workspace
   * @param workspace
   * @return
   */
  private URL _getMafPluginsXmlUrl(final Workspace workspace) {
    // Cached for the lifetime of this analyzer instance; a null result is looked up again on the
    // next call.
    if (null == _mafPluginsXmlUrl) {
      _mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
    }

    return _mafPluginsXmlUrl;
  }


  /**
   * Lazy helper method to return the ids of the core plugins of the workspace
   * @param workspace
   * @return
   */
  private Set<String> _getDefinedCorePlugins(final Workspace workspace) {
    // The metadata field doubles as the "loaded" flag. If construction throws, it stays null, so
    // loading is tried again on the next call and an empty set is returned meanwhile.
    if (null == _corePluginsMetadata) {
      _corePluginIds.clear();

      try {
        _corePluginsMetadata = new CorePluginsMetadata(workspace, _logger);
        final Set<MafPluginInfo> corePlugins = _corePluginsMetadata.getCorePlugins();
        _corePluginIds = new LinkedHashSet<String>();

        for (MafPluginInfo currPlugin : corePlugins) {
          _corePluginIds.add(currPlugin.getPluginId());
        }
      } catch (Exception e) {
        // Failures are logged, not thrown, so one bad metadata load does not abort the audit.
        String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05309", McAppUtils.printExceptionStackTraceToString(e));
        _logger.severe(errMsg);
      }

    }


    return _corePluginIds;
  }


  /**
   * Method reports an audit issue if the same <platform> name is defined more than once within a plugin.
   * @param context
   * @param element
   */
  private void _checkDuplicatePlatformsIfInPlatformElement(final AuditContext context , final Element element) {
    final String tagName = element.getLocalName();

    if (MafPluginXmlElementName.PLATFORM.getElementName().equals(tagName)) {
       _checkForDuplicatePlatforms(context , element);
    }
  }

  /**
   * Method isolates the platform and reports an issue to the user
   * @param context
   * @param parentElem
   */
  private void _checkForDuplicatePlatforms(final AuditContext context , final Element parentElem) {
    String platformName = parentElem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.NAME.getName());
    // Unknown or empty names are skipped here because the platform attribute rule already reports
    // them.
    if (ModelUtil.hasLength(platformName) && MafPluginXmlPlatform.containsKey(platformName)) {
      final MafPluginXmlPlatform platform = MafPluginXmlPlatform.fromString(platformName);
      // Report before add, so the first platform with a given name passes and only repeats are
      // flagged.
      if (_seenPlatforms.contains(platform)) {
        _reportError(_duplicatePlatform, context, parentElem, parentElem.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.NAME.getName()), "DUPLICATE_PLATFORM_NOT_ALLOWED");
      }
      _seenPlatforms.add(platform);
    }
  }


  /**
   * Method isolates reporting functionality between the different usages within this class
   * @param rule
   * @param context
   * @param parentElem
   * @param construct
   * @param msgIdIfNoValue
   */
  private void _reportError(final Rule rule, final AuditContext context, Element parentElem, Object construct, final String msgIdIfNoValue) {
    // An existing Element or Attr is reported directly. Otherwise the parent element is reported
    // and the message for the missing value is attached as the "message" parameter.
    if (null != construct) {
      context.report(rule, construct); // Element or Attr
    } else {
      IssueReport report = context.report(rule, parentElem);

      String msgIfNoValue = MobileResourceUtils.getText(msgIdIfNoValue);
      report.addParameter("message", msgIfNoValue);
    }
  }


  @ExtensionResource("oracle.maf.plugin-url-not-valid")
  private Rule _pluginUrlNotValid;

  @ExtensionResource("oracle.maf.core-plugin-id-invalid")
  private Rule _corePluginIdInvalid;

  @ExtensionResource("oracle.maf.invalid-platform-name-or-enabled-attribute")
  private Rule _missingPlatformAttribute;

  @ExtensionResource("oracle.maf.missing-plugin-id")
  private Rule _missingPluginId;

  @ExtensionResource("oracle.maf.duplicate-plugin-ids")
  private Rule _duplicatePluginId;

  @ExtensionResource("oracle.maf.duplicate-platform-name-attribute")
  private Rule _duplicatePlatform;



  private URL _mafPluginsXmlUrl = null;

  private CorePluginsMetadata _corePluginsMetadata = null;

  // Used when verifying that a plugin does not define the same platform twice
  private Set<MafPluginXmlPlatform> _seenPlatforms = new LinkedHashSet<MafPluginXmlPlatform>();

  // Ids of the core plugins
  private Set<String> _corePluginIds = new LinkedHashSet<String>();
  // For use when verifying that we don't have duplicate plugin ids whether we are a 3rd party or core plugin.
  /* We keep our <pluginId>.toLowerCase() in order to ensure key uniqueness is case insensitive */
  private Set<String> _seenPluginIds = new LinkedHashSet<String>();

  private static final Logger _logger = Logger.getLogger(MafPluginsAnalyzer.class.getName());
}
