/*
 * Sets the orawsp:resource attribute of the element it is applied to so that it names the generic
 * application.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

public class SetWsmAssemblyResourceTransform extends Transform {
  
  public SetWsmAssemblyResourceTransform() {
    super(new XmlTransformAdapter());
  }
  
  /**
   * setAttributeNS overwrites any resource attribute already present in that namespace, so running
   * the transform again changes nothing.
   */
  @Override
  public void apply(XmlTransformContext context, Element elem) throws Exception {
    // Set the policy resource to a generic application
    elem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "orawsp:resource", "APPLICATION[generic]");
  }
}
