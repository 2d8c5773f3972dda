package oracle.adfmf.framework.dt.editor.plugins;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.xml.gui.swing.xmlComponent.XmlTextAreaEditor;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.common.ResourceUtils;

/**
 * Read-only, word-wrapped description area. Instances are created only through getInstance.
 */
public class PluginXmlTextAreaEditor extends XmlTextAreaEditor {
  public static PluginXmlTextAreaEditor getInstance(final String name, final int initialRowCount) {
    return new PluginXmlTextAreaEditor(name, initialRowCount);
  }
  
  /**
   * Retrieves the component to be displayed for this XmlComponent.
   * @see XmlTextAreaEditor#getXmlComponent for details.
   */
  public Component getXmlComponent() {
    Component comp = super.getXmlComponent();
    // Only the first call configures the text area and wraps it in a resizable scroll pane. Later
    // calls return the superclass component as it is.
    if (!_rowCountAdjusted) {
      JTextArea descTextArea = super.getTextArea();
      String componentName = _name + "TextArea";
      descTextArea.setName(componentName);

      // Set the text area wrap and word wrap so that the multi-line text
      // in the description is nicely formatted.
      descTextArea.setLineWrap(true);
      descTextArea.setWrapStyleWord(true);

      // The description is only meant for viewing, so make it read-only
      // and show the text in the hint color.
      descTextArea.setEditable(false);
      descTextArea.setForeground(Colors.HINT_TEXT);

      // Set the rows of the description text area to the caller specified number.
      descTextArea.setRows(_initialRowCount);

      // The label is bound only if setResLabel was called before the first getXmlComponent.
      if (_label != null) {
        ResourceUtils.resLabel(_label, descTextArea, _label.getText());
      }

      _rowCountAdjusted = true;
      
      ResizeComponent rc = new ResizeComponent(new JScrollPane(descTextArea));
      // Equal minimum and maximum widths fix the width at 300. The height may range from 50 to
      // 500.
      final int MIN_MAX_WIDTH = 300;
      final int MIN_HEIGHT = 50;
      final int MAX_HEIGHT = 500;
      rc.setMinimumSize(new Dimension(MIN_MAX_WIDTH, MIN_HEIGHT));
      rc.setMaximumSize(new Dimension(MIN_MAX_WIDTH, MAX_HEIGHT));
      
      return rc;
    }

    return comp;
  }

  /**
   * Shows the current plugin description in the text area.
   * @see XmlTextAreaEditor#updateXmlComponentFromPropertyValue.
   */
  public void updateXmlComponentFromPropertyValue() {
    // Any bound property value is ignored. The text always comes from the last setDescription,
    // which starts out empty.
    getTextArea().setText(_pluginDescription);
  }

  public void setDescription(String pluginDescription) {
    this._pluginDescription = pluginDescription;
    updateXmlComponentFromPropertyValue();
  }
  
  public void resetDescription() {
    setDescription("");
  }
  
  public void setResLabel(JLabel label) {
    this._label = label;
  }
  
  /**
   * Constructor
   * @param name the name to assign to the text area
   * @param initialRowCount default number of rows to display
   */
  private PluginXmlTextAreaEditor(final String name, final int initialRowCount) {
    super();
    this._name = name;
    this._initialRowCount = initialRowCount;
    this._rowCountAdjusted = false;
  }
  
  private String _pluginDescription = "";
  private final String _name;
  private final int _initialRowCount;
  private boolean _rowCountAdjusted; 
  private JLabel _label = null;
}
