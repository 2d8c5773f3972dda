/*
 * Edits the springboard slideout width as a text field with a units label, wrapping a plain string
 * editor. The field writes back to the model when it loses focus, and an empty entry removes the
 * value. Whether the field is enabled depends on three things: the flag given to setEnabled, the
 * parent flag set through enabledByParent, and whether the peer animation editor has the slide
 * animation selected. A missing peer counts as slide selected.
 */
package oracle.adfmf.framework.dt.editor;

import com.sun.beans.editors.StringEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

/**
 * Text field of the springboard slideout width in pixels. It is enabled only while the peer
 * animation editor has the slide animation selected.
 */
public class SlideoutWidthEditor extends AbstractXmlPropertyEditorDecorator<String>
    implements ChildPropertyEditor {

    public SlideoutWidthEditor() {
        super(new StringEditor());
    }

    /**
     * Returns this so that the call can be chained where the wrapper is set up.
     */
    public SlideoutWidthEditor setPeerComponentWrapper(XmlComponentWrapper animationWrapper) {
        _animationWrapper = animationWrapper;
        return this;
    }

    @Override
    public Component getXmlComponent() {
        if (_panel == null) {
            // The widgets are built on the first call only; every call then refreshes the field
            // from the property value.
            _textField = new JTextField(6);
            _textField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Edits reach the model only when focus leaves the field, not on each
                    // keystroke.
                    getXmlComponentWrapper().updateModelFromXmlComponent();
                }
            });
            _panel = new JPanel(new BorderLayout(4, 0));
            _panel.add(_textField, BorderLayout.CENTER);
            _panel.add(new JLabel(EditorMetadataMethods.get("SB_WIDTH_UNITS")), BorderLayout.EAST);
        }
        updateXmlComponentFromPropertyValue();
        return _panel;
    }

    @Override
    public void updateXmlComponentFromPropertyValue() {
        if (_textField != null) {
            String value = getAsText();
            // A null value shows as an empty field, matching how an empty field is written back as
            // null.
            _textField.setText(value == null ? "" : value);
            // The peer is asked on each refresh, so a change of animation takes effect the next
            // time the value is pushed to the field.
            _textField.setEnabled(_parentEnabled && _isSlideSelected());
        }
    }

    @Override
    public void updatePropertyValueFromXmlComponent() {
        String text = _textField.getText().trim();
        // Whitespace is trimmed, and a blank field sets null; for example, "  " clears the width
        // instead of storing spaces, and " 250 " stores "250".
        setValue(text.length() == 0 ? null : text);
    }

    @Override
    public XmlComponentPropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_textField != null) {
            _textField.setEnabled(enabled && _parentEnabled && _isSlideSelected());
        }
        return this;
    }

    @Override
    public void enabledByParent(boolean enabled) {
        // Remembered so that later refreshes keep the field disabled while the parent is off.
        _parentEnabled = enabled;
        setEnabled(enabled);
    }

    private boolean _isSlideSelected() {
        if (_animationWrapper != null &&
            _animationWrapper.getPropertyEditor() instanceof AnimationPropertyEditor) {
            return ((AnimationPropertyEditor)_animationWrapper.getPropertyEditor()).isSlideSelected();
        }
        // With no peer, or with a peer editor of another type, the slide condition never disables
        // the field.
        return true;
    }

    private JPanel _panel;
    private JTextField _textField;
    private boolean _parentEnabled = true;
    private XmlComponentWrapper _animationWrapper;
}
