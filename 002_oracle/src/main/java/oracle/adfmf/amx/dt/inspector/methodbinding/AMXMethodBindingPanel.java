/*
 * Exposes the faces method binding panel with an element-first argument order. It passes the same
 * four values to the superclass constructor in that class's order.
 */
package oracle.adfmf.amx.dt.inspector.methodbinding;

import oracle.ide.Context;
import oracle.jdeveloper.webapp.faces.FacesMethodBindingPanel;
import oracle.jdevimpl.webapp.faces.backingfile.MethodBinding;

import org.w3c.dom.Element;

/**
 * The method binding panel of an AMX attribute (action, actionListener, ...): the faces panel
 * on the element's property.
 */
public class AMXMethodBindingPanel extends FacesMethodBindingPanel {
    public AMXMethodBindingPanel(Element element, String propertyName, Context context,
                                 MethodBinding initialValue) {
        super(context, element, propertyName, initialValue);
    }

    private static final long serialVersionUID = 1L;
}
