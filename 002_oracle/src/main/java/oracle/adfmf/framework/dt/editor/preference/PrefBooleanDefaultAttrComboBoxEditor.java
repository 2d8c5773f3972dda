/*
 * Offers a combo box for a boolean attribute with three entries: a default entry, "false" and
 * "true". The combo box is shown only when the parent preference tree has this attribute's element
 * selected. Choosing the default entry stores an empty value. Any stored value other than "true"
 * or "false" is shown as the default entry.
 */
package oracle.adfmf.framework.dt.editor.preference;

import java.beans.PropertyEditor;

import javax.swing.JComboBox;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlComboBoxEditor;

public class PrefBooleanDefaultAttrComboBoxEditor extends AbstractXmlComboBoxEditor<String> {
    public PrefBooleanDefaultAttrComboBoxEditor(PropertyEditor propertyEditor) {
        super(propertyEditor);
    }

    @Override
    public void addItems() {
        getComboBoxModel().asList().add(DEFAULT_FALSE);
        getComboBoxModel().asList().add("false");
        getComboBoxModel().asList().add("true");
    }

    /**
     * Enabled method implemented to deal with visibility of this editor.
     * @param enabled enable state
     * @return This property editor
     */
    public XmlComponentPropertyEditor setEnabled(boolean enabled) {
        PrefXmlTreePropertyEditor parentTreeEditor = (PrefXmlTreePropertyEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
        String currentType = parentTreeEditor.getCurrentType();
        // The editor is visible only when its attribute's element name equals the local name of
        // the node selected in the tree.
        Boolean visible = this.getXmlComponentModel().getXmlKey().getElementQName().getName().equals(currentType);
        PreferencePanelHelper.setComponentVisible(getXmlComponent(), visible);
        return super.setEnabled(enabled);
    }

    public void updatePropertyValueFromXmlComponent() {
        JComboBox combo = this.getComboBox();
        // The default entry is written as an empty value instead of its display text, so the label
        // itself never reaches the attribute.
        if (combo.getSelectedItem() != null && DEFAULT_FALSE.equals(combo.getSelectedItem())) {
            setValue("");
        } else {
            super.updatePropertyValueFromXmlComponent();
        }
    }

    public void updateXmlComponentFromPropertyValue() {
        // A stored value of "" or "yes", for example, fails both checks, so the default entry is
        // selected.
        if ("true".equals(getAsText()) || "false".equals(getAsText())) {
            super.updateXmlComponentFromPropertyValue();
        } else {

            getComboBox().setSelectedItem(DEFAULT_FALSE);
        }
    }

    private static final String DEFAULT_FALSE = "<default> (false)";
}
