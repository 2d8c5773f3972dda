package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.applicationarchive.ApplicationArchiveProfile;
import oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.jbds.ApplicationArchiveJbdXmlFileCreator;
import oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.plugins.ApplicationArchivePluginDeployHelper;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.ApplicationLibraries;

/**
 * Jar deployer that runs after the default archive (jar) has been created by the base deployment process.
 *  <p>
 *  After the default package has been created, the new jar will be unzipped to a new location
 *  and various adjustments are done to the directory structure before the application
 *  archive is zipped up again.
 *  </p>
 */
public class ApplicationArchiveJarDeployer extends ArchiveDeployer
{

    /**
     * Captures the workspace and logger once from the shell, so later steps read them from fields
     * instead of the context. The application root is the parent folder of the workspace file.
     */
    public ApplicationArchiveJarDeployer(int deploySequenceId,
                                         DeployShell deployShell)
    {
        super(deploySequenceId, deployShell);
        _workspace = deployShell.getContext().getWorkspace();
		_appRootUrl = URLFileSystem.getParent(_workspace.getURL());
        _logger = deployShell.getLogger();
    }

    /**
     * The overloaded public implementation that, after the default jar archive has been created
     * will create the deployment directory and begin the jar deployment operations.  
     * @param deploySequenceId base parameter defined by DeployMonitor
     * @param deployShell base parameter defined by DeployMonitor
     * @throws DeployException
     * @see ArchiveDeployer#deployImpl(int, DeployShell)
     */
    @Override
    public void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException
    {
        ApplicationArchiveProfile appProfile = ApplicationArchiveProfile.newApplicationArchiveProfile(deployShell);
        ApplicationArchiveFileUtils fileUtils = new ApplicationArchiveFileUtils(_workspace, appProfile);
        // This must run before super.deployImpl builds the base jar. Otherwise that jar would also
        // pack output from the mobile archive and class jar deploy directories.
        _removeDuplicateEntries(fileUtils);
        super.deployImpl(deploySequenceId, deployShell);
        try
        {
            URL destUrl = fileUtils.getDeployMobileArchiveUrl();
            // The base jar is only an intermediate. It is expanded into the mobile archive deploy
            // directory and then deleted, so only the rebuilt archive is left.
            FileUtils.unZipFile(appProfile.getJarURL(), destUrl);
            URLFileSystem.delete(appProfile.getJarURL());
            // Every adjustment edits the expanded directory. Zipping it must stay the last step so
            // the archive holds all of them.
            _removeDuplicatesAndExtractProjectJars(appProfile, fileUtils);
            _maybeCopyPluginsAndUpdateMafPluginsXml(fileUtils);
            _maybeRenameAdfFolder(fileUtils);
            _copyExternalArtifacts(fileUtils);
            _maybeCreateJbdFiles(fileUtils);
            _createApplicationArchive(fileUtils);
        }
        catch (Exception e)
        {
            // Any failure in the steps above, including IOException and MobileException, is
            // reported as one DeployException that keeps the cause.
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-03300");
            throw new DeployException(errMsg, e); 
        }
    }
    
    // Copy all artifacts external to the workspace to the application level external libs deploy directory
    private void _copyExternalArtifacts(final ApplicationArchiveFileUtils fileUtils) throws IOException
    {
             
        final ApplicationLibraries applicationLibraries = ApplicationLibraries.getInstance(_workspace);
         
        final URL deployAppLevelExternalLibsUrl = fileUtils.getDeployApplicationLevelExternalLibsDirectoryUrl();
        
        List<JLibrary> libraryList = applicationLibraries.getLibraryReferences();

        //  We need access to all the urls the libraries reference.
        for (JLibrary currLib : libraryList)
        {
            // Libraries that reference system artifacts are never copied.
            if (fileUtils.doesLibraryReferenceSystemArtifacts(currLib))
            {
                continue;
            }
            // Go over all the library class path entries and copy the .jar file or the directory
            // to the external libs destination.
            URLPath currUrlPath = currLib.getClassPath();
            URL[]  currUrlPathEntriesArray = currUrlPath.getEntries();
            for (URL currUrl : currUrlPathEntriesArray)
            {
                URL currFileUrl = currUrl;
                if (JarUtil.isJarURL(currUrl))
                {   // If .jar file then the source is the .jar file - else it's a dir
                    // A jar: URL points inside the jar. The existence check and copy need the jar
                    // file itself.
                    currFileUrl = JarUtil.getJarFileURL(currUrl);
                }
                // Only process source files/folders that exist
                if (URLFileSystem.exists(currFileUrl))
                {
                    // Files inside the workspace are skipped here. Only files outside it go to the
                    // external libs directory.
                    if (fileUtils.isUrlExternalToWorkspace(currFileUrl))
                    {   // Copy only the urls that reference files that are external to the workspace
                        if (URLFileSystem.isDirectoryPath(currFileUrl))
                        {
                            FileUtils.copyDirectoryInclusive(currFileUrl, deployAppLevelExternalLibsUrl);
                        }
                        else
                        {
                            // When copying .jar file do not change the actual destination path to the destination file
                            FileUtils.copyFile(currFileUrl, deployAppLevelExternalLibsUrl, null);
                        }
                    }
                }
            }
        }
    }
    
