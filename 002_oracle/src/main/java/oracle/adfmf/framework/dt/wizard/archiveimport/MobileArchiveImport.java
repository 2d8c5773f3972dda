package oracle.adfmf.framework.dt.wizard.archiveimport;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.library.JLibraryDependableRecognizer;

/**
 * Unpacks an MAA archive into a workspace directory and turns it into an IDE workspace with its
 * projects.
 */
public final class MobileArchiveImport {
  /**
   * Constructor.
   */
  public MobileArchiveImport() {
  }

  /**
   * Method called by wizard panels to get the list of projects from the MAA file.
   * 
   * @param maaFileUrl <code>URL<code> of the MAA file.
   * @param wkspDirUrl <code>URL<code> of the workspace directory.  This is only needed to build the list of project urls.
   * @return List of project <code>URL<code>s.
   */
  public List<URL> getProjects(final URL maaFileUrl, final URL wkspDirUrl) {
    // On a missing file or any read error this stays empty. Callers get an empty list, and the
    // error only goes to the log.
    List<URL> projectUrls = new ArrayList<URL>();
    
    if (URLFileSystem.exists(maaFileUrl)) {
      String archiveFileName = URLFileSystem.getPlatformPathName(maaFileUrl);
      // open the maa archive
      ZipFile archiveFile = null;
      try {
        archiveFile = new ZipFile(archiveFileName);

        List<ZipEntry> projectEntries =
          _findArchiveEntries(archiveFile, "Projects/", ".jpr");
        for (ZipEntry projectEntry : projectEntries) {
          projectUrls.add(_getProjectUrl(wkspDirUrl, projectEntry.getName()));
        }
      } catch (Exception e) {
        _logger.log(Level.SEVERE, MobileResourceUtils.getText("ARCHIVE_IMPORT_ERROR", maaFileUrl));
        _logImportArchiveException(e);
      } finally {
        // The archive is closed whether or not listing succeeded.
        _closeZipFile(archiveFile);
      }
    } else {
      _logger.log(Level.SEVERE, MobileResourceUtils.getText("ARCHIVE_IMPORT_ERROR_FINDING_FILE", maaFileUrl));
    }
    
    return projectUrls;
  }

  /**
   * Method called by wizard panels to unpack the files from the MAA file and to create the workspace object.
   * 
   * @param maaFileUrl <code>URL<code> of the MAA file.
   * @param outDirUrl <code>URL<code> of the directory where you want to unpack the files to.
   * @param wkspName The name of the workspace.
   * @return The Workspace <code>Workspace<code>.
   * @throws Exception if the workspace cannot be created.
   */
  public Workspace createWorkspaceFromArchive(final URL maaFileUrl, final URL outDirUrl, final String wkspName) throws Exception {
    // Unlike importMaa, errors here reach the caller. Library and dependency setup run with
    // handleException false, so their failures are thrown rather than logged.
    String archiveFileName = URLFileSystem.getPlatformPathName(maaFileUrl);
    // open/unzip the maa archive
    ZipFile archiveFile = null;
    Workspace workspace = null;
    try {
      archiveFile = new ZipFile(archiveFileName);
      List<ZipEntry> metaInfZipEntries = _unzipArchive(archiveFile, outDirUrl, wkspName);
      workspace = _getWorkspace(outDirUrl, wkspName);    
      _addAppSrc(workspace, metaInfZipEntries, archiveFile);
      _addProjectLibraries(workspace, false);
      _updateProjectDependencies(workspace, false);
    } finally {
      _closeZipFile(archiveFile);
    }
  
    return workspace;
  }
     
  /**
   * Method called by wizard panels to import the MAA file into the form of workspace and projects.
   * 
   * @param maaFileUrl <code>URL<code> of the MAA file.
   * @param outDirUrl <code>URL<code> of the directory where you want to unpack the files to.
   * @param wkspName The name of the workspace.
   */
  public void importMaa(final URL maaFileUrl, final URL outDirUrl, final String wkspName) {
    if (URLFileSystem.exists(maaFileUrl)) {
      // A null workspace means extraction or loading failed, and that failure has already been
      // logged.
      Workspace workspace = _unpackArchive(maaFileUrl, outDirUrl, wkspName);
      if(workspace == null) {
        return;
      }
      // Projects are set up before the workspace is registered with the IDE.
      _setupProjects(workspace);
      _addWorkspace(outDirUrl, workspace);
    } else {
      _logger.log(Level.SEVERE, MobileResourceUtils.getText("ARCHIVE_IMPORT_ERROR_FINDING_FILE", maaFileUrl));
    }
  }

