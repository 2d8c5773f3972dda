/*
 * Builds the feature tab of an XML form editor: a hint label with an action link, then a table of
 * feature elements whose selected row feeds four sub tabs (General, Constraints, Content,
 * Preferences). Sub tab components are given the feature table as parent so they edit the selected
 * feature. Content components are parented to the content table, and several of them show or hide
 * themselves according to the element name that ContentTableEditor reports for the selected
 * content row. createXmlComponentsImpl fixes the order: the label and table come first, then the
 * selection listener, then each sub tab, each opened with addTabHeader.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.layout.CC;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.CheckBoxEditor;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.adfmf.framework.dt.editor.LabelledXmlTableEditor;
import oracle.adfmf.framework.dt.editor.UrlConnAttrPropertyEditor;
import oracle.adfmf.framework.dt.editor.preference.PanelHelper;
import oracle.adfmf.framework.dt.editor.preference.PreferencePanelHelper;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlCheckBoxEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTextAreaEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.RichHintLabel;

/**
 * Form panel for the feature tab; it also implements PanelHelper so that shared preference code
 * can add components through it.
 */
public class EditorFeaturePanel extends AbstractXmlPanelWrapper implements XmlPanelWrapper, PanelHelper
{
    /**
     * Constructor which initializes with the underlying {@code XmlPanelGui}.
     *
     * @param xmlGui the underlying {@code XmlPanelGui}.
     */
    EditorFeaturePanel(XmlPanelGui xmlGui)
    {
        // Passes the panel root key, the tab title from EditorMetadataMethods and a help id string
        // to the base wrapper, together with the number 1000.
        super(xmlGui, FeatureXmlKeys.PANEL_ROOT_XMLKEY,
              1000,
              EditorMetadataMethods.get("FEATURE_TAB"),
              "f1_adfmf_framework_feature_html");
    }

    /**
     * Delegate method for adding components to this panel.
     *
     * @param xmlComponentWrapper The underlying {@code XmlComponentWrapper}
     * @param layoutOption The {@code XmlLayoutOption}
     */
    @Override
    public void addComponent(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption layoutOption)
    {
        // Public route to the inherited add, offered through PanelHelper; _addPreferenceSubtab
        // hands this panel to PreferencePanelHelper.addPanelComponents as that helper.
        add(xmlComponentWrapper, layoutOption);
    }

    /**
     * Create all XML components maintained by this tab.
     */
    protected void createXmlComponentsImpl()
    {
        // Only the label constraint of this layout is used, widened with spanX, to place the hint
        // label across the row.
        XmlLayoutOption hintLabelLayout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);