    /* Create the Application Archive zip file from the mobile archive deploy directory
     * to the application archive jar location.
     */
    private void _createApplicationArchive(ApplicationArchiveFileUtils fileUtils) throws IOException
    {
        String infoMsg = MobileResourceUtils.getMsg("ADF-MBL-23100");
        _logger.info(infoMsg);
        URL mobileArchiveDirectoryUrl = fileUtils.getDeployMobileArchiveUrl();
        URL appArchiveDestUrl = fileUtils.getApplicationArchiveJarUrl();
        FileUtils.zipDirectory(mobileArchiveDirectoryUrl, appArchiveDestUrl, true);
    }
    
    // Remove archive entries that are under the deploy class jar directory
    // or that reference any file under the mobile archive deploy directory
    private void _removeDuplicateEntries(final ApplicationArchiveFileUtils fileUtils)
    {
        URL mobileArchiveDirectoryUrl = fileUtils.getDeployMobileArchiveUrl();
        URL classJarDirectoryUrl = fileUtils.getDeployClassJarDirectoryUrl();
        // Names are collected first and removed in a second loop, so the model is not changed
        // while its iterator is in use.
        Iterator<ArchiveEntry> archiveIter = _depMod.getArchiveEntries();
        List<String> entryNamesToDelete = new ArrayList<String>();
        while (archiveIter.hasNext())
        {   // First collect all ArchiveEntries that needs to be removed
            ArchiveEntry currArchiveEntry = archiveIter.next();
            URL currEntryUrl = currArchiveEntry.getURL();
            // An entry is dropped when its URL lies under either deploy directory.
            if (URLFileSystem.isBaseURLFor(mobileArchiveDirectoryUrl, currEntryUrl)
                ||
                URLFileSystem.isBaseURLFor(classJarDirectoryUrl, currEntryUrl))
            {
                entryNamesToDelete.add(currArchiveEntry.getName());
            }
        }
        for (String currEntryName: entryNamesToDelete)
        {   // Next delete each of the ArchiveEntry from the ArchiveModel
            _depMod.removeEntry(currEntryName);
        }
    }