  /**
   * Find all entries in a given archive file matching the specified prefix and
   * ending.
   * 
   * @param archiveFile The <code>ZipFile</code> archive to search.
   * @param prefix String prefix to use for match.
   * @param extension String ending extension to use for match.
   * @return List of ZipEntry objects that match.
   */
  private List<ZipEntry> _findArchiveEntries(final ZipFile archiveFile,
                                             final String prefix,
                                             final String extension) {
    List<ZipEntry> matchingZipEntries = new ArrayList<ZipEntry>();
    // find the content of the archive
    if (archiveFile != null) {
      for (Enumeration<? extends ZipEntry> 
           archiveEntries = archiveFile.entries();
           archiveEntries.hasMoreElements(); ) {
        ZipEntry zipEntry = archiveEntries.nextElement();
        if (_isZipEntryMatching(zipEntry, prefix, extension)) {
          matchingZipEntries.add(zipEntry);
        }
      }
    }
    return matchingZipEntries;
  }

  private boolean _isZipEntryMatching(final ZipEntry zipEntry,
                                      final String prefix,
                                      final String extension) {
    String name = zipEntry.getName();
    // A null prefix or extension matches any name.
    if (((prefix != null) && !name.startsWith(prefix)) ||
        ((extension != null) && !name.endsWith(extension))) {
      return false;
    }
    return true;
  }

  /**
   * Method for building the <code>URL<code> of a project file from its archive entry name.
   * 
   * @param wkspDirUrl <code>URL<code> for the workspace directory.
   * @param projectEntryName Name of the project entry in the archive.
   * @return <code>URL<code> for the project file.
   */      
  private URL _getProjectUrl(final URL wkspDirUrl, final String projectEntryName) {
    // This drops the first path segment, which is the same mapping _unzipArchive uses. For
    // example, "Projects/ViewController/ViewController.jpr" maps to
    // "ViewController/ViewController.jpr" under wkspDirUrl.
    String projectPath = 
      projectEntryName.substring(projectEntryName.indexOf("/") + 1);
    return URLFactory.newURL(wkspDirUrl, projectPath);
  }
  
  /**
   * Method for unzipping the archive into the output directory.
   * 
   * @param archiveFile The archive file <code>ZipFile</code> to unzip.
   * @param outDirUrl The <code>URL</code> to the directory where to output the unzipped files to.
   * @param wkspName The name of the <code>Workspace</code>.
   * @return List of <code>ZipEntry<code> for the "META-INF" contents to unzip separately into the application source folder.
   * @throws IOException if there was an error unzipping the archive.
   */
  private List<ZipEntry> _unzipArchive(final ZipFile archiveFile,
                                       final URL outDirUrl,
                                       final String wkspName) throws IOException {
    // Create the output directory
    FileUtils.createDirectory(outDirUrl);
    List<ZipEntry>metaInfZipEntries = new ArrayList<ZipEntry>();

    // find the content of the archive
    for (Enumeration<? extends ZipEntry> 
          archiveEntries = archiveFile.entries();
         archiveEntries.hasMoreElements(); ) {
      ZipEntry zipEntry = archiveEntries.nextElement();
      String name = zipEntry.getName();
      // The branches are tested in order. An entry such as "adf/x.jws" goes to ".adf/x.jws" and is
      // not renamed. For example, "adf/META-INF/a.xml" is written to ".adf/META-INF/a.xml".
      if (name.startsWith("adf/")) {
        name = "." + name;
      } else if (name.startsWith("Projects/")) {
        // For example, "Projects/Model/Model.jpr" is written to "Model/Model.jpr" directly under
        // the output directory.
        name = name.substring(name.indexOf("/") + 1);
      } else if (name.endsWith(".jws")) {
        // Any .jws entry outside "Projects/" is written as the chosen workspace name, which lets
        // _getWorkspace find it by that name.
        name = wkspName + ".jws";
      } else if (name.startsWith("META-INF/")) {
        // These entries are not written here. _addAppSrc copies them once the workspace, and so
        // its source directory, is known.
        metaInfZipEntries.add(zipEntry);
        continue;
      } else if (name.startsWith("deploy")) {
        continue;
      } 
      // The check runs on the rewritten name, which is the path actually written under outDirUrl.
      _checkEntryPath(name);
      FileUtils.copyFromZip(archiveFile, zipEntry,
                            URLFactory.newURL(outDirUrl, name));
    }
    return metaInfZipEntries;
  }