        // No tab header has been added yet at this point, so the label goes into whatever
        // _getContainer returns before the sub tabs exist; clicking its link passes 2 to
        // McAppUtils.openApplicationXml.
        _getContainer().add(_getMafApplicationLinkLabel(EditorMetadataMethods.get("FEATURE_TABLE_DESC"), 2),
                            hintLabelLayout.getLabelConstraint().spanX());
        // Add Features table
        final XmlComponentWrapper parentFeatureTable =
            createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE).setPropertyEditor(new FeatureTableEditor(EditorMetadataMethods.get("FEATURE_TAB")).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_ID)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_NAME)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_VENDOR)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_VERSION)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_SECURITY_ENABLED).setPropertyEditor(new XmlCheckBoxEditor().setShowLabel(false))));
        // Same settings as hintLabelLayout, but a separate instance, so later changes to one do
        // not affect the other.
        XmlLayoutOption featureLayout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);
        // This wrapper becomes the parent handed to every sub tab helper below.
        add(parentFeatureTable, featureLayout);

        // attach the listener to determine when the item in the table is selected
        ((XmlTableEditor)parentFeatureTable.getPropertyEditor()).getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            // Enables the sub tab header pane on every selection event, including one that clears
            // the selection; nothing in this class disables it again.
            @Override
            public void valueChanged(ListSelectionEvent e) {
                getTabHeaderTabbedPane().setEnabled(true);
            }
        });

        // adding the sub tabs
        _addGeneralSubtab(parentFeatureTable);
        // Each helper starts with addTabHeader, so the call order is the tab order.
        // _addGeneralSubtab must stay first, because it disables the header pane right after the
        // first header is created.
        _addConstraintsSubtab(parentFeatureTable);
        _addContentSubtab(parentFeatureTable);
        _addPreferenceSubtab(parentFeatureTable);
    }

    /**
     * Description text area, listener class field, icon and image for the selected feature, all
     * parented to the feature table.
     */
    private void _addGeneralSubtab(final XmlComponentWrapper parentFeatureTable)
    {
        // adding the first sub tab which contains the description, listener class, image and icon
        addTabHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("GENERAL_SUBTAB")).setLeftMargin(16));
        // disabling the tab header as nothing is selected in the table yet
        getTabHeaderTabbedPane().setEnabled(false);

        // Shared by the description, icon and image rows; the left margin is SMALL_INDENT, that is
        // 4.
        XmlLayoutOption layout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setLeftMargin(SMALL_INDENT);

        // Label and description
        final JLabel descLabel = new JLabel(EditorMetadataMethods.get("ELEM_DISPLAY_NAME_description") + ":");
        // Puts the description label on its own row with a 4px left gap and a zero wrap gap, so
        // the text area added next starts on the following row.
        _getContainer().add(descLabel,
                            new CC().gapX(FOUR_PIXELS, ZERO_PIXELS).wrap(ZERO_PIXELS));
        // Anonymous text area editor that adjusts its text area lazily, the first time its
        // component is requested.
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_DESCRIPTION).setPropertyEditor(new XmlTextAreaEditor() {

            // set a member variable to signal that we do not need to set this more than once.
            private Boolean _rowCountAdjusted = false;

            // set number of rows for description text control
            private static final int  _numRows = 2;

            /**
             * Overrides the base implementation to provide our own customized
             * {@code XmlComponent}.
             *
             * @return this property editor's XML component.
             */
            @Override
            public Component getXmlComponent()
            {
                // Calls the base method first, then adjusts the text area returned by getTextArea.
                Component comp = super.getXmlComponent();

                // getXmlComponent can be called more than once; the flag makes the name, row count
                // and accessible label be applied only on the first call.
                if (!_rowCountAdjusted)
                {
                    JTextArea descTextArea = super.getTextArea();
                    descTextArea.setName("descriptionTextArea");
                    // Limits the description control to two visible rows.
                    descTextArea.setRows(_numRows);

                    // set accessible name
                    ResourceUtils.resLabel(descLabel, descTextArea, descLabel.getText());

                    // Set only after the adjustments are done, so every later call returns comp
                    // unchanged.
                    _rowCountAdjusted = true;
                }
                
                return comp;
            }
        }).setParent(parentFeatureTable), layout);


        //add listener-class attribute

        final JLabel listernerLabel = new JLabel();
        // Created without text; resLabel below sets its text and links it to the listener field.
        _getContainer().add(listernerLabel,
                            new CC().gapX(FOUR_PIXELS, ZERO_PIXELS).wrap(ZERO_PIXELS));
        // No property editor is set, so the field uses whatever default createXmlComponentWrapper
        // supplies for the listener-class key.
        XmlComponentWrapper listenerComponentWrapper = createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_LISTENER_CLASS).setParent(parentFeatureTable);
        
        // The label text is the metadata display name plus a colon; the label is bound to the
        // field's component for accessibility.
        ResourceUtils.resLabel(listernerLabel, listenerComponentWrapper.getPropertyEditor().getXmlComponent(), EditorMetadataMethods.get("ATTR_DISPLAY_NAME_listener-class") + ":");
        
        // Unlike the shared layout, this one leaves the contextual action button setting at its
        // default.
        add(listenerComponentWrapper, new XmlLayoutOption().setAddLabel(false).setLeftMargin(SMALL_INDENT));

        // Add Icon
        XmlContext xmlContext = getXmlGui().getView().getContext();
        // Icon and image each get their own ImageAttributePropertyEditor built on the same
        // XmlContext.
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_ICON).setPropertyEditor(new ImageAttributePropertyEditor(xmlContext)).setParent(parentFeatureTable), layout);

        // Add Image
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_FEATURE_ATTR_IMAGE).setPropertyEditor(new ImageAttributePropertyEditor(xmlContext)).setParent(parentFeatureTable), layout);
    }

    /**
     * A single constraints table (property, operator, value) for the selected feature; the
     * navigation key points the table at the constraint element under its constraints container.
     */
    private void _addConstraintsSubtab(final XmlComponentWrapper parentFeatureTable)
    {
        // second tab for feature constraints
        addTabHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("CONSTRAINTS_SUBTAB")));

        // The parent is the feature table, so the rows shown belong to the feature currently
        // selected.
        final XmlComponentWrapper childConditionTable = createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT).setNavigationXmlKey(FeatureXmlKeys.XMLKEY_CONSTRAINTS_CONSTRAINT).setParent(parentFeatureTable).setPropertyEditor(new LabelledXmlTableEditor(EditorMetadataMethods.get("CONSTRAINTS_SUBTAB")).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_PROPERTY)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_OPERATOR)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_VALUE)));
        XmlLayoutOption conditionLayout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);
        add(childConditionTable, conditionLayout);

    }

    /**
     * Content table plus type-specific fields for the selected content row; most of these fields
     * hide themselves unless they match the element type of the selected row.
     */
    private void _addContentSubtab(final XmlComponentWrapper parentFeatureTable)
    {
        // third tab for Content Table
        addTabHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("CONTENT_SUBTAB")));

        // Columns are the content id and a custom type column; every field added below is parented
        // to this table.
        final XmlComponentWrapper contentTable = createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONTENT).setParent(parentFeatureTable).setPropertyEditor(new ContentTableEditor().add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONTENT_ATTR_ID)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CUSTOM_TYPE_COLUMN)));
        XmlLayoutOption contentTableLayout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);
        add(contentTable, contentTableLayout);

        //Add File for local HTML
        XmlLayoutOption fileLayout = new XmlLayoutOption().setAddLabel(true).setShowContextualActionButton(false).setSpanEntireRow(true);
        // String.valueOf gives "16" and "8" as the label's left and right gaps; split 2 keeps the
        // label and its field in one cell.
        fileLayout.getLabelConstraint().gapX(String.valueOf(16), String.valueOf(8)).setSplit(2);
        XmlContext xmlContext = getXmlGui().getView().getContext();
        // The local HTML file field edits the url attribute of the selected content row.
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_LOCALHTML_ATTR_URL).setParent(contentTable).setPropertyEditor(new HtmlAttributePropertyEditor(xmlContext)), fileLayout);

        //Add connection for remote URL
        XmlLayoutOption connLayout = new XmlLayoutOption().setAddLabel(true).setShowContextualActionButton(false).setGrowRow(false).setWrapToNextRow(false);
        // Split 3 and wrap turned off leave the row open, so the show-nav-buttons check box added
        // next lands beside the connection field.
        connLayout.getLabelConstraint().gapX(String.valueOf(16), String.valueOf(8)).setSplit(3);
        // Fixes the connection field at 260px wide.
        connLayout.getComponentConstraint().width(CONN_WIDTH_PIXELS);
        // Connection editor that sets its own visibility every time its enabled state changes.
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_REMOTEURL_ATTR_CONN).setParent(contentTable).setPropertyEditor(new UrlConnAttrPropertyEditor() {
            @Override
            public XmlComponentPropertyEditor setEnabled(boolean enabled) {
                // The cast holds because this wrapper's parent is contentTable, whose editor is a
                // ContentTableEditor.
                ContentTableEditor parentTableEditor = ((ContentTableEditor) this.getXmlComponentWrapper().getParent().getPropertyEditor ());
                String selectedTypeElementName = parentTableEditor.getCurrentElementName (enabled);
                // Visible only when this key's element local name equals the element name reported
                // for the selected content row; for any other name, or null, it is hidden.
                Boolean visible = this.getXmlComponentModel ().getXmlKey ().getElementQName ().getName ().equals (selectedTypeElementName);
                // Visibility is set before the base setEnabled, so both changes happen in one
                // call.
                this.setVisible (visible);

                super.setEnabled (enabled);
                
                return this;
            }
        }), connLayout);

        // Show-nav-buttons check box, labelled from metadata and tied to the same element as the
        // connection field.
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_REMOTEURL_ATTR_SHOWBUTTONS).setParent(contentTable).setPropertyEditor(new CheckBoxEditor(EditorMetadataMethods.get("ATTR_DISPLAY_NAME_showNavButtons")) {
            @Override
            public XmlComponentPropertyEditor setEnabled(boolean enabled) {
                // The base call runs first, so the isEnabled read on the next line returns the
                // state just applied.
                super.setEnabled(enabled);
                boolean isVisible = isComponentVisible(this.getXmlComponent().isEnabled());
                this.getXmlComponent().setVisible(isVisible);
                return this;
            }

            // Compares against the connection key's element name, so the check box shows and hides
            // together with the connection field.
            protected boolean isComponentVisible(boolean enabled) {
                ContentTableEditor parentTableEditor = (ContentTableEditor)this.getXmlComponentWrapper().getParent().getPropertyEditor();
                String selectedTypeElementName = parentTableEditor.getCurrentElementName(enabled);
                return FeatureXmlKeys.XMLKEY_REMOTEURL_ATTR_CONN.getElementQName().getName().equals(selectedTypeElementName);
            }
        }), (new XmlLayoutOption()).setAddLabel(false).setGrowRow(false).setPushRow(false));
        
        //Add file for AMX page
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_AMX_ATTR_FILE).setParent(contentTable).setPropertyEditor(new AmxAttributePropertyEditor(xmlContext)), fileLayout);
        
        // Shared by the include, parameter and constraint tables and by the content icon and
        // image, all indented 16.
        final XmlLayoutOption childLayout =
            new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true).setLeftMargin(16);
        // Hide mode 3 makes a hidden component give up its space, so the rows that do not apply to
        // the selected type leave no gap.
        childLayout.getComponentConstraint().hideMode(IF_HIDDEN_TAKE_NO_SPACE);

        // Includes table (type, file); ParamXmlTableEditor shows it only when the first element of
        // its navigation path matches the selected content type.
        final XmlComponentWrapper includeTable =  createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_INCLUDE).setNavigationXmlKey(FeatureXmlKeys.XMLKEY_INCLUDES_INCLUDE).setParent(contentTable).setPropertyEditor(new ParamXmlTableEditor(EditorMetadataMethods.get("INCLUDES_TABLE_LABEL")).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_INCLUDE_ATTR_TYPE)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_INCLUDE_ATTR_FILE)));
        add(includeTable, childLayout);
        
        // Parameters table (name, value), shown or hidden by the same rule as the includes table.
        final XmlComponentWrapper paramsTable = createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_PARAMETER).setNavigationXmlKey(FeatureXmlKeys.XMLKEY_NATIVEVIEW_PARAMETER).setParent(contentTable).setPropertyEditor(new ParamXmlTableEditor(EditorMetadataMethods.get("PARAMETERS_TABLE_LABEL")).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_PARAMETER_ATTR_NAME)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_PARAMETER_ATTR_VALUE)));
        add(paramsTable, childLayout);
        
        //Add a Constaints table here
        final XmlComponentWrapper contentConstraintTable = createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT).setNavigationXmlKey(FeatureXmlKeys.XMLKEY_CONSTRAINTS_CONSTRAINT).setParent(contentTable).setPropertyEditor(new LabelledXmlTableEditor(EditorMetadataMethods.get("CONSTRAINTS_SUBTAB")).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_PROPERTY)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_OPERATOR)).add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONSTRAINT_ATTR_VALUE)));
        // Uses a plain LabelledXmlTableEditor, so unlike the include and parameter tables it has
        // no visibility rule based on content type.
        add(contentConstraintTable, childLayout);

        //Add Icon
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONTENT_ATTR_ICON).setPropertyEditor(new ContentImageAttributePropertyEditor(xmlContext)).setParent(contentTable), childLayout);

        //Add Image
        add(createXmlComponentWrapper(FeatureXmlKeys.XMLKEY_CONTENT_ATTR_IMAGE).setPropertyEditor(new ContentImageAttributePropertyEditor(xmlContext)).setParent(contentTable), childLayout);

    }

    /**
     * Preference controls are built by PreferencePanelHelper under the "features" key, parented to
     * the feature table and added through this panel.
     */
    private void _addPreferenceSubtab(final XmlComponentWrapper parentFeatureTable)
    {
        // Fourth tab for preferences
        addTabHeader(new XmlHeaderOption().setHeaderLabel(EditorMetadataMethods.get("PREFERENCE_TAB")).setLeftMargin(16));
        PreferencePanelHelper.addPanelComponents("features", this, parentFeatureTable);

    }


    /**
     * Rich hint label whose registered action opens the application XML at the given tab index,
     * captured when the label is built.
     */
    private RichHintLabel _getMafApplicationLinkLabel(String label, final int tabToOpen)
    {
        RichHintLabel hintLabel = new RichHintLabel();
        hintLabel.setText(label);
        hintLabel.registerAction(_OPEN_APPLICATION_XML, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passes null as the first argument; tabToOpen is the value captured when the
                // label was built.
                McAppUtils.openApplicationXml(null, tabToOpen);  
            }
        });
        return hintLabel;
    }

    private Container _getContainer()
    {
        // Uses the panel of the current tab header once one exists, otherwise the main panel, so
        // the same call lands in the right sub tab.
        return getCurrHeaderPanel() != null ? getCurrHeaderPanel() : getPanel();
    }

    /**
     * Table editor for child tables under the content table; it shows itself only for the matching
     * content type.
     */
    private static class ParamXmlTableEditor extends LabelledXmlTableEditor
    {
        public ParamXmlTableEditor(String label)
        {
            super(label);
        }

        @Override
        public AbstractXmlTableEditor setEnabled(boolean enabled)
        {
            // The parent's editor must be a ContentTableEditor; every use in this class parents
            // this editor to contentTable.
            ContentTableEditor parentTableEditor = ((ContentTableEditor)this.getXmlComponentWrapper().getParent().getPropertyEditor ());
            String selectedTypeElementName = parentTableEditor.getCurrentElementName (enabled);
            // Compares the first QName of the navigation path (the container element) with the
            // selected type's element name; a mismatch hides the table.
            boolean
                visible = ((QualifiedName)this.getXmlComponentModel ().getNavigationXmlKey ().getElementQNamePath ()
                                                                                     .get (0)).getName ()
                .equals (selectedTypeElementName);
            // With hide mode 3 in childLayout, a hidden table takes no space in the layout.
            this.getXmlComponent ().setVisible (visible);

            super.setEnabled (enabled);
            
            return this;
        }
    }

    /**
     * MigLayout hide mode in which a hidden component takes no space.
     */
    private static final int IF_HIDDEN_TAKE_NO_SPACE = 3;

    /**
     * A constant to specify the size of the small indent.
     */
    private static final int SMALL_INDENT = 4;

    /**
     * A constant to specify the size of the small indent, in pixels.
     */
    private static final String FOUR_PIXELS = "4px";

    /**
     * A constant to specify a zero gap, in pixels.
     */
    private static final String ZERO_PIXELS = "0px";

    /**
     * A constant to specify the width of the connection field.
     */
    private static final String CONN_WIDTH_PIXELS = "260px";

    /**
     * Action key under which the hint label registers its open-application-XML action.
     */
    private static final String _OPEN_APPLICATION_XML = "openApplicationXml";
}
