/*
 * Supplies value suggestions for a popup id attribute: getAttributeValueItems asks AMXUtils for
 * every popup id of the current project and wraps each in a value item, keeping the order
 * returned. Because isConstrainedToEnumeration returns false, the attribute is not restricted to
 * these ids.
 */
package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 * Attribute value provider offering all popup ids of the project.
 */
public class PopupIdAttributeValueProvider
        extends AmxDefaultAttributeValueProvider
{

    @Override
    public List<AttributeValueItem> getAttributeValueItems()
    {
        List<AttributeValueItem> attributeValueItems = new ArrayList<AttributeValueItem>();

        JDevXmlContext xmlContext = getJDevXmlContext();
        List<String> popupIds = AMXUtils.getAllPopupIds(xmlContext, xmlContext.getProject());
        for (int i = 0; i < popupIds.size(); i++)
        {
            attributeValueItems.add(new DefaultAttributeValueItem(popupIds.get(i)));
        }
        // Returned read-only, so callers cannot change the list; no ids gives an empty list.
        return Collections.unmodifiableList(attributeValueItems);
    }

    @Override
    public boolean isConstrainedToEnumeration()
    {
        return false;
    }


}
