package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.common.util.xml.id.IdAttributeAdder;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.maf.mafhelper.api.PluginInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// A collection of DOM-related utility/helper functions.
public final class MafPluginsXmlDomTools {
    // Returns the {cordovaPlugin} child elements of the cordovaPlugins element in the
    // maf-plugins.xml.
    // cordovaPluginsElem - Must be the cordovaPlugins element!
    public Set<Node> getCustomCordovaPluginElements(Element cordovaPluginsElem) {
        // The set's iteration order decides which custom plugin counts as "first" when core
        // plugins are inserted ahead of custom ones.
        return XmlUtils.getNamedChildElements(cordovaPluginsElem, 
            MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName());
    }

    // Writes the in-memory Document tree representation of the XML
    // to the given mafPluginsXmlURL.
    // mafPluginsXmlDOM - a representation of the in-memory Document tree for
    //    maf-plugins.xml.
    // mafPluginsXmlURL - the targeted URL where the maf-plugins.xml should be written.
    public void writeToXmlFile(Document mafPluginsXmlDOM,
                               URL mafPluginsXmlURL) throws MobileException {
        // Any failure while writing, checked or not, is rethrown as a MobileException whose
        // message names the target file by its platform path, with the original as the cause.
        try {
            FileUtils.writeXmlFile(mafPluginsXmlDOM, mafPluginsXmlURL);
        } catch (Exception e) {
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-00061", URLFileSystem.getPlatformPathName(mafPluginsXmlURL));
            MobileException mobileException = new MobileException(errMsg, e);
            throw mobileException;
        }
    }

    // Attempts to get the cordovaPlugins element.  If null, then create a new
    // cordovaPlugins element.
    public Element findOrCreateCordovaPluginsElement(Document mafPluginXmlDoc) {

        // mafPluginsXmlDOM contains an in-memory representation of the
        // XML; it might contain an existing <Maf-PluginXmlElementName.CORDOVA_PLUGINS> element, or it might not.
        // Try to get the <Maf-PluginXmlElementName.CORDOVA_PLUGINS> element. If we get a null back, then create it.
        Element cordovaPlugins =
            XmlUtils.getFirstNamedChildElement(mafPluginXmlDoc.getDocumentElement(), "http://xmlns.oracle.com/adf/mf",
                                               MafPluginXmlElementName.CORDOVA_PLUGINS.getElementName());
        // Lookups also call this, so reading the plugin list can add an empty cordovaPlugins
        // element to the document. It reaches disk only if the document is saved later.
        if (null == cordovaPlugins) {
            cordovaPlugins =
                    mafPluginXmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf", MafPluginXmlElementName.CORDOVA_PLUGINS.getElementName());
            mafPluginXmlDoc.getDocumentElement().appendChild(cordovaPlugins);
        }
        return cordovaPlugins;
    }

