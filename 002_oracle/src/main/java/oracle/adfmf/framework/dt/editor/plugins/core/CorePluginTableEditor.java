/*
 * Supplies the core-plugin table adapter and maps table rows to core plugins through the
 * PluginManager's index-based lookup. Manager failures are logged as severe and not rethrown.
 */
package oracle.adfmf.framework.dt.editor.plugins.core;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableAdapter;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableEditor;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.ide.model.Workspace;

public class CorePluginTableEditor extends AbstractPluginTableEditor {
  public CorePluginTableEditor(PluginManager pluginManager, String label, Logger logger) {
    super(pluginManager, label, logger);
    
  }

  /**
   * Each call builds a separate adapter. Every adapter shares this editor's plugin manager and
   * passes the editor itself as the table editor.
   */
  protected AbstractPluginTableAdapter createPluginTableAdapter(final Workspace workspace, final Logger logger) {
    // allocate a new table adapter each time one is requested
    return new CorePluginTableAdapter(this, workspace, getPluginManager(), logger);
  }

  /**
   * The result is null when the manager throws, so callers must allow for a missing plugin.
   */
  public MafPluginInfo getPluginInfo(int tableRow) {
    try {
      return getPluginManager().getCorePluginByIndex(tableRow);
    } catch (MobileException e) {
      String errMsg =
        MobileResourceUtils.getMsg("ADF-MBL-05318", McAppUtils.printExceptionStackTraceToString(e));
      getLogger().severe(errMsg);  
    }
    return null;
  }

  /**
   * A failure here is logged with the same message key as getPluginInfo and is then swallowed.
   */
  protected void getCurrentPlugins() {
    try {
      this.getPluginManager().getDefinedCorePlugins();
    } catch (MobileException e) {
        String errMsg =
          MobileResourceUtils.getMsg("ADF-MBL-05318", McAppUtils.printExceptionStackTraceToString(e));
        getLogger().severe(errMsg);  
    }
  } 
}
