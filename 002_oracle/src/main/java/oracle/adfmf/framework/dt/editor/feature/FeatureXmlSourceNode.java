package oracle.adfmf.framework.dt.editor.feature;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlModel;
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
 * XML source node for the feature descriptor (maf-feature.xml).
 * It creates the grammar and metadata providers for the feature file; the metadata includes
 * the indexing metadata used for browsing and cross-referencing.
 */
public class FeatureXmlSourceNode extends XMLSourceNode {

    public FeatureXmlSourceNode() {
        super();
    }

    /**
     * Wraps the inherited grammar provider and adds the application schema loaded from the
     * classpath.
     */
    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        GrammarProvider superGP = super.createGrammarProvider(context);
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        URL url = getClass().getClassLoader().getResource(FeatureXmlConstants.XMLSCHEMAFILENAME);
        try {
            sgp.addSchema(url);
        } catch (GrammarException e) {
            _LOGGER.log(Level.SEVERE,
                        MobileResourceUtils.getMsg("ADF-MBL-00015", FeatureXmlConstants.XMLSCHEMAFILENAME, e));
        }
        return sgp;
    }

    public Iterator<Element> getChildren() {
        return null;
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel) {
        MetadataProvider metadataProvider = null;
        // One metadata provider is shared by all feature nodes.
        synchronized (_sMetadataProviderLock) {
            metadataProvider = _sMetadataProvider.get();
            if (metadataProvider == null) {
                ClassLoader loader = getClass().getClassLoader();
                URL[] urls = new URL[] { loader.getResource(FeatureXmlConstants.XMLMETADATAFILENAME),
                                         loader.getResource(FeatureXmlConstants.INDEXMETADATAFILENAME) };
                try {
                    metadataProvider = StandaloneMetadataProvider.create(urls);
                    _sMetadataProvider = new SoftReference<MetadataProvider>(metadataProvider);
                } catch (StandaloneMetadataFileException smfe) {
                    _LOGGER.log(Level.SEVERE,
                                MobileResourceUtils.getMsg("ADF-MBL-00016", FeatureXmlConstants.XMLMETADATAFILENAME,
                                                           smfe));
                }
            }
        }
        return metadataProvider;
    }

    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider) {
        return new FrameworkXmlModel(provider);
    }

    private final static Object _sMetadataProviderLock = new Object();
    private static SoftReference<MetadataProvider> _sMetadataProvider =
        new SoftReference<MetadataProvider>(null);
    private static final Logger _LOGGER = Logger.getLogger(FeatureXmlSourceNode.class.getName());
}
