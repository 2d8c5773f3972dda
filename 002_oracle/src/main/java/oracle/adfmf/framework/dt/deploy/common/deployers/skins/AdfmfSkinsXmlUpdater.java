package oracle.adfmf.framework.dt.deploy.common.deployers.skins;

import java.net.URL;

import oracle.adfmf.amx.skins.ADFMobileSkins;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdfmfSkinsXmlUpdater {

    public static AdfmfSkinsXmlUpdater newInstance(final ADFMobileSkins adfSkins, final URL adfmfSkinsXmlUrl) {

        // Both arguments are required, so a missing one is rejected here rather than failing later
        // inside update().
        if ((null == adfSkins) || (null == adfmfSkinsXmlUrl)) {
            throw new IllegalArgumentException();
        }

        return new AdfmfSkinsXmlUpdater(adfSkins, adfmfSkinsXmlUrl);
    }

    public void update() throws DeployException {

        // Any failure while loading, editing or writing is wrapped in a DeployException. The file
        // is written only after the DOM edit succeeds, and it is rewritten even when the <skin>
        // entry already existed.
        try {
            // Load the application's adfmf-skins.xml file
            Document adfmfSkinsDoc = XmlUtils.getXmlDom(_adfmfSkinsXmlUrl);

            // Retrieve the existing <skin> element for the configured skin.
            // If the adfmf-skins.xml file does not contain a skin, then create
            // it.
            _findOrCreateSkinElement(adfmfSkinsDoc);

            // write the adfmfSkinsDoc DOM back out to the adfmf-skins.xml file
            FileUtils.writeXmlFile(adfmfSkinsDoc, _adfmfSkinsXmlUrl);
        } catch (Exception ex) {
            throw new DeployException(ex);
        }
    }

    /**
     * Find the <skin> element for the configured skin. If a <skin> element does
     * not exist for the configured skin, then create it.
     *
     * @param adfmfSkinsDoc the adfmf-skins.xml Document to search and update.
     * @return the found or newly created <skin> Element
     */
    private Element _findOrCreateSkinElement(Document adfmfSkinsDoc) {
        Element skinElement = _getSkinElement(adfmfSkinsDoc);

        if (null == skinElement) {
            skinElement = _createSkinElement(adfmfSkinsDoc);
        }

        return skinElement;
    }

    /**
     * Construct a new <skin> Element for the supplied Document containing the
     * <code>family</code> and <code>id</code> elements
     *
     * @param xmlDoc the Document to create the element for
     * @param familyElem the family Element to append to the skin
     * @param idElem the id Element to append to the skin
     * @return the newly created <skin> Element
     */
    private Element _createSkinElement(Document xmlDoc, Element familyElem, Element idElem) {
        // The same namespace string appears in every element lookup below. Changing it here alone
        // would stop existing entries from being found.
        Element skinElem = xmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf/skin", "skin");
        skinElem.appendChild(familyElem);
        skinElem.appendChild(idElem);
        return skinElem;
    }

    /**
     * Construct a new <code>skin</code> Element for the supplied Document
     * containing the <code>family</code> and <code>id</code> elements, and
     * insert it into the document.
     *
     * @param xmlDocument the adfmf-skins.xml Document to update.
     *
     * @return the newly created <skin> Element
     */
    private Element _createSkinElement(Document xmlDocument) {

        // Construct <skin> and its two child elements, one at a time.
        Element familyElem = _createFamilyElement(xmlDocument);
        // <id> and <family> both carry the skin family text. _getSkinElement matches on <id>, so
        // an entry created here is found on the next run and not added twice.
        Element idElem = _createIdElement(xmlDocument);
        Element skinElem = _createSkinElement(xmlDocument, familyElem, idElem);

        // finally insert the newly created <skin> Element in the the document
        // before any <skin-addition> elements.
        Element docElem = xmlDocument.getDocumentElement();
        NodeList skinAdditions = _getSkinAdditionList(docElem);
        int additionsCount = skinAdditions != null ? skinAdditions.getLength() : 0;

        // The new <skin> goes before the first <skin-addition> so that skins stay ahead of
        // additions in document order. With no additions, it is appended at the end.
        if (additionsCount > 0) {
            docElem.insertBefore(skinElem, skinAdditions.item(0));
        } else {
            docElem.appendChild(skinElem);
        }

        return skinElem;
    }

    /**
     * Construct a new <id> Element for the supplied Document containing the
     * skin-family.
     *
     * @param xmlDoc the Document to create the element for
     * @return the newly created <id> Element
     */
    private Element _createIdElement(Document xmlDoc) {
        Element idElem = xmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf/skin", "id");
        String skinFamily = _adfSkins.getSkinFamily();
        idElem.setTextContent(skinFamily);
        return idElem;
    }

    /**
     * Construct a new <family> Element for the supplied Document containing the
     * skin-family.
     *
     * @param xmlDoc the Document to create the element for
     * @return the newly created <family> Element
     */
    private Element _createFamilyElement(Document xmlDoc) {
        Element familyElem = xmlDoc.createElementNS("http://xmlns.oracle.com/adf/mf/skin", "family");
        String skinFamily = _adfSkins.getSkinFamily();
        familyElem.setTextContent(skinFamily);
        return familyElem;
    }

    /**
     * Retrieve the existing <skin> element for the configured skin in the
     * supplied adfmf-skins.xml document, or <code>null</code> if one does not
     * exist.
     *
     * @return the retrieved <skin> Element or <code>null</code>.
     */
    private Element _getSkinElement(Document adfmfSkinsDoc) {
        Element skinElement = null;

        // Get the skin family of our configured skin.
        final String configuredSkinFamily = _adfSkins.getSkinFamily();

        // Get a list of the skin elements
        Element docElem = adfmfSkinsDoc.getDocumentElement();
        // getElementsByTagNameNS searches all descendants in document order. If several entries
        // match, the first one wins.
        NodeList skins = _getSkinNodeList(docElem);
        int count = (skins != null) ? skins.getLength() : 0;

        // Iterate over all skin elements looking for one whose id matches
        // our configured skin family.
        for (int i = 0; i < count; i++) {
            Element currSkinElement = (Element)skins.item(i);

            // Get the currently processed skin's id
            NodeList idList = _getIdNodeList(currSkinElement);
            Element idElement = (Element)idList.item(0);
            String currSkinId = idElement.getTextContent();

            // Check for a match with our configured skin family
            if (currSkinId.equals(configuredSkinFamily)) {
                skinElement = currSkinElement;
                break;
            }
        }

        return skinElement;
    }

    /**
     * Return a list of the <code>skin-addition</code> elements present in the
     * supplied adfmf-skins.xml element.
     *
     * @param adfmfSkinsElem the xml doument <code>adfmf-skins</code> element.
     * @return the list of <code>skin-addition</code> elements, empty if none
     *         are present in the document.
     */
    private NodeList _getSkinAdditionList(Element adfmfSkinsElem) {
        return adfmfSkinsElem.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/skin", "skin-addition");
    }

    /**
     * Return a list of the <code>skin</code> elements present in the supplied
     * adfmf-skins.xml element.
     *
     * @param adfmfSkinsElem the xml doument <code>adfmf-skins</code> element.
     * @return the list of <code>skin</code> elements, empty if none are
     *         present in the document.
     */
    private NodeList _getSkinNodeList(Element adfmfSkinsElem) {
        return adfmfSkinsElem.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/skin", "skin");
    }

    /**
     * Return a list of the <code>id</code> elements present in the supplied
     * skin element.
     *
     * @param skinElem the xml doument <code>skin</code> element.
     * @return
     *         the list of <code>id</code> elements, empty if the <code>id</code>
     *         element is absent from the skin.
     */
    private NodeList _getIdNodeList(Element skinElem) {
        return skinElem.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/skin", "id");
    }

    private AdfmfSkinsXmlUpdater(final ADFMobileSkins adfSkins, final URL adfmfSkinsXmlUrl) {
        super();
        _adfmfSkinsXmlUrl = adfmfSkinsXmlUrl;
        _adfSkins = adfSkins;
    }

    private final URL _adfmfSkinsXmlUrl;
    private final ADFMobileSkins _adfSkins;
}
