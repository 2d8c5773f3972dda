package oracle.adfmf.framework.dt.rc;

import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.swing.Icon;

import oracle.adf.rc.attribute.AttributeConstants;
import oracle.adf.rc.attribute.AttributeDescriptor;
import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.spi.jndi.InMemoryContext;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.services.DescriptorContext;
import oracle.javatools.icons.OracleIcons;

/**
 * This class provide access to CatalogItem entries. These are the items in the
 * hierarchy tree view.
 */
public class FeatureArchiveContext
  extends InMemoryContext
{
  /** 
   * Construct a context for a FAR/JAR in the rescat
   * @param dctx context of jar
   * @param repoRef repository reference
   * @param catalogReference catalog reference
   * @param hashtable environment
   */
  FeatureArchiveContext(final DescriptorContext dctx,
                        final RepositoryReference repoRef,
                        final CatalogReference catalogReference,
                        final Hashtable hashtable) throws NamingException
  {
    super(null, catalogReference, hashtable);
    _dctx = dctx;
    _repositoryRef = repoRef;
  }

  /** 
   * @see oracle.adf.rc.spi.jndi.InMemoryContext#getLocalSchema()
   */
  protected DirContext getLocalSchema()
  {
    // One schema is shared by all instances and is set up in the static block.
    return _sSchema;
  }

  /** 
   * Gets certain attributes of this node.
   * @param attrIds list of attribute names to fetch values for, null to fetch all .
   * @return object of type Attributes
   */
  protected Attributes getLocalAttributes(String [] attrIds)
    throws NamingException
  {
    // Built once per instance and then cached. It holds only Title, whose value is null when the
    // jar name cannot be read.
    if( _attributes == null )
    {
      _attributes = new BasicAttributes();
      _attributes.put(new BasicAttribute("Title", _getJarName()));
    }

    if( attrIds == null )
    {
      // A null attrIds returns the cached set itself.
      return _attributes;
    }

    // only return attributes requested via attrIds array
    Attributes filtered = new BasicAttributes();
    // Unknown ids are skipped, so an empty array or no matching ids yields an empty set.
    for( int i = 0; i < attrIds.length; i++ )
    {
      String id = attrIds[i];
      Attribute attr = _attributes.get(id);
      if( attr != null )
      {
        filtered.put(id,attr.get());
      }
    }
    return filtered;
  }

  /** 
   * Get icon for this catalog item.
   * @return icon
   */
  public Icon getIcon()
  {
    return OracleIcons.getIcon("library.png");
  }

  /**
   * Get JAR URL.
   * @return URL
   */
  public URL getJarURL()
  {
    return _dctx.getJarURL();
  }
  
  /** 
   * Get jar file name or <code>null</code>.
   * @return file name
   */
  private String _getJarName()
  {
    // A missing descriptor context or a read failure gives null instead of an exception.
    if (_dctx != null)
    {
      try
      {
        return _dctx.getJarName();
      }
      catch (IOException e)
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  /** 
   * Load cache with catalog item.
   */
  protected void loadCache() throws NamingException
  {
    // The archive's only child is a Features node. Both references extend this node's references
    // with that name, while the child is cached under MAF_Features.
    final CatalogReference catalogRef =
      new CatalogReference(getCatalogReference(), FeatureArchiveContext._FEATURES);
    final RepositoryReference reposRef =
      new RepositoryReference(getRepositoryReference(), FeatureArchiveContext._FEATURES);

    final CatalogItem item =
      new FeaturesContext(_dctx, reposRef, catalogRef, getEnvInternal());
    cacheObject(FeatureArchiveContext._FEATURES_CACHE_NAME,
                item, null);
  }

  /** 
   * Gets the repository reference.
   * @return object of type RepositoryReference
   */
  public RepositoryReference getRepositoryReference()
  {
    return _repositoryRef;
  }

  private Attributes _attributes = null;
  /**
   * This is declared before the static block, so its null initializer runs first and the block's
   * assignment is kept. Moving it after the block would reset the schema to null.
   */
  static private DirContext _sSchema = null;

  private DescriptorContext _dctx = null;
  private RepositoryReference _repositoryRef = null;

  // Names used for node creation.
  private static final String _FEATURES = "Features";
  private static final String _FEATURES_CACHE_NAME = "MAF_Features";

  static
  {
    try
    {
      DirContext schema =
        CatalogUtils.getSchemaContext(new Hashtable(1));
      _sSchema = schema;
      AttributeDescriptor title = AttributeConstants.TITLE_DESCRIPTOR;
      // make sure title is in the set of schema attributes
      _sSchema.bind("attributes/" + title.getId(), title);
    }
    catch( NamingException e )
    {
      // binding of the title attribute failed
      DirContext schema =
        CatalogUtils.getSchemaContext(new Hashtable(1));
      // If binding the title fails, a fresh schema context without that binding is used.
      _sSchema = schema;
    }
  }
}
