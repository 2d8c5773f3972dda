/*
 * Builds the Application tab of the mobile application descriptor editor. The constructor hands
 * the base panel the root key, the ordering value 1000, a localized tab title and a help id.
 * createXmlComponentsImpl then adds the basic and advanced root-attribute fields, a launch-screen
 * section and a navigation section. The navigation section links its springboard editors to each
 * other before any of their wrappers is added. addComponent is the PanelHelper entry point; it
 * forwards a wrapper and a layout straight to the panel's own add.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.adfmf.framework.dt.editor.preference.PanelHelper;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTextAreaEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

/**
 * MobileApplicationDescriptor Editor Application panel.
 */
public class EditorApplicationPanel extends AbstractXmlPanelWrapper implements XmlPanelWrapper, PanelHelper {
  
  // Must give key for tab ordering.
  EditorApplicationPanel(final XmlPanelGui xmlGui) {
    // The third argument orders this tab among its siblings: 1000 here, against 3000 for the
    // feature-reference panel and 4000 for the preference panel.
    super(xmlGui, FrameworkXmlKeys.PANEL_ROOT_XMLKEY, 1000, EditorMetadataMethods.get("APPLICATION_TAB"), "f1_adfmf_framework_application_panel_html");
  }

  @Override
  protected void createXmlComponentsImpl() {
    //application - application - basic
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_NAME));
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_ID));
      // The description gets a text-area editor, so it can hold multi-line text, unlike the
      // single-value attributes around it.
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_DESCRIPTION).setPropertyEditor(new XmlTextAreaEditor()));
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_VERSION));
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_VENDOR));    
    //application - application - advanced    
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_LISTENER_CLASS));        
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_URL_SCHEME_CLASS));         
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_CLIENT_SSL_CERTIFICATE_EXTENSION));   
      this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ROOT_ATTR_SERVER_SSL_CERTIFICATE_EXTENSION));
    //application - application - configuration/launch screen, navigation
      this._addPageSection("LAUNCH_SCREEN_HEADER", FrameworkXmlKeys.XMLKEY_LAUNCHSCREEN_LOCALHTML_CONFIGURATION, FrameworkXmlKeys.XMLKEY_ROOT_CONFIGURATION);
      this._addNavigationSection();
  }
      
  @Override
  public void addComponent(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption layoutOption) {
      this.add(xmlComponentWrapper, layoutOption);
    }
  
    /**
     * Adds a localized section header, then one unlabelled component that edits attrXmlKey and
     * navigates to elementXmlkey through an HTML content page editor.
     */
    private void _addPageSection(String header, XmlKey attrXmlKey, XmlKey elementXmlkey){  
    // The editor is built from the view's XML context, so the GUI view must already exist when
    // createXmlComponentsImpl runs.
    XmlContext xmlContext = this.getXmlGui().getView().getContext();
            
      this.addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get(header)));
      XmlComponentWrapper page = this.createXmlComponentWrapper(attrXmlKey).setNavigationXmlKey(elementXmlkey).setPropertyEditor(new HtmlContentPagePropertyEditor(xmlContext, false){
      
      @Override
      public void updateXmlComponentFromPropertyValue() {
        // The AMX entry is removed from the combo box before each refresh from the property value,
        // so the launch-screen page never offers that type here.
        this.getComboBox().removeItem(FrameworkXmlEditorConstants.AMX_TYPE);
        super.updateXmlComponentFromPropertyValue();
      }
    });
    // No label is added; the section header above already names the component.
    this.add(page, new XmlLayoutOption().setAddLabel(false));
  }

  private void _addNavigationSection() {
    this.addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("NAVIGATION_HEADER")));
    // Both navigation-bar checkboxes edit attributes of the navigation-bar element. Only the first
    // carries a message text, and neither is labelled or stretched.
    this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_NAVBAR_ATTR_ENABLED)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_NAVIGATIONBAR)
      .setPropertyEditor(new CheckBoxEditor(EditorMetadataMethods.get("NAVIGATION_BAR_MSG"))),new XmlLayoutOption().setAddLabel(false).setGrowRow(false).setPushRow(false));
    this.add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_NAVBAR_ATTR_NAVBAR_TOGGLE)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_NAVIGATIONBAR)
      .setPropertyEditor(new CheckBoxEditor()),new XmlLayoutOption().setAddLabel(false).setGrowRow(false).setPushRow(false));
    // add sb and related options
    SpringboardButtonsEditor sbpdButtonsEditor = new SpringboardButtonsEditor();
    // These editors are kept in local variables because they are linked to each other and to
    // sibling wrappers further down.
    SpringboardFeatureRefPropertyEditor customSbpdFeatureEditor = new SpringboardFeatureRefPropertyEditor();
    XmlComponentWrapper spbdButtonsWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SB_ATTR_ENABLED)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_SPRINGBOARD)
      .setPropertyEditor(sbpdButtonsEditor);
    XmlComponentWrapper spbdFeatureRefWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SPRINGBOARDREF_ATTR_REFID)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_SB_FEATURE_REF)
      .setPropertyEditor(customSbpdFeatureEditor);
    XmlComponentWrapper showSBWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SB_ATTR_SHOW_SB)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_SPRINGBOARD)
      .setPropertyEditor(new CheckBoxEditor());
    XmlComponentWrapper sbToggleWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SB_ATTR_SB_TOGGLE)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_SPRINGBOARD)
      .setPropertyEditor(new CheckBoxEditor());
    AnimationPropertyEditor animationPropertyEditor = new AnimationPropertyEditor();
    XmlComponentWrapper animationWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SB_ATTR_ANIMATION)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_SPRINGBOARD)
      .setPropertyEditor(animationPropertyEditor);
    XmlComponentWrapper slideoutWidthComponentWrapper = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_SB_ATTR_WIDTH)
      .setNavigationXmlKey(FrameworkXmlKeys.XMLKEY_NAVIGATION_SPRINGBOARD)
      .setPropertyEditor(new SlideoutWidthEditor().setPeerComponentWrapper(animationWrapper));
    //configure various component wrappers
    animationPropertyEditor.setSlideoutWidthComponentWrapper(slideoutWidthComponentWrapper);
    // The buttons editor receives the four springboard option wrappers as children and the
    // feature-reference wrapper as its peer. The feature-reference editor points back to the
    // buttons editor, so the two editors reference each other.
    sbpdButtonsEditor.addChildWrapper(showSBWrapper);
    sbpdButtonsEditor.addChildWrapper(sbToggleWrapper);
    sbpdButtonsEditor.addChildWrapper(animationWrapper);
    sbpdButtonsEditor.addChildWrapper(slideoutWidthComponentWrapper);
    sbpdButtonsEditor.setPeerComponentWrapper(spbdFeatureRefWrapper);
    customSbpdFeatureEditor.setPeerComponentEditor(sbpdButtonsEditor);           
    //layout custom UI
    XmlLayoutOption spbdButtonsLayout = new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setGrowRow(false);
    this.add(spbdButtonsWrapper, spbdButtonsLayout);
    XmlLayoutOption spbdFeatureLayout = new XmlLayoutOption().setAddLabel(true).setShowContextualActionButton(false).setGrowRow(false);
    // Gaps of 16 and 8 around the label indent the feature-reference row under the springboard
    // buttons row. Its combo box is then fixed at COMBOBOX_WIDTH_PIXELS.
    spbdFeatureLayout.getLabelConstraint().gapX(String.valueOf(16), String.valueOf(8)).setSplit(2);
    spbdFeatureLayout.getComponentConstraint().width(COMBOBOX_WIDTH_PIXELS);
    this.add(spbdFeatureRefWrapper, spbdFeatureLayout);
    // One layout object is shared by both checkboxes. The left margin of 16 matches the 16 label
    // gap of the indented rows.
    XmlLayoutOption checkboxLayout = new XmlLayoutOption().setAddLabel(false).setGrowRow(false).setPushRow(false).setLeftMargin(16);
    this.add(showSBWrapper, checkboxLayout);
    this.add(sbToggleWrapper, checkboxLayout);
    XmlLayoutOption animationLayout = new XmlLayoutOption().setAddLabel(true).setShowContextualActionButton(false).setGrowRow(false);
    animationLayout.getLabelConstraint().gapX(String.valueOf(16), String.valueOf(8)).setSplit(2);
    this.add(animationWrapper, animationLayout);
    XmlLayoutOption widthLayout = new XmlLayoutOption().setAddLabel(true).setShowContextualActionButton(false).setGrowRow(false);
    // The width label's gap is 16 + 21 = 37, which indents it one step further than the animation
    // row it depends on.
    widthLayout.getLabelConstraint().gapX(String.valueOf(16 + _SLIDEOUT_INDENT), String.valueOf(8)).setSplit(2);
    this.add(slideoutWidthComponentWrapper, widthLayout);
  }

  /**
   * Held as a string with its unit because it is passed directly to the component width
   * constraint.
   */
  private static final String COMBOBOX_WIDTH_PIXELS = "260px";
  /**
   * Extra indentation, added to the base gap of 16, for the slideout-width row only.
   */
  private static final int _SLIDEOUT_INDENT = 21;
  
}
