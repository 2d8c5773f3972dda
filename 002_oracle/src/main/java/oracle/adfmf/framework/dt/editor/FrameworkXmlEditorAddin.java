/*
 * Registers the overview editor for the mobile application XML file. initialize maps the
 * application element of the namespace to FrameworkXmlSourceNode, registers the editor for .xml
 * files and installs a global context setup hook. For contexts whose document class is exactly
 * FrameworkXmlSourceNode, the hook registers view and GUI factories, three action providers and
 * two model listeners. For ConnectionXmlNode documents it adds only a connection listener. Five
 * usage constants are handled: registerPanelWrapperFactory creates a panel wrapper for each, and
 * the GUI factory maps each to its panel class.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Component;
import java.util.List;
import java.util.Map;

import oracle.adf.share.dt.ConnectionXmlNode;
import oracle.adfmf.common.resourcebundle.ADFMobileResourceBundleContextualActionProvider;
import oracle.adfmf.common.resourcebundle.ADFMobileResourceBundleInEditorActionProvider;
import oracle.adfmf.framework.dt.editor.application.security.ConnectionModelListener;
import oracle.adfmf.framework.dt.editor.plugins.CordovaPluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.MafPluginsModelListener;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorAddin;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorXmlGui;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractXmlPanelWrapperFactory;
import oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorBundle;
import oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlCustomEditorActionProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.view.IdentityView;
import oracle.ide.util.MenuSpec;
import oracle.ide.xml.XMLRecognizer;

/**
 * Class responsible for creating and delegating provisioning to the FrameworkXmlEditor.
 */
public class FrameworkXmlEditorAddin extends AbstractOverviewEditorAddin {
  /**
   * Default Constructor.
   */
  public FrameworkXmlEditorAddin() {
    super();
  }

  /**
   * Initialize the ADF Mobile Editor, also mapping the "application" element of the
   * "http://xmlns.oracle.com/adf/mf" namespace to FrameworkXmlSourceNode.
   */
  @Override
  public void initialize() {
    super.initialize();
    // Maps the application element in this namespace to FrameworkXmlSourceNode, the class that
    // both initialize and SetupHook check against.
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/adf/mf", "application", FrameworkXmlSourceNode.class);    
    initialize(FrameworkXmlSourceNode.class, ".xml", "MobileApplicationXmlEditor");
    // The hook is registered globally and runs for every XmlContext set up, which is why setup
    // filters by context and document type.
    XmlContext.registerSetupHook(new SetupHook());
  }

  
  /**
   * To hook our specialized XML panel wrapper.
   */
  @Override
  protected void registerPanelWrapperFactory() {
    FrameworkXmlEditor.registerPanelWrapperFactory(new AbstractXmlPanelWrapperFactory() {
      @Override
      public void createXmlPanelWrappers(XmlGui xmlGui, Map<Component, XmlPanelWrapper> xmlPanelWrapperMap) {
        // Creates one wrapper per usage. The same five usages are matched in registerGuiFactory,
        // so a usage added here also needs a branch there.
        createXmlPanelWrapper(xmlGui, FrameworkXmlEditorConstants.APPLICATION_USAGE, xmlPanelWrapperMap);
        createXmlPanelWrapper(xmlGui, FrameworkXmlEditorConstants.CORDOVA_PLUGIN_USAGE, xmlPanelWrapperMap);
        createXmlPanelWrapper(xmlGui, FrameworkXmlEditorConstants.FEATUREREF_USAGE, xmlPanelWrapperMap);
        createXmlPanelWrapper(xmlGui, FrameworkXmlEditorConstants.PREFERENCE_USAGE, xmlPanelWrapperMap);
        createXmlPanelWrapper(xmlGui, FrameworkXmlEditorConstants.SECURITY_USAGE, xmlPanelWrapperMap);
      }
    });
  }

  /**
   * Provides to the OverviewEditor framework the custom OverviewEditor to utilize.
   * @return the custom OverviewEditor
   */
  @Override
  public Class<FrameworkXmlEditor> getEditorClass() {
    return FrameworkXmlEditor.class;
  }

