package oracle.adfmf.common.util;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class ELUtils {
    
    private ELUtils() {
    }

    /**
     * Retrieves the properties that are referenced in EL expressions for XML node attributes. For example, if the attribute's value
     * is "#{bindings.taskEOIterator.test}", then getAttributeELValueFirstProperties will return "bindings" as it is the first property
     * in "bindings.taskEOIterator.test".
     *  
     * @param node The XML node to search EL expressions among its attributes
     * @return All the properties that are part of an EL expression
     */
    public static Set<String> getAttributeELValueFirstProperties(Node node) {
        // A node without attributes gives an empty set.
        Set<String> possibleBundleVars = new HashSet<String>();
        
        NamedNodeMap attrs = node.getAttributes();

        if (attrs != null) {
            Attr attr = null;

            for (int i = 0; i < attrs.getLength(); i++) {
                attr = (Attr)attrs.item(i);
                String value = attr.getValue();
                
                // Only deferred "#{...}" values count. Attributes holding other text are ignored.
                if (oracle.jdeveloper.el.ELUtils.isDeferredExpression(value)) {
                    String firstProperty = _getELValueFirstProperty(value);
                    
                    if (firstProperty != null && !firstProperty.isEmpty()) {
                        possibleBundleVars.add(firstProperty);
                    }                        
                }
            }
        }
        
        return possibleBundleVars;
    }

    /**
     * Extracts first property of an EL expression. For example, "#{bindings.employees.invokeAction.doDML}" would result in getting
     * back the "bindings" string (which is the first property)
     * @param value The EL expression text
     * @return The first property extracted from an EL expression
     */
    private static String _getELValueFirstProperty(String value) {
        // Text before the first "#{" is skipped, and only that first expression is read.
        // "#{bindings.x.y}" gives "bindings", while "#{foo}" gives null because there is no dot.
        String elString = value.substring(value.indexOf("#{") + 2);
        int lastIndex = elString.indexOf(".");        
        
        if (lastIndex > 0) {
            return elString.substring(0, lastIndex);
        }
        
        return null;
    }
}
