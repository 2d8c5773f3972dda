package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Node;

/**
 * A base class for subclasses of MafPluginsXmlMinimalReaderWriter.
 * 
 *
 */
public abstract class MafPluginsXmlMinimalReaderWriterBase implements MafPluginsXmlMinimalReaderWriter {

    /**
     * Initialize a new instance of this class with the passed-in arguments.
     * @param mafPluginsXmlUrl - the location of the maf-plugins.xml file that this
     *  class will be reading from.
     * @param logger - logger interface
     */
    protected MafPluginsXmlMinimalReaderWriterBase(URL mafPluginsXmlUrl,
                                                   Logger logger) {
        // _mafPluginsXmlDomTools is set by its field initializer before this body runs, so it is
        // ready to use here.
        super();
        _mafPluginsXmlUrl = mafPluginsXmlUrl;
        _logger = logger;
    }

    /**
     * Returns the MafPluginsXmlDomTools instance of this class.
     *   
     * @return
     */
    protected final MafPluginsXmlDomTools getMafPluginsXmlDomTools() {
        return _mafPluginsXmlDomTools;
    }

    /**
     * Returns the URL that this class will be reading from.  This URL is set
     * via the constructor.
     * @return
     */
    protected final URL getMafPluginsXmlUrl() {
        return _mafPluginsXmlUrl;
    }

    /**
     * Returns a reference to the logger for this class.
     *  @return
     */
    protected final Logger getLogger() {
        return _logger;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final Set<String> getCorePluginIds() throws MobileException {
        try {
            // Any failure is wrapped in a MobileException, so callers see a single exception type.
            return getPluginIds(MafPluginXmlElementName.CORE_CORDOVA_PLUGIN);            
        } catch (Exception e) {
            throw new MobileException(e);
        }
    }

    /**
     * Abstract method returning a set of {cordovaPlugin/corePlugin} child elements from the
     * {cordovaPlugins} element.
     * @param elementName - Accepted parameters are {cordovaPlugin, corePlugin}
     * @return - a set of plugin elements.  This
     *   method will always return a non-null reference.
     */
    protected abstract Set<Node> getCordovaPluginsChildElements(MafPluginXmlElementName elementName) throws MobileException;

    /**
     * Returns a set of MafPluginInfo elements by parsing the maf-plugins.xml file.
     * Errors are logged, not thrown.
     * @return - returns a set representation of the "custom" plugin elements. This is a valid
     *   reference.
     */
    protected final Set<MafPluginInfo> getCustomPluginsFromDocument() {
        // Keeps document order. Plugins added before a failure are still returned.
        Set<MafPluginInfo> plugins = new LinkedHashSet<MafPluginInfo>();
        try {

            MafPluginXmlElementName customPluginElementName = MafPluginXmlElementName.CORDOVA_PLUGIN;
            // Retrieve every {customPlugin} element under the {cordovaPlugins} element.
            Set<Node> cordovaPlugins = getCordovaPluginsChildElements(customPluginElementName);
            for (Node currPlugin : cordovaPlugins) {
                String currPluginId =
                    getMafPluginsXmlDomTools().getPluginAttribute(currPlugin, MafPluginXmlAttributeName.PLUGIN_ID);
                // Get the plugin path and any other associated MAF specific fields.
                MafPluginInfo pluginInfo = _createMafPluginInfo(customPluginElementName, currPluginId, currPlugin);

                // null means the element had no id. Such elements are skipped, not reported.
                if (null != pluginInfo) {
                    plugins.add(pluginInfo);
                }
            }
        } catch (Exception e) {
            // Errors are logged here and never thrown. The caller gets whatever was collected,
            // possibly an empty set.
            URL mafPluginsXmlUrl = getMafPluginsXmlUrl();
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-05306", URLFileSystem.getPlatformPathName(mafPluginsXmlUrl),
                                           McAppUtils.printExceptionStackTraceToString(e));
            getLogger().severe(errMsg);
        }
        return plugins;
    }

    /**
     * Returns the plugin identifiers of the plugin elements named pluginElemName.
     * @param pluginElemName - accepted parameters are CORE_CORDOVA_PLUGIN or CORDOVA_PLUGIN.
     * @return - a set representation of the core/custom plugin identifiers.  
     * @throws MobileException  - thrown if any errors occur with working with the
     *   maf-plugins.xml document.
     */
    protected final Set<String> getPluginIds(MafPluginXmlElementName pluginElemName) throws MobileException {
        Set<String> pluginIds = new LinkedHashSet<String>();
        Set<Node> corePlugins = getCordovaPluginsChildElements(pluginElemName);
        for (Node currPlugin : corePlugins) {
            // Every id is added as read, with no length check. Elements that share an id give a
            // single entry.
            String currPluginId = getMafPluginsXmlDomTools().getPluginIdAttribute(currPlugin);
                pluginIds.add(currPluginId);
        }
        return pluginIds;
    }

    /**
     * Helper method to create a MafPluginInfo object by using the pluginNode as
     * input into the dom tools instance.
     * 
     * @param pluginId - The associated plugin identifier.
     * @param pluginNode - reference to the plugin node element.
     * @return -
     *    If pluginId does not contain a value, then null is returned; such a
     *     plugin record is not valid.
     *    If the pluginId contains a valid value, then a new instance of MafPluginInfo
     *     is returned.
     */
    private MafPluginInfo _createMafPluginInfo(MafPluginXmlElementName elemName,
                                               String pluginId,
                                               Node pluginNode) {
        // No "value" -> this is not a valid plugin.
        if (!ModelUtil.hasLength(pluginId)) {
            // getAttributeNS returns an empty string for a missing id, so a missing id and an
            // empty id are both rejected here.
            return null;
        }
        
        if (elemName == MafPluginXmlElementName.CORE_CORDOVA_PLUGIN) { 
            return getMafPluginsXmlDomTools().
                     createMafPluginInfoForCorePlugin(_mafPluginsXmlUrl, pluginId);            
        } else {
            return getMafPluginsXmlDomTools().
                      createMafPluginInfoForCustomPlugin(pluginId, pluginNode, _mafPluginsXmlUrl, _logger);
        }
    }

    /**
     * Stateless helper, shared by every call on this instance.
     */
    private final MafPluginsXmlDomTools _mafPluginsXmlDomTools = new MafPluginsXmlDomTools();
    private final URL _mafPluginsXmlUrl;
    private final Logger _logger;
}
