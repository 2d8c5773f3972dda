/*
 * Holds the facet name chosen for a facetRef element and writes it back to the document. The
 * constructor reads the facet names already defined in the fragment under a read lock. Callers set
 * the name, then call commitChanges. In one transaction it adds a facet definition when the name
 * is new and sets the element's facetName attribute.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class AmxFacetRefWizardModel {
  public AmxFacetRefWizardModel(XmlContext context, final Node facetRef) {
    _context = context;
    // The cast requires facetRef to be an Element; any other node type throws ClassCastException.
    _facetRef = (Element)facetRef;
    _init();
  }

  public void setFacetName(String facetName) {
    this._facetName = facetName;
  }

  public List<String> getDefinedFacetNames() {
    return _facetNames;
  }

  public boolean commitChanges() {
    boolean txn = new FixedNameTransactionTask(_TXN_NAME) {
        @Override
        protected void performTask(AbstractModel model) throws XmlCommitException {
            XmlModel xmlModel = (XmlModel)model;
            // An empty name skips both the definition and the attribute. An already defined name
            // only updates the attribute.
            if (_facetName.isEmpty() == false && 
                _facetNames.contains(_facetName) == false) {
                Node fragmentNode = 
                    AmxFragmentUtils.getFragmentComponentFromModel(xmlModel);
                if (fragmentNode != null) {
                    // The initial list is the immutable shared empty list, so it is replaced
                    // before add to avoid UnsupportedOperationException.
                    if (_facetNames == Collections.EMPTY_LIST)
                        _facetNames = new ArrayList<String>();
                    _facetNames.add(_facetName);
                    AmxFragmentUtils.addFacetDefToFragment(fragmentNode, 
                                                           AmxFragmentUtils.createNewFacetComponent(fragmentNode, 
                                                                                                    _facetName, 
                                                                                                    null));
                }
            }
            if (_facetName.length() != 0) {
                DomUtils.setAttribute(_facetRef, 
                                      null, "facetName", _facetName);
            }
        }
        }.run(_context.getModel());
    // Returns the boolean result of running the transaction.
    return txn;
  }

  private void _init() {
    XmlModel model = _context.getModel();
      model.acquireReadLock();
      try {
          Node fragmentNode =  AmxFragmentUtils.getFragmentComponentFromModel(model);
          // Without a fragment node the names stay the empty list.
          if (fragmentNode != null)
              _facetNames =  AmxFragmentUtils.getFacetNamesFromFragment(fragmentNode);
      }
      catch (Exception e) {
          // Read failures are logged as warnings and leave the name list as it was.
          _LOGGER.log(Level.WARNING, e.getMessage(), e);
      }
      finally {
      model.releaseReadLock();
      }
  }

  private String _facetName = "";
  private final XmlContext _context;
  private final Element _facetRef;
  private List<String> _facetNames = Collections.emptyList();

  private static final String _TXN_NAME = "commit facet ref changes";
  private static final Logger _LOGGER =
    Logger.getLogger(AmxFacetRefWizardModel.class.getName());
}
