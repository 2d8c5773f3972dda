package oracle.adfmf.framework.dt.deploy.common.util.xml;

import java.util.Set;

import oracle.adfmf.common.util.XmlUtils;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An entity responsible for receiving a string representation of an XML fragment and inserting it 
 * into a document represented through a DOM.
 * 
 * In order for the inserting to be successful the insert will have to be performed on an 
 * existing DOM.
 * 
 * A note about the reasons for which plain text insert is not implemented:
 * It might happen that text based insertion will not yield a valid xml document. For 
 * example, an XML document may contain paragraphs terminated with a newline character or the 
 * document may contain a replacement character e.g. "&#13;" the parsed document won't have 
 * that representation. If the document like that is read to a DOM representation, modified, 
 * and written back as string then such formatting changes will without control be lost.
 */
public abstract class XmlFragmentInserter {
    /**
     * Write the contents of an xml fragment into an xml document. Ensures that 
     * the insert is performed into a contextually specific location or throws 
     * DeployException if the fragment cannot be parsed.
     * 
     * This method might silently do nothing if xmlFragment is empty as defined by 
     * a call to "isEmptyXmlFragment(String)"
     * 
     * @param xmlDocument - Document to insert the XML fragment into.
     * @param targetElement - The location within xmlDocumaent where the fragment should be inserted into.
     * @param xmlFragment - XML representation of the fragment.
     * @throws DeployException
     */
    public void insertXmlIntoDocument(Document xmlDocument, Element targetElement, String xmlFragment) throws DeployException {
        // Only a zero-length string counts as empty, so a whitespace-only fragment is still
        // wrapped and parsed. A null fragment throws NullPointerException here.
        if(isEmptyXmlFragment(xmlFragment)) {
            return;
        }
        // The fragment is wrapped in a synthetic root so that several top-level elements still
        // parse as one document.
        final String xmlDocumentString = _wrapXmlFragment(xmlFragment);
        final Document fragmentWrapperDom = _domFromXmlStringFactory.getXmlDom(xmlDocumentString);

        final Element fragmentDocumentElement = fragmentWrapperDom.getDocumentElement();
        // The assert runs only when assertions are enabled.
        assert(null != fragmentDocumentElement);
        
        // importNode makes a deep copy owned by xmlDocument. Nodes from the wrapper document
        // belong to another document and cannot be appended to targetElement directly.
        final Node importedDocumentRootNode = xmlDocument.importNode(fragmentDocumentElement, true);
        
        // Now write all the child elements from the root DOM node of the imported document
        _writeAllImportedChildElements(targetElement, importedDocumentRootNode);
    }
    
    /**
     * @param xmlUtils - Static helper for XML related operations
     * @param domFromXmlStringFactory - A factory to create a DOM from a string.
     */
    protected XmlFragmentInserter(XmlUtils xmlUtils, DomFromXmlStringFactory domFromXmlStringFactory) {
        super();
        _xmlUtils = xmlUtils;
        _domFromXmlStringFactory = domFromXmlStringFactory;
    }
    
    /**
     * Retrieve contextual information describing what is the location for the insertion.
     * @return String to appear inside the opening tag of the root element as a sequence of 
     * attribute name value pairs e.g. <root att1="" att1="" etc.>
     */
    protected abstract String getRootElementOpeningTagContent();
    
    /**
     * If the contents of the fragment is empty i.e. already exists or is void of any useful content
     * this method should return true.
     * @return
     */
    private boolean isEmptyXmlFragment(String xmlFragment) {
        return xmlFragment.isEmpty();
    }
    
    private void _writeAllImportedChildElements(Element elementNode, Node importedDocumentRootNode) {
        // Nodes are appended in the iteration order of the returned set. appendChild moves each
        // node out of the imported root into elementNode.
        final Set<Node> nodeList = this._xmlUtils.getChildElements((Element)importedDocumentRootNode);
        for (final Node currNode : nodeList) {
            elementNode.appendChild(currNode);
        }
    }
    
    private String _wrapXmlFragment(String xmlFragmentString) {
        final String _XML_VERSION_ELEMENT = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        final String rootElementOpeningTag = _createRootElementOpeningTag();
        final String _ROOT_ELEMENT_CLOSING_TAG = "</root>";
        
        final String _XML_DOCUMENT_FORMAT_SPEC = "%s%s%s%s";
        // Example: opening content xmlns:a="u" with fragment <a:x/> gives <?xml version="1.0"
        // encoding="utf-8"?><root xmlns:a="u"><a:x/></root>. The declarations on the root let
        // prefixes in the fragment resolve.
        final String fragmentWrapperXml = String.format(_XML_DOCUMENT_FORMAT_SPEC, _XML_VERSION_ELEMENT, rootElementOpeningTag, xmlFragmentString, _ROOT_ELEMENT_CLOSING_TAG);
        return fragmentWrapperXml;
    }
    
    private String _createRootElementOpeningTag() {
        final String _ROOT_ELEMENT_OPENING_TAG_FORMAT_SPEC = "<root %s>";
        // Subclass content goes into the tag unescaped, so it must be well-formed attribute text.
        // An empty string yields "<root >".
        final String openingTagContent = getRootElementOpeningTagContent();
        
        final String fragmentWrapperXml = String.format(_ROOT_ELEMENT_OPENING_TAG_FORMAT_SPEC, openingTagContent);
        return fragmentWrapperXml;
    }
    
    private final XmlUtils _xmlUtils;
    private final DomFromXmlStringFactory _domFromXmlStringFactory;
}
