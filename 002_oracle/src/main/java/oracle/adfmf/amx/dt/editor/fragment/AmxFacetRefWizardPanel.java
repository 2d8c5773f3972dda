/*
 * Swing panel holding an editable combo box of the fragment's existing facet names, backed by an
 * AmxFacetRefWizardModel built from the same context and node. validateSelection copies the chosen
 * or typed value into the model; a null selection becomes an empty name, which commitChanges
 * ignores.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public final class AmxFacetRefWizardPanel extends JPanel {

  public AmxFacetRefWizardPanel(XmlContext context, final Node node) {
    super();

    _facetRefModel = new AmxFacetRefWizardModel(context, node);

    // Layout the dialog:
    setLayout(new BorderLayout(0, 12));
    // Create Facet Reference Components:
    add(_createContent(), BorderLayout.CENTER);
  }

  public AmxFacetRefWizardModel getFacetRefModel() {
    return _facetRefModel;
  }

  public void validateSelection() {
    Object item = this._facetNameComboBox.getSelectedItem();
    // Null maps to "" so that setFacetName never receives null.
    if (item == null) item = "";
    this._facetRefModel.setFacetName(item.toString());
  }

  private Component _createContent() {
    JPanel panel = new JPanel(new GridBagLayout());

    JLabel label = new JLabel(_LABEL_TEXT);
    _facetNameComboBox = new JComboBox(_facetRefModel.getDefinedFacetNames().toArray());
    _facetNameComboBox.setEditable(true);
    // Starts with no selection, so the user must pick or type a name; otherwise the empty string
    // is committed.
    _facetNameComboBox.setSelectedItem(null);

    int gridX = 0;
    int gridY = 0;
    int gridWidth = 1;
    int gridHeight = 1;
    double weightX = 1.0;
    double weightY = 0.0;
    int ipadX = 0;
    int ipadY = 0;
    panel.add(label,
        new GridBagConstraints(gridX, 0, 1, gridHeight, 1.0, 0.0,
                               GridBagConstraints.LINE_START,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 0, 0), ipadX, ipadY));
    // Pre-increments place the combo box in column 1 next to the label, with a grid height of 2
    // (gridX goes 0 to 1, gridHeight 1 to 2).
    panel.add(_facetNameComboBox,new GridBagConstraints(++gridX, 0, 1, ++gridHeight, 1.0, 0.0,
           GridBagConstraints.LINE_START,
           GridBagConstraints.HORIZONTAL,
           new Insets(0, 0, 0, 0), ipadX, ipadY));
    return panel;
  }


  /**
   * Transient, so the model is not serialized with the panel.
   */
  private transient AmxFacetRefWizardModel _facetRefModel;
  private JComboBox _facetNameComboBox;
  private static final String _LABEL_TEXT = "Facet Name*";
  private static final long serialVersionUID = 1L;
}
