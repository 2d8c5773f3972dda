package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.applicationarchive.ApplicationArchiveProfile;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;

public class ApplicationArchiveFileUtils {

    public ApplicationArchiveFileUtils(Workspace workspace, ApplicationArchiveProfile profile) {
        super();
        // Both arguments are checked before any field is set, so a constructed instance always has
        // a workspace and a profile.
        if ((null == workspace) || (null == profile)) {
            throw new IllegalArgumentException();
        }
        _workspace = workspace;
        _profile = profile;
    
        // Initialize private fields
        _appRootUrl = URLFileSystem.getParent(_workspace.getURL()); // < parent folder of the workspace file is the application root

    } // ctor

    
    /**
     * @return "projectlibs" folder in target deployment directory
     */
    public URL getDeployProjectLibsDirectoryUrl() {
        URL projectsDirUrl = URLFactory.newDirURL(this.getDeployOutputDirectoryUrl(), "projectlibs");
        return projectsDirUrl;
    }

    public URL getDeployMobileArchiveProjectJarUrl() {
        URL projectsDirUrl = URLFactory.newDirURL(this.getDeployMobileArchiveUrl(), "Projects");
        return projectsDirUrl;
    }


    /**
     * @return "classlibs" folder in target deployment directory
     */
    public URL getDeployClassJarDirectoryUrl() {
        URL classJarDirUrl = URLFactory.newDirURL(this.getDeployOutputDirectoryUrl(), "classlibs");
        return classJarDirUrl;
    }

    public URL getWorkspaceFolderUrl() {
        return _appRootUrl;
    }

    /**
     * @return "mobilearchive" folder in target deployment directory
     */
    public URL getDeployMobileArchiveUrl() {
        URL mobileArchiveDirUrl = URLFactory.newDirURL(this.getDeployOutputDirectoryUrl(), "mobilearchive");
        return mobileArchiveDirUrl;
    }

    /**
     * @return parent directory of the profile's JAR output URL
     */    
    public URL getDeployOutputDirectoryUrl() {
        return URLFileSystem.getParent(_profile.getJarURL());
    }

    public URL getProjectJarUrl(Project project) {
        // For example, a project whose root folder is MyProj gives projectlibs/MyProj.jar.
        String projectJarFileName = String.format("%s%s", this.getProjectFolderName(project), ".jar");
        URL projectJarUrl = URLFactory.newDirURL(this.getDeployProjectLibsDirectoryUrl(), projectJarFileName);
        return projectJarUrl;
    }

    /**
     * For example, a project at <root>/MyProj/ViewController gives
     * classlibs/MyProj/ViewController/mobileApplicationArchive.jar, with the jar name from
     * _getClassFileJarName.
     */
    public URL getClassJarUrl(Project project) {
        URL classJarRootDirUrl = this.getDeployClassJarDirectoryUrl();
        String projectRelativePathFromWorkspace = this.getProjectRelativeDir(project);
        URL classJarUrl = URLFactory.newDirURL(classJarRootDirUrl, projectRelativePathFromWorkspace);
        String classFileJarName = _getClassFileJarName(project);
        URL newJarUrl = URLFactory.newDirURL(classJarUrl, classFileJarName);
        return newJarUrl;
    }

    public URL getProjectFolderUrl(Project project) {
        URL projectUrl = project.getURL();
        return URLFileSystem.getParent(projectUrl);
    }

    public String getProjectFolderName(Project project) {
        return URLFileSystem.getName(this.getProjectRootFolderUrl(project));
    }

    public URL getProjectRootFolderUrl(Project project) {
        String projectRelativePathFromWorkspace = this.getProjectRelativeDir(project);
        // String.split always returns at least one element. For "MyProj/ViewController", element 0
        // is "MyProj".
        String[] relPathParts = projectRelativePathFromWorkspace.split("/"); // < first segment below the workspace root is the project's root folder

        URL projectRootFolderUrl = null;
        if (null != relPathParts && relPathParts.length > 0) {
            projectRootFolderUrl = URLFactory.newDirURL(this.getWorkspaceFolderUrl(), relPathParts[0]);
        }
        return projectRootFolderUrl;
    }
    
    public boolean doesProjectContainJavaFiles(Project project) {
        
        URL projectFolderUrl = this.getProjectRootFolderUrl(project);
        
        return _directoryHasJavaFiles(projectFolderUrl);
    }
    
    public URL getProfileOutputDirectoryUrl(ArchiveProfile archiveProfile) {
        return URLFileSystem.getParent(archiveProfile.getJarURL());
    }

