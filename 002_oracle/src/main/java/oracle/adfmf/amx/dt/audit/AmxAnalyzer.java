package oracle.adfmf.amx.dt.audit;

import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import oracle.adfdt.common.util.StringUtils;
import oracle.adfdt.model.ide.managers.PageDefinitionManager;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfmf.amx.dt.editor.AMXConstants;
import oracle.adfmf.amx.dt.editor.AMXMetadataResolver;
import oracle.adfmf.amx.dt.editor.MobileXmlSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.adfmf.amx.dt.editor.fragment.AttributeInfo;
import oracle.adfmf.amx.dt.inspector.FacetNameAttributeValueProvider;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.DeviceAccessUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AmxAnalyzer extends Analyzer {
  /**
   * AmxAnalyzer constructor
   */
  public AmxAnalyzer() {
    super();
  }

  /**
   * Process a document. Only act if the document is a mobile amx/adfmf
   * document.
   * @param context AuditContext
   * @param document Document
   */
  public void enter(AuditContext context, Document document) {      
    assert context != null && document != null;

    // Only process AMX or ADF MF Feature documents.  Do nothing
    // if the document is not for a recognized mobile feature.
    _isMobileDocument = 
        AMXUtils.isMobileNode(context.getModel().getNode()); 
    
    // The element callbacks assert a mobile document and a non-null resolver, so the analyzer is
    // switched off for any other document and for one without a root element.
    if (!_isMobileDocument) {
      setEnabled(false);
      return;
    }
    
    Element docElement = document.getDocumentElement();
    if (docElement == null) {
      setEnabled(false);
      return;
    }
          
    // Obtain the AMX Metadata Resolver
    Context ideContext = context.getIdeContext();
    XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);
    XmlModel xmlModel = xmlContext.getModel();
    XmlMetadataResolver xmlResolver = xmlModel.getXmlMetadataResolver();
    
    // Any other resolver type leaves _amxResolver null. That fails the assert in enter(Element),
    // and the checks that call it would dereference null.
    if (xmlResolver != null && xmlResolver instanceof AMXMetadataResolver) {
      _amxResolver = (AMXMetadataResolver)xmlResolver;
    }
    
    _isAmxFragment = AMXUtils.isFragmentNode(context.getModel().getNode());
    // The fragment's own attribute and attribute-list definitions are loaded once here, so
    // _validateAttributeListIteratorName can look keys up per element without reparsing.
    if (_isAmxFragment) {
      Node fragmentNode = AmxFragmentUtils
            .getFragmentComponentFromModel(xmlContext.getModel());
      _attributeListInfo.putAll(AmxFragmentUtils
          .getAttrAndAttrListInfoFromNode(fragmentNode));
    }
  }
  
  /**
   * Process an AMX DOM Element
   * @param context AuditContext
   * @param element Element 
   */
  public void enter(AuditContext context, Element element) {
    assert _isMobileDocument && _amxResolver != null;
    assert context != null && element != null ;

    // These checks run for every element in every namespace. The namespace blocks below hold the
    // tag-specific checks.
    _validateInvalidChildren(context, element);
    _validateChildCount(context, element);
    _validateFacets(context, element);
    _validateShortDesc(context, element);
    // UI component ids are gathered for the popupId and alignId checks made at document exit.
    _cacheUIComponentsId(element);
    
    if ("http://xmlns.oracle.com/adf/mf/amx".equals(element.getNamespaceURI())) {
      // Only process AMX namespace tags
      _validateNestedValidationGroup(context, element);
      _validateInputText(context, element);
      _validateConvertNumber(context, element);
      _validateRowLayoutAndCellFormat(context, element);
      _validateCellFormatWidth(context, element);
      _validateDeckDisplayedChild(context, element);
      _validateNavigationDragBehavior(context, element);
      _validateHintText(context, element);
      _validateLabel(context, element);
      _validateAmxFragmentSourceAndAttrNames(context, element);
      _validateAmxFragmentFacetName(context, element);
      _validateEmptyAttributeList(context, element);
      _validateMissingPopupId(context, element);
      _validateMissingAlignId(context, element);
      // Popup ids cached here are compared only at document exit, so a showPopupBehavior may refer
      // to a popup that appears later in the page.
      _cachePopupIds(element);
      _validateMasonryLayoutIterator(context, element);
    }
    
    if ("http://xmlns.oracle.com/adf/mf/amx/dvt".equals(element.getNamespaceURI())) {
      // Only process DVT namespace tags
      _validatePointDataLayerType(context, element);
      _validateMarkerParent(context, element);
      _validateRefLineOrAreaItemParent(context, element);
      _validateGaugeTickLabelAttributes(context, element);
      _validateAxis(context, element);
      _validateDialGaugeBackgroundAndIndicator(context, element);
      _validateReferenceObjectParent(context, element);
      _validateSparkChartLineAttrs(context, element);
      _validateSparkDataItemMarkerAttr(context, element);
      _validateLineWithAreaRule(context, element);
      _validateAreaColorRule(context, element);
      _validatePolarGridShapeCoordinateSystem(context, element);
      _validateDeprecatedHorizontalBarChart(context, element);
      _validateLineTypeSeriesStyle(context, element);
      _validateTickLabelPosition(context, element);
      _validateSplitDualYPosition(context, element);
      _validateDeprecatedChartSorting(context, element);
      _validateDeprecatedChartSliceGaps(context, element);
      _validateChartValueFormatType(context, element);
      _validateChartValueFormatTypeConvert(context, element);
      _validateTimeAxisType(context, element);
    }
    
    // The fragment-definition checks apply to every element of a fragment document, whatever its
    // namespace.
    if (_isAmxFragment) {
      _validateFragmentAttribute(context, element);
      _cacheFacetAndFacetRefNames(element);
      _validateAttributeListIteratorName(context, element);
      _cacheExposedPopupIds(element);
      _validateFragmentPopupRefId(context, element);
    }
  }

  /**
   * Processes a DOM attribute.
   *
   * @param context The audit information about the document under test
   * @param attr an attribute in the document
   */
  public void enter(AuditContext context, Attr attr){
    assert context != null && attr != null ;
    _validateDeviceFeatureAccess(context, attr);
  }


  /**
   * Called before exiting from a DOM element. If the element is the same
   * object as the current top of the stack, the element is popped.
   * @param context AuditContext
   * @param element Element
   */
  public void exit(AuditContext context, Element element) {
    // Popping on exit keeps only open ancestors on the stack. Because of this, a validationGroup
    // that follows another as a sibling is not taken as nested.
    if (!_encounteredValidationGroupTagStack.isEmpty() && 
        _encounteredValidationGroupTagStack.peek() == element) {
      _encounteredValidationGroupTagStack.pop();
    }
    
    // _usedFacetNamesSet and _uiComponents are pushed together in _validateFacets and must stay at
    // the same depth. Popping both when the component closes makes later facets compare against
    // the enclosing component again.
    if (!_uiComponents.isEmpty() && 
        _uiComponents.peek() == element) {
      _usedFacetNamesSet.pop();
      _uiComponents.pop();
    }
  }

  /**
   * Called during a depth-first traversal of an XML DOM Document.
   * Complete any processing and reset any cached data, as an Analyzer
   * should not maintain any state.
   * @param context AuditContext
   * @param document Document
   */
  public void exit(AuditContext context, Document document) {
    // Popup ref ids must join _validPopupIds before the popupId checks below. Otherwise ids
    // reached through popup refs would be reported as unknown.
    _cachePopupRefIds(context);
    _validateNonEmptyPopupIdValue(context);
    _validateNonEmptyAlignIdValue(context);
    // These checks run after the whole fragment has been walked, because a facetRef or popup can
    // appear after the facet or exposed popup that needs it.
    if (_isAmxFragment) {
      _verifyFacetRefDefined(context);
      _verifyPopupDefinedForExposedPopupIds(context);
    }
    // These fields are reset so the next document starts from the defaults. The asserts in
    // enter(Element) rely on enter(Document) setting _isMobileDocument and _amxResolver again.
    _isMobileDocument = false;
    _isAmxFragment = false;
    _amxResolver = null;
    _encounteredValidationGroupTagStack.clear();
    _usedFacetNamesSet.clear();
    _uiComponents.clear();
    _encounteredNavigationDragBehaviorTags.clear();
    _numberOfNavigationDragBehaviorTags = 0;
    _fragmentsFacetNames.clear();
    _fragmentsAttrAndAttrListInfo.clear();
    _attributeListInfo.clear();
    _facets.clear();
    _facetRefs.clear();
    _validPopupIds.clear();
    _validUIComponentIds.clear();
    _exposedPopupIds.clear();
    _elementsWithPopupIdAttrPresent.clear();
    _elementsWithAlignIdAttrPresent.clear();
  }

  /**
   * Validate the use of nested validationGroup inside validationGroup tags
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateNestedValidationGroup(AuditContext context, 
                                              Element element) {
    if (_nestValidationGroupTagsRule.isEnabled() && 
        "validationGroup".equals(element.getLocalName())) {
      // A non-empty stack means this validationGroup sits inside another. The report names this
      // group's id and the id of the nearest enclosing group.
      if (!_encounteredValidationGroupTagStack.isEmpty()) {
        Element lastValidationGroupTag = 
          _encounteredValidationGroupTagStack.peek();
        // For each nested validationGroup, create a new report entry
        IssueReport issueReport = context.report(_nestValidationGroupTagsRule, element);
        issueReport.addParameter(null, element.getAttributeNS(null, "id"));
        issueReport.addParameter(null, lastValidationGroupTag.getAttributeNS(null, "id"));
      }
      
      // Add this new validationGroup tag to the stack
      _encounteredValidationGroupTagStack.push(element);
    }
  }

  /**
   * Validate the information about the child element
   * @param context AuditContext
   * @param element Element
   */
  private void _validateDuplicateChildren(AuditContext context, 
                                          Element element) {

    if (_duplicateChildRule.isEnabled() && 
        (_amxResolver.getComponentsToAppearOnce().contains(element.getLocalName()) || 
         _validateDuplicateChildrenDvtOnly(element))) {
      Node parentNode = element.getParentNode();
      if (DomUtils.isElement(parentNode)) {
        Element parent = (Element)parentNode;
        List<Element> children =
          DomUtils.getNamedChildElements(parent, DomUtils.getQualifiedName(element));
        // Siblings are matched by the element's qualified name, so same-named tags from another
        // namespace are not counted.
        if (children.size() > 1) {
          Iterator<Element> iterator = children.iterator();
          // This skips the first matching sibling, so the first occurrence is never reported. Each
          // later sibling is reported when its own enter callback reaches this walk. Example: with
          // three siblings of the same name, the second and the third each get one report.
          iterator.next();
          do {
            if (!iterator.hasNext()) 
              break;
            Element child = iterator.next();
            if (child.isSameNode(element)) {
              IssueReport issueReport = context.report(_duplicateChildRule, element);
              issueReport.addParameter(null, element.getLocalName());
              issueReport.addParameter(null, parent.getLocalName());
              break;    
            }
          } 
          while (true);
        }
      }
    }
  }
  
  private boolean _validateDuplicateChildrenDvtOnly(Element element) {
    boolean validateDuplicateChildrenDvtOnly = false;
    // These components count as duplicates only when their direct parent is in the DVT namespace.
    // Anywhere else they may repeat.
    if (_amxResolver.getComponentsToAppearOnceDvtOnly().contains(element.getLocalName())) {
      Node parentNode = element.getParentNode();
      if (parentNode != null && "http://xmlns.oracle.com/adf/mf/amx/dvt".equals(parentNode.getNamespaceURI())) {
        validateDuplicateChildrenDvtOnly = true;
      }
    }
    return validateDuplicateChildrenDvtOnly;
  }

  /**
   * Validate the information about the child element and maxCount
   * @param context AuditContext
   * @param element Element
   * @param maxCount int
   */
  private void _validateInvalidChildCount(AuditContext context,
                                          Element element, int maxCount) {
    
    // A maxCount of 1 does nothing here; single-occurrence components are handled by
    // _validateDuplicateChildren.
    if (_invalidChildCountRule.isEnabled() && maxCount > 1) {
      boolean containsElementToValidate = false;
      String invalidChildCountMsg = null;
      
      // Only a maxCount of 2 has a component list and a message. Any other value above 1 leaves
      // containsElementToValidate false, so nothing is reported.
      switch (maxCount) {
      case 2:
        containsElementToValidate = _amxResolver.getComponentsToAppearTwice().contains(element.getLocalName());
        invalidChildCountMsg = MobileResourceUtils.getAuditMsg(_INVALID_CHILD_COUNT_TWICE);
        break;
      }

      if (containsElementToValidate) {
        Node parentNode = element.getParentNode();
        if (DomUtils.isElement(parentNode)) {
          Element parent = (Element)parentNode;
          List<Element> children =
            DomUtils.getNamedChildElements(parent, DomUtils.getQualifiedName(element));
          if (children != null && children.size() > maxCount) {
            Iterator<Element> iterator = children.iterator();
            int index = 0;
            if (iterator != null) {
              while (iterator.hasNext()) {
                Element child = iterator.next();
                // index counts matching siblings from zero. With maxCount 2, the third and later
                // occurrences (index 2 and up) are reported and the first two never are.
                if (index > maxCount - 1 && child.isSameNode(element)) {
                  IssueReport issueReport = context.report(_invalidChildCountRule, element);
                  issueReport.addParameter(null, element.getLocalName());
                  issueReport.addParameter(null, invalidChildCountMsg);
                  issueReport.addParameter(null, parent.getLocalName());
                  break;    
                }
                index ++;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Validate the information about the child element
   * @param context AuditContext
   * @param element Element
   */
  private void _validateChildCount(AuditContext context, 
                                   Element element) {
    // The duplicate check covers components allowed once, and the count check with 2 covers
    // components allowed twice.
    _validateDuplicateChildren(context, element);
    _validateInvalidChildCount(context, element, 2);
  }
  
  /**
   * Validates the facet, iterator and deck children in the node tree
   * @param context AuditContext
   * @param element Element
   */
  private void _validateInvalidChildren(AuditContext context, 
                                        Element element) {
    _validateFacetChildren(context, element);
    _validateIteratorChildren(context, element);
    _validateDeckChildren(context, element);
  }

  /**
   * Validates structure of facet child based on parent and grandparent
   * @param context AuditContext
   * @param element Element
   */
  private void _validateFacetChildren(AuditContext context, Element element) {
    
    // An overview directly inside a timeline is accepted without the facet check.
    if (_invalidChildRule.isEnabled() && !_isValidTimelineOverview(element) && 
        FacetNameAttributeValueProvider.isFacetChildRestrictedByAncestors(element.getLocalName())) {
      Map<String, List<String>> validFacetParents = 
                          FacetNameAttributeValueProvider.getFacetChildAncestors(element.getLocalName());
      
      if (validFacetParents != null && !validFacetParents.isEmpty()) {
        // This starts out as violated, so a null facet name or a parent that is not the required
        // facet both end in a report.
        boolean isInvalidChildRuleViolated = true;
        // Only the first entry of the ancestor map is used. Its key is the facet the element must
        // sit in, and its value lists the allowed grandparents.
        Map.Entry<String, List<String>> validFacetEntry = 
                                  validFacetParents.entrySet().iterator().next();
        String validFacetName = validFacetEntry.getKey();
        List<String> validGrandparents = validFacetEntry.getValue();
        
        if (validFacetName != null) {
          // chartGroup may nest inside other chartGroups. The check walks past them to the first
          // other ancestor, which must be the named facet; the grandparent list is not applied to
          // chartGroup.
          if ("chartGroup".equals(element.getLocalName())) {
            isInvalidChildRuleViolated = !_isChartGroupNestingValid(element, validFacetName);
          }
          else {
            Element parent = (Element) element.getParentNode();
            Element grandparent = null;
            
            if (parent != null && 
            _isValidFacet(parent, validFacetName)) {
              grandparent = (Element) parent.getParentNode();
              
              if (grandparent != null && 
                  validGrandparents.contains(grandparent.getLocalName())) {
                isInvalidChildRuleViolated = false;
              }
            }
          }
        }
        
        if (isInvalidChildRuleViolated) {
          IssueReport issueReport = context.report(_invalidChildRule, element);
          issueReport.addParameter(null, element.getLocalName());
          issueReport.addParameter(null, validFacetName);
          issueReport.addParameter(null, 
                                   StringUtils.join(validGrandparents.toArray(new String[0]), ",")
    );
          
        }
      }
    }
  }
  
  private boolean _isChartGroupNestingValid(Element element, 
                                            String validFacetName) {
    boolean isNestingValid = false;
    Element parent = (Element) element.getParentNode();
    
    // The walk stops at the first ancestor that is not a chartGroup. Running out of ancestors
    // leaves the nesting invalid.
    while (parent != null) {
      if (!"chartGroup".equals(parent.getLocalName())) {
        isNestingValid = _isValidFacet(parent, validFacetName);
        break;
      }
      
      parent = (Element) parent.getParentNode();
    }
    
    return isNestingValid;
  }
    
  private boolean _isValidFacet(Element element, String validFacetName) {
    boolean isValidFacet = false;
    
    // Both the tag name and its name attribute must match. A facet without a name reads "" and
    // never matches.
    if ("facet".equals(element.getLocalName()) && 
        validFacetName.equals(element.getAttributeNS(null, "name"))) {
      isValidFacet = true;
    }

    return isValidFacet;
  }
  
  private boolean _isValidTimelineOverview(Element element) {
    boolean isTimelineOverview = false;
    
    if (element != null && "overview".equals(element.getLocalName())) {
      Element parent = (Element) element.getParentNode();
      
      if (parent != null && 
          "timeline".equals(parent.getLocalName())) {
        isTimelineOverview = true;
      }
    }
    
    return isTimelineOverview;
  }

  /**
   * Validate the information about the iterator children
   * @param context AuditContext
   * @param element Element
   */
  private void _validateIteratorChildren(AuditContext context, 
                                         Element element) {
    if (_invalidIteratorChildRule.isEnabled() &&
        ("iterator".equals(element.getLocalName()) ||
         "attributeListIterator".equals(element.getLocalName()))) {
      // Traverse the node's ancestors until we reach a table layout or
      // DVT reference component, a cellFormat or the document element
      Element iteratorAncestor = (Element) element.getParentNode();

      // This walks up to the nearest tableLayout, rowLayout, referenceArea or referenceLine. A
      // cellFormat on the way ends the walk, so iterators inside a cell are not constrained by the
      // outer layout.
      while (iteratorAncestor != null && !"cellFormat".equals(iteratorAncestor.getLocalName())) {
        String iteratorAncestorName = iteratorAncestor.getLocalName();
        
        if (_TABLE_LAYOUT_COMPONENTS.contains(iteratorAncestorName) ||
            _DVT_REFERENCE_COMPONENTS.contains(iteratorAncestorName)) {
          List<String> allowableChildren = 
            _ALLOWABLE_ITERATOR_CHILDREN.get(iteratorAncestorName);
          
          NodeList iteratorChildren = element.getChildNodes();
          int countValidChild = 0;
          
          for (int index = 0; index < iteratorChildren.getLength(); index++) {
            Node iteratorChild = iteratorChildren.item(index);
            String iteratorChildName = iteratorChild.getLocalName();
            
            if (DomUtils.isElement(iteratorChild)) {
              if (!allowableChildren.contains(iteratorChildName)) {
                IssueReport issueReport = context.report(_invalidIteratorChildRule, iteratorChild);
                issueReport.addParameter(null, iteratorChildName);
                issueReport.addParameter(null, iteratorAncestorName);
              } else if (_DVT_REFERENCE_COMPONENTS.contains(iteratorAncestorName)) {
                  countValidChild++;
                  if (countValidChild > 1) {
                    IssueReport issueReport = context.report(_duplicateChildRule, iteratorChild);
                    issueReport.addParameter(null, iteratorChildName);
                    issueReport.addParameter(null, element.getLocalName());
                  }
              }
            }
          }
          // Only the nearest constraining ancestor is checked; outer layouts are never visited.
          break;
        }
        
        iteratorAncestor = (Element) iteratorAncestor.getParentNode();
      }
    }
  }

  /**
   * Validate whether there is duplicate child facet name in an UIComponent.
   * @param context AuditContext
   * @param element Element
   */
  private void _validateFacets(AuditContext context, Element element) {
    if (_undefinedFacetRule.isEnabled() || _duplicateFacetRule.isEnabled() || 
        _invalidFacetChildRule.isEnabled()) {
      // A component that can own facets opens a new scope of used facet names. The facet checks
      // below always use the innermost open scope.
      if (_amxResolver.isUIComponent(element) || 
          _amxResolver.isNonUIComponentWithFacets(element)) {
        // Create a new Set of Strings to store the facet names and push it
        // onto the stack
        _usedFacetNamesSet.push(new HashSet<String>());
        // Cache the component to validate facet names against during exit.
        _uiComponents.push(element);
      } else if ("facet".equals(element.getLocalName())) {
        Element facetParent = (Element) element.getParentNode();
        if (facetParent != null && "fragment".equals(facetParent.getLocalName())) {
          // AMX equivalent components in a fragment doc are variable
          // definitions and can contain any value for name, and
          // for that case we don't need to do any facet name validation.
          return;
        }
        
        Attr facetNameAttr = element.getAttributeNodeNS(null, "name");
        String facetName = (facetNameAttr != null) ? facetNameAttr.getNodeValue() : null;
        
        // Cached facet-parent/current-level UI component
        if (!_usedFacetNamesSet.isEmpty()) {
          // A facet outside any open component scope is not validated. The peek gives the
          // innermost component, which owns this facet's name.
          Element uiComponent = _uiComponents.peek();
          
          if (facetName != null) {
            if (_duplicateFacetRule.isEnabled()) {
              // Set.add returns false for a name already used in this component, which marks the
              // duplicate.
              boolean newFacet = _usedFacetNamesSet.peek().add(facetName);
              if (!newFacet) {
                IssueReport issueReport = context.report(_duplicateFacetRule, element);
                issueReport.addParameter(null, facetName);
                issueReport.addParameter(null, uiComponent.getLocalName());
              }
            }
            
            if (_undefinedFacetRule.isEnabled()) {
              List<String> allowedFacetNames = FacetNameAttributeValueProvider.collectNameValues(uiComponent);
              // An empty list of allowed names means the component declares none, so any name is
              // accepted.
              if (!allowedFacetNames.isEmpty() && 
                  !allowedFacetNames.contains(facetName)) {
                IssueReport issueReport = context.report(_undefinedFacetRule, element);
                issueReport.addParameter(null, facetName);
                issueReport.addParameter(null, uiComponent.getLocalName());
              }
            }
            
            if (_invalidFacetChildRule.isEnabled()) {
              NodeList facetChildren = element.getChildNodes();
              if (FacetNameAttributeValueProvider.isFacetRestrictingChildren(facetName)) {
                List<String> validChildren = FacetNameAttributeValueProvider.getValidFacetChildren(facetName);
                
                if (validChildren != null && !validChildren.isEmpty()) {
                  for (int index = 0; index < facetChildren.getLength(); index++) {
                    Node facetChild = facetChildren.item(index);
                    
                    if (DomUtils.isElement(facetChild) && 
                        !validChildren.contains(facetChild.getLocalName())) {
                        _reportInvalidFacetChild(context, facetChild, facetName);
                    }
                  }
                }
              } else {
                // Facets without a list of their own valid children still reject listItem and
                // filmStripItem.
                for (int index = 0; index < facetChildren.getLength(); index++) {
                  Node facetChild = facetChildren.item(index);
                  
                  if (DomUtils.isElement(facetChild) && 
                      ("listItem".equals(facetChild.getLocalName()) || 
                       "filmStripItem".equals(facetChild.getLocalName()))) {
                    _reportInvalidFacetChild(context, facetChild, facetName);
                  }
                }
              }
            }
          }
        }
      }
    }
  }

    private void _reportInvalidFacetChild(AuditContext context, Node facetChild, String facetName) {
        IssueReport issueReport = context.report(_invalidFacetChildRule, facetChild);
        issueReport.addParameter(null, facetChild.getLocalName());
        issueReport.addParameter(null, facetName);
    }

  /**
   * Validate the deck child components
   * 
   * amx:iterator, amx:attributeListIterator and amx:facetRef children are
   * reported, and at most two amx:transition tags are allowed
   */
  private void _validateDeckChildren(AuditContext context, Element element) {
    if ("deck".equals(element.getLocalName()) && _invalidDeckChildRule.isEnabled()) {
      int transitionCount = 0;

      for (Node childNode = element.getFirstChild(); childNode != null; 
           childNode = childNode.getNextSibling()) {
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String childNodeName = childNode.getLocalName();

          if ("iterator".equals(childNodeName) || "attributeListIterator".equals(childNodeName) ||
              "facetRef".equals(childNodeName)) {
            IssueReport issueReport = context.report(_invalidDeckChildRule, childNode);
            issueReport.addParameter("message", 
                                     MobileResourceUtils.getText("DECK_INVALID_CHILD_FOUND", 
                                                                 childNodeName));
          } else if ("transition".equals(childNodeName)) {
            transitionCount++;

            // Two transition tags are allowed; the third and each later one is reported.
            if (transitionCount > 2) {
              IssueReport issueReport = context.report(_invalidDeckChildRule, childNode);
              issueReport.addParameter("message", 
                                       MobileResourceUtils.getText("DECK_TRANSITION_MORE_OCCURRENCES_FOUND"));
            }
          }
        }
      }
    }
  }

  /**
   * Validate the amx<deck> "displayedChild" value points only to the valid 
   * amx child components inside amx<deck> tag
   */
  private void _validateDeckDisplayedChild(AuditContext context, Element element) {
    if ("deck".equals(element.getLocalName()) && 
        _invalidDisplayedChildReferredOnDeck.isEnabled()) {
      Attr displayedChildAttr = element.getAttributeNodeNS(null, "displayedChild");

      if (displayedChildAttr != null) {
        String childId = displayedChildAttr.getValue();
        
        // If the cursor is still in the intermediate stage of the tag
        if (childId == null) {
          return;
        }
        // If the cursor is inside displayedChild attribute with no value
        else if (childId.trim().isEmpty()) {
          // A displayedChild that is present but blank is reported, while a deferred EL value is
          // skipped.
          context.report(_invalidDisplayedChildReferredOnDeck, displayedChildAttr);
        } else {
          // If the displayedChild has a deferred expression value
          if (ELUtils.isDeferredExpression(childId)) {
            return;
          }
          // Check whether the displayedChild has a valid value
          else if (!_isValidDisplayedChildId(childId, element)) {
            context.report(_invalidDisplayedChildReferredOnDeck, displayedChildAttr);
          }
        }
      }
    }
  }

  private boolean _isValidDisplayedChildId(String displayedChildId, Node deckNode) {
    for (Node childNode = deckNode.getFirstChild(); childNode != null; 
         childNode = childNode.getNextSibling()) {
      if (childNode.getNodeType() == Node.ELEMENT_NODE && 
          ((Element) childNode).hasAttributeNS(null, "id")) {
        Attr idAttr = ((Element) childNode).getAttributeNodeNS(null, "id");

        // The first direct child carrying the id decides the result. A transition, iterator or
        // attributeListIterator cannot be the displayed child.
        if (idAttr != null && displayedChildId.equals(idAttr.getValue())) {
          String childNodeName = childNode.getLocalName();

          if ("transition".equals(childNodeName) || "iterator".equals(childNodeName) ||
              "attributeListIterator".equals(childNodeName)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    // No direct child has that id. Ids found only on deeper descendants also end here and count as
    // invalid.
    return false;
  }
  
  /**
   * Ensures that rowLayout and cellFormat tags are used in allowable ways.
   * @param context AuditContext
   * @param element Element
   */
  private void _validateRowLayoutAndCellFormat(AuditContext context, Element element) {
    if (_rowLayoutCellFormatElementRule.isEnabled()) {
      String elementName = element.getLocalName();
      
      if ("rowLayout".equals(elementName) || 
          "cellFormat".equals(elementName)) {
        // Ensure that the parent of this element is the necessary 
        // tag or that we pass through an iterator on our way to the
        // validParent and do nothing in that case.
        Element ancestor = (Element) element.getParentNode();
        String validParentName = _ALLOWABLE_PARENTS.get(elementName);
        boolean reportViolation = false;
        
        if (validParentName != null) {
          // The climb passes only iterator and attributeListIterator tags. Any other tag met
          // before the required parent is a violation. Example: cellFormat > iterator > rowLayout
          // passes, while cellFormat directly in a tableLayout is reported.
          while (ancestor != null && 
                 !validParentName.equals(ancestor.getLocalName())) {
            if (!"iterator".equals(ancestor.getLocalName()) &&
                !"attributeListIterator".equals(ancestor.getLocalName())) {
              // Running out of ancestors through iterators alone, without meeting the required
              // parent, is not reported.
              reportViolation = true;
              break;
            }
            
            ancestor = (Element) ancestor.getParentNode();
          }
        }
        
        if (reportViolation) {
          IssueReport issueReport = context.report(_rowLayoutCellFormatElementRule, element);
          issueReport.addParameter(null, elementName);
          issueReport.addParameter(null, validParentName);
        }
      }
    }
  }
  
  /**
   * Ensures that inputText's with rows greater than 1 or "secret" set to
   * "true" do not have an inputType attribute value other than "text", and
   * that "secret" is not "true" when rows is greater than 1.
   * @param context AuditContext
   * @param element Element
   */
  private void _validateInputText(AuditContext context, 
                                  Element element) {
    
    if ("inputText".equals(element.getLocalName())) {
      // Get the "rows" attribute value.
      String rowsValue = element.getAttributeNS(null, "rows");
      int numberOfRows = 0;
      
      // A value that does not parse as an int leaves numberOfRows at 0, so the field is treated as
      // single-line.
      if (!rowsValue.isEmpty()) {
        try {
          // Convert the "rows" value into an Integer and verify that
          // it is 2 or more to indicate a multi-line field.
          numberOfRows = Integer.parseInt(rowsValue);
        } catch (Exception e) {
          
        }
      } 
      
      // Get the "secret" attribute value.
      String secretValue = element.getAttributeNS(null, "secret");
      // Validate attribute value for inputType
      if (_inputTextInputTypeValueRule.isEnabled() && (numberOfRows > 1 || "true".equals(secretValue))) {
        Attr inputTypeAttr = element.getAttributeNodeNS(null, "inputType");
        
        // Without an inputType attribute there is nothing to report; only an explicit value other
        // than "text" is flagged.
        if (inputTypeAttr != null) {
          String inputTypeValue = inputTypeAttr.getNodeValue();
          if (!"text".equals(inputTypeValue)) {
            context.report(_inputTextInputTypeValueRule, inputTypeAttr);
          }
        }
      }
      // Verify that "secret" is not set to true when "rows" is greater than 1. 
      if (_inputTextSecretTrueRule.isEnabled() && numberOfRows > 1 && "true".equals(secretValue)) {
        Attr inputRowsAttr = element.getAttributeNodeNS(null, "rows");
        // The report is placed on the rows attribute, which must exist because numberOfRows is
        // above 1.
        context.report(_inputTextSecretTrueRule, inputRowsAttr);
      }
    }
  }
  
  /**
   * This method will perform the validations for navigationDragBehavior tag.
   * Disabled tags and tags without a "direction" value are ignored.
   * The validation behavior is based on the value of "direction" attribute.
   * This behavior is described below:
   *   
   *   a.	(static value of direction) When direction attribute provides static 
   *   value and same value is repeated more than once, then the 2nd 
   *   occurrence of such navigationDragBehavior tag will be reported with the 
   *   rule violation.
   *  
   *   b.	(EL of direction) When direction attribute has deferred EL 
   *   expression value, all such expressions in that page will be counted 
   *   together and reported with the rules violation if it occurs more 
   *   than twice.
   *  
   *  c.	The total number of occurrence for navigationDragBehavior tag will not
   *   be more than 2 and any further occurrence will be reported with the 
   *   rule violation.
   * 
   * @param context AuditContext
   * @param element Element
   */
  private void _validateNavigationDragBehavior(AuditContext context, Element element) {
    // Check if the current tag is navigationDragBehavior
    if (_multipleNavigationDragBehaviorTagsRule.isEnabled() && 
        "navigationDragBehavior".equals(element.getLocalName())) {
        String disabledValue = element.getAttributeNS(null, "disabled");
        String directionValue = element.getAttributeNS(null, "direction");

        // Disabled tags are left out of both the per-direction counters and the total.
        if (disabledValue != null && "true".equals(disabledValue)) {
          return;
        }

        // Tags without a direction value are neither counted nor reported.
        if (directionValue != null && !directionValue.isEmpty()) {
          // Lets increment the total count occurrence of navigationDragBehavior tag.
          _numberOfNavigationDragBehaviorTags++;
          boolean isRuleViolated = false;
          Integer counter = 0;
          String key = directionValue;

          // If the direction value has deferred expression, then use the keyword 
          // below as key.
          if (ELUtils.isDeferredExpression(directionValue)) {
            // All deferred expressions are pooled under one key, so different expressions count as
            // the same direction.
            key = _EL_VALUE;
          }

          // Lets check for the occurrence of current direction value and increment
          if (_encounteredNavigationDragBehaviorTags.containsKey(key)) {
            counter = _encounteredNavigationDragBehaviorTags.get(key);
          }

          counter += 1;
          _encounteredNavigationDragBehaviorTags.put(key, counter);
          // All the direction value expressions will be counted together and 
          // compared
          if (_EL_VALUE.equals(key)) {
            // Deferred EL directions share one counter, and up to two of them are allowed.
            // Example: two tags with EL directions give a counter of 2, which is not over the
            // limit; a third gives 3 and is reported.
            isRuleViolated = counter > _ALLOWED_NUMBER_OF_NAVIGATION_DRAG_BEHAVIOR_OCCURRENCES;
          }
          // When the direction value is static.
          else {
            // A static direction may appear only once. Using >= means the second tag with the same
            // value reaches 2 and is reported.
            isRuleViolated = counter >= _ALLOWED_NUMBER_OF_NAVIGATION_DRAG_BEHAVIOR_OCCURRENCES;
          }

          if (!isRuleViolated) {
            // Regardless of direction, a third counted tag on the page is reported even when every
            // direction differs. Example: for left, right, up, the third tag has a counter of 1
            // but a total of 3, which is over 2.
            isRuleViolated = _numberOfNavigationDragBehaviorTags > _ALLOWED_NUMBER_OF_NAVIGATION_DRAG_BEHAVIOR_OCCURRENCES;
          }

          if (isRuleViolated) {
            context.report(_multipleNavigationDragBehaviorTagsRule, element);
          }
        }
      }
  }

  /**
   * Ensures that convertNumber tag is child of only input text with 
   * supported input type value
   * @param context AuditContext
   * @param element Element
   */
  private void _validateConvertNumber(AuditContext context, 
                                        Element element) {
    if (_inputTextConvertNumberRule.isEnabled() && "convertNumber".equals(element.getLocalName())) {
      
      Node parentNode = element.getParentNode();
      if (parentNode != null && "inputText".equals(parentNode.getLocalName())) {
        
        String inputTypeValue = ((Element) parentNode).getAttributeNS(null, "inputType");
        // An empty inputType is accepted, as are "text" and "number". Any other explicit value on
        // the inputText parent is reported.
        if (inputTypeValue != null && !"".equals(inputTypeValue) && 
            !"text".equals(inputTypeValue) && !"number".equals(inputTypeValue)) {
          // Found one occurrence of this violation. create a new issue report entry
          IssueReport issueReport = 
            context.report(_inputTextConvertNumberRule, element);
          issueReport.addParameter(null, element.getLocalName());
          issueReport.addParameter(null, parentNode.getLocalName());
          issueReport.addParameter(null, inputTypeValue);
        }
      }
    }
  }
  
  /**
   * Ensures that the amx<pointLocation> tag with type="pointName" attribute
   * is not under an amx<geographicMap> tag, and type="address" is not under 
   * an amx<thematicMap>
   * @param context AuditContext
   * @param element Element
   */
  private void _validatePointDataLayerType(AuditContext context, 
                                           Element element) {
    if (_pointLocationTypeValueRule.isEnabled() && "pointLocation".equals(element.getLocalName())) {
      String typeValue = element.getAttributeNS(null, "type");
      // Check that the type value is consistent with its top most point location parent
      Element topParent = _findValidPointLocationAncestor(element);
            
      // _findAncestor returns the nearest geographicMap or thematicMap, so when maps are nested
      // the innermost one decides.
      if (topParent != null) {
        Attr typeAttr = element.getAttributeNodeNS(null, "type");
        IssueReport issueReport = null;
        String supportedValues = null;
        if ("geographicMap".equals(topParent.getLocalName())) {
          if ("pointName".equals(typeValue)) 
          {
            issueReport = 
              context.report(_pointLocationTypeValueRule, typeAttr);
            // Semicolon-separated list of the types the message offers as supported.
            supportedValues = "address;pointXY";
          }
        } else if ("thematicMap".equals(topParent.getLocalName())) {
          if (typeValue != null && typeValue.length() >0) {
            if ("address".equals(typeValue)) {
              issueReport = 
                context.report(_pointLocationTypeValueRule, typeAttr);
              supportedValues = "pointName;pointXY";
            }
          }
        }
        if (issueReport != null) {
          issueReport.addParameter(null, typeValue);
          issueReport.addParameter(null, topParent.getLocalName());
          issueReport.addParameter(null, supportedValues);
        }
      }
    }
  }
  
  private static Element _findValidPointLocationAncestor(Node target) {
    List<String> pointLocationNames = Arrays.asList("geographicMap", "thematicMap");
    
    return _findAncestor(target, pointLocationNames);
  }
  
  /**
   *  Validate the marker parent.  The marker must have 
   *  geographicMap, thematicMap, or nBoxNode as an ancestor. 
   */
  private void _validateMarkerParent(AuditContext context, 
                                        Element element) {
    if (_markerParentRule.isEnabled() && "marker".equals(element.getLocalName())) {
      // Check that the marker has either a geographicMap, thematicMap, 
      // or nBoxNode ancestor

      Element topParent = _findValidMarkerAncestor(element);
      if (topParent == null) {
        // Create a new issue report entry
        context.report(_markerParentRule, element);
      }
    }
  }
  
  /**
   * Ensures that a referenceLineItem is immediate child or an grandchild,  
   * via iterator, of a referenceLine and ensures that referenceAreaItem is 
   * immediate child or an grandchild, via iterator, of a referenceArea
   * @param context AuditContext
   * @param element Element
   */  
  private void _validateRefLineOrAreaItemParent(AuditContext context, Element element) {
    String localName = element.getLocalName();

    if (_refLineOrAreaItemParentRule.isEnabled() && 
        ("referenceAreaItem".equals(localName) || 
         "referenceLineItem".equals(localName)) &&
         _ALLOWABLE_DVT_REFERENCE_PARENTS.containsKey(localName)) {

      boolean validLocation = false;
      Node parent = element.getParentNode();
      String allowableParent = _ALLOWABLE_DVT_REFERENCE_PARENTS.get(localName);

      if (parent != null && parent.getNodeType() == Element.ELEMENT_NODE) {
        String parentLocalName = parent.getLocalName();
        Node grandParent = parent.getParentNode();

        // The item is accepted as a direct child of the matching reference component, or as a
        // child of an iterator directly under it. Deeper nesting is reported.
        if (allowableParent.equals(parentLocalName) ||
            (("iterator").equals(parentLocalName) &&
             grandParent != null && allowableParent.equals(grandParent.getLocalName()))) {
            validLocation = true;
        }
      }

      if (!validLocation) {
        IssueReport report = context.report(_refLineOrAreaItemParentRule, element);
        report.addParameter(null, element.getPrefix() + ":" + localName);
        report.addParameter(null, element.getPrefix() + ":" + allowableParent);
      }
    }
  }

  /**
   * Rule to flag the use of the deprecated referenceObject tag as child of chart components
   * @param context AuditContext
   * @param element Element
   */ 
  private void _validateReferenceObjectParent(AuditContext context, Element element) {
    String localName = element.getLocalName();

    if (_deprecatedReferenceObjectRule.isEnabled() && "referenceObject".equals(localName)) {

      boolean validLocation = false;
      Node parent = element.getParentNode();
      String allowableParent = _ALLOWABLE_DVT_REFERENCE_PARENTS.get(localName);

      if (parent != null && parent.getNodeType() == Element.ELEMENT_NODE) {
        String parentLocalName = parent.getLocalName();
        // referenceObject is reported unless its direct parent is sparkChart.
        if (allowableParent.equals(parentLocalName)) {
            validLocation = true;
        }
      }
      if (!validLocation) {
        IssueReport report = context.report(_deprecatedReferenceObjectRule, element);
        report.addParameter(null, element.getPrefix() + ":" + parent.getLocalName());
      }
    }
  }

  
  /**
   * Method to flag the use of incorrect lineColor/lineStyle/lineWidth attributes
   * @param context AuditContext
   * @param element Element
   */
  private void _validateSparkChartLineAttrs(AuditContext context, 
                                              Element element) {
    
    if (element == null) {
      return;
    }
    
    IssueReport issueReport;
    String localName = element.getLocalName();
    
    if (_sparkChartLineAttrInvalidRule.isEnabled() && "sparkChart".equals(localName)) {
      String type = element.getAttributeNS(null, "type");

      // A sparkChart without a type is not checked. Types in the resolver's list accept the line
      // attributes; for any other type, every line attribute present on the element is reported.
      if (type == null || "".equals(type)) {
        return;
      }
      // Get the list of valid types
      List<String> typeLineAttrs = _amxResolver.getSparkChartValidTypeLineAttrs();
      
      // Do the validations only for spark charts whose type does not allow line attributes
      if (!typeLineAttrs.contains(type)) {
        // Get the list of valid line attributes
        List<String> lineAttrs = _amxResolver.getSparkChartValidLineAttrs();
        if (lineAttrs == null || lineAttrs.isEmpty()) {
          return;
        }
        
        String typeLineAttrsJoined = 
                StringUtils.join(typeLineAttrs.toArray(new String[0]), ",");
        //Loop in all the line attributes from the schema and report 
        //the issues appropriately
        for (String lineAttr : lineAttrs) {
          // The attribute name is passed twice, once as the attribute to look up and once as the
          // non-empty value gate. Only attributes actually present are reported.
          issueReport = _addAttrParam(_sparkChartLineAttrInvalidRule, context, 
                                          element, lineAttr, lineAttr);
          if (issueReport != null) {
            // Replace the message argument with the valid attributes
            issueReport.addParameter(null, typeLineAttrsJoined);          
          }
        }
      }
    }
  }
  
  /**
   * Method to flag the use of incorrect marker attributes
   * @param context AuditContext
   * @param element Element
   */
  private void _validateSparkDataItemMarkerAttr(AuditContext context, 
                                                  Element element) {
    
    if (element == null) {
      return;
    }
    
    IssueReport issueReport;
    String localName = element.getLocalName();
    if (_sparkDataItemMarkerAttrInvalidRule.isEnabled() && "sparkDataItem".equals(localName)) {
      // First, get the ancestor sparkChart element
      List<String> validParent = new ArrayList<String>();
      validParent.add("sparkChart");
      // The sparkChart type decides, so the nearest sparkChart ancestor is looked up. A
      // sparkDataItem outside one is not checked.
      Element elementSparkChart = _findAncestor(element, validParent);
      
      if (elementSparkChart == null) {
        return;
      }
      // Next, get the "type" attribute from the ancestor sparkChart Element
      String type = elementSparkChart.getAttributeNS(null, "type");
      
      // Get the list of type-markers that don't trigger a validation
      List<String> typeMarkerAttrs = _amxResolver.getSparkChartValidTypeLineAttrs();
      
      // Do the validations only for spark charts with a type not in that list
      if (!typeMarkerAttrs.contains(type)) {
        // Get the list of valid marker attributes
        List<String> markerAttrs = _amxResolver.getSparkChartValidMarkerAttrs();
        if (markerAttrs == null || markerAttrs.isEmpty())
          return;
        
        String typeMarkerAttrsJoined = 
                StringUtils.join(typeMarkerAttrs.toArray(new String[0]), ",");
        
        //Loop in all the marker attributes from the schema and report 
        //the issues appropriately
        for (String markerAttr : markerAttrs) {
          issueReport = _addAttrParam(_sparkDataItemMarkerAttrInvalidRule, context, 
                                          element, markerAttr, markerAttr);
          if (issueReport != null) {
            // Replace the message argument with the valid attributes
            issueReport.addParameter(null, typeMarkerAttrsJoined);                    
          }
        }
      }    
    }
  }
  
  /*
   * This method adds a new issue report entry for a given attribute value.
   */
  private IssueReport _addAttrParam(Rule rule, AuditContext context, 
                                  Element element, String attribute, String attributeValue) { 
    IssueReport issueReport = null;
    
    // attributeValue serves only as a non-empty gate. The report is tied to the attribute node, so
    // nothing is reported when the attribute is absent.
    if (rule == null || context == null || element == null ||
       attributeValue == null || "".equals(attributeValue)) {
      return issueReport;
    }
        
    Node nodeAttr = element.getAttributeNodeNS(null, attribute);
    
    // The report should get generated only if the attribute is available
    if (nodeAttr != null) {
      issueReport = context.report(rule, nodeAttr);
      if (issueReport != null) {
        issueReport.addParameter(null, attribute);        
      }
    }
    
    return issueReport;
  }
  
  /**
   *  Validate the gauge tick label attributes.  
   *  The amx:dialGauge amx:tickLabel tag should not contain a rotation attribute. 
   */
  private void _validateGaugeTickLabelAttributes(AuditContext context, 
                                        Element element) {
    if (_gaugeTickLabelAttributesRule.isEnabled() && "tickLabel".equals(element.getLocalName())) {
      // Check that the tickLabel has dialGauge parent
      List<String> validParent = new ArrayList<String>();
      validParent.add("dialGauge");
      Element topParent = _findAncestor(element, validParent);

      // Only tickLabel tags with a dialGauge ancestor are checked here; tickLabels under a yAxis
      // or y2Axis are handled by _validateAxis.
      if (topParent != null) {
        NamedNodeMap attrs = element.getAttributes();
        Node node = null;
        Attr attributeNode = null;
        String attributeName = null;
        
        if (attrs != null && attrs.getLength() > 0) {
          // Each attribute is matched by local name against the prohibited list and reported on
          // its own node.
          for (int i = 0; i < attrs.getLength(); i++) {
            node = attrs.item(i);
            if (node != null && node.getNodeType() == Node.ATTRIBUTE_NODE) {
              attributeNode = (Attr) node;
              attributeName = attributeNode.getLocalName();
              if (_PROHIBITED_GAUGE_TICK_LABEL_ATTRIBUTES.contains(attributeName)) {
                context.report(_gaugeTickLabelAttributesRule, node)
                    .addParameter(null, attributeName);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Ensures that the amx:dialGauge background and indicator attributes match up 
   * @param context AuditContext
   * @param element Element
   */
  private void _validateDialGaugeBackgroundAndIndicator(AuditContext context, 
                                        Element element) {
    if (_matchingDialGaugeBackgroundIndicatorRule.isEnabled() && 
        "dialGauge".equals(element.getLocalName())) {
      String background = element.getAttributeNS(null, "background");
      String indicator = element.getAttributeNS(null, "indicator");
      
      // A static indicator found in the table fixes the allowed backgrounds. Example: indicator
      // needleDark with background circleLight is reported on background; with no background at
      // all, the missing-attribute rule names background.
      if (!indicator.isEmpty() && !ELUtils.isDeferredExpression(indicator) && 
          _DIALGAUGE_BACKGROUND_INDICATORS.containsKey(indicator)) {
        List<String> matchingBackground = _DIALGAUGE_BACKGROUND_INDICATORS.get(indicator);
        
        if (matchingBackground.contains(background)) {
          // The background matches the indicator
          return;
        } else {
          // getAttributeNS yields "" for an absent attribute, so the empty check is what catches a
          // missing background.
          if (background == null || background.isEmpty()) {
            context.report(_missingDialGaugeAttributeRule, element)
                .addParameter(null, "background");
          } else {
            context.report(_matchingDialGaugeBackgroundIndicatorRule, 
                           element.getAttributeNodeNS(null, "background"));
          }
          return;
        }
      } else if (background != null && !background.isEmpty() && 
          !ELUtils.isDeferredExpression(background)) {
          
          // Without a usable indicator, the background is looked up in reverse: the indicator
          // whose list contains it is the expected one. An empty indicator is reported as missing,
          // and any other indicator value is reported as a mismatch.
          for (Map.Entry<String, List<String>> currentIndicatorEntry : _DIALGAUGE_BACKGROUND_INDICATORS.
                                                                    entrySet()) {
            List<String> backgrounds = currentIndicatorEntry.getValue();
            
            if (backgrounds.contains(background)) {
              if (currentIndicatorEntry.getKey().equals(indicator)) {
                // The indicator matches the background
                return;
              } else if (indicator.isEmpty()) {
                  context.report(_missingDialGaugeAttributeRule, element)
                      .addParameter(null, "indicator");
                  // The indicator is empty but the background has a value
                  return;
              } else {
                  context.report(_matchingDialGaugeBackgroundIndicatorRule, 
                                 element.getAttributeNodeNS(null, "indicator"));
                  return;
                }
            }
          }
      }
    }
  }

  /**
   *  Validate the axis
   *  The axis tickLabel must not have rotation attribute
   *  if it has a yAxis or y2Axis ancestor. 
   */
  private void _validateAxis(AuditContext context, 
                             Element element) {

    if ((context != null) && (element != null)) {
      // Check that if element is a tickLabel. 
      if (_axisTicklabelRotationRule.isEnabled() && 
          "tickLabel".equals(element.getLocalName())) {
        // If the amx:tickLabel has the attribute "rotation".
        String attrRotation = element.getAttributeNS(null, "rotation");
        if ((attrRotation != null) && !(attrRotation.equals( ""))) {
          // The amx:tickLabel with the attribute "rotation" is flagged
          // under a "yAxis" or "y2Axis"
          List<String> pointLocationNames = Arrays.asList("yAxis", "y2Axis");
          // Rotation is flagged only under a yAxis or y2Axis ancestor; this rule allows it
          // elsewhere.
          Element elementFound = _findAncestor(element, pointLocationNames);
          if (elementFound != null) {
            Node nodeAttr = element.getAttributeNodeNS(null, "rotation");
            // Create a new issue report entry
            if (nodeAttr != null) {
              context.report(_axisTicklabelRotationRule, nodeAttr).addParameter(null, "rotation");
            }
          }
        }   
      }
    }  
  }
  
  /**
   *  "lineWithArea" can be specified only if the parent is a lineChart or 
   *  a comboChart.
   *  
   */
  private void _validateLineWithAreaRule(AuditContext context, 
                                         Element element) {

    if ((context != null) && (element != null)) {
        
      // Check that if element is a seriesStyle. 
      if (_lineWithAreaRule.isEnabled() && 
          "seriesStyle".equals(element.getLocalName())) {
        // Get the value of the "type" attribute
        String type = element.getAttributeNS(null, "type");
        // If the attribute "type" is defined as "lineWithArea"
        if ("lineWithArea".equals(type)) {
          // "lineWithArea" can be specified only if the parent is a lineChart or a comboChart 
          List<String> validParent = new ArrayList<String>();
          validParent.add("comboChart");
          validParent.add("lineChart");
          // Any comboChart or lineChart ancestor satisfies the rule, not only the direct parent.
          Element topParent = _findAncestor(element, validParent);
          
          if (topParent == null) {
            Node nodeAttr = element.getAttributeNodeNS(null, "type");
            // Create a new issue report entry
            if (nodeAttr != null) {
              context.report(_lineWithAreaRule, nodeAttr);
            }  
          }
        }
      }
    }  
  }
   
  /**
   *  "areaColor" can be specified only if the value of "type" attribute is
   * "lineWithArea". In any other case a failure should be reported.
   * 
   */
  private void _validateAreaColorRule(AuditContext context, 
                                      Element element) {

    if ((context != null) && (element != null)) {
        
      // Check that if element is a seriesStyle. 
      if (_areaColorRule.isEnabled() && 
          "seriesStyle".equals(element.getLocalName())) {
        // Get the value of the "areaColor" attribute
        String areaColor = element.getAttributeNS(null, "areaColor");
        //If attribute areaColor is not empty then apply the rule
        if ((areaColor != null) && !("".equals( areaColor))){
          // Get the value of the "type" attribute
          String type = element.getAttributeNS(null, "type");
          // If the attribute "type" is not defined as "lineWithArea"
          if (!("lineWithArea".equals(type))) {
            // Reported when areaColor is set and type is anything other than lineWithArea,
            // including an absent type.
            Node nodeAttr = element.getAttributeNodeNS(null, "areaColor");
            // Create a new issue report entry
            context.report(_areaColorRule, nodeAttr);            
          }          
        }
      }
    }  
  }
     
  /**
   * "polarGridShape" can be specified only if the value of the 
   * "coordinateSystem" attribute is "polar".
   * 
   */
  private void _validatePolarGridShapeCoordinateSystem(AuditContext context, 
                                                       Element element) {

    if ((context != null) && (element != null)) {

      // Get the name of the element
      String localName = element.getLocalName();
      
      // Check that if element is one of "areaChart" or "lineChart"
      if (_polarGridShapeCoordinateSystemRule.isEnabled() && 
          ("areaChart".equals(localName) || "lineChart".equals(localName))){

        // Get the value of the "polarGridShape" attribute
        String polarGridShape = element.getAttributeNS(null, "polarGridShape");
        // If the attribute "polarGridShape" is defined or is not empty.
        if ((polarGridShape != null) && !("".equals( polarGridShape))) {
          // Get the value of the "coordinateSystem" attribute
          String coordinateSystem = 
                element.getAttributeNS(null, "coordinateSystem");
          if (!("polar".equals(coordinateSystem))){
            Node nodeAttr = null;
            // An empty value means coordinateSystem is absent, so the marker goes on
            // polarGridShape. An explicit non-polar value is marked on coordinateSystem instead.
            if ("".equals(coordinateSystem)) {
              // the attribute coordinateSystem is not defined set the
              // failure for polarGridShape
              nodeAttr = element.getAttributeNodeNS(null, "polarGridShape");
            } else {
              // the attribute coordinateSystem is defined with a different
              // value than polar set the failure for coordinateSystem
              nodeAttr = element.getAttributeNodeNS(null, "coordinateSystem");
            }
            if (nodeAttr != null) {              
                // Create a new issue report entry
                context.report(_polarGridShapeCoordinateSystemRule, nodeAttr);              
            } 
          }
        }
      }
    }
  }
  
  /**
   *  Finds the nearest geographicMap, thematicMap, or nBoxNode
   *  ancestor of an amx:marker
   */   
  private static Element _findValidMarkerAncestor(Node target) {
    List<String> markerParents = 
      Arrays.asList("geographicMap", "thematicMap", "nBoxNode");
    
    return _findAncestor(target, markerParents);
  }
  
  /**
   *  _findAncestor finds the most immediate ancestor that matches one of the
   *  element names specified in elementName
   */
  private static Element _findAncestor(Node nodeTarget,
                                      List<String> elementNames) {
    Element elementFound = null;
    
    if ((nodeTarget != null) && (elementNames != null)){
      Node nodeParent = nodeTarget.getParentNode();
     
      if (nodeParent == null) {
        return null;
      }
  
      // Non-element parents, such as the document node, are passed over, and the search goes on
      // until getParentNode returns null.
      if (nodeParent.getNodeType() == Node.ELEMENT_NODE) {
        Iterator<String> iteratorStrElementNames = elementNames.iterator();
        
        if (iteratorStrElementNames != null) {
          String elementName = null;
          
          while (iteratorStrElementNames.hasNext()) {
            elementName = iteratorStrElementNames.next();
            if ((elementName != null) && 
                (elementName.equals(nodeParent.getLocalName()))) {
              return (Element)nodeParent;
            }
          }
        }
      }
     
      // Recursion depth equals the distance to the match or to the root, and the nearest match
      // wins.
      return _findAncestor(nodeParent, elementNames);     
    }
    
    return elementFound;
  }
  
  /**
   *  _findChild finds the first child that matches the
   *  element name specified in elementName
   */
  private static Element _findChild(Node nodeTarget, String elementName) {
    Element elementFound = null;
    
    if ((nodeTarget != null) && (elementName != null)) {
      NodeList childNodes = nodeTarget.getChildNodes();
      if (childNodes != null) {
        for (int i = 0 ; i < childNodes.getLength(); i++) {
          Node nodeChild = childNodes.item(i);
          if (nodeChild != null) {
            String nodeName = nodeChild.getLocalName();
            // Only direct children are searched. Text and comment nodes have a null local name and
            // never match.
            if (elementName.equals(nodeName)) {
              elementFound = (Element) nodeChild;
              return elementFound;
            }
          }
        }
      }
    }
    return elementFound;
  }
  

  /**
   * Missing shortDesc attribute for image, or any AMX component attribute 
   * that requires Accessibility support
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateShortDesc(AuditContext context, 
                                      Element element) {
                          
    // Runs only when the schema supports shortDesc on the element, and tableLayout and cellFormat
    // are exempt. A whitespace-only value counts as missing, and image gets its own message.
    if (_missingShortDescRule.isEnabled() && 
        XmlUtils.isAttributeSupported(_amxResolver, element, "shortDesc") && 
        !_SHORT_DESC_EXCLUDED_LIST.contains(element.getLocalName()) ) {
      // Get the "shortDesc" attribute value.
      String shortDesc = element.getAttributeNS(null, "shortDesc");
      
      if (shortDesc == null || "".equals(shortDesc.trim())) {
        IssueReport issueReport = 
          context.report(_missingShortDescRule, element);
        
        String message;
        if ("image".equals(element.getLocalName())) {
          message = MobileResourceUtils.getText(
            "NO_IMAGE_SHORT_DESC_FOUND");
        }
        else {
          message = MobileResourceUtils.getText(
            "NO_SHORT_DESC_FOUND");          
        }
        
        issueReport.addParameter("message", message);
      }
    }
  }
  
  /**
   * Missing hintText attribute on components that support it
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateHintText(AuditContext context, 
                                      Element element) {
                          
    if (_missingHintTextRule.isEnabled() && 
        XmlUtils.isAttributeSupported(_amxResolver, element, "hintText")) {
      
      // Get the "hintText" attribute value.
      String hintText = element.getAttributeNS(null, "hintText");
      
      if (hintText == null || "".equals(hintText.trim())) {
        context.report(_missingHintTextRule, element);
      }
    }
  }
  
  /**
   * Missing label attribute except for inputText and selectOneButton
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateLabel(AuditContext context, 
                                      Element element) {
                          
    if (_missingLabelRule.isEnabled() && 
        XmlUtils.isAttributeSupported(_amxResolver, element, "label")) {
      
      String elementName = element.getLocalName();
      // inputText and selectOneButton are exempt from the missing-label rule even where label is
      // supported.
      if ("inputText".equals(elementName) || 
          "selectOneButton".equals(elementName)){
        
        return;
      }
      
      // Get the "label" attribute value.
      String label = element.getAttributeNS(null, "label");
      
      if (label == null || "".equals(label.trim())) {
        IssueReport issueReport = context.report(_missingLabelRule, element);
        issueReport.addParameter(null, elementName);
      }
    }
  }
  
  /**
   * When a cellFormat specifies a percentage width, the enclosing
   * tableLayout must specify a width too.
   * 
   * @param context
   * @param element
   */
  private void _validateCellFormatWidth(AuditContext context, 
                                          Element element) {
    if (_cellFormatWidthRule.isEnabled()){
      String elementName = element.getLocalName();
      if ("cellFormat".equals(elementName)) {
        // Check for width attribute
        String cellWidth = element.getAttributeNS(null, "width");
        
        if (cellWidth != null && cellWidth.trim().length() > 0) {
          // Check to make sure the value is a valid percentage
          NumberFormat nf = NumberFormat.getPercentInstance();
          try {
            // Only a width that the default-locale percent format can parse, such as "50%", leads
            // to the tableLayout check. Any other width ends here without a report.
            nf.parse(cellWidth);
          } catch (ParseException e) {
            // There was a problem parsing the width, so don't do anything.
            return;
          }
          
          // Traverse up the tree to the first tableLayout ancestor
          Node ancestor = element.getParentNode();
          while (ancestor != null) {
            String ancestorName = ancestor.getLocalName();
            // Only the nearest tableLayout is checked, and the report goes on that tableLayout,
            // not on the cellFormat.
            if ("tableLayout".equals(ancestorName)) {
              // Found a tableLayout as an ancestor, so check for the width
              // attribute on that element.
              String tableWidth = ((Element)ancestor).getAttributeNS(null,"width");
              // if the tableWidth is null or empty then there is error.
              if (tableWidth == null || tableWidth.isEmpty()) {
                // create a new issue report entry
                context.report(_cellFormatWidthRule, ancestor);
              }
              // Found a tableLayout, so stop searching.
              return;
            }
            ancestor = ancestor.getParentNode();
          }
        }
      }
    }
  }  
  
  /**
   * Reports attributes bound to a device feature data control method whose
   * required device access is not granted in the application.
   * 
   * @param context AuditContext 
   * @param attr Attr
   */
  private void _validateDeviceFeatureAccess(AuditContext context, 
                                            Attr attr) {
    // Exit if the rule is turned off in the checker tool preferences page.
    if (!_deviceFeatureAccessRule.isEnabled()) {
      return;
    }
  
    // Only a deferred EL value can resolve to a binding. Any other attribute leaves both names
    // null, so nothing is reported.
    String value = attr.getValue();  
    String dataControlName = null;
    String methodName = null;
    
    // If we are looking at a databinding reference
    if(ELUtils.isDeferredExpression(value)){              
      // Grab the binding ID, which can then be used to get the object throughout
      // the adf model.
      String bindingId =JSFExpressionUtils.getBindingIdFromExpression(value);
      if(bindingId == null)
        return;
      
      PageDefinition pageDef = PageDefinitionManager.findPageDefinition(context.getIdeContext());
      if(pageDef == null)
           return;
      BaseElementObject bindingObject = ADFBindingUtils.locateBaseObjectById(bindingId, pageDef);
      ControlBinding cb;
      IteratorBinding cbItorBinding;
      if (bindingObject instanceof  Executable){
        Executable executable = (Executable)bindingObject;      
        dataControlName = DeviceAccessUtils.getBindingDataControlName(executable);
        // For an executable, the method name is read from its "Binds" entry.
        methodName = DeviceAccessUtils.getBindingMethodName(executable, "Binds");
      }
      else if (bindingObject instanceof ControlBinding) {
        cb = (ControlBinding) bindingObject;   
        cbItorBinding = cb.getIteratorBinding();
        // If it's an access iterator, then we need to get master iterator
        if(cbItorBinding != null && cbItorBinding instanceof AccessorIterator){
          AccessorIterator aitr = (AccessorIterator)cbItorBinding;
          cbItorBinding = aitr.getMasterIterator();
        }
        // If the iterator is a method iterator, then the methodName is bound to iterator, 
        // and the control binding will give dataControl and the corresponding
        // variable iterator name, rather than the method name
        if(cbItorBinding != null && cbItorBinding instanceof MethodIteratorBinding){
          dataControlName = DeviceAccessUtils.getBindingDataControlName(cbItorBinding);
          methodName = DeviceAccessUtils.getBindingMethodName(cbItorBinding, "Binds");
        }
        else{
          dataControlName = DeviceAccessUtils.getBindingDataControlName(cb);
          methodName = DeviceAccessUtils.getBindingMethodName(cb, "MethodName");
        }
      }
    }
    // Both names are required. A binding that is neither an Executable nor a ControlBinding leaves
    // them null and is skipped.
    if(dataControlName != null && methodName != null){
      if (!_isRequiredDeviceAccessGranted(context.getIdeContext(), dataControlName, methodName)) {
        IssueReport issueReport = context.report(_deviceFeatureAccessRule, attr);
        // The parameters are the device feature element name mapped from the method, followed by
        // the method name itself.
        issueReport.addParameter(null, 
                                 DeviceAccessUtils.getDeviceFeaturesElementNameMap().get(methodName));
        issueReport.addParameter(null, methodName);         
      }     
    }
  }
    
  private boolean _isRequiredDeviceAccessGranted(Context context,
                                                 String dataControlName, 
                                                 String methodName) {
    if (dataControlName != null && methodName != null){
      // The device-feature data control list is loaded once, on the first bound attribute, and
      // then reused.
      if (_deviceFeatureDataControlIdList == null) {
        _initializeDeviceFeatureListAndGrantInfo(context);
      }
          
      if (_deviceFeatureDataControlIdList.contains(dataControlName)) {
        DeviceAccessUtils.DeviceFeatureElement requiredAccess = 
          (DeviceAccessUtils.DeviceFeatureElement) DeviceAccessUtils.getDeviceFeaturesMethodsRequiredAccessMap().get(methodName);
        if (requiredAccess != null && !requiredAccess.getLocalName().isEmpty()) {
          // This expects the grant map to hold an entry for every device feature that a method can
          // require.
          return _grantedDeviceFeatureAccessMap.get(requiredAccess).booleanValue();
        }
      }
    }
    // A data control that is not a device feature, or a method with no required access, counts as
    // granted.
    return true;
  }
    
  private void _initializeDeviceFeatureListAndGrantInfo(Context context) {    
    _deviceFeatureDataControlIdList = DeviceAccessUtils.getDeviceFeaturesDataControlName(context);
    _grantedDeviceFeatureAccessMap = DeviceAccessUtils.getGrantedDeviceFeatureAccessMap(context.getWorkspace());
  }
  
  /**
   * For a AMX fragment source, the method performs following validations
   * 
   * the source referenced by src attribute of fragment tag:
   * fragment source existence
   * fragment source extension
   * fragment source availability under project root
   * 
   * Attribute or attribute-list should be defined, and required attributes
   * should be present
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateAmxFragmentSourceAndAttrNames(AuditContext context, 
                                                      Element element) {
    if ("fragment".equals(element.getLocalName())) {
      Attr srcAttr = element.getAttributeNode("src");
      String src = element.getAttributeNS(null, "src");
      
      // If there is no src match found then exit the method
      if (srcAttr == null || src == null || src.trim().isEmpty() || 
          ELUtils.isDeferredExpression(src)) {
        return;
      }
      
      MobileXmlSourceNode sourceNode = (MobileXmlSourceNode)context.getNode();
      // src is resolved relative to the directory of the document being audited.
      URL directoryUrl = URLFileSystem.getParent(sourceNode.getURL());
      
      // resolve the absolute URL for the source of the current AMX fragment
      URL fileURL = McAppUtils.getAbsoluteURL(context.getProject(), directoryUrl, src);
      // Set src attribute value to absolute path URL.
      src = fileURL.getPath();
      
      if (AmxFragmentUtils.isValidAmxFragment(fileURL, context.getProject())) {
        // The cache is keyed by the resolved absolute path, so different relative spellings of the
        // same file share one parse.
        if (!_fragmentsAttrAndAttrListInfo.containsKey(src)) {
          _fragmentsAttrAndAttrListInfo.put(src, 
                                            AmxFragmentUtils
                                                .getAttrAndAttrListInfoFromSrc(fileURL));
        }
        
        // The cached map is copied into a fresh one so the checks below never alter the cached
        // entry.
        Map<String, AttributeInfo> attrParentNamesMap = new HashMap<String, AttributeInfo>();
        attrParentNamesMap.putAll(_fragmentsAttrAndAttrListInfo.get(src));
        _validateAttributeAndAttributeList(context, 
                                           element, attrParentNamesMap, 
                                           "fragment");
        _validateMissingRequiredAttributeChild(context, 
                                               element, attrParentNamesMap, 
                                               "fragment");
      } else {
        // Only the first failing check is reported, in this order: missing file, wrong extension,
        // outside the HTML root.
        if (_invalidFragmentRule.isEnabled()) {
          if (!McAppUtils.doesFileExist(fileURL)) {
            IssueReport issueReport = context.report(_invalidFragmentRule, srcAttr);
            issueReport.addParameter(null, 
                                     MobileResourceUtils.getText("FILE_DOES_NOT_EXIST", 
                                                                 fileURL));
          }
          else if (!McAppUtils.isValidFile(URLFileSystem.getFileName(fileURL), 
                                           AMXConstants.getSupportedFragmentExtensions())) {
            IssueReport issueReport = context.report(_invalidFragmentRule, srcAttr);
            issueReport.addParameter(null, 
                                     MobileResourceUtils.getText("FILE_IS_NOT_FRAGMENT", 
                                                                 fileURL));
          }
          else if (!McAppUtils.isUrlInPublicHtmlFolder(context.getProject(), fileURL)) {
            IssueReport issueReport = context.report(_invalidFragmentRule, srcAttr);
            issueReport.addParameter(null, 
                                     MobileResourceUtils.getText("FILE_NOT_IN_PROJECT_ROOT", 
                                                                 fileURL,
                                                                 McAppUtils.getHtmlRootDirectory(context.getProject())));
          }
        }
      }
    }
  }
  
  /**
   * A fragment attribute with a default value should not also be
   * marked as required.
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateFragmentAttribute(AuditContext context, 
                                          Element element) {
    if (_attributeDefaultRequiredRule.isEnabled() && 
        "attribute".equals(element.getLocalName())) {

      NodeList attrChildNodes = element.getChildNodes();
      Element defaultChildElement = null;
      Element requiredChildElement = null;

      if (attrChildNodes != null) {
        for (int i = 0; i < attrChildNodes.getLength(); i++) {
          Node attrChild = attrChildNodes.item(i);

          if (DomUtils.isElement(attrChild)) {
            String nodeName = attrChild.getLocalName();

            if ("default-value".equals(nodeName)) {
              defaultChildElement = (Element) attrChild;
            } else if ("required".equals(nodeName)) {
              requiredChildElement = (Element) attrChild;
            }

            // Once both children have been seen, the required text is read and the loop stops, so
            // each attribute tag gets at most one report.
            if (defaultChildElement != null && requiredChildElement != null) {
              String requiredValue =
                XmlUtils.getChildNodeTextValue(element, "http://xmlns.oracle.com/adf/mf/amx/fragment",
                                               "required");

              if ("true".equals(requiredValue)) {
                context.report(_attributeDefaultRequiredRule, requiredChildElement);
              }
              break;
            }
          }
        }
      }
    }
  }
  
  /**
   * This recurses from a fragment tag through attributeList into attributeSet. parentKey
   * identifies the definition level, starting with "fragment" for the fragment tag itself.
   */
  private void _validateAttributeAndAttributeList(AuditContext context, 
                                                  Element parentElement,
                                                  Map<String, AttributeInfo> 
                                                  attributeInfoMap,
                                                  String parentKey) {
    NodeList childNodes = parentElement.getChildNodes();
    if (childNodes != null) {
      for (int i = 0; i < childNodes.getLength(); i++) {
        Node child = childNodes.item(i);
        if (child != null && child instanceof Element) {

          if ("attribute".equals(child.getLocalName())) {
           _validateAttributeOrAttributeListName(context, (Element) child, 
                                                 attributeInfoMap, parentKey);
          } else if ("attributeList".equals(child.getLocalName())) {
            String childKey = 
              _validateAttributeOrAttributeListName(context, (Element) child, 
                                                    attributeInfoMap, parentKey);

            // An empty key means the list name was missing, undefined or of the wrong kind. Its
            // attributeSets are then skipped instead of being reported a second time.
            if (childKey != null && !childKey.isEmpty()) {
              List<Element> attrSetList = 
                DomUtils.getNamedChildElements((Element)child, 
                                               QualifiedName
                                                   .getQualifiedName("http://xmlns.oracle.com/adf/mf/amx", 
                                                                     "attributeSet"));

              if (attrSetList != null && !attrSetList.isEmpty()) {
                for (Element setElement : attrSetList) {
                  _validateAttributeAndAttributeList(context, setElement, 
                                          attributeInfoMap, childKey);
                  _validateMissingRequiredAttributeChild(context, setElement, 
                                                         attributeInfoMap, childKey);
                }
              }
            }
          }
        }
      }
    }
  }
  
  private String _validateAttributeOrAttributeListName(AuditContext context, 
                                                     Element element, 
                                                     Map<String, AttributeInfo> 
                                                         attrParentNamesMap,
                                                     String parentKey) {
    Attr nameAttr = element.getAttributeNode("name");
    String attrName = element.getAttributeNS(null, 
                                             "name");
                                                       
    if (nameAttr != null && attrName != null && !attrName.isEmpty()) {
      if (attrParentNamesMap != null) {
        String childKey = AmxFragmentUtils.getChildKeyForAttributeInfoMap(parentKey, 
                                                                          attrName);
       
        if (attrParentNamesMap.containsKey(childKey)) {
          AttributeInfo attrInfo = attrParentNamesMap.get(childKey);
          if (attrInfo != null) {
           String attrInfoLocalName = attrInfo.getLocalName();
           String elementLocalName = element.getLocalName();
           // A usage tag matches its definition when the local names agree, or when an
           // attributeList use meets an "attribute-list" definition. Anything else is reported as
           // undefined.
           if (attrInfoLocalName.equals(elementLocalName) ||
               ("attributeList".equals(elementLocalName) &&
                "attribute-list".equals(attrInfoLocalName))) {
             return childKey;               
           }          
          }
        }
        
        IssueReport issueReport = 
          context.report(_undefinedFragmentAttrAttrListRule, nameAttr);
        issueReport.addParameter(null, element.getLocalName());
        issueReport.addParameter(null, attrName);
      }
    }
    // "" signals a missing or undefined name to the caller.
    return "";
  }
  
  /**
   * Invalid facet name referred in a fragment
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateAmxFragmentFacetName(AuditContext context, 
                                             Element element) {
    if ("facet".equals(element.getLocalName()) && 
        _undefinedFragmentFacetRule.isEnabled()) {
      Attr nameAttr = element.getAttributeNode("name");
      String facetName = element.getAttributeNS(null, 
                                                "name");
      
      if (nameAttr == null || facetName == null || facetName.isEmpty()) {
        return;
      }
      
      // Only facets passed directly to a fragment tag are checked against the facets its source
      // defines.
      Element fragment = (Element) element.getParentNode();
      if (fragment != null && 
          "fragment".equals(fragment.getLocalName())) {
        
        String src = 
          fragment.getAttributeNS(null, "src");
        
        if (src == null || src.trim().isEmpty()) {
          return;
        }
        
        if (ELUtils.isDeferredExpression(src)) {
          // The source attribute cannot be validated at design time
          // if we get an EL expression. Lets skip validation.
          return;
        }     
          
        MobileXmlSourceNode sourceNode = (MobileXmlSourceNode)context.getNode();
        URL directoryUrl = URLFileSystem.getParent(sourceNode.getURL());
        URL sourceURL = 
          McAppUtils.getAbsoluteURL(context.getProject(), directoryUrl, src);
        
        // Set src attribute value to absolute path URL.
        src = sourceURL.getPath();
        List<String> facetNames = new ArrayList<String>();
        
        if (_fragmentsFacetNames.containsKey(src)){
          facetNames.addAll(_fragmentsFacetNames.get(src));
        } else {
          // Facet names are cached only for sources that resolve to a valid fragment.
          if (AmxFragmentUtils.isValidAmxFragment(sourceURL, 
                                                  context.getProject())) {
            facetNames.addAll(AmxFragmentUtils.getFacetNamesFromFragmentSrc(sourceURL));
            _fragmentsFacetNames.put(src, facetNames);
          } 
        }
        if (!facetNames.contains(facetName)){
          IssueReport issueReport = 
            context.report(_undefinedFragmentFacetRule, nameAttr);
          issueReport.addParameter(null, facetName);
        }      
      }
    }
  }
    
  /**
   * Cache all the facet names and facetRef values defined in a fragment source
   * 
   * @param element Element
   */
  private void _cacheFacetAndFacetRefNames(Element element) {
    if (_noFacetRefFound.isEnabled()) {
      if ("facet".equals(element.getLocalName())){
        // Facet definitions are keyed by their facet-name text and facetRef tags by their
        // facetName attribute. A repeated name keeps the last element.
        String facetName = 
          XmlUtils.getChildNodeTextValue(element, "http://xmlns.oracle.com/adf/mf/amx/fragment", 
                                         "facet-name");
        if (facetName != null && !"".equals(facetName)) {
          _facets.put(facetName, element);
        }
      }
      if ("facetRef".equals(element.getLocalName())){
        String facetName = element.getAttributeNS(null, "facetName");
        if (facetName != null && !"".equals(facetName)) {
          _facetRefs.put(facetName, element);
        }
      }
    }
  }
  
  /**
   * Validate if all the facetRefs are present for the facets in the fragment source
   * 
   * @param context AuditContext 
   */
  private void _verifyFacetRefDefined(AuditContext context) {
    if (_noFacetRefFound.isEnabled()) {
      for (Map.Entry<String, Element> entry : _facets.entrySet()) {
        String key = entry.getKey();
        // Every facet defined by the fragment needs a facetRef somewhere in it. Unused facets are
        // reported on their definition.
        if (!_facetRefs.containsKey(key)){
          IssueReport issueReport =
            context.report(_noFacetRefFound, entry.getValue());
          issueReport.addParameter(null, key);
        }
      }
    }
  }
  
  /**
   * Validate if the attribute tag name used in attributeListIterator tag of fragment is an
   * AttributeList and not an Attribute
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateAttributeListIteratorName(AuditContext context,
                                                  Element element) {
    if ("attributeListIterator".equals(element.getLocalName()) && 
        _invalidAttributeListIteratorNameRule.isEnabled()) {
      Attr nameAttr = element.getAttributeNode("name");
      String name = element.getAttributeNS(null, 
                                           "name");
      
      if (nameAttr == null || name == null || name.trim().isEmpty()) {
        return;
      }
      
      // Create mapKey by concatenating attributeListIterator name with a parent
      // suffix
      // based on parent and grandparent. Parent could be either attributeList,
      // attributeSet,
      // AttributeListIterator or fragment.
      // The string used to create parent suffix depends on whether parent is
      // nested within another
      // attributeListIterator or directly within fragment, which helps in
      // validating that the
      // iterator is mapped to an attributeList only and not an attribute
      
      Node parentNode = element.getParentNode();
      String parentName = null;
      String mapKey = name;
      
      // Each enclosing attributeListIterator wraps the key with its own name, from the innermost
      // outward, and fragmentDef closes it with the "fragment" prefix. Example: iterator "b"
      // inside iterator "a" inside fragmentDef gives getChildKeyForAttributeInfoMap("fragment",
      // getChildKeyForAttributeInfoMap("a", "b")).
      while (parentNode != null && parentNode instanceof Element) {
        if ("fragmentDef".equals(parentNode.getLocalName())) {
          mapKey = AmxFragmentUtils
              .getChildKeyForAttributeInfoMap("fragment",
                                              mapKey);
          break;
        } else if ("attributeListIterator".equals(parentNode
                                                                                    .getLocalName())) {
          parentName = 
              ((Element)parentNode).getAttributeNS(null, "name");
          mapKey = AmxFragmentUtils.getChildKeyForAttributeInfoMap(parentName, mapKey);
        }

        parentNode = parentNode.getParentNode();
      }
      
      // The name must resolve to an attribute-list definition. A plain attribute or an unknown key
      // is reported on the name attribute.
      if (_attributeListInfo.containsKey(mapKey)) {
        AttributeInfo attrInfo = _attributeListInfo.get(mapKey);
        if (attrInfo != null && 
            "attribute-list".equals(attrInfo.getLocalName())) {
          return;
        }
      }
      
      IssueReport issueReport = 
        context.report(_invalidAttributeListIteratorNameRule, nameAttr);
      issueReport.addParameter(null, name);
    }
  }
  
  /**
   * Ensures that an attributeList either contains a ref or an attributeSet node
   * @param context AuditContext
   * @param element Element
   */
  private void _validateEmptyAttributeList(AuditContext context,
                                           Element element) {
    if ("attributeList".equals(element.getLocalName()) && 
        _emptyAttributeList.isEnabled()) {
      
      String ref = element.getAttributeNS(null, "ref");
      
      // If it contains ref, then it's valid
      if (ref != null && !ref.trim().isEmpty()) {
        return;
      }
      
      // Otherwise, let's check for attributeSet nodes
      List<Element> attrSetList = 
        DomUtils.getNamedChildElements(element, 
                                       QualifiedName
                                           .getQualifiedName("http://xmlns.oracle.com/adf/mf/amx", 
                                                             "attributeSet"));
      
      // If there are no attributeSet nodes, then it's not valid
      if (attrSetList.isEmpty()) {
        IssueReport issueReport = 
          context.report(_emptyAttributeList, element);
        issueReport.addParameter(null, 
                                 element.getAttributeNS(null, "name"));
      } 
    }
  }
  
  /**
   * Ensures that the required attributes are configured where the fragment
   * is used if the consumed fragment mandates any (that is, there is at
   * least 1 required attribute). If all of the attributes are optional,
   * nothing is reported.
   * 
   * @param context AuditContext
   * @param element Element
   */
  private void _validateMissingRequiredAttributeChild(AuditContext context, 
                                      Element element, 
                                      Map<String, AttributeInfo> attrInfoMap, 
                                      String mapKey) {
    if (_missingRequiredAttributeChild.isEnabled() && mapKey != null && 
        ("fragment".equals(element.getLocalName()) || 
         "attributeSet".equals(element.getLocalName()))) {
        
      // mapKey is "fragment" for the fragment tag and the attributeList key for an attributeSet.
      AttributeInfo attrInfo = attrInfoMap.get(mapKey);
      
      if (attrInfo == null) {
        return;
      }
      
      // The list is copied so that removing the supplied names below leaves the AttributeInfo's
      // own list untouched.
      List<String> requiredAttributes = 
        new ArrayList<String>(attrInfo.getRequiredChildAttributeNames());
      
      // If there are no required attributes, then it's valid
      if (requiredAttributes.isEmpty()) {
        return;
      }
      
      List<Element> attrList = new ArrayList<Element>();
      
      attrList.addAll(DomUtils.getNamedChildElements(element, 
                                                     QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/mf/amx",
                                                                                    "attribute")));
      
      for (Element attributeElement : attrList) {
        String name = 
          attributeElement.getAttributeNS(null, "name");
        
        if (name != null && requiredAttributes.contains(name)) {
          requiredAttributes.remove(name);
        }
      }
      
      // One report per required attribute that is not supplied as a direct attribute child.
      for (String missingRequiredAttrName : requiredAttributes) {
        IssueReport issueReport = 
          context.report(_missingRequiredAttributeChild, element);
        issueReport.addParameter(null, missingRequiredAttrName);
      }
    }
  }
  
  /**
   * Flags the use of the deprecated horizontalBarChart tag.
   * 
   * @param context AuditContext
   * @param element Element
   */
  private void _validateDeprecatedHorizontalBarChart(AuditContext context,
                                                     Element element) {
    if (element != null && _deprecatedHorizontalBarChartRule.isEnabled() && 
        ("horizontalBarChart".equals(element.getLocalName()))) {
      context.report(_deprecatedHorizontalBarChartRule, element);
    }
  }
  
  private void _cacheUIComponentsId(Element element) {
    if (_amxResolver.isUIComponentWithDOM(element) && 
        (_invalidScopedId.isEnabled() || _targetNotUIComponent.isEnabled())) {
      // Blank ids are skipped. Repeats are harmless because only membership is tested later.
      String id = element.getAttributeNS(null, "id");
      if (id != null && !id.trim().isEmpty()) {
        _validUIComponentIds.add(id);
      }
    }
  }
  
  private void _cachePopupIds(Element element) {
    if ("popup".equals(element.getLocalName()) &&
        (_invalidScopedId.isEnabled() || _targetNotPopup.isEnabled())) {
      String id = element.getAttributeNS(null, "id");
      if (id != null && !id.trim().isEmpty()) {
        _validPopupIds.add(id);
      }
    }
  }
  
  /**
   * An amx:iterator tag that is a child of an amx:masonryLayout tag may only
   * have amx:masonryLayoutItem elements as its children.
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateMasonryLayoutIterator(AuditContext context, Element element) {
    if ("iterator".equals(element.getLocalName()) &&
        _invalidMasonryLayoutIterator.isEnabled()) {
      Node nodeParent = element.getParentNode();
      
      if (nodeParent != null) {
        if ("masonryLayout".equals(nodeParent.getLocalName())) {
          NodeList nodeListChildren = element.getChildNodes();
          
          if (nodeListChildren != null) {
            for (int i = 0; i < nodeListChildren.getLength(); i++) {
              Node nodeChild = nodeListChildren.item(i);
              
              if (nodeChild != null && DomUtils.isElement(nodeChild) &&
                  !"masonryLayoutItem".equals(nodeChild.getLocalName())) {
                // One report per iterator, placed on the iterator itself, at its first element
                // child that is not a masonryLayoutItem. Text nodes are ignored.
                context.report(_invalidMasonryLayoutIterator, element);
                break;
              }
            }
          }
        }
      }
    }
  }
  
  private void _cacheExposedPopupIds(Element element) {
    if ("http://xmlns.oracle.com/adf/mf/amx/fragment".equals(element.getNamespaceURI()) &&
        "popup".equals(element.getLocalName()) &&
        _noPopupDefinition.isEnabled()) {
      String popupId = XmlUtils.getChildNodeTextValue(element, "http://xmlns.oracle.com/adf/mf/amx/fragment",
                                                      "popup-id");
      String refId = XmlUtils.getChildNodeTextValue(element, "http://xmlns.oracle.com/adf/mf/amx/fragment",
                                                     "ref");
      // A fragment popup with its own popup-id and no ref is exposed. It must be backed by an
      // amx:popup in this fragment, which is checked at document exit.
      if ((refId == null || refId.isEmpty()) &&
          (popupId != null && !popupId.isEmpty())) {
        _exposedPopupIds.put(popupId, element);
      }
    }
  }
  
  private void _cacheShowPopupElements(String id, Element element) {
    if (_invalidScopedId.isEnabled() || _targetNotPopup.isEnabled()) {
      // Keyed by the trimmed id, so when several showPopupBehavior tags share one popupId only the
      // last element is kept, and each id gets at most one report.
      _elementsWithPopupIdAttrPresent.put(id, element);
    }
  }
  
  private void _cacheShowPopupAlignElements(String id, Element element) {
    if (_invalidScopedId.isEnabled() || _targetNotUIComponent.isEnabled()) {
      _elementsWithAlignIdAttrPresent.put(id, element);
    }
  }
  
  /*
   * This method validates if a showPopupBehaviorTag has populated popupId attribute.  
   * It will collect all these popupIds and save them into a map for further validation 
   * to detect possible invalid scoped IDs. 
   */
  private void _validateMissingPopupId(AuditContext context, 
                                       Element element) {
    String localName = element.getLocalName();
    if ("showPopupBehavior".equals(localName)) {
      String popupId = element.getAttributeNS(null, "popupId");
      popupId = (popupId != null) ? popupId.trim() : popupId;
      if (popupId != null && !popupId.isEmpty()) {
        _cacheShowPopupElements(popupId, element);
      } else if (_noPopupId.isEnabled()){
        IssueReport report = context.report(_noPopupId, element);
        report.addParameter("message", MobileResourceUtils.getText("NO_POPUP_ID_FOUND", localName));
      }
    }
  }
  
  /*
   * This method validates if a showPopupBehaviorTag has populated alignId attribute.  
   * It will collect all these alignIds and save them into a map for further validation 
   * to detect possible invalid scoped IDs. 
   */
  private void _validateMissingAlignId(AuditContext context, 
                                       Element element) {
    String localName = element.getLocalName();
    if ("showPopupBehavior".equals(localName)) {
      String alignId = element.getAttributeNS(null, "alignId");
      alignId = (alignId != null) ? alignId.trim() : alignId;
      if (alignId != null && !alignId.isEmpty()) {
        _cacheShowPopupAlignElements(alignId, element);
      } else if (_noAlignId.isEnabled()){
        IssueReport report = context.report(_noAlignId, element);
        report.addParameter("message", MobileResourceUtils.getText("NO_ALIGN_ID_FOUND", localName));
      }
    }
  }
  
  /*
   * This method will validate whether the popupID is a valid one or not. In the case there is no match amongst
   * the loaded amx:popup tags there will an possible scoped ID error.
   */
  private void _validateNonEmptyPopupIdValue(AuditContext context) {
    for (Map.Entry<String, Element> entry : _elementsWithPopupIdAttrPresent.entrySet()) {
      String key = entry.getKey();
      Attr popupIdAttr = entry.getValue().getAttributeNode("popupId");
      // An id that matches neither a popup nor a UI component is an invalid scoped id. One that
      // matches only a UI component falls to the target-not-popup rule.
      if (!_validPopupIds.contains(key) && !_validUIComponentIds.contains(key) && _invalidScopedId.isEnabled()){
          IssueReport issueReport =
            context.report(_invalidScopedId, popupIdAttr);
          issueReport.addParameter(null, key);
      } else if (!_validPopupIds.contains(key) && _targetNotPopup.isEnabled()) {
          IssueReport issueReport =
            context.report(_targetNotPopup, popupIdAttr);
          issueReport.addParameter(null, key);
      }
    }
  }
  
  /*
   * This method will validate whether the alignId refers to a UI component. In the case there is no match
   * amongst the cached UI component ids an error is reported.
   */
  private void _validateNonEmptyAlignIdValue(AuditContext context) {
    for (Map.Entry<String, Element> entry : _elementsWithAlignIdAttrPresent.entrySet()) {
      String key = entry.getKey();
      Attr alignIdAttr = entry.getValue().getAttributeNode("alignId");
      // An alignId must match the id of a UI component seen anywhere in the document.
      if (!_validUIComponentIds.contains(key) && _targetNotUIComponent.isEnabled()) {
          IssueReport issueReport =
            context.report(_targetNotUIComponent, alignIdAttr);
          issueReport.addParameter(null, key);
      }
    }
  }
  
  private void _verifyPopupDefinedForExposedPopupIds(AuditContext context) {
    if (_noPopupDefinition.isEnabled()) {
      for (Map.Entry<String, Element> entry : _exposedPopupIds.entrySet()) {
        String key = entry.getKey();
        if (!_validPopupIds.contains(key)){
          IssueReport issueReport =
            context.report(_noPopupDefinition, entry.getValue());
          issueReport.addParameter(null, key);
        }
      }
    }
  }
  
  private void _cachePopupRefIds(AuditContext context) {
    // Obtain the XML context to collect the popup ref ids
    Context ideContext = context.getIdeContext();
    XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);
    // Ids reached through popup references in the project count as popups for the checks that
    // follow.
    _validPopupIds.addAll(AMXUtils.getPopupRefIds(xmlContext, context.getProject()));
  }
  
  private void _validateFragmentPopupRefId(AuditContext context, 
                                           Element element) {
    if ("http://xmlns.oracle.com/adf/mf/amx/fragment".equals(element.getNamespaceURI()) &&
        "ref".equals(element.getLocalName()) &&
        _invalidScopedId.isEnabled()) {
      String refId = DomUtils.getTextNodeValue(element);
      if (refId != null && !refId.isEmpty()) {
        Context ideContext = context.getIdeContext();
        XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);
        // The popup ref ids are looked up again for each ref tag.
        List<String> popupIds = AMXUtils.getPopupRefIds(xmlContext, context.getProject());
        if (popupIds.contains(refId)) {
          return;
        }
        
        IssueReport report = context.report(_invalidScopedId, element);
        report.addParameter(null, refId);
      }
    }
  }
  
  /**
   * The lineType attribute of a seriesStyle is validated against its chart
   * parent: areaChart, bubbleChart and scatterChart have their own valid
   * values, a comboChart series of type bar and barChart, funnelChart or
   * pieChart parents are flagged.
   * 
   * @param context AuditContext
   * @param element Element 
   */

  private void _validateLineTypeSeriesStyle(AuditContext context, Element element) {
    
    if ((context != null) && (element != null)) {
      
      // Check that if element is a seriesStyle. 
      if (_invalidLineTypeSeriesStyleRule.isEnabled() && 
          "seriesStyle".equals(element.getLocalName())) {

        // Check that the lineType attribute is not empty
        String lineType = element.getAttributeNS(null, "lineType");
        if ((lineType != null) && !("".equals( lineType))){

          // Check that lineType is defined only for a valid parent
          Element topParent = _getTopChartParent(element);
          
          // The nearest chart ancestor decides. A seriesStyle with no chart ancestor is not
          // checked.
          if (topParent != null) {
            
            String topParentName = topParent.getLocalName();
            
            if ("areaChart".equals(topParent.getLocalName())) {              
              // Get the valid line types and try to match the current value
              // against each valid type
              List<String> validLineTypes = _amxResolver.getAreaChartValidLineTypes();              
              _validateAttribute(context, _invalidLineTypeSeriesStyleRule, validLineTypes, "lineType", 
                                 lineType, element, topParentName);
            } else if ("bubbleChart".equals(topParent.getLocalName()) ||
                       "scatterChart".equals(topParent.getLocalName())) {              
              // Get the valid line types and try to match the current value
              // against each valid type
              List<String> validLineTypes = _amxResolver.getBubbleScatterChartValidLineTypes();
              _validateAttribute(context, _invalidLineTypeSeriesStyleRule, validLineTypes, "lineType", lineType, 
                                 element, topParentName);
            } else if ("comboChart".equals(topParent.getLocalName())) {
              String type = element.getAttributeNS(null, "type");
              if ("bar".equals(type)) {
                _addLineTypeSeriesStyleMessage(context, element, _INVALID_LINE_TYPE_TAG_TYPE_PARENT,
                                          element.getLocalName(), 
                                          type, 
                                          topParent.getLocalName());
              }
            } else if ("barChart".equals(topParent.getLocalName()) ||
                      "funnelChart".equals(topParent.getLocalName()) ||
                      "pieChart".equals(topParent.getLocalName())) {
              _addLineTypeSeriesStyleMessage(context, element, _INVALID_LINE_TYPE_TAG_PARENT,
                                          element.getLocalName(), 
                                          topParent.getLocalName());
            }
          }
        }
      }
    }  
  }

  /**
   * The Position attribute must be specified under a yAxis or y2Axis parent
   * and under area, bar, combo or line chart.
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateTickLabelPosition(AuditContext context, Element element) {
    
    if ((context != null) && (element != null)) {
      
      // Check that if element is a tickLabel. 
      if (_invalidTickLabelPosition.isEnabled() && 
        "tickLabel".equals(element.getLocalName())) {

        // Check that the position attribute is not empty
        String position = element.getAttributeNS(null, "position");
        if ((position != null) && !("".equals( position))){

          List<String> yAxisNodes = Arrays.asList("yAxis", "y2Axis");
          // Check that position is defined only in a valid context
          Element elementFound = _findAncestor(element, yAxisNodes);
      
          List<String> validParent = new ArrayList<String>();
          validParent.add("areaChart");
          validParent.add("barChart");
          validParent.add("comboChart");
          validParent.add("lineChart");            
          // Both a yAxis or y2Axis ancestor and an area, bar, combo or line chart ancestor are
          // required; lacking either one reports the position attribute.
          Element topParent = _findAncestor(element, validParent);
      
          // Create a new issue report entry
          if (elementFound == null || topParent == null) {
            Node nodeAttr = element.getAttributeNodeNS(null, "position");
            if (nodeAttr != null) {
              context.report(_invalidTickLabelPosition, nodeAttr).addParameter(null, "position");
            } 
          }
        }
      }
    }  
  }
  
  /**
   * When the yAxis and y2Axis of an area, bar, combo or line chart have the
   * same position, splitDualY must be set and not be "off".
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateSplitDualYPosition(AuditContext context, Element element) {
    
    if ((context != null) && (element != null)) {
      
      // Get the name of the element
      String localName = element.getLocalName();
      
      // Check that if element is one of "areaChart", "barChart", "comboChart" or "lineChart"
      if (_invalidSplitDualYPosition.isEnabled() && 
          ("areaChart".equals(localName) || "barChart".equals(localName) ||
           "comboChart".equals(localName) || "lineChart".equals(localName))){

        // get the yAxis element 
        Element elementYAxis = _findChild(element, "yAxis");
        // get the y2Axis element 
        Element elementY2Axis = _findChild(element, "y2Axis");
        // Only direct yAxis and y2Axis children are compared, and both need a non-empty and equal
        // position.
        if ((elementYAxis != null) && (elementY2Axis != null)) {
          
          // get the position attribute of the yAxis
          String positionYAxis = elementYAxis.getAttributeNS(null, "position");
          // get the position attribute of the y2Axis
          String positionY2Axis = elementY2Axis.getAttributeNS(null, "position");
          // if both position attributes are not empty and have the same value  
          if ((positionYAxis != null) && (!positionYAxis.equals("")) && 
              positionYAxis.equals(positionY2Axis)) {
            
            // Get the splitDualY attribute 
            String splitDualY = element.getAttributeNS(null, "splitDualY");
            // if the splitDualY is empty or off
            if ((splitDualY == null) || ("".equals(splitDualY)) || ("off".equals(splitDualY))) {
              // get the nodeAttr splitDualY 
              Node nodeAttrSplitDualY = element.getAttributeNodeNS(null, "splitDualY");
              // Create a new issue report entry
              if (nodeAttrSplitDualY != null) {
                // Each attribute that exists gets its own report, so a missing splitDualY yields
                // reports on the two positions only.
                context.report(_invalidSplitDualYPosition, nodeAttrSplitDualY).addParameter(null, "splitDualY");
              }
              // Create a new issue report entry for the position of yAxis
              Node nodeAttrYAxis = elementYAxis.getAttributeNodeNS(null, "position");
              // Create a new issue report entry
              if (nodeAttrYAxis != null) {
                context.report(_invalidSplitDualYPosition, nodeAttrYAxis).addParameter(null, "position");
              }
              // Create a new issue report entry for the position of y2Axis
              Node nodeAttrY2Axis = elementY2Axis.getAttributeNodeNS(null, "position");
              // Create a new issue report entry
              if (nodeAttrYAxis != null) {
                context.report(_invalidSplitDualYPosition, nodeAttrY2Axis).addParameter(null, "position");
              }
            }
          }
        }
      }
    }  
  }
  
  /**
   * The type of a chartValueFormat must be one of the values that are
   * valid for its enclosing chart.
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateChartValueFormatType(AuditContext context, Element element) {
    if ((context != null) && (element != null)) {
      // Check that if element is a chartValueFormat. 
      if (_invalidChartValueFormatTypeRule.isEnabled() && 
          "chartValueFormat".equals(element.getLocalName())) {
        
        Element topParent = _getTopChartParent(element);
        
        if (topParent != null) {
          // Get the value of the "type" attribute
          String typeValue = element.getAttributeNS(null, "type");

          // A barChart with orientation="horizontal" is named horizontalBarChart in the message
          // and shares the valid types of area, combo and line charts.
          String topParentName = _isHorizontalBarChart(topParent) ? "horizontalBarChart" : 
                                     topParent.getLocalName();
          // If the topParent is one of "areaChart", "comboChart", "horizontalBarChart", "lineChart"
          if ("areaChart".equals(topParentName) 
              || "comboChart".equals(topParentName) 
              || "lineChart".equals(topParentName)
              || _isHorizontalBarChart(topParent)) {          
            
            List<String> validValueFormatTypes = 
              _amxResolver.getAreaChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          } else if ("barChart".equals(topParentName)) {
            List<String> validValueFormatTypes = 
              _amxResolver.getBarChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          } else if ("bubbleChart".equals(topParentName) 
                || "scatterChart".equals(topParentName)) {          
            
            List<String> validValueFormatTypes = 
              _amxResolver.getBubbleChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          } else if ("funnelChart".equals(topParentName)) {
            List<String> validValueFormatTypes = 
              _amxResolver.getFunnelChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          } else if ("pieChart".equals(topParentName)) {
            List<String> validValueFormatTypes = 
              _amxResolver.getPieChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          } else if ("stockChart".equals(topParentName)) {          
            List<String> validValueFormatTypes = 
              _amxResolver.getStockChartValidChartValueFormatTypes();
            
            // Do the validation
            _validateAttribute(context, _invalidChartValueFormatTypeRule, validValueFormatTypes, "type", 
                               typeValue, element, topParentName);           
            
          }
        }
      }
    }  
  }

  /**
   * Under chartValueFormat parent, if child convertDateTime is specified then
   * the attribute type must be one of the valid convertDateTime types.
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateChartValueFormatTypeConvert(AuditContext context, Element element) {
    if ((context != null) && (element != null)) {
      // Check that if element is a chartValueFormat. 
      if (_invalidChartValueFormatTypeConvertRule.isEnabled() && 
          "chartValueFormat".equals(element.getLocalName())) {
        
        Element elementConvertDateTime = _findChild(element, "convertDateTime");
        
        if (elementConvertDateTime != null) {
          // Now we need to find the topParent to validate the convertDateTime tag
          Element topParent = _getTopChartParent(element);
                  
          if (topParent != null) {
            // Get the value of the "type" attribute
            String typeValue = element.getAttributeNS(null, "type");

            // The convertDateTime child's tag name fills the parent slot of the message.
            List<String> validValueFormatTypes = 
              _amxResolver.getValidChartValueFormatConvertDateTimeTypes();
          
            // Do the validation but for the convertDateTime tag used as parent.           
            _validateAttribute(context, _invalidChartValueFormatTypeConvertRule, validValueFormatTypes, "type", 
                               typeValue, element, elementConvertDateTime.getLocalName());                 
          }
        }
      }
    }  
  }
  
  /**
   * The timeAxis tags sharing a parent may appear only once or twice. If the
   * timeAxis appears twice then one occurrence should be major and the other
   * one minor. A missing type counts as minor.
   * 
   * @param context AuditContext
   * @param element Element 
   */
  private void _validateTimeAxisType(AuditContext context, 
                                     Element element) {
    if ((context != null) && (element != null)) {
      // Check that if element is a timeAxis. 
      if (_invalidTimeAxisTypeRule.isEnabled() && 
          "timeAxis".equals(element.getLocalName())) {
        
        Node parentNode = element.getParentNode();
        
        if (DomUtils.isElement(parentNode)) {
          Element parent = (Element)parentNode;
          List<Element> children =
            DomUtils.getNamedChildElements(parent, DomUtils.getQualifiedName(element));
          // It we have more than one element try the validation
          if (children.size() > 1) {
            
            // The first timeAxis under a parent is never reported. Only later occurrences are
            // judged against the sequence of their siblings.
            Iterator<Element> iterator = children.iterator();
            
            // if this is the first occurence 
            if (children.get(0).isSameNode(element)) {
              // the timeAxis is valid and the validation is done
              return;
            }
            
            Node nodeToFlag = null;
            
            // the validation goes further otherwise
            TimeAxisTypeState state = TimeAxisTypeState.VALID;

            // This replays the types of all sibling timeAxis tags from the first one, not only up
            // to this element. Example: for major, minor, major the state goes VALID, MAJOR,
            // VALID_PAIR after the second tag. The third tag is not children[1], so the loop
            // breaks and the third tag is reported.
            do {
              if (!iterator.hasNext()) 
                return;
              Element child = iterator.next();
              String type = child.getAttributeNS(null, "type");
              
              // The transition comes from this sibling's own type attribute, not from the element
              // being validated.
              TimeAxisTypeTransition transition = getTransition(type);
              if (transition == null) {
                return;
              }
              state = state.next(transition);
              // For valid pair the component can exit
              // the validation is done
              if (state == TimeAxisTypeState.VALID_PAIR) {
                // Only the second sibling is accepted once the first two form a valid pair. A
                // later sibling that gets here is a third occurrence and falls through to the
                // report.
                if (children.get(1).isSameNode(element)) {
                  return;
                } else {
                  break;
                }
              }
            } 
            while (state != TimeAxisTypeState.INVALID);
            // Create a new issue report entry
            nodeToFlag = element.getAttributeNodeNS(null, "type");
            // The report goes on the type attribute when one exists, so the marker points at the
            // value. With no type attribute the element itself is flagged.
            if (nodeToFlag == null) {
              nodeToFlag = element;
            }  
            context.report(_invalidTimeAxisTypeRule, nodeToFlag);
          }
        }
      }
    }
  }
  
  private TimeAxisTypeTransition getTransition(String type) {
    // An absent attribute reads as "" from getAttributeNS, so a timeAxis without a type counts as
    // minor. Only "major" and "minor" map to a transition; any other value leaves the result null.
    TimeAxisTypeTransition transition = null;
    // set minor as default value if type is not set
    if (type == null || "".equals(type)) {
      type = "minor";
    }
    
    switch (type) {
      case "major" : transition = TimeAxisTypeTransition.MAJOR;
                  break;
      case "minor" : transition = TimeAxisTypeTransition.MINOR;
                  break;
    }
    return transition;
  }
  
  /*
   * This method gets the top parent in case of a chart component tag.
   */
  private Element _getTopChartParent(Element element) { 
    Element topParent = null;
    
    if (element != null) {
      List<String> validParent = new ArrayList<String>();
      validParent.add("areaChart");
      validParent.add("barChart");
      validParent.add("bubbleChart");
      validParent.add("comboChart");
      validParent.add("funnelChart");
      validParent.add("horizontalBarChart");
      validParent.add("lineChart");
      validParent.add("pieChart");
      validParent.add("scatterChart");
      validParent.add("sparkChart");
      validParent.add("stockChart");          
      // _findAncestor stops at the first match, so this returns the nearest chart ancestor, not
      // the outermost one.
      topParent = _findAncestor(element, validParent);
    }
    
    return topParent;
  }
            
  /*
   * This method adds a new issue report entry for the lineTypeSeriesStyle rule.
   */
  private void _addLineTypeSeriesStyleMessage(AuditContext context, Element element, 
                                           String messageKey, 
                                           Object... messageArgs) {
    
    if (context == null || element == null || messageKey == null) {
       return;
    }
    Attr lineTypeAttr = element.getAttributeNodeNS(null, "lineType");
   
    // Create a new issue report entry
    IssueReport issueReport = 
      context.report(_invalidLineTypeSeriesStyleRule, lineTypeAttr);
    
    // Obtain the message and add it to the report entry object
    String message = MobileResourceUtils.getAuditMsg(messageKey, messageArgs);
    if (issueReport != null && message != null) {
      issueReport.addParameter(null, message);
    }
  }

  /*
   * This method validates the attribute's value and adds the message in case of failed validation
   */
  private void _validateAttribute(AuditContext context, Rule rule, List<String> validValues, 
                                  String attribute, String value, Element element, String parent) {
    
    // Validate only for attributes that have a predefined set of valid values
    if ((validValues != null) && !(validValues.isEmpty()) && 
        (attribute != null) && (value != null) && !("".equals(value)) && 
        !validValues.contains(value)) {
      
      // build the values string
      String values = StringUtils.join(validValues.toArray(new String[0]), ",");
      // add the message
      if ((element != null) && (parent != null)) {
        // The message arguments are, in order: element name, parent name, attribute name and the
        // comma-joined valid values.
        _addValidAttrTagValuesMessage(context, rule, element, attribute, 
                                      element.getLocalName(),
                                      parent, 
                                      attribute, 
                                      values);
      }
    }
  }
  
  /*
   * This method adds a new issue report entry for a supported rule.
   */
  private void _addValidAttrTagValuesMessage(AuditContext context, Rule rule, Element element, 
                                          String attrName, Object... values) {
    
    if (context == null || rule == null || element == null || attrName == null ||
        values == null) {
       return;
    }
    
    // The report is tied to the attribute node; an absent attribute yields no report.
    Attr attr = element.getAttributeNodeNS(null, attrName);
    
    if (attr != null) {
      // Create a new issue report entry
      IssueReport issueReport = context.report(rule, attr);
      // Obtain the message and add it to the report entry object
      String message = MobileResourceUtils.getAuditMsg(_VALID_ATTR_TAG_VALUES, values);
      // Filter out the issue report entry
      if ((issueReport != null) && (message != null)) {
        issueReport.addParameter(null, message);
      }
    }  
  }
  
  /**
   * The sorting attribute for pieChart is deprecated.
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateDeprecatedChartSorting(AuditContext context, 
                                            Element element) {

    if ((context != null) && (element != null)) {

      if (_deprecatedChartSortingRule.isEnabled() && 
          "pieChart".equals(element.getLocalName())){
        
        String sorting = element.getAttributeNS(null, "sorting");
        
        // Only the explicit value "on" is deprecated. One report goes on the pieChart and a second
        // on the sorting attribute.
        if ((sorting != null) && !("".equals(sorting)) && ("on".equals(sorting))) {
          Node nodeAttr = element.getAttributeNodeNS(null, "sorting");
          // Create a new issue report entry
          if (nodeAttr != null) {
            context.report(_deprecatedChartSortingRule, element);
            context.report(_deprecatedChartSortingRule, nodeAttr).addParameter(null, "sorting");
          }
        }
      }  
    }
  }
  
  /**
   * The sliceGaps attribute for funnelChart is deprecated.
   * 
   * @param context AuditContext 
   * @param element Element
   */
  private void _validateDeprecatedChartSliceGaps(AuditContext context, 
                                                 Element element) {

    if ((context != null) && (element != null)) {

      if (_deprecatedChartSliceGapsRule.isEnabled() && 
          "funnelChart".equals(element.getLocalName())){

        String sliceGaps = element.getAttributeNS(null, "sliceGaps");
        
        // Both explicit "on" and "off" are flagged; an absent sliceGaps is not.
        if (sliceGaps != null && !("".equals(sliceGaps)) && 
            ("off".equals(sliceGaps) || "on".equals(sliceGaps))) {
          Node nodeAttr = element.getAttributeNodeNS(null, "sliceGaps");
          // Create a new issue report entry
          if (nodeAttr != null) {
            context.report(_deprecatedChartSliceGapsRule, element);
            context.report(_deprecatedChartSliceGapsRule, nodeAttr).addParameter(null,"sliceGaps");
          }
        }
      }  
    }
  }
  
  private boolean _isHorizontalBarChart(Element element) {
    boolean isHorizontalBarChart = false;
    String elementName = (element != null) ? element.getLocalName() : null;
    
    if ("horizontalBarChart".equals(elementName)) {
      isHorizontalBarChart = true;
    } else if ("barChart".equals(elementName)) {
      String orientation = element.getAttributeNS(null, "orientation");
      isHorizontalBarChart = "horizontal".equals(orientation);
    }
    
    return isHorizontalBarChart;
  }
  
  /**
   * The values are column indexes into TimeAxisTypeState._states: major is column 0 and minor is
   * column 1.
   */
  private enum TimeAxisTypeTransition {
    MAJOR(0),
      MINOR(1);
    
    private int _value;
    
    private TimeAxisTypeTransition(int value) {
      _value = value;
    }
    
    private int getValue() {
      return _value;
    }
  }
  
  /**
   *  0 - VALID
   *  1 - MAJOR
   *  2 - MINOR
   *  3 - VALID_PAIR
   *  4 - INVALID
   *  
   *       |       major       minor          
   * ------------------------
   * VALID |    MAJOR       MINOR
   * MAJOR |    INVALID     VALID_PAIR
   * MINOR |    VALID_PAIR  INVALID 
   *  VALID_PAIR | INVALID | INVALID
   *  INVALID |INVALID|INVALID
   */
  private enum TimeAxisTypeState {
    VALID(0),
      MAJOR(1),
      MINOR(2),
      VALID_PAIR(3),
      INVALID(4);
    
    private int _value;
    
    TimeAxisTypeState(int value) {
      _value = value;
    }
    
    private int getValue() {
      return _value;
    }
    
    /**
     * This relies on getValue() of both enums matching the row and column positions in _states.
     * Reordering either enum or the table without the other changes every result.
     */
    public TimeAxisTypeState next(TimeAxisTypeTransition next) {
      return _states[getValue()][next.getValue()];
    }
    /**
     * Transition table indexed by [state value][transition value]. Rows follow VALID, MAJOR,
     * MINOR, VALID_PAIR and INVALID; columns follow major and minor. One major plus one minor, in
     * either order, reaches VALID_PAIR. Any further timeAxis, or two of the same type, reaches
     * INVALID, and no transition leads out of INVALID.
     */
    private static final TimeAxisTypeState[][] _states = {{MAJOR, MINOR},
          {INVALID, VALID_PAIR},
          {VALID_PAIR, INVALID},
          {INVALID, INVALID},
          {INVALID, INVALID}};    
  }
  
  private AMXMetadataResolver _amxResolver = null;
  private boolean _isMobileDocument = false;
  private boolean _isAmxFragment = false;
  private final Stack<Element> _encounteredValidationGroupTagStack =
    new Stack<Element>();
  /**
   * This holds one set of used facet names per open component. Pushes and pops happen in step with
   * _uiComponents, so both peeks always refer to the same component.
   */
  private final Stack<Set<String>> _usedFacetNamesSet = 
    new Stack<Set<String>>();
  private Map<String, Element> _facets = new HashMap<String, Element>();
  private Map<String, Element> _facetRefs = new HashMap<String, Element>();
  private List<String> _validPopupIds = new ArrayList<String>();
  private List<String> _validUIComponentIds = new ArrayList<String>();
  private Map<String, Element> _exposedPopupIds = new HashMap<String, Element>();
  private Map<String, Element> _elementsWithPopupIdAttrPresent = new HashMap<String, Element>();
  private Map<String, Element> _elementsWithAlignIdAttrPresent = new HashMap<String, Element>();
  private Map<String, Map<String, AttributeInfo>> _fragmentsAttrAndAttrListInfo = new HashMap<String, Map<String, AttributeInfo>>();
  private final Map<String, AttributeInfo> _attributeListInfo = new HashMap<String, AttributeInfo>();
  private final Map<String, List<String>> _fragmentsFacetNames = new HashMap<String, List<String>>();
  private final Stack<Element> _uiComponents = 
             new Stack<Element>();
  /**
   * This is the map key shared by every deferred EL direction. It must differ from any static
   * direction value, or the two kinds of count would merge.
   */
  private static final String _EL_VALUE = "EL_VALUE";
  private static final int _ALLOWED_NUMBER_OF_NAVIGATION_DRAG_BEHAVIOR_OCCURRENCES = 2;
  /**
   * This holds per-direction counts for navigationDragBehavior tags, with deferred EL directions
   * pooled under _EL_VALUE. It is cleared at document exit together with the total.
   */
  private final Map<String, Integer> _encounteredNavigationDragBehaviorTags = 
                              new HashMap<String, Integer>();
  private int _numberOfNavigationDragBehaviorTags = 0;
  private static final List<String> _TABLE_LAYOUT_COMPONENTS = 
                          Arrays.asList("tableLayout", "rowLayout");
  private static final List<String> _DVT_REFERENCE_COMPONENTS = 
                          Arrays.asList("referenceArea", "referenceLine");
  private static final Map<String, List<String>> _ALLOWABLE_ITERATOR_CHILDREN;
  private static final Map<String, String> _ALLOWABLE_PARENTS;
  private static final Map<String, String> _ALLOWABLE_DVT_REFERENCE_PARENTS;
  private static final String _INVALID_LINE_TYPE_TAG_TYPE_PARENT =
    "invalid-line-type-tag-type-parent";
  private static final String _INVALID_LINE_TYPE_TAG_PARENT =
    "invalid-line-type-tag-parent";
  private static final String _INVALID_CHILD_COUNT_TWICE =
     "invalid-child-count-twice";
  private static final String _VALID_ATTR_TAG_VALUES =
    "valid-attr-tag-values";
  private static final List<String> _PROHIBITED_GAUGE_TICK_LABEL_ATTRIBUTES;
  private static final Map<String, List<String>> _DIALGAUGE_BACKGROUND_INDICATORS;
  private static final List<String> _SHORT_DESC_EXCLUDED_LIST;
  
  /**
   * null until the first device-feature check loads it; that null is what triggers the one-time
   * initialization.
   */
  private List<String> _deviceFeatureDataControlIdList = null;
  private Map<DeviceAccessUtils.DeviceFeatureElement, Boolean> _grantedDeviceFeatureAccessMap = 
    new EnumMap<DeviceAccessUtils.DeviceFeatureElement, Boolean>(DeviceAccessUtils.DeviceFeatureElement.class);
  
  @ExtensionResource("oracle.maf.nested-validationGroup-tags")
  private Rule _nestValidationGroupTagsRule;
  @ExtensionResource("oracle.maf.duplicate-child")
  private Rule _duplicateChildRule;
  @ExtensionResource("oracle.maf.invalid-child-count")
  private Rule _invalidChildCountRule;
  @ExtensionResource("oracle.maf.invalid-child")
  private Rule _invalidChildRule;
  @ExtensionResource("oracle.maf.undefined-facet")
  private Rule _undefinedFacetRule;
  @ExtensionResource("oracle.maf.duplicate-facet")
  private Rule _duplicateFacetRule;
  @ExtensionResource("oracle.maf.invalid-facet-child") 
  private Rule _invalidFacetChildRule;
  @ExtensionResource("oracle.maf.invalid-iterator-child") 
  private Rule _invalidIteratorChildRule;
  @ExtensionResource("oracle.maf.invalid-displayedChild-reference")
  private Rule _invalidDisplayedChildReferredOnDeck;
  @ExtensionResource("oracle.maf.invalid-deck-child")
  private Rule _invalidDeckChildRule;
  @ExtensionResource("oracle.maf.unexpected-rowLayout-cellFormat-element") 
  private Rule _rowLayoutCellFormatElementRule;
  @ExtensionResource("oracle.maf.inputText-secret-true") 
  private Rule _inputTextSecretTrueRule;
  @ExtensionResource("oracle.maf.inputText-inputType-value") 
  private Rule _inputTextInputTypeValueRule;
  @ExtensionResource("oracle.maf.inputText-convertNumber-child") 
  private Rule _inputTextConvertNumberRule;
  @ExtensionResource("oracle.maf.warning-missing-shortDesc") 
  private Rule _missingShortDescRule;
  @ExtensionResource("oracle.maf.warning-missing-hintText") 
  private Rule _missingHintTextRule;
  @ExtensionResource("oracle.maf.warning-missing-label") 
  private Rule _missingLabelRule;
  @ExtensionResource("oracle.maf.pointLocation-type-value")
  private Rule _pointLocationTypeValueRule;
  @ExtensionResource("oracle.maf.error-empty-tableLayout-width") 
  private Rule _cellFormatWidthRule;
  @ExtensionResource("oracle.maf.prohibited-axis-ticklabel-rotation") 
  private Rule _axisTicklabelRotationRule;
  @ExtensionResource("oracle.maf.prohibited-gauge-ticklabel-attributes") 
  private Rule _gaugeTickLabelAttributesRule;
  @ExtensionResource("oracle.maf.multiple-navigationDragBehavior-tags")
  private Rule _multipleNavigationDragBehaviorTagsRule;
  @ExtensionResource("oracle.maf.warning-deviceFeature-access-not-allowed")
  private Rule _deviceFeatureAccessRule;
  @ExtensionResource("oracle.maf.error-invalid-fragment")
  private Rule _invalidFragmentRule;
  @ExtensionResource("oracle.maf.warning-default-present-ignore-required")
  private Rule _attributeDefaultRequiredRule;
  @ExtensionResource("oracle.maf.error-attribute-or-attributeList-not-defined")
  private Rule _undefinedFragmentAttrAttrListRule;
  @ExtensionResource("oracle.maf.error-invalid-attributeListIterator-name")
  private Rule _invalidAttributeListIteratorNameRule;
  @ExtensionResource("oracle.maf.error-facet-not-defined")
  private Rule _undefinedFragmentFacetRule;
  @ExtensionResource("oracle.maf.warning-facetRef-not-found")
  private Rule _noFacetRefFound;
  @ExtensionResource("oracle.maf.error-empty-attributeList")
  private Rule _emptyAttributeList;
  @ExtensionResource("oracle.maf.error-missing-required-attribute-child")
  private Rule _missingRequiredAttributeChild;
  @ExtensionResource("oracle.maf.matching-dial-gauge-background-indicator")
  private Rule _matchingDialGaugeBackgroundIndicatorRule;
  @ExtensionResource("oracle.maf.missing-dial-gauge-attribute")
  private Rule _missingDialGaugeAttributeRule;
  @ExtensionResource("oracle.maf.invalid-marker-parent")
  private Rule _markerParentRule;
  @ExtensionResource("oracle.maf.invalid-referenceLineOrAreaItem-parent")
  private Rule _refLineOrAreaItemParentRule;
  @ExtensionResource("oracle.maf.deprecated-referenceObject")
  private Rule _deprecatedReferenceObjectRule;
  @ExtensionResource("oracle.maf.sparkchart-line-attr-invalid")
  private Rule _sparkChartLineAttrInvalidRule;
  @ExtensionResource("oracle.maf.sparkdataitem-marker-attr-invalid")
  private Rule _sparkDataItemMarkerAttrInvalidRule;
  @ExtensionResource("oracle.maf.invalid-lineWithArea")
  private Rule _lineWithAreaRule;
  @ExtensionResource("oracle.maf.invalid-areaColor")
  private Rule _areaColorRule;
  @ExtensionResource("oracle.maf.invalid-polarGridShape-coordinate-system") 
  private Rule _polarGridShapeCoordinateSystemRule;
  @ExtensionResource("oracle.maf.deprecated-horizontalBarChart")
  private Rule _deprecatedHorizontalBarChartRule;
  @ExtensionResource("oracle.maf.error-invalid-scoped-id")
  private Rule _invalidScopedId;
  @ExtensionResource("oracle.maf.warning-invalid-masonry-layout-iterator")
  private Rule _invalidMasonryLayoutIterator;
  @ExtensionResource("oracle.maf.error-target-not-popup")
  private Rule _targetNotPopup;
  @ExtensionResource("oracle.maf.error-target-not-ui-component")
  private Rule _targetNotUIComponent;
  @ExtensionResource("oracle.maf.error-missing-popup-id")
  private Rule _noPopupId;
  @ExtensionResource("oracle.maf.error-missing-align-id")
  private Rule _noAlignId;
  @ExtensionResource("oracle.maf.error-referenced-popup-not-defined")
  private Rule _noPopupDefinition;
  @ExtensionResource("oracle.maf.invalid-line-type-series-style")
  private Rule _invalidLineTypeSeriesStyleRule;
  @ExtensionResource("oracle.maf.invalid-tick-label-position")
  private Rule _invalidTickLabelPosition;
  @ExtensionResource("oracle.maf.invalid-splitDualY-position")
  private Rule _invalidSplitDualYPosition;
  @ExtensionResource("oracle.maf.deprecated-chart-sorting")
  private Rule _deprecatedChartSortingRule;
  @ExtensionResource("oracle.maf.deprecated-chart-slice-gaps")
  private Rule _deprecatedChartSliceGapsRule;
  @ExtensionResource("oracle.maf.invalid-chartValueFormat-type")
  private Rule _invalidChartValueFormatTypeRule;
  @ExtensionResource("oracle.maf.invalid-chartValueFormat-type-convert")
  private Rule _invalidChartValueFormatTypeConvertRule;
  @ExtensionResource("oracle.maf.invalid-timeAxis-type")
  private Rule _invalidTimeAxisTypeRule;
  
  static {
    // The list of iterator tags that can live within tableLayout and
    // rowLayout tags.
    Map<String, List<String>> allowableIteratorChildren = 
      new HashMap<String, List<String>>();
    // Allowed iterator children are keyed by the nearest constraining ancestor. Every name in
    // _TABLE_LAYOUT_COMPONENTS and _DVT_REFERENCE_COMPONENTS needs an entry here, because the
    // lookup result is used without a null check.
    allowableIteratorChildren.put("tableLayout", 
                                  Arrays.asList("rowLayout", "iterator", 
                                                "attributeListIterator"));
    allowableIteratorChildren.put("rowLayout", 
                                  Arrays.asList("cellFormat", "iterator", 
                                                "attributeListIterator"));
    allowableIteratorChildren.put("referenceLine", 
                                  Arrays.asList("referenceLineItem"));
    allowableIteratorChildren.put("referenceArea", 
                                  Arrays.asList("referenceAreaItem"));
    // Make the Map immutable
    _ALLOWABLE_ITERATOR_CHILDREN = 
        Collections.unmodifiableMap(allowableIteratorChildren);
    
    // The list of valid parents (not including iterators) in the
    // DOM tree for rowLayout and cellFormat tag.
    Map<String, String> allowableParents = new HashMap<String, String>();
    // Required parent for each tag; iterators between the tag and that parent are skipped.
    allowableParents.put("rowLayout", "tableLayout");
    allowableParents.put("cellFormat", "rowLayout");
    // Make the Map immutable
    _ALLOWABLE_PARENTS = Collections.unmodifiableMap(allowableParents);

    // The list of valid parents (not including iterators) in the
    // DOM tree for DVT reference components
    Map<String, String> allowableParents1 = new HashMap<String, String>();
    allowableParents1.put("referenceLineItem", "referenceLine");
    allowableParents1.put("referenceAreaItem", "referenceArea");
    // sparkChart is the only accepted parent for referenceObject; under any other parent it is
    // reported as deprecated.
    allowableParents1.put("referenceObject", "sparkChart");
    // Make the Map immutable
    _ALLOWABLE_DVT_REFERENCE_PARENTS = 
        Collections.unmodifiableMap(allowableParents1);
    
    // the list of gauge tickLabel prohibited attributes
    List<String> prohibitedGaugeTickLabelAttributes = 
      new ArrayList<String>();
    prohibitedGaugeTickLabelAttributes.add("rotation");
    _PROHIBITED_GAUGE_TICK_LABEL_ATTRIBUTES = 
      Collections.unmodifiableList(prohibitedGaugeTickLabelAttributes);
    
    // Set up the mapping between the indicator attributes and the possible
    // dialGauge background values
    
    // Start with the available background values
    List<String> antiqueBackground = new ArrayList<String>();
    antiqueBackground.add("circleAntique");
    antiqueBackground.add("circleAntiqueCustom");
    antiqueBackground.add("domeAntique");
    antiqueBackground.add("domeAntiqueCustom");
    antiqueBackground.add("rectangleAntique");
    antiqueBackground.add("rectangleAntiqueCustom");
    
    List<String> darkBackground = new ArrayList<String>();
    darkBackground.add("circleDark");
    darkBackground.add("circleDarkCustom");
    darkBackground.add("domeDark");
    darkBackground.add("domeDarkCustom");
    darkBackground.add("rectangleDark");
    darkBackground.add("rectangleDarkCustom");
    
    List<String> lightBackground = new ArrayList<String>();
    lightBackground.add("circleLight");
    lightBackground.add("circleLightCustom");
    lightBackground.add("domeLight");
    lightBackground.add("domeLightCustom");
    lightBackground.add("rectangleLight");
    lightBackground.add("rectangleLightCustom");
    
    Map<String, List<String>> indicatorBackgroundMapping = 
                  new HashMap<String, List<String>>();
    // Each indicator accepts only the backgrounds of its own family, with or without the Custom
    // suffix.
    indicatorBackgroundMapping.put("needleAntique", antiqueBackground);
    indicatorBackgroundMapping.put("needleDark", darkBackground);
    indicatorBackgroundMapping.put("needleLight", lightBackground);
    
    // Make the Map immutable
    _DIALGAUGE_BACKGROUND_INDICATORS = 
      Collections.unmodifiableMap(indicatorBackgroundMapping);
    
    _SHORT_DESC_EXCLUDED_LIST =  
        Arrays.asList("tableLayout", "cellFormat");
  }
}
