/*
 * Sets the width attribute of any element the transform is applied to to 100%, overwriting an
 * existing width, without checking the element's name or other attributes.
 */
package oracle.adfmf.amx.dt.audit.transform;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

public class AddTableLayoutWidthTransform extends Transform {

  private static final String _HUNDRED_PERCENT = "100%";

  public AddTableLayoutWidthTransform() {
    super(new XmlTransformAdapter());
  }

  public void apply(XmlTransformContext context, Element element) throws Exception {
    element.setAttributeNS(null, "width", _HUNDRED_PERCENT);
  }

}
