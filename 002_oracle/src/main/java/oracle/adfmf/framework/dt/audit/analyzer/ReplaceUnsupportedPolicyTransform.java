/*
 * Overwrites the value of the attribute it is applied to with a fixed OAuth2 mobile client policy
 * name.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;

public class ReplaceUnsupportedPolicyTransform extends Transform {
  public ReplaceUnsupportedPolicyTransform() {
    super(new XmlTransformAdapter());
  }
  
  @Override
  public void apply(XmlTransformContext context, Attr attribute) throws Exception {
    attribute.setValue("oracle/http_oauth2_token_mobile_client_policy");
  }
}
