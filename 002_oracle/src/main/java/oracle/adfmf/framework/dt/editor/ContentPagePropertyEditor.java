/*
 * Lets the user pick a content page for a navigation element: an optional NONE button, Default and
 * Custom radio buttons, and a combo box that chooses an HTML or AMX page. Each button or combo
 * change runs a transaction on the XML view. That transaction sets the parent element's enabled
 * attribute, then removes, creates or replaces the parent's first child, and then refreshes the
 * peer and own wrappers. Reading goes the other way: updateXmlComponentFromPropertyValue reads the
 * first child's local name and the enabled attribute to choose a button, enable or disable child
 * editors, and show or hide the panel. The _setSelectedCalled flag lets the listener tell
 * programmatic selection from user clicks. getXmlComponent must run before the update and enable
 * methods, because it builds the controls they use.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.feature.FiletypeAttributePropertyEditor;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.common.ResourceUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Property editor to choose a content page file, with a page type of
 * default, custom or NONE if allowed.
 */
public class ContentPagePropertyEditor extends FiletypeAttributePropertyEditor {

  /**
   * Outer container returned by getXmlComponent; it is built once, and setVisible shows or hides
   * it as a whole.
   */
  private JPanel _panel;
  /**
   * Indented row that holds the label, the combo box and the superclass file component.
   */
  private JPanel _subPanel;
  
  /**
   * The constructor
   */
  public ContentPagePropertyEditor(XmlContext xmlContext) {
    super(xmlContext);
  }    

  /**
   * The constructor 
   * @param xmlContext from the page buffer
   * @param addNoneButton whether to add a NONE button
   */
  public ContentPagePropertyEditor(XmlContext xmlContext, boolean addNoneButton) {
    super(xmlContext);
    // Without this flag no NONE button is built, _isEnabled always reports true, and
    // _setEnabledAttribute writes nothing.
    _addNoneButton = addNoneButton;
  }  

