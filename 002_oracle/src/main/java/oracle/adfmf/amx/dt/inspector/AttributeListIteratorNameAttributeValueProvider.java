/*
 * Offers the attribute-list names that an attributeListIterator's name attribute may take inside a
 * fragment definition. It walks up from the owner node's parent and adds each enclosing
 * attributeListIterator's name to a lookup key until it reaches fragmentDef. It then looks that
 * key up in the attribute and attribute-list info read from the current model's fragment component
 * and lists the child attribute-list names of the matching entry.
 */
package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.adfmf.amx.dt.editor.fragment.AttributeInfo;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provides attribute values for the AmxFragment "attributeListIterator" tags "name" attribute.  Each attribute
 * list child value of its parent element will be displayed.
 */
public class AttributeListIteratorNameAttributeValueProvider extends AmxDefaultAttributeValueProvider {

    /**
     * Override to supply values.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> validAttrNamesList = new ArrayList<AttributeValueItem>();
        AttributeInfo parentAttrInfo = null;
        
        Node parentNode = getContext().getOwnerNode().getParentNode();
        String currentAttribute = null;
        String key = "";
        // The walk also ends at the first ancestor that is not an Element, such as the document
        // node; in that case no "fragment" segment is added to the key.
        while (parentNode != null && parentNode instanceof Element) {
            if ("fragmentDef".equals(parentNode.getLocalName())) {
                key = AmxFragmentUtils.getChildKeyForAttributeInfoMap("fragment", key);
                break;
            } else if ("attributeListIterator".equals(parentNode.getLocalName())) {
                // DOM returns an empty string when the iterator has no name attribute, and that
                // empty name is still passed on as a key segment.
                currentAttribute = ((Element)parentNode).getAttributeNS(null, "name");
                key = AmxFragmentUtils.getChildKeyForAttributeInfoMap(currentAttribute, key);
            }
            parentNode = parentNode.getParentNode();
        }
        
   
        // A trailing "->" separator is removed from the key before the lookup.
        if (key.endsWith("->")) {
            key = key.substring(0, key.lastIndexOf("->"));
        }
        
        Node fragmentNode = AmxFragmentUtils.getFragmentComponentFromModel(getJDevXmlContext().getModel());

        Map<String,AttributeInfo> attrInfoMap = AmxFragmentUtils.getAttrAndAttrListInfoFromNode(fragmentNode);
        parentAttrInfo = attrInfoMap.get(key);
        
        // When the key has no entry, the returned list stays empty.
        if (parentAttrInfo != null) {
            List<String> attrNames = parentAttrInfo.getAllChildAttributeListNames();
            for (String attrtName:attrNames) {
                validAttrNamesList.add(new DefaultAttributeValueItem(attrtName));
            }
        }
        
        return validAttrNamesList;
    }
}
