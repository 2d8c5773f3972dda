/*
 * Carries one stylesheet parameter as an unchangeable triple of namespace, name and value.
 * createNodeList turns a Java list into a node-set value. The constructor stores the value without
 * checking its type.
 */
package oracle.adfmf.common.util.xsltransformer;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One parameter handed to an XSL stylesheet by XMLTransformer: the namespace, the name of the
 * xsl:param and its value. The value is a String or a NodeList (a node set).
 */
public class XSLParameter
{
  /**
   * Turns a list element into the text of its node in createNodeList.
   */
  public interface ListVisitor
  {
    /**
     * Called once per list element, in list order; the returned string becomes that element's
     * text.
     */
    String getStringRepresentation(Object listElement);
  }

  public XSLParameter(String namespace, String parameterName, Object parameterValue)
  {
    _namespace = namespace;
    _parameterName = parameterName;
    _parameterValue = parameterValue;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getParameterName()
  {
    return _parameterName;
  }

  public Object getParameterValue()
  {
    return _parameterValue;
  }

  /**
   * Builds a node set for a parameter value: one element named elementName for each list
   * element, in list order, holding the text the visitor gives for it. The elements are the
   * children of a throwaway Root element and have no namespace.
   */
  public static NodeList createNodeList(String elementName, List<?> list, ListVisitor visitor)
    throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // The new empty document owns every node built below.
    Document document = factory.newDocumentBuilder().newDocument();

    // A document allows only one document element, so the list items hang under this single root
    // as siblings.
    Element rootElement = document.createElementNS(null, _ROOT_ELEMENT_NAME);
    document.appendChild(rootElement);

    // With elementName "item", the list [1, 2] and a visitor returning toString, the result is
    // Root holding item 1 and item 2, a NodeList of length 2. An empty list gives an empty
    // NodeList. The list and the visitor must not be null.
    for (Object listElement : list)
    {
      Element element = document.createElementNS(null, elementName);
      element.appendChild(document.createTextNode(visitor.getStringRepresentation(listElement)));
      rootElement.appendChild(element);
    }

    // The child list is live, and its nodes keep the document reachable.
    return rootElement.getChildNodes();
  }

  private static final String _ROOT_ELEMENT_NAME = "Root";

  private final String _namespace;
  private final String _parameterName;
  private final Object _parameterValue;
}
