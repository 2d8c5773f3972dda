/*
 * Adds to the schema-backed source node a metadata provider and a FrameworkXmlModel over that
 * provider. The provider is built from two classpath resources: the descriptor metadata and its
 * index metadata. Providers are cached in a static map keyed by the metadata file name, and every
 * access synchronizes on that map. All nodes of the same descriptor type therefore reuse one
 * provider until the garbage collector clears its soft reference. The next call then rebuilds it.
 */
package oracle.adfmf.framework.dt.editor;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;

/**
 * XML source node of a mobile descriptor (the application and the feature descriptor).
 * Besides the descriptor's schema, it creates the metadata provider from the descriptor's metadata
 * and indexing metadata, loaded from the classpath.
 */
public abstract class MobileDescriptorSourceNode extends SchemaSourceNode {

    /**
     * Also the cache key, so nodes are grouped by this name alone and the index metadata name
     * plays no part in finding a cached provider.
     */
    private final String _metadataFileName;
    private final String _indexMetadataFileName;

    protected MobileDescriptorSourceNode(String schemaFileName, String metadataFileName,
                                         String indexMetadataFileName) {
        super(schemaFileName);
        _metadataFileName = metadataFileName;
        _indexMetadataFileName = indexMetadataFileName;
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel) {
        MetadataProvider metadataProvider = null;
        // One metadata provider is shared by all nodes of the same descriptor.
        synchronized (_sMetadataProviders) {
            // A missing entry and a cleared soft reference both give null and fall through to a
            // rebuild.
            SoftReference<MetadataProvider> cached = _sMetadataProviders.get(_metadataFileName);
            metadataProvider = cached == null ? null : cached.get();
            if (metadataProvider == null) {
                ClassLoader loader = getClass().getClassLoader();
                // Both resources are looked up through this class's loader, in the order metadata
                // then index metadata; getResource gives null for a resource it cannot find.
                URL[] urls = new URL[] { loader.getResource(_metadataFileName),
                                         loader.getResource(_indexMetadataFileName) };
                try {
                    metadataProvider = StandaloneMetadataProvider.create(urls);
                    // Only a provider that was created successfully is cached, so a failed load is
                    // tried again on the next call.
                    _sMetadataProviders.put(_metadataFileName, new SoftReference<MetadataProvider>(metadataProvider));
                } catch (StandaloneMetadataFileException smfe) {
                    // On failure the error is logged with the metadata file name, and null is
                    // returned to the caller.
                    logger().log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00016", _metadataFileName, smfe));
                }
            }
        }
        return metadataProvider;
    }

    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider) {
        return new FrameworkXmlModel(provider);
    }

    /**
     * Metadata providers by metadata file name, held softly so they can be reclaimed.
     */
    private static final Map<String, SoftReference<MetadataProvider>> _sMetadataProviders =
        new HashMap<String, SoftReference<MetadataProvider>>();
}