    // Returns a PluginInfo that is parsed from the pluginNode argument.
    // It will also keep the MAF specific attributes stored in memory.
    // pluginId - associated plugin identifier
    // pluginNode - a DOM representation of the plugin from the maf-plugins.xml.
    //    This node is expected to contain the {path} attribute along with any
    //    associated {platform} elements.
    // mafPluginsXmlURL - the URL of the maf-plugins.xml.
    public MafPluginInfo createMafPluginInfoForCustomPlugin(String pluginId,
                                                      Node pluginNode,
                                                      URL mafPluginsXmlUrl,
                                                      Logger logger) {
        // Get the relative path to the plugin from the maf-plugins.xml file.
        String currPluginPath = _getPluginPathAttribute(pluginNode);

        // Stays null only if the path is set, resolves to an existing directory and parsing
        // throws. In that case the minimum info below fills it in.
        PluginInfo pluginInfo = null;
        
        // Used when the path attribute is missing or empty, so the properties never get a null
        // plugin URL on that path.
        URL pluginUrl = URLFactory.newDirURL("");

        // Boolean variable.  If we get valid pluginInfo, then this will be false.
        // (i.e. don't create a temporary minimum pluginInfo object).
        boolean createMinInfo = true;

        // Try to get the plugin info. If the path attribute is unset, then just go
        // with creation of a "minimum" pluginInfo.
        if (ModelUtil.hasLength(currPluginPath)) {
            // Get the plugin absolute path, if the plugin directory exists.
            URL configuredPluginUrl = URLFactory.newDirURL(currPluginPath);
            // May return null. That case and a directory that does not exist both fall through to
            // keeping the configured, unresolved URL.
            pluginUrl = MafPluginsUtils.getPluginAbsoluteUrl(mafPluginsXmlUrl, configuredPluginUrl);
            if (null != pluginUrl && URLFileSystem.exists(pluginUrl)) {
                try {
                    // Parse the plugin.xml, if it can be found. The plugin info should be
                    // complete.
                    pluginInfo = MafPluginsUtils.getPluginInfoFromMafHelper(mafPluginsXmlUrl, pluginUrl);
                    createMinInfo = false;
                } catch (MobileException e) {
                    // A parse failure is logged, not thrown. The plugin still gets a minimum info,
                    // but pluginUrl keeps the resolved absolute URL instead of the configured one.
                    logger.severe(McAppUtils.printExceptionStackTraceToString(e));
                }
            } else {
                // Keeps the relative URL as configured, so a plugin whose directory is missing
                // still records where it was expected.
                pluginUrl = configuredPluginUrl;
            }
        }
        // Read whether or not plugin.xml was parsed. The enablement saved in maf-plugins.xml
        // always decides the platforms in the returned properties.
        Map<MafPluginXmlPlatform, String> configuredPlatforms = getConfiguredPluginPlatformElements(pluginNode);
        if (createMinInfo) {
            // The minimum info lists only the platforms that have a platform element, not what
            // plugin.xml would declare.
            pluginInfo = createMinimumPluginInfo(pluginId, configuredPlatforms);
        }
        assert null != pluginInfo;
        PluginPlatforms platforms = new PluginPlatforms();
        for (Map.Entry<MafPluginXmlPlatform, String> currEntry : configuredPlatforms.entrySet()) {
            String enabled = currEntry.getValue();
            // parseBoolean is case-insensitive and treats anything else as false, including a
            // missing attribute. For example, "TRUE" enables a platform, while "yes" or ""
            // disables it.
            platforms.enablePlatform(currEntry.getKey(), Boolean.parseBoolean(enabled));
        }
        MafPluginXmlProperties xmlProperties =
            new MafPluginXmlProperties(mafPluginsXmlUrl, pluginUrl, pluginId, platforms);
        return new MafPluginInfo(pluginInfo, xmlProperties);
    }

    // Retrieves all of the {platform} elements that belong to the {plugin}
    // element being referenced by DOM node "pluginNode".  This always returns
    // a map with platforms as the keys.  The associated values contain
    // a String representation of the platform enablement (true or false).
    // pluginNode - a representation of the plugin.  It is expected to be a
    //    plugin element.
    public Map<MafPluginXmlPlatform, String> getConfiguredPluginPlatformElements(Node pluginNode) {
        // Keeps the platforms in document order. If two elements name the same platform, the later
        // value wins but the key stays in its first position.
        Map<MafPluginXmlPlatform, String> platforms = new LinkedHashMap<MafPluginXmlPlatform, String>();
        assert pluginNode instanceof Element;
        Element pluginElement = (Element)pluginNode;
        Set<Node> platformNodes =
            XmlUtils.getNamedChildElements(pluginElement, MafPluginXmlElementName.PLATFORM.getElementName());
        for (Node currPlatform : platformNodes) {
            String currPlatformName = getPluginAttribute(currPlatform, MafPluginXmlAttributeName.NAME);
            String currPlatformEnabled = getPluginAttribute(currPlatform, MafPluginXmlAttributeName.ENABLED);
            // Platform names that are not recognised are dropped silently, so they never reach
            // PluginPlatforms.
            if (MafPluginXmlPlatform.containsKey(currPlatformName)) {
                platforms.put(MafPluginXmlPlatform.fromString(currPlatformName), currPlatformEnabled);
            }
        }
        return platforms;
    }

    // Updates the {cordovaPlugin} element whose plugin identifier matches the
    // pluginId argument with the data from pluginInfo.
    // pluginId - the plugin identifier.
    // cordovaPluginsElem - the {cordovaPlugins} element.
    // pluginInfo - Updates will be retrieved from this ref for the element that
    //              matches pluginId argument.
    public void updateCordovaPluginElement(String pluginId,
                                           Element cordovaPluginsElem,
                                           MafPluginInfo pluginInfo) {
        Set<Node> cordovaPlugins =
            XmlUtils.getNamedChildElements(cordovaPluginsElem, MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName());
        // Only the first element with a matching id is changed. Any later duplicates keep their
        // old values.
        for (Node currPlugin : cordovaPlugins) {
            String currId = getPluginIdAttribute(currPlugin);
            // getAttributeNS gives an empty string for a missing attribute, so elements without an
            // id are compared safely and never match a non-empty pluginId.
            if (currId.equals(pluginId)) {
                // The id is overwritten too, so this call can rename the plugin. Later lookups
                // must use the new id.
                _setPluginIdAttribute(currPlugin, pluginInfo.getPluginId());
                setPluginPathAttribute(currPlugin, pluginInfo.getPluginRelativePath());
                // Only platform elements that already exist are updated. None are added or removed
                // here.
                _setPluginPlatforms(currPlugin, pluginInfo.getPlatforms());
                // Since we found a plugin match, we don't need to continue.
                break;
            }
        }
    }