  /**
   * {@inheritDoc}
   */  
  @Override
  public Component getXmlComponent() {
    // Controls are built only on the first call; later calls reuse them and just refresh from the
    // model at the end.
    if(_panel == null) {
      _panel = new JPanel();
      _panel.setLayout(new BoxLayout(_panel, BoxLayout.PAGE_AXIS));
    
      // One group keeps a single button selected; NONE is added to the panel first, so it appears
      // above Default and Custom.
      _group = new ButtonGroup();
      if(_addNoneButton) {
        _bNone = new CustomPageRadioButton();
        _bNone.setText(EditorMetadataMethods.get("NONE"));
        _panel.add(_bNone);
        // Each button gets its own listener instance; ButtonListener tells them apart by the event
        // source.
        _bNone.addItemListener(new ButtonListener());
        _group.add(_bNone);
      }
      _bDefault = new CustomPageRadioButton();
      _bDefault.setText(EditorMetadataMethods.get("DEFAULT"));
      _panel.add(_bDefault);
      _bDefault.addItemListener(new ButtonListener());
      _bCustom = new CustomPageRadioButton();
      _bCustom.setText(EditorMetadataMethods.get("CUSTOM"));
      _panel.add(_bCustom);
      _bCustom.addItemListener(new ButtonListener());
      _group.add(_bDefault);
      _group.add(_bCustom);
      
      // Adding a combo box...
      _subPanel = new JPanel();
      // A 22 px left border against 2 px elsewhere indents the row beneath the radio buttons.
      _subPanel.setBorder(BorderFactory.createEmptyBorder(BORDER_WIDTH, BORDER_LEFT, BORDER_WIDTH, BORDER_WIDTH)); 
      _subPanel.setAlignmentX(0f); // Needed when in BoxLayout 
      
      _subPanel.setLayout(new BoxLayout(_subPanel, BoxLayout.LINE_AXIS));
      
      // Only these two types are offered; _getElementNameByType maps AMX to the amx element and
      // anything else to localHTML.
      _comboBox = new JComboBox(new String[] {FrameworkXmlEditorConstants.HTML_TYPE, 
                                              FrameworkXmlEditorConstants.AMX_TYPE});
      // A non-editable JComboBox ignores setSelectedItem for a value not in its list, so the
      // default "undefined" type leaves the initial selection as it is.
      _comboBox.setSelectedItem(getContentType());
      _comboBox.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
            String oldValue = getContentType();
            // Resetting the combo in updateXmlComponentFromPropertyValue fires this listener
            // again, but then newValue equals oldValue and nothing more happens.
            String newValue = (String)_comboBox.getSelectedItem();
            // only change if actually different            
            if (newValue != null && !newValue.equals(oldValue)) {
              // Example: an AMX-type editor whose user picks HTML replaces the amx child with
              // localHTML; the update below then puts the combo back to AMX and usually hides this
              // panel.
              _changeChildContentElement(newValue);
              
              // The peer wrapper edits the same element, so it is refreshed before this editor
              // re-reads the model.
              if (_peerComponentWrapper != null) {
                _peerComponentWrapper.updateXmlComponentFromModel();
              }

              // Need to do this will force control to display properly.              
              updateXmlComponentFromPropertyValue();
            }
        }
      });

      ResourceUtils.resLabel(_label, _comboBox, 
          EditorMetadataMethods.get("CONTENT_LABEL"));
      _subPanel.add(_label);
      _subPanel.add(Box.createHorizontalStrut(8));
      _subPanel.add(_comboBox);
      _subPanel.add(Box.createHorizontalStrut(8));
      // The superclass file component follows the combo box in the row; under BoxLayout the order
      // of the add calls sets its position.
      _subPanel.add(super.getXmlComponent(), BorderLayout.CENTER);
      _panel.add(_subPanel);
    } 
    
    // Runs on every call, so a reused panel still reflects the current model.
    updateXmlComponentFromPropertyValue();
    
    return _panel; 
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public void updateXmlComponentFromPropertyValue() {
    // The combo is reset to this editor's own type each time, which undoes a user choice that
    // moved the content to the other type.
    String myType = getContentType();
    _comboBox.setSelectedItem(myType);
    
    // Null when no single parent element exists or when the parent's first child is not an
    // element.
    String existingElement = _getChildContentElement();
    _setButtons(existingElement);
    
    // Show this only if the existing element matches this editor's element, or, for HTML,
    // if the existing element is not an amx element.
    boolean visible = getElementName().equals(existingElement) || 
                      (myType.equals(FrameworkXmlEditorConstants.HTML_TYPE) && !"amx".equals(existingElement));
    // Example: an HTML-type editor stays visible when the child is null or localHTML and hides
    // when it is amx; any editor whose element name equals the child's name is shown.
    setVisible(visible);
    // Runs after this editor's own buttons and visibility are set.
    super.updateXmlComponentFromPropertyValue();
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public XmlComponentPropertyEditor setEnabled(boolean enabled) {
    // Set all the viewable controls to be the same UNLESS custom is not selected
    enabled = enabled && _customSelected;
    // Example: enabled true while Default is selected gives false, so the file field, combo and
    // label stay disabled until Custom is chosen.
    super.setEnabled(enabled);
    _comboBox.setEnabled(enabled);
    _label.setEnabled(enabled);
    return this;
  }  

  /**
   * Set the component wrapper associated with the same element
   * @param wrapper
   * @return
   */
  public ContentPagePropertyEditor setPeerComponentWrapper(XmlComponentWrapper wrapper) {
    // Refreshed after each button or combo change made in this editor.
    _peerComponentWrapper = wrapper;
    return this;
  }

  /**
   * Add our child wrapper so we can reference it to enable or disable 
   * @param wrapper
   */
  public void addChildWrapper(XmlComponentWrapper wrapper) {
    // Only wrappers whose editor is a ChildPropertyEditor are affected later; duplicate additions
    // are not filtered.
    _childWrapperList.add(wrapper);
  }  

  /**
   * {@inheritDoc}
   */  
  @Override
  protected String getRelativePath() {
    // Example: with no appControllerFolder attribute this returns
    // "../../ApplicationController/public_html/".
    String appControllerFolder = _getAppControllerFolderName();
    return _PATH_PREFIX + appControllerFolder + _PATH_POSTFIX;
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  protected void setVisible(boolean visible) {
    // Hides the whole panel, buttons included, not just the file field.
    _panel.setVisible(visible);
  } 

  /**
   * Returns a new IDE context set to the application controller project, if it is found.
   * 
   * @return ideContext
   */
  @Override
  protected Context getIdeContext() {
    // When no project is found, the context is returned with no project set.
    Context ctx = Context.newIdeContext();
    Project p = _getAppControllerProject();
    if (p != null) {
      ctx.setProject(p);
    }
    return ctx; 
  } 
  
  /**
   * Return the content type of this editor.
   * @return
   */
  protected String getContentType() {
    // The default "undefined" matches neither combo entry; the value drives the combo reset and
    // the HTML visibility test.
    return _TYPE;
  }

  /**
   * Return the content type combo box.
   * @return
   */  
  protected JComboBox getComboBox() {
    return _comboBox;
  }
  
  /**
   * Return the name of the element.
   * @return
   */
  protected String getElementName() {
    // Takes the first entry of the component's key path, unlike _getParentNode, which reads the
    // second-to-last entry of the navigation key.
    return getXmlComponentModel().getXmlKey().getElementQNamePath().get(0).getName();
  }

  private Project _getAppControllerProject() {
    // The cast below needs a JDevXmlContext to reach the workspace.
    assert (getXmlContext() instanceof JDevXmlContext);
    JDevXmlContext xmlModelContext = (JDevXmlContext)getXmlContext();
    Workspace workspace = xmlModelContext.getWorkspace();
    String appControllerFolder = _getAppControllerFolderName();
    // The project is looked up by the folder name resolved from the document root.
    return McAppUtils.findApplicationControllerProject(workspace, null, appControllerFolder);
  }
  
  private String _getAppControllerFolderName(){
    // Reads the root element inside a read-only task on the view.
    ReadOnlyTask<String> rotask = new ReadOnlyTask<String>() {    
      @Override
      protected String runImpl(AbstractModel abstractModel) {
        // Get the Document Element (i.e. the root element)
        Element root = getXmlContext().getModel().getDocument().getDocumentElement();
        // A no-namespace attribute; DOM returns an empty string when it is absent, and blank
        // values fall through to the default folder name.
        String rootElementAppControllerFolderAttr = root.getAttributeNS(null, "appControllerFolder");
        if(rootElementAppControllerFolderAttr != null && rootElementAppControllerFolderAttr.trim().length() > 0) { 
          // Use the value in the attribute
          return rootElementAppControllerFolderAttr;
        } 
        // Just use the default as no attribute exists on the element
        return "ApplicationController";
      }
    };
    return rotask.run(getXmlComponentModel().getView());
  }  

  /**
   * Create a springboard inside the navigation element, creating the navigation element if needed.
   */
  private Node _createSpringboardNode() {
    // Springboard is always appended inside navigation; navigation is created in the root first if
    // it is not found exactly once.
    Node navigation = _findOrCreateNavigationNode();
    Element element = _getDocument().createElementNS("http://xmlns.oracle.com/adf/mf",McAppUtils.getQualifiedName("springboard"));
    navigation.appendChild(element);
    return element;
  }

  private Node _findOrCreateNavigationNode() {
    Document doc = _getDocument();
    Element root = doc.getDocumentElement();
    NodeList parent = root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf","navigation");
    int length = parent!=null?parent.getLength():0;
    // Only a unique match is reused; zero or several matches lead to a new navigation element in
    // the root.
    if(1 == length) {
      return parent.item(0);
    } else {
      // Create it in the root element.
      return _createNodeInRoot("navigation");
    }
  }

  private Node _createNodeInRoot(final String nodeName) {
    Document doc = _getDocument();
    Element root = doc.getDocumentElement();
    Element element = _getDocument().createElementNS("http://xmlns.oracle.com/adf/mf",McAppUtils.getQualifiedName(nodeName));
    try {
      // insertNode places the element inside the root through the base model rather than a direct
      // DOM append.
      getXmlComponentModel().getView().getBaseModel().insertNode(element, DomPositionFactory.inside(root), false);
    } catch (Exception e) {
      // A failure is only logged with the node name; the new element is still returned to the
      // caller.
      _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00082",nodeName,e));
    }
    return element;
  }

  /**
   * Login, kba, error, navigation and springboard return the new node. Springboard is created inside
   * navigation. Any other name returns null, so callers add no child in that pass.
   */
  private Node _createParentNode(String elementName) {
    if("login".equals(elementName) || 
       "kba".equals(elementName) || 
       "error".equals(elementName) ||
       "navigation".equals(elementName)) {
      return _createNodeInRoot(elementName);
    } else if("springboard".equals(elementName)) {
      return _createSpringboardNode();      
    }
    return null;
  }

  private Node _getParentNode(boolean createIfNotExist) {
    // The parent is the second-to-last element on the navigation key path; for example, a path
    // ending in login, X gives login. The path needs at least two entries.
    int index = getXmlComponentModel().getNavigationXmlKey().getElementQNamePath().size() - 2;
    String parentElementName = getXmlComponentModel().getNavigationXmlKey().getElementQNamePath().get(index).getName();

    Document doc = _getDocument();
    Element root = doc.getDocumentElement();
    // Searches every descendant of the root by local name in the framework namespace, not just its
    // direct children.
    NodeList parent = root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf",parentElementName);
    int length = parent!=null?parent.getLength():0;
    // Exactly one match is returned; otherwise a parent is created only when asked, and
    // _createParentNode can still return null for unlisted names.
    if(1 == length) {
      return parent.item(0);
    } else if(createIfNotExist) {
      return _createParentNode(parentElementName);
    }
    return null;
  }

  private void _changeChildContentElement(final String newType) {
    // The edits run inside a named transaction on the view, so they commit as one model change.
    FixedNameTransactionTask transaction = new FixedNameTransactionTask("set attribute values...") {
      protected void performTask(AbstractModel model) throws XmlCommitException {
        Node parent = _getParentNode(false);
        if(parent!=null) {
          // Only the first child is considered; for example, if it is amx and the new type is AMX,
          // nothing changes.
          Node child = parent.getFirstChild();
          String elementName = _getElementNameByType(newType);
          if(child!=null && (child instanceof Element)) {
            if(elementName.equals(child.getLocalName())) {
              return;
            }
            // A non-element first child, such as whitespace text, is not removed; the new element
            // is then appended after the existing children.
            parent.removeChild(child);
          }
          Element element = _getDocument().createElementNS("http://xmlns.oracle.com/adf/mf",McAppUtils.getQualifiedName(elementName));
          parent.appendChild(element);
        }
      }
    };
    transaction.run(getXmlComponentModel().getView());
  }
    
  private void _deleteChildContentElement() {
    FixedNameTransactionTask transaction = new FixedNameTransactionTask("set attribute values...") {
      protected void performTask(AbstractModel model) throws XmlCommitException {
        Node parent = _getParentNode(false);
        if(parent!=null) {
          // Removes whatever the first child node is, element or text, and leaves any later
          // children in place.
          Node child = parent.getFirstChild();
          if(child!=null) {
            parent.removeChild(child);
          }
        }
      }
    };
    transaction.run(getXmlComponentModel().getView());
  }

  private void _createChildContentElement() {
    FixedNameTransactionTask transaction = new FixedNameTransactionTask("set attribute values...") {
      protected void performTask(AbstractModel model) throws XmlCommitException {
        // Unlike the other edits, this one may create the parent, for login, kba, error,
        // navigation or springboard.
        Node parent = _getParentNode(true);
        if(parent!=null) {
          Node child = parent.getFirstChild();
          // Custom uses this editor's own element name, not the combo selection.
          String elementName = getElementName();
          if(child!=null && (child instanceof Element)) {
            // An existing child of the same name is kept, so repeated Custom clicks do not
            // duplicate it.
            if(elementName.equals(child.getLocalName())) {
              return;
            }
          }
          // Any other first child is left in place, and the new element is appended after it.
          Element element = _getDocument().createElementNS("http://xmlns.oracle.com/adf/mf", McAppUtils.getQualifiedName(elementName));
          parent.appendChild(element);
        }
      }
    };
    transaction.run(getXmlComponentModel().getView());
  }

  private String _getChildContentElement() {
    ReadOnlyTask<String> rotask = new ReadOnlyTask<String>() {    
      @Override
      protected String runImpl(AbstractModel model) {
        Node parent = _getParentNode(false);
        if(parent!=null) {
          Node child = parent.getFirstChild();
          // instanceof is false for null, so an empty parent also yields null.
          if(child instanceof Element) {
            return child.getLocalName();
          }
        }
        return null;
      }
    };

    return rotask.run(getXmlComponentModel().getView());
  }
  
  private Boolean _isEnabled() {
    ReadOnlyTask<Boolean> rotask = new ReadOnlyTask<Boolean>() {    
      @Override
      protected Boolean runImpl(AbstractModel model) {
        // Without a NONE button the editor always counts as enabled.
        if(_addNoneButton) {
          Node parent = _getParentNode(false);
          if(parent!=null) {
            // Only the exact value "true" counts; a missing attribute or a missing parent means
            // disabled, so NONE gets selected.
            return "true".equals(((Element)parent).getAttributeNS(null, "enabled"));
          }
        } else {
          return true;
        }
        return false;
      }
    };

    return rotask.run(getXmlComponentModel().getView());
  }

  private void _setEnabledAttribute(final boolean enabled) {
    FixedNameTransactionTask transaction = new FixedNameTransactionTask("set attribute values...") {
      protected void performTask(AbstractModel model) throws XmlCommitException {
        if(_addNoneButton) {
          // Enabling may create the parent; disabling touches only an existing one, so choosing
          // NONE with no parent writes nothing.
          Node parent = _getParentNode(enabled);
          if(parent!=null) {
            if(enabled) {
              ((Element)parent).setAttributeNS(null, "enabled", Boolean.toString(true));
            } else {
              ((Element)parent).setAttributeNS(null, "enabled", Boolean.toString(false));
            }
          }
        }
      }
    };
    transaction.run(getXmlComponentModel().getView());
  }
  
  private void _setButtons(String existingElement){
    // NONE takes priority over the child element: while disabled, a leftover child does not select
    // Custom.
    if(_addNoneButton && !_isEnabled()) {
      _bNone.setSelected(true);
      _customSelected = false;
      // Registered child editors stay disabled while NONE is selected.
      _enableChildComponents(false);
      return;
    }
    _enableChildComponents(true);
    // Any non-blank child name, of either type, selects Custom; no child selects Default.
    if(existingElement != null && existingElement.trim().length() > 0) {
      _bCustom.setSelected(true);
      _customSelected = true;
    } else {
      _bDefault.setSelected(true);
      _customSelected = false;
    }
  }

  private void _enableChildComponents(boolean enable){
    for(XmlComponentWrapper wrapper : _childWrapperList) {
      XmlComponentPropertyEditor editor = wrapper.getPropertyEditor();
      // Wrappers holding other editor types are skipped.
      if(editor instanceof ChildPropertyEditor) {
        // Not enabled if NONE is selected
        ((ChildPropertyEditor)editor).enabledByParent(enable);
      }
    }
  } 

  private Document _getDocument() {
    // Read through the same view that the read and transaction tasks run on.
    return getXmlComponentModel().getView().getDocument();
  }
  
  private String _getElementNameByType(String type) {
    if(FrameworkXmlEditorConstants.AMX_TYPE.equals(type)) {
      return "amx";
    } else {
      // Any type other than AMX, null included, maps to localHTML.
      return "localHTML";
    }
  }
  
  private final class ButtonListener implements ItemListener {
    public void itemStateChanged(ItemEvent event) {
      
      // Programmatic setSelected calls and deselection events are ignored, so only a user
      // selection writes to the model.
      if(_setSelectedCalled || (event.getStateChange() != ItemEvent.SELECTED)) {
        // do not call for items being set selected internally
        return;
      }
      Object source = event.getSource();
      
      if(source == _bNone) {
        // The enabled attribute is written first, so for Default or Custom a missing parent is
        // created here before the child is changed.
        _setEnabledAttribute(false);
      } else {
        _setEnabledAttribute(true);
      }

      // Default and NONE both remove the first child; Custom adds this editor's element.
      if(source == _bDefault || source == _bNone) {
        _deleteChildContentElement();
        _customSelected = false;
      } else if(source == _bCustom) {
        _createChildContentElement();
        _customSelected = true;
      } 
      
      if(_peerComponentWrapper != null) {
        _peerComponentWrapper.updateXmlComponentFromModel();
      }

      // Refreshes the peer first and then this editor's own wrapper from the model.
      getXmlComponentWrapper().updateXmlComponentFromModel();
    }
  } 

  // Marks programmatic selection so that ButtonListener ignores it
  private final class CustomPageRadioButton extends JRadioButton {
    @Override
    public void setSelected(boolean b) {
        // The flag is true only during the super call, so any item event fired by it reaches
        // ButtonListener and is ignored.
        _setSelectedCalled = true;
        super.setSelected(b);
        _setSelectedCalled = false;
    }
  }

  /**
   * Stays null when no NONE button is requested, and is used only when _addNoneButton is true.
   */
  private JRadioButton _bNone = null;
  private JRadioButton _bDefault;
  private JRadioButton _bCustom;
  private ButtonGroup _group;
  private JComboBox _comboBox;
  /**
   * Created with the field so that resLabel and setEnabled can use it.
   */
  private JLabel _label = new JLabel();
  private boolean _addNoneButton = false;
  /**
   * True only while a CustomPageRadioButton.setSelected call is running.
   */
  private boolean _setSelectedCalled = false;
  /**
   * Tracks whether Custom is the current choice; setEnabled ANDs it with the requested state.
   */
  private boolean _customSelected = false;
  
  private XmlComponentWrapper _peerComponentWrapper;
  /**
   * Filled only through addChildWrapper and read when child editors are enabled or disabled.
   */
  private final List<XmlComponentWrapper> _childWrapperList = new ArrayList<XmlComponentWrapper>();

  private static final int BORDER_LEFT = 22;
  private static final int BORDER_WIDTH = 2;
  private static final String _TYPE = "undefined"; 
  /**
   * The prefix and postfix wrap the app controller folder name in getRelativePath.
   */
  private static final String _PATH_PREFIX = "../../";
  private static final String _PATH_POSTFIX = "/public_html/";
  /**
   * Records insert failures from _createNodeInRoot.
   */
  private static final Logger _LOGGER =
        Logger.getLogger(ContentPagePropertyEditor.class.getName());
}
