/*
 * Hooks AMX pages into the IDE's binding tooling when initialize runs. An XmlContext setup hook is
 * installed, the binding editor and its preferred layout are registered for AMX source nodes, and
 * one shared context-menu listener is added to the editor, navigator and explorer menus. A
 * go-to-page-definition handler is then added. Custom binding support is registered last: the
 * searchAction control type, the extended MAF binding factory, and the MAF binding schema and
 * metadata file read from the classpath.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import java.net.URL;

import oracle.adfdt.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdt.model.ide.managers.PageDefinitionManager;
import oracle.adfdt.model.ide.xmled.editors.client.BindingEditorPreferredLayoutListener;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfmf.amx.dt.editor.AMXSourceNode;
import oracle.adfmf.amx.dt.editor.databinding.extended.ExtendedMafDtBindingFactory;
import oracle.adfmf.amx.dt.editor.databinding.extended.query.CtrlSearchAction;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.navigator.NavigatorManager;

/**
 * This class is the main starting point for the AMX databinding support. It registers the binding editor,
 * the context menu listeners and the page definition handler.
 */
public class AMXDatabindingAddin implements Addin
{
    /**
     * Layout name passed with the preferred layout listener for the page definition overview
     * editor.
     */
    private static final String _PREFERRED_LAYOUT_NAME = "Editing Bindings";

    public AMXDatabindingAddin()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    public void initialize()
    {
        // Register the setup hook to call us back when this
        // is the current Page context
        XmlContext.registerSetupHook(new AMXXmlContextSetupHook());

        final EditorManager em = EditorManager.getEditorManager();
        // One listener instance serves every menu below, covering AMX source nodes and XML
        // selection elements.
        final ContextMenuListener pageDefListener = new AMXNodeToPageDefinitionContextMenuListener();

        // Without an editor manager, the editor, layout and editor-menu registrations are skipped,
        // but the navigator, explorer, page definition handler and binding steps still run.
        if (em != null) {

            em.register(new AMXBindingEditorAddin(), new Class[] { AMXSourceNode.class });
            em.registerPreferredLayoutListener(AMXSourceNode.class,
                                               AMXPageDefinitionOverviewEditor.class,
                                               _PREFERRED_LAYOUT_NAME,
                                               new BindingEditorPreferredLayoutListener());
            final ContextMenu edContextMenu = em.getContextMenu();
            edContextMenu.addContextMenuListener(pageDefListener, AMXSourceNode.class);
            edContextMenu.addContextMenuListener(pageDefListener, XmlSelectionElement.class);
        }

        NavigatorManager.getApplicationNavigatorManager().addContextMenuListener(pageDefListener,
                                                                                 AMXSourceNode.class);

        final ExplorerManager explorerManager = ExplorerManager.getExplorerManager();
        final ContextMenu exContextMenu = explorerManager.getContextMenu();
        // The explorer menu gets the listener only for XML selection elements, not for AMX source
        // nodes.
        exContextMenu.addContextMenuListener(pageDefListener, XmlSelectionElement.class);

        JDevGotoPageDefController.addGotoPageDefHandler(new AMXGotoPageDefHandler());

        _registerBindings();
    }

    /**
     * Registers the custom binding in the designer 
     */
    private void _registerBindings()
    {
        // Register the searchAction control type and the extended MAF binding factory
        DefaultBindingFactoryImpl.getInstance().addControlType("searchAction", CtrlSearchAction.class);
        FactoryManager.getInstance().registerFactory(ExtendedMafDtBindingFactory.getInstance());
        
        // The schema and metadata are looked up through the context class loader of the thread
        // running initialize, and the schema is registered before the metadata file.
        URL mafBindings = Thread.currentThread().getContextClassLoader().getResource("oracle/adfmf/amx/dt/editor/databinding/extended/maf-bindings.xsd");
        PageDefinitionManager.registerSchema(mafBindings);
        URL mafBindingsMetadataUrl = Thread.currentThread().getContextClassLoader().getResource("oracle/adfmf/amx/dt/editor/databinding/extended/maf-bindings-metadata.xml");
        PageDefinitionManager.registerMetadataFile(mafBindingsMetadataUrl);
    }

}
