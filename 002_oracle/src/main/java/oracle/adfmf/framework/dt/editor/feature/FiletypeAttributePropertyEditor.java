/*
 * Extends the drop-capable text editor with a panel holding the text field, an add-file button and
 * a browse button. The add button runs HtmlFileWizard, and the browse button opens a URL chooser
 * rooted at the relative path. Both end in setValueAsURL, just as a drop does. While a dialog is
 * open, the _isDialogOn flag makes updatePropertyValueFromXmlComponent do nothing.
 * featureLevelEnabled shows or hides the panel and its label depending on which view element the
 * parent ContentTableEditor reports. getParentFeatureId reads the id attribute of the element two
 * levels above the parent component's node, inside a read-only model task.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FiletypeAttributePropertyEditor
  extends FileDropHandlerTextAttributePropertyEditor
  
{
  public FiletypeAttributePropertyEditor(XmlContext xmlContext)
  {
    super(xmlContext);
  }

  public Component getXmlComponent()
  {
    // The panel and buttons are built once, but the text is refreshed from the property value on
    // every call.
    if (null == _panel)
    {
      // The superclass call also names the field and registers it as a drop target.
      JTextField textField = (JTextField)super.getXmlComponent();

      _panel = new JPanel();
      _panel.setLayout(new BoxLayout(_panel, BoxLayout.LINE_AXIS));
      String xmlKey = getXmlComponentModel().getXmlKey().getLocalName();
      // BoxLayout ignores the BorderLayout constraints, so order of addition sets the layout: text
      // field, a 6-pixel strut, add button, browse button.
      _panel.add(textField, BorderLayout.CENTER);
      _panel.add(Box.createHorizontalStrut(6));

      //add add file button
      _addButton = new JButton(OracleIcons.getIcon("add.png"));
      _addButton.setName(xmlKey + "AddButton");
      _addButton.addActionListener(this);
      _addButton.setToolTipText(getAddButtonTooltip());
      IconicButtonUI.install(_addButton);
      _panel.add(_addButton, BorderLayout.EAST);

      //add browse file button
      _button = new JButton(OracleIcons.getIcon("lov.png"));
      _button.setName(xmlKey + "SearchButton");
      _button.addActionListener(this);
      _button.setToolTipText(getBrowseButtonTooltip());
      IconicButtonUI.install(_button);
      _panel.add(_button, BorderLayout.EAST);
    }
    updateXmlComponentFromPropertyValue();
    return _panel;
  }

  /**
   * While a file dialog is open, updates from the component to the property are skipped.
   */
  public void updatePropertyValueFromXmlComponent()
  {
    if(isDialogOn())
    {
      return;
    }
    super.updatePropertyValueFromXmlComponent();
  }

  /**
   * The button and panel fields are null until getXmlComponent has run, so this must come after
   * it.
   */
  public XmlComponentPropertyEditor setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _addButton.setEnabled(enabled);
    _button.setEnabled(enabled);
    _panel.setEnabled(enabled);
    return this;
  }

  /**
   * Same ordering rule as setEnabled: the buttons exist only after getXmlComponent.
   */
  public void addChildFocusListener(FocusListener focusListener)
  {
    super.addChildFocusListener(focusListener);
    _addButton.addFocusListener(focusListener);
    _button.addFocusListener(focusListener);
  }

  public void removeChildFocusListener(FocusListener focusListener)
  {
    super.removeChildFocusListener(focusListener);
    _addButton.removeFocusListener(focusListener);
    _button.removeFocusListener(focusListener);
  }

  /**
   * The flag is set before the modal dialog and cleared before setValueAsURL, so the final write
   * happens with the flag off. A cancelled dialog returns null, which setValueAsURL ignores.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    if(source == getBrowseButton())
    {
      setDialogOn(true);
      URL url = popFileDialog();
      setDialogOn(false);
      setValueAsURL(url);
    }
    else if(source == getAddButton())
    {
      setDialogOn(true);
      URL url = popNewFileDialog();
      setDialogOn(false);
      setValueAsURL(url);
    }
  }

  /**
   * Tooltip text comes from EditorMetadataMethods, looked up by key.
   */
  public String getAddButtonTooltip()
  {
    return EditorMetadataMethods.get("CREATE_FILE");
  }

  public String getBrowseButtonTooltip()
  {
    return EditorMetadataMethods.get("BROWSE_FILE");
  }
      
  protected void setVisible(boolean visible)
  {
    _panel.setVisible(visible);    
  }
  
  /**
   * Visible only when this key's element local name equals the name chosen by the parent table
   * editor. For a localHTML key: a selection of localHTML shows it, and amx hides it. The matching
   * label is found through the labeledBy client property, which Swing sets when a JLabel's
   * labelFor points at the component.
   */
  protected void featureLevelEnabled(boolean enabled)
  {
    ContentTableEditor parentTableEditor = 
      (ContentTableEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
    String selectedTypeElementName = 
      parentTableEditor.getCurrentElementName(enabled);
    Boolean visible =
      getXmlComponentModel().getXmlKey().getElementQName().getName().equals(selectedTypeElementName);
    getXmlComponent().setVisible(visible);
    ((JComponent)((JComponent)getXmlComponent()).getClientProperty("labeledBy")).setVisible(visible);
  }
  
  protected JButton getBrowseButton()
  {
    return _button;
  }
  
  protected JButton getAddButton()
  {
    return _addButton;
  }
  
  /**
   * Works only in a JDevXmlContext; any other context yields null with no dialog. The chooser is
   * rooted at getRelativePath() resolved by the context. A custom filter replaces the default ones
   * only when one has been set, and any result other than approve returns null.
   */
  protected URL popFileDialog()
  {
    XmlContext xmlContext = getXmlContext();
    if(xmlContext instanceof JDevXmlContext)
    {
      URL rootURL = xmlContext.getURLForRelativePath(getRelativePath());
      URLChooser urlChooser = DialogUtil.newURLChooser(rootURL);
      // single file selection, open mode
      urlChooser.setSelectionScope(0);
      urlChooser.setSelectionMode(0);
      
      urlChooser.removeShortcutButtons();
      if(null != getURLFilter())
      {
        urlChooser.clearChooseableURLFilters();
        urlChooser.setURLFilter(getURLFilter());
      }
      urlChooser.setRoots(new URL[] { rootURL });

      int iStatus = urlChooser.showOpenDialog(getXmlComponent());

      if (iStatus == JFileChooser.APPROVE_OPTION)
      {
        return urlChooser.getSelectedURL();
      }
    }
    return null;
  }
  
  
  /**
   * Returns the file URL the wizard reports when it finishes, or null when it is cancelled.
   */
  protected URL popNewFileDialog()
  {
    final HtmlFileWizard wizard = new HtmlFileWizard();
    final Context context = getIdeContext();

    boolean ok = wizard.invoke(context);
    if(ok)
    {
      return wizard.getFileURL();
    }
    else
    {
      return null;
    }
  }
  
  /**
   * The cast throws ClassCastException if the editor was built with a context other than
   * JDevXmlContext.
   */
  protected Context getIdeContext()
  {
    Context context = ((JDevXmlContext)getXmlContext()).createContext();
    return context;
  }

  protected URL getDefaultDirURL(Context context)
  {
    return McAppUtils.getHtmlRootDirectory(context.getProject());
  }
  
  /**
   * A null filter leaves the chooser's own filters in place; see popFileDialog.
   */
  protected void setURLFilter(URLFilter filter)
  {
    _urlFilter = filter;
  }
  
  protected URLFilter getURLFilter()
  {
    return _urlFilter;
  }
  
  protected void setDialogOn(boolean dialogOn)
  {
    _isDialogOn = dialogOn;
  }
  
  protected boolean isDialogOn()
  {
    return _isDialogOn;
  }

  protected boolean isSupportedFileType(String filename)
  {
    return true;
  }
  
  /**
   * Gets the URL to use as the base directory for the wizard. This is
   * constructed from the public_html feature-specific subdirectory and returns
   * the project public_html directory without the feature id if the file does
   * not exist.
   */
  protected URL getFeatureDirURL(Context context)
  {
    URL publicHtmlURL = McAppUtils.getHtmlRootDirectory(context.getProject());
    URL dirURL = null;
    String featureId = getParentFeatureId();

    if (null != featureId && featureId.trim().length() > 0)
    {
      // The string is simply concatenated, so the root URL must end in a slash: with root
      // .../public_html/ and id " f1 ", the result is .../public_html/f1/.
      dirURL = URLFactory.newURL(publicHtmlURL.toString() + featureId.trim() + "/");
    }

    if (URLFileSystem.exists(dirURL))
    {
      return dirURL;
    }

    return publicHtmlURL;
  }

  /**
   * Determine the parent feature and get that feature id. If no parent feature
   * node is found, return null.
   *
   * @return The parent feature id or null.
   */
  protected String getParentFeatureId()
  {
    // Runs under a read-only task on the view's model. The parent component model's node, its
    // content element, is read first, then that node's parent, the feature element. Its id is read
    // with no namespace, and DOM returns an empty string when the attribute is absent, which
    // getFeatureDirURL treats the same as null.
    return new ReadOnlyTask<String>()
       {
         @Override
         protected String runImpl(AbstractModel model)
           {

             XmlComponentModel xmlComponentModel = getXmlComponentModel();
             XmlComponentModel parentXmlComponentModel =
               xmlComponentModel.getParentXmlComponentModel();

             if (null == parentXmlComponentModel)
               {
                 return null;
               }

             Node      contentNode   = parentXmlComponentModel.getNode();
             Node      featureNode   = null;

             if (null != contentNode)
               {
                 featureNode = contentNode.getParentNode();
               }
             if (null != featureNode)
               {
                 return((Element) featureNode).getAttributeNS(null, "id");
               }

             return null;
           }
       }.run(getXmlComponentModel().getView());
  }

  /**
   * True only while actionPerformed has a chooser or wizard open.
   */
  private boolean _isDialogOn = false;
  private JPanel _panel = null;
  private JButton _addButton = null;
  private JButton _button;
  private URLFilter _urlFilter = null;
}
