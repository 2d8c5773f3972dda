package oracle.adfmf.framework.dt.rc;

import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import oracle.adf.rc.attribute.AttributeConstants;
import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.spi.jndi.InMemoryContext;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.services.DescriptorContext;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.ide.FeatureArchive;

/**
 * This class is responsible of retrieving all mobile features from the jar
 * everytime when mobile jar file is changed, created or removed.
 */
public class FeaturesContext extends InMemoryContext {

    /**
     * Initializes any fields specific to this subclass and then calls super to
     * initialize things consisting InMemoryContext.
     *
     * @param dctx This descriptor context.
     * @param reposRef RepositoryReference used to resolve the Catalog namespace
     * @param catalogRef CatalogReference maed during toString to serialize the
     * context itself beck to the server.
     * @param env Hashtable of CatalogRequest parameters.
     *
     * @throws NamingException on failure in lookups.
     */
    public FeaturesContext(DescriptorContext dctx, RepositoryReference reposRef,
                           CatalogReference catalogRef, Hashtable env)
            throws NamingException {

        // The repository reference is not given to the superclass. It is kept in _repositoryRef
        // and returned by the getRepositoryReference override.
        super(null, catalogRef, env);
        _dctx = dctx;
        _repositoryRef = reposRef;
    }

    /**
     * Retrieves the schema used by this context.
     *
     * @return FolderContext schema.
     */
    protected DirContext getLocalSchema() {
        // One schema is shared by all instances. It is built once in the static initializer.
        return _sSchema;
    }

    /**
     * Retrieves attributes for this context.
     *
     * @param attrIds Array of attribute IDs.
     *
     * @return Attributes for this context.
     *
     * @throws NamingException on failure in lookups.
     */
    protected Attributes getLocalAttributes(String[] attrIds)
            throws NamingException {

        // lazily create the cached attributes
        if (_attributes == null) {

            // Built on the first call and reused afterwards. It holds only the localized "Title"
            // attribute.
            _attributes = new BasicAttributes();
            _attributes.put(new BasicAttribute("Title",

                                               MobileResourceUtils.getText("ADF_MOBILE_FEATURES")));
        }

        // short circuit
        if (attrIds == null) {

            // A null id array means all attributes. The cached instance itself is returned, so
            // every caller shares it.
            return _attributes;
        }

        // Ids with no cached attribute are skipped, so the result may be empty.
        Attributes filtered = new BasicAttributes();
        for (int i = 0; i < attrIds.length; i++) {

            String id = attrIds[i];
            Attribute attr = _attributes.get(id);
            if (attr != null) {

                filtered.put(id, attr.get());
            }
        }

        return filtered;
    }

    /**
     * This method calls on startup/mobile jar updates to either create or update the
     * cache for this folder context. Cache will be made of children context.
     */
    protected void loadCache() {

            // Each feature id in the jar becomes one child FeatureResource, cached under that id.
            // A NamingException for one feature is logged and the remaining features still load.
            // Failures reading the archive itself are not caught here.
            FeatureArchive far = new FeatureArchive(_dctx.getJarURL());
            List<String> featureIds = far.getFeatureIds();

            for(String featureId:featureIds){

                try {
                    // CatalogReference for this mobile Feature resource.
                    CatalogReference catalogRef =
                        new CatalogReference(getCatalogReference(), featureId);
                    // RepositoryReference for this mobile feature resource.
                    RepositoryReference reposRef =
                        new RepositoryReference(getRepositoryReference(), featureId);
                    // Catalog feature resource for given feature.

                    CatalogItem item =
                        new FeatureResource(featureId, _dctx, catalogRef, reposRef);
                    // adding element to cache
                    cacheObject(featureId, item, null);
                }
                catch (NamingException exception) {
                    _logger.log(Level.WARNING,MobileResourceUtils.getMsg("ADF-MBL-10500", exception));
                }

            }
    }

    /**
     * Retrieves a RepositoryReference based on this CatalogReference.
     *
     * @return RepositoryReference.
     */
    public RepositoryReference getRepositoryReference(){

        // Returns the reference given at construction.
        return _repositoryRef;
    }

    // Cached Attributes for this context.
    private Attributes _attributes = null;

    // The schema attributes for this context.
    private static DirContext _sSchema = null;

    // Descriptor Context
    private DescriptorContext _dctx = null;
    
    private RepositoryReference _repositoryRef = null;


    private static final Logger _logger = Logger.getLogger(FeatureArchiveFactoryPlugin.class.getName());

    static {
        try {

            // Load up a decent base schema.
            _sSchema = CatalogUtils.getSchemaContext(new Hashtable(1));
            // Binds the title descriptor so the "Title" attribute has a schema entry.
            _sSchema.bind("attributes/" + AttributeConstants.TITLE_DESCRIPTOR.getId(),
                          AttributeConstants.TITLE_DESCRIPTOR);
        } catch (NamingException e) {
            // If binding fails, the base schema is fetched again without the title binding, so
            // _sSchema is still set.
            _sSchema = CatalogUtils.getSchemaContext(new Hashtable<String, String>(1));

        }
    }
}
