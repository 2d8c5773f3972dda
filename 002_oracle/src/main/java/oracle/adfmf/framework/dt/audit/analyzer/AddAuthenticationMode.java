/*
 * Audit fix that forces a remote authentication mode onto the element it is given. It sets
 * value="remote" on the first un-namespaced authenticationMode element found under that element.
 * If there is none, it appends a new authenticationMode child carrying that value.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AddAuthenticationMode extends Transform {
    public AddAuthenticationMode() {
        super(new XmlTransformAdapter());
    }

    @Override
    public void apply(XmlTransformContext context, Element element) throws Exception {

        Document doc = element.getOwnerDocument();

        // The search covers all descendants, not only direct children, so an existing entry nested
        // deeper is updated instead of being duplicated.
        NodeList authenticationNodes = element.getElementsByTagNameNS(null, "authenticationMode");
        // null for namespace because there is no namespace prefix on the element, Something like -
        // <XmlRefAddr addrType="adfmfLogin"><Contents><credentials authServerType="...">...  </credentials></Contents></XmlRefAddr>
        if (authenticationNodes.getLength() > 0 && authenticationNodes.item(0) != null &&
            authenticationNodes.item(0) instanceof Element) {
            // authenticationMode is set to "remote"
            ((Element)authenticationNodes.item(0)).setAttributeNS(null, "value", "remote");
        } else {
            // The new element is made by the owner document of the target so it can be appended
            // there, and it lands as the last child of the target element itself.
            Element elem = doc.createElementNS(null, "authenticationMode");
            elem.setAttributeNS(null, "value", "remote");
            element.appendChild(elem);
        }
    }
}
