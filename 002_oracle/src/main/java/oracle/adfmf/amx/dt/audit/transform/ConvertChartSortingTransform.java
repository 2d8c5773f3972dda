package oracle.adfmf.amx.dt.audit.transform;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 * Convert the sorting attribute value of pieChart to descending if its current value is "on".  (Other values remain unchanged.)
 */
public class ConvertChartSortingTransform extends Transform {

    public ConvertChartSortingTransform() {
        super(new XmlTransformAdapter());
    }

    public void apply(XmlTransformContext ctx, Element element) throws Exception {
        if (element != null && "pieChart".equals(element.getLocalName())) {
            String sorting = element.getAttributeNS(null, "sorting");
            
            // An absent attribute reads as an empty string, so it stays absent instead of being
            // set.
            if (sorting != null && !"".equals(sorting)) {
                // "off" and every other value stay as written. A second run finds "descending" and
                // does nothing.
                if ("on".equals(sorting)) {
                    element.setAttributeNS(null, "sorting", "descending");
                }
            }
        }
    }
    
}
