/*
 * Exposes the FAR configuration XML inside a library jar as a resource. getResources takes the jar
 * URL from the descriptor context and maps it to the XML's URL through getJarXmlFileUrl. It then
 * returns that URL as a single FarXmlResourceUrlDescriptor, whose factory throws
 * IllegalArgumentException if the mapped URL is null or not a jar URL. The strategy's type is the
 * subclass's strategy name, and it has no display name or icon and cannot be browsed.
 */
package oracle.adfmf.framework.dt.deploy.features.rc;

import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.ResourceServiceStrategy;
import oracle.adf.share.services.URLDescriptor;

/**
 * Convenience hook useful for other resource service strategies that target FAR config files
 */
public abstract class AbstractFarResourceServiceStrategy implements ResourceServiceStrategy {

  public Collection<URLDescriptor> getResources(DescriptorContext context) {
    URL jarUrl = context.getJarURL();
    URL farFileXmlUrl = getJarXmlFileUrl(jarUrl);
    FarXmlResourceUrlDescriptor mafDescriptor = FarXmlResourceUrlDescriptor.getInstance(farFileXmlUrl);
    Set<URLDescriptor> descriptors = new HashSet<URLDescriptor>();
    descriptors.add(mafDescriptor);
    return descriptors;
  }

  /**
   * The result must be a jar URL, or getResources fails in
   * FarXmlResourceUrlDescriptor.getInstance.
   */
  protected abstract URL getJarXmlFileUrl(URL jarURL);

  protected abstract String getStrategyName();

  public String getType() {
    return getStrategyName();
  }

  public String getDisplayName() {
    return null;
  }

  public Icon getIcon() {
    return null;
  }

  public boolean isBrowseable() {
    return false;
  }

}
