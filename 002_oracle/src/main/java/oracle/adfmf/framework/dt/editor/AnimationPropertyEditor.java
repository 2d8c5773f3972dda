/*
 * A combo box editor offering only the "none" and "slideright" animations, with "none" as the
 * default. It holds an optional wrapper for the slideout width editor. Each time its value is
 * reloaded from the XML, or its parent enables or disables it, it asks that wrapper to refresh.
 * The width editor can then check isSlideSelected.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

/**
 * Combo box of the springboard animation (none or slideright). The slideout width only applies to
 * the slide animation, so its editor is refreshed whenever the animation changes.
 */
public class AnimationPropertyEditor extends ComboBoxEditor implements ChildPropertyEditor {

    @Override
    public void addItems() {
        // The selection is saved first because clearing the model drops it. The saved value is put
        // back after the two entries are re-added.
        Object selected = getComboBox().getSelectedItem();
        getComboBoxModel().removeAll();
        getComboBoxModel().addElement(FrameworkXmlEditorConstants.ANIMATION_NONE_VALUE);
        getComboBoxModel().addElement(FrameworkXmlEditorConstants.ANIMATION_SLIDERIGHT_VALUE);
        getComboBox().setSelectedItem(selected);
    }

    @Override
    public void updatePropertyValueFromXmlComponent() {
        super.updatePropertyValueFromXmlComponent();
        // The wrapper stays null until setSlideoutWidthComponentWrapper is called; until then
        // nothing else is refreshed.
        if (_slideoutWidthWrapper != null) {
            _slideoutWidthWrapper.updateXmlComponentFromModel();
        }
    }

    /**
     * Returns this, so the wrapper can be set in the same expression that creates the editor.
     */
    public AnimationPropertyEditor setSlideoutWidthComponentWrapper(XmlComponentWrapper wrapper) {
        _slideoutWidthWrapper = wrapper;
        return this;
    }

    /**
     * @return true if the selected animation is the slide animation
     */
    public boolean isSlideSelected() {
        // Compares the editor's text with the slideright value; "none", or any other text, gives
        // false.
        return FrameworkXmlEditorConstants.ANIMATION_SLIDERIGHT_VALUE.equals(getAsText());
    }

    @Override
    public void enabledByParent(boolean enabled) {
        // The width editor is refreshed here too, so it sees this editor's new enabled state.
        setEnabled(enabled);
        if (_slideoutWidthWrapper != null) {
            _slideoutWidthWrapper.updateXmlComponentFromModel();
        }
    }

    @Override
    protected String getDefaultValue() {
        return FrameworkXmlEditorConstants.ANIMATION_NONE_VALUE;
    }

    private XmlComponentWrapper _slideoutWidthWrapper;
}
