/*
 * Marks a feature's id attribute as an index declaration, so that dependency tracking can match
 * feature id references to it by value. The start and end offsets place the declaration within the
 * attribute value.
 */
package oracle.adfmf.framework.dt.editor.feature;

import oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;

import org.w3c.dom.Node;

/**
 * Declaration of a Mobile Feature Id: the id attribute of a feature element. Feature id
 * references (FeatureIdReference) resolve to it when their value equals its value.
 */
public class FeatureIdDeclaration extends XmlIndexDeclaration {

    /**
     * @param xmlContext XML context
     * @param node the id attribute
     * @param start start offset within the value where the declaration is located
     * @param end end offset within the value where the declaration is located
     */
    public FeatureIdDeclaration(final XmlContext xmlContext, final Node node, final int start, final int end) {
        super(xmlContext, node, start, end);
    }

    /**
     * The feature id that references must have to refer to this declaration.
     */
    public String getReferenceValue(DependencyContext context) {
        // The attribute's own value is returned unchanged as the match key; for id="nav",
        // references must carry "nav".
        return getValue(context);
    }
}
