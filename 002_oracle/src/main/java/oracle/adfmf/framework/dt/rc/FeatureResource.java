/*
 * A catalog leaf item for one feature of an archive. On construction it checks the feature id and
 * builds the FeatureNode the catalog shows. That node takes its archive URL from the descriptor
 * context.
 */
package oracle.adfmf.framework.dt.rc;

import javax.naming.NamingException;

import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.services.DescriptorContext;

/**
 * Catalog item of one feature of a feature archive; a leaf below the archive's Features folder.
 */
public class FeatureResource extends CatalogItem
{
  /**
   * @param featureId id of the feature
   * @param dctx context of the archive jar
   * @param catalogRef catalog reference of this item
   * @param reposRef repository reference of this item
   * @throws NamingException when the item has no feature id
   */
  public FeatureResource(final String featureId, final DescriptorContext dctx,
                         final CatalogReference catalogRef,
                         final RepositoryReference reposRef) throws NamingException
  {
    // A null or empty id is refused before any node is built. The exception text is the catalog
    // reference, or "null" when that reference is null.
    if (featureId == null || featureId.length() == 0)
    {
      throw new NamingException(String.valueOf(catalogRef));
    }
    // dctx must be non-null. Its jar URL becomes both the archive URL of the node and the base of
    // the node's descriptor URL.
    _node = new FeatureNode(featureId, dctx.getJarURL());
  }

  /**
   * The node that the catalog shows for this feature; the feature archive actions work on it.
   * @return feature node
   */
  public FeatureNode getNode()
  {
    return _node;
  }

  private final FeatureNode _node;
}
