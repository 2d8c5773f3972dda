/*
 * Supplies the XML editing infrastructure for the mobile configuration file. The grammar is the
 * inherited provider with a bundled schema layered on top. The metadata is loaded from a bundled
 * metadata file and held in a static soft-referenced cache that every node shares. The model is a
 * FrameworkXmlModel built over that metadata. getChildren returns null, so the node exposes no
 * child elements.
 */
package oracle.adfmf.framework.dt.editor;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Element;

/**
 * XML source node for adfmf-config.xml.
 * It creates the grammar and metadata providers for the mobile configuration file.
 */
public class ADFMobileConfigNode extends XMLSourceNode {

    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        // Embed the adfmf-config.xsd schema
        GrammarProvider superGP = super.createGrammarProvider(context);
        // Wrapping the inherited provider keeps the default grammar and adds the mobile schema to
        // it.
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        URL url = getClass().getClassLoader().getResource("oracle/adfmf/framework/dt/editor/config/adfmf-config.xsd");
        try {
            // add the mobile customized schema
            sgp.addSchema(url);
        } catch (GrammarException e) {
            // A schema load failure is only logged, and the wrapper is still returned without the
            // mobile schema.
            _LOGGER.log(Level.SEVERE, 
                        MobileResourceUtils.getMsg("ADF-MBL-00015", "oracle/adfmf/framework/dt/editor/config/adfmf-config.xsd", e));
        }
        return sgp;
    }

    public Iterator<Element> getChildren() {
        return null;
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel) {
        MetadataProvider metadataProvider = null;
        // The lock makes the check and the load one step, so concurrent callers do not each parse
        // the file. Because the reference is soft, the collector may clear it under memory
        // pressure, and the next call then reloads the metadata.
        synchronized (_sMetadataProviderLock) {
            metadataProvider = _sMetadataProvider.get();
            if (metadataProvider == null) {
                URL url = getClass().getClassLoader().getResource("oracle/adfmf/framework/dt/editor/config/adfmf-config-metadata.xml");
                try {
                    // load the mobile metadata and cache it
                    metadataProvider = StandaloneMetadataProvider.create(new URL[] { url });
                    _sMetadataProvider = new SoftReference<MetadataProvider>(metadataProvider);
                } catch (StandaloneMetadataFileException smfe) {
                    // On failure nothing is cached and null is returned, so the next call tries
                    // the load again.
                    _LOGGER.log(Level.SEVERE, 
                                MobileResourceUtils.getMsg("ADF-MBL-00016", "oracle/adfmf/framework/dt/editor/config/adfmf-config-metadata.xml", 
                                                           smfe));
                }
            }
        }
        return metadataProvider;
    }

    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider) {
        return new FrameworkXmlModel(provider);
    }

    /**
     * Static, so a single cached provider and its lock are shared by every node. The reference
     * starts empty, so the first call performs the load.
     */
    private final static Object _sMetadataProviderLock = new Object();
    private static SoftReference<MetadataProvider> _sMetadataProvider = 
        new SoftReference<MetadataProvider>(null);
    private static final Logger _LOGGER = Logger.getLogger(ADFMobileConfigNode.class.getName());
}
