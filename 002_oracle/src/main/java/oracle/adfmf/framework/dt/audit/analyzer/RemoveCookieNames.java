package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A transform which removes a &lt;cookieNames&gt; element from its parent.
 */
public class RemoveCookieNames extends Transform {
  /**
   * Constructs a new remove cookie names transform.
   */
  public RemoveCookieNames() {
    // The XML adapter lets the framework pass DOM nodes to the apply overloads.
    super(new XmlTransformAdapter());
  }

  /**
   * Applies the transform to an element.
   * 
   * @param context The context of the transform.
   * @param element The element to transform.
   */
  public void apply(XmlTransformContext context, Element element) throws Exception {
    // Matches the full node name, so a prefixed element such as "x:cookieNames" is left in place,
    // as is any other element.
    if (element == null || !"cookieNames".equals(element.getNodeName())) {
      return;
    }
    
    Node parent = element.getParentNode();
    // A detached element has no parent and is left as is.
    if (parent != null) {
      parent.removeChild(element);
    }
  }
}
