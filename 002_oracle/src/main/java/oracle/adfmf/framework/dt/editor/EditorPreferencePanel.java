/*
 * Builds the Preferences tab, ordered 4000 among the editor panels. Rather than listing its own
 * fields, the tab delegates to PreferencePanelHelper.addPanelComponents, passing "application",
 * the panel itself and null. addComponent is the PanelHelper method that forwards a given wrapper
 * and layout to this panel's add.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.adfmf.framework.dt.editor.preference.PanelHelper;
import oracle.adfmf.framework.dt.editor.preference.PreferencePanelHelper;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;

/**
 * Mobile Application Preference Editor panel.
 */
public class EditorPreferencePanel extends AbstractXmlPanelWrapper implements XmlPanelWrapper, PanelHelper {
    
  // Must give key for tab ordering.
  EditorPreferencePanel(XmlPanelGui xmlGui) {
    super(xmlGui, FrameworkXmlKeys.PANEL_ROOT_XMLKEY, 4000, EditorMetadataMethods.get("PREFERENCE_TAB"), "f1_adfmf_framework_preference_panel_html");
  }

  @Override
  protected void createXmlComponentsImpl() {
    PreferencePanelHelper.addPanelComponents("application", this, null);
  }
  
  @Override
  public void addComponent(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption layoutOption) {
      this.add(xmlComponentWrapper, layoutOption);
    }
  
}
