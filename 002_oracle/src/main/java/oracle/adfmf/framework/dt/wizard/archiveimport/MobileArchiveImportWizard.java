/*
 * Gallery item and import wizard for creating a workspace from an .maa archive; both entry paths
 * run the same two-page wizard, a location page followed by a summary finish page. The pages
 * exchange the user's choices through the launcher's namespace under the public keys below. Once
 * the user finishes, the wizard reads those values into fields and hands itself to a progress bar
 * as the Runnable. run then performs the import using those fields, so the fields must be set
 * before the progress bar starts.
 */
package oracle.adfmf.framework.dt.wizard.archiveimport;

import java.net.URL;

import javax.ide.util.MetaClass;
import javax.swing.Icon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.ide.wizard.Wizard;
import oracle.ideri.importexport.ImportWizard;
import oracle.jdeveloper.resource.ModelArb;

/**
 * Generic wizard for importing an MAA file.
 */
public final class MobileArchiveImportWizard extends Wizard implements Runnable, ImportWizard {
  /**
   * Namespace keys shared with the wizard pages. The finish page reads the archive URL, the
   * workspace file URL and the project URL list, and MAA_IMPORT_KEY holds the MobileArchiveImport
   * that performs the import.
   */
  public static final String MAA_FILE_LOCATION_KEY = "MAA-url";
  public static final String WORKSPACE_FILENAME_KEY = "workspace-file-name";
  public static final String DEFAULT_WORKSPACE_URL_KEY = "default-workspace-url";
  public static final String MAA_IMPORT_KEY = "MAA-import";
  public static final String PROJECTS_FILEPATH_KEY = "projects-file-path";
  
  public MobileArchiveImportWizard() {
    super();
  }

  public String getShortLabel() {
    return MobileResourceUtils.getText("WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME");
  }

  public String getLongLabel() {
    return MobileResourceUtils.getText("WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC");
  }

  public Icon getIcon() {
    return ModelArb.getIcon(49);
  }

  /**
   * Offered in every context; the context is not checked.
   */
  public boolean isAvailable(Context c) {
    return true;
  }

  @Override
  public boolean invoke(Context context) {
    return _invokeWizard(context);
  }

  public String getImportWizardName(Context context) {
    return MobileResourceUtils.getText("WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME");
  }

  public Icon getImportWizardIcon(Context context) {
    return ModelArb.getIcon(49);
  }

  public String getImportWizardTooltipText(Context context) {
    return MobileResourceUtils.getText("WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC");
  }

  public boolean isAvailableAsImportWizard(Context context) {
    return true;
  }

  public boolean invokeImportWizard(Context context, String[] strings) {
    return _invokeWizard(context);
  }


  /**
   * The finally block marks the progress bar done even if the import throws, so waitUntilDone in
   * _invokeWizard can return.
   */
  @Override
  public void run() {
    try {
      _maaImport.importMaa(_maaURL, _wkspDirURL, _wkspName);
    } finally {
      if (_progressBar != null) {
        _progressBar.setDoneStatus();
      }
    }
  }

  private boolean _invokeWizard(Context context) {

    GenericWizardLauncher launcher =
      new GenericWizardLauncher(context, MobileResourceUtils.getText("ARCHIVE_IMPORT_GALERY_WIZARD_TITLE"));

    MetaClass<MobileArchiveLocationPanel> locationPanelMetaClass =
      MetaClass.newMetaClass(MobileArchiveLocationPanel.class);
    launcher.addPage(locationPanelMetaClass, _NEW_ARCHIVE_LOCATION_HELP);

    MetaClass<MobileArchiveFinishPanel> finishPanelMetaClass =
      MetaClass.newMetaClass(MobileArchiveFinishPanel.class);
    launcher.addFinishPage(finishPanelMetaClass, _NEW_ARCHIVE_SUMMARY_HELP,
                           MobileResourceUtils.getText("ARCHIVE_IMPORT_FINISH_PAGE_TITLE"));

    launcher.setShowStepNumber(true);

    // The import runs only when the launcher reports that the wizard completed; otherwise nothing
    // is imported and false is returned.
    if (launcher.runGenericWizard()) {
      final Namespace ns = launcher.getNamespace();
      _maaImport = (MobileArchiveImport)ns.find(MAA_IMPORT_KEY);
      _maaURL = (URL)ns.get(MAA_FILE_LOCATION_KEY);
      // The chosen workspace file URL is split into its parent directory, where the archive is
      // unpacked, and its name, which is used as the workspace name.
      final URL wkspFileURL = (URL)ns.get(WORKSPACE_FILENAME_KEY);
      _wkspDirURL = URLFileSystem.getParent(wkspFileURL);
      _wkspName = URLFileSystem.getName(wkspFileURL);
      _progressBar = new ProgressBar(Ide.getMainWindow(),
                                    MobileResourceUtils.getText("ARCHIVE_IMPORT_PROGRESS_DLG_TITLE"), this, true);
      _progressBar.start(MobileResourceUtils.getText("ARCHIVE_IMPORT_PROGRESS_TEXT"), null);
      // Blocks until run has finished; the result is true unless the user cancelled the progress
      // dialog.
      _progressBar.waitUntilDone();
      boolean isFinished = !_progressBar.hasUserCancelled();
      _progressBar = null;
      return isFinished;
    }
    return false;
  }
  
  private MobileArchiveImport _maaImport;  
  private URL _maaURL;
  private URL _wkspDirURL;
  private String _wkspName;
  private ProgressBar _progressBar;

  /**
   * Help topic IDs for the location page and the summary page.
   */
  private static final String _NEW_ARCHIVE_LOCATION_HELP = "f1_adfmf_newarchivelocation_html";
  private static final String _NEW_ARCHIVE_SUMMARY_HELP = "f1_adfmf_newarchivesummary_html";
}
