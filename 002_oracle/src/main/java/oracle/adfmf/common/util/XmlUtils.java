/*
 * Wraps the JAXP and DOM APIs in static helpers. Parsing turns a URL or a string into a
 * namespace-aware Document through one private builder factory. Lookups walk direct children and
 * match names through _isNamedElement and _getLocalName, id gathering scans every element, and
 * output clones the document and strips blank text before indenting. The grammar checks ask an
 * XmlMetadataResolver for the element's definition and search its attribute definitions. The
 * IDE-bound helpers take a model and either read its document under the model's read lock or save
 * through the IDE document behind a JDevXmlContext; no state is kept between calls.
 */
package oracle.adfmf.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM helpers shared by the editors, the audit, migration and deployment: parsing XML files and
 * strings into namespace-aware documents, finding child elements by name, gathering id values,
 * writing documents out and saving a model's document to its file.
 */
public final class XmlUtils
{
  /**
   * The namespace URI of unqualified attributes and elements.
   */
  public static final String NO_NAMESPACE_URI = null;

  /**
   * The class holds only static members, so the constructor is private.
   */
  private XmlUtils()
  {
  }

  /**
   * Parses the XML file at the URL into a namespace-aware document.
   */
  public static Document getXmlDom(URL xmlUrl)
    throws ParserConfigurationException, SAXException, IOException
  {
    // Delegates to getXmlDocument, so both URL entry points parse the same way.
    return getXmlDocument(xmlUrl);
  }

  /**
   * Parses an XML document held in a string into a namespace-aware document.
   */
  public static Document getXmlDom(String xmlDocumentAsString)
    throws ParserConfigurationException, SAXException, IOException
  {
    // Uses the same namespace-aware builder as the URL variant. A StringReader supplies
    // characters, so the encoding named in the XML declaration does not change how the text is
    // decoded.
    return _newDocumentBuilder().parse(new InputSource(new StringReader(xmlDocumentAsString)));
  }

  /**
   * Parses the XML file at the URL into a namespace-aware document.
   */
  public static Document getXmlDocument(URL xmlUrl)
    throws ParserConfigurationException, SAXException, IOException
  {
    InputStream input = xmlUrl.openStream();
    try
    {
      InputSource source = new InputSource(input);
      // The system id gives the parser a base location for resolving relative references such as
      // an external DTD, and it names the file in parse errors.
      source.setSystemId(xmlUrl.toExternalForm());
      return _newDocumentBuilder().parse(source);
    }
    finally
    {
      // Closing in finally releases the stream whether parsing returns or throws.
      input.close();
    }
  }

  /**
   * Writes the document as indented XML text with an XML declaration. The document's whitespace-only text
   * is left out (of a copy), so that a file read and written again gains no blank lines.
   */
  public static String toXmlString(Document document) throws TransformerException
  {
    // Working on a deep clone leaves the caller's document unchanged when blank text is removed.
    Document copy = (Document)document.cloneNode(true);
    // Without this step, the indenting transformer adds its own line breaks next to the old
    // whitespace nodes, so each read-and-write cycle would add blank lines.
    _dropBlankText(copy);
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    // Indentation is on and UTF-8 is declared. The Apache-namespaced property sets two spaces per
    // level in transformers that honor it, such as the JDK's own.
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    StringWriter writer = new StringWriter();
    transformer.transform(new DOMSource(copy), new StreamResult(writer));
    // A StringWriter holds characters, so the encoding property only affects the declaration;
    // callers that turn the result into bytes must use UTF-8 to match it.
    return writer.toString();
  }

  /**
   * Recursively removes every text node whose value is only whitespace, so an element like <a>
   * </a> becomes empty. Only TEXT_NODE is tested, so CDATA sections and comments stay.
   */
  private static void _dropBlankText(Node node)
  {
    for (Node child = node.getFirstChild(), next; child != null; child = next)
    {
      // The next sibling is read before any removal, because a removed child no longer has
      // siblings and the walk would otherwise stop early.
      next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
        node.removeChild(child);
      else
        _dropBlankText(child);
    }
  }

  /**
   * @return a deep copy of the document, independent of the source.
   */
  public static Document getCopyOfDocument(Document sourceDocument) throws TransformerException
  {
    // An identity transform into an empty DOMResult builds a new Document, so later edits to
    // either document do not affect the other.
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    DOMResult result = new DOMResult();
    transformer.transform(new DOMSource(sourceDocument), result);
    return (Document)result.getNode();
  }