    public URL getProjectOutputDirectoryUrl(Project project) {
        URL projectOutputDirectoryUrl = JavaProject.getInstance(project).getOutputDirectory();
        return projectOutputDirectoryUrl;
    }

    /**
     * @return "*.adf" directory in target deploy directory, or null if the deployment copy of the
     * application ADF directory could not be computed.
     */
    public URL getDeployAdfDirectoryUrl() throws FileNotFoundException {
        URL deployAdfDirectoryUrl = null;
        URL deployCopyOfAdfUrl = this.getDeploymentCopyOfApplicationAdfDirectoryUrl();
        if (null != deployCopyOfAdfUrl) {
            String adfFolderName = URLFileSystem.getName(deployCopyOfAdfUrl);
            
            // Remove the leading "." from .adf folder names
            if (adfFolderName.startsWith(".")) {
                adfFolderName = adfFolderName.substring(1);
            }
            
            deployAdfDirectoryUrl = URLFactory.newDirURL(this.getDeployMobileArchiveUrl(), adfFolderName);
        }
        return deployAdfDirectoryUrl;
    }
    
    public URL getDeploymentCopyOfApplicationAdfDirectoryUrl() throws FileNotFoundException {
        URL appAdfDirIUrl = McAppUtils.getApplicationAdfFolderUrl(_workspace);
        // The assert runs only when assertions are enabled. Otherwise a null URL reaches
        // getPlatformPathName.
        assert (null != appAdfDirIUrl);
        String adfSourceDirectoryPath = URLFileSystem.getPlatformPathName(appAdfDirIUrl);
        // Now go to the deploy directory and get the same folder
        String adfFolderName = URLFileSystem.getSuffix(URLFactory.newURL(adfSourceDirectoryPath)); // < suffix keeps the leading '.'
        URL deployCopyOfAppAdfDirectoryUrl = URLFactory.newDirURL(this.getDeployMobileArchiveUrl(), adfFolderName);
        return deployCopyOfAppAdfDirectoryUrl;
    }
    
    public URL getApplicationArchiveJarUrl() {
        return _profile.getJarURL();
    }
    
    public URL getDeployApplicationLevelExternalLibsDirectoryUrl() {
        return URLFactory.newDirURL(this.getDeployMobileArchiveUrl(), "ExternalLibs");
    }
    

    /**
     * Computes workspace-relative directory for the input file or directory URL.
     * Calculation starts from the application root folder, e.g. input
     * <MobileApplication>/<Project>/src/a/b/c results in <Project>/src/a/b/c result
     * @return path of the URL relative to the application root folder
     */
    public String getWorkspaceRelativeDir(URL url) {
        URL workspaceFolderUrl = this.getWorkspaceFolderUrl();
        // The relative spec is taken from the application root, not from the workspace file.
        String relSpec = URLFileSystem.toRelativeSpec(url, workspaceFolderUrl, true); // skip path separator char if necessary
        return relSpec;
    }
    
    /**
     * Computes the directory of the project file relative to the application root folder.
     * @return path of the project folder relative to the application root folder
     */
    public String getProjectRelativeDir(Project project) {
        URL projectFolderUrl = this.getProjectFolderUrl(project);
        URL workspaceFolderUrl = this.getWorkspaceFolderUrl();
        String relSpec = URLFileSystem.toRelativeSpec(projectFolderUrl, workspaceFolderUrl, true);
        return relSpec;
    }
    
    /**
     * Drops the first segment, which is the project root folder, and appends "classlib". For
     * example, "MyProj/ViewController" gives "ViewController/classlib", and a single segment gives
     * just "classlib". String.split drops trailing empty strings, so a trailing '/' adds no empty
     * folder.
     */
    public String getClassLibTargetWithinProjectJar(Project project) {
        final String SLASH = "/";
        final String CLASS_LIB_NAME = "classlib";
        String projectRelPathFromWsp = this.getProjectRelativeDir(project);
        String[] folderNames = projectRelPathFromWsp.split(SLASH);
        StringBuilder sb = new StringBuilder();
        for (int i =1 ; i < folderNames.length; i++) {
            String currFolderName = folderNames[i];
            sb.append(currFolderName);
            sb.append(SLASH);
        }
        sb.append(CLASS_LIB_NAME); 
        String targetWithinJar = sb.toString();
        return targetWithinJar;
    }
    
