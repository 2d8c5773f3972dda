/*
 * Customizes the XML model for AMX page and fragment documents. Once attached, it registers
 * contextual action providers. Once created, it adds an id-assigning listener and sets a default
 * selection. It supplies an AMXMetadataResolver, which the new-node hook then relies on. Each
 * newly initialized node gets its preferred facet elements, followed by any default child elements
 * listed in a static, read-only table keyed by the parent's qualified name.
 */
package oracle.adfmf.amx.dt.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.dt.inspector.FacetNameAttributeValueProvider;
import oracle.adfmf.amx.dt.inspector.methodbinding.AMXMethodsBindingProvider;
import oracle.adfmf.common.resourcebundle.ADFMobileResourceBundleContextualActionProvider;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.el.inspector.BindToDataContextualActionProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class AMXXmlModel extends XmlModel
{
  public AMXXmlModel()
  {
    super();
  }

  public AMXXmlModel(MetadataProvider metadataProvider)
  {
    super(metadataProvider);
  }

  @Override
  protected void postAttachmentHook()
  {
    super.postAttachmentHook();
    
    // add contextual action provider for bind to data
    getContext().registerGlobalContextualActionProvider(new BindToDataContextualActionProvider());
    // Method-binding actions are registered with the bind-to-data and resource-bundle actions,
    // each as a global provider on this model's context.
    getContext().registerGlobalContextualActionProvider(new AMXMethodsBindingProvider());

    // Adds resource bundle contextual action provider
    getContext().registerGlobalContextualActionProvider(new ADFMobileResourceBundleContextualActionProvider());
  }

  @Override
  protected void postCreationHook()
  {
    super.postCreationHook();

    // add the model listener to add id to components
    this.addModelListener(new AmxAddIdModelAdapter());

    // set the default selection
    XmlUtils.setDefaultSelection(this);
  }

  @Override
  protected final XmlMetadataResolver createMetadataResolver(
    MetadataProvider metadataProvider)
  {
    // The evaluator is built from the context's grammar provider and resolver and from this model;
    // wrapping it in AMXMetadataResolver is what lets _addPreferredFacets cast the resolver
    // without a check.
    MetadataEvaluator evaluator = 
      new XmlMetadataEvaluator(metadataProvider, 
                               this.getContext().getGrammarProvider(), 
                               this.getContext().getGrammarResolver(),
                               this);
    
    AMXMetadataResolver xmlMetadataResolver = new AMXMetadataResolver(evaluator, this);
    return xmlMetadataResolver;
  }

  @Override
  protected boolean initializeNewNodeHook(Node node, XmlKey key,
    boolean wasOk)
  {
    // The superclass result is returned unchanged, so the elements added below do not affect it.
    boolean rtn = super.initializeNewNodeHook(node, key, wasOk);
    
    // Facets are appended before the default children, so in a new node they come first in
    // document order.
    _addPreferredFacets(node);
    
    _addDefaultChildElement(node);

    return(rtn);
  }

  private void _addPreferredFacets(Node node)
  {
    AMXMetadataResolver resolver = (AMXMetadataResolver)this.getXmlMetadataResolver();
    // Only nodes the resolver classes as UI components get facets; all other nodes pass through
    // untouched.
    if (resolver.isUIComponent(node))
    {
      List<String> preferredFacetNameList = FacetNameAttributeValueProvider.getPreferredFacets(node);
      
      if (!preferredFacetNameList.isEmpty())
      {
        Iterator<String> it = preferredFacetNameList.iterator();
        Document doc = this.getDocument();
        while (it.hasNext())
        {
          // Each facet is an amx-namespace element whose unqualified name attribute holds one
          // preferred name, and facets are appended in list order; a list of two names gives the
          // node two facet children.
          Element facetElement = doc.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "facet");
          facetElement.setAttributeNS(null, "name", it.next());
          node.appendChild(facetElement);
        }
      }
    }
  }

  private void _addDefaultChildElement(Node node)
  {
    // Null nodes and non-element nodes get no default children.
    if (node == null)
    {
      return;
    }
    
    if (DomUtils.isElement(node))
    {
      QualifiedName parentNodeQualifiedName = DomUtils.getQualifiedName(node);

      // The lookup uses both namespace and local name, so a fragment-namespace facet has a default
      // child while an amx-namespace facet does not.
      if (_DEFAULT_CHILD_ELEMENTS.containsKey(parentNodeQualifiedName))
      {
        List<QualifiedName> childNodeQualifiedNames = _DEFAULT_CHILD_ELEMENTS.get(parentNodeQualifiedName);
        for (QualifiedName childNodeQualifiedName : childNodeQualifiedNames)
        {
          Document doc = this.getDocument();
          // Each default child is created empty, with no attributes or content, in its own
          // namespace.
          Element childElement = doc.createElementNS(childNodeQualifiedName.getNamespace(), childNodeQualifiedName.getName());
          node.appendChild(childElement);
        }
      }
    }

  }

  private static void _addDefaultChildrenForFragment(
    Map<QualifiedName, List<QualifiedName>> defaultChildElements)
  {
    // The fragment facet gets a facet-name child. The two attribute calls below add to the same
    // key, so a new fragment attribute receives attribute-name and then attribute-type.
    _addDefaultChild(defaultChildElements,
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "facet",
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "facet-name");

    _addDefaultChild(defaultChildElements,
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "attribute",
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "attribute-name");

    _addDefaultChild(defaultChildElements,
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "attribute",
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "attribute-type");

    _addDefaultChild(defaultChildElements,
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "attribute-list",
                     "http://xmlns.oracle.com/adf/mf/amx/fragment", "name");
  }

  private static void _addDefaultChildrenForAmx(
    Map<QualifiedName, List<QualifiedName>> defaultChildElements)
  {
    // Each of the five select components gets one selectItem child, and panelSplitter gets one
    // panelItem child.
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "selectManyCheckbox","http://xmlns.oracle.com/adf/mf/amx", "selectItem");
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "selectManyChoice","http://xmlns.oracle.com/adf/mf/amx", "selectItem");
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "selectOneButton", "http://xmlns.oracle.com/adf/mf/amx", "selectItem");
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "selectOneChoice", "http://xmlns.oracle.com/adf/mf/amx", "selectItem");
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "selectOneRadio", "http://xmlns.oracle.com/adf/mf/amx", "selectItem");
    _addDefaultChild(defaultChildElements, "http://xmlns.oracle.com/adf/mf/amx", "panelSplitter", "http://xmlns.oracle.com/adf/mf/amx", "panelItem");
  }

  private static void _addDefaultChild(Map<QualifiedName, List<QualifiedName>> defaultChildElements,
    String parentNamespace, String parentName, String childNamespace,
    String childName)
  {
    QualifiedName parentQualifiedName = QualifiedName.getQualifiedName(parentNamespace, parentName);
    QualifiedName childQualifiedName = QualifiedName.getQualifiedName(childNamespace,  childName);
    
    // A new list is built from any existing entry plus the new child, so repeated calls for one
    // parent add children in call order rather than replacing them.
    List<QualifiedName> defaultChildren = new ArrayList<QualifiedName>();
    
    if (defaultChildElements.containsKey(parentQualifiedName))
    {
      defaultChildren.addAll(defaultChildElements.get(parentQualifiedName));
    }
    
    defaultChildren.add(childQualifiedName);
    
    defaultChildElements.put(parentQualifiedName, defaultChildren);
  }


  private static final Map<QualifiedName, List<QualifiedName>> _DEFAULT_CHILD_ELEMENTS;
  static
  {
    Map<QualifiedName, List<QualifiedName>> defaultChildElements = 
      new HashMap<QualifiedName, List<QualifiedName> >();

    // The map is filled before it is wrapped, because the read-only view rejects puts; every
    // instance then shares the wrapped map.
    _addDefaultChildrenForAmx(defaultChildElements);
    _addDefaultChildrenForFragment(defaultChildElements);
    
    // make it unmodifiable
    _DEFAULT_CHILD_ELEMENTS = Collections.unmodifiableMap(defaultChildElements);
  }                                                                                     
}
