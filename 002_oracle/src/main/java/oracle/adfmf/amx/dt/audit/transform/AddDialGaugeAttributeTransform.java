/*
 * Fills in whichever of an element's background and indicator attributes is missing, picking a
 * value that matches the one already set: a background is derived from the indicator, or an
 * indicator from the background. If both are set, or neither, the element is left unchanged.
 */
package oracle.adfmf.amx.dt.audit.transform;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

public class AddDialGaugeAttributeTransform extends Transform {
  public AddDialGaugeAttributeTransform() {
      super(new XmlTransformAdapter());
  }

  public void apply(XmlTransformContext context, Element element) throws Exception {
      // Under DOM rules an absent attribute reads as an empty string, so the isEmpty checks below
      // are what catch a missing value.
      String background = element.getAttributeNS(null, "background");
      String indicator = element.getAttributeNS(null, "indicator");

      // if indicator is specified, but background is not, set proper background
      if ((background == null || background.isEmpty()) && (indicator != null && !indicator.isEmpty())) {
        // This is the default when the indicator is neither needleDark nor needleLight.
        String bg = "circleAntique";
        if ("needleDark".equals(indicator)) {
          bg = "circleDark";
        } else if ("needleLight".equals(indicator)) {
          bg = "circleLight";
        }

        element.setAttributeNS(null, "background", bg);
      }
      // if background is specified, but indicator is not, set proper indicator
      else if ((indicator == null || indicator.isEmpty()) && (background != null && !background.isEmpty())) {
        String ind = "needleAntique";
        // Dark and light backgrounds, Custom variants included, get the matching needle; for
        // example, domeLightCustom gives needleLight. Any other background keeps needleAntique.
        if ("circleDark".equals(background) || "circleDarkCustom".equals(background) ||
            "domeDark".equals(background) || "domeDarkCustom".equals(background) ||
            "rectangleDark".equals(background) || "rectangleDarkCustom".equals(background)) {
          ind = "needleDark";
        } else if ("circleLight".equals(background) || "circleLightCustom".equals(background) ||
                   "domeLight".equals(background) || "domeLightCustom".equals(background) ||
                   "rectangleLight".equals(background) || "rectangleLightCustom".equals(background)) {
          ind = "needleLight";
        }

        element.setAttributeNS(null, "indicator", ind);
      }
  }
  
}
