/*
 * Builds the feature-reference tab, ordered 3000 among the editor panels. It holds a single table
 * editor bound to the feature-reference element. That editor is given three child wrappers, for
 * the reference id and the two show-on-navigation-bar/show-on-springboard flags. The table is
 * added without a label or contextual action button and spans the entire row.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;

/**
 * Mobile Application Feature  Editor Feature panel.
 */
public class EditorFeatureRefPanel extends AbstractXmlPanelWrapper implements XmlPanelWrapper {
    
  // Must give key for tab ordering.
  EditorFeatureRefPanel(XmlPanelGui xmlGui) {
    super(xmlGui, FrameworkXmlKeys.PANEL_ROOT_XMLKEY, 3000, EditorMetadataMethods.get("FEATUREREF_TAB"), "f1_adfmf_framework_featureref_panel_html");
  }
    
  @Override
  protected void createXmlComponentsImpl() {
    final XmlComponentWrapper featureRefId = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_REFID);
    final XmlComponentWrapper featureRefTable = this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF)
      .setPropertyEditor(new FeatureRefTableEditor().add(featureRefId)
                                                    .add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_SHOW_ON_NB))
                                                    .add(this.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_SHOW_ON_SB)));
    // Spanning the entire row gives the table the full panel width, since this panel adds no other
    // component.
    final XmlLayoutOption featureRefLayout = new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);
    this.add(featureRefTable, featureRefLayout);
  }
}
