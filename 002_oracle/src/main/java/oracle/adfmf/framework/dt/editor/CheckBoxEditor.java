/*
 * A check box editor for a boolean attribute. When a custom label is given, it is written onto the
 * button each time the component is fetched. It enables and disables itself when its parent editor
 * asks.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Component;

import javax.swing.AbstractButton;

import oracle.bali.xml.gui.swing.xmlComponent.XmlCheckBoxEditor;

/**
 * Check box editor for a boolean attribute, optionally showing a custom label instead of the
 * attribute's display name. It follows a parent editor's enabled state.
 */
public class CheckBoxEditor extends XmlCheckBoxEditor implements ChildPropertyEditor {

    public CheckBoxEditor() {
        // Passing null keeps the default label.
        this(null);
    }

    /**
     * @param customLabel the text shown next to the check box; null keeps the default label
     */
    public CheckBoxEditor(String customLabel) {
        super();
        _label = customLabel;
    }

    @Override
    public Component getXmlComponent() {
        Component component = super.getXmlComponent();
        // The label is applied only when the component is an AbstractButton. It is set again on
        // every call, so a reset by the superclass does not keep it.
        if (_label != null && component instanceof AbstractButton) {
            ((AbstractButton)component).setText(_label);
        }
        return component;
    }

    @Override
    public void enabledByParent(boolean enabled) {
        // Only this editor's enabled state changes.
        setEnabled(enabled);
    }

    private final String _label;
}