    /**
     * @return true if @param jlib references a file within the Oracle Home path of the executing IDE instance
     */
    public boolean doesLibraryReferenceSystemArtifacts(JLibrary jlib) {
        boolean containsSystemArtifact = false;
        URLPath urlPath = jlib.getClassPath();
        // A library without a class path references nothing and reports false.
        if (null == urlPath) {
            return containsSystemArtifact;
        }
        URL[] currUrlPathEntriesArray = urlPath.getEntries();
        
        // jar: URLs are unwrapped to the jar file URL so the base-folder test compares plain file
        // locations. The loop stops at the first entry under the Oracle Home folder.
        for (URL currUrl : currUrlPathEntriesArray) {
            URL currFileUrl = currUrl;
            if (JarUtil.isJarURL(currUrl)) {
                currFileUrl = JarUtil.getJarFileURL(currUrl);
            }
            if (URLFileSystem.isBaseURLFor(_oracleHomeDir, currFileUrl)) {
                containsSystemArtifact = true;
                break;
            }
        }
        return containsSystemArtifact;
    }

    public URL getJbdDeployDestinationRootUrl() {
        URL deployOutputUrl = getDeployOutputDirectoryUrl();
        return URLFactory.newDirURL(deployOutputUrl, "JBDs");
    }
    
    /**
     * Unique name for each project JBD destination to avoid collisions in the flat deployment location
     * @return JBD destination folder for the project
     */
    public URL getProjectJbdDeployDestinationUrl(Project proj) {
        // Keyed by the project root folder name, not by the project file name.
        return URLFactory.newDirURL(getJbdDeployDestinationRootUrl(), getProjectFolderName(proj));
    }

    /**
     * Unique name for each JBD FAR destination (jbd->xml->far) destination to avoid collisions in the flat deployment location
     * @return JBD FAR destination folder for the project inside the mobile archive
     */
    public URL getJbdApplicationArchiveDestinationUrl(Project proj) {
        // For example, a project root folder MyProj gives mobilearchive/deploy/JBDs/FARs/MyProj.
        URL deployMobileArchiveUrl = URLFactory.newDirURL(this.getDeployMobileArchiveUrl(), "deploy");
        URL jbdMaaLocation = URLFactory.newDirURL(deployMobileArchiveUrl, "JBDs/FARs");
        return URLFactory.newDirURL(jbdMaaLocation, getProjectFolderName(proj));
    }

    
    /**
     * Removes only the generated folders, the archive jar and the JBD XML files. Other content of
     * the output folder is left in place.
     */
    public void cleanDeployDirectory() throws IOException {
        FileUtils.deleteDirectory(this.getDeployMobileArchiveUrl());
        FileUtils.deleteDirectory(this.getDeployClassJarDirectoryUrl());
        FileUtils.deleteDirectory(this.getDeployProjectLibsDirectoryUrl());
        FileUtils.deleteFile(this.getApplicationArchiveJarUrl());
        // Runs after the folders above are removed, against the JBDs folder below the output
        // folder.
        DeployFileUtils.maybeDeleteJbdXmlFiles(getJbdDeployDestinationRootUrl());
    }

    public URL getExternalPluginDeployDirUrl() {
        return URLFactory.newDirURL(getDeployMobileArchiveUrl(), "CordovaPlugins");
    }


    /**
     * Computes the deploy directory for a plugin. Plugins outside the application go
     * under the external plugins folder, plugins inside a project go under the projects
     * folder, and others go under the mobile archive, keeping their relative folder structure.
     * @param  pluginAbsoluteUrl
     * @return target directory for the plugin in the deploy area
     */
    public URL getPluginDeployTargetDirUrl(URL pluginAbsoluteUrl) {
        URL deployRootDirForPlugin = null;
        String relSpec = null; // relative spec from deploy root downwards

        if (isUrlExternalToWorkspace(pluginAbsoluteUrl)) {
            
            deployRootDirForPlugin = getExternalPluginDeployDirUrl();
            URL parentDirUrl = URLFileSystem.getParent(pluginAbsoluteUrl);
            // For an external plugin only its own folder name is kept. For example, /x/y/myPlugin
            // becomes CordovaPlugins/myPlugin.
            relSpec = URLFileSystem.toRelativeSpec(pluginAbsoluteUrl, parentDirUrl);
            
        } else if (isUrlInProjectDir(pluginAbsoluteUrl)) {
            
            deployRootDirForPlugin = getDeployMobileArchiveProjectJarUrl();
            // Non-empty here, because isUrlInProjectDir applies the same per-project test.
            relSpec = getProjectRelativeSpec(pluginAbsoluteUrl);
            
        } else if (isUrlInApplicationSourceDir(pluginAbsoluteUrl)) {
            
            deployRootDirForPlugin = getDeployMobileArchiveUrl();
            relSpec = URLFileSystem.toRelativeSpec(pluginAbsoluteUrl, McAppUtils.getSourceDir(_workspace));
            
        } else {
            
            // Default... put under Mobile Archive
            deployRootDirForPlugin = getDeployMobileArchiveUrl();
            relSpec = URLFileSystem.toRelativeSpec(pluginAbsoluteUrl, _appRootUrl);
        }
        assert ModelUtil.hasLength(relSpec) && (null != deployRootDirForPlugin);
        
        // Trailing '/' is removed so newDirURL receives a plain relative path.
        if (relSpec.endsWith("/")) {
            relSpec = relSpec.substring(0, relSpec.length() - 1);
        }
        URL pluginDeployDirUrl = URLFactory.newDirURL(deployRootDirForPlugin, relSpec);
        return pluginDeployDirUrl;
    }


