/*
 * Builds the security tab of the application XML overview editor. createXmlComponentsImpl fills it
 * with four sections in a fixed order: a login page, the login server settings, a web services
 * security table and an allowed scheme list. Each section opens with addSectionHeader, and later
 * components go under that header. Editable fields are wrappers made by createXmlComponentWrapper
 * from FrameworkXmlKeys keys. Tables are XmlTableEditor property editors with further wrappers
 * chained on through add. Plain note labels go straight into the Swing container returned by
 * _getContainer, so they must be added after the header they belong to.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Container;

import javax.swing.JLabel;

import net.miginfocom.layout.CC;

import oracle.adfmf.framework.dt.editor.application.security.WebServicesTableEditor;
import oracle.adfmf.framework.dt.editor.preference.PanelHelper;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

public class EditorSecurityPanel extends AbstractXmlPanelWrapper implements PanelHelper {
  /**
   * Package-private. FrameworkXmlEditorAddin's GUI factory builds this panel for SECURITY_USAGE.
   * The panel is rooted at PANEL_ROOT_XMLKEY, and its title is the SECURITY_TAB resource text.
   */
  EditorSecurityPanel(XmlPanelGui xmlGui) {
    super(xmlGui, FrameworkXmlKeys.PANEL_ROOT_XMLKEY,
          5000,
          EditorMetadataMethods.get("SECURITY_TAB"), 
          "f1_adfmf_framework_security_panel_html");
  }

  @Override
  protected void createXmlComponentsImpl() {
    // Only the login page section uses this context, which it passes to its HTML page property
    // editor.
    XmlContext xmlContext = getXmlGui().getView().getContext();
    
    // One layout object is shared by all three tables: no label, no contextual action button, and
    // the table spans the full row.
    XmlLayoutOption tableLayout = 
      new XmlLayoutOption()
        .setAddLabel(false)
        .setShowContextualActionButton(false)
        .setSpanEntireRow(true);

    // The HTML file is stored in the local HTML URL attribute, and navigation goes to the login
    // local HTML element.
    _addPageSection(xmlContext, "LOGIN_HEADER", 
                    FrameworkXmlKeys.XMLKEY_URL_ATTR_LOCALHTML, 
                    FrameworkXmlKeys.XMLKEY_LOGIN_LOCALHTML);
    
    _addAuthenticationSection(tableLayout);
    
    _addWebServicesSecuritySection(tableLayout);
    
    _addAllowedSchemeListSection(tableLayout);
  }

  /**
   * Add components to the section consisting of an HTML file and a navigation field.
   * @param xmlContext the current xml context
   * @param header the header label key
   * @param attrXmlKey the XmlKey houses the HTML file
   * @param elementXmlkey the XmlKey of the navigation element.
   */
  private void _addPageSection(XmlContext xmlContext, String header, XmlKey attrXmlKey, XmlKey elementXmlkey) {
    // The header must be added first so that the wrapper added below is placed under it.
    addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get(header)));
    
    // The wrapper edits attrXmlKey but navigates to elementXmlkey. It is added with a fresh layout
    // that only turns off the label.
    add(createXmlComponentWrapper(attrXmlKey)
          .setNavigationXmlKey(elementXmlkey).setPropertyEditor(
              new HtmlContentPagePropertyEditor(xmlContext, false) {
                @Override
                public void updateXmlComponentFromPropertyValue() {
                  // AMX pages are not offered as a choice here
                  getComboBox().removeItem(FrameworkXmlEditorConstants.AMX_TYPE);
                  // The AMX item is removed on every update, before the superclass updates the
                  // component from the property value.
                  super.updateXmlComponentFromPropertyValue();
                }
              }),
        new XmlLayoutOption().setAddLabel(false));
  }

  /**
   * Add components to the section of authentication
   * @param tableLayout the layout used by the table.
   */
  private void _addAuthenticationSection(XmlLayoutOption tableLayout){
    addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("LOGIN_SERVER_HEADER")));

    // The default login connection attribute uses its own property editor and is added without a
    // layout option, unlike the tables.
    add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_LOGIN_ATTR_DEFAULT_CONN).setPropertyEditor(new DefaultLoginConnAttrPropertyEditor()));

    // In the feature reference table, the ref id wrapper is read-only and the login connection
    // wrapper stays editable.
    XmlComponentWrapper loginServerTable = createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF).setPropertyEditor(
      new SecureFeatureRefTableEditor()
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_REFID).setIsEditable(false))
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_LOGIN_CONN)));

    add(loginServerTable, tableLayout);
  }
  
  /**
   * Add components to the section of WebService security configuration.
   * @param tableLayout the layout used by the table.
   */  
  private void _addWebServicesSecuritySection(XmlLayoutOption tableLayout){
    addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("WEB_SERVICES_SECURITY_SECTION_HEADER")));
    
    // MigLayout's wrap ends the row after the note and puts an EIGHT_PIXELS gap before the next
    // row.
    _getContainer().add(new JLabel(EditorMetadataMethods.get("WEB_SERVICES_SECURITY_HEADER_NOTE")), new CC().wrap(EIGHT_PIXELS));

    WebServicesTableEditor webServicesTableEditor = new WebServicesTableEditor();
    // Of the four chained wrappers, the first and third are read-only and the second and fourth
    // are editable.
    XmlComponentWrapper WebServiceConnTable = createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_WEBSERVICE_SECURITY).setPropertyEditor(
      webServicesTableEditor
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_WEBSERVICE_SECURITY_COLUMN1).setIsEditable(false))
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_WEBSERVICE_SECURITY_COLUMN2))
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_WEBSERVICE_SECURITY_COLUMN3).setIsEditable(false))
        .add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_WEBSERVICE_SECURITY_COLUMN4)));

    add(WebServiceConnTable, tableLayout);
  }
  
  /**
   * Add components to the section of allow-scheme-list.  
   * @param tableLayout the layout used by the table.
   */
  private void _addAllowedSchemeListSection(XmlLayoutOption tableLayout){
    addSectionHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("ALLOWED_SCHEME_LIST_HEADER")));

    _getContainer().add(new JLabel(EditorMetadataMethods.get("ALLOWED_SCHEME_LIST_HEADER_LABEL")), new CC().wrap(EIGHT_PIXELS));

    // The scheme table navigates through the combined allowed-scheme-list key. Its editor is an
    // anonymous XmlTableEditor whose adapter is a OneColumnTable titled with
    // ALLOWED_SCHEME_LIST_TABLE_HEADER, over a single value wrapper.
    XmlComponentWrapper allowedSchemesTable = 
      createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_ALLOWED_SCHEME).

        setNavigationXmlKey(FrameworkXmlKeys.NAVIGATION_XMLKEY_ALLOWED_SCHEME_LIST_AND_ALLOWED_SCHEME)
        .setPropertyEditor(
              new XmlTableEditor() {
                  @Override
                  protected AbstractXmlTableAdapter createTableAdapter() {
                      return new OneColumnTable(this, EditorMetadataMethods.get("ALLOWED_SCHEME_LIST_TABLE_HEADER"));
                  }
              }.add(createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_VALUE_ATTR_ALLOWED_SCHEME)
            )
          );

    add(allowedSchemesTable, tableLayout);
  }
  
  /**
   * Adds a component to the panel programmatically.
   */
  @Override
  public void addComponent(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption layoutOption) {
    // Implements PanelHelper by passing the wrapper and layout straight to add, so helper code can
    // place components the same way this class does.
    this.add(xmlComponentWrapper, layoutOption);
  }


  /**
   * Returns the panel of the most recent section header if one exists; otherwise it returns the
   * whole panel. Labels therefore land in the section opened just before them.
   */
  private Container _getContainer() {
    return getCurrHeaderPanel() != null ? 
      getCurrHeaderPanel() : getPanel();
  }
  
  
    /**
     * Table adapter that hides the column header and shows its title in the toolbar instead.
     */
    private static class OneColumnTable extends XmlGenericTableAdapter {
        public OneColumnTable(XmlTableEditor xmlTableEditor, String label) {
            super(xmlTableEditor);
            // Kept for configureToolbar, which shows it as the toolbar label.
            _toolBarLabel = label;
            
        }

        @Override
        protected void configureGenericTable() {
            // The superclass setup runs first so that the table exists before its header is
            // removed.
            super.configureGenericTable();
            // hide the header for the table.
            getXmlTableEditor().getTable().setTableHeader(null);
        }

        @Override
        protected void configureToolbar(ReorderableTableWithTitleBar tablePanel) {
            // The superclass builds the toolbar first, and only then is its label replaced with
            // the stored title.
            super.configureToolbar(tablePanel);
            // set the header table
            getToolBar().setLabel(_toolBarLabel);
        }

        private String _toolBarLabel = null;
    }
    /**
     * A MigLayout gap size, used after each note label.
     */
    private static final String EIGHT_PIXELS = "8px";
}
