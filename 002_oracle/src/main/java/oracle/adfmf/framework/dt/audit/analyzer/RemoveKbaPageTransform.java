/*
 * Removes an element whose local name is kba from its parent node; any other element is left as it
 * is.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A transform which removes a &lt;kba&gt; element from its parent.
 */
public class RemoveKbaPageTransform extends Transform {

	public RemoveKbaPageTransform() {
		super(new XmlTransformAdapter());
	}

	@Override
	public void apply(XmlTransformContext context, Element element) throws Exception {
		// The match uses the local name, so a namespace prefix on the element does not stop the
		// removal. An element with no parent is left alone.
		if(element != null && "kba".equals(element.getLocalName())) {
			Node parent = element.getParentNode();
			if(parent != null) {
				parent.removeChild(element);
			}
		}
	}

}
