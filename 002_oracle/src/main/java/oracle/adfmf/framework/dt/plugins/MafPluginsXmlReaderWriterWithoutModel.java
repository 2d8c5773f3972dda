/*
 * Reads maf-plugins.xml from a URL into a DOM once, at construction, and edits that in-memory
 * document directly without going through any project model. Queries and edits go to the base
 * class's DOM helper, always passing the same held document. Nothing reaches disk until save
 * writes the whole document back to the same URL. Instances come only from getInstance, so a parse
 * failure surfaces there as a MobileException.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.common.util.xml.id.DomIdAttributeAdder;
import oracle.adfmf.common.util.xml.id.IdAttributeAdder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is a variant MafPluginsXmlReaderWriter that does not interact with the 
 * Model project classes/files in any way.  It allows developers to manipulate maf-plugins.xml
 * entries without requiring Model to already be open.
 */
public class MafPluginsXmlReaderWriterWithoutModel extends MafPluginsXmlMinimalReaderWriterBase
{
    /**
     * Returns a separate copy, so callers can inspect or transform it without touching the held
     * document; a transformer failure is rewrapped as MobileException.
     */
    @Override
    public Document getCopyOfDocument() throws MobileException
    {
        try
        {
            return XmlUtils.getCopyOfDocument(_mafPluginsXmlDoc);
        } catch (TransformerException e)
        {
            throw new MobileException (e);
        }    
    }
    
    @Override
    public Set<MafPluginInfo> getConfiguredCustomPlugins()
    {
        return super.getCustomPluginsFromDocument();
    }

    /**
     * Builds minimal plugin info from the file URL and the core plugin id, then appends it under
     * the core plugin tag. The id attribute adder is bound to the same document, so any ids it
     * generates land in that document. Every failure, checked or not, is rewrapped as
     * MobileException.
     */
    @Override
    /**
     * Creates a new Cordova core plugin element in maf-plugins.xml, assuming one doesn't
     * already exist for this core plugin (no verification of this in this method)
     */
    public void addCorePlugin(String corePluginId) throws MobileException 
    {
        try
        {
            MafPluginInfo minInfo = getMafPluginsXmlDomTools().createMafPluginInfoForCorePlugin(getMafPluginsXmlUrl(), corePluginId);
            IdAttributeAdder idAttributeAdder = new DomIdAttributeAdder(_mafPluginsXmlDoc);
            getMafPluginsXmlDomTools().addPluginElement(_mafPluginsXmlDoc, idAttributeAdder, MafPluginXmlElementName.CORE_CORDOVA_PLUGIN, minInfo);
        } catch (Exception e)
        {
            throw new MobileException(e);
        }  
    }

    /**
     * The container element for custom plugins is found or created first, so an update also works
     * on a file that has none yet.
     */
    @Override
    public void updateCustomPlugin(String pluginId, MafPluginInfo pluginInfo) throws MobileException
    {
        Element cordovaPluginsElem = getMafPluginsXmlDomTools().findOrCreateCordovaPluginsElement(_mafPluginsXmlDoc);
        getMafPluginsXmlDomTools().updateCordovaPluginElement(pluginId, cordovaPluginsElem, pluginInfo);
    }
    
    /**
     * Until this runs, every add or update lives only in the held DOM.
     */
    @Override
    public void save() throws MobileException
    {
        getMafPluginsXmlDomTools().writeToXmlFile(_mafPluginsXmlDoc, getMafPluginsXmlUrl());
    }
           
    
    private Document _getXmlDom(URL xmlUrl) throws MobileException {
        try 
        {
            return XmlUtils.getXmlDom(xmlUrl);
        } catch (Exception e)
        {
            throw new MobileException(e); // convert
        }
    }

    public static MafPluginsXmlReaderWriterWithoutModel getInstance(URL mafPluginsXmlUrl, Logger logger) throws MobileException
    {
        return new MafPluginsXmlReaderWriterWithoutModel(mafPluginsXmlUrl, logger);
    }
    
    /**
     * The assert admits only the two plugin tags; when assertions are disabled, any tag is passed
     * on to the helper unchanged.
     */
    @Override
    protected Set<Node> getCordovaPluginsChildElements(MafPluginXmlElementName childElementTagName)
    {
        assert (MafPluginXmlElementName.CORE_CORDOVA_PLUGIN == childElementTagName || MafPluginXmlElementName.CORDOVA_PLUGIN == childElementTagName);
        return getMafPluginsXmlDomTools().getCordovaPluginsChildElements(_mafPluginsXmlDoc, childElementTagName);
    }
    
    /**
     * The base constructor runs first, then the file is parsed exactly once; a parse error means
     * no instance is created.
     */
    private MafPluginsXmlReaderWriterWithoutModel(URL mafPluginsXmlUrl, Logger logger) throws MobileException
    {
        super(mafPluginsXmlUrl, logger);
        _mafPluginsXmlDoc = _getXmlDom(mafPluginsXmlUrl);
    }
    
    /**
     * Single document shared by every read and edit in this class; because it is final, it is
     * never re-read after construction.
     */
    private final Document _mafPluginsXmlDoc;
    private static final Set<String> _defaultEnabledCorePlugins = new LinkedHashSet<String>();
    
    static {
        _defaultEnabledCorePlugins.add(MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.get("deviceNetwork")); 
    }
}
