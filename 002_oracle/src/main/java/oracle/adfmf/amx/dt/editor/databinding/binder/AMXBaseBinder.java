package oracle.adfmf.amx.dt.editor.databinding.binder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.HostedGuiBinder;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorResult;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.standalone.BinderGui;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base implementation of a HostedGuiBinder class. Subclass can 
 * override createBinderPanel to generate a JPanel with the list item 
 * Bindings: Summary table and double clicking an item displays
 * the Create Items dialog. Selecting 'Finish' in the Create 
 * Items dialog causes the widgets to be generated on closing
 * the binder dialog
 */
public abstract class AMXBaseBinder implements HostedGuiBinder, BinderGui 
{
  /**
   * Default constructor for base binder implementations
   */
  public AMXBaseBinder()
  {
    super();
  }

  /**
   * Defers configuration of ADF Data Controls until after
   * creation of the DesignTimeContext. This will enable many
   * data control implementations to use the default context 
   * based method to register themselves as an ADF Data Control.
   */
  public void runConfigurations()
  {
    // The model provider and design-time context are both stored by getBinderPanel, so this does
    // nothing until a binder panel has been built for the current drop.
    if (getModelProvider() != null) 
    {
      // Ensure that data controls are configured properly
      getModelProvider().initializeBindingEnvironment(getDesignTimeContext());
    }
  }
  
  /**
   * Invoked when an user interacts with the Binder entry in a 
   * Create context menu in the AMX page editor. Shows the binder
   * dialog; if the user commits it, the commit method carries out
   * the bindings, otherwise the create/bind action is cancelled.
   * @param dtContext context object that allows for access to the various
   * ADF Tools Services associated with the AMX Page Editor
   * @param creationContext encapsulates information in addition to the 
   * DesignTimeContext that can be leveraged by collections, formatters,
   * etc in carrying out the work of a binder. When a HostedGuiBinder,
   * collection and formatter are provided to the extension mechanism,
   * the mechanic ensures that they are able to gracefully interact 
   * with one another.
   * @param modelProvider an implementation of a ModelProvider 
   * capable of understanding a ADF Data Control that the user
   * has dropped on the AMX Page Editor
   * @param insertionSubtreeRoot the element in the DOM model of the 
   * AMX Page Editor that is the current context for the Create action 
   * 
   * @param root the element in the DOM model of the 
   * AMX Page Editor that is the current context for any Rebind action 
   * (this will be the return value of an invocation of the canRebind
   * method)
   * @param properties information that is often passed in from the 
   * PaletteManager. The keys provided here are based on the 
   * constants that are defined in the PropertiesTypes class
   */
  public void bind(ADFDesignTimeContext dtContext, CreationContext creationContext, ModelProvider modelProvider, 
                   Node insertionSubtreeRoot, Element root, Map properties)
  {
    // Invoke any user interface for populating widget properties
    // and data against the designated Data Control
    JPanel contentPane = getBinderPanel(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties);
    // The dialog is built after the panel so that getTitle and the panel contents can rely on the
    // state that getBinderPanel has just captured.
    JEWTDialog dialog = createDialog();
    dialog.setContent(contentPane);
    // committed is true only when the user accepts the dialog; any other way of closing it counts
    // as a cancel.
    boolean committed = dialog.runDialog(); 

    if(!committed)
    {
      // On cancel, commit is never reached, so the page DOM is left untouched by this binder.
      ADFBindingUtils.cancelCreateOrBind();
    }
    else 
    {
      // commit works on the fields and the definition collection captured by getBinderPanel during
      // this call, so it must not run before the panel has been built.
      commit();
    }
  }
  
  /**
   * Indicates that an AMX Binder does not support rebinding.
   * @param insertionSubtreeRoot see bind method doc
   * @param root see bind method doc
   * @return false
   */
    public boolean canRebind(Node insertionSubtreeRoot, Element root)
  {
    // Always false, so AMX binders are offered only for creation and never for rebinding an
    // existing element.
    return false;
  }

  /**
   * Help id used when the user invokes context sensitive help. 
   * @return help id of the binder
   */
  protected abstract String getHelpId();

  /**
   * Leverages the AMX Utilities to generate the Document Fragment that can be 
   * merged with the context root from the PageEditor View DOM
   * @param widget a widget implementation that is capable of generating the fragment from
   * its internal model of the elements it needs to build
   * @param parent a ModelProvider implementaiton that is able to provide access to a specific
   * data control/ADF Binding context
   * @param properties Properties to pass to the Widget's create method
   * @return Document Fragment that needs to be merged into the PageEditor DOM 
   */
  public DocumentFragment create(Widget widget, ModelProvider parent, Map<String, Object> properties) 
  {
    // The insertion subtree root is the one captured in getBinderPanel; before that it is null.
    CreatorParams params = widget.createBaseCreatorParams(getInsertionSubtreeRoot());
    params.setParentModelProvider(parent);
    params.setProperties(properties);

    // The parent model provider and properties must be set on params before this call, because the
    // widget builds its fragment from them.
    CreatorResult result = widget.create(params); 
    
    // The fragment is only returned, not inserted; callers decide where to append it in the page
    // DOM.
    return result.getFragment();
  }
  