  /**
   * Method for unzipping the archive into a workspace and projects.
   * @param archiveUrl The <code>URL<code> of the archive file to unzip.
   * @param outDirUrl The <code>URL<code>of the directory where to output the unzipped files to.
   * @param wkspName The name of the <code>Workspace</code>.
   * @return The <code>Workspace<code>, or null if it could not be loaded.
   */
  private Workspace _unpackArchive(final URL archiveUrl, final URL outDirUrl, final String wkspName) {
    List<ZipEntry> metaInfZipEntries = null;
    Workspace workspace = null;
    String archiveFileName = URLFileSystem.getPlatformPathName(archiveUrl);
    // open/unzip the maa archive
    ZipFile archiveFile = null;
    try {
      archiveFile = new ZipFile(archiveFileName);
      metaInfZipEntries = _unzipArchive(archiveFile, outDirUrl, wkspName);
      // This inner catch lets a workspace load failure log the workspace path and still return
      // null, instead of reporting a general archive error.
      try {
        workspace = _getWorkspace(outDirUrl, wkspName);
      } catch(Exception e) {
        _logger.log(Level.SEVERE,
                    MobileResourceUtils.getText("ARCHIVE_IMPORT_IMPORTING_WORKSPACE_ERROR",
                                                URLFactory.newURL(outDirUrl,
                                                                  wkspName +
                                                                  ".jws")));
        _logImportArchiveException(e);
      }
      // With a null workspace this does nothing, so the META-INF entries are not copied.
      _addAppSrc(workspace, metaInfZipEntries, archiveFile);
    } catch(Exception e) {
      _logger.log(Level.SEVERE, MobileResourceUtils.getText("ARCHIVE_IMPORT_ERROR", archiveUrl));
      _logImportArchiveException(e);
    } finally {
      _closeZipFile(archiveFile);
    }
    return workspace;
  }

  /**
   * Method for copying the "META-INF" entries into the application source folder of the workspace.
   */
  private void _addAppSrc(final Workspace workspace,  final List<ZipEntry>metaInfZipEntries, final ZipFile archiveFile) throws IOException {
    if (workspace != null) {
      // The full entry name is kept, so "META-INF/x.xml" is written to "<source
      // dir>/META-INF/x.xml".
      URL appSrcDirUrl = McAppUtils.getSourceDir(workspace);
      FileUtils.createDirectory(appSrcDirUrl);
      for (ZipEntry metaInfZipEntry : metaInfZipEntries) {
        _checkEntryPath(metaInfZipEntry.getName());
        FileUtils.copyFromZip(archiveFile, metaInfZipEntry,
                              URLFactory.newURL(appSrcDirUrl, metaInfZipEntry.getName()));
      }
    }
  }

  /**
   * Ensures an archive entry path is relative and stays inside the directory it is extracted to.
   * @param entryPath The relative path of the archive entry.
   * @throws IOException if the path is absolute or refers to a parent directory.
   */
  private static void _checkEntryPath(final String entryPath) throws IOException {
    // Backslashes are normalised first so that "..\\a" is caught as well as "../a".
    String path = entryPath.replace('\\', '/');
    if (path.startsWith("/")) {
      throw new IOException("Invalid archive entry: " + entryPath);
    }
    // Only segments exactly equal to ".." are rejected. "a/../../b" throws, while "a..b/c" passes.
    for (String segment : path.split("/")) {
      if ("..".equals(segment)) {
        throw new IOException("Invalid archive entry: " + entryPath);
      }
    }
  }

  /**
   * Method for Log importing the MAA File archive and Workspace exceptions.
   * @param e The <code>Exception<code> to log.
   */
  private void _logImportArchiveException(Exception e) {
    // Only the class and message are logged, as in "class java.io.IOException : msg". The stack
    // trace is not kept.
    _logger.log(Level.SEVERE,
                new StringBuilder().append(e.getClass()).append(" ").append(":").append(" ").append(e.getMessage()).toString());
  }
  
  /**
   * Method for retreiving and loading the Workspace.
   * @param wkspName The name of the <code>Workspace</code> to retreive.
   * @param outDirUrl The <code>URL<code> where the workspace (and projects should be located).
   * @return <code>Workspace<code>.
   */
  private Workspace _getWorkspace(final URL outDirUrl,
                                  final String wkspName) throws IllegalAccessException, InstantiationException {
    URL newWorkspaceUrl =
      URLFactory.newURL(outDirUrl, wkspName + ".jws");
    Workspace workspace = null;
    // This returns null when no .jws was extracted under the expected name. findOrCreate returns
    // the already-loaded node for that URL if there is one.
    if (URLFileSystem.exists(newWorkspaceUrl)) {
      workspace = (Workspace)NodeFactory.findOrCreate(Workspace.class, newWorkspaceUrl);
    }
    return workspace;
  }

  /**
   * With handleException true, failures are logged per jar and per project. This catch only
   * absorbs what still propagates.
   */
  private void _setupProjects(final Workspace workspace) {
    try {
      _addProjectLibraries(workspace, true);
      _updateProjectDependencies(workspace, true);
    } catch(Exception e) {
      // Handled in _addProjectLibraries, _updateProjectDependencies()
    }
  }

