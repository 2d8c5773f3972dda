/*
 * Decides whether a resource catalog entry is a feature archive. createContext needs a descriptor
 * context with a jar URL. It asks FeatureArchive for the URL of the maf-feature.xml inside that
 * jar and checks with URLFileSystem that the file exists. Only then does it build a
 * FeatureArchiveContext from the same arguments.
 */
package oracle.adfmf.framework.dt.rc;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.services.DescriptorContext;
import oracle.adfmf.framework.dt.ide.FeatureArchive;
import oracle.ide.net.URLFileSystem;

/**
 * Resource catalog plugin for feature archives: a jar holding a META-INF/maf-feature.xml gets a
 * feature archive node, whose Features folder lists the features of the archive.
 */
public class FeatureArchiveFactoryPlugin
{
  /**
   * Create the catalog item of a jar.
   * @param dctx context of the jar
   * @param repoRef repository reference of the jar
   * @param catalogRef catalog reference of the jar
   * @param env environment
   * @return the feature archive item, or <code>null</code> if the jar is no feature archive
   * @throws NamingException
   */
  public CatalogItem createContext(final DescriptorContext dctx,
                                   final RepositoryReference repoRef,
                                   final CatalogReference catalogRef,
                                   final Hashtable env) throws NamingException
  {
    // The checks stop at the first failure, in order, and any failed check returns null. So
    // getJarURL is called only on a non-null context, and the archive is probed only when a jar
    // URL exists.
    if (dctx == null || dctx.getJarURL() == null ||
        !URLFileSystem.exists(new FeatureArchive(dctx.getJarURL()).getJarFeatureXmlUrl()))
    {
      return null;
    }
    return new FeatureArchiveContext(dctx, repoRef, catalogRef, env);
  }
}