  /**
   * Returns the Binder specific instance of the BinderGui interface 
   * @param dtContext context object leveraged by the Binder Implementation for 
   * access to the various ADF Tools Services
   * @param creationContext see method bind doc
   * @param modelProvider see method bind doc
   * @param insertionSubtreeRoot see method bind doc
   * @param root see method bind doc
   * @param properties see method bind doc
   * @return an instance of an implementation of the BinderGui interface
   */
  public BinderGui getBinderGui(ADFDesignTimeContext dtContext, CreationContext creationContext, 
                                ModelProvider modelProvider, Node insertionSubtreeRoot, Element root, Map properties) 
  {
    // This is the hosted path, so no dialog is opened here; the host shows the panel through
    // getGui instead.
    JPanel binderPanel = getBinderPanel(dtContext, creationContext, modelProvider, insertionSubtreeRoot, 
                                        root, properties);
    // bind never assigns this field, so getGui returns a panel only after getBinderGui has run.
    this._gui = binderPanel;
    return this;
  }
  
  /**
   * Present a JComponent to the caller. The JComponent will be configured to 
   * meet the needs of the various binding requirements associated with the 
   * meta data for the items in the form context. 
   * @return JComponent labeled gui.
   */ 
  public JComponent getGui() {
    // Null until getBinderGui has been called on this instance.
    return this._gui;
  }  
  
  /**
   * Title for the Binder dialog
   * @return name to associate with the current Binder
   */
  public abstract String getTitle();

  /**
   * Environment configuration method that allows for access to the
   * various information necessary for a HostedGuiBinder instance to
   * fully render and interact with the user and other elements in the 
   * ADF Tools environment.
   *
   * Derived classes overriding this method need to call it in order to
   * keep the expected sequencing of operations.
   * @param dtContext context object that provides access to the various
   * services available to participants of the AMX editor
   * @param creationContext see method doc for bind
   * @param modelProvider see method doc for bind
   * @param insertionSubtreeRoot see method doc for bind
   * @param root see method doc for bind
   * @param properties see method doc for bind
   * @return JPanel contributed by a derived class to be added to the 
   * binder dialog.
   */
  protected JPanel getBinderPanel(ADFDesignTimeContext dtContext, CreationContext creationContext, 
                                  ModelProvider modelProvider, Node insertionSubtreeRoot, Element root, 
                                  Map<String, Object> properties) 
  {
    // All context is stored before createBinderPanel runs, because subclasses read it through the
    // protected getters while they build the panel.
    this._creationContext = creationContext;
    this._dtContext = dtContext;
    this._modelProvider = modelProvider;
    this._root = root; 
    this._insertionSubtreeRoot = insertionSubtreeRoot;

    // Incoming entries are merged into the existing map, which is never cleared: keys from an
    // earlier call persist and the same key is overwritten. A null map leaves the stored
    // properties unchanged.
    if(properties != null) 
      this._properties.putAll(properties);

    // Must stay last, since the subclass panel depends on every field assigned above.
    return createBinderPanel();
  }
  