  /**
   * Register a MenuSpec to enable the FrameworkXmlEditor
   * @return the MenuSpec
   */
  @Override
  public MenuSpec getMenuSpecification() {
    return _sMenuSpec;
  }

  private static class SetupHook implements XmlContextSetupHook {
    /**
     * Interface method implementation used for setting up the OverviewEditor Xml Components.
     * @param context the xml context being set up
     */
    public void setup(XmlContext context) {
      if (context instanceof JDevXmlContext) {
        JDevXmlContext jc = (JDevXmlContext)context;
        // ensure we are dealing with our application xml files
        if (jc.getIdeDocument().getClass() == FrameworkXmlSourceNode.class) {
            registerViewFactory(jc);
            registerGuiFactory(jc);
            jc.registerGlobalContextualActionProvider(new ADFMobileResourceBundleContextualActionProvider());
            jc.registerGlobalContextualActionProvider(new ADFMobileResourceBundleInEditorActionProvider());  
            jc.registerGlobalContextualActionProvider(new XmlCustomEditorActionProvider());
            jc.getModel().addModelListener(new ApplicationAddIdModelAdapter());
            // The plugins listener is given the context's workspace when it is created.
            jc.getModel().addModelListener(new MafPluginsModelListener(jc.getWorkspace()));
        }
        // ensure we are dealing with our connection xml files
        if (jc.getIdeDocument().getClass() == ConnectionXmlNode.class) {
          jc.getModel().addModelListener(new ConnectionModelListener(jc.getWorkspace()));
        }
      }
    }

    private void registerViewFactory(JDevXmlContext jc) {
      jc.registerViewFactory(new XmlViewFactory() {
        public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage) {
          XmlView view = null;
          // A new IdentityView is returned for every call, and the model and usage arguments are
          // ignored.
          view = new IdentityView(false, false);
          return view;
        }
      });
    }

    private void registerGuiFactory(JDevXmlContext jc) {
      jc.registerGuiFactory(new XmlGuiFactory() {
        public XmlGui createGui(XmlView view, XmlUsage usage) {
          // The overview usage gets an overview GUI that reads its wrapper factories from
          // FrameworkXmlEditor, the list filled by registerPanelWrapperFactory.
          if (AbstractOverviewEditor.OVERVIEW_EDITOR_USAGE.equals(usage)) {
            return new AbstractOverviewEditorXmlGui(view) {
                @Override
                protected List<XmlPanelWrapperFactory> getPanelWrapperFactoryList() {
                  return FrameworkXmlEditor.getPanelWrapperFactoryList();
              }
            };
          }

          if (FrameworkXmlEditorConstants.APPLICATION_USAGE.equals(usage)) {
            // Each panel usage creates its own XmlPanelGui, passes it to the new panel wrapper,
            // then sets that wrapper on it. The value of setPanelWrapper is what is returned.
            XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new EditorApplicationPanel(panelGui));
          }

          if (FrameworkXmlEditorConstants.CORDOVA_PLUGIN_USAGE.equals(usage)) {
            XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new CordovaPluginPanel(panelGui));
          }
          
          if (FrameworkXmlEditorConstants.FEATUREREF_USAGE.equals(usage)) {
            XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new EditorFeatureRefPanel(panelGui));
          }

          if (FrameworkXmlEditorConstants.PREFERENCE_USAGE.equals(usage)) {
            XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new EditorPreferencePanel(panelGui));
          }

          if (FrameworkXmlEditorConstants.SECURITY_USAGE.equals(usage)) {
            XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new EditorSecurityPanel(panelGui));
          }


          // This factory returns null for any usage not listed above.
          return null;
        }
      });
    }
    
    
  }
  
  /**
   * Built once and shared by every instance. Its label is the EDITOR_TAB text.
   */
  private static final MenuSpec _sMenuSpec =
    new MenuSpec(OverviewEditorBundle.get("EDITOR_TAB"), null,
                 null);
}
