/*
 * Builds the XML attribute key that a style inspector edits by pairing the target node's namespace
 * and element name with the name from getAttributeName, so a subclass changes the inspected
 * attribute by overriding only that method.
 */
package oracle.adfmf.amx.dt.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent;

import org.w3c.dom.Node;

public class InlineStyleGuiComponent
  extends BaseStyleGuiComponent
{
  private static final String _INLINESTYLE = "inlineStyle";

  protected XmlKey getRepresentativePropertyKey(PropertyModel model)
  {
    final Node node = getOnlyTargetNode(model);
    
    // With no target node there is no element to key on, so null is returned instead of a key.
    if (node == null)
      return null;
    
    final String namespace = node.getNamespaceURI();
    final XmlKey styleKey = ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(namespace,
                                                                                               getNodeName(node.getNodeName())),
                                                               getAttributeName());
      
    return styleKey;
  }

  protected String getAttributeName() {
    return _INLINESTYLE;
  }
}