  /**
   * Method used to create the Dialog object associated with the 
   * user interaction required to know which data control element
   * the user wants to render a UI item. 
   * @return JEWTDialog dialog in which the user interacts with 
   * the JComponent that contained the summary of the various data 
   * elements within the data control they have dropped on the 
   * AMX Page Editor.
   */
  protected JEWTDialog createDialog() {
    // The dialog is parented to the IDE main window and takes its title from the subclass.
    JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), getTitle(), 
                                                7);
    // The dialog opens at 600 by 500 pixels, and the user may resize it from there.
    dialog.setPreferredSize(_DIALOG_WIDTH, 
                            _DIALOG_HEIGHT);
    dialog.setResizable(true);
    return dialog;
  }

  /**
   * Accessor for creation context state for those Collection 
   * instances trying to perform their expected work on the JPanel.
   * @return CreationContext object that may be leveraged by Collections 
   * in order to properly generate output the users expect based upon 
   * the WYSIWYG behavior of the AMX Page Editor
   */
  protected CreationContext getCreationContext() {
    return _creationContext;
  }

  /**
   * Accessor for method objects leveraged for various 
   * interactions with internal ADF services.
   * @return ADFDesignTimeContext object that allows for access to the 
   * various ADF Binding specific services
   */
  protected ADFDesignTimeContext getDesignTimeContext() {
    return _dtContext;
  }

  /**
   * Accessor for the ModelProvider instance that provides access
   * to the data control being bound by the AMX Binder.
   * @return ModelProvider implementation for the data control
   * being processed 
   */
  protected ModelProvider getModelProvider() {
    return _modelProvider;
  }

  /**
   * Accessor in order to leverage the root element from the 
   * DOM associated with the AMX Page Editor 
   * @return Element that signifies the element in the DOM 
   * that is the current context for the Create action.
   */
  protected Element getRoot() {
    return _root;
  }

  /**
   * Accessor for the Element object in the DOM that is the 
   * actual insertion point of the context for the Create action
   * @return Element object from the DOM that represents where 
   * the on-canvas insertion provenance originated on the Page Editor
   */
  protected Node getInsertionSubtreeRoot() {
    return _insertionSubtreeRoot;
  }

  /**
   * If implemented, allows subclasses to expose utility and get access 
   * to the collection they are creating.
   * @return AMXPrimitiveCollection creating the interaction for an AMX control
   */
  protected AMXPrimitiveCollection getDefinitionCollection() {
    // Null until a subclass calls setDefinitionCollection, normally while building its binder
    // panel.
    return _defCollection;
  }

  /**
   * Allows for Binders that leverage Collection instances to interact with 
   * the CollectionSummaryPanel callback mechanisms in order to provide 
   * data dependent for summarizing the collection in JComponent based
   * presentations to the UI
   * @param defCollection the collection of definitions to store
   */
  protected void setDefinitionCollection(AMXPrimitiveCollection defCollection) 
  {
    this._defCollection = defCollection;
  }

  /**
   * @return Properties to pass to the Widget's create method
   */
  protected Map<String, Object> getProperties() 
  {
    // Returns the live map rather than a copy, so changes made by callers are visible to every
    // later create call.
    return _properties;
  }
  
  /**
   * Extension point that allows a subclass to provide any implementation
   * necessary for creating the form for the intended purpose
   * @return JPanel containing the necessary components to complete the work
   * defined by this extension binder
   */
  protected abstract JPanel createBinderPanel();
  
  /**
   * Customization point that allows for arbitrary content to be added to the Binder
   * dialog when desired. Derived classes should ensure they do not over write any content
   * that would by hidden by the CollectionSummaryPanel. 
   * @param decorator AMXCollectionDecorator that enables the content associated with the 
   * CollectionSummaryPanel
   * @return JPanel containing the content that has been prepared for presentation 
   * by the JEWTDialog
   */
  protected abstract JPanel createWizard(AMXCollectionDecorator decorator);

  /**
   * Defines a decorator implementation that provides information about the custom
   * text to display for appropraite Collection summary impelmentations.
   * @return AMXCollectionDecorator that enables a single line of custom text
   * to be added to the CollectionSummaryPanel content
   */
  protected abstract AMXCollectionDecorator createDecorator();

  /**
   * Indicates the inclusion contexts the Binder should use in determining 
   * how to process the data elements within the ModelProvider's scope.
   * @return List of inclusion context strings associated with the Binder
   */
  protected abstract List<String> getInclusionContext();
  
  /////////////////
  //Private state
  /////////////////

  /**
   * Preferred size of the binder dialog
   */
  private static final int _DIALOG_WIDTH = 600;
  private static final int _DIALOG_HEIGHT = 500;

  /**
   *  CreationContext object that may be leveraged by Collections 
   * in order to properly generate output the users expect based upon 
   * the WYSIWYG behavior of the AMX Page Editor
   */
  private CreationContext _creationContext;

  /**
   * various ADF Binding specific services
   */
  private ADFDesignTimeContext _dtContext;

  /**
   * data control being bound by the AMX Binder.
   */
  private ModelProvider _modelProvider;

  /**
   * Instance of a Collection object that can describe items
   * available for leveraging during JComponent creation.
   */
  private AMXPrimitiveCollection _defCollection;

  /**
   * Canvas upon which the Widget generates various DOM elements
   * based upon the users interaction with the Binder
   */
  private JComponent _gui;

  /**
   * Element in the DOM associated with the AMX Page Editor
   * that is the current context for the Create action 
   */
  private Element _root;

  /**
   * DOM Element that represents where 
   * the on-canvas insertion provenance originated on the Page Editor
   */
  private Node _insertionSubtreeRoot;

  /**
   * Capable of tracking any user specific state for the Binder
   */
  private Map<String, Object> _properties = new HashMap<String, Object>();
}
