/*
 * Shows a string attribute whose grammar type lists its allowed values as one row of radio
 * buttons, and keeps the button selection and the property value in step. getXmlComponent builds
 * the panel once from the attribute definition, filling two index-aligned lists of buttons and
 * values, and then copies the current value into the buttons. A user's choice reaches the model
 * through ButtonListener. Selections made by this code pass through CustomRadioButton, which
 * raises a shared flag so that the listener ignores them.
 */
package oracle.adfmf.framework.dt.editor;

import com.sun.beans.editors.StringEditor;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.util.AttributeValueUtils;
import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Property editor for single-select enumerations.  Renders the options as a set of radio buttons.
 */
public class RadioButtonsEditor extends AbstractXmlPropertyEditorDecorator<String> {

  /**
   * Plain string handling goes to the decorated StringEditor; this class supplies only the radio
   * button view.
   */
  public RadioButtonsEditor() {
    super(new StringEditor());
  }

  public Component getXmlComponent() {
    // The panel and buttons are built only on the first call; later calls reuse them and just
    // resync the selection.
    if (_panel == null) {
      _panel = new JPanel();
      _panel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
      _panel.setBorder(BorderFactory.createEmptyBorder(1, 0, 2, 0));

      _group = new ButtonGroup();
      XmlComponentModel model = getXmlComponentModel();
      XmlKey path = model.getXmlKey();
      GrammarComponent component = model.getXmlMetadataResolver().getGrammarComponent(path);
      AttributeDef attributeDef = null;
      // Buttons are created only when the key resolves to an AttributeDef; any other grammar
      // component leaves an empty panel and empty lists.
      if (component instanceof AttributeDef) {
        attributeDef = (AttributeDef)component;
        Set<String> enumValues = AttributeValueUtils.getAttributeValues(attributeDef .getType());
        _defaultValue = attributeDef.getDefaultValue();
          // There is one button for each allowed value, in the Set's iteration order. Index i of
          // _buttonList and _valueList always refers to the same option, which both update methods
          // depend on. The label comes from getDisplayValue while the stored value stays raw.
          for (String val : enumValues){
            JRadioButton button = new CustomRadioButton();
            button.setMargin(new Insets(0, 0, 0, 0));
            button.setText( EditorMetadataMethods.getDisplayValue(val));
            _buttonList.add(button);
            _valueList.add( val);
            _panel.add(button);

            button.addItemListener(new ButtonListener());

            // Putting every button into one ButtonGroup keeps at most one of them selected.
            _group.add(button);
          }
      }
    }
    updateXmlComponentFromPropertyValue();
    return _panel;
  }

  @Override
  public void updateXmlComponentFromPropertyValue() {
    String value = (String) getValue();
    // A null or blank value falls back to the attribute default: the value "  " with a default of
    // "left" selects the button whose raw value is left. If nothing matches, the current selection
    // is left as it is.
    if (value == null || value.trim().length() == 0){
      value = _defaultValue;
    }
    for (int i = 0; i < _valueList.size(); i++) {
        if (value != null && value.equals(_valueList.get(i))) {
            // This call goes through CustomRadioButton.setSelected, so the item event it causes is
            // not sent back to the model.
            _buttonList.get(i).setSelected(true);
            break;
        }
    }

  }


  public void updatePropertyValueFromXmlComponent() {
    // Writes the raw value of the first selected button; when no button is selected, setValue is
    // never called and the property keeps its old value.
    for (int i = 0; i < _buttonList.size(); i++) {
        if (_buttonList.get(i).isSelected()) {
            setValue(_valueList.get(i));
            break;
        }
      }

  }

  /**
   * add child focus listener to all the JRadioButtons
   * */
  public void addChildFocusListener(FocusListener focusListener){
    // Only buttons already built by getXmlComponent get the listener; calling this earlier adds it
    // to none.
    for(JRadioButton button: _buttonList){
      button.addFocusListener(focusListener);
    }
  }

  /**
   * remove child focus listener from all the JRadioButtons
   * */
  public void removeChildFocusListener(FocusListener focusListener){
    for(JRadioButton button: _buttonList){
      button.removeFocusListener(focusListener);
    }
  }
  
  public XmlComponentPropertyEditor setEnabled(boolean enabled){
    // The enabled state goes to the decorated editor and to the buttons that exist at this moment.
    super.setEnabled(enabled);
    for(JRadioButton button: _buttonList){
      button.setEnabled(enabled);
    }
    return this;
  }



  /** A utility class to update the model when the user toggles the selection of a button.
   */
  private final class ButtonListener
      implements ItemListener {

    public void itemStateChanged(ItemEvent itemEvent) {
      // Skipping events while the flag is set, and acting only on SELECTED, gives one model update
      // for each user choice; the DESELECTED event from the previously chosen button is ignored.
      if (!_setSelectedCalled) {
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
          getXmlComponentWrapper().updateModelFromXmlComponent();
        }
      }
    }
  }

  /** A wrapper around JRadioButton to allow us to set a flag when we call setSelected from
   *  within updateXmlComponentFromPropertyValue, to prevent notifying the model of
   *  changes we've instigated ourselves.*/
  private final class CustomRadioButton extends JRadioButton {

    @Override
    public void setSelected(boolean b) {
      // The flag is true only while super.setSelected runs, during which the button fires its item
      // events on this thread.
      _setSelectedCalled = true;
      super.setSelected(b);
      _setSelectedCalled = false;
    }
  }

  /**
   * Parallel lists filled together in getXmlComponent. _defaultValue stays null when no
   * AttributeDef was found, and then a blank value selects nothing.
   */
  private List<JRadioButton> _buttonList = new ArrayList<JRadioButton>();
  private List<String> _valueList = new ArrayList<String>();

  private JPanel _panel;
  private ButtonGroup _group;
  private boolean _setSelectedCalled = false;
  private String _defaultValue = null;
}
