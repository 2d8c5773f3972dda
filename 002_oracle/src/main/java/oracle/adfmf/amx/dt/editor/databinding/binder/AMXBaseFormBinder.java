package oracle.adfmf.amx.dt.editor.databinding.binder;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.adfdt.common.ui.collection.CollectionSummaryPanel;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.rich.binding.provider.ADFIteratorModelProvider;
import oracle.adfdtinternal.view.rich.binding.resource.ADFFacesBindingResources;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

import org.w3c.dom.DocumentFragment;

/**
 * AMX Form Binder class that provides all functionality necessary 
 * for the creation of ADF Bindings based upon an ADFMobil Data
 * Control scenario.
 *
 *   * prompts the user for which elements they would like to create
 *   * each created widget is appended to the root element of the *.amx page
 *   * the suggested label of each item is added to the widget properties
 */
public class AMXBaseFormBinder extends AMXBaseBinder {

  /**
   * Default constructor for the AMX Binder
   */
  public AMXBaseFormBinder() {
    super();
  }

  /**
   * Add the created widgets to the
   * user's designated XML DOM context. 
   */
  public void commit() {

    // The definition collection is set while the binder panel is built, so commit assumes the
    // panel was created first. Items are handled in collection order, and each fragment is
    // appended in that same order.
    List<Object> items = getDefinitionCollection().getItems();
    
    for (Object itemObj: items) 
    {
      // The collection is filled with AMXPrimitiveDefinition objects in initializeCollection; any
      // other item type fails this cast.
      AMXPrimitiveDefinition item = (AMXPrimitiveDefinition)itemObj;
      // The hook runs before the properties are computed and the widget is created, so a subclass
      // can adjust the item first.
      processItem(item);
        
      // The shared properties map from the base binder is the input, so every item starts from the
      // same properties.
      Map<String, Object> itemProperties = updateProperties(item);
      
      DocumentFragment fragment = create(item.getWidget(), getModelProvider(), itemProperties);        
      // Each fragment goes to the end of the root element, not to the insertion subtree root.
      getRoot().appendChild(fragment);              
    }
  }

  /**
   * Returns the title of this Binder
   * @return the title of this Binder
   */
  public String getTitle() {
    return MobileResourceUtils.getText("FORM_WIZARD_TITLE");
  }

  /**
   * Hook for subclasses to process each item before its widget is created.
   * @param item the item about to be created
   */
  protected void processItem(AMXPrimitiveDefinition item) {
  }

  /**
   * Adds the suggested label to the given properties.
   * @param item the target item
   * @return properties with the suggested label added
   */
  protected Map<String, Object> updateProperties(AMXPrimitiveDefinition item) {
    return item.addSuggestedLabel(getProperties());
  }

  /**
   * Return the help id of this binder
   * @return the help id of this binder
   */
  @Override
  protected String getHelpId() {
    return _HELP_ID;
  }

  /**
   * Creates the panel with all the feedback to the developer.
   * @return JPanel
   */
  protected JPanel createBinderPanel() {
    // The order matters: the definitions feed both the items and the collection, and
    // createDecorator reads the collection that initializeCollection stores.
    Collection<Object> definitions = getDefinitions();
    List<AMXPrimitiveDefinition> itemsArrayList = getCollectionItems(definitions);
    initializeCollection(definitions, itemsArrayList);
    
    return createWizard(createDecorator());
  }

  /**
   * Returns the attributes from all our form definitions
   * @return A Collection of attribute metadata definitions
   */
  protected List<Object> getDefinitions() {
    List<Object> definitions = new ArrayList<Object>();
    // initialize target collection and store it
    ADFIteratorModelProvider modelProvider = (ADFIteratorModelProvider)getModelProvider();
    // Form definitions come before structured attribute definitions, and this order becomes the
    // order of the created items. The cast fails for any provider that is not an
    // ADFIteratorModelProvider.
    definitions.addAll(modelProvider.getFormDefinitions()); 
    definitions.addAll(modelProvider.getFormStructuredAttributeDefinitions());
    return definitions;
  }

