/*
 * Audit fix that hides a feature from both the navigation bar and the springboard. The given
 * attribute's value is taken as a feature id. The first featureReference in the ADF MF namespace
 * whose refId matches it gets showOnNavigationBar and showOnSpringboard set to false.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DisableSpringboardFeatureTransform extends Transform {
  public DisableSpringboardFeatureTransform() {
      super(new XmlTransformAdapter());
  }
  
  @Override
  public void apply(XmlTransformContext context, Attr attr) throws Exception {
      String featureId = attr.getNodeValue();
      Document doc = attr.getOwnerDocument();
      
      final String ADF_MF_NS = "http://xmlns.oracle.com/adf/mf";
      final String FEATURE_REF_ELM = "featureReference";

      // The whole owner document is searched, not just the attribute's element. The loop stops at
      // the first match, so later duplicates keep their settings.
      NodeList childNodes = doc.getElementsByTagNameNS(ADF_MF_NS, FEATURE_REF_ELM);
      if (childNodes != null) {
          for (int i = 0; i < childNodes.getLength(); i++) {
              Element featureRefElement = (Element)childNodes.item(i);
              String refId = featureRefElement.getAttributeNS(null,  "refId");
              if (featureId != null && featureId.equals(refId)) {
                 // disable navigation bar and springboard options for the (custom) springboard feature.
                featureRefElement.setAttributeNS(null, "showOnNavigationBar", "false");
                featureRefElement.setAttributeNS(null, "showOnSpringboard",  "false");
                break;
              }
          }
      }
  }
}
