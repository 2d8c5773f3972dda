package oracle.adfmf.amx.dt.editor.fragment;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;

import org.w3c.dom.Node;

/**
 * Handles the logic of creating a "facetRef" element in a AMX page fragment.
 * Allows the user to create new facets, and or select from a list of
 * existing facet name defined in the AMX page fragment.
 */
public final class AmxFragmentFacetRefCreator
  implements NodeCreator, VetoableChangeListener {

  /** Create a new {@code AmxFragmentFacetRefCreator} object. */
  public AmxFragmentFacetRefCreator() {
    super();
  }

  /**
   * Creates the facetRef element and prompts for its facet name. Returns null if the dialog is
   * cancelled. Otherwise the node is returned even when committing the facet changes fails,
   * because that failure is only logged.
   */
  @Override
  public Node createNode(XmlContext context, XmlKey key,
                         DomPosition insertPosition, Node prototypeNode) {
    QualifiedName elementQName = key.getElementQName();
    Node node =
      context.getModel().getDocument().createElementNS(elementQName.getNamespace(),
                                                       elementQName.getName());

    // Prompt the user:
    final JEWTDialog dialog =
      new JEWTDialog(Ide.getMainWindow(), _getWizardTitle(context, key), 7);

    // Kept in a field so vetoableChange can reach it when the dialog closes. It is cleared once
    // the commit has run.
    _facetRefCreationPanel = new AmxFacetRefWizardPanel(context, node);
    // The close event is what copies the combo box value into the model. Without it the name stays
    // empty and commit changes nothing.
    dialog.addVetoableChangeListener(this);
    dialog.setResizable(false);
    HelpUtils.setHelpID(_facetRefCreationPanel, _HELP_TOPIC);
    dialog.setContent(_facetRefCreationPanel);
    //start the facet reference wizard
    final boolean ok = WizardLauncher.runDialog(dialog);
    if (!ok) {
      dialog.dispose();
      return null;
    }
    try {
      // Writes facetName onto this node and may add a facet definition to the fragment, all in one
      // transaction.
      _facetRefCreationPanel.getFacetRefModel().commitChanges();
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    } finally {
      _facetRefCreationPanel = null;
      dialog.dispose();
    }
    return node;
  }

  @Override
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    // Capture the chosen facet name when the dialog closes:
    if ("closed".equals(evt.getPropertyName()))
      _facetRefCreationPanel.validateSelection();
  }

  /**
   * Get a title for the wizard dialog.
   * @param context
   * @param key
   * @return Title.
   */
  private String _getWizardTitle(XmlContext context, XmlKey key) {
    String name =
        context.getModel().getXmlMetadataResolver().getShortDisplayName(key);
    // Retrieve the title format from the bundle:
    String titleFormat =
      context.getTranslatedString("NODE_WIZARD.CREATE_TITLE_FORMAT");
    // Generate the title from the format and the type:
    return FastMessageFormat.formatMessage(titleFormat, name);
  }

  private AmxFacetRefWizardPanel _facetRefCreationPanel;
  private static final String _HELP_TOPIC = "f1_adfmf_insert_facetref_html";
  private static final Logger _LOGGER =
    Logger.getLogger(AmxFragmentFacetRefCreator.class.getName());
}
