package oracle.adfmf.framework.dt.rc;

import java.net.URL;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory;

/**
 * Context menu listener for a feature archive in resource catalog.
 */
public class FeatureArchiveContextMenuListener implements ContextMenuListener
{
  /**
   * Context menu is shown, handle this event.
   * @param contextMenu current menu
   */
  public void menuWillShow(final ContextMenu contextMenu)
  {
    // Nothing is added unless the active workspace is a mobile application.
    final Workspace ws = Ide.getActiveWorkspace();
    if ((ws != null) && (McAppUtils.isMobileApp(ws)))
    {
      final Context context = contextMenu.getContext();
      //Remove existing properties
      context.removeProperty("adfmf.featureArchive.property");
      context.removeProperty("adfmf.featureNode.property");
      //Show correct menu
      final boolean isAtJar = _showMenuForJar(contextMenu);
      if (!isAtJar)
      {
        _showMenuForFeatureNode(contextMenu);
      }
    }
  }

  /**
   * Context menu is hidden, handle this event.
   * @param contextMenu current menu
   */
  public void menuWillHide(final ContextMenu contextMenu)
  {
    //No implementation for hiding
  }

  /** 
   * @see oracle.ide.controller.ContextMenuListener#handleDefaultAction(oracle.ide.Context)
   */
  public boolean handleDefaultAction(Context context)
  {
    return false;
  }

  /**
   * Determine which archive is currently selected.
   * @param context current context
   * @return feature archive or null if none is selected
   */
  private FeatureArchiveContext _getFeatureArchiveSelected(final Context context)
  {
    FeatureArchiveContext res = null;

    // Only the first selected element is considered. It must resolve through the resource catalog
    // to an archive.
    Element[] sel = context.getSelection();
    if (sel != null && sel.length > 0 && sel[0] instanceof Locatable)
    {
      Locatable loc = (Locatable)sel[0];
      URL url = loc.getURL();
      Object obj = ResourceNodeFactory.getInstance().resolveCatalogItemURL(url);
      if (obj instanceof FeatureArchiveContext)
      {
        res = (FeatureArchiveContext)obj;
      }
    }
    return res;
  }

  /**
   * Determine which feature node is currently selected.
   * @param context current context
   * @return feature node or null if none is selected
   */
  private FeatureNode _getFeatureNodeSelected(final Context context)
  {
    FeatureNode res = null;

    Element[] sel = context.getSelection();
    // Both checks must pass; a FeatureNode that is not Locatable is ignored.
    if (sel != null && sel.length > 0 && sel[0] instanceof Locatable &&
        sel[0] instanceof FeatureNode)
    {
      res = (FeatureNode)sel[0];
    }
    return res;
  }

  /**
   * Show the context menu, when a feature archive is selected.
   * @param contextMenu current menu
   * @return true, if the menu is shown for an archive
   */
  private boolean _showMenuForJar(final ContextMenu contextMenu)
  {
    final Context currentContext = contextMenu.getContext();
    FeatureArchiveContext farContext =
      _getFeatureArchiveSelected(currentContext);

    //Check if a FAR is currently selected

    if (farContext != null)
    {

      // This is set before updateAction runs on this context in the submenu listener.
      currentContext.setProperty("adfmf.featureArchive.property", farContext);

      String addToApplicationMenuLabel = MobileResourceUtils.getText("ADD_TO_APPLICATION_AS");
      final JMenu addToApplicationMenu =
        contextMenu.createSubMenu(StringUtils.stripMnemonic(addToApplicationMenuLabel),
                                  Integer.valueOf(StringUtils.getMnemonicKeyCode(addToApplicationMenuLabel)),
                                  Float.MAX_VALUE, 1.0f);
      // The submenu items are built lazily the first time it opens. The component count check
      // keeps them from being added again.
      addToApplicationMenu.addMenuListener(new MenuListener()
      {
        public void menuSelected(MenuEvent e)
        {
          if (addToApplicationMenu.getMenuComponentCount() == 0)
          {
            Context context = contextMenu.getContext();
            IdeAction addAsLibraryAction = 
              IdeAction.find(FeatureArchiveCmd.ADD_AS_LIB_CMD.getCmdId());
            // Actions are updated against the context at open time, so their enabled state follows
            // the current selection.
            addAsLibraryAction.updateAction(context);
            JMenuItem addAsFarMenuItem = contextMenu.createMenuItem(addAsLibraryAction);
            contextMenu.add(addAsFarMenuItem, addToApplicationMenu);

            IdeAction addAsViewControllerAction =
              IdeAction.find(FeatureArchiveCmd.ADD_AS_VIEWCONTROLLER_CMD.getCmdId());
            addAsViewControllerAction.updateAction(context);
            JMenuItem addAsViewControllerMenuItem =
              contextMenu.createMenuItem(addAsViewControllerAction);
            contextMenu.add(addAsViewControllerMenuItem, addToApplicationMenu);
            // If neither action is enabled, the whole submenu is disabled.
            if (!addAsViewControllerAction.isEnabled() &&
                !addAsLibraryAction.isEnabled())
            {
              if (e.getSource() instanceof JMenu)
              {
                JMenu menu = (JMenu)e.getSource();
                menu.setEnabled(false);
              }
            }
          }
        }

        public void menuDeselected(MenuEvent e)
        {
          //No implementation
        }

        public void menuCanceled(MenuEvent e)
        {
          //No implementation
        }
      });

      // The remove item is added for every selected archive, whatever the submenu's state.
      contextMenu.add(addToApplicationMenu, 1.0f);
      JMenuItem removeFromApplicationMenuItem =
        contextMenu.createMenuItem(IdeAction.find(FeatureArchiveCmd.REMOVE_LIB_FROM_APPLICATION_CMD.getCmdId()));
      contextMenu.add(removeFromApplicationMenuItem, 1.0f);

      return true;
    }
    return false;
  }

  /**
   * Shows a context menu for a selected feature node.
   * @param contextMenu current menu
   */
  private void _showMenuForFeatureNode(final ContextMenu contextMenu)
  {
    final Context currentContext = contextMenu.getContext();
    final FeatureNode featureNode = _getFeatureNodeSelected(currentContext);
    if (featureNode != null)
    {
      // This is cleared in menuWillShow, so it only ever holds the node of the current menu.
      currentContext.setProperty("adfmf.featureNode.property", featureNode);
      
      JMenuItem addFeatureRefMenuItem =
        contextMenu.createMenuItem(IdeAction.find(FeatureArchiveCmd.ADD_FEATURE_REFERENCE_CMD.getCmdId()));
      contextMenu.add(addFeatureRefMenuItem, 1.0f);

      JMenuItem removeFeatureRefMenuItem =
      contextMenu.createMenuItem(IdeAction.find(FeatureArchiveCmd.REMOVE_FEATURE_REFERENCE_CMD.getCmdId()));
      contextMenu.add(removeFeatureRefMenuItem, 1.0f);

    }

  }
}
