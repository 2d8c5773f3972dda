/*
 * Gives an element an id attribute, implemented over the DOM or an XML model.
 */
package oracle.adfmf.common.util.xml.id;

import org.w3c.dom.Element;

public interface IdAttributeAdder {

    public void addIdAttributeToElement(
        Element element);
}
