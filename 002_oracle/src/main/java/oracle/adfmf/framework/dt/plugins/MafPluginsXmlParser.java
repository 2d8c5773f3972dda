package oracle.adfmf.framework.dt.plugins;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.common.util.xml.ModelDocumentCopier;
import oracle.adfmf.common.util.xml.id.IdAttributeAdder;
import oracle.adfmf.common.util.xml.id.ModelIdAttributeAdder;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and edits mafPlugins.xml through a JDeveloper XmlModel. Edits run inside named
 * FixedNameTransactionTask transactions, and plain reads hold the model's read lock. The backing
 * MafPluginsXmlNode is created lazily on first use and then cached in _mafPluginsNode.
 */
public class MafPluginsXmlParser extends MafPluginsXmlMinimalReaderWriterBase
{
    private MafPluginsXmlNode _mafPluginsNode = null;

    /**
     * Creates a MafPlugins XML Parser for specified MAF Plugins XML file URL.
     * @param mafPluginsXmlUrl The MAF Plugins XML URL.
     * @param logger The logger to be used for this parser.
     * @return The MAF Plugins XML Parser.
     */
    public static MafPluginsXmlParser getInstance(URL mafPluginsXmlUrl, Logger logger)
    {
        // Each call returns a new parser with its own node cache.
        return new MafPluginsXmlParser(mafPluginsXmlUrl, logger);
    }