  /**
   * Writes the document to a new temporary file whose name starts with the prefix.
   *
   * @return the URL of the temporary file.
   */
  public static URL saveAsTemporaryXmlDoc(String fileNamePrefix, Document document) throws IOException
  {
    String prefix = fileNamePrefix;
    // File.createTempFile needs at least three characters of prefix.
    while (null == prefix || prefix.length() < 3)
    {
      prefix = (null == prefix ? "" : prefix) + "_";
    }
    File tempFile = File.createTempFile(prefix, ".xml");
    // The file is removed when the JVM exits normally, so callers need not delete it.
    tempFile.deleteOnExit();
    try
    {
      // The bytes are UTF-8 to match the encoding that toXmlString declares.
      Files.write(tempFile.toPath(), toXmlString(document).getBytes(StandardCharsets.UTF_8));
    }
    catch (TransformerException e)
    {
      // Wrapping the transform failure keeps IOException as the only checked exception callers
      // must handle.
      throw new IOException(e);
    }
    return tempFile.toURI().toURL();
  }

  /**
   * Saves the model's document to the file of the node it was opened from.
   */
  public static void saveDocument(XmlModel model) throws IOException
  {
    XmlContext context = model.getContext();
    // Only contexts backed by an IDE document can be saved. With any other context, or with no IDE
    // document, nothing happens and no error is raised.
    if (context instanceof JDevXmlContext)
    {
      oracle.ide.model.Node node = ((JDevXmlContext)context).getIdeDocument();
      if (null != node)
      {
        node.save();
      }
    }
  }

  /**
   * Selects the root element of the model's document, so an editor opened on it starts there.
   */
  public static void setDefaultSelection(XmlModel model)
  {
    Document document = model.getDocument();
    // An empty document, or one without a root, leaves the selection untouched.
    if (null != document && null != document.getDocumentElement())
    {
      XmlDomUtils.setSelection(model, document.getDocumentElement());
    }
  }

  /**
   * Finds the first element with the namespace and local name among the children of the parent;
   * a null namespace matches elements without one. When the parent is a document, the search
   * covers every element of the document, in document order.
   *
   * @return the element, or null when there is none.
   */
  public static Element getFirstNamedChildElement(Node parent, String namespace, String localName)
  {
    if (null == parent)
    {
      return null;
    }
    // For a document, the search is a depth-first, pre-order walk that starts at the root element
    // itself, so the root can be returned. For any other node, only its direct children are
    // checked.
    if (Node.DOCUMENT_NODE == parent.getNodeType())
    {
      return _findFirstDescendant(((Document)parent).getDocumentElement(), namespace, localName);
    }
    for (Node child = parent.getFirstChild(); null != child; child = child.getNextSibling())
    {
      if (_isNamedElement(child, namespace, localName))
      {
        return (Element)child;
      }
    }
    return null;
  }

  /**
   * @return the child elements of the parent with the local name, whatever their namespace, in
   *   document order.
   */
  public static Set<Node> getNamedChildElements(Element parent, String localName)
  {
    // A LinkedHashSet keeps document order, and the namespace is ignored, so "amx:panel" and a
    // plain "panel" both match "panel". localName must not be null, since equals is called on it.
    Set<Node> elements = new LinkedHashSet<Node>();
    for (Element child : _getChildElementList(parent))
    {
      if (localName.equals(_getLocalName(child)))
      {
        elements.add(child);
      }
    }
    return elements;
  }

  /**
   * @return the child elements of the parent with the namespace and local name, in document
   *   order.
   */
  public static Set<Element> getNamedChildElementsNS(Element parent, String namespace, String localName)
  {
    Set<Element> elements = new LinkedHashSet<Element>();
    for (Element child : _getChildElementList(parent))
    {
      if (_isNamedElement(child, namespace, localName))
      {
        elements.add(child);
      }
    }
    return elements;
  }

  /**
   * @return the child elements of the parent, in document order.
   */
  public static Set<Node> getChildElements(Node parent)
  {
    // Only element children are kept; text, comments and processing instructions are skipped, and
    // a null parent gives an empty set.
    return new LinkedHashSet<Node>(_getChildElementList(parent));
  }

  /**
   * Builds the list of direct element children that the public child lookups and
   * _findFirstDescendant share; a null parent gives an empty list.
   */
  private static List<Element> _getChildElementList(Node parent)
  {
    List<Element> elements = new ArrayList<Element>();
    if (null != parent)
    {
      for (Node child = parent.getFirstChild(); null != child; child = child.getNextSibling())
      {
        if (Node.ELEMENT_NODE == child.getNodeType())
        {
          elements.add((Element)child);
        }
      }
    }
    return elements;
  }

  /**
   * @return the text of the first child element with the namespace and local name, as written;
   *   null when there is no such child.
   */
  public static String getChildNodeTextValue(Node parent, String namespace, String localName)
  {
    Element child = getFirstNamedChildElement(parent, namespace, localName);
    // getTextContent joins the text of all descendants, so nested markup is flattened, and an
    // empty element gives "" rather than null.
    return null == child ? null : child.getTextContent();
  }