    /*
     * Rename the deployment copy of the application's adf directory to the deploy adf directory
     * when both exist and they differ.
     */
    private void _maybeRenameAdfFolder(ApplicationArchiveFileUtils fileUtils) throws FileNotFoundException, IOException
    {
        URL deployCopyOfAppsAdfDirUrl = fileUtils.getDeploymentCopyOfApplicationAdfDirectoryUrl();
        if (null != deployCopyOfAppsAdfDirUrl)
        {
            URL deployAdfDirectoryUrl = fileUtils.getDeployAdfDirectoryUrl();
            if (null != deployAdfDirectoryUrl)
            {
                // Renaming a directory onto itself is skipped. If either URL is null, nothing is
                // renamed.
                if (!URLFileSystem.equals(deployCopyOfAppsAdfDirUrl, deployAdfDirectoryUrl))
                {   // We want to rename the deployCopyOfAppsAdf dir to the deployAdf dir - if they are different
                    URLFileSystem.renameEx(deployCopyOfAppsAdfDirUrl, deployAdfDirectoryUrl);
                }
            }
        }
    }


/**
  * Extracts the jar file of each project dependency of the application profile to a folder
  * under the mobile archive project jar directory.
  * <p>
  * Files in the extracted jar's META-INF directory that also exist under the project's
  * adfmsrc/META-INF directory are removed from the extracted copy.
  * </p>
  *
  * @param appProfile
  * @param fileUtils
  * @throws IOException
  * @throws FileNotFoundException
  */
    private void _removeDuplicatesAndExtractProjectJars(ApplicationArchiveProfile appProfile, ApplicationArchiveFileUtils fileUtils)
        throws IOException, FileNotFoundException
    {
        // Relative to each project's folder under the deploy project libs directory.
        final String PROJECT_ADFMSRC_META_INF_FOLDER_REL_SPEC = "adfmsrc/META-INF";
        URL projectsLibRootDir = fileUtils.getDeployProjectLibsDirectoryUrl();
        URL projectsMobileArchiveRootDir = fileUtils.getDeployMobileArchiveProjectJarUrl();
        // Created up front, so each project jar can be expanded into a subfolder even when no
        // project qualifies.
        FileUtils.createDirectory(projectsMobileArchiveRootDir);
        Iterator<Dependable> iter = appProfile.getDependencies();
        while (iter.hasNext())
        {
            Dependable currDependable = iter.next();
            Element source = currDependable.getSource();
            // Only archive profiles owned by a Project are handled. Other dependencies are passed
            // over.
            if (source instanceof ArchiveProfile)
            {
                ArchiveProfile currProfile = (ArchiveProfile)source;
                DataContainer currDataContainer = currProfile.getDataContainer();
                if (currDataContainer instanceof Project)
                {
                    Project currProject = (Project)currDataContainer;
                    URL currJarUrl = currProfile.getJarURL();
                    // Each jar gets its own folder named from the jar URL, so jars of different
                    // projects do not overwrite each other.
                    String currExtractedJarFolderName = URLFileSystem.getName(currJarUrl);
                    URL extractedJarFolderUrl = URLFactory.newDirURL(projectsMobileArchiveRootDir, currExtractedJarFolderName);
                    if (!URLFileSystem.exists(currJarUrl))
                    {   // Don't try and process a project .jar file that does not exist.
                        continue;
                        
                    }
                    // Extract the project .jar file to its folder under the mobile archive project jar directory
                    FileUtils.unZipFile(currJarUrl, extractedJarFolderUrl);
                    URL rootMetaInfUrl = URLFactory.newDirURL(extractedJarFolderUrl, "META-INF");
                    String currProjectRelativePath = fileUtils.getProjectRelativeDir(currProject);
                    URL adfmsrcDirUrl = URLFactory.newDirURL(projectsLibRootDir, currProjectRelativePath);
                    URL adfmsrcMetaInfUrl = URLFactory.newDirURL(adfmsrcDirUrl, PROJECT_ADFMSRC_META_INF_FOLDER_REL_SPEC);
                    // Every file found under the project's adfmsrc/META-INF is removed from the
                    // expanded jar's META-INF at the same relative path.
                    _removeDuplicateFiles(adfmsrcMetaInfUrl, rootMetaInfUrl);
                }
            }
        }
    }
    

    // Recursively delete from dirUrlToDeleteFrom every file that also exists under dirUrlSrc
    private void _removeDuplicateFiles(URL dirUrlSrc, URL dirUrlToDeleteFrom) throws IOException
    {
        final URL[] children = URLFileSystem.list(dirUrlSrc);
        // A null listing means the source is absent or not a listable directory. Nothing is
        // deleted, and this also ends the recursion.
        if (null == children)
        {
            return;
        }
        for (int i = 0; i < children.length; i++)
        {
            if (URLFileSystem.isDirectory(children[i]))
            {
                String dirName = URLFileSystem.getFileName(children[i]);
                // The source and target are walked in step, so a file is matched only at the same
                // relative path.
                _removeDuplicateFiles(children[i], URLFactory.newDirURL(dirUrlToDeleteFrom,dirName));
            }
            else
            {
                String suffix = URLFileSystem.getSuffix(children[i]);
                // The target file name is rebuilt as the name plus the suffix of the source file.
                URL destWithSuffix = URLFactory.newURL(dirUrlToDeleteFrom, URLFileSystem.getName(children[i]) + suffix);
                FileUtils.deleteFile(destWithSuffix);
            }
        }
    }
    

