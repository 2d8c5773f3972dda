/*
 * A catalog node for a single feature inside a feature archive. Every feature of the same archive
 * gets the same node URL, so nodes are told apart only by the feature id kept as their label.
 */
package oracle.adfmf.framework.dt.rc;

import java.net.URL;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;

/**
 * Node of one feature of a feature archive in the resource catalog. Its URL points at the
 * archive's maf-feature.xml, its label is the feature id.
 */
public class FeatureNode extends Node
{
  /**
   * @param featureId id of the feature in the archive's maf-feature.xml
   * @param jarUrl URL of the feature archive
   */
  public FeatureNode(final String featureId, final URL jarUrl)
  {
    // The node URL is the archive's feature descriptor entry, built from the archive URL and a
    // fixed in-jar path. It does not depend on featureId, so two features of one archive produce
    // equal URLs.
    super(URLFactory.newJarURL(jarUrl, ADFMobileConstants.FEATURE_XML_FAR_PATH));
    _featureId = featureId;
    _jarUrl = jarUrl;
  }

  /**
   * Get the URL of the feature archive holding this feature.
   * @return archive URL
   */
  public URL getJarURL()
  {
    return _jarUrl;
  }

  /**
   * The feature id.
   * @return id of the feature
   */
  public String getShortLabel()
  {
    return _featureId;
  }

  private final String _featureId;
  private final URL _jarUrl;
}
