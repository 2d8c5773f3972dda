/*
 * Builds a JSON build-configuration document for a Windows deployment and writes it to a file.
 * Callers fill the document through the public add methods: platform info and build options, the
 * JDK definition, and the FAR projects. They then call writeBuildConfigJsonFile, and nothing
 * reaches disk before that call. Every add method writes into the single shared _buildConfigJson
 * object. addFars walks the application's projects in build order. For each one it emits compiler
 * settings and a classpath list covering the JDK, source roots, dependency projects, libraries and
 * containers. Each library and container entry carries an include-in-deployment flag, which comes
 * from the library file groups of the governing archive profile.
 */
package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfdt.model.ide.settings.ADFMSettings;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.JarFilenameFilter;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.common.util.json.MafJsonObject;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.util.ArchiveProfileUtil;
import oracle.adfmf.framework.dt.deploy.common.util.McProfileUtil;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.AddinLibrary;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryAdapter;
import oracle.jdeveloper.library.JLibraryNode;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.compiler.CompilerOptionManager;
import oracle.jdevimpl.config.JProjectPaths;

import org.codehaus.jettison.json.JSONException;

/**
 * This class is responsible for creating the build config json file
 * for a deployment.
 */
public class BuildConfigJsonBuilder {
    /**
     * Fallback output folder name, used by _getOutputDir when the project's additional classpath
     * yields no name.
     */
    private static final String _CLASSES = "classes";
    /**
     * Written as both the kind and the archive destination directory of each entry produced by
     * _getDeployedByDefaultLibsJson.
     */
    private static final String _LIB = "lib";
    /**
     * Compiler key passed to CompilerOptionManager so that only javac-specific options are
     * returned for ADDITIONAL_JAVAC_OPTIONS.
     */
    private static final String _JAVAC = "javac";
    /**
     * File name resolved against the JDK bin directory URL to form the JAVA_EXECUTABLE value in
     * addJdkDefinition.
     */
    private static final String _JAVA_EXE = "java.exe";

    /**
    * Constructor for Build Config class
    * @param workspace the workspace root
    * @param destinationUrl the full file url for the build config json
    * @param platformPrefs the platform prefs which hold the platform tools locations
    * @param deployTarget describes if the build is for creating a appx or for execution
    *
    */
    public BuildConfigJsonBuilder(Workspace workspace, URL destinationUrl, PlatformSDKsPrefs platformPrefs,
                                  BuildActionType deployTarget) {
        // The constructor only stores its inputs. The JSON stays empty until the add methods are
        // called, and the destination is used only by writeBuildConfigJsonFile.
        _destinationUrl = destinationUrl;
        _platformSdkPrefs = platformPrefs;
        _buildAction = deployTarget;
        _workspace = workspace;
    }


    /**
     * Add the build information to the build configuration file,
     * including sdk location, build options, etc.
     * @param windowsProfile The primary deployment profile for the build.
     */
    public void addInfoAndBuildOptions(WindowsProfile windowsProfile) {
        // The SDK directory is stored exactly as the preferences return it, while the two URLs
        // below are converted to platform path names before being written.
        String sdkPath = _platformSdkPrefs.getWindowsSdkDir();
        URL runtimeRootUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL cordovaRoot = DeployFileUtils.getExtensionToolsDirUrl();

        _buildConfigJson.setStringKeyValueJsonObject(BuildConfigJsonKey.SDK_DIR, sdkPath);
        _buildConfigJson.setStringKeyValueJsonObject(BuildConfigJsonKey.MAF_RUNTIME_ROOT_DIR,
                                                     URLFileSystem.getPlatformPathName(runtimeRootUrl));
        _buildConfigJson.setStringKeyValueJsonObject(BuildConfigJsonKey.CORDOVA_TOOLS_INSTALL_ROOT,
                                                     URLFileSystem.getPlatformPathName(cordovaRoot));
        // The platform value is fixed, because this builder only handles Windows profiles.
        _buildConfigJson.setStringKeyValueJsonObject(BuildConfigJsonKey.MOBILE_PLATFORM, "windows");
        // Build options form a nested object built from the given profile's Windows options. This
        // includes the deploy target, the output root, the debug or release mode, and optional
        // signing.
        _buildConfigJson.setObjectKeyValueJsonObject(BuildConfigJsonKey.BUILD_OPTIONS,
                                                     _createBuildOptions(windowsProfile));

    }