    /**
     * Create JBD files for the data controls in all projects and log a message
     * if any were created.
     * 
     * @param fileUtils
     * @throws DeployException
     * @throws IOException
     */
    private void _maybeCreateJbdFiles(ApplicationArchiveFileUtils fileUtils) throws DeployException, IOException
    {

        // True when at least one project produced JBD files. The message is then logged once, not
        // once per project.
        final boolean createdJbdXmlFiles = _createJbdsForDataControlsInAllProjects(fileUtils);
        // Only log the message once if created one or more JBDs
        if (createdJbdXmlFiles)
        {
            _logAddingJbdsToArchiveMessage();
        }
    }

    private void _logAddingJbdsToArchiveMessage()
    {
        final String KEY = "ADF-MBL-22023";
        _logger.info(MobileResourceUtils.getMsg(KEY));
    }
    

    /**
     * Iterate over all projects in a workspace 
     * @param fileUtils
     * @return true if JBD files were created for any project
     * @throws DeployException
     * @throws IOException
     */
    private boolean _createJbdsForDataControlsInAllProjects(ApplicationArchiveFileUtils fileUtils) throws DeployException, IOException
    {
        boolean createdJbds = false;

        // There is no early exit, so every project gets its JBD files even after one has already
        // produced some.
        for (Project currProj : _workspace.projects())
        {
            if (_createJbdsForDataControlsInProject(currProj, fileUtils))
            {
                createdJbds = true;
            }
        }
        return createdJbds;
    }

    /**
     * Creating the JBD files for a project and if created the JBD files copy
     * them to the project's JBD destination in the application archive.
     * 
     * @param project
     * @param fileUtils
     * @return true if JBD files were created
     * @throws DeployException
     * @throws IOException
     */
    private boolean _createJbdsForDataControlsInProject(Project project, ApplicationArchiveFileUtils fileUtils) throws DeployException,
                                                                                                                                                      IOException
    {
        // Set up where to create the JBD file
        URL jbdCreationDestinationUrl = fileUtils.getProjectJbdDeployDestinationUrl(project);
        // Create the JBD files if that is required
        ApplicationArchiveJbdXmlFileCreator jbdCreator = ApplicationArchiveJbdXmlFileCreator.getInstance(_workspace, project, jbdCreationDestinationUrl, _logger);
        boolean createdJbds = jbdCreator.maybeCreateJbdFiles();
        
        // When creating JBD files copy them to the application archive destination
        if (createdJbds)
        {
            // Copying only happens for projects where JBD files were created.
            _copyJbdsToMobileArchiveDir(project, jbdCreator, fileUtils);
        }
        return createdJbds;
    }

    /**
     * Copy JBD files from their creation location to the deployed directory
     * 
     * @param project
     * @param jdbCreator
     * @param fileUtils
     * @throws DeployException
     * @throws IOException
     */
    private void _copyJbdsToMobileArchiveDir(Project project, ApplicationArchiveJbdXmlFileCreator jdbCreator, ApplicationArchiveFileUtils fileUtils)
        throws DeployException, IOException
    {
        URL jbdSrcDirUrl = jdbCreator.getWebServiceBeanDefinitionXmlBaseUrl();
        URL jbdDstDirUrl = fileUtils.getJbdApplicationArchiveDestinationUrl(project);
        // The contents of the creation directory are copied, not the directory itself.
        FileUtils.copyDirectoryContent(jbdSrcDirUrl, jbdDstDirUrl);
    }

    /**
     * Deploy the plugins of the workspace using {@link ApplicationArchivePluginDeployHelper}.
     * 
     * @param fileUtils
     * @throws FileNotFoundException
     * @throws MobileException
     * @throws DeployException
     * @throws IOException
     */
    private void _maybeCopyPluginsAndUpdateMafPluginsXml(ApplicationArchiveFileUtils fileUtils) 
        throws FileNotFoundException, MobileException, DeployException, IOException
    {
        ApplicationArchivePluginDeployHelper pluginDeployHelper = ApplicationArchivePluginDeployHelper.getInstance(_workspace, fileUtils, _logger);
        // The helper decides whether there is anything to deploy.
        pluginDeployHelper.deployPlugins();
    }

    
    private final Workspace _workspace;
    private final URL _appRootUrl;
    private final Logger _logger;
}