    // Sets the given platformEnabled argument on the currPlatform
    // {platform} DOM node.
    public void setCustomPluginPlatformEnabledAttribute(Node currPlatform,
                                                        String platformEnabled) {
        setPluginAttribute(currPlatform, platformEnabled, MafPluginXmlAttributeName.ENABLED);
    }

    // Sets the given value as the new plugin path for the pluginNode argument.
    // pluginNode - a DOM representation of the plugin in the maf-plugins.xml.
    // value - the new plugin path.
    public void setPluginPathAttribute(Node pluginNode,
                                       String value) {
        this.setPluginAttribute(pluginNode, value, MafPluginXmlAttributeName.PATH);
    }

    // Returns the plugin id from the pluginNode.
    // pluginNode - this should be a plugin node containing an {id} attribute.
    public String getPluginIdAttribute(Node pluginNode) {
        return getPluginAttribute(pluginNode, MafPluginXmlAttributeName.PLUGIN_ID);
    }

    // Sets a XML attribute for the given attribute on the DOM representation of the
    // plugin.
    // pluginNode - a DOM representation of the plugin in the maf-plugins.xml.
    // value - the new attribute value.
    // attribute - the association attribute.
    public final void setPluginAttribute(Node pluginNode,
                                         String value,
                                         MafPluginXmlAttributeName attribute) {
        assert pluginNode instanceof Element;
        Element pluginElement = (Element)pluginNode;
        // Attributes go in no namespace, matching how getPluginAttribute reads them back. A
        // namespaced attribute would not be found.
        pluginElement.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, attribute.getName(),
                                     value);
    }

    // Creates a new plugin element named pluginElemName for pluginInfo and adds it
    // to the {cordovaPlugins} element. Custom plugin elements also get their {path}
    // attribute and {platform} sub-elements.
    public void addPluginElement(Document mafPluginsXmlDoc,
                                 IdAttributeAdder idAttributeAdder,
                                 MafPluginXmlElementName pluginElemName,
                                 MafPluginInfo pluginInfo) {
        // Let's create the {cordovaPlugin/corePlugin} element first.  This
        // will be used as an anchor for the rest of our insertions.
        Element newCordovaPluginElement =
            _createCordovaPluginElement(idAttributeAdder, mafPluginsXmlDoc, pluginElemName,
                                        pluginInfo);

        // Core plugin elements carry only the id. The path attribute and platform children are
        // added for custom plugins only.
        if (pluginElemName == MafPluginXmlElementName.CORDOVA_PLUGIN) {
            _initializeCustomCordovaPluginElement(idAttributeAdder, mafPluginsXmlDoc,
                                                  pluginInfo, newCordovaPluginElement);
        }

        MafPluginsXmlDomTools domTools = new MafPluginsXmlDomTools();
        // Attempt to get the {cordovaPlugins} element.  If we don't find it, then
        // we need to create it.
        Element cordovaPluginsElem = findOrCreateCordovaPluginsElement(mafPluginsXmlDoc);
        // The element is fully built before it is inserted, so it joins the document with its
        // attributes and platform children already in place.
        domTools.appendPluginElementByType(pluginElemName, cordovaPluginsElem,
                                           newCordovaPluginElement);
    }

    // Helper method to create a "platform" element. 
    public Element createPlatformElement(IdAttributeAdder idAttributeAdder,
                                         Document mafPluginsXmlDoc,
                                         MafPluginXmlPlatform platform,
                                         String enableValue) {
        Element newPlatformElement;
        MafPluginXmlElementName pluginElemName = MafPluginXmlElementName.PLATFORM;
        newPlatformElement =
                mafPluginsXmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf", pluginElemName.getElementName());
        // Each platform element gets an id through idAttributeAdder, just like the plugin elements
        // it sits under.
        idAttributeAdder.addIdAttributeToElement(newPlatformElement);

        // Add in the name attribute.
        newPlatformElement.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.NAME.getName(),
                                          platform.getPlatformName());
        // Add in the enabled value.
        newPlatformElement.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.ENABLED.getName(), enableValue);
        return newPlatformElement;
    }

    /**
     * Returns the plugin attribute value.
     * @param pluginNode
     * @param attr
     * @return - the attribute value on pluginNode.
     */
    public String getPluginAttribute(Node pluginNode, MafPluginXmlAttributeName attr) {
        assert pluginNode instanceof Element;
        Element pluginElement = (Element)pluginNode;
        return pluginElement.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, attr.getName());
    }

    /**
     * Retrieves all of the {plugin} elements that belong to the {cordovaPlugins} element in
     * maf-plugins.xml.  This always returns a {plugins} that is a representation of an assorted set of
     * plugin elements.
     * 
     * @param mafPluginsXmlDoc - the document representing maf-plugins.xml
     * @param childElementTagName - A plugin element name. This element must be a valid child of the
     *   {cordovaPlugins} element.
     * @return - A set of Nodes that are children of the {cordovaPlugins} element. If no valid
     *   children are found, this will return an empty set. The set will not contain any null entries.
     *   The returned set will always be a valid (non-null) reference.
     */
    public Set<Node> getCordovaPluginsChildElements(Document mafPluginsXmlDoc,
                                                    MafPluginXmlElementName childElementTagName) {

        // Only the two plugin element kinds are valid children of cordovaPlugins. Anything else
        // fails here when assertions are enabled.
        assert ((MafPluginXmlElementName.CORE_CORDOVA_PLUGIN == childElementTagName) || (MafPluginXmlElementName.CORDOVA_PLUGIN == childElementTagName));
        // The result is copied into a new set the caller owns, and that set keeps the iteration
        // order of the lookup.
        Set<Node> childElems = new LinkedHashSet<Node>();
        // Attempt to get the {cordovaPlugins} element from maf-plugins.xml.  If we can't find this element,
        // then create the {cordovaPlugins} element.
        Element cordovaPluginsElem = findOrCreateCordovaPluginsElement(mafPluginsXmlDoc);
        // At this point, check for the requested child nodes.  This operation may
        // return an empty set.
        childElems.addAll(XmlUtils.getNamedChildElements(cordovaPluginsElem, childElementTagName.getElementName()));
        return childElems;
    }

    /**
     * Creates a new MafPlugininfo object for a core plugin represented as the pluginId.
     * 
     * @param mafPluginsXmlUrl - reference to the maf-plugins.xml
     * @param pluginId - the core plugin identifier
     * @return - a new representation of a MafPluginInfo object.
     */
    public MafPluginInfo createMafPluginInfoForCorePlugin(URL mafPluginsXmlUrl,
                                                          String pluginId) {
        // Empty on purpose: a core plugin has no platform elements, so the minimum info gets an
        // empty platform set.
        Map<MafPluginXmlPlatform, String> configuredPlatforms = new LinkedHashMap<MafPluginXmlPlatform, String>();
        PluginInfo pluginInfo = createMinimumPluginInfo(pluginId, configuredPlatforms);

        // platforms that are going to be available for the Core Plugin.
        PluginPlatforms platforms = new PluginPlatforms();
        
        // Core plugins are enabled on all three platforms no matter what the document says.
        platforms.enablePlatform(MafPluginXmlPlatform.ANDROID, true);
        platforms.enablePlatform(MafPluginXmlPlatform.IOS, true);        
        platforms.enablePlatform(MafPluginXmlPlatform.WINDOWS, true);

        // Core plugins have no plugin URL.
        URL NO_PLUGIN_URL = null;
        MafPluginXmlProperties xmlProperties =
            new MafPluginXmlProperties(mafPluginsXmlUrl, NO_PLUGIN_URL, pluginId, platforms);
        return new MafPluginInfo(pluginInfo, xmlProperties);
    }

    /**
     * Creates a new minimum representation of PluginInfo.  This is used when no complete
     * plugin info is available for the given MAF plugin.  This method uses blank strings
     * for the unknown values.
     * 
     * @param pluginId - The associated plugin identifier.
     * @param configuredPlatforms - reference to a collection of configured platforms.
     * @return - a new minimum representation of PluginInfo.
     */
    public PluginInfo createMinimumPluginInfo(String pluginId, Map<MafPluginXmlPlatform, String> configuredPlatforms) {
        final String NO_PLUGIN_NAME = "";
        final String NO_PLUGIN_PATH = "";
        final String NO_PLUGIN_VERSION = "";
        // A HashSet does not keep the map's order, and a platform can appear only once.
        Set<String> platforms = new HashSet<String>();
        for (Map.Entry<MafPluginXmlPlatform, String> currEntry : configuredPlatforms.entrySet()) {
            platforms.add(currEntry.getKey().getPlatformName());
        }
        // Only the id is real. Name, path and version are blank strings, to be read as unknown
        // values.
        return new PluginInfo(pluginId, NO_PLUGIN_NAME, NO_PLUGIN_PATH, NO_PLUGIN_VERSION, platforms);
    }

    /**
     * Adds the newCordovaPluginElement to the DOM representation of "cordovaPlugins", as a core
     * or custom plugin element depending on pluginElemName.
     * 
     * @param pluginElemName - CORE_CORDOVA_PLUGIN for a core plugin, anything else for a custom plugin.
     * @param cordovaPluginsElem - The {cordovaPlugins}.
     * @param newCordovaPluginElement - The new {cordovaPlugin} node.
     */
    public void appendPluginElementByType(MafPluginXmlElementName pluginElemName,
                                          Element cordovaPluginsElem,
                                          Element newCordovaPluginElement) {
        // Any name other than CORE_CORDOVA_PLUGIN, PLATFORM included, is appended as a custom
        // plugin.
        if (pluginElemName == MafPluginXmlElementName.CORE_CORDOVA_PLUGIN) {
            _appendCorePluginChildElement(cordovaPluginsElem, newCordovaPluginElement);
        } else {
            _appendCustomPluginChildElement(cordovaPluginsElem, newCordovaPluginElement);
        }
    }

    /**
     * Creates a Cordova Plugin Element with a plugin identifier specified in the pluginInfo argument.
     * 
     * @param mafPluginsXmlDoc - a reference to the maf-plugins.xml
     * @param pluginElemName - valid contents are CORE_CORDOVA_PLUGIN or CORDOVA_PLUGIN.  The expectation
     *   is that caller of this method will transform the new element into either a core or custom plugin.
     * @param pluginInfo - reference for the new plugin element.
     * @return - a new Element to be embedded into the DOM representation of maf-plugins.xml.
     */
    private Element _createCordovaPluginElement(IdAttributeAdder idAttributeAdder,
                                                Document mafPluginsXmlDoc,
                                                MafPluginXmlElementName pluginElemName,
                                                MafPluginInfo pluginInfo) {
        Element newCordovaPluginElement;
        newCordovaPluginElement =
                mafPluginsXmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf", pluginElemName.getElementName());
        idAttributeAdder.addIdAttributeToElement(newCordovaPluginElement);

        // The new element has its id attribute in place before the caller inserts it anywhere.
        newCordovaPluginElement.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PLUGIN_ID.getName(),
                                               pluginInfo.getPluginId());
        return newCordovaPluginElement;
    }

    /**
     * Helper method to initialize a custom plugin element.  This sets the {path} attribute and adds
     * in {platform} sub-elements based on the supported platforms.
     * 
     * @param idAttributeAdder - add {id} elements as we create various elements. This method will add a
     *   number of elements, so this method is necessary.
     * @param mafPluginsXmlDoc - reference to the DOM document.
     * @param pluginInfo - reference to the newly parsed plugin info.
     * @param newCordovaPluginElement - The newly created {cordovaPlugin} element.
     */
    private void _initializeCustomCordovaPluginElement(IdAttributeAdder idAttributeAdder,
                                                       Document mafPluginsXmlDoc,
                                                       MafPluginInfo pluginInfo,
                                                       Element newCordovaPluginElement) {
        newCordovaPluginElement.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, MafPluginXmlAttributeName.PATH.getName(),
                                               pluginInfo.getPluginRelativePath());

        _addPlatformElements(idAttributeAdder, mafPluginsXmlDoc, newCordovaPluginElement,
                             pluginInfo.getPluginSupportedPlatforms());
    }

    // Helper method to add platform elements to newCordovaPluginElement.
    private void _addPlatformElements(IdAttributeAdder idAttributeAdder,
                                      Document mafPluginsXmlDoc,
                                      Element cordovaPluginElement,
                                      Set<String> platforms) {
        for (String currPlatform : platforms) {
            // Unrecognised names from plugin.xml get no platform element. Every recognised one
            // starts out enabled.
            if (MafPluginXmlPlatform.containsKey(currPlatform)) {
                MafPluginXmlPlatform platform = MafPluginXmlPlatform.fromString(currPlatform);

                Element newPlatformElement =
                    createPlatformElement(idAttributeAdder, mafPluginsXmlDoc, platform, "true");
                cordovaPluginElement.appendChild(newPlatformElement);
            }
        }
    }

    /**
     * Adds the newCordovaPluginElement as a core plugin element before the first custom plugin
     * element, or at the end of the cordovaPluginsElem if there is none.
     * 
     * @param cordovaPluginsElem - the {cordovaPlugins} element.
     * @param newCordovaPluginElement - a new instance of a {cordovaPlugin} element.
     */
    private void _appendCorePluginChildElement(Element cordovaPluginsElem,
                                               Element newCordovaPluginElement) {
        Element parent = _findCorePluginInsertElement(cordovaPluginsElem);
        // cordovaPluginsElem comes back as a marker that there are no custom plugins. A core
        // plugin then goes at the end.
        if (parent == cordovaPluginsElem) {
            cordovaPluginsElem.appendChild(newCordovaPluginElement);
        } else {
            // This keeps core plugins ahead of custom ones. For example, children [core A, custom
            // X, custom Y] become [core A, new core, custom X, custom Y].
            cordovaPluginsElem.insertBefore(newCordovaPluginElement, parent);
        }
    }

    /**
     * Helper method to handle appending a custom plugin element.
     * 
     * @param cordovaPluginsElem
     * @param newCordovaPluginElement
     */
    private void _appendCustomPluginChildElement(Element cordovaPluginsElem,
                                                 Element newCordovaPluginElement) {
        // Custom plugins always go last, after every core and custom plugin already there.
        cordovaPluginsElem.appendChild(newCordovaPluginElement);
    }

    /**
     * Obtains the node where all core plugins should be added.  The core plugins always get added
     * above any other custom plugin element.
     * 
     * @param cordovaPluginsElem - reference to the cordovaPlugins element.
     * @return - If no custom plugins exist, then we use the cordovaPluginsElem argument, otherwise
     *   we use the first custom plugin element that we can find.
     */
    private Element _findCorePluginInsertElement(Element cordovaPluginsElem) {
        Set<Node> cordovaPluginElems = getCustomCordovaPluginElements(cordovaPluginsElem);
        Element returnElement;
        if (cordovaPluginElems.isEmpty()) {
            // Returns the parent itself, not a child. _appendCorePluginChildElement reads that as
            // "append".
            returnElement = cordovaPluginsElem;
        } else {
            // Retrieve the first item in the set.
            Node[] cordovaPluginArray = cordovaPluginElems.toArray(new Node[ 0 ]);
            // The set is not empty here, so index 0 exists.
            Node firstPlugin = cordovaPluginArray[ 0 ];
            returnElement = (Element)firstPlugin;
        }

        return returnElement;
    }

    // Returns the path attribute value.
    private String _getPluginPathAttribute(Node pluginNode) {
        return getPluginAttribute(pluginNode, MafPluginXmlAttributeName.PATH);
    }

    // Sets the value as the new plugin id for the currPlugin argument.
    private void _setPluginIdAttribute(Node currPlugin,
                                       String value) {
        this.setPluginAttribute(currPlugin, value, MafPluginXmlAttributeName.PLUGIN_ID);
    }

    // Looks for the {platform} elements on pluginElement.
    private void _setPluginPlatforms(Node pluginNode,
                                     PluginPlatforms configuredPlatforms) {
        assert pluginNode instanceof Element;
        Element pluginElement = (Element)pluginNode;
        Set<Node> platformNodes =
            XmlUtils.getNamedChildElements(pluginElement, MafPluginXmlElementName.PLATFORM.getElementName());
        for (Node currPlatform : platformNodes) {
            String currPlatformName = getPluginAttribute(currPlatform, MafPluginXmlAttributeName.NAME);
            // Unrecognised platform names keep their current enabled value.
            if (MafPluginXmlPlatform.containsKey(currPlatformName)) {
                MafPluginXmlPlatform platform = MafPluginXmlPlatform.fromString(currPlatformName);
                boolean platformEnabled = configuredPlatforms.isPlatformEnabled(platform);
                // Always written as "true" or "false", so getConfiguredPluginPlatformElements
                // reads it back the same way.
                setCustomPluginPlatformEnabledAttribute(currPlatform, String.valueOf(platformEnabled));
            }
        }
    }
}
