package oracle.adfmf.amx.dt.editor.databinding.binder;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.common.ui.collection.CollectionSummaryPanel;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.VariableDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * AMX Base Binder class that  provides the behaviour necessary
 * for ADF Data Controls that deal with table based data sets.
 * This binder interacts with the ADFTableModelProvider
 * in order to render a nested EL context 
 * that is evaluatable by the ADF Binding infrastructure through the 
 * "row" iterator variable. Concrete implementations of this 
 * binder need to provide slightly different behavior for displaying, 
 * column information, but can leverage this implementation inn order
 * to meet the base needs of building the ADF Binding items. 
 */
public abstract class AMXCollectionDrivenBinder extends AMXBaseBinder 
{

  /**
   * Default constructor for the base binder
   */
  public AMXCollectionDrivenBinder() {
    super();
  }

  /**
   * Inserts child information into the document and prepares 
   * a list of nodes that will be added for future handling
   */
  public void commit() 
  {    
    // All children are created before any is appended. Creating them also sets the value and var
    // attributes on the root.
    List<Object> items = getDefinitionCollection().getItems();
    // Add all the new nodes to the root.
    appendChildren(getRoot(), createChildren(items));
  }

  /**
   * @see oracle.adfmf.amx.dt.editor.databinding.binder.AMXBaseBinder#getBinderPanel(ADFDesignTimeContext, 
   * oracle.adfdt.view.common.binding.creator.CreationContext, 
   * oracle.adfdt.view.common.binding.provider.ModelProvider,
   * org.w3c.dom.Node, org.w3c.dom.Element, java.util.Map)
   */
  protected JPanel getBinderPanel(ADFDesignTimeContext dtContext, CreationContext creationContext, 
                                  ModelProvider modelProvider, Node insertionSubtreeRoot, Element root, 
                                  Map<String, Object> properties) 
  {
    // add property so that the collection bases its expressions on the
    // iterator variable
    Map<String, Object> properties1 = ADFBindingUtils.createPropertyExtensionMap(properties, new 
    Object[] { _BASE_EXPR, _ITERATOR_VAR });
    // The extended map must exist before the super call, because the super call stores it and then
    // builds the panel that reads it. Item expressions are therefore based on the row variable.
    JPanel binderPanel = super.getBinderPanel(dtContext, creationContext, modelProvider, insertionSubtreeRoot, 
                                              root, properties1);
    return binderPanel;
  }

  /**
   * Default implementation
   * @param decorator AMXCollectionDecorator that enables the content associated with the 
   * CollectionSummaryPanel
   * @return JPanel that is ready for presentation by the Binder dialog
   */
  protected JPanel createWizard(AMXCollectionDecorator decorator) 
  {
    JPanel contentPane = new JPanel(new BorderLayout());
    // The help id is set on the outer panel so that context help works anywhere in the dialog.
    HelpUtils.setHelpID(contentPane, getHelpId());
    contentPane.add(getCollectionSummaryPanel(decorator));
    
    return contentPane;
  }

  /**
   * Defines the instance of the CollectionSummaryPanel that will allow the
   * user to interact with the content available within the data control they
   * selected when binding their AMX content to data.
   * @param decorator AMXCollectionDecorator that enables the content associated with the 
   * CollectionSummaryPanel
   * @return a panel that is fully initialized as a summary panel
   */
  protected CollectionSummaryPanel getCollectionSummaryPanel(AMXCollectionDecorator decorator) {
    return new CollectionSummaryPanel(getDefinitionCollection(), decorator);
  }

  /**
   * Creates the panel with all the feedback to the developer.
   * @return JPanel
   */
  protected JPanel createBinderPanel() 
  {
    // The cast requires an ADFTableModelProvider. The column providers kept here are searched
    // later by _mapToColumnModelProvider, so this must run before commit.
    ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
    this._columnModelProviders = modelProvider.getUninitializedColumnModelBindings();
    List<Object> definitions = new ArrayList<Object>();
    // The definitions list is filled as a side effect here, so it has to be called before
    // initializeCollection uses the list.
    List<AMXPrimitiveDefinition> itemsArrayList = getCollectionItems(_columnModelProviders, definitions);
    initializeCollection(definitions, itemsArrayList);
    // The decorator is created after the collection is stored, because it reads the collection
    // back through getDefinitionCollection.
    return createWizard(createDecorator());
  }

  /**
   * @return the decorator used by this binder
   */
  protected AMXCollectionDecorator createDecorator() 
  {
    return new AMXCollectionDecorator(getDesignTimeContext(), 
                                      getDefinitionCollection(), 
                                      getSummaryDescription());
  }

  /**
   * Initialize the collection of definitions, and store it for future use.
   * @param definitions List of the attribute and entity definitions.
   * @param itemsArrayList List of AMXPrimitiveDefinition objects to get added to the collection
   */
  protected void initializeCollection(List<Object> definitions, List<AMXPrimitiveDefinition> itemsArrayList) 
{
    ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
    // Definitions and items arrive in matching order, with one entry per column provider.
    setDefinitionCollection(ListViewBindingUtils.createDefinitionCollection(getCreationContext(), 
                                                                            modelProvider, 
                                                                            modelProvider.getDisplayName(),
                                                                            definitions, 
                                                                            getInclusionContext(), 
                                                                            itemsArrayList));
  }

