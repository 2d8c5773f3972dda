package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.amx.dt.editor.fragment.AttributeInfo;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * Provides attribute values for the AmxFragment "attribute" tags "name" attribute.  Each attribute
 * value of its parent element will be displayed.
 */
public class AttributeNameAttributeValueProvider extends BaseFragmentChildAttrNameValueProvider {

    /**
     * Override to supply values.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> validAttrNamesList = new ArrayList<AttributeValueItem>();
        // This is null when the src cannot be resolved to a valid fragment, which leaves the list
        // empty.
        AttributeInfo parentAttrInfo = getParentInfo();
        
        if (parentAttrInfo != null) {
            // Only plain attribute names are offered; list names come from
            // AttributeListNameAttributeValueProvider.
            List<String> attrNames = parentAttrInfo.getAllChildAttributeNames();
            for (String attrtName:attrNames) {
                validAttrNamesList.add(new DefaultAttributeValueItem(attrtName));
            }
        }
        
        
        return validAttrNamesList;
    }
}
