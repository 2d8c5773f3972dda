/*
 * Wraps the jar URL of a FAR configuration XML file as an immutable URLDescriptor. The factory
 * rejects null and non-jar URLs. Every label the descriptor provides, including name, display
 * name, short and long labels and tooltip, is the file name that URLFileSystem.getName derives
 * from that URL.
 */
package oracle.adfmf.framework.dt.deploy.features.rc;

import java.net.URL;

import javax.swing.Icon;

import oracle.adf.share.services.URLDescriptor;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;

/**
 * Describes a FAR configuration XML file located inside a jar.
 */
public class FarXmlResourceUrlDescriptor implements URLDescriptor {

  /**
   * The constructor is private, so every instance has passed this check, which throws an
   * IllegalArgumentException without a message.
   */
  public static FarXmlResourceUrlDescriptor getInstance(URL jarFileXmlUrl) {
   if (null == jarFileXmlUrl || !JarUtil.isJarURL(jarFileXmlUrl)) {
     throw new IllegalArgumentException();
   }
   return new FarXmlResourceUrlDescriptor(jarFileXmlUrl);
  }

  @Override
  public URL getUrl() {
    return _jarFileXmlUrl;
  }

  public String getName() {
    return URLFileSystem.getName(_jarFileXmlUrl);
  }

  public String getDisplayName() {
    return getName();
  }

  public String getShortLabel() {
    return getName();
  }

  public String getLongLabel() {
    return getName();
  }

  public String getToolTipText() {
    return getName();
  }

  public Icon getIcon() {
    return null;
  }

  //-------
  // CTORS
  private FarXmlResourceUrlDescriptor(URL jarFileXmlUrl) {
    super();
    _jarFileXmlUrl = jarFileXmlUrl;
  }
  
  private final URL _jarFileXmlUrl;
  
}
