/*
 * Image attribute editor for content elements that may take their image from the parent node's
 * attribute of the same name. When the element's own value is empty and the parent has one, the
 * field shows a localized hint in hint color and previews the parent's image. Focusing an empty
 * field removes the hint, and committing the hint text stores an empty string, so the hint never
 * becomes the attribute's value.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.javatools.ui.Colors;

import org.w3c.dom.Element;

public class ContentImageAttributePropertyEditor extends ImageAttributePropertyEditor implements FocusListener {
  public ContentImageAttributePropertyEditor(XmlContext xmlContext) {
    super(xmlContext);
  }

  /**
   * Overrides and intercepts the default handling to display hint text when the value is
   * inherited from the parent element.
   */
  @Override
  public void updateXmlComponentFromPropertyValue() {
    JTextField textField = getTextField();

    // Does nothing until the text field exists.
    if (textField != null) {
      super.updateXmlComponentFromPropertyValue();
      // The color is reset first so that a hint color from an earlier update does not stay on a
      // real value.
      textField.setForeground(Color.BLACK);

      String value = (String)getValue();
      if ((value == null || value.isEmpty()) && isParentNodeValid()) {
        // For example, an own value of "" with a parent value of "icon.png" shows the hint text
        // and loads "icon.png". If the parent value is also empty, the text is left as the base
        // class set it and the empty or null value is loaded.
        value = (String)getParentAttrValue();
        if (value != null && !value.isEmpty()) {
          textField.setText(DEFAULT_TEXT);
          textField.setForeground(Colors.HINT_TEXT);
        }
      }
      super.loadImage(value);
    }
  }

  private Object getParentAttrValue() {
    final String attrName = getXmlComponentModel().getXmlKey().getLocalName();

    // Reads the parent node inside a read-only model task. A missing attribute gives the empty
    // string (per DOM getAttributeNS), and a missing parent node gives null.
    return new ReadOnlyTask<Object>() {
        protected Object runImpl(AbstractModel model) {
          if (isParentNodeValid()) {
            return ((Element)getXmlComponentModel().getParentXmlComponentModel().getParentNode())
                        .getAttributeNS(null, attrName);
          }
          return null;
        }
      }.run(getXmlComponentModel().getView());
  }

  private boolean isParentNodeValid() {
    return getXmlComponentModel().getParentXmlComponentModel().getParentNode() != null;
  }

  @Override
  protected JPanel createHintPanel() {
    JPanel hintPanel = super.createHintPanel();
    // The focus listener is attached only when the hint panel is built, so focusGained depends on
    // createHintPanel having run.
    getTextField().addFocusListener(this);
    return hintPanel;
  }

  /**
   * Overrides to intercept the default processing when the field is in fact set with the
   * default value
   */
  @Override
  public void updatePropertyValueFromXmlComponent() {
    String typed = getTextField().getText();
    setValue(DEFAULT_TEXT.equals(typed) ? "" : typed);
  }

  /**
   * Clears the text field if the value is empty, removing any hint text shown in it.
   * @param event
   */
  public void focusGained(FocusEvent event) {
    // An empty value means the field holds either nothing or the hint, so clearing it only removes
    // the hint; a real value is left as it is.
    String value = (String)getValue();
    if (value == null || value.isEmpty()) {
      JTextField textField = getTextField();
      textField.setText("");
      textField.setForeground(Color.BLACK);
    }
  }

  /**
   * Does nothing; the hint comes back only on the next updateXmlComponentFromPropertyValue.
   */
  public void focusLost(FocusEvent event) {
  }

  /**
   * Resolved once when the class loads; it is both shown as the hint and recognised as "no value"
   * in updatePropertyValueFromXmlComponent.
   */
  private static final String DEFAULT_TEXT = EditorMetadataMethods.get("DEFAULT_FROM_GENERAL");
}
