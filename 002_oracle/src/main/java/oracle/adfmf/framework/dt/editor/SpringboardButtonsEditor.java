/*
 * Maps a "true"/"false" attribute onto three radio buttons and coordinates the editors that depend
 * on it. The value "true" selects Default or Custom; it selects Custom when the document already
 * holds a springboard feature reference element. Any other value selects None. A user click writes
 * "true" or "false" back, tells the peer feature reference editor whether Custom is chosen, and
 * enables the child editors unless None was chosen. Child and peer wrappers must be registered
 * before a click for these effects to reach them.
 */
package oracle.adfmf.framework.dt.editor;

import com.sun.beans.editors.StringEditor;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

import org.w3c.dom.Document;

/**
 * Editor of the springboard's enabled attribute as three radio buttons: None (no springboard),
 * Default (the default springboard) and Custom (a feature chosen as springboard, edited by the
 * peer feature reference editor). Child editors are enabled unless None is selected.
 */
public class SpringboardButtonsEditor extends AbstractXmlPropertyEditorDecorator<String> {

    public SpringboardButtonsEditor() {
        super(new StringEditor());
    }

    @Override
    public Component getXmlComponent() {
        if (_panel == null) {
            _panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            _panel.setBorder(BorderFactory.createEmptyBorder(1, 0, 2, 0));
            _panel.add(new JLabel(EditorMetadataMethods.get("SB_LABEL")));
            // One group keeps the three buttons mutually exclusive.
            ButtonGroup group = new ButtonGroup();
            _bNone = _newButton("NONE", group);
            _bDefault = _newButton("DEFAULT", group);
            _bCustom = _newButton("CUSTOM", group);
        }
        updateXmlComponentFromPropertyValue();
        return _panel;
    }

    @Override
    public void updateXmlComponentFromPropertyValue() {
        if (_panel == null) {
            return;
        }
        // Any text other than exactly "true", including null, counts as disabled and selects None.
        boolean enabled = "true".equals(getAsText());
        // Custom is not stored in the attribute; it is derived from whether a springboard
        // reference element exists. For example, "true" with one such element gives Custom, and
        // "true" with none gives Default.
        _customSelected = enabled && _hasSpringboardFeatureReference();
        JRadioButton selected = !enabled ? _bNone : (_customSelected ? _bCustom : _bDefault);
        // The flag makes ButtonListener ignore the selection made here, so a refresh from the
        // model neither writes back to the model nor notifies the peer.
        _setSelectedCalled = true;
        selected.setSelected(true);
        _setSelectedCalled = false;
        // Only the children follow a refresh; the peer editor is told of the Custom choice only on
        // a user click.
        _enableChildren(enabled);
    }

    @Override
    public void updatePropertyValueFromXmlComponent() {
        // Default and Custom both store "true"; the choice between them lives in the reference
        // element, not in this attribute.
        setValue(_bNone.isSelected() ? "false" : "true");
    }

    /**
     * @return true while the Custom button is selected
     */
    public boolean isCustomButtonSelected() {
        // Set on each refresh from the document and on each user click.
        return _customSelected;
    }

    public void addChildWrapper(XmlComponentWrapper wrapper) {
        // Wrappers are kept in the order added and are enabled or disabled together; only those
        // whose editor implements ChildPropertyEditor are affected.
        _childWrapperList.add(wrapper);
    }

    public SpringboardButtonsEditor setPeerComponentWrapper(XmlComponentWrapper wrapper) {
        _peerComponentWrapper = wrapper;
        return this;
    }

    @Override
    public XmlComponentPropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_panel != null) {
            _bNone.setEnabled(enabled);
            _bDefault.setEnabled(enabled);
            _bCustom.setEnabled(enabled);
        }
        return this;
    }

    /**
     * The label text comes from the editor metadata under the given key; buttons are added to the
     * left-aligned panel in call order, after the label.
     */
    private JRadioButton _newButton(String textKey, ButtonGroup group) {
        JRadioButton button = new JRadioButton(EditorMetadataMethods.get(textKey));
        button.addItemListener(new ButtonListener());
        group.add(button);
        _panel.add(button);
        return button;
    }

    private boolean _hasSpringboardFeatureReference() {
        Document document = getXmlComponentModel().getView().getDocument();
        // Counts springboard reference elements in the framework namespace anywhere in the
        // document; no document counts as none.
        return document != null &&
            document.getElementsByTagNameNS(FrameworkXmlEditorConstants.NAMESPACE,
                                            FrameworkXmlEditorConstants.SRPINGBOARDREF_ELEMENT).getLength() > 0;
    }

    private void _enableChildren(boolean enabled) {
        for (XmlComponentWrapper wrapper : _childWrapperList) {
            XmlComponentPropertyEditor editor = wrapper.getPropertyEditor();
            if (editor instanceof ChildPropertyEditor) {
                ((ChildPropertyEditor)editor).enabledByParent(enabled);
            }
        }
    }

    private final class ButtonListener implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            // Deselection events and events caused by a refresh are ignored, so each click acts
            // once, for the newly selected button.
            if (_setSelectedCalled || event.getStateChange() != ItemEvent.SELECTED) {
                return;
            }
            _customSelected = (event.getSource() == _bCustom);
            // The new selection is pushed to the model before the peer and the children are
            // updated.
            getXmlComponentWrapper().updateModelFromXmlComponent();
            // The peer feature reference editor is enabled only for Custom; a peer editor of any
            // other type is left alone.
            if (_peerComponentWrapper != null &&
                _peerComponentWrapper.getPropertyEditor() instanceof SpringboardFeatureRefPropertyEditor) {
                ((SpringboardFeatureRefPropertyEditor)_peerComponentWrapper.getPropertyEditor())
                    .setEnabledByPeerComponent(_customSelected);
            }
            // The children follow the clicked button directly: Default and Custom enable them, and
            // None disables them.
            _enableChildren(event.getSource() != _bNone);
        }
    }

    private JPanel _panel;
    private JRadioButton _bNone;
    private JRadioButton _bDefault;
    private JRadioButton _bCustom;
    private boolean _customSelected = false;
    /**
     * True only during the programmatic setSelected call in updateXmlComponentFromPropertyValue.
     */
    private boolean _setSelectedCalled = false;
    private XmlComponentWrapper _peerComponentWrapper;
    private final List<XmlComponentWrapper> _childWrapperList = new ArrayList<XmlComponentWrapper>();
}