    public boolean isUrlExternalToWorkspace(URL testUrl) {
        return !URLFileSystem.isBaseURLFor(_appRootUrl, testUrl);
    }
    
    public boolean isUrlInApplicationSourceDir(URL testUrl) {
        // A non-empty relative spec is taken to mean the URL lies under the source folder, the
        // same test isUrlInProjectDir and getProjectRelativeSpec use.
        URL appSrcUrl = McAppUtils.getSourceDir(_workspace);
        String folderRelSpec = URLFileSystem.toRelativeSpec(testUrl, appSrcUrl, true);
        return (ModelUtil.hasLength(folderRelSpec));
    }
    /**
     * If URL is in the Workspace and UNDER one of its project folders, then it returns
     * spec as <Project>/<full/path/to/resource>.
     * @param projectUrl
     * @return Possibly empty project relative spec if no projects match the incoming URL
     */
    public String getProjectRelativeSpec(URL projectUrl) {
        
        for (Project currProject : _workspace.projects()) {
            URL currProjectDirUrl = URLFileSystem.getParent(currProject.getURL());
            String folderRelSpec = URLFileSystem.toRelativeSpec(projectUrl, currProjectDirUrl, true);
            if (ModelUtil.hasLength(folderRelSpec)) {
                String projectName = URLFileSystem.getName(currProjectDirUrl);
                return String.format("%s%s%s", projectName, "/", folderRelSpec);
            }
        }
        return "";
     }
    
    /**
     * @param testUrl
     * @return true if the URL lies under the folder of one of the workspace's projects
     */
    public boolean isUrlInProjectDir(URL testUrl) {
        for (Project currProject : _workspace.projects()) {
            URL currProjectDirUrl = URLFileSystem.getParent(currProject.getURL());
            String folderRelSpec = URLFileSystem.toRelativeSpec(testUrl, currProjectDirUrl, true);
            if (ModelUtil.hasLength(folderRelSpec)) {
                return true;
            }
        }
        return false;
    }


    /**
     * @return URL of the maf-plugins.xml file inside the META-INF folder of the deployment
     * copy of the application ADF directory
     * @throws FileNotFoundException
     */
    public URL getDeployMafPluginsUrl() throws FileNotFoundException {
        URL appAdfDirUrl = McAppUtils.getApplicationAdfFolderUrl(_workspace); 
        URL appMetaInfDirUrl = McAppUtils.getApplicationAdfMetaInfUrl(_workspace);
        URL deployDotAdfDir = this.getDeploymentCopyOfApplicationAdfDirectoryUrl();
        String relspec = URLFileSystem.toRelativeSpec(appMetaInfDirUrl, appAdfDirUrl);
        URL deployAdfMetaInfDirUrl = URLFactory.newDirURL(deployDotAdfDir, relspec);
        URL deployMafPluginsXmlUrl = FileUtils.newFileUrl(deployAdfMetaInfDirUrl, "maf-plugins.xml");
        return deployMafPluginsXmlUrl;
    }
    
