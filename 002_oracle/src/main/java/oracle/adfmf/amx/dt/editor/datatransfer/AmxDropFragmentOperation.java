/*
 * Inserts an amx:fragment element that points at a dragged fragment file when the file is dropped
 * into an AMX page editor. getApplicableDataAndPositionsImpl accepts the drop only when the
 * transfer carries exactly one fragment source node under the project's public HTML folder. It
 * keeps only the first drop position where the metadata resolver allows a fragment element. apply
 * then creates the element under a read lock and shows an attribute dialog when the fragment
 * defines attributes. It sets src to the project-relative path, adds facets through
 * AmxFragmentUtils and inserts the element in a named transaction.
 */
package oracle.adfmf.amx.dt.editor.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentWizardPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.datatransfer.XmlTransferUtils;
import oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation;
import oracle.bali.xml.model.datatransfer.operation.DataAndPositions;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DropOperation implementation for AMX fragments.
 */
public final class AmxDropFragmentOperation
  extends AbstractSingleFlavorOperation {
  /** Create a new {@code AmxDropFragmentOperation} object. */
  public AmxDropFragmentOperation() {
    super();
  }

  @Override
  public int getSupportedActions() {
    return 1;
  }

  @Override
  public String getDisplayName(AbstractModel model, TransferDataInfo data) {
    return _DEFAULT_DISPLAY_NAME;
  }

  @Override
  public float getSuitabilityRank() {
    return 0.9f;
  }

  @Override
  public boolean apply(final AbstractModel model, DomPosition position,
                       final TransferDataInfo data, final TransactionToken token)
    throws IOException, XmlCommitException {
    // Fetches the node with side effects allowed. The cast relies on
    // getApplicableDataAndPositionsImpl having rewrapped the data info around the fragment node
    // itself.
    AmxFragmentSourceNode fragmentSourceNode =
      (AmxFragmentSourceNode)data.getData(FetchMode.STANDARD, true);
    if (fragmentSourceNode == null) {
      return false;
    }
    // The destination document is needed later to build the IDE context for the attribute wizard;
    // without it the drop is refused.
    XMLSourceNode destSourceNode =
      ((JDevXmlContext)model.getContext()).getIdeDocument();
    if (destSourceNode == null) {
      return false;
    }
    URL url = fragmentSourceNode.getURL();
    if (url == null) {
      return false;
    }
    final Element amxFragment;
    Node parentNode = null;
    // The element is created in the model's document but stays detached until _insert. Reading the
    // drop location's container happens under the same read lock.
    model.acquireReadLock();
    try {
      amxFragment =
          model.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf/amx", "fragment");
      // Null when there is no selection or no drop location; the wizard panel receives it as is.
      parentNode = _getParentNodeOfFragment(model);
    } finally {
      model.releaseReadLock();
    }

    if (amxFragment != null) {//element created successfully
      Node amxfFragment = AmxFragmentUtils.getFragmentComponentFromNode(fragmentSourceNode);
      // The dialog appears only when the fragment definition declares at least one attribute
      // child; otherwise the element is inserted with just src and facets.
      List<Element> fragmentAttributes = AmxFragmentUtils.getChildrenOfFragment(amxfFragment, "attribute");
      if (fragmentAttributes != null && !fragmentAttributes.isEmpty()) {
        final JEWTDialog dialog =
            new JEWTDialog(Ide.getMainWindow(), _getWizardTitle(), 7);

        final AmxFragmentWizardPanel fragmentWizardPanel =
          new AmxFragmentWizardPanel(Context.newIdeContext(destSourceNode), amxFragment,
                                     fragmentAttributes, model, parentNode);
    
        // Re-runs validation on every "valueChanged" event so that OK is enabled only while the
        // panel's values pass validateAttributes.
        fragmentWizardPanel.addPropertyChangeListener(new PropertyChangeListener() {
          @Override
          public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("valueChanged")) {
              dialog.setOKButtonEnabled(fragmentWizardPanel.validateAttributes());
            }
          }
        });
        // Sets the initial OK state before the dialog opens, so it reflects the panel's starting
        // values before any edit.
        dialog.setOKButtonEnabled(fragmentWizardPanel.validateAttributes());
        dialog.setResizable(false);
        dialog.setIconImages(Ide.getMainWindow().getBrandingIcons());
        HelpUtils.setHelpID(fragmentWizardPanel, _HELP_TOPIC);
        dialog.setContent(fragmentWizardPanel);
        //start the Fragment wizard
        final boolean ok = WizardLauncher.runDialog(dialog);
        // On cancel the dialog is disposed and nothing is inserted.
        if (!ok) {
          dialog.dispose();
          return false;
        }
        try {
          // A commit failure is logged and the drop reports false. The finally block disposes the
          // dialog on both success and failure.
          fragmentWizardPanel.commit();
        } catch (Exception e) {
          _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00080", e));
          return false;
        } finally {
          dialog.dispose();
        }
      }
      Project project = ((JDevXmlContext)model.getContext()).getProject();
      // src is stored relative to the destination project rather than as the absolute URL of the
      // fragment file.
      String relUrl = McAppUtils.getRelativePath(project, url);
      /* Update the src attribute value to relURL :  */
      amxFragment.setAttributeNS(null, "src", relUrl);
      AmxFragmentUtils.addFacetsToAmxFragment(amxfFragment, amxFragment, model);
      // The display name doubles as the transaction name.
      _insert(model, position, getDisplayName(model, data), token, amxFragment);
      return true;
    } else {
      return false;
    }
  }

  @Override
  protected DataFlavor getRequiredDataFlavor() {
    return TransferableContext.contextFlavor;
  }

  @Override
  protected List<DataAndPositions> getApplicableDataAndPositionsImpl(AbstractModel model,
                                                                     List positions,
                                                                     List dataInfos) {
    // Only the first data info is examined. With no positions or no data infos, an empty list
    // means the operation does not apply.
    List<DataAndPositions> dataAndPos = new ArrayList<DataAndPositions>();

    if (positions.isEmpty()) {
      return dataAndPos;
    }

    Iterator<TransferDataInfo> dataInfosIter = dataInfos.iterator();
    if (!dataInfosIter.hasNext()) {
      return dataAndPos;
    }

    TransferDataInfo info = dataInfosIter.next();
    Object datum = null;
    try {
      // Uses a side-effect-free fetch because this runs while the drag is still being evaluated.
      // An IOException leaves datum null.
      datum = info.getData(FetchMode.NO_SIDE_EFFECTS, true);
    } catch (IOException e) {
      // No-op
    }

    if (datum != null) {
      dataAndPos.addAll(_getApplicableDataAndPositionsImpl(model, positions,
                                                           info, datum));
    } else {
      // No data available.
      DataAndPositions dap = new DataAndPositions(info, positions);
      dataAndPos.add(dap);
    }

    return dataAndPos;
  }

  /**
   * Returns the container node of the current selection's drop location, or null if either is
   * missing.
   */
  private Node _getParentNodeOfFragment(AbstractModel model) {
    Selection currentSelection = model.getSelection();
    if (currentSelection != null) {
      DomPosition dropLocation = currentSelection.getDropLocation();
      if (dropLocation != null) {
        return dropLocation.getContainerNode();
      }
    }
    return null;
  }


  private List<DataAndPositions> _getApplicableDataAndPositionsImpl(AbstractModel model,
                                                                    List<DomPosition> positions,
                                                                    TransferDataInfo info,
                                                                    Object datum) {
    List<DataAndPositions> dataAndPos = new ArrayList<DataAndPositions>();

    if (!(datum instanceof TransferableContext)) {
      return dataAndPos;
    }

    TransferableContext transferredSelection = (TransferableContext)datum;
    // Rejects multi-item transfers; only a single dragged node is accepted.
    if (transferredSelection.size() != 1) {
      return dataAndPos;
    }

    Object selectedElement = transferredSelection.get(0);
    if (!(selectedElement instanceof AmxFragmentSourceNode)) {
      return dataAndPos;
    }

    AmxFragmentSourceNode fragmentNode =
      (AmxFragmentSourceNode)selectedElement;
    Project project = ((JDevXmlContext)model.getContext()).getProject();
    URL fragmentUrl = fragmentNode.getURL();

    // Fragments outside the project's public HTML folder produce no applicable positions.
    if (McAppUtils.isUrlInPublicHtmlFolder(project, fragmentUrl)) {
      Iterator<DomPosition> posIter = positions.iterator();
      boolean foundValidPos = false;

      // Stops at the first position that accepts a fragment element, so the result holds at most
      // one entry with one position.
      while (posIter.hasNext() && !foundValidPos) {
        DomPosition position = posIter.next();
        boolean isValidLocation =
          _isValidInsertionPosition(model, position);

        if (isValidLocation) {
          // Tags the new data info with the fragment element key under
          // XmlTransferUtils.KEY_XMLKEY_LIST, keeping the original flavor and rank.
          Map<Object, List<XmlKey>> metadata = new HashMap<Object, List<XmlKey>>();
          metadata.put(XmlTransferUtils.KEY_XMLKEY_LIST,
                       Collections.singletonList(_XML_KEY));
          TransferDataInfo newInfo =
            TransferUtils.createDataInfo(info.getDataFlavor(), fragmentNode,
                                         info.getSuitabilityRank(), metadata);
          DataAndPositions dap =
            new DataAndPositions(newInfo, Collections.singletonList(position));
          dataAndPos.add(dap);
          foundValidPos = true;
        }
      }
    }

    return dataAndPos;
  }

  /**
   * Determine if the specified position is a valid position to insert
   * AMX fragments.
   * @param model Model to inspect.
   * @param position Position to inspect.
   * @return {@code true} if valid, {@code false} otherwise.
   */
  private boolean _isValidInsertionPosition(AbstractModel model,
                                            DomPosition position) {
    // A null position is never valid. The resolver is queried under a read lock.
    if (position != null) {
      model.acquireReadLock();
      try {
        // Check if this is valid insertion position.
        return model.getXmlMetadataResolver().isValidInsertion(position,
                                                               Collections.singletonList(_XML_KEY));
      } finally {
        model.releaseReadLock();
      }
    }
    return false;
  }

  private void _insert(AbstractModel model, final DomPosition pos, 
                       final String txnName,
                       final TransactionToken token, final Node node)
    throws XmlCommitException {
    // The named transaction imports a deep copy of the detached element into the model's document.
    // It sets the caller's transaction token on the context before inserting at pos.
    new FixedNameTransactionTask(txnName) {
        @Override
        protected void performTask(AbstractModel model) throws XmlCommitException {
          Node importedNode = model.getDocument().importNode(node, true);

          model.getContext().setTransactionToken(token);
          model.insertNodes(pos, txnName, 
                                  Collections.singletonList(importedNode),
                                  true);
        }
      }.run(model);
  }

  private String _getWizardTitle() {
    return MobileResourceUtils.getText("PAGE_FRAGMENT_WIZARD_TITLE");
  }

  /**
   * Element key for amx:fragment, used both for the insertion check and as drop metadata.
   */
  private static final XmlKey _XML_KEY =
    ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/mf/amx", "fragment");
  private static final String _DEFAULT_DISPLAY_NAME = "Insert amx:fragment";
  private static final String _HELP_TOPIC = "f1_adfmf_insert_fragment_html";
  private static final Logger _LOGGER =
    Logger.getLogger(AmxDropFragmentOperation.class.getName());
}