    /**
     * Gets a copy of the MAF Plugins XML document.
     * NOTE: Make sure to use the returned document copy only for read-only purposes.
     * @return The document copy.
     * @throws MobileException In the event that the document copy could not be obtained.
     */
    @Override
    public Document getCopyOfDocument() throws MobileException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            throw new IllegalStateException("XmlModel object is null.");
        }

        return ModelDocumentCopier.getCopyOfDocument(model, getLogger());
    }

    /**
     * Gets set of currently configured custom MAF plugins.
     * @return The set of currently configured custom MAF plugins. May be an empty set if there are none.
     */
    @Override
    public Set<MafPluginInfo> getConfiguredCustomPlugins()
    {
        final Set<MafPluginInfo> plugins = new LinkedHashSet<MafPluginInfo>();

        XmlModel model = _getModel();
        if (null == model)
        {
            return plugins; // short circuit!
        }

        final String GET_DEFINED_PLUGINS_TRANSACTION_NAME = "get defined plugins";
        new FixedNameTransactionTask(GET_DEFINED_PLUGINS_TRANSACTION_NAME)
        {
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                // Runs inside the transaction so that the document is read through the model.
                plugins.addAll(MafPluginsXmlParser.super.getCustomPluginsFromDocument());
            }
        }.run(model);

        return plugins;
    }

    /**
     * Gets defined core plugin identifiers set. Note that the returned set may be empty.
     * @return The core plugin identifiers set.
     * @throws MobileException In the event that the set could not be obtained.
     */
    public Set<String> getDefinedCorePluginIds() throws MobileException
    {
        return super.getCorePluginIds();
    }

    /**
     * Gets custom plugin identifiers set. Note that the returned set may be empty.
     * @return The custom plugin identifiers set.
     * @throws MobileException In the event that the set could not be obtained.
     */
    public Set<String> getCustomPluginIds() throws MobileException
    {
        // Custom plugin ids are the ids of CORDOVA_PLUGIN elements.
        return super.getPluginIds(MafPluginXmlElementName.CORDOVA_PLUGIN);
    }

    /***
     * Adds specified custom plugin.
     * @param pluginInfo The MAF plugin information object representing the custom plugin to be added.
     * @throws MobileException In the event that the plugin could not be added.
     */
    public void addCustomPlugin(MafPluginInfo pluginInfo) throws MobileException
    {
        try
        {
            XmlModel model = _getModel();
            if (null == model)
            {
                return;
            }

            _addPlugin(model, MafPluginXmlElementName.CORDOVA_PLUGIN, pluginInfo);
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Adds the specified core plugin by Id.
     * @param corePluginId The MAF core plugin identifier.
     * @throws MobileException If the core plugin could not be added.
     * @see getDefinedCorePluginIds
     */
    @Override
    public void addCorePlugin(String corePluginId) throws MobileException
    {
        try
        {
            XmlModel model = _getModel();
            if (null == model)
            {
                return;
            }

            // Core plugins are described only by the file URL and the id.
            MafPluginInfo minInfo = getMafPluginsXmlDomTools().createMafPluginInfoForCorePlugin(getMafPluginsXmlUrl(), corePluginId);

            _addPlugin(model, MafPluginXmlElementName.CORE_CORDOVA_PLUGIN, minInfo);
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Updates the specified custom plugin to match the given MAF plugin information object.
     * @param pluginId The MAF plugin identifier.
     * @param pluginInfo The MAF plugin information object. The pluginInfo Id must match the pluginId specified.
     * @throws MobileException In the event that the MAF plugin could not be updated.
     */
    @Override
    public void updateCustomPlugin(final String pluginId, final MafPluginInfo pluginInfo) throws MobileException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            return;
        }

        final String UPDATE_CUSTOM_PLUGIN_TRANSACTION_NAME = "updating plugin";
        new FixedNameTransactionTask(UPDATE_CUSTOM_PLUGIN_TRANSACTION_NAME)
        {
            // The update is applied under the cordova-plugins element, which is created first if
            // it is missing.
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                Document doc = model.getDocument();
                MafPluginsXmlDomTools mafPluginsXmlDomTools = MafPluginsXmlParser.super.getMafPluginsXmlDomTools();

                // Create "cordova-plugins" element to hold custom cordova plugins...
                Element cordovaPluginsElem = mafPluginsXmlDomTools.findOrCreateCordovaPluginsElement(doc);

                // Update "cordovaPlugin" element with new data...
                mafPluginsXmlDomTools.updateCordovaPluginElement (pluginId, cordovaPluginsElem, pluginInfo);
            }
        }.run(model);
    }

    /**
     * Removes the specified custom plugin by Id.
     * @param pluginId The MAF custom plugin identifier. Note that if the plugin does not exist, this operation is a no op.
     * @throws MobileException If the custom plugin could not be removed.
     */
    public void removeCustomPlugin(final String pluginId) throws MobileException
    {
        try
        {
            _removePlugin(MafPluginXmlElementName.CORDOVA_PLUGIN, pluginId);
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Removes the specified core plugin by Id.
     * @param pluginId The MAF core plugin identifier. Note that if the plugin does not exist, this operation is a no op.
     * @throws MobileException If the core plugin could not be removed.
     */
    public void removeCorePlugin(final String pluginId) throws MobileException
    {
        try
        {
            _removePlugin(MafPluginXmlElementName.CORE_CORDOVA_PLUGIN, pluginId);
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Updates the MAF Plugin XML "cordovaPlugin" element attribute with the specified attribute state.
     * @param pluginId The MAF plugin identifier.
     * @param attribute The MAF plugin attribute to be updated.
     * @param attributeValue The attribute value to be used.
     * @throws MobileException In the event that the attribute state could not be updated.
     */
    public void updateMafPluginXmlAttribute(final String pluginId, final MafPluginXmlAttributeName attribute,
        final String attributeValue) throws MobileException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            return;
        }

        final String UPDATE_PLUGIN_ATTRIB_TRANSACTION_NAME = "update plugin attribute";
        new FixedNameTransactionTask(UPDATE_PLUGIN_ATTRIB_TRANSACTION_NAME)
        {
            // Does nothing when no custom plugin has pluginId. Failures here are logged at SEVERE
            // rather than thrown, so the caller sees no exception.
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                // Get the "cordovaPlugin" child element for plugin with specified ID.
                try
                {
                    Element cordovaPluginElement = _getCustomPluginElement(pluginId);
                    if (null != cordovaPluginElement)
                    {
                        MafPluginsXmlDomTools mafPluginsXmlDomTools = MafPluginsXmlParser.super.getMafPluginsXmlDomTools();

                        mafPluginsXmlDomTools.setPluginAttribute(cordovaPluginElement, attributeValue, attribute);
                    }
                }
                catch (Exception e)
                {
                    String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(MafPluginsXmlParser.super.getMafPluginsXmlUrl());
                    String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05304", pluginId, attribute.getName(), mafPluginsXmlFilePath, McAppUtils.printExceptionStackTraceToString(e));
                    MafPluginsXmlParser.super.getLogger().severe(errMsg);
                }
            }
        }.run(model);
    }

    /**
     * Updates the MAF Plugin XML "cordovaPlugin" element platform enabled setting for specified platform.
     * @param pluginId The MAF plugin identifier.
     * @param platform The MAF plugin platform to be used.
     * @param attributeValue The attribute value to be used.
     * @throws MobileException In the event that the platform setting could not be updated.
     */
    public void updateCustomPluginPlatformElement(final String pluginId, final MafPluginXmlPlatform platform,
        final String attributeValue) throws MobileException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            return;
        }

        final String UPDATE_PLUGIN_PLATFORM_TRANSACTION_NAME = "update plugin platform";
        new FixedNameTransactionTask(UPDATE_PLUGIN_PLATFORM_TRANSACTION_NAME)
        {
            // Does nothing when no custom plugin has pluginId. Failures are logged at SEVERE, not
            // thrown.
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                // Get the "cordovaPlugin" child element for plugin with specified ID.
                try
                {
                    Element cordovaPluginElement = _getCustomPluginElement(pluginId);
                    if (null != cordovaPluginElement)
                    {
                        _setPluginPlatformElement(model, model.getDocument(),
                                                  cordovaPluginElement, platform, attributeValue);
                    }
                }
                catch (Exception e)
                {
                    String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(MafPluginsXmlParser.super.getMafPluginsXmlUrl());
                    String errMsg =
                        MobileResourceUtils.getMsg("ADF-MBL-05304", pluginId, platform.getPlatformName(), mafPluginsXmlFilePath, McAppUtils.printExceptionStackTraceToString(e));
                    MafPluginsXmlParser.super.getLogger().severe(errMsg);
                }
            }
        }.run(model);
    }

    /**
     * This method will discard any changes that have been made to the MAF Plugins XML Document and reload
     * the file from disk.
     * @throws MobileException In the event that the document could not be reloaded.
     * */
    public void reset() throws MobileException
    {
        // Discards unsaved in-memory changes by reverting the cached node. The node must already
        // have been loaded by an earlier call.
        try
        {
            _mafPluginsNode.revert();
        }
        catch (IOException e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Saves a copy of the mafPlugins.xml document to a temporary file.
     * @param fileNamePrefix The main file name prefix to be used to create a unique name for the saved document.
     * @return The URL of the resulting temporary file. null if error.
     * @throws MobileException If a problem occurs while writing the temporary document.
     */
    public URL saveAsTemporaryXmlDoc(final String fileNamePrefix) throws MobileException
    {
        MafPluginsXmlNode mafPluginsNode = null;
        try
        {
            mafPluginsNode = _findOrCreateMafPluginsXmlNode(getMafPluginsXmlUrl());
            if (null != mafPluginsNode)
            {
                XmlModel model = _getModel();
                try
                {
                    // Returns null when the model is unavailable. The finally block skips the
                    // unlock in that case because no lock was taken.
                    if (null == model)
                    {
                        return null; // short circuit!
                    }

                    // Get a lock for reading this tree's contents...
                    model.acquireReadLock();

                    Document mafPluginsXmlDoc = model.getDocument();

                    // The document is serialized while the read lock is held, so concurrent edits
                    // cannot change it midway.
                    URL tempFileUrl = XmlUtils.saveAsTemporaryXmlDoc(fileNamePrefix, mafPluginsXmlDoc);

                    return tempFileUrl;
                }
                finally
                {
                    if (null != model)
                    {
                        model.releaseReadLock();
                    }
                }
            }

            return null;
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Prepares a mafPlugins.xml file for exporting by removing all paths from plugin definitions
     * contained within the file.
     * @throws MobileException In the event that the plugin paths could not be removed from the MAF plugin XML
     * document.
     */
    public void preparePluginsForExporting() throws MobileException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            return;
        }

        final String REMOVE_PLUGIN_PATHS_TRANSACTION_NAME = "remove plugin paths";
        new FixedNameTransactionTask(REMOVE_PLUGIN_PATHS_TRANSACTION_NAME)
        {
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                Document doc = model.getDocument();
                MafPluginsXmlDomTools mafPluginsXmlDomTools = MafPluginsXmlParser.super.getMafPluginsXmlDomTools();
                // A file without cordova-plugins gains an empty one here before paths are
                // stripped.
                Element cordovaPluginsElem = mafPluginsXmlDomTools.findOrCreateCordovaPluginsElement(doc);
                _removeAllPluginPaths(cordovaPluginsElem);
            }
        }.run(model);

        // NOTE: We must save the changes made!
        save();
    }

    /**
     * Writes the XML document to the specified destination XML file URL.
     * @param destUrl The destination file URL.
     * @throws MobileException If an error occurs while writing the document.
     */
    public void writeToXmlFile(URL destUrl) throws MobileException
    {
        XmlModel model = null;
        try
        {
            // When the model is unavailable nothing is written and no exception is raised.
            model = _getModel();
            if (null != model)
            {
                model.acquireReadLock();

                Document doc = model.getDocument();

                getMafPluginsXmlDomTools().writeToXmlFile(doc, destUrl);
            }
        }
        finally
        {
            if (null != model)
            {
                // Released only when a model was obtained. The lock is always acquired right after
                // that check.
                model.releaseReadLock();
            }
        }
    }

    /**
     * Gets a COPY of the document URL used by this MafPluginXmlParser instance.
     * NOTE: The returned URL MUST not be used as the, possibly, sole reference to the file in question since
     * it has already been used to created a unique MafPluginXmlNode instance.
     * @return The document URL.
     */
    public URL getDocumentUrl()
    {
        return URLFactory.copyURL(getMafPluginsXmlUrl());
    }

    /**
     * Creates default MAF plugins XML document.
     * */
    public void createDefaultMafPluginsXml()
    {
        try
        {
            // Errors are logged at SEVERE rather than thrown, so callers cannot tell from the
            // result whether the file was created.
            _findOrCreateMafPluginsXmlNode(getMafPluginsXmlUrl());
        }
        catch (Exception e)
        {
            String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(getMafPluginsXmlUrl());
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05305", mafPluginsXmlFilePath, McAppUtils.printExceptionStackTraceToString(e));
            super.getLogger().severe(errMsg);
        }
    }

    /**
     * Saves any changes that have been made to the MAF Plugins XML document.
     * @throws MobileException In the event that the document could not be saved.
     */
    @Override
    public void save() throws MobileException
    {
        // Like reset, this relies on the cached node having been loaded already. Failures are
        // rethrown with a message naming the file path.
        try
        {
            _mafPluginsNode.save();
        }
        catch (Exception e)
        {
            String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(getMafPluginsXmlUrl());
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05301", mafPluginsXmlFilePath);
            throw new MobileException(errMsg, e);
        }
    }

    /**
     * Adds the default core plugins that appear in availableCorePluginIds and saves the file.
     */
    public void addDefaultCorePlugins(final Set<String> availableCorePluginIds)
    {
        _enableDefaultPlugins(availableCorePluginIds);
    }

    /**
     * Returns the direct cordova-plugins children with the given tag, in document order. They are
     * copied into a new set while the read lock is held, so callers can iterate after the lock is
     * released. Returns an empty set when the node is unavailable.
     */
    @Override
    protected Set<Node> getCordovaPluginsChildElements(MafPluginXmlElementName childElementTagName) throws MobileException
    {
        // Only the core and custom plugin tags are valid here.
        assert (MafPluginXmlElementName.CORE_CORDOVA_PLUGIN == childElementTagName ||
                MafPluginXmlElementName.CORDOVA_PLUGIN == childElementTagName);

        Set<Node> childElems = new LinkedHashSet<Node>();

        MafPluginsXmlNode mafPluginsNode = _findOrCreateMafPluginsXmlNode(getMafPluginsXmlUrl());
        if (null != mafPluginsNode)
        {
            XmlModel model = _getModel();
            try
            {
                // Get a lock for reading this tree's contents...
                model.acquireReadLock();

                Document mafPluginsXmlDoc = model.getDocument();

                Set<Node> elems =
                    getMafPluginsXmlDomTools().getCordovaPluginsChildElements(mafPluginsXmlDoc, childElementTagName);
                childElems.addAll(elems);
            }
            finally
            {
                model.releaseReadLock();
            }
        }

        return childElems;
    }

    /**
     * Finds, or creates if it does not yet exist, the specified MAF Plugins XML Node instance.
     * @param mafPluginsXmlUrl The MAF Plugins XML file URL.
     * @return The cached MAF Plugins XML Node instance.
     * @throws MobileException In the event that the node could not be found nor created.
     */
    private MafPluginsXmlNode _findOrCreateMafPluginsXmlNode(URL mafPluginsXmlUrl) throws MobileException
    {
        try
        {
            if (null == _mafPluginsNode)
            {
                _mafPluginsNode =
                        (MafPluginsXmlNode)NodeFactory.findOrCreate(MafPluginsXmlNode.class, mafPluginsXmlUrl);
            }

            // This runs on every call while the node reports itself new. A brand-new file gets its
            // XML declaration, root element and cordova-plugins element, and is saved before it is
            // handed back.
            if (null != _mafPluginsNode && _mafPluginsNode.isNew())
            {
                // Add initial document structure...
                Context context = Context.newIdeContext(_mafPluginsNode);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
                XmlModel model = xmlContext.getModel();

                // Set Document XML declaration...
                XmlDeclarationInfo xmlDeclInfo;
                // null leaves the standalone flag of the XML declaration unspecified.
                Boolean UNSPECIFIED_STAND_ALONE_DOC = null;
                xmlDeclInfo = new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, "UTF-8", UNSPECIFIED_STAND_ALONE_DOC);
                model.getDomModel().setXmlDeclarationInfo(xmlDeclInfo);

                // Initialize new file content...
                final String INIT_MAF_PLUGINS_XML_CONTENTS_TRANSACTION_NAME = "init file content";
                new FixedNameTransactionTask(INIT_MAF_PLUGINS_XML_CONTENTS_TRANSACTION_NAME)
                {
                    protected void performTask(final AbstractModel model)
                        throws XmlCommitException
                    {
                        Document doc = model.getDocument();

                        Element mafPluginsElem = doc.createElementNS("http://xmlns.oracle.com/adf/mf", MafPluginXmlElementName.MAF_PLUGINS.getElementName());

                        DomUtils.addXmlns(mafPluginsElem, "xsi", "http://www.w3.org/2001/XMLSchema-instance");
                        // Declares the default namespace explicitly so that the root element's
                        // xmlns matches the namespace it was created in.
                        mafPluginsElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adf/mf");
                        doc.appendChild(mafPluginsElem);

                        // Create "cordova-plugins" element to hold custom cordova plugins...
                        MafPluginsXmlDomTools mafPluginsXmlDomTools = MafPluginsXmlParser.super.getMafPluginsXmlDomTools();
                        // Creating cordova-plugins up front lets later lookups find a container
                        // for custom plugins in a new file.
                        mafPluginsXmlDomTools.findOrCreateCordovaPluginsElement(doc);
                    }
                }.run(model);

                // Writes the initial structure to disk, so the file exists even if the caller
                // never saves.
                save();
            }

            return _mafPluginsNode;
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
    }

    private Set<Node> _getPlatformElements(Element pluginElem)
    {
        return XmlUtils.getNamedChildElements(pluginElem, MafPluginXmlElementName.PLATFORM.getElementName());
    }

    /**
     * Creates the platform element if the plugin has none for this platform. In either case it
     * then sets that element's enabled attribute to value.
     */
    private void _setPluginPlatformElement(AbstractModel model,
                                           Document mafPluginsXmlDoc,
                                           Element pluginElement,
                                           MafPluginXmlPlatform platform,
                                           String value)
    {
        Element platformElement = _getPlatformElement(pluginElement, platform);
        if (null == platformElement)
        {
            // New elements get their id attributes through the model.
            IdAttributeAdder idAttributeAdder = new ModelIdAttributeAdder(model);
            platformElement = getMafPluginsXmlDomTools().createPlatformElement(idAttributeAdder,
                                                                               mafPluginsXmlDoc,
                                                                               platform, value);
            pluginElement.appendChild(platformElement);
        }

        getMafPluginsXmlDomTools().setCustomPluginPlatformEnabledAttribute(platformElement, value);
    }

    /**
     * Sets the path attribute of every custom plugin to an empty string. Core plugins are left
     * unchanged.
     */
    private void _removeAllPluginPaths(Element cordovaPluginsElem)
    {
        Set<Node> cordovaPlugins =
                getMafPluginsXmlDomTools().getCustomCordovaPluginElements(cordovaPluginsElem);

        for (Node currPlugin : cordovaPlugins)
        {
            getMafPluginsXmlDomTools().setPluginPathAttribute(currPlugin, "");
        }
    }

    /**
     * Returns the first platform child whose name attribute maps to the given platform, or null.
     */
    private Element _getPlatformElement(Element mafPluginElem, MafPluginXmlPlatform platform)
    {
        Set<Node> platforms = _getPlatformElements(mafPluginElem);
        for (Node currPlatformNode : platforms)
        {
            String currPlatformName =
                getMafPluginsXmlDomTools().getPluginAttribute(currPlatformNode, MafPluginXmlAttributeName.NAME);
            // Names that MafPluginXmlPlatform does not recognise are skipped, so fromString only
            // ever receives known keys.
            if (MafPluginXmlPlatform.containsKey(currPlatformName))
            {
                MafPluginXmlPlatform currPlatform = MafPluginXmlPlatform.fromString(currPlatformName);
                if (currPlatform == platform)
                {
                    assert (currPlatformNode instanceof Element);
                    return (Element)currPlatformNode;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first custom plugin element whose id equals pluginId, or null when there is
     * none.
     */
    private Element _getCustomPluginElement(final String pluginId)
        throws IllegalAccessException, InstantiationException, IOException, MobileException
    {
        Set<Node> customPlugins = getCordovaPluginsChildElements(MafPluginXmlElementName.CORDOVA_PLUGIN);

        for (Node currPlugin : customPlugins)
        {
            String currPluginId = getMafPluginsXmlDomTools().getPluginIdAttribute(currPlugin);
            if (currPluginId.equals(pluginId))
            {
                assert (currPlugin instanceof Element);
                return (Element)currPlugin;
            }
        }
        return null;
    }

    /**
     * Returns the XmlModel for the cached node, creating the node first if needed. Returns null
     * when the node cannot be found or created; the failure is logged, and most public methods
     * then quietly do nothing.
     */
    private XmlModel _getModel()
    {
        if (null == _mafPluginsNode)
        {
            try
            {
                _mafPluginsNode = _findOrCreateMafPluginsXmlNode(getMafPluginsXmlUrl());
            }
            catch (Exception e)
            {
                String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(getMafPluginsXmlUrl());
                String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05303", mafPluginsXmlFilePath, McAppUtils.printExceptionStackTraceToString(e));
                super.getLogger().severe(errMsg);
                return null;
            }

            assert (null != _mafPluginsNode);
        }

        // Each call builds a fresh IDE context around the cached node and takes the model from it.
        Context context = Context.newIdeContext(_mafPluginsNode);
        XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
        XmlModel model = xmlContext.getModel();

        return model;
    }

    private void _addPlugin(XmlModel model, final MafPluginXmlElementName pluginElemName, final MafPluginInfo pluginInfo)
        throws IllegalAccessException, InstantiationException, IOException
    {
        final String ADD_PLUGIN_TRANSACTION_NAME = "add plugin";
        new FixedNameTransactionTask(ADD_PLUGIN_TRANSACTION_NAME)
        {
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                Document doc = model.getDocument();

                // New plugin elements get their id attributes through the model.
                IdAttributeAdder idAttributeAdder = new ModelIdAttributeAdder(model);

                MafPluginsXmlParser.super.getMafPluginsXmlDomTools().addPluginElement(doc, idAttributeAdder, pluginElemName,
                                                       pluginInfo);
            }
        }.run(model);
    }

    /**
     * Removes the first plugin element of the given tag whose id equals pluginId. Finding no match
     * is a no-op. Errors inside the transaction are logged at SEVERE and are not rethrown to the
     * caller.
     */
    private void _removePlugin(final MafPluginXmlElementName elemName, final String pluginId)
        throws IllegalAccessException, InstantiationException, IOException
    {
        XmlModel model = _getModel();
        if (null == model)
        {
            return;
        }

        final String REMOVE_PLUGIN_TRANSACTION_NAME = "remove plugin";
        new FixedNameTransactionTask(REMOVE_PLUGIN_TRANSACTION_NAME)
        {
            protected void performTask(final AbstractModel model)
                throws XmlCommitException
            {
                try
                {
                    Set<Node> pluginNodes = getCordovaPluginsChildElements(elemName);

                    // Remove plugin node which matches the plugin Id...
                    Document doc = model.getDocument();
                    MafPluginsXmlDomTools mafPluginsXmlDomTools = MafPluginsXmlParser.super.getMafPluginsXmlDomTools();
                    Element cordovaPluginsElem = mafPluginsXmlDomTools.findOrCreateCordovaPluginsElement(doc);
                    for (Node currNode : pluginNodes)
                    {
                        String id = mafPluginsXmlDomTools.getPluginIdAttribute(currNode);
                        // An element with a missing or empty id never matches, even if pluginId is
                        // empty.
                        if (ModelUtil.hasLength(id) && id.equals(pluginId))
                        {
                            // The node is removed from the cordova-plugins element, so a matching
                            // node must be one of its direct children. The break stops at the
                            // first match, so duplicate ids are removed one per call.
                            cordovaPluginsElem.removeChild(currNode);
                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(MafPluginsXmlParser.super.getMafPluginsXmlUrl());
                    String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05307", pluginId, mafPluginsXmlFilePath, McAppUtils.printExceptionStackTraceToString(e));
                    MafPluginsXmlParser.super.getLogger().severe(errMsg);
                }
            }
        }.run(model);
    }

    /**
     * Adds each default core plugin that is also in availableCorePluginIds, then saves. Does
     * nothing, and skips the save, when there are no defaults.
     */
    private void _enableDefaultPlugins(final Set<String> availableCorePluginIds)
    {
        if (!_defaultEnabledCorePlugins.isEmpty())
        {
            XmlModel model = _getModel();
            if (null == model)
            {
                return; // short circuit!
            }

            final String ADD_DEFAULT_CORE_PLUGINS_TRANSACTION_NAME = "add default plugins";
            new FixedNameTransactionTask(ADD_DEFAULT_CORE_PLUGINS_TRANSACTION_NAME)
            {
                protected void performTask(final AbstractModel model)
                    throws XmlCommitException
                {
                    // Defaults are visited in insertion order. A default missing from the
                    // available set produces a warning and is not added.
                    for (String currDefaultCorePluginId : _defaultEnabledCorePlugins)
                    {
                        if (availableCorePluginIds.contains(currDefaultCorePluginId))
                        {
                            try
                            {
                                // addCorePlugin runs its own transaction on the same model. Its
                                // failure is logged per plugin, so the remaining defaults are
                                // still tried.
                                MafPluginsXmlParser.this.addCorePlugin(currDefaultCorePluginId);
                            }
                            catch (MobileException e)
                            {
                                URL mafPluginsXmlUrl = MafPluginsXmlParser.super.getMafPluginsXmlUrl();
                                String mafPluginsXmlFilePath = URLFileSystem.getPlatformPathName(mafPluginsXmlUrl);
                                String errMsg =
                                    MobileResourceUtils.getMsg("ADF-MBL-05308", currDefaultCorePluginId, mafPluginsXmlFilePath,
                                           McAppUtils.printExceptionStackTraceToString(e));
                                MafPluginsXmlParser.super.getLogger().severe(errMsg);
                            }
                        }
                        else
                        {
                            String warnMsg = MobileResourceUtils.getMsg("ADF-MBL-14401", currDefaultCorePluginId);
                            MafPluginsXmlParser.super.getLogger().warning(warnMsg);
                        }
                    }
                }
            }.run(model);

            try
            {
                save();
            }
            catch (MobileException e1)
            {
                ;
            }
        }
    }

    /**
     * Instances are obtained through getInstance.
     */
    private MafPluginsXmlParser(URL mafPluginsXmlUrl, Logger logger)
    {
        super(mafPluginsXmlUrl, logger);
    }

    /**
     * Core plugin ids that addDefaultCorePlugins enables when they are available. The
     * LinkedHashSet keeps insertion order.
     */
    private static final Set<String> _defaultEnabledCorePlugins;

    static
    {
        _defaultEnabledCorePlugins = new LinkedHashSet<String>();
        _defaultEnabledCorePlugins.add(MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.get("deviceNetwork"));
    }
}