  /**
   * Return the correct inclusion context depending on whether this
   * binder run is for a read-only scenario or not.
   * @return the correct inclusion context
   */
  @Override
  protected List<String> getInclusionContext() {
    List<String> inclusionContexts = new ArrayList<String>();
    // With a readOnly property present, only the read-only context is returned; otherwise it is
    // the editable context followed by the read-only one.
    if (!ADFBindingUtils.hasProperty(getProperties(),"readOnly")) 
    {
      inclusionContexts.add(_EDITABLE_FORM_CONTEXT);
    }
    inclusionContexts.add(_READ_ONLY_FORM_CONTEXT);
    
    return inclusionContexts;
  }

  /**
   * @return the decorator used by this collection.
   */
  protected AMXCollectionDecorator createDecorator() {
    return new AMXCollectionDecorator(getDesignTimeContext(), 
                                      getDefinitionCollection(), 
                                      ADFFacesBindingResources.getResource(_EDITOR_DESC_FORM_KEY));
  }
  
  /**
   * Default implementation
   * @param decorator AMXCollectionDecorator that enables the content associated with the 
   * CollectionSummaryPanel
   * @return a JPanel that is fully initialized as a summary panel
   */
  protected JPanel createWizard(AMXCollectionDecorator decorator) {
    JPanel contentPane = new JPanel(new BorderLayout());
    contentPane.add(new CollectionSummaryPanel(getDefinitionCollection(), decorator));
    
    MultiLineLabel headerText = new MultiLineLabel();
    headerText.setTextWrapper(WordWrapper.getTextWrapper());
    // The two line breaks leave space between the instruction text and the summary panel.
    headerText.setText(ADFFacesBindingResources.getResource(_FORM_BINDER_WIZARD_TITLE_KEY) + "\n" + "\n");
    contentPane.add(headerText, BorderLayout.NORTH);
    HelpUtils.setHelpID(contentPane, getHelpId());
    return contentPane;
  }

  /**
   * Creates a collection item per definition.
   * @param attrDefinitions List of AttributeDefinitions
   * @return ArrayList
   */
  protected List<AMXPrimitiveDefinition> getCollectionItems(Collection<Object> attrDefinitions) {
    ADFIteratorModelProvider modelProvider = (ADFIteratorModelProvider)getModelProvider();
    List<AMXPrimitiveDefinition> itemsArrayList = new ArrayList<AMXPrimitiveDefinition>();
    for (Object definition : attrDefinitions) {
      // One item per definition, in the same order. getInclusionContext builds a fresh list for
      // each item.
      itemsArrayList.add(new AMXPrimitiveDefinition(getCreationContext(),
                                           modelProvider,
                                           getInclusionContext(),
                                           AMXCollectionDecorator.DEFAULT_LABEL_MARKER,
                                           definition));
    }
    return itemsArrayList;
  }

  /**
   * Initialize the collection of definitions, and store it for future use.
   * @param definitions List of the attribute and entity definitions.
   * @param itemsArrayList ArrayList of AMXPrimitiveDefinitions
   */
  protected void initializeCollection(Collection<Object> definitions, List<AMXPrimitiveDefinition> itemsArrayList) {
    ADFIteratorModelProvider modelProvider = (ADFIteratorModelProvider)getModelProvider();
    // The collection receives the same definitions list used for the items, and the items are set
    // on it only afterwards.
    setDefinitionCollection(new AMXPrimitiveCollection(getCreationContext(),
                                              modelProvider,
                                              modelProvider.getDisplayName(),
                                              definitions,
                                              getInclusionContext()));
    getDefinitionCollection().setItems(itemsArrayList);
  }

  // Inclusion contexts used by the binder logic
  private static final String _EDITABLE_FORM_CONTEXT = "adfmfEditableForm";
  private static final String _READ_ONLY_FORM_CONTEXT = "adfmfReadOnlyForm";

  /**
   * Keys for resources to be presented to the user's IDE view
   */
  private static final String _EDITOR_DESC_FORM_KEY = "ADF_EDITOR_DESCRIPTION_FORM";
  /**
   * Key of the instruction text displayed above the summary panel
   */
  private static final String _FORM_BINDER_WIZARD_TITLE_KEY = "ADF_EDITOR_FORM_INSTR";
  /**
   * Help id for the IDE Editor help searches
   */
  private static final String _HELP_ID = "f1_adfmf_form_html";
}
