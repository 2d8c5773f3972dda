package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * Provides attribute values for an AMX popup id attribute.
 * Each enumerated value is a popup id found in the current xml context.
 */
public class ExposedPopupIdAttributeValueProvider extends AmxDefaultAttributeValueProvider {

    /**
     * Override to supply values.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> attributeValueItems = new ArrayList<AttributeValueItem>();
        JDevXmlContext xmlContext = getJDevXmlContext();
        
        // Ids are listed in the order returned for the current XML context.
        List<String> popupIds = AMXUtils.getPopupIds(xmlContext);
        for (int i = 0; i < popupIds.size(); i++) {
            attributeValueItems.add(new DefaultAttributeValueItem(popupIds.get(i)));
        }
        
        // Callers get a read-only list.
        return Collections.unmodifiableList(attributeValueItems);
    }
    
    /**
     * Check if this context uses an enumeration
     * 
     * @return boolean true if the context uses an enumeration
     */
    @Override
    public boolean isConstrainedToEnumeration() {
        // Values are only suggestions, so an id not found in this context can still be entered.
        return false;
    }
}