  /**
   * @return the values of the unqualified id attributes of all elements in the model's document.
   */
  public static Set<String> gatherIds(AbstractModel model)
  {
    // The read lock is held for the whole scan and released in finally, even if the scan throws.
    model.acquireReadLock();
    try
    {
      return getAllElementIdValuesInDocument(model.getDocument());
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * @return the values of the unqualified id attributes of all elements in the document.
   */
  public static Set<String> getAllElementIdValuesInDocument(Document document)
  {
    // Being a HashSet, repeated ids collapse into one and order is not kept. A null document, or
    // one without a root, gives an empty set.
    Set<String> ids = new HashSet<String>();
    if (null != document && null != document.getDocumentElement())
    {
      // "*" matches every element in document order, the root included.
      NodeList elements = document.getElementsByTagName("*");
      for (int i = 0; i < elements.getLength(); i++)
      {
        Element element = (Element)elements.item(i);
        // Only the attribute without a namespace counts: a prefixed attribute such as x:id is
        // ignored, and an id with an empty value adds "".
        if (element.hasAttributeNS(null, _ID_ATTRIBUTE))
        {
          ids.add(element.getAttributeNS(null, _ID_ATTRIBUTE));
        }
      }
    }
    return ids;
  }

  /**
   * @return true when the grammar that the resolver knows defines the attribute for the element.
   */
  public static boolean isAttributeSupported(XmlMetadataResolver resolver, Element element, String attributeName)
  {
    // False when the resolver or element is null, or when the grammar has no element definition
    // for the element.
    return null != _getAttributeDef(resolver, element, attributeName);
  }

  /**
   * @return true when the grammar that the resolver knows makes the attribute required for the
   *   element.
   */
  public static boolean isAttributeRequired(XmlMetadataResolver resolver, Element element, String attributeName)
  {
    AttributeDef attributeDef = _getAttributeDef(resolver, element, attributeName);
    // An attribute that the grammar does not define counts as not required.
    return null != attributeDef && attributeDef.isRequired();
  }

  private static AttributeDef _getAttributeDef(XmlMetadataResolver resolver, Element element,
                                               String attributeName)
  {
    if (null == resolver || null == element)
    {
      return null;
    }
    // The resolver maps the element to its grammar component. Anything other than an ElementDef,
    // including null, means there is no definition to search.
    GrammarComponent component = resolver.getGrammarComponent(element);
    if (!(component instanceof ElementDef))
    {
      return null;
    }
    // Attribute definitions are matched by plain name with equals, and the first match wins;
    // attributeName must not be null.
    for (Object def : ((ElementDef)component).getAttributeDefs())
    {
      AttributeDef attributeDef = (AttributeDef)def;
      if (attributeName.equals(attributeDef.getName()))
      {
        return attributeDef;
      }
    }
    return null;
  }

  private static Element _findFirstDescendant(Element element, String namespace, String localName)
  {
    if (null == element)
    {
      return null;
    }
    // The element is tested before its children, giving pre-order: for <a><b><c/></b><c/></a>, a
    // search for c returns the c inside b.
    if (_isNamedElement(element, namespace, localName))
    {
      return element;
    }
    for (Element child : _getChildElementList(element))
    {
      Element found = _findFirstDescendant(child, namespace, localName);
      if (null != found)
      {
        return found;
      }
    }
    return null;
  }

  private static boolean _isNamedElement(Node node, String namespace, String localName)
  {
    // Non-elements fail first, so text and comment nodes never match.
    if (Node.ELEMENT_NODE != node.getNodeType() || !localName.equals(_getLocalName(node)))
    {
      return false;
    }
    String nodeNamespace = node.getNamespaceURI();
    // A null and an empty namespace both mean no namespace: either form matches an element whose
    // URI is null or "". A named namespace must match exactly.
    if (null == namespace || namespace.isEmpty())
    {
      return null == nodeNamespace || nodeNamespace.isEmpty();
    }
    return namespace.equals(nodeNamespace);
  }

  private static String _getLocalName(Node node)
  {
    // Nodes built by non-namespace DOM methods have a null local name. The fallback strips any
    // prefix from the qualified name, so "amx:panel" gives "panel" and "panel" stays "panel".
    String localName = node.getLocalName();
    if (null == localName)
    {
      String nodeName = node.getNodeName();
      int colon = nodeName.indexOf(':');
      localName = colon < 0 ? nodeName : nodeName.substring(colon + 1);
    }
    return localName;
  }

  private static DocumentBuilder _newDocumentBuilder() throws ParserConfigurationException
  {
    // A new factory is made on each call. Namespace awareness is what fills getNamespaceURI and
    // getLocalName on parsed nodes, which every lookup here relies on.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder();
  }

  private static final String _ID_ATTRIBUTE = "id";
}
