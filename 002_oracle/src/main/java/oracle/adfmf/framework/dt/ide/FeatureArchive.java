/*
 * Finds the maf-feature.xml inside a feature archive and reads the feature ids from it. The
 * constructor keeps the URL as given. getJarFeatureXmlUrl first reduces a jar: URL to the archive
 * file URL through _getArchiveFileUrl, then builds a jar URL to the feature file. getFeatureIds
 * parses that file and scans its root element. Nothing is cached, so every call reads the archive
 * again.
 */
package oracle.adfmf.framework.dt.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.XmlUtils;
import oracle.ide.net.URLFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A feature archive (FAR): a jar whose META-INF/maf-feature.xml declares the features it holds.
 */
public class FeatureArchive
{
  /**
   * @param farUrl the URL of the archive file, or a jar: URL into it.
   */
  public FeatureArchive(URL farUrl)
  {
    _farUrl = farUrl;
  }

  /**
   * @return the URL of the maf-feature.xml inside the archive.
   */
  public URL getJarFeatureXmlUrl()
  {
    return URLFactory.newJarURL(_getArchiveFileUrl(), ADFMobileConstants.FEATURE_XML_FAR_PATH);
  }

  /**
   * @return the ids of the features that the archive's maf-feature.xml declares, in document
   *   order; empty when the archive or its feature file cannot be read.
   */
  public List<String> getFeatureIds()
  {
    List<String> featureIds = new ArrayList<String>();
    URL featureXmlUrl = getJarFeatureXmlUrl();
    // Covers a null URL from the factory; the caller then gets the empty, modifiable list.
    if (null == featureXmlUrl)
    {
      return featureIds;
    }
    try
    {
      Element root = XmlUtils.getXmlDocument(featureXmlUrl).getDocumentElement();
      // Only direct children of the root are scanned, and they are matched by local name alone,
      // without checking the namespace.
      for (Node child = root.getFirstChild(); null != child; child = child.getNextSibling())
      {
        if (Node.ELEMENT_NODE == child.getNodeType() && _FEATURE.equals(child.getLocalName()))
        {
          String id = ((Element)child).getAttributeNS(null, _ID);
          // DOM returns an empty string for a missing attribute, so features without an id are
          // skipped instead of being added as "".
          if (id.length() > 0)
          {
            featureIds.add(id);
          }
        }
      }
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.FINE, featureXmlUrl.toExternalForm(), e);
      // Any parse or read failure is logged at FINE only and gives an immutable empty list, unlike
      // the modifiable list returned on success.
      return Collections.emptyList();
    }
    return featureIds;
  }

  /**
   * A jar: URL gives the archive file it points into.
   */
  private URL _getArchiveFileUrl()
  {
    if (null != _farUrl && "jar".equals(_farUrl.getProtocol()))
    {
      String spec = _farUrl.toExternalForm();
      int separator = spec.indexOf("!/");
      try
      {
        // For jar:file:/x/a.far!/META-INF/maf-feature.xml, the separator points at "!/" and the
        // result is file:/x/a.far; without "!/" everything after "jar:" is used.
        return new URL(spec.substring("jar:".length(), separator < 0 ? spec.length() : separator));
      }
      catch (java.net.MalformedURLException e)
      {
        // An inner URL that cannot be parsed falls back to the original URL unchanged.
        return _farUrl;
      }
    }
    return _farUrl;
  }

  private static final String _FEATURE = "feature";
  private static final String _ID = "id";
  private static final Logger _LOGGER = Logger.getLogger(FeatureArchive.class.getName());

  private final URL _farUrl;
}
