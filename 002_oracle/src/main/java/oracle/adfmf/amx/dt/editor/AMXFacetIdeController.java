/*
 * Adds a facets submenu to the IDE's XML context menu for AMX pages, so the user can insert or
 * remove named facet child elements by checking or unchecking menu items. When the context menu is
 * about to open, menuWillShow requires an editable active view that uses an AMXMetadataResolver
 * and has exactly one selected node. _updateMenu then walks from that node up to the first
 * ancestor that has facet names, and stores a FacetActions for it on the static _FACET_ACTION
 * under the _FACET_ACTIONS key. The submenu items are built later, in menuSelected, as one check
 * box per facet name, and a box starts checked when that facet already exists. Toggling a box runs
 * FacetAction.actionPerformed, which inserts or deletes the facet element inside one model
 * transaction.
 */
package oracle.adfmf.amx.dt.editor;

import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.adfmf.amx.dt.inspector.FacetNameAttributeValueProvider;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlContextLifecycleListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.Element;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdevimpl.webapp.common.action.EditorKeys;
import oracle.jdevimpl.webapp.common.html.HtmlUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.JsfArb;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;

import org.w3c.dom.Node;

/**
 * Inspector controller to drive the facet action insert/delete
 * support.
 */
public final class AMXFacetIdeController implements Controller,ContextMenuListener,
                                                    MenuListener {
  /**
   * _FACET_ACTION is static, so every instance adds itself to the same action and shares the
   * FacetActions stored on it.
   */
  public AMXFacetIdeController() {
    // register ourselves so that our ContextMenuListener handlers
    // will be called.
    _FACET_ACTION.addController(this);
  }


  /**
   * The submenu is added only when the element data is an XmlSelectionElement and the active view
   * exists, uses the AMX resolver, is not read-only and has exactly one selected node. With zero
   * or several selected nodes, nothing is added.
   */
  public void menuWillShow(ContextMenu contextMenu) {
    Context context = contextMenu.getContext();
    Element element = context.getElement();
    if (element != null && element.getData() != null) {
      JDevXmlContext xmlContext = null;
      Object obj = element.getData();
      if (obj instanceof XmlSelectionElement) {
        xmlContext = JDevXmlContext.getXmlContext(context);
      }
    
      if (xmlContext != null && 
          xmlContext.getActiveView() != null && 
          _isValidResolver(xmlContext)) {
        XmlView xview = xmlContext.getActiveView();
        // The read lock covers both the selection read and _updateMenu's walk over ancestors and
        // attributes. The finally block releases it even if building the menu throws.
        xview.acquireReadLock();
        try {
          Node[] sel = xview.getSelection().getSelectedNodesArray();
          if (!xview.isReadOnly() && (sel.length == 1)) {
            _buildContextMenu(contextMenu);
            // now snap in FacetActions into the subMenu and hook
            // us up like a modem
            if (_updateMenu(xmlContext, sel[0])) {
              FacetActions facets = (FacetActions) _FACET_ACTION.getValue(_FACET_ACTIONS);
              // The caption is the submenu label, " - ", and the readable local name of the node
              // _updateMenu settled on. That node may be an ancestor of the selection rather than
              // the selected node itself.
              StringBuffer sb = new StringBuffer(JsfArb.getString(41));
              sb.append(" - ");
              sb.append(HtmlUtils.makeItReadable(facets.getNode().getLocalName()));
              _facetSubMenu.setText(sb.toString());
              contextMenu.add(_facetSubMenu, JDeveloperMenuConstants.SECTION_DYNAMIC_CTXT_MENU);    
            }
          }
        } finally {
          xview.releaseReadLock();
        }
      }
    }
  }

    /**
     * Items are cleared on hide because the next FacetActions adds a fresh set in menuSelected;
     * without this, items from earlier menus would pile up in the reused submenu.
     */
    public void menuWillHide(ContextMenu menu) {
        if (_facetSubMenu != null) {
            _facetSubMenu.removeAll();
        }
        menu.remove(_facetSubMenu);
    }
  
  /**
   * Returning false leaves default-action handling to other controllers.
   */
  public boolean handleDefaultAction(Context context) {
    return false;
  }

  /**
   * Always reports the action as enabled, whatever the context.
   */
  public boolean update(IdeAction ideAction, Context context) {
    return true;
  }

  /**
   * Returning false means this controller never consumes the action event itself.
   */
  public boolean handleEvent(IdeAction ideAction, Context context) {
    return false;
  }

  /* menuSelected happens when the menu is about to be shown - so we
   populate the menu.
   */
  public void menuSelected(MenuEvent menuEvent) {
    // Reads the FacetActions stored by _updateMenu. It is null until a first successful update,
    // and then the submenu stays empty.
    FacetActions facets = (FacetActions) _FACET_ACTION.getValue(_FACET_ACTIONS);
    
    if (facets != null) {
      // _populate returns at once on a second call for the same FacetActions, so selecting the
      // menu again adds no duplicate items.
      facets._populate();
    }
  }

  public void menuDeselected(MenuEvent menuEvent) {
  }

  public void menuCanceled(MenuEvent menuEvent) {
  }
  
  
  /**
   * The submenu is created once per controller and reused. The action and this listener are
   * attached only at creation, so later calls add no second listener.
   */
  private void _buildContextMenu(MenuManager menuManager) {
      if (_facetSubMenu == null) {
        // we build our menu now
        _facetSubMenu = 
            menuManager.createSubMenu(JsfArb.getString(41),
                          (int)JsfArb.getMnemonic(42),
                          JDeveloperMenuConstants.WEIGHT_DESIGN_FACETS);
        // here we set our action.
        _facetSubMenu.setAction(_FACET_ACTION);
        _facetSubMenu.addMenuListener(this);
      }
  }
  
  /**
   * 
   * @param ctxt
   * @param node
   * @return true if one or more facets
   */
  private boolean _updateMenu(JDevXmlContext ctxt, Node node) {
    // first we destroy the previously gotten menu pieces
    if (_lastFacetActions != null) {
      // The previous FacetActions may already have been collected. If it still exists, destroying
      // it detaches its lifecycle listener from its XmlContext.
      FacetActions facet = _lastFacetActions.get();
      if (facet != null) {
        facet._destroy();
      }
      _lastFacetActions = null;
    }
      // ignore readonly nodes
      XmlMetadataResolver resolver = ctxt.getModel().getXmlMetadataResolver();
      // Nodes the resolver marks as immutable get no facet menu.
      if (resolver.isImmutable(node)) {
        return false;
      }
      // want resolver to yield valid map to us

      if (!_isValidResolver(ctxt)) {
          return false;
      }
      // walk node up to valid facet parent
      while (node != null) {
        // collectNameValues gives the facet names allowed for a node. The loop climbs parents
        // until a node has at least one name, so a nested selection still gets the facets of its
        // nearest facet-capable ancestor. Above the document node, getParentNode is null and the
        // method returns false.
        List<String> values = FacetNameAttributeValueProvider.collectNameValues(node);
        if (!values.isEmpty()) {
            FacetActions facets = new FacetActions(ctxt, node, values);
            // Only a weak reference is kept here; the strong reference lives in the action value
            // stored on the next line.
            _lastFacetActions = new WeakReference<FacetActions>(facets);
            // Putting the new value replaces the previous FacetActions on the shared action.
            _FACET_ACTION.putValue(_FACET_ACTIONS, facets);
            return true;
        } else {
             node = node.getParentNode();
        }
      }
      return false;
  }
 
  
  // return the only namespace we care about
  private String _getNamespace() {
    // The same URI is used both to match existing facet elements and to create new ones.
    return "http://xmlns.oracle.com/adf/mf/amx";
  }
  

  /** lookup the facet node from the parentNode's container facet
   * By definition, only one facet of a specific facetName can exist
   * @param facetName
   * @return facet element or null
   */
  private Node _findFacet(JDevXmlContext context, Node node, String facetName) {
   
    // Only direct element children are scanned. Namespace and local name come from the model's
    // XmlKey rather than the DOM prefix, and the name attribute is read with no namespace. Returns
    // the first match, or null when there is none, when facetName is null or when the model is
    // null.
    XmlModel model = context.getModel();
    if (model == null) {
      return null;
    }
    try {
      // The lock is taken inside try, and the finally block releases it on every return path.
      model.acquireReadLock();
        for (Node childNode = node.getFirstChild(); 
             childNode != null; childNode = childNode.getNextSibling()) {
          if (childNode.getNodeType() == Node.ELEMENT_NODE) {
            XmlKey xmlKey = model.getNodeXmlKey(childNode);
            String ns = xmlKey.getNamespace();
            String localName = xmlKey.getLocalName();
            if (_getNamespace().equals(ns) && "facet".equals(localName) && facetName != null &&
                facetName.equals(((org.w3c.dom.Element) childNode).getAttributeNS(null, "name"))) {
              return childNode;
            }
          }
        }
     return null;
    } finally {
      model.releaseReadLock();
    }
  }

  private boolean _isValidResolver(JDevXmlContext context) {
    // The editor's model must use the AMX resolver; any other resolver disables the facet menu.
    return context.getModel().getXmlMetadataResolver() instanceof AMXMetadataResolver;
  }
    
    /**
     * Inner class to hook the list of properties to the JMenu
     */
    private final class FacetActions {
        /**
         * The node is held weakly. The listener calls _destroy when the XmlContext is about to be
         * disposed, which detaches the listener and drops the references.
         */
        public FacetActions(JDevXmlContext ctxt, Node node,
                            List<String> facetNames) {
            _node = new WeakReference<Node>(node);
            _facetNames = facetNames;
            _xmlContext = ctxt;
            _xmlContextLifecycleListener = 
              new XmlContextLifecycleListener() {
                public void preContextDisposal(XmlContext xmlContext) {
                  FacetActions.this._destroy();
                }
              };
            ctxt.addLifecycleListener(_xmlContextLifecycleListener);
            
        }
        
        public Node getNode() {
            return _node.get();
        }
        
        public JDevXmlContext getXmlContext() {
          return _xmlContext;
        }


        /**
         * A second call finds _xmlContext null and only resets _node again.
         */
        private void _destroy() {
          if (_xmlContext != null) {
            if (_xmlContextLifecycleListener != null) {
              _xmlContext.removeLifecycleListener(_xmlContextLifecycleListener);
            }
            _xmlContext = null;
            _xmlContextLifecycleListener = null;
          }
          _node = null;
        }

        
        
        private void _populate() {
            if (_populated)
            {
                return;
            }
            // we only collect properties
            List<String> modList =  new ArrayList<String>(_facetNames);
            // Sorting is case-insensitive, so "Header", "footer" is ordered as "footer", "Header".
            Collections.sort(modList, String.CASE_INSENSITIVE_ORDER);
            Iterator<String> props = modList.iterator();
            while (props.hasNext()) {
                String facetname = props.next();
                FacetAction action = new FacetAction(this, HtmlUtils.makeItReadable(facetname), facetname);
                JCheckBoxMenuItem jcm = new JCheckBoxMenuItem(action);

                // in order to set the value of the menu , we temporarily disable
                // the action
                if (_findFacet(_xmlContext, _node.get(), facetname) != null) {
                    action.ignoreAction(true);
                    jcm.setSelected(true);
                    action.ignoreAction(false);
                }
                _facetSubMenu.add(jcm);
            }
            // The flag prevents a second population for this FacetActions.
            _populated = true;
        }

        /**
         * Weak, so a removed DOM node can still be collected.
         */
        private WeakReference<Node> _node;
        /**
         * Unsorted names as collected for the owning node.
         */
        private final List<String> _facetNames;
        private JDevXmlContext _xmlContext;
        private boolean _populated;
        private XmlContextLifecycleListener _xmlContextLifecycleListener;

    }
    
    /**
     * The label shown is the readable form of the name, while _facetName keeps the exact name that
     * is written to and matched against the name attribute.
     */
    private final class FacetAction extends AbstractAction {
        public FacetAction(FacetActions facets, String tagValue, String facetName) {
            super(tagValue);
            _actions = facets;
            _facetName = facetName;
            // The mnemonic is the first character of the readable label, so "Header" gives H.
            this.putValue(Action.MNEMONIC_KEY, (int)tagValue.charAt(0));
        }
    
        public void ignoreAction(boolean doIgnoreAction) {
            _ignoreAction = doIgnoreAction;
        }
        
        // check selection, install or delete facet 
        public void actionPerformed(ActionEvent e) {
            // Set only while _populate pre-checks a box.
            if (_ignoreAction) {
               return;
            }
            // we do the actual selection setting work here
            JDevXmlContext ctxt = _actions.getXmlContext();
            // Without an active view there is nothing to edit, so the click is ignored.
            XmlView view = ctxt.getActiveView();
            if (view == null) { 
              return;            
            }
            XmlModel model = view.getBaseModel();            
            try {
              boolean setSelection = true;
              // By the time actionPerformed runs, the box already shows its new state: checked
              // means insert, and unchecked means delete.
              JCheckBoxMenuItem jcb = (JCheckBoxMenuItem) e.getSource();
              Node selNode = null;
              Node parentNode = _actions.getNode();
              if (jcb.isSelected())
              {
                String s = JsfArb.getString(43);
                // The transaction name joins a resource string with the facet name.
                model.startTransaction(s + " " + _facetName);
                //
                // node has to use same Document
                //
                org.w3c.dom.Element element =
                  parentNode.getOwnerDocument().createElementNS(_getNamespace(),"facet");
                element.setAttributeNS(null, "name", _facetName);
                selNode = element;
                // The new facet goes inside or after parentNode, as the position factory chooses.
                DomPosition position =
                  DomPositionFactory.createInsideOrAfterPosition(parentNode);
                model.insertNode(element, position);
              } else {
                // remove the facet and all children
                String s = JsfArb.getString(44);
                model.startTransaction(s + " " + _facetName);
                // If the facet is not found, nothing changes and the empty transaction is still
                // committed.
                Node node = _findFacet(ctxt, parentNode, _facetName);
                if (node != null) {
                  // if node has children we put up a dialog
                  boolean deleteFacet = true;
                  // Confirmation is asked whenever the facet has any child node, including text.
                  if (node.getFirstChild() != null) {
                    StringBuffer prompt = new StringBuffer();
                    prompt.append(_facetName);
                    prompt.append(" - ");
                    prompt.append(JsfArb.getString(45));
                    StringBuffer sb = new StringBuffer();
                    sb.append(_facetName);
                    sb.append(" - ");
                    sb.append(JsfArb.getString(46));
                    deleteFacet = MessageDialog.confirm(Ide.getMainWindow(), 
                                                        prompt.toString(), 
                                                        sb.toString(), 
                                                        null, true);
                  }
                  if (deleteFacet) {
                    // After deletion, the parent of the removed facet becomes the selection.
                    selNode = node.getParentNode();
                    // Node.removeChild should result in a commit on the model.
                    selNode.removeChild(node);
                  } else {
                    // When the user declines, nothing is removed and the selection is left alone.
                    setSelection = false;
                  }
                }
              }
              // After an insert, the selection moves to the new facet element.
              if (setSelection && selNode != null)
              {
                XmlDomUtils.setSelection(model, selNode);
              }
              model.commitTransaction();
            } catch ( XmlCommitException ex )
            {
              // A failed commit rolls back the whole insert or delete.
              model.rollbackTransaction();
              ex.printStackTrace();
            } catch (Exception xmlce) {
              // Any other exception also rolls back, and is then logged as severe.
              model.rollbackTransaction();
              xmlce.printStackTrace();
              _logger.log(Level.SEVERE,
                          MobileResourceUtils.getMsg("ADF-MBL-00070",
                                                     xmlce));
            }
        } // actionPerformed
        
        private boolean _ignoreAction;
        private FacetActions _actions;
        private String _facetName;   
    } // end of FacetAction innerclass

  private final Logger _logger =
    Logger.getLogger(AMXFacetIdeController.class.getName());
  // we stash the facet actions on the action object
  private static final String _FACET_ACTIONS = "amx.facet.actions";
  /**
   * Command id found or created once, when the class is loaded.
   */
  private static final int _FACET_CMD_ID = Ide.findOrCreateCmdID("amx.facet");
    // when the menu is selected this action is enabled.
    // when press show submenu, which delegates to menu selected.
  private static final IdeAction _FACET_ACTION =  
        _getAction(_FACET_CMD_ID, JsfArb.getString(41),     
         (int) JsfArb.getMnemonic(42));    

  /**
   * Created lazily by _buildContextMenu and reused for every later menu.
   */
  private JMenu _facetSubMenu;
  // last facet actions we put into the FACET_ACTION so that we can discard them
  private WeakReference<FacetActions> _lastFacetActions;

    /**
     * Builds an enabled action with no key code, no accelerator and no icon; the modifiers
     * argument is -1.
     */
    private static IdeAction _getAction(int cmdId, String label, Integer mnemonic) {
          return EditorKeys.getAction(cmdId, 
                                        label, 
                                        mnemonic, 
                                        null, // Integer keyCode
                                        -1, // int modifiers,
                                        null, // javax.swing.KeyStroke accelerator,
                                        true, // boolean enabled,
                                        null, // javax.swing.Icon icon,
                                        null);// java.lang.String iconLocator);
    }

}