    /**
     * Add the JDK definition, with its executable and library jars, to the build configuration file.
     */
    public void addJdkDefinition(Logger logger) {
        // The JDK definition always describes the compact 2 profile. Its profile name below is the
        // same string that _addClasspathsJson writes as the path of every project's JDK classpath
        // entry.
        final JDK jdkProfile = ProjectUtils.getJdk18Compact2Profile();

        final URL jdkDirUrl = jdkProfile.getSDKBinDir();
        // The executable path is the profile's SDK bin directory with java.exe appended, then
        // converted to a platform path name below.
        final URL jdkExeUrl = URLFactory.newURL(jdkDirUrl, _JAVA_EXE);

        final URL jdkHomeUrl = ProjectUtils.getJdk18Compact2ProfileHome();

        final MafJsonObject compactJdkDefsonObj = new MafJsonObject();
        compactJdkDefsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.PROFILE_NAME, "MAF JDK 1.8 Compact 2 Profile");
        compactJdkDefsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.JAVA_EXECUTABLE,
                                                     URLFileSystem.getPlatformPathName(jdkExeUrl));

        final URL libFolderUrl = FileUtils.getSupportFilesLibDirectoryUrl();

        try {
            // toURI can throw URISyntaxException. When it does, the catch below runs, no
            // JDK_DEFINITIONS key is written, and the partly filled definition object is
            // discarded.
            final File libDirectory = new File(libFolderUrl.toURI());
            final File classpathDirectory = new File(libDirectory, "classPath");
            final File jreLibDirectory = new File(URLFileSystem.getPlatformPathName(jdkHomeUrl), "jre/lib");
            // Jars are gathered in a fixed order: the support lib directory, then its classPath
            // subfolder, then the JDK's jre/lib. Only files accepted by the jar filter directly
            // inside each folder are taken, and subfolders are not searched.
            List<File> libFileListArray = new ArrayList<File>();
            libFileListArray.addAll(_getListOfJarsInDir(libDirectory));
            libFileListArray.addAll(_getListOfJarsInDir(classpathDirectory));
            libFileListArray.addAll(_getListOfJarsInDir(jreLibDirectory));

            final String[] jarArray = new String[libFileListArray.size()];

            // The list is copied into an array because the JSON setter takes a String array. Each
            // element is File.getPath, so a path is absolute exactly when the directory it came
            // from was absolute.
            for (int i = 0 ; i < libFileListArray.size(); i++) {
                File currjar = libFileListArray.get(i);
                jarArray[i] = currjar.getPath();
            }
            compactJdkDefsonObj.setStringArrayValueJsonObject(BuildConfigJsonKey.LIB_PATHS, jarArray);

            // JDK_DEFINITIONS is written as an array that holds only the single compact 2
            // definition.
            final MafJsonObject[] jdkDefsonArray = new MafJsonObject[] {compactJdkDefsonObj};
            _buildConfigJson.setObjectArrayValueJsonObject(BuildConfigJsonKey.JDK_DEFINITIONS, jdkDefsonArray);
        } catch (URISyntaxException e) {
            // Failure is logged and swallowed, so the caller carries on and can still write a
            // config file that has no JDK definitions.
            logger.warning("Exception thrown.  Error is:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * For all the FARs in the profile add the project details
     * used for building the said FAR.  Also, the dependent projects
     * are added.
     * @param appProfile
     * @throws DeployException
     */
    public void addFars(McProfile appProfile) throws DeployException {
        // farsJson receives one full build-info object per FAR project. dependenciesJson collects
        // entries describing what those projects depend on.
        final List<MafJsonObject> farsJson = new ArrayList<MafJsonObject>();
        final List<MafJsonObject> dependenciesJson = new ArrayList<MafJsonObject>();

        // The FAR set, the build order and the project-to-profile map all come from the
        // application profile. Only projects that have an entry in the map are processed.
        final Set<Project> farProjects = McProfileUtil.getFarProjects(appProfile);
        final Set<Project> projectBuildOrder = McProfileUtil.getProjectBuildOrder(appProfile);
        final Map<Project, ArchiveProfile> appProjectProfileMap = ArchiveProfileUtil.getProfileDependencies(appProfile);

        // Projects are visited in the order getProjectBuildOrder returns, and the FAR and
        // dependency lists keep that order. A project with no archive profile in the map is
        // skipped entirely.
        for (Project currProject : projectBuildOrder) {
            if (appProjectProfileMap.containsKey(currProject)) {
                final ArchiveProfile currProfile = appProjectProfileMap.get(currProject);

                // A FAR project contributes its own build info plus the full build info of every
                // project it depends on. A non-FAR project only contributes dependency classpath
                // entries, built against its own profile.
                if (farProjects.contains(currProject)) {
                    farsJson.add(_createProjectBuildInfoJsonObject(currProject, currProfile));
                    dependenciesJson.addAll(_createProjectDependenciesJson(currProject));
                    continue;
                } else {
                    //this is a dependency project, we want to add the classpath
                    dependenciesJson.addAll(_createDependencyClasspathJson(currProject, currProfile));
                }
            }
        }
        // DEPENDENCIES is omitted when nothing was collected, whereas FARS is always written, even
        // as an empty list.
        if (!dependenciesJson.isEmpty()) {
            _buildConfigJson.setObjectArrayValueJsonObject(BuildConfigJsonKey.DEPENDENCIES, dependenciesJson.toArray(new MafJsonObject[0]));
        }
        _buildConfigJson.setArrayListValueJsonObject(BuildConfigJsonKey.FARS, farsJson);
    }

    /**
     * Write the build config json file
     *
     * @throws FileNotFoundException
     * @throws JSONException
     * @throws IOException
     */
    public void writeBuildConfigJsonFile() throws FileNotFoundException, JSONException, IOException{
        // Serializes whatever the add methods have put into the shared object so far. Any I/O or
        // JSON error propagates to the caller.
        _buildConfigJson.createJsonFile(_destinationUrl);
    }

    /**
     * create a classpath entry for the build specified by the enum kind.
     * @param kind
     * @param path
     * @param output
     * @return
     */
    private MafJsonObject _createClassPathJsonObj(BuildConfigClasspathKind kind, String path, String output) {
        // A classpath entry always has a kind and a path. OUTPUT is added only when output is
        // non-null and non-empty; for example, the JDK entry passes null and so has just KIND and
        // PATH.
        final MafJsonObject obj = new MafJsonObject();
        obj.setStringKeyValueJsonObject(BuildConfigJsonKey.KIND, kind.getValue());
        obj.setStringKeyValueJsonObject(BuildConfigJsonKey.PATH, path);
        if (ModelUtil.hasLength(output)) {
            obj.setStringKeyValueJsonObject(BuildConfigJsonKey.OUTPUT, output);
        }

        return obj;
    }

    /**
     * create the src classpath json entry
     * @param project
     * @return
     */
    private List<MafJsonObject> _createSrcClasspathArray(Project project) {
        // Produces one SRC entry for each existing Java source root and one for an existing ADFM
        // source root. Every entry shares the same output folder name.
        final List<MafJsonObject> classpathObjList = new ArrayList<MafJsonObject>();

        final PathsConfiguration pathsConfig = PathsConfiguration.getInstance(project);

        ContentSet contentSet = pathsConfig.getJavaContentSet();

        // A Java content set with no child sets is treated as a single source root. Otherwise each
        // child is checked, and the parent's own URL is not added.
        final int numContentSets = contentSet.countContentSets();
        final String outputDir = _getOutputDir(project);

        //no content set add the parent directory
        if (numContentSets == 0) {
            URL srcDirUrl = _getContentSetUrl(contentSet);
            // Source roots whose first URL does not exist on disk are left out, so an absent src
            // folder produces no entry.
            if (URLFileSystem.exists(srcDirUrl)) {
                classpathObjList.add(_createSrcClasspathObj(contentSet, outputDir));
            }
        } else {
            for (int count = 0; count < numContentSets; count++) {
                final ContentSet thisContent = contentSet.getContentSet(count);

                final URL srcDirUrl = _getContentSetUrl(thisContent);
                if (URLFileSystem.exists(srcDirUrl)) {
                    classpathObjList.add(_createSrcClasspathObj(thisContent, outputDir));
                }
            }
        }
        //also need to check under the project for a adfmsrc
        final HashStructure projectHash = project.getProperties();
        final ADFMSettings adfmSettings = new ADFMSettings(projectHash, project);
        final ContentSet adfmContentSet = adfmSettings.getContentSet();
        final URL srcDirUrl = _getContentSetUrl(adfmContentSet);
        if (URLFileSystem.exists(srcDirUrl)) {
            classpathObjList.add(_createSrcClasspathObj(adfmContentSet, outputDir));
        }
        return classpathObjList;
    }

    /**
     * Create the src classpath entry
     * @param contentSet
     * @param outputDir
     * @return
     */
    private MafJsonObject _createSrcClasspathObj(ContentSet contentSet, String outputDir) {
        // Only the folder name is written as the path. For example, a content set rooted at
        // .../MyProject/src yields "src".
        String pathPart = _getContentPath(contentSet);

        final MafJsonObject currentJsonObj =
            _createClassPathJsonObj(BuildConfigClasspathKind.SRC, pathPart, outputDir);
        return currentJsonObj;
    }

    /**
     *
     * @param content
     * @return the absolute url of the content set
     */
    private URL _getContentSetUrl(ContentSet content) {
        // Only the first URL of the content set is used, and any further entries in its URL path
        // are ignored.
        URLPath contentUrlPath = content.getURLPath();
        return contentUrlPath.getFirstEntry();
    }

    /**
     * get the last part of the content set path
     * @param content
     * @return
     */
    private String _getContentPath(ContentSet content) {
        URL absoluteContentUrl = _getContentSetUrl(content);
        //return the last part of the workspace relative path
        String pathPart = _getLastPartOfPath(absoluteContentUrl);
        return pathPart;
    }

    /**
     * returns the last part of a url, ie the name of the
     * file or folder the url points to
     * @param url
     * @return
     */
    private String _getLastPartOfPath(URL url) {
        // A null URL yields an empty string rather than failing. Otherwise the name of the final
        // path element is returned; for example, .../deploy/app.jar gives "app.jar".
        String pathPart = (null != url) ? URLFileSystem.getName(url) : "";
        return pathPart;
    }

    /**
     * get the output directory where the class files will be compile to
     * @param project
     * @return
     */
    private String _getOutputDir(Project project) {
        // The output folder name is taken from the first entry of the project's additional
        // classpath.
        final JProjectPaths projPaths = JProjectPaths.getInstance(project);
        final URLPath urlPath = projPaths.getAdditionalClassPath();
        //should only be one entry for the output
        final URL ouputUrl = urlPath.getFirstEntry();
        String outputDir = _getLastPartOfPath(ouputUrl);

        //if we don't have anything set return the default
        return ModelUtil.hasLength(outputDir) ? outputDir : _CLASSES;
    }

    /**
     * Create the json object that contains build options
     * @return
     */
    private MafJsonObject _createBuildOptions(WindowsProfile windowsProfile) {
        final MafJsonObject buildOptionsJsonObj = new MafJsonObject();
        final WindowsOptions windowsOptions = windowsProfile.getPlatformOptions();


        // The output root is the directory that contains the profile's jar URL, not the jar
        // itself.
        final URL outputDestinationDirUrl = URLFileSystem.getParent(windowsProfile.getJarURL());
        // The same debug flag selects both the mode string here and which credential path
        // _addSecurityCredentials reads.
        final String mode = windowsOptions.getIsDebugMode() ? "debug" : "release";
        buildOptionsJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.DEPLOY_TARGET,
                                                        _buildAction.getActionType());
        buildOptionsJsonObj.setUrlKeyValueJsonObject(BuildConfigJsonKey.OUTPUT_ROOT_DIR, outputDestinationDirUrl);
        buildOptionsJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.MODE, mode);
        // The CPU architecture is always written as x64, whatever the profile says.
        buildOptionsJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.CPU_ARCH, "x64");

        //add security credentials
        _addSecurityCredentials(buildOptionsJsonObj, windowsOptions);

        return buildOptionsJsonObj;
    }

    /**
     * Compiler settings come from the project's build configuration: encoding, the source JDK
     * version string and the target value. The extra javac options come from the project's
     * compiler option manager.
     */
    private MafJsonObject _createJavacJsonObject (Project project) {
        final BuildSystemConfiguration buildConfig = BuildSystemConfiguration.getInstance(project);

        final String encoding = buildConfig.getCurrentEncoding();
        final String srcJdkVersion = buildConfig.getSourceJdkVersion().getVersionString();
        final String targetJdkVersion = buildConfig.getTarget();

        final CompilerOptionManager optionManager = CompilerOptionManager.getInstance(project);
        final String[] javcOptions = optionManager.getCompilerOptionsAsArray(_JAVAC);
        final MafJsonObject javacJsonObj = new MafJsonObject();

        javacJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.ENCODING, encoding);
        javacJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.SRC_COMPATIBILITY_VERSION, srcJdkVersion);
        javacJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.CLASS_COMPATIBILITY_VERSION, targetJdkVersion);
        javacJsonObj.setStringArrayValueJsonObject(BuildConfigJsonKey.ADDITIONAL_JAVAC_OPTIONS, javcOptions);

        return javacJsonObj;
    }

    /**
     * Adds a SIGNING object holding PFX_PATH only when the credential path for the current mode is
     * non-empty. For example, in debug mode with an empty debug path, no SIGNING key is written
     * even if a release path is set.
     */
    private void _addSecurityCredentials(MafJsonObject buildOptionsJsonObj,
                                        WindowsOptions windowsOptions) {
        String credentialPath = windowsOptions.getIsDebugMode() ? _platformSdkPrefs.getWindowsDebugCredentialPath()
                                                                : _platformSdkPrefs.getWindowsReleaseCredentialPath();

        if (ModelUtil.hasLength(credentialPath)) {
            final MafJsonObject credentialsJsonObj = new MafJsonObject();

            credentialsJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.PFX_PATH, credentialPath);
            buildOptionsJsonObj.setObjectKeyValueJsonObject(BuildConfigJsonKey.SIGNING, credentialsJsonObj);
        }
    }

    /**
     * Combines jar-library entries and then container entries for the project. If the project has
     * no library model, the set stays empty. The LinkedHashSet keeps insertion order.
     */
    private Set<MafJsonObject> _createLibraryAndContainerClasspathsJson(Project project, ArchiveProfile archiveProfile) {
        Set<MafJsonObject> libraryClasspaths = new LinkedHashSet<MafJsonObject>();

        final JProjectLibraries jProjLibraries = JProjectLibraries.getInstance(project);

        if (null != jProjLibraries) {
            libraryClasspaths.addAll(_createLibraryClasspath(archiveProfile, jProjLibraries));
            libraryClasspaths.addAll(_createContainerClasspath(archiveProfile, jProjLibraries));
        }

        return libraryClasspaths;
    }

    /**
     * Produces one CON_TYPE entry per addin library. Each entry lists that library's existing
     * classpath files, and every file carries its own include-in-deployment flag.
     */
    private Set<MafJsonObject> _createContainerClasspath(ArchiveProfile archiveProfile, JProjectLibraries jProjLibraries) {
        final Set<MafJsonObject> libraryClasspaths = new LinkedHashSet<MafJsonObject>();
        final Map<String, LibraryFileGroup> addinLibsSelectedForDeployment = new LinkedHashMap<String, LibraryFileGroup>();
        List<LibraryFileGroup> libraryFileGroups = new ArrayList<LibraryFileGroup>();

        // With a null profile no library counts as selected. Every file is then flagged as not
        // included, and no ARCHIVE_DEST_DIR is written.
        if (null != archiveProfile) {
            libraryFileGroups.addAll(_getLibraryFileGroups(archiveProfile));
            addinLibsSelectedForDeployment.putAll(_getAddinLibrariesSelectedForDeployment(archiveProfile, libraryFileGroups));
        }

        final JLibrary[] allLibraries = jProjLibraries.getLibraries();
        for (JLibrary currLibrary : allLibraries) {
            //container classpaths can be marked as includeInDeployment
            if (currLibrary instanceof AddinLibrary) {
                final URLPath libURLPath = currLibrary.getClassPath();
                if (null != libURLPath) {
                    final List<URL> urlList = libURLPath.asList();
                    final String currLibraryName = currLibrary.getName();
                    // Selection is looked up by library name, matching the keys built by
                    // _getAddinLibrariesSelectedForDeployment.
                    final boolean librarySelectedForDeployment = addinLibsSelectedForDeployment.containsKey(currLibraryName);

                    if (!urlList.isEmpty()) {
                        // Only the first included file supplies the library's destination
                        // directory. A later included file with a different destination does not
                        // change it.
                        String archiveDestDir = "";
                        final List<MafJsonObject> libClasspathJsonList = new ArrayList<MafJsonObject>();

                        for (URL url : urlList) {
                            // Classpath URLs that do not exist are skipped. If none exist, the
                            // library produces no entry at all.
                            if (URLFileSystem.exists(url)) {
                                final MafJsonObject classpathPartJson = new MafJsonObject();
                                final String pathName = URLFileSystem.getPlatformPathName(url);
                                classpathPartJson.setStringKeyValueJsonObject(BuildConfigJsonKey.FILE, pathName);

                                boolean includeJarInDeployment = false;
                                if (librarySelectedForDeployment) {
                                    final LibraryFileGroup libFileGroup = addinLibsSelectedForDeployment.get(currLibraryName);
                                    // Whether this particular file is deployed, and where, is
                                    // decided by JarFileDeployInclusionInfo from the file group
                                    // that selected its library.
                                    final JarFileDeployInclusionInfo includeInfo = new JarFileDeployInclusionInfo(libFileGroup, url);
                                    includeJarInDeployment = includeInfo.getIncludeInDeployment();
                                    if (includeJarInDeployment && !ModelUtil.hasLength(archiveDestDir)) {
                                        archiveDestDir = includeInfo.getArchiveDestinationDirName();
                                    }
                                }

                                classpathPartJson.setBooleanKeyValueJsonObject(BuildConfigJsonKey.INCLUDE_IN_DEPLOYMENT, includeJarInDeployment);
                                libClasspathJsonList.add(classpathPartJson);
                            }
                        }

                        if (!libClasspathJsonList.isEmpty()) {
                            final MafJsonObject libraryJsonObj = new MafJsonObject();
                            libraryJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.KIND, BuildConfigClasspathKind.CON_TYPE.getValue());
                            // ARCHIVE_DEST_DIR is written only when at least one file of the
                            // library is included and supplied a non-empty destination.
                            if (ModelUtil.hasLength(archiveDestDir)) {
                                libraryJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.ARCHIVE_DEST_DIR, archiveDestDir);
                            }
                            libraryJsonObj.setArrayListValueJsonObject(BuildConfigJsonKey.LIB_PATHS, libClasspathJsonList);
                            libraryClasspaths.add(libraryJsonObj);
                        }
                    }
                }
            }

        }
        return libraryClasspaths;

    }

    private List<LibraryFileGroup> _getLibraryFileGroups(ArchiveProfile archiveProfile) {
        // Collects only the library file groups of the profile, in the profile's group order. The
        // cast is guarded by the type check.
        final List<LibraryFileGroup> lfgArray = new ArrayList<LibraryFileGroup>();

        final FileGroups fileGroups = archiveProfile.getFileGroups();
        final FileGroup[] groupArray = fileGroups.getGroups();
        for (FileGroup fg : groupArray) {
            //type 3 is a library file group
            if (fg.type() == 3) {
                final LibraryFileGroup lfg = (LibraryFileGroup) fg;
                lfgArray.add(lfg);
            }
        }

        return lfgArray;
    }

    private List<File> _getListOfJarsInDir(final File libDirectory) {
        final JarFilenameFilter jarFileFilter = new JarFilenameFilter();
        // listFiles returns null when the folder is missing, is not a directory, or cannot be
        // read. That case gives an empty list, so a missing folder simply adds no jars.
        final File[] jreLibFileList = libDirectory.listFiles(jarFileFilter);
        final List<File> jreJarListArray = new ArrayList<File>();

        if (null != jreLibFileList) {
            jreJarListArray.addAll(Arrays.asList(jreLibFileList));
        }

        return jreJarListArray;
    }

    /**
     * Create the library type for the project library
     * @param archiveProfile
     * @param jProjLibraries
     * @return
     */
    private Set<MafJsonObject> _createLibraryClasspath(ArchiveProfile archiveProfile, JProjectLibraries jProjLibraries) {
        // Produces one LIB entry for each JLibraryAdapter or JLibraryNode library whose first
        // classpath URL exists.
        final Set<MafJsonObject> libraryClasspaths = new LinkedHashSet<MafJsonObject>();
        final Map<String, LibraryFileGroup> jarLibsSelectedForDeployment = new LinkedHashMap<String, LibraryFileGroup>();
        List<LibraryFileGroup> libraryFileGroups = new ArrayList<LibraryFileGroup>();

        if (null!= archiveProfile) {
            libraryFileGroups.addAll(_getLibraryFileGroups(archiveProfile));
            jarLibsSelectedForDeployment.putAll(_getLibrariesSelectedForDeployment(archiveProfile, libraryFileGroups));
        }

        final JLibrary[] allLibraries = jProjLibraries.getLibraries();
        for (JLibrary currLibrary : allLibraries) {
            if (currLibrary instanceof JLibraryAdapter || currLibrary instanceof JLibraryNode) {
                final String currLibName = currLibrary.getName();
                final boolean librarySelectedForDeployment = jarLibsSelectedForDeployment.containsKey(currLibName);
                final URLPath urlClassPath = currLibrary.getClassPath();
                // Libraries with a null or empty classpath are skipped. Otherwise only the first
                // URL of the classpath is used.
                if (null != urlClassPath && 0 != urlClassPath.size()) {
                    final List<URL> classPathList = urlClassPath.asList();
                    //we would expect only one entry for jarLibrary
                    assert classPathList.size() == 1;
                    final URL classPathUrl = classPathList.get(0);
                    if (URLFileSystem.exists(classPathUrl)) {
                        boolean includeJarInDeployment = false;
                        // "lib" stays the destination unless the library is selected and the file
                        // is actually included. In that case the destination from the inclusion
                        // info replaces it.
                        String archiveDestDir = "lib";
                        if (librarySelectedForDeployment) {
                            final LibraryFileGroup libFileGroup = jarLibsSelectedForDeployment.get(currLibName);
                            final JarFileDeployInclusionInfo includeInfo = new JarFileDeployInclusionInfo(libFileGroup, classPathUrl);
                            includeJarInDeployment = includeInfo.getIncludeInDeployment();
                            if (includeJarInDeployment) {
                                archiveDestDir = includeInfo.getArchiveDestinationDirName();
                            }
                        }
                        final String pathName = URLFileSystem.getPlatformPathName(classPathUrl);
                        final MafJsonObject libraryJsonObj = new MafJsonObject();
                        libraryJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.KIND, BuildConfigClasspathKind.LIB.getValue());
                        libraryJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.PATH, pathName);
                        // Each library entry always carries an inclusion flag, a destination
                        // directory and UNZIP set to false, so consumers never see these keys
                        // missing.
                        libraryJsonObj.setBooleanKeyValueJsonObject(BuildConfigJsonKey.INCLUDE_IN_DEPLOYMENT, includeJarInDeployment);
                        libraryJsonObj.setStringKeyValueJsonObject(BuildConfigJsonKey.ARCHIVE_DEST_DIR, archiveDestDir);
                        libraryJsonObj.setBooleanKeyValueJsonObject(BuildConfigJsonKey.UNZIP, false);

                        libraryClasspaths.add(libraryJsonObj);
                    }
                }
            }
        }

        return libraryClasspaths;
    }

    private Map<String, LibraryFileGroup> _getAddinLibrariesSelectedForDeployment(ArchiveProfile archiveProfile,
                                                                         List<LibraryFileGroup> libFileGroups) {
        // Maps each selected addin library name to the file group that selected it. If two groups
        // select the same name, the later group's value wins, because put overwrites.
        final Map<String, LibraryFileGroup> libsSelectedForDeployment = new LinkedHashMap<String, LibraryFileGroup>();

        for (LibraryFileGroup currFileGroup : libFileGroups) {
            // A fresh visitor and processor are created for each file group, so the results of one
            // group do not carry into the next.
            final LibraryContributorVisitor visitor = new LibraryContributorVisitor();
            final ArchiveProfileIncludedJLibraryProcessor processor = new ArchiveProfileIncludedJLibraryProcessor(archiveProfile, visitor,currFileGroup);
            final Set<String> includedLibraries = processor.getAddinLibrariesSelectedForDeployment();

            for (String currLib : includedLibraries) {
                libsSelectedForDeployment.put(currLib, currFileGroup);
            }
        }

    return libsSelectedForDeployment;
}


    private Map<String, LibraryFileGroup> _getLibrariesSelectedForDeployment(ArchiveProfile archiveProfile,
                                                               List<LibraryFileGroup> libFileGroups) {
        // Same mapping as the addin variant, but built from getLibrariesSelectedForDeployment for
        // plain jar libraries. A name selected by several groups again keeps the last group.
        final Map<String, LibraryFileGroup> libsSelectedForDeployment = new LinkedHashMap<String, LibraryFileGroup>();

        for (LibraryFileGroup currFileGroup : libFileGroups) {
            final LibraryContributorVisitor vistor = new LibraryContributorVisitor();
            final ArchiveProfileIncludedJLibraryProcessor processor = new ArchiveProfileIncludedJLibraryProcessor(archiveProfile, vistor, currFileGroup);
            final Set<String> includedLibs = processor.getLibrariesSelectedForDeployment();

            for (String currLib : includedLibs) {
                libsSelectedForDeployment.put(currLib, currFileGroup);
            }
        }

        return libsSelectedForDeployment;
    }

    private void _addClasspathsJson(Project project, ArchiveProfile archiveProfile, MafJsonObject parentJsonObj) {
        // Classpath order is fixed: the JDK entry first, then source roots, then dependency
        // projects with their libraries, then this project's libraries and containers.
        final List<MafJsonObject> projectClasspaths = new ArrayList<MafJsonObject>();

        // Passing null for output means this entry has no OUTPUT key. Its path is the profile name
        // that addJdkDefinition writes.
        final MafJsonObject jdkJsonObject = _createClassPathJsonObj(BuildConfigClasspathKind.JDK, "MAF JDK 1.8 Compact 2 Profile", null);

        projectClasspaths.add(jdkJsonObject);

        final List<MafJsonObject> srcJsonObjArray = _createSrcClasspathArray(project);
        projectClasspaths.addAll(srcJsonObjArray);

        //add the dependency classpath for the project
        final Set<MafJsonObject> dependencyClasspathsJson =
            _createDependencyClasspathJson(project, archiveProfile);
        projectClasspaths.addAll(dependencyClasspathsJson);

        //add the libraries and container classpaths for the project
        projectClasspaths.addAll(_createLibraryAndContainerClasspathsJson(project, archiveProfile));

        // The assembled list becomes the CLASSPATHS array of the given project object.
        parentJsonObj.setArrayListValueJsonObject(BuildConfigJsonKey.CLASSPATHS, projectClasspaths);
    }

    private String _getArchiveDestinationDir(URL jarFileUrl, ArchiveProfile archiveProfile) {
        // Finds the library file group of the profile that covers the given jar and returns its
        // target folder inside the archive. It returns an empty string when no group matches.
        final List<LibraryFileGroup> fileGroups = _getLibraryFileGroups(archiveProfile);
        final FindFileGroupForFile fileGroupFinder = new FindFileGroupForFile(archiveProfile, fileGroups, jarFileUrl);
        final Optional<LibraryFileGroup> fileGroup = fileGroupFinder.findFileGroup();
        String archiveDestDir = "";

        if (fileGroup.isPresent()) {
            archiveDestDir = fileGroup.get().getTargetWithinJar();
        }

        return archiveDestDir;
    }

    private void _addArchiveInfoJson(ArchiveProfile archiveProfile, MafJsonObject parentJsonObj) {
        // Archive info holds the jar's file name and the name of its parent folder. For example,
        // .../deploy/app.jar gives NAME "app.jar" and DEPLOY_DIR "deploy".
        final URL jarUrl = archiveProfile.getJarURL();
        final String jarName = URLFileSystem.getName(jarUrl);
        final URL parentDir = URLFileSystem.getParent(jarUrl);
        final String deployDir = _getLastPartOfPath(parentDir);

        final MafJsonObject archiveInfoJson = new MafJsonObject();
        archiveInfoJson.setStringKeyValueJsonObject(BuildConfigJsonKey.NAME, jarName);
        archiveInfoJson.setStringKeyValueJsonObject(BuildConfigJsonKey.DEPLOY_DIR, deployDir);
        parentJsonObj.setObjectKeyValueJsonObject(BuildConfigJsonKey.ARCHIVE_INFO, archiveInfoJson);
    }


    /**
     * Create the build information for each project the given project depends on,
     * along with the archive info of the dependency's profile when it has one.
     *
     * @param project the project to get dependencies to
     * @return a set of json objects that contain project info and ArchiveProfile info
     */
    private Set<MafJsonObject> _createProjectDependenciesJson(Project project) {
        // For each dependency of the project, builds that dependency's full build info. When the
        // dependency has a profile, archive info is also attached, and the null profile otherwise
        // passed means none of its libraries count as selected.
        final Set<MafJsonObject> dependencyJsonObjects = new LinkedHashSet<MafJsonObject>();

        final Map<Project, Optional<ArchiveProfile>> projectDependencies = ProjectUtils.getProjectDependencies(project);
        for (Map.Entry<Project, Optional<ArchiveProfile>> currEntry : projectDependencies.entrySet()) {
            final Project currDepProject = currEntry.getKey();
            final Optional<ArchiveProfile> currDepProfile = currEntry.getValue();
            ArchiveProfile depProfile = null;
            if (currDepProfile.isPresent()) {
                depProfile = currDepProfile.get();
            }
            final MafJsonObject depProjectJson = _createProjectBuildInfoJsonObject(currDepProject, depProfile);
            if (null != depProfile) {
                _addArchiveInfoJson(depProfile, depProjectJson);
            }
            dependencyJsonObjects.add(depProjectJson);
        }

        return dependencyJsonObjects;
    }

    /**
     * create the json object containing the build information associated with the
     * project
     * @param project the project to build
     * @param archiveProfile the profile used for the projects build
     * @return a MafJsonObject containing the project's build information
     */
    private MafJsonObject _createProjectBuildInfoJsonObject (Project project, ArchiveProfile archiveProfile) {
        final MafJsonObject projectJson = new MafJsonObject();

        // The project name is the folder that holds the project file, not the file name. For
        // example, a project file under .../ViewController/ gives "ViewController".
        final URL currProjectUrl = project.getURL();
        final URL currProjectDirUrl = URLFileSystem.getParent(currProjectUrl);
        final String projectName = URLFileSystem.getName(currProjectDirUrl);
        projectJson.setStringKeyValueJsonObject(BuildConfigJsonKey.NAME, projectName);

        final MafJsonObject javacJsonObj = _createJavacJsonObject(project);
        projectJson.setObjectKeyValueJsonObject(BuildConfigJsonKey.JAVAC, javacJsonObj);

        // The classpaths are added to the same object, so the result holds NAME, JAVAC and
        // CLASSPATHS.
        _addClasspathsJson(project, archiveProfile, projectJson);

        return projectJson;
    }

    /**
     * Get the dependency classpath json object for a project
     * @param currProject project to get dependencies
     * @param archiveProfile
     * @return
     */
    private Set<MafJsonObject> _createDependencyClasspathJson (Project currProject, ArchiveProfile archiveProfile) {
        // For each dependency project, returns its library entries followed by one DEPENDENCY
        // entry that names the project by folder name.
        final Set<MafJsonObject> projectDependencyJson = new LinkedHashSet<MafJsonObject>();
        final Map<Project,Optional<ArchiveProfile>> projectDependencies = ProjectUtils.getProjectDependencies(currProject);

        for (Map.Entry<Project, Optional<ArchiveProfile>> currEntry : projectDependencies.entrySet()) {
            final Project currDepProject = currEntry.getKey();
            final Optional<ArchiveProfile> currDepProfile = currEntry.getValue();
            final URL projectUrl = currDepProject.getURL();
            final URL projectDirUrl = URLFileSystem.getParent(projectUrl);
            final String projectName = URLFileSystem.getName(projectDirUrl);

            final MafJsonObject dependencyJson = new MafJsonObject();
            dependencyJson.setStringKeyValueJsonObject(BuildConfigJsonKey.KIND, BuildConfigClasspathKind.DEPENDENCY.getValue());
            dependencyJson.setStringKeyValueJsonObject(BuildConfigJsonKey.PATH, projectName);


            final List<MafJsonObject> libPathsJson = new ArrayList<MafJsonObject>();

            Set<MafJsonObject> dependencyLibClasspathJson = null;

            // With a profile, library inclusion follows that profile's file groups. Without one,
            // the dependency's libraries marked as deployed by default are listed and always
            // included.
            if (null != archiveProfile) {
                dependencyLibClasspathJson = _createLibraryAndContainerClasspathsJson(currDepProject, archiveProfile);
            } else {
                dependencyLibClasspathJson = _getDeployedByDefaultLibsJson(currDepProject);
            }

            // The dependency's library entries enter the set before the DEPENDENCY entry itself.
            projectDependencyJson.addAll(dependencyLibClasspathJson);

            // A jar entry is added only when the dependency has its own profile. It is included in
            // deployment only when an archive profile was given, and its destination is looked up
            // in that profile.
            if (currDepProfile.isPresent()) {
                final MafJsonObject jarToInclude = new MafJsonObject();

                boolean includeInDeployment = false;


                if (null != archiveProfile) {
                    includeInDeployment = true;
                    final String archiveDestDir = _getArchiveDestinationDir(currDepProfile.get().getJarURL(), archiveProfile);
                    jarToInclude.setStringKeyValueJsonObject(BuildConfigJsonKey.ARCHIVE_DEST_DIR, archiveDestDir);
                }
                jarToInclude.setUrlKeyValueJsonObject(BuildConfigJsonKey.FILE, currDepProfile.get().getJarURL());
                jarToInclude.setBooleanKeyValueJsonObject(BuildConfigJsonKey.INCLUDE_IN_DEPLOYMENT, includeInDeployment);
                libPathsJson.add(jarToInclude);
            }

            // LIB_PATHS is omitted when the dependency has no profile, because the list then stays
            // empty.
            if (!libPathsJson.isEmpty()) {
                dependencyJson.setArrayListValueJsonObject(BuildConfigJsonKey.LIB_PATHS, libPathsJson);
            }

            projectDependencyJson.add(dependencyJson);
        }

        return projectDependencyJson;
    }

    /**
     * Get a set of libraries of a projects that would be included deployed by default
     * @param project
     * @return
     */
    private Set<MafJsonObject> _getDeployedByDefaultLibsJson(Project project) {
        // Each existing classpath URL of a deployed-by-default library becomes its own LIB entry,
        // always included with destination "lib" and no unzip. Adapter, node and addin libraries
        // are all accepted here.
        final Set<MafJsonObject> deployByDefaultLibs = new LinkedHashSet<MafJsonObject>();

        final JProjectLibraries jProjLibraries = JProjectLibraries.getInstance(project);

        final JLibrary[] allLibraries = jProjLibraries.getLibraries();
        for (JLibrary currLibrary : allLibraries) {
            if (currLibrary.getDeployedByDefault() && (currLibrary instanceof JLibraryAdapter ||
                currLibrary instanceof JLibraryNode ||
                currLibrary instanceof AddinLibrary)) {
                //for addin custom Libraries there is some potential for the classPath to be null - if that is the case just continue on.
                final Optional<URLPath> urlPath = Optional.ofNullable(currLibrary.getClassPath());
                // A library whose classpath is present but empty is skipped, as is one whose
                // classpath is null.
                if (urlPath.isPresent() && 0 != urlPath.get().size()) {
                    final List<URL> urlList = urlPath.get().asList();
                    for (URL currUrl : urlList) {
                        if (URLFileSystem.exists(currUrl)) {
                            final MafJsonObject jarToInclude = new MafJsonObject();
                            jarToInclude.setStringKeyValueJsonObject(BuildConfigJsonKey.KIND, _LIB);
                            jarToInclude.setStringKeyValueJsonObject(BuildConfigJsonKey.ARCHIVE_DEST_DIR, _LIB);
                            jarToInclude.setUrlKeyValueJsonObject(BuildConfigJsonKey.PATH, currUrl);
                            jarToInclude.setBooleanKeyValueJsonObject(BuildConfigJsonKey.INCLUDE_IN_DEPLOYMENT, true);
                            jarToInclude.setBooleanKeyValueJsonObject(BuildConfigJsonKey.UNZIP, false);
                            deployByDefaultLibs.add(jarToInclude);
                        }
                    }
                }
            }
        }

        return deployByDefaultLibs;
    }

    /**
     * Shared accumulator: every public add method writes keys into it, and
     * writeBuildConfigJsonFile serializes it as a whole.
     */
    private final MafJsonObject _buildConfigJson = new MafJsonObject();
    private final URL _destinationUrl;
    /**
     * Supplies the SDK directory and the debug and release signing credential paths.
     */
    private final PlatformSDKsPrefs _platformSdkPrefs;
    /**
     * Chosen at construction and written as DEPLOY_TARGET inside the build options.
     */
    private final BuildActionType _buildAction;
    private final Workspace _workspace;
}
