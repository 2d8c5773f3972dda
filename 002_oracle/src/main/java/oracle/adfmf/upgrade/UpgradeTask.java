package oracle.adfmf.upgrade;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.customization.CustomizationUtils;
import oracle.adfmf.framework.dt.wizard.archiveimport.MobileArchiveImport;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.javatools.data.ListStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.model.JProjectLibraries;

import org.w3c.dom.Element;

/**
 * Runs the seven upgrade steps off the event thread and publishes the step number so process() can
 * update the progress monitor; done() reads the result on the event thread.
 */
public class UpgradeTask extends SwingWorker<UpgradeNotification, 
                                             Integer> {
  //Log
  private static final Logger _LOGGER = 
    Logger.getLogger(UpgradeTask.class.getName());
  //System tmp directory
  private static final String _TMP_DIR = 
    System.getProperty("java.io.tmpdir");
  //Name of the upgrade temporary directory under the system tmp directory
  private static final String _MOBILE_UPGRADE_DIR = 
    "OracleMobileApplicationUpgrade";
  //Directory under TMP_UPGRADE_URL to store the log file
  private static final String _LOG_DIR_NAME = "Log";

  //Keys for saving project level settings
  private static final String _LIB_KEY = "lib";
  /**
   * Per-project map values: _LIB_KEY holds a List<JLibrary> and _BUNDLE_KEY holds a ListStructure;
   * _updateSettingsForProjects casts them back to these types.
   */
  private static final String _BUNDLE_KEY = "bundle";

  // App Version presented by the '_OLD' string.
  private static final String _OLD = "old";

  //Private Constants
  //Directories excluded when copying the application
  private static final String _APP_DATA_DIR = ".data";
  private static final String _DEPLOY_DIR = "deploy";
  /**
   * The log file timestamp goes down to milliseconds, so repeated upgrades of one workspace get
   * distinct log names.
   */
  private static final String _DATE_FORMAT = 
    "yyyy-MM-dd-HH-mm-ss-SSS";
  private static final String _UTF8 = "UTF-8";
  /**
   * Pause in milliseconds after each step.
   */
  private static final long _SLEEP_TIME = 100L;

  //Upgrade temporary directory
  public static final URL TEMP_UPGRADE_URL = 
    URLFactory.newDirURL(URLFactory.newDirURL(_TMP_DIR), 
                         _MOBILE_UPGRADE_DIR);
  //Directory, which is used to save log file
  public static final URL LOG_DIR_URL = 
    URLFactory.newDirURL(TEMP_UPGRADE_URL, _LOG_DIR_NAME);

  public UpgradeTask(URL wsURL, String appVersion, URL maaURL, 
                     DeterminateProgressMonitor monitor) {
    super();
    _wsURL = wsURL;
    _appVersion = appVersion;
    _maaURL = maaURL;
    _monitor = monitor;
    // The monitor must be non-null. Its range runs from 0 to the number of step messages, which is
    // the highest step process() can show.
    _monitor.setMinimum(0);
    _monitor.setMaximum(_initializeTaskMsgs());
  }

  /**
     * Runs the upgrade on the SwingWorker background thread.
     * @return UpgradeNotification object which will be passed to done() method.
     * @throws Exception
     */
  @Override
  protected UpgradeNotification doInBackground() throws Exception {
    //Ensure Upgrade temporary directory exists. If not create it
    FileUtils.createDirectory(TEMP_UPGRADE_URL);
    // Perform the upgrade actions
    return _performUpgradeActions();
  }

  /** 
   * SwingWorker method executed in event-dispatching thread when doInBackground is finished.
   * Unless cancelled, finishes the progress monitor and notifies about the completed upgrade,
   * or shows an error dialog if the upgrade failed.
   */
  @Override
  protected void done() {
    // A cancelled task gets no monitor finish, no notification and no error dialog.
    if (!isCancelled()) {
      _monitor.finish();
      try {
        // if the get doesn't throw exception. Then get the latest UpgradeNotification.
        UpgradeNotification notifier = get();
        if (notifier != null) {
          notifier.upgradeCompleted();
        }
      } catch (Exception e) {
        // get() rethrows a failure from doInBackground wrapped in an ExecutionException. It is
        // logged with the workspace name and shown only as a generic failure dialog.
        _LOGGER.log(Level.SEVERE, 
                    MobileResourceUtils.getMsg("ADF-MBL-04702", 
                                               URLFileSystem.getName(_wsURL), 
                                               e));
        // Show error dialog
        MessageDialog.error(null, 
                            MobileResourceUtils.getText("UPGRADE_FAILED_MSG"), 
                            MobileResourceUtils.getText("UPGRADE_FAILED_TITLE"), 
                            null);
      }
    }
  }

  @Override
  protected void process(List<Integer> chunks) {
    // Steps that arrive after a cancel or after completion are dropped, so they can't overwrite
    // the final monitor state.
    if (isCancelled() || isDone()) {
      return;
    }
    // SwingWorker may merge several publish calls into one list; each step is applied in order, so
    // the last one is left showing.
    for (int step : chunks) {
      _monitor.setProgress(step);
      // Steps are 1-based: step 3 shows _taskMsgs[2]. A step outside 1 to 7 throws
      // ArrayIndexOutOfBoundsException on the event thread.
      _monitor.getPanel().setMessage(MobileResourceUtils.getText("UPGRADE_STEP")
                                     + step + ":" + _taskMsgs[step -
                                                              1]);
    }
  }

  /**
     * Initial all the messages used by upgrade progress dialog
     */
  private int _initializeTaskMsgs() {
    _taskMsgs = 
        new String[] { MobileResourceUtils.getText("UPGRADE_MSG_STEP1"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP2"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP3"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP4"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP5"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP6"), 
      MobileResourceUtils.getText("UPGRADE_MSG_STEP7") };

    // The message count becomes the monitor maximum, so adding a step message also widens the
    // progress range.
    return _taskMsgs.length;
  }

  // Step 1: Create application location and copy all files without any backup/upgrade operations to that location
  // Step 2: Cache the current application workspace and un-cache the old one in this step
  // Step 3: Create workspace based on Step 1 version so that no impact to old version
  // Step 4: Uncache the application again to proceed the remaining operations
  // Step 5: Copy all the newly added directories and files to the old application except:
  // TEMP_DIR/.data                          folders
  // TEMP_DIR/deploy                         folders
  // Step 6: Init and open new workspace and update settings
  // Step 7: calculate the CRC check sum and generate the merge file list.
  private UpgradeNotification _performUpgradeActions() throws Exception {
    // Every value passed to publish must stay between 1 and the number of task messages, because
    // process() indexes the messages with it.
    int step = 1;

    //step 1
    publish(step++);
    // The workspace file name names both temp directories, so two workspaces with the same file
    // name share them.
    final String wsShortLabel = URLFileSystem.getName(_wsURL);
    // The parent folder
    URL oldAppURL = URLFileSystem.getParent(_wsURL);
    //step 1.1 : location of the upgrade version
    URL appURL = URLFactory.newDirURL(TEMP_UPGRADE_URL, wsShortLabel);
    //step 1.2 : location of the copy of the old version
    URL copyAppURL = UpgradeFinishPanel.getAppCopyURL(wsShortLabel);

    // Delete folder to ensure no prior left out files exist
    FileUtils.deleteDirNoEvent(new File(appURL.getPath()));
    // Delete folder to ensure no prior left out files exist
    FileUtils.deleteDirNoEvent(new File(copyAppURL.getPath()));

    //step 1.3 : create destination folder
    FileUtils.createDirectoryNoEvent(appURL);
    //step 1.4 : create destination folder for copy
    FileUtils.createDirectoryNoEvent(copyAppURL);
    // The backup copy and the copy-back in step 4 share this filter. Entries named exactly ".data"
    // or "deploy" are neither backed up nor overwritten.
    URLFilenameFilter fileFilter = 
      new URLFilenameFilter() {
      public boolean accept(URL url, String name) {
        //exclude the files
        if (!(_APP_DATA_DIR.equals(name) || 
              _DEPLOY_DIR.equals(name))) 
        {
          return true;
        }
        return false;
      }
    };

    //step 1.5, copy Old version of the application to temp location for compare purpose.
    FileUtils.copyDirectoryNoEventWithFilter(oldAppURL, 
                                             copyAppURL,
                                             fileFilter);
    // A cancel(true) interrupts the worker; this sleep then throws InterruptedException, which
    // ends doInBackground.
    Thread.sleep(_SLEEP_TIME);
    // step 1.6 Goto next step
    publish(step++);

    //step 2
    // Force that JDeveloper does not cache workspace before step 3
    NodeFactory.uncache(_wsURL, true);
    // Now cache old workspace so its settings can be saved
    Workspace workspace = 
      (Workspace)NodeFactory.findOrCreate(_wsURL);
    // Both files are resolved from the old workspace and backed up before step 4 copies the
    // archive contents over the application. The same URLs later hold the new versions for the
    // checksum compare. Either URL may be null, and then no backup is made.
    URL connectionsURL = McAppUtils.getConnectionsXmlURL(workspace);
    URL adfConfigURL = McAppUtils.getAdfConfigURL(workspace);
    //step 2.1-2.3: copy connections.xml/adf-config.xml file to a version with suffix
    boolean isConnectionsCopied = _copyOldVersion(connectionsURL);
    boolean isAdfConfigCopied = _copyOldVersion(adfConfigURL);
    Thread.sleep(_SLEEP_TIME);
    publish(step++);

    //step 2.4 Preserve workspace settings and uncache old workspace
    // Workspace Settings
    ListStructure wsRegisteredBundles = 
      _saveSettingsForWorkspace(workspace);
    // Project settings
    Map<String, Map<String, Object>> prjSettingsMap = 
      _saveSettingsForProjects(workspace);
    // adf-config.xml
    Element custConfigElement = 
      _saveSettingsForAdfConfig(adfConfigURL);
    // Uncache the original workspace to ensure that it gets re-imported.
    _uncacheOldWorkspace(workspace);
    // The settings were captured above while the old workspace was still loaded; after the uncache
    // they exist only in these locals.
    Thread.sleep(_SLEEP_TIME);
    publish(step++);

    //step 3 : import current version of maa and save
    // step 3.1
    MobileArchiveImport maaImport = 
      new MobileArchiveImport();
    // The archive is extracted into the temp directory appURL, so the original application
    // location is untouched until step 4.
    Workspace wsFromMaa = 
      maaImport.createWorkspaceFromArchive(_maaURL, appURL, 
                                           wsShortLabel);
    // Removing the imported workspace from the cache lets the later findOrCreate on _wsURL load
    // from disk instead of reusing a cached node.
    _uncacheOldWorkspace(wsFromMaa);
    Thread.sleep(_SLEEP_TIME);
    publish(step++);

    //step 4  Copy all the newly added directories and files to the old application except the '.data' and 'deploy' folders
    FileUtils.copyDirectoryNoEventWithFilter(appURL, 
                                             oldAppURL, 
                                             fileFilter);
    // Reinitialize the workspace for the new application
    Workspace newWorkspace = _initNewWorkspace(_wsURL);
    // Reopens the workspace at its original location, which now holds the archive contents copied
    // over the old files.
    Thread.sleep(_SLEEP_TIME);
    publish(step++);

    //step 5: Update setting
    // Project settings
    _updateSettingsForProjects(newWorkspace, prjSettingsMap);
    //adf-config.xml
    _updateSettingsForAdfConfig(newWorkspace, 
                                custConfigElement);
    // Workspace Settings
    _updateSettingsForWorkspace(newWorkspace, 
                                wsRegisteredBundles);
    Thread.sleep(_SLEEP_TIME);
    publish(step++);

    //step 6: check the CRC in step 6
    _isConnectionsSame = 
        _checkCheckSum(connectionsURL, isConnectionsCopied);
    // A file without a backup counts as unchanged, so it is not flagged for merging and adds no
    // log entry.
    _isAdfConfigSame = 
        _checkCheckSum(adfConfigURL, isAdfConfigCopied);

    // check CRC for connections.xml
    _deleteOldFile(isConnectionsCopied, _isConnectionsSame, 
                   connectionsURL);
    // check CRC for adf-config.xml
    _deleteOldFile(isAdfConfigCopied, _isAdfConfigSame, 
                   adfConfigURL);

    // Save the workspace
    newWorkspace.save();
    // Delete the unzipped package afterwards
    try {
      // A failed cleanup of the extracted archive is ignored, and the upgrade still reports
      // success.
      FileUtils.deleteDirNoEvent(new File(appURL.getPath()));
    } catch (Exception npe) {
      //no need to put into the log especially when absent of the file
    }

    //step7: generate the merge file list. 
    UpgradeNotification notification = 
      new UpgradeNotification(newWorkspace, _appVersion, 
                              _isConnectionsSame, 
                              _isAdfConfigSame);
    // The merge log is written only when at least one file differs from its backup.
    _logMergeFiles(notification);
    return notification;
  }

  /**
     * Uncache the Old Workspace
     * @param workspace workspace to be uncached
     * @throws IOException
     */
  private void _uncacheOldWorkspace(Workspace workspace) throws IOException {

    // uncache returns the cached node, or null when the workspace wasn't cached; in that case
    // nothing is closed.
    Workspace ws = 
      (Workspace)NodeFactory.uncache(workspace.getURL(), true);
    if (ws != null) {
      // Each project is uncached and closed before the workspace itself is removed from the IDE's
      // open list and closed.
      for (Project project : ws.projects()) {
        NodeFactory.uncache(project.getURL(), true);
        project.close();
      }
      Ide.getWorkspaces().remove(ws);
      ws.close();
      ws = null;
    }
  }

  /**
     * Find or create the workspace at the given URL using NodeFactory.findOrCreate and open it
     * @param wsURL workspace URL for the new workspace
     * @return Workspace object which will be used to save newly generated workspace metadata
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws IOException
     */
  private Workspace _initNewWorkspace(URL wsURL) throws IllegalAccessException, 
                                                        InstantiationException, 
                                                        IOException {
    // Returns a cached node if one exists; callers uncache first so that this reads the current
    // files.
    Workspace newWorkspace = 
      (Workspace)NodeFactory.findOrCreate(wsURL);
    newWorkspace.open();
    return newWorkspace;
  }


  /**
   * Copy the file next to itself under its old version file name
   * @param url URL of the file to copy, may be null
   * @return true if the file was copied
   */
  private boolean _copyOldVersion(URL url) throws IOException, 
                                                  URISyntaxException {
    // A null URL means the workspace has no such file. Returning false makes the checksum and
    // cleanup steps skip it.
    if (url != null) {
      FileUtils.copyFileNoEvent(url, URLFileSystem.getParent(url),
                                _getOldVersionFileName(url));
      return true;
    }
    return false;
  }

  /**
     * Generate old FileName under the workspace URL based on the updated name URL
     * @param url URL which needs to be regenerated. i.e. url of Connections.xml, adf-config.xml
     * @return String an updated name of Connections.xml/...
     */
  private String _getOldVersionFileName(URL url) {
    String fileName = URLFileSystem.getFileName(url);
    return UpgradeNotification.generateOldVersionFileName(fileName, 
                                                          _appVersion);
  }

  /*
Generate Old URL under the workspace URL based on the updated URL
     param url URL which needs to be regenerated. i.e. url of Connections.xml, adf-config.xml
     return URL an updated URL of Connections.xml/...
   */
  private URL _getOldVersionFileURL(URL url) {
    // The backup sits in the same directory as the original, under the name built from the file
    // name and _appVersion.
    return URLFactory.newURL(URLFileSystem.getParent(url),
                             _getOldVersionFileName(url));
  }

  /**
     * Preserve the workspace level settings. Currently no more settings to override
     * @param workspace Workspace for which settings are saved
     * @return settings saved which should be passed to update method to reset workspace settings.
     */
  private ListStructure _saveSettingsForWorkspace(Workspace workspace) {
    // No settings to override for the workspace
    return null;
  }

  /**
   * Preserve the project level settings.
   * Currently only two project settings need to be overwritten. 
   * 1. Resource Bundles.
   * 2. Project Libraries.
   * @param workspace
   * @return Map used to overwrite the project settings.
   */
  private Map<String, Map<String, Object>> _saveSettingsForProjects(Workspace workspace) {
    // Keyed by project short label; when two projects share a short label, only the last one's
    // settings are kept.
    Map<String,Map<String, Object>> settingsMapForProjects = new HashMap<String, Map<String, Object>>();
    Collection<Project> projects = workspace.projects();
    for (Project project : projects) {
        Map<String, Object> settingsMapForProject = new HashMap<String, Object> (2);
        // Lookup projects library and save
        JProjectLibraries prjLibs = JProjectLibraries.getInstance(project);
        JProjectLibraryList prjLibList = prjLibs.getProjectLibraryList();
        // A missing library list or missing bundle options leaves that key absent, and the update
        // step then skips it.
        if (prjLibList != null) {
            settingsMapForProject.put(_LIB_KEY, prjLibList.getLibraryList());
        }
        // Bundle lookup and save
        ResourceBundleOptions bundleOptions = ResourceBundleOptions.getInstance(project);
        if (bundleOptions != null) {
            settingsMapForProject.put(_BUNDLE_KEY, bundleOptions.getRegisteredBundleList());
        }        
        // Save the project settings
        settingsMapForProjects.put(project.getShortLabel(), settingsMapForProject);
    }
    return settingsMapForProjects;
  }


  /**
     * Preserve the MDS configuration of the adf-config.xml file in Application Sources
     * @param adfConfigURL the adf-config.xml file URL which needs to be preserved
     * @return Element the MDS configuration element of the adf-config.xml file
     * @throws Exception
     */
  private Element _saveSettingsForAdfConfig(URL adfConfigURL) throws Exception {
    return CustomizationUtils.getAdfMdsConfigElement(adfConfigURL);
  }

  /**
   * Overwrite the original workspace settings, currently there is no settings changed for workspace. If it needs to change it, it could be done
   * here. The old settings are passed as parameter in.
   * @param workspace the new workspace
   * @param wsRegisteredBundles the saved workspace settings
   */
  private void _updateSettingsForWorkspace(Workspace workspace, ListStructure wsRegisteredBundles) {
    // There aren't any workspace level settings to merge.
  }


  /**
   * Apply the saved project settings to the projects of the new workspace.
   * Saved libraries missing from a project are added; the registered bundles are replaced.
   * @param workspace The new workspace
   * @param prjSettingsMap The original project settings
   * @throws IOException
   */
  private void _updateSettingsForProjects(Workspace workspace, Map<String, Map<String, Object>> prjSettingsMap) throws IOException {
    Collection<Project> projects = workspace.projects();
    for (Project project : projects) {
        // Projects in the new workspace without a saved entry under their short label keep their
        // own settings and are not saved here.
        Map<String, Object> settingsMapForProject = prjSettingsMap.get(project.getShortLabel());
        if (settingsMapForProject != null) {
            // Project Library overwrite
            @SuppressWarnings("unchecked")
            List<JLibrary> savedLibList = (List<JLibrary>) settingsMapForProject.get(_LIB_KEY);
            _updateLibsForProject(project, savedLibList);
            // Project Bundle overwrite
            ListStructure bundles = (ListStructure)settingsMapForProject.get(_BUNDLE_KEY);
            _updateBundleForProject(project, bundles);
            project.save();
        }
    }    
  }

  /**
   * Set the original resource bundles as the registered bundles of the project
   * @param project The related project
   * @param bundles The original resource bundles
   */
  private void _updateBundleForProject(Project project, ListStructure 
bundles) {
    // The bundle list is replaced wholesale, not merged with the bundles in the new project.
    if (bundles == null) {
      return;
    }
    ResourceBundleOptions bundleOptions = ResourceBundleOptions.getInstance(project);
    if (bundleOptions != null && bundles != null) {
	    bundleOptions.setRegisteredBundleList(bundles);
    }
  }


  /**
   * Overwrite the original project libraries into new workspace
   * @param project
   * @param savedLibList
   */
  private void _updateLibsForProject(Project project, List<JLibrary> savedLibList) {
        // Saved libraries are only added. Libraries the project already has, matched by ID, are
        // left as they are, and none are removed.
        if (savedLibList == null) {
            return;
        }
        JProjectLibraries prjLibs = JProjectLibraries.getInstance(project);
        JProjectLibraryList currentPrjLibList = prjLibs.getProjectLibraryList();
        if (savedLibList != null) {
            for (JLibrary lib : savedLibList) {
                Object libId = lib.getID();

                // Add only libraries the project doesn't have yet
                if (currentPrjLibList.findLibrary(libId) == null) {
                    // The added library is a locked entry with the saved classpath and is deployed
                    // by default; the list is written back after every addition.
                    JLibrary projectLibrary = currentPrjLibList.addLibrary(lib.getName());
                    projectLibrary.setLocked(true);
                    URLPath path = new URLPath();
                    path.add(lib.getClassPath());
                    projectLibrary.setClassPath(path);
                    projectLibrary.
                            setDeployedByDefault(Boolean.TRUE);
                    prjLibs.setProjectLibraryList(currentPrjLibList);
                    prjLibs.addLibrary(projectLibrary.getID());
                }
            }
        }
    }

  /**
   * Override the adf-config.xml file with the old settings. Only the common elements will be overrided
   * @param workspace
   * @param element
   * @throws Exception
   */
  private void _updateSettingsForAdfConfig(Workspace workspace, Element element) throws Exception {
    // A null element means the old adf-config.xml had no MDS element to carry over, so the new
    // file stays untouched.
    if (element != null) {
	    ADFConfigNode configNode = 
	      ADFConfigFactory.findADFConfigXml(workspace);
	    CustomizationUtils.setAdfMdsConfigElement(configNode, element);
	    configNode.save();
    }
  }

  /**
   * CRC check sum will be used to compare the newly generated file and old saved file.
   * 
   * @param url URL of file which CRC check sum compared
   * @param isOldVersionCopied indicate whether old version of file exists
   * @return true if checksum equals, otherwise return false 
   * @throws Exception
   */
  private boolean _checkCheckSum(URL url, 
                                 boolean isOldVersionCopied) throws 
                                                                     Exception {
    // Equal CRC32 values are taken as identical content.
    if (isOldVersionCopied) {
      long newValue = FileUtils.getCRC32CheckSum(url);
      long oldValue = 
        FileUtils.getCRC32CheckSum(_getOldVersionFileURL(url));
      return (newValue == oldValue) ? true : false;
    }
    // Without a backup there is nothing to compare, so the file counts as unchanged.
    return true;
  }


  /**
   * Delete old version file if it's the same as the newly generated file
   * @param isOldVersionCopied indicate whether the old version file exists
   * @param isSame indicate whether the new and old file has the same check sum value
   * @param url the URL for the new file.
   */
  private void _deleteOldFile(boolean isOldVersionCopied, 
                              boolean isSame, URL url) {
    if (!isOldVersionCopied) {
      return;
    }
    // A backup that differs is kept next to the new file for the user to merge, and an identical
    // one is removed. The result of delete is not checked.
    if (isSame) {
      URL oldFileURL = _getOldVersionFileURL(url);
      if (URLFileSystem.exists(oldFileURL)) {
        new File(oldFileURL.getPath()).delete();
      }
    }
  }

  /**
     * Log the files to be merged by the user
     */
  private void _logMergeFiles(UpgradeNotification notification) throws 
                                                                       IOException {
    //collect the file which needs to be merged
    if (_isConnectionsSame && _isAdfConfigSame) {
      return;
    }
    List<MergeFileDetail> mergeFileDetails = 
      notification.getMergeFileDetails();

    //generate the log file name
    if (FileUtils.createDirectory(LOG_DIR_URL)) {
      // The log name is the workspace file name, an underscore and the timestamp, placed under
      // LOG_DIR_URL. Nothing is written when createDirectory returns false.
      SimpleDateFormat dateFormat = 
        new SimpleDateFormat(_DATE_FORMAT);
      Date currentDate = new Date(System.currentTimeMillis());
      StringBuilder fileName = 
        new StringBuilder(LOG_DIR_URL.getPath());
      fileName.append(URLFileSystem.getName(_wsURL)).append("_").append(dateFormat.format(currentDate));
      // The file is opened in append mode as UTF-8 and closed in finally, even when a write fails.
      BufferedWriter bw = null;
      try {
        //ensure append the content to log file
        bw = 
            new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName.toString(), 
                                                                           true), 
                                                      _UTF8));
        //write the current time
        bw.write(currentDate.toString());
        bw.newLine();
        bw.write(MobileResourceUtils.getText("UPGRADE_LOG_FILE_HEADER"));
        bw.newLine();
        bw.newLine();
        _writeline(bw, true, 
                   MobileResourceUtils.getText("UPGRADE_NOTIFICATION_NEW_VERSION"), 
                   MobileResourceUtils.getText("UPGRADE_NOTIFICATION_OLD_VERSION"), 
                   MobileResourceUtils.getText("UPGRADE_NOTIFICATION_FILE_LOCATION"));
        bw.write("=======================================================================");
        bw.newLine();
        //write file names
        for (MergeFileDetail fileDetail : 
             mergeFileDetails) {
          _writeline(bw, false, fileDetail.getNewVersion(), 
                     fileDetail.getOldVersion(), 
                     fileDetail.getFileLocation());
        }
        bw.flush();
      } finally {
        if (bw != null) {
          bw.close();
        }
      }
    }
  }

  /**
   *     Write the helper list to the log file, which make the column aligned
   * @param bw BufferedWriter object
   * @param isHeader indicate whether the line  is header of the list
   * @param newVersion name in new version
   * @param oldVersion name in old version
   * @param location newly generated file location
   * @throws IOException
   */
  private void _writeline(BufferedWriter bw, boolean isHeader, 
                          String newVersion, 
                          String oldVersion, String location) throws 
                                                                     IOException {
    // Header columns are separated by ten spaces and rows by five. The columns are joined by these
    // fixed gaps and are not padded to a width.
    String spacesForHeader = "          ";
    String spacesForNonHeader = "     ";
    //write file name 
    bw.write(newVersion);
    //write the indent spaces
    bw.write(isHeader ? spacesForHeader : spacesForNonHeader);
    //write file name 
    bw.write(oldVersion);
    //write the indent spaces
    bw.write(isHeader ? spacesForHeader : spacesForNonHeader);
    //write file location
    bw.write(location);
    bw.newLine();
  }

  // Workspace URL
  private final URL _wsURL;
  private final URL _maaURL;
  private final String _appVersion;
  //flag to indicate whether the new connections.xml is same with old version
  private boolean _isConnectionsSame = false;
  //flag to indicate whether the adf-config.xml in Application Sources of new version is same with old version
  private boolean _isAdfConfigSame = false;

  // The messages to be displayed to the user.
  private String[] _taskMsgs = null;
  // reference to the progress monitor
  private DeterminateProgressMonitor _monitor = null;
}
