package oracle.adfmf.amx.dt.audit.transform;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Replace the <dvt:horizontalBarChart> tag with <dvt:barChart orientation="horizontal"> and move it to the end
 * of its current tagParent's list of children.
 */
public class ConvertHorizontalBarChartTransform extends Transform {

    public ConvertHorizontalBarChartTransform() {
        super(new XmlTransformAdapter());
    }

    public void apply(XmlTransformContext ctx, Element element) throws Exception {
        // Confirm that a horizontalBarChart tag is being processed.
        if (element != null && "horizontalBarChart".equals(element.getLocalName())) {
            Document document = element.getOwnerDocument();
            
            if (document != null) {
                // Rename horizontalBarChart to barChart.
                String nameBarChart = element.getPrefix() != null ? element.getPrefix() + ":" + "barChart" : "barChart";
                
                // The namespace URI is passed through unchanged, so only the qualified name
                // changes. Attributes and children are carried along.
                document.renameNode(element, element.getNamespaceURI(), nameBarChart);
                
                // Add orientation="horizontal" to the renamed tag.
                element.setAttributeNS(null, "orientation", "horizontal");
                
                // Move the element to the end of its parent's list of children.
                Element elementParentNode = (Element) element.getParentNode();
                
                if (elementParentNode != null) {
                    // Removing and then appending places the element last among its siblings. Only
                    // the child order changes, not the content.
                    elementParentNode.removeChild(element);
                    elementParentNode.appendChild(element);
                }
            }
        }
    }
}
