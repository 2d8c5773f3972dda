/*
 * Base IDE node for AMX XML source views, supplying the shared editing machinery. It layers five
 * bundled AMX and DVT schemas over the inherited grammar, builds a metadata provider from three
 * bundled metadata files, wraps that metadata in an AMXXmlModel, and registers an extra operation
 * factory. Schema and metadata locations are resolved once through the class loader in static
 * blocks and kept in unmodifiable lists. The metadata provider sits in a static soft reference
 * shared by all instances. Nodes reuse that one copy until memory pressure clears it, after which
 * the next request rebuilds it.
 */
package oracle.adfmf.amx.dt.editor;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.amx.dt.editor.datatransfer.AmxOperationFactory;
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
import oracle.bali.xml.model.datatransfer.operation.OperationManager;
import oracle.ide.model.Element;

/**
 * Base source node for AMX source views.
 */
public abstract class MobileXmlSourceNode extends XMLSourceNode {

    public MobileXmlSourceNode() {
        super();
    }

    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {

        // The inherited provider is wrapped, not replaced, so the grammar it already supplies
        // stays available beneath the added schemas.
        GrammarProvider grammarProvider = super.createGrammarProvider(context);
        SchemaGrammarProvider schemaProvider =
            new SchemaGrammarProvider(grammarProvider);
        

        // Each schema is added independently. One that fails is logged and skipped while the
        // others still load, so the returned provider may cover fewer than five schemas.
        for (URL grammarUrl : _GRAMMAR_URLS) {
            try {
                schemaProvider.addSchema(grammarUrl);
            } catch (GrammarException e) {
                _LOGGER.log(Level.SEVERE,
                            MobileResourceUtils.getMsg("ADF-MBL-00015", grammarUrl.toString(),
                                               e));
            }
        }

        return schemaProvider;
    }

    public Iterator<Element> getChildren() {
        // The expand handles are not drawn unless a non null iterator is returned.
        return null;
    }

    /**
     * Creates design time meta data info for the specified context.
     */
    protected MetadataProvider createMetadataProvider(JDevXmlContext context, 
                                                      boolean isSourceModel) {
        // The lookup and the creation happen under one lock, so concurrent callers never build two
        // providers at once.
        MetadataProvider metadataProvider = null;
        // make sure we only have 1 copy of the metadata for the IDE
        synchronized (_METADATA_PROVIDER_LOCK) {
            metadataProvider = _sMetadataProvider.get();
            // The reference is null on first use or after the garbage collector has cleared it.
            // Both cases rebuild the provider from _METADATA_URLS.
            if (metadataProvider == null) {
                try {
                    metadataProvider =
                            StandaloneMetadataProvider.create(_METADATA_URLS);
                    _sMetadataProvider = 
                            new SoftReference<MetadataProvider>(metadataProvider);
                } catch (StandaloneMetadataFileException smfe) {
                    // On failure nothing is cached and null is returned, so the next call tries to
                    // build the provider again.
                    _LOGGER.log(Level.SEVERE,
                                MobileResourceUtils.getMsg("ADF-MBL-00016", smfe));
                }
            }
        }
        return metadataProvider;
    }

    protected XmlModel createXmlModel(JDevXmlContext context,
                                      MetadataProvider metadataProvider) {
        // The model is built from the metadata provider alone. That provider is null when
        // createMetadataProvider failed.
        return new AMXXmlModel(metadataProvider);
    }

    @Override
    protected void registerServiceProviders(JDevXmlContext xmlContext) {
        // The superclass's providers are registered first. The AMX operation factory is then added
        // to the same operation manager.
        super.registerServiceProviders(xmlContext);
        OperationManager operationManager = xmlContext.getOperationManager();
        operationManager.registerOperationFactory(new AmxOperationFactory());
    }

    /**
     * Soft reference to in memory instance of the Metadata Provider.
     */
    private static SoftReference<MetadataProvider> _sMetadataProvider =
        new SoftReference<MetadataProvider>(null); 


    private static final Logger _LOGGER =
        Logger.getLogger(MobileXmlSourceNode.class.getName());


    /**
     * This lock guards both reading and replacing _sMetadataProvider. It is private, so no outside
     * code can hold it.
     */
    private static final Object _METADATA_PROVIDER_LOCK = new Object();
    
    private static final List<URL> _GRAMMAR_URLS;

    static {
        // createGrammarProvider adds the schemas in this order: base AMX, DVT, fragment, then the
        // two audit schemas.
        final List<URL> grammarUrls = new ArrayList<URL>();

        grammarUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/adf-mobile-amx.xsd"));
        grammarUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/dvt-mobile-amx.xsd"));
        grammarUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/fragment-mobile-amx.xsd"));
        grammarUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/audit-maf-amx.xsd"));
        grammarUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/audit-dvt-amx.xsd"));
        
        // The list is made unmodifiable so that no instance can alter this shared static list.
        _GRAMMAR_URLS = Collections.unmodifiableList(grammarUrls);
    }

    private static final List<URL> _METADATA_URLS;

   static {
        final List<URL> metadataUrls = new ArrayList<URL>();

        // There are five schemas but only three metadata files, and the two audit schemas have no
        // metadata entry. The DVT path here equals DvtConstants.DVT_METADATA_FILE_NAME.
        metadataUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/adf-mobile-amx-metadata.xml"));
        metadataUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/dvt-mobile-amx-metadata.xml"));
        metadataUrls.add(MobileXmlSourceNode.class.getClassLoader().getResource("oracle/adfmf/amx/dt/metadata/fragment-mobile-amx-metadata.xml"));
        
        _METADATA_URLS = Collections.unmodifiableList(metadataUrls);
    }
}