    /**
     * @param deployedPluginDirUrl
     * @return Attempts to compute path to plugin directory in application source tree.
     * @throws DeployException if the plugin cannot be found in any of the searched locations
     */
    public URL getPluginSourceDirFromDeployDir(URL deployedPluginDirUrl) throws DeployException {
        URL deployMobileArchiveUrl = this.getDeployMobileArchiveUrl();
        URL appPluginUrl = null;
        String pluginRelSpec = URLFileSystem.toRelativeSpec(deployedPluginDirUrl, deployMobileArchiveUrl, true);
        assert ModelUtil.hasLength(pluginRelSpec);
        URL appSrcUrl = McAppUtils.getSourceDir(_workspace);
        // Attempt 1: under the application source directory
        appPluginUrl = URLFactory.newDirURL(appSrcUrl, pluginRelSpec);
        if (URLFileSystem.exists(appPluginUrl)) {
            return appPluginUrl;
        }

        // Attempt 2: under the application root
        URL appRootUrl = getWorkspaceFolderUrl();
        appPluginUrl = URLFactory.newDirURL(appRootUrl, pluginRelSpec);
        if (URLFileSystem.exists(appPluginUrl)) {
            return appPluginUrl;
        }
        
        // Attempt 3: It could be a project
        String projectRelSpec = URLFileSystem.toRelativeSpec(deployedPluginDirUrl, getDeployMobileArchiveProjectJarUrl(), true);
        if (ModelUtil.hasLength(projectRelSpec)) {
            appPluginUrl = URLFactory.newDirURL(appRootUrl, projectRelSpec);
            if (URLFileSystem.exists(appPluginUrl)) {
                return appPluginUrl;
            }
        }

        // Reached only when none of the three candidates exists.
        String errMsg = MobileResourceUtils.getMsg("ADF-MBL-03303", deployedPluginDirUrl.getPath());
        throw new DeployException(errMsg);
    }

    // Recursively search the passed in directory for .java files
    private boolean _directoryHasJavaFiles(URL directory) {
        URL[] children = URLFileSystem.list(directory);
        boolean hasJavaFiles = false;
        
        for (int i = 0; i < children.length; i++) {
            if (URLFileSystem.isDirectory(children[i])) {
                // A subtree result replaces the flag. The break below makes sure a true result is
                // never overwritten.
                hasJavaFiles = _directoryHasJavaFiles(children[i]);
            } else {
                if (URLFileSystem.getSuffix(children[i]).equals(".java")) {
                    hasJavaFiles = true;
                }
            }
            
            if (hasJavaFiles) {
                break;
            }
        }
        
        return hasJavaFiles;
    }

    /**
     * @param project Project to deploy
     * @return Next available archive name for project
     */
    private String _getClassFileJarName(Project project) {
        
        String defaultClassFileJarName = "mobileApplicationArchive";
        
        JProjectLibraries jpl = JProjectLibraries.getInstance(project);
        JLibrary referencedLibrariesArray[] = jpl.getLibraries();
        String classJarFileNamePrefixLC = "mobileApplicationArchive".toLowerCase();
        int maxJarNumber = 0;
        // Compute max jar ordinal
        
        if (null != referencedLibrariesArray) {
         
         for (int i = 0; i < referencedLibrariesArray.length; i++) {

             JLibrary currLib = referencedLibrariesArray[i];
             String currLibJarName = currLib.getName().toLowerCase();
             String currLibName = currLibJarName.replaceAll(".jar", ""); // strip the jar extension

             if (currLibName.startsWith(classJarFileNamePrefixLC)) {
                 String currJarFileNum = currLibName.substring(classJarFileNamePrefixLC.length());
                 if (ModelUtil.hasLength(currJarFileNum)) {
                     
                     // Library mobileApplicationArchiveN.jar
                     try {
                         // A suffix that is not a base-10 int, including one too large for int,
                         // throws NumberFormatException and is skipped.
                         int currJarNumber = Integer.valueOf(currJarFileNum, 10);
                         if (currJarNumber > maxJarNumber) {
                             maxJarNumber = currJarNumber;
                         }
                         
                     } catch (NumberFormatException nfe) {
                        // Not one of ours
                     }
                 } else if (maxJarNumber == 0) {
                         
                     // Create new JAR if not already there 
                     maxJarNumber++;
                 }
             }
         }
        }
        String classFileJarName = null;
        // Any existing match means the next number is one above the highest found.
        if (0 < maxJarNumber) {
            maxJarNumber++;
            String STRING_FORMAT = "%s%d%s";
            classFileJarName = String.format(STRING_FORMAT, defaultClassFileJarName, maxJarNumber, ".jar");
        } else {
            classFileJarName = String.format("%s%s", defaultClassFileJarName, ".jar");
        }
        return classFileJarName;
    }

//----------------------------------------------------------------------------------------------------
// Instance Data
//----------------------------------------------------------------------------------------------------

    private ApplicationArchiveProfile _profile;
    private Workspace _workspace;

    // Convenience instance data computed from above state
    private final URL _appRootUrl; // < outermost application folder, parent of the workspace file
    
    /**
     * Initialised before the constructor body runs. doesLibraryReferenceSystemArtifacts uses it as
     * the base folder.
     */
    private final URL _oracleHomeDir = URLFactory.newDirURL(ADFMobileConstants.ORACLE_HOME_PATH);
} // ApplicationArchiveFileUtils
