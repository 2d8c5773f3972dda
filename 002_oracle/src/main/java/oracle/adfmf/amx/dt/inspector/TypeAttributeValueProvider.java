/*
 * Suggests values for a type attribute by combining a fixed set of gesture names with names taken
 * from the parent element's grammar. Each attribute the parent's grammar definition declares whose
 * name ends in Listener contributes the text before Listener, so valueChangeListener adds
 * valueChange. The gesture names come first, followed by the listener-derived names in the order
 * the grammar gives them. isConstrainedToEnumeration returns false, so the suggestions do not
 * restrict the value.
 */
package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Node;

/**
 * Provides possible values for the "type" attribute.
 */
public final class TypeAttributeValueProvider
        extends AmxDefaultAttributeValueProvider
{
    /**
     * Built once in the static initializer and shared; each call copies it into a new list, so
     * appending listener types never alters it.
     */
    private static final List<AttributeValueItem> _gestureValues;

    static
    {
        List<AttributeValueItem> gestureValueList =
            new ArrayList<AttributeValueItem>();
        
        gestureValueList.add(new DefaultAttributeValueItem("swipeRight"));
        gestureValueList.add(new DefaultAttributeValueItem("swipeLeft"));
        gestureValueList.add(new DefaultAttributeValueItem("tapHold"));
        gestureValueList.add(new DefaultAttributeValueItem("swipeUp"));
        gestureValueList.add(new DefaultAttributeValueItem("swipeDown"));
        gestureValueList.add(new DefaultAttributeValueItem("swipeStart"));
        gestureValueList.add(new DefaultAttributeValueItem("swipeEnd"));
        
        _gestureValues = Collections.unmodifiableList(gestureValueList);
    }

    /**
     * Returns the gesture types plus the types derived from the parent's
     * *Listener attributes.
     * 
     * @return the available type values.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<AttributeValueItem> getAttributeValueItems()
    {
        XmlModel model = getJDevXmlContext().getModel();
        XmlMetadataResolver xmlResolver = model.getXmlMetadataResolver();
        
        // first, set the list to the gesture types because those are always
        // availalbe
        List<AttributeValueItem> typeValueList =
            new ArrayList<AttributeValueItem>(_gestureValues);
        
        // The parent, not the owner node, is the element whose listener attributes define extra
        // types; a node without a parent gets only the gesture names.
        final Node parent =
            getContext().getOwnerNode().getParentNode();
        
        if (parent != null)
        {
            List<String> listenerList = _getListeners(parent, xmlResolver);
            for (String listenerAttr : listenerList)
            {
                // indexOf takes the first occurrence of Listener, which exists because
                // _getListeners keeps only names ending with it; a name that is just Listener
                // yields an empty type.
                String type =
                    listenerAttr.substring(0, listenerAttr.indexOf("Listener"));
                typeValueList.add(new DefaultAttributeValueItem(type));
            }
        }
        
        return Collections.unmodifiableList(typeValueList);
    }

    @Override
    public boolean isConstrainedToEnumeration()
    {
        return false;
    }

    /**
     * Retrieves defined *Listener attributes of any given element.
     * @param node
     * @param xmlResolver
     * @return 
     */
    @SuppressWarnings("unchecked")
    private List<String> _getListeners(Node node,
                                       XmlMetadataResolver xmlResolver)
    {
        List<String> listenerList = new ArrayList<String>();
        
        // Only element nodes are matched to a grammar definition; any other node type, or an
        // element the resolver maps to no ElementDef, yields an empty list.
        if (Node.ELEMENT_NODE == node.getNodeType())
        {
            ElementDef elemDef =
                (ElementDef)xmlResolver.getGrammarComponent(node);
            
            if (elemDef != null)
            {
                Collection<AttributeDef> attrDefCollection =
                    (Collection<AttributeDef>)elemDef.getAttributeDefs();
                for (AttributeDef attrDef : attrDefCollection)
                {
                    String attrName = attrDef.getName();
                    // The test reads declared attribute definitions, not attributes set on the
                    // node, so every listener the grammar allows counts even when unused.
                    if (attrName.endsWith("Listener"))
                    {
                        listenerList.add(attrName);
                    }
                }
            }
        }
        
        return Collections.unmodifiableList(listenerList);
    }

}
