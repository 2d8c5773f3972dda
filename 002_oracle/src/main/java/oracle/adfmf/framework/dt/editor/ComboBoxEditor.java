package oracle.adfmf.framework.dt.editor;

import com.sun.beans.editors.StringEditor;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlComboBoxEditor;

/**
 * Base combo box editor that fills its items when the popup opens.
 */
public abstract class ComboBoxEditor extends AbstractXmlComboBoxEditor<String> {

    public ComboBoxEditor() {
        // Values are edited as plain strings.
        super(new StringEditor());
    }

    /*
   * add a listener that refreshes the items whenever the popup opens
   */
    @Override
    public Component getXmlComponent() {
        JComboBox comboBox = (JComboBox)super.getXmlComponent();
        comboBox.addPopupMenuListener(new PopupMenuListener() {
                @Override
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    // Items are rebuilt just before the list opens, so they reflect the current
                    // model.
                    addItems();
                }

                @Override
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                }

                @Override
                public void popupMenuCanceled(PopupMenuEvent e) {                    
                }
            });
        return comboBox;
    }

    /*
   * Whenever user selects a value from the drop down, that value is set in the xml model
   * This method is called with the value associated with the selected value
   */
    @Override
    public void updatePropertyValueFromXmlComponent() {
        String value = (String)getComboBox().getSelectedItem();
        // Choosing the default entry writes an empty value, so the default display text is never
        // stored in the XML.
        if (value != null && value.equals(getDefaultValue())) {
            setValue("");
        } else {
            super.updatePropertyValueFromXmlComponent();
        }
    }

    /*
   * Updates the combo box selection from the property value;
   * an empty value selects the default
   */
    @Override
    public void updateXmlComponentFromPropertyValue() {
        String value = getAsText();
        // This is the reverse of the rule above: a null or empty value shows the default entry.
        if (value == null || "".equals(value)) {
            getComboBox().setSelectedItem(getDefaultValue());
        } else {
            super.updateXmlComponentFromPropertyValue();
        }
    }

    /**
     * Empty by default; subclasses return a placeholder entry to show for an unset value.
     */
    protected String getDefaultValue() {
        return "";
    }
}
