package oracle.adfmf.amx.dt.audit.transform;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 * Convert the sliceGaps attribute value of funnelChart to 1 if its current value is "on" or the attribute is removed if its current value is "off".
 */
public class ConvertChartSliceGapsTransform extends Transform {

    public ConvertChartSliceGapsTransform() {
        super(new XmlTransformAdapter());
    }

    public void apply(XmlTransformContext ctx, Element element) throws Exception {
        // Elements other than funnelChart pass through unchanged, even if the transform is applied
        // to them.
        if (element != null && "funnelChart".equals(element.getLocalName())) {
            String sliceGaps = element.getAttributeNS(null, "sliceGaps");
            
            if (sliceGaps != null && !"".equals(sliceGaps)) {
                // Any other value, such as a number already written, is kept as is. A second run
                // therefore finds "1" and changes nothing more.
                if ("on".equals(sliceGaps)) {
                    element.setAttributeNS(null, "sliceGaps", "1");
                } else if ("off".equals(sliceGaps)) {
                    element.removeAttributeNS(null, "sliceGaps");
                }
            }
        }
    }
}