  /**
   * Method for adding the project libraries.
   * @param workspace The <code>Workspace<code> which contains the projects.
   */
  private void _addProjectLibraries(final Workspace workspace, final boolean handleException) throws Exception {
    Collection<Project> projects = workspace.projects();
    for (Project project : projects) {
      URL projectUrl = project.getURL();
      if (URLFileSystem.exists(projectUrl)) {
        // Library jars are expected in a "classlib" folder beside each .jpr file.
        URL libFolderUrl =
          URLFactory.newURL(URLFileSystem.getParent(projectUrl), "classlib");
        URL[] libraryJarUrls = URLFileSystem.list(libFolderUrl, new DefaultURLFilter(_JAR_FILTER_DESC, "jar"));
        // list gives null when the folder is absent, in which case no libraries are added.
        if (libraryJarUrls != null) {
          for (URL libraryJarUrl : libraryJarUrls) {
            try {
              ProjectUtils.addProjectLibrary(project, URLFactory.newJarURL(libraryJarUrl, null));
              // The project is saved after each jar, so jars added before a failure stay recorded.
              project.save();
            } catch(Exception e) {
              if (!handleException) {
                throw e;
              }
              _logger.log(Level.SEVERE,
                          MobileResourceUtils.getText("ARCHIVE_IMPORT_ADDING_PROJECT_LIBRARY_ERROR",
                                                      libraryJarUrl, projectUrl));
              _logImportArchiveException(e);
            }
          }
        }
      } else {
        // A missing project file is reported only in logging mode. When errors are thrown, it is
        // skipped silently.
        if (handleException) {
          _logger.log(Level.SEVERE,
                      MobileResourceUtils.getText("ARCHIVE_IMPORT_FINDING_PROJECT_ERROR", projectUrl));
        }
      }
    } 
  }
  
  /**
   * Method for updating the project dependencies in the JDev Workspace created from the MAA file.
   * @param workspace The <code>Workspace<code> which contains the projects.
   */
  private void _updateProjectDependencies(final Workspace workspace, final boolean handleException) throws Exception {
    Collection<Project> projects = workspace.projects();
    for (Project project : projects) {
      DependencyConfiguration projectDepends =
        DependencyConfiguration.getInstance(project);
      List<Dependable> projectDependList = projectDepends.getDependencyList();
      if (projectDependList != null) {
        for (Dependable oldDependable : projectDependList) {
          Element dependencyProject = oldDependable.getSource();
          if (dependencyProject != null) {
            // Each dependency is re-resolved against this workspace and swapped for the result.
            // Dependencies that cannot be re-resolved are left in place.
            Dependable updatedDependable =
              JLibraryDependableRecognizer.create(dependencyProject, workspace);
            if (updatedDependable != null) {
              projectDepends.removeDependency(oldDependable);
              projectDepends.addDependency(updatedDependable);
              try {
                project.save();
              } catch(Exception e) {
                if (handleException) {
                  _logger.log(Level.SEVERE,
                              MobileResourceUtils.getText("ARCHIVE_IMPORT_UPDATING_PROJECT_DEPENDENCY_ERROR",
                                                          updatedDependable.getSource().getLongLabel(),
                                                          project.getLongLabel()));
                } else {
                  throw e;
                }
              }
            }
          } else {
            // A dependency with no source element is logged as a warning in both modes and is
            // never thrown.
            _logger.log(Level.WARNING, 
                        MobileResourceUtils.getText("ARCHIVE_IMPORT_INVALID_PROJECT_DEPENDENCY_DETECTED",
                                                     oldDependable.toString(),
                                                     project.getLongLabel()));
          }
        }
      }
    }
  }

  /**
   * Method for adding the workspace into JDeveloper.
   * @param outDirUrl The <code>URL<code> where the workspace (and projects are located).
   * @param workspace The <code>Workspace<code> to add.
   */
  private void _addWorkspace(final URL outDirUrl, final Workspace workspace) {
    Workspaces workspaces = Ide.getWorkspaces();
    // The IDE work directory becomes the parent of the extraction directory.
    workspaces.setWorkDirectory(URLFileSystem.getParent(outDirUrl));
    workspaces.add(workspace);
    // This event notifies listeners of the workspace list that the workspace was added, before it
    // is made active.
    UpdateMessage.fireChildAdded(workspaces, workspace);
    Ide.setActiveWorkspace(workspace);
  }
  
  /**
   * Method for closing a ZipFile archive, ignoring any error on close.
   * 
   * @param archiveFile The <code>ZipFile</code> archive to close.
   */
  private void _closeZipFile(final ZipFile archiveFile) {
    if (archiveFile != null) {
      try {
        archiveFile.close();
      } catch (Exception e) {}
    }
  }
  
  private final Logger _logger = Logger.getLogger(MobileArchiveImport.class.getName());
  
  private static final String _JAR_FILTER_DESC = "jar file";
}
