package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.amx.dt.editor.fragment.AttributeInfo;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * Provides attribute values for the AmxFragment "attributeList" tags "name" attribute.  Each attribute
 * list child value of its parent element will be displayed.
 */
public class AttributeListNameAttributeValueProvider extends BaseFragmentChildAttrNameValueProvider {

    /**
     * Override to supply values.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> validAttrNamesList = new ArrayList<AttributeValueItem>();
        // This is null when the enclosing fragment's src is missing, blank, an EL expression or
        // not a valid fragment; the list is then empty.
        AttributeInfo parentAttrInfo = getParentInfo();       

        if (parentAttrInfo != null) {
            // Only attribute list names are offered here; plain attribute names come from
            // AttributeNameAttributeValueProvider.
            List<String> attrNames = parentAttrInfo.getAllChildAttributeListNames();
            for (String attrtName:attrNames) {
                validAttrNamesList.add(new DefaultAttributeValueItem(attrtName));
            }
        }
        
        return validAttrNamesList;
    }
}