  /**
   * Creates the collection items belonging to this collection.
   * This method will create one item per ColumnModelProvider and add its
   * attribute definition to the definitions list.
   * @param columnModelProviders a Collection of the models to render 
   * representative widgets based upon the information that they provide for 
   * displaying their data figiure to the UI.
   * @param attrDefinitions List of AttributeDefinitions inside each ColumnDefinition
   * @return ArrayList
   */
  protected List<AMXPrimitiveDefinition> getCollectionItems(
    Collection<? extends ColumnModelProvider> columnModelProviders, List<Object> attrDefinitions) 
  {
    List<AMXPrimitiveDefinition> itemsArrayList = new ArrayList<AMXPrimitiveDefinition>();

    for (ColumnModelProvider columnDefinition : columnModelProviders) 
    {
      NamedDefinition attrDefinition = columnDefinition.getAttributeDefinition();
      // The definition is added to both lists in the same iteration, which keeps definitions and
      // items aligned index by index.
      attrDefinitions.add(attrDefinition);
      itemsArrayList.add(new AMXPrimitiveDefinition(getCreationContext(), 
                                                    (ADFTableModelProvider)getModelProvider(), 
                                                    getInclusionContext(), 
                                                    AMXCollectionDecorator.DEFAULT_LABEL_MARKER,
                                                    attrDefinition));
    }

    return itemsArrayList;
  }

  /**
   * Creates one child per definition in the collection.
   * @param collectionItems a List of the collection objects representing metadata
   * for each of the data definitions associated with the ADF Binding context
   * @return List of Node
   */
  protected List<Node> createChildren(List<Object> collectionItems) 
  {
    // The root is bound to the iterator, and var is set to the same row name used as the base
    // expression in getBinderPanel, so child expressions resolve against each row.
    ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
    // This is the collection we need to bind to
    getRoot().setAttributeNS(null, "value", modelProvider.getIteratorBindingExpression());
    // Allows reference to current iterator value
    getRoot().setAttributeNS(null, "var", _ITERATOR_VAR);

    // each widget should be made simple
    Map<String, Object> properties = ADFBindingUtils.createPropertyExtensionMap(getProperties(), 
                                                                                new Object[] 
        { 
          _BINDER_PROPERTY_SIMPLE, "true" 
        });

    // The table binding is reset only when the user changed the collection, and this happens
    // before any child is created or any column model is initialized.
    updateCollectionBinding();
    List<Node> childNodes = new ArrayList<Node>();

    // Here we need to map the item iterator with the columnmodelbinding.
    for (Object item : collectionItems) 
    {
      AMXPrimitiveDefinition collectionItem = (AMXPrimitiveDefinition)item;
      // Children keep the order of the collection items.
      childNodes.add(createChild(collectionItem, properties));
    }

    // Callers get a read-only view of the list and cannot add to it or remove from it.
    return Collections.unmodifiableList(childNodes);
  }

  /**
   * Call this method to cause the list view to update the collection
   * binding the next time the binding is consulted.
   */
  protected void updateCollectionBinding() {
    ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
    if (getDefinitionCollection().isCollectionChanged()) 
    {
      modelProvider.resetTableBinding();
    }
  }

  /**
   * Append the child nodes to the parent node.
   * @param parent parent node
   * @param children a list of the nodes associated with the user's bindings
   */
  protected void appendChildren(Node parent, List<Node> children) {
    for (Node child : children) {
      parent.appendChild(child);
    }
  }

  /**
   * Create a widget per attribute definition and initialize the
   * column model of that attribute.
   * @param collectionItem an entity generated by the collection JComponent
   * @param properties Properties to pass to the Widget's create method
   * @return Node representing the child created from the collectionItem object
   */
  protected Node createChild(AMXPrimitiveDefinition collectionItem, Map<String, Object> properties) 
  {
    ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
    Node childNode = null;
    Object value = collectionItem.getValueObject();
    
    // Only values that are VariableDefinition instances produce a node; any other value, including
    // null, makes this method return null.
    if ((value != null) && (value instanceof VariableDefinition)) 
    {
      VariableDefinition def = (VariableDefinition)value;
      // Find column model provider and delegate back to work of base class
      ColumnModelProvider colProvider = _mapToColumnModelProvider(def);
      Map<String, Object> itemProperties = collectionItem.addSuggestedLabel(properties);
      // The column provider, not the table provider, is passed as the parent model provider, so
      // the widget binds in the context of that column.
      childNode = create(collectionItem.getWidget(), colProvider, itemProperties);
      // The column model is initialized only after the widget has been created from it.
      modelProvider.initializeColumnModel(colProvider);
    }
    
    return childNode;
  }

  /**
   * Subclass should override this method to provide a description
   * for the summary decorator.
   * @return the description shown by the summary decorator
   */
  protected abstract String getSummaryDescription();

  /**
   * Find the column model provider for def in the columnProviders member
   * @param def Definition to find provider for
   * @return ColumnModelProvider for this definition or null
   */
  private ColumnModelProvider _mapToColumnModelProvider(NamedDefinition def) {

    // The first provider whose attribute definition is equal wins. The field is set in
    // createBinderPanel, so this must not run before the panel has been built.
    for (ColumnModelProvider cmp : _columnModelProviders) {
      if (cmp.getAttributeDefinition().equals(def)) {
        return cmp;
      }
    }

    return null;
  }

  /**
   * Container representing the data provider implementations capable
   * of helping the PageEditor understand the data representation 
   * information associated with ADFMobil Data Controls
   */
  private Collection<? extends ColumnModelProvider> _columnModelProviders;

  /**
   * Symbol to make base of context expression reachable during build
   */
  private static final String _BASE_EXPR = "primitive:baseExpression";
  /**
   * Key to mark creations of instances as simple elements
   */
  private static final String _BINDER_PROPERTY_SIMPLE = "primitive:simple";

  /**
   * Name of the iterator variable referencing the current row
   */
  private static final String _ITERATOR_VAR = "row";

}
