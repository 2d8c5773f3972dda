package oracle.adfmf.common.util.xml.id;

import java.util.Set;

import oracle.adfmf.common.UniqueValueGenerator;
import oracle.adfmf.common.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of the IdAttributeAdder interface that uses DOM
 * API to add unique Id attribute Strings to ADF Mobile element definitions.
 *
 */
public class DomIdAttributeAdder implements IdAttributeAdder {

    /**
     * Contains a reference to the Document
     */
    private final Document _document;

    /**
     * Constructor
     *
     * @param document The Document that will receive the newly added Id attribute values.
     *  Note: the passed in Document must already exist and contain the elements
     *  that need an Id value.
     */
    public DomIdAttributeAdder(Document document) {
        // The document is only read here, to collect existing ids; the element passed to
        // addIdAttributeToElement is what gets modified.
        _document = document;
    }

    /**
     * Existing ids are rescanned on every call, so an id added by an earlier call to an element of
     * this document is seen and not handed out again.
     */
    @Override
    public void addIdAttributeToElement(Element element) {

        // Get the base name derived from the element's local name.
        String baseName = _getBaseName(element);

        // Get all of the existing Id values for the elements included in this document.
        Set<String> existingIds = _getExistingIdValuesInDocument();

        // Generate Id value and add the Id to the element.
        String idValue = _generateUniqueId(baseName, existingIds);
        _addIdToElement(element, idValue);
    }

    /**
     * Adds the passed in String as an Id attribute value to the
     * passed in XSD DOM element.
     * @param element The ADF Mobile configuration file XSD element to which
     * the new Id String will be added.
     * @param idValue The String that is added to the passed in ADF Mobile
     * configuration file XSD element.
     */
    private void _addIdToElement(Element element , String idValue) {

        // setAttributeNS replaces any existing "id" attribute in the same namespace rather than
        // adding a second one.
        element.setAttributeNS (XmlUtils.NO_NAMESPACE_URI, "id", idValue);
    }

    /**
     * Generates an Id Value String that is unique among the existing Id values.
     * @param baseName The base name from which the Id is generated.
     * @param existingIds The Id values already defined in the Document.
     * @return The generated Id String (excluding the element's prefix.)
     */
    private String _generateUniqueId(String baseName, Set<String> existingIds) {
        // Generate an unique Id based on the base name.
        UniqueValueGenerator valueGenerator = new UniqueValueGenerator(baseName, existingIds);

        String uniqueId = valueGenerator.getUniqueValue();
        return uniqueId;
    }

    /**
     * Generates a base name String as the acronym of the element's localname value.
     * @param element The element to which the Id attribute will be added.
     * @return The generated base name String.
     */
    private String _getBaseName(Element element) {
        // DOM returns a null local name for elements created with non-namespace methods such as
        // createElement, and a null name makes the acronym step throw.
        String localName = element.getLocalName();

        // For example, the local name "commandButton" gives the base name "cb".
        String base = AcronymGenerator.camelCaseToAcronym(localName);

        return base;
    }

    /**
     * Method calls another class that returns
     * a Set of Strings that hold the value of all the Id
     * attributes that have already been defined in this Document.
     * @return The collection of existing Id values.
     */
    private Set<String> _getExistingIdValuesInDocument() {

        return XmlUtils.getAllElementIdValuesInDocument(_document);
    }
}
