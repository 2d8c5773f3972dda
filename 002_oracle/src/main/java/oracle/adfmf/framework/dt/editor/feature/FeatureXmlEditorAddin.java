package oracle.adfmf.framework.dt.editor.feature;

import java.awt.Component;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.resourcebundle.ADFMobileResourceBundleContextualActionProvider;
import oracle.adfmf.common.resourcebundle.ADFMobileResourceBundleInEditorActionProvider;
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
 * Sets up a framework of view, model, and controller when
 * a feature.xml document
 * is opened for editing in the Oracle JDeveloper IDE.<p>
 */
public class FeatureXmlEditorAddin extends AbstractOverviewEditorAddin {

  /**
   * One menu spec shared by every editor, labelled with the overview editor tab text.
   */
  static private final MenuSpec _sMenuSpec =
      new MenuSpec(OverviewEditorBundle.get("EDITOR_TAB"), null, null);

  private static class SetupHook implements XmlContextSetupHook {

    // These two "register*()" methods are separated out to make
    // it easy to see at a high level how the view and gui
    // are set up when a feature.xml document
    // is opened for editing in the Oracle JDeveloper IDE.

    public void setup(final XmlContext context) {
      if (context instanceof JDevXmlContext) {
        final JDevXmlContext jc = (JDevXmlContext)context;
        // Exact class comparison, so the hook leaves other documents, including subclasses of
        // FeatureXmlSourceNode, untouched.
        if (jc.getIdeDocument().getClass() == FeatureXmlSourceNode.class) {
          registerViewFactory(jc);
          registerGuiFactory(jc);

          // Runs once per feature document context: action providers first, then the listeners for
          // id insertion and securityEnabled changes.
          jc.registerGlobalContextualActionProvider(new XmlCustomEditorActionProvider());
          jc.registerGlobalContextualActionProvider(new ADFMobileResourceBundleContextualActionProvider());
          jc.registerGlobalContextualActionProvider(new ADFMobileResourceBundleInEditorActionProvider());
          // Register add-in listener for adding id attributes to feature elements upon insertion
          jc.getModel().addModelListener(new FeatureAddIdModelAdapter(jc.getWorkspace()));
          
          // Register the model listener that will detect changes to the security-enabled setting
          //   for a feature so that the tree gets properly updated.
          jc.getModel().addModelListener(new FeatureModelListener(jc.getWorkspace()));
        }
      }
    }

    private void registerViewFactory(final JDevXmlContext jc) {
      jc.registerViewFactory(new XmlViewFactory() {
        public XmlView createView(final XmlModel xmlModel,
                                  final XmlUsage xmlUsage) {
          // The same kind of view is returned for every usage.
          XmlView view = null;
          // editable identity view
          view = new IdentityView(false, false);
          return view;
        }
      });
    }

    private void registerGuiFactory(final JDevXmlContext jc) {

      final XmlUsage FEATURE_USAGE =
        FeatureXmlConstants.FEATURE_USAGE;

      jc.registerGuiFactory(new XmlGuiFactory() {
        public XmlGui createGui(final XmlView view,
                                final XmlUsage usage) {
          // either we have the AbstractOverviewEditor "OVERVIEW_EDITOR_USAGE" or
          // we have the feature "FEATURE_USAGE" or nothing...
          //
          if (AbstractOverviewEditor.OVERVIEW_EDITOR_USAGE.equals(usage)) {
            // The overview usage gets its panels from the factories registered on
            // FeatureXmlEditor, including the one added by registerPanelWrapperFactory.
            return new AbstractOverviewEditorXmlGui(view) {
              protected List<XmlPanelWrapperFactory> getPanelWrapperFactoryList() {
                return FeatureXmlEditor.getPanelWrapperFactoryList();
              }
            };
          } else if (FEATURE_USAGE.equals(usage)) {
            // The feature usage gets a panel GUI wrapped in EditorFeaturePanel.
            final XmlPanelGui panelGui = new XmlPanelGui(view);
            return panelGui.setPanelWrapper(new EditorFeaturePanel(panelGui));
          } else {
            // Any other usage gets no GUI from this factory.
            return null;
          }
        }
      });

    }
  }

  public void initialize() {
    super.initialize();
    // map the "features" namespace element to the implementation class for the XML "feature" definition
    XMLRecognizer.mapNamespaceElemToClass(FeatureXmlConstants.NAMESPACE,
                                          FeatureXmlConstants.ROOT_ELEMENT, FeatureXmlSourceNode.class);    

    // The recognizer mapping above makes matching documents open as FeatureXmlSourceNode, which
    // the setup hook's class check requires.
    initialize(FeatureXmlSourceNode.class, FeatureXmlConstants.EXTENSION,
               FeatureXmlConstants.FEATURE_PREFERREDLAYOUTBASENAME);

    // The hook is registered for every XML context; it filters by document class itself.
    XmlContext.registerSetupHook(new SetupHook());    
  }

  protected void registerPanelWrapperFactory() {
    FeatureXmlEditor.registerPanelWrapperFactory(new AbstractXmlPanelWrapperFactory() {

      public void createXmlPanelWrappers(XmlGui xmlGui, Map<Component, XmlPanelWrapper> xmlPanelWrapperMap) {
        // Wrappers are created only for the feature usage.
        createXmlPanelWrapper(xmlGui, FeatureXmlConstants.FEATURE_USAGE, xmlPanelWrapperMap);
      }

    });
  }

  public Class<FeatureXmlEditor> getEditorClass() {
    return FeatureXmlEditor.class;
  }

  public MenuSpec getMenuSpecification() {
    return _sMenuSpec;
  }

}
