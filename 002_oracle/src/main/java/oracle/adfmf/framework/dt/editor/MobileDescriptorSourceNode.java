package oracle.adfmf.framework.dt.editor;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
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
 * XML source node of a mobile descriptor (the application and the feature descriptor).
 * It creates the grammar provider from the descriptor's schema and the metadata provider from its
 * metadata and indexing metadata, all loaded from the classpath.
 */
public abstract class MobileDescriptorSourceNode extends XMLSourceNode {

    private final String _schemaFileName;
    private final String _metadataFileName;
    private final String _indexMetadataFileName;

    protected MobileDescriptorSourceNode(String schemaFileName, String metadataFileName,
                                         String indexMetadataFileName) {
        super();
        _schemaFileName = schemaFileName;
        _metadataFileName = metadataFileName;
        _indexMetadataFileName = indexMetadataFileName;
    }

    /**
     * Wraps the inherited grammar provider and adds the descriptor's schema loaded from the
     * classpath.
     */
    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        GrammarProvider superGP = super.createGrammarProvider(context);
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        URL url = getClass().getClassLoader().getResource(_schemaFileName);
        try {
            sgp.addSchema(url);
        } catch (GrammarException e) {
            _logger().log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00015", _schemaFileName, e));
        }
        return sgp;
    }

    public Iterator<Element> getChildren() {
        return null;
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel) {
        MetadataProvider metadataProvider = null;
        // One metadata provider is shared by all nodes of the same descriptor.
        synchronized (_sMetadataProviders) {
            SoftReference<MetadataProvider> cached = _sMetadataProviders.get(_metadataFileName);
            metadataProvider = cached == null ? null : cached.get();
            if (metadataProvider == null) {
                ClassLoader loader = getClass().getClassLoader();
                URL[] urls = new URL[] { loader.getResource(_metadataFileName),
                                         loader.getResource(_indexMetadataFileName) };
                try {
                    metadataProvider = StandaloneMetadataProvider.create(urls);
                    _sMetadataProviders.put(_metadataFileName, new SoftReference<MetadataProvider>(metadataProvider));
                } catch (StandaloneMetadataFileException smfe) {
                    _logger().log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00016", _metadataFileName, smfe));
                }
            }
        }
        return metadataProvider;
    }

    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider) {
        return new FrameworkXmlModel(provider);
    }

    private Logger _logger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Metadata providers by metadata file name, held softly so they can be reclaimed.
     */
    private static final Map<String, SoftReference<MetadataProvider>> _sMetadataProviders =
        new HashMap<String, SoftReference<MetadataProvider>>();
}
