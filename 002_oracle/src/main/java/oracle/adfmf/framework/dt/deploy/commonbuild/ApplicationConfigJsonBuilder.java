package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import oracle.adfdt.model.ide.settings.ADFMSettings;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.common.util.json.MafJsonObject;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.util.ArchiveProfileUtil;
import oracle.adfmf.framework.dt.deploy.common.util.McProfileUtil;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageProperties;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageStoreName;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsFileUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsBuildImageType;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsImageProperties;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsImageScalefactor;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

import org.codehaus.jettison.json.JSONException;

/**
 * This class is responsible for building the properties Json structure used by
 * the common-build Ant tasks to get the project's application properties, such
 * as App Bundle ID and Icon Images.
 */
public class ApplicationConfigJsonBuilder {
    
    private static final String _ADFMSRC = "adfmsrc";
    private static final String _SECURITY_FOLDER = "resources/security";
    private static final String _LOCK_FILES_PATTERN = "**/*.lck";
    private static final String _ALL_FILES_PATTERN = "**/*";
    private static final String _JAVA_FILES_PATTERN = "**/*.java";
    
    /**
     * Constuct an object representing the application's properties, which will 
     * be saved into a Json file that will be used by the common-build Ant
     * tasks.
     * @param workspace the JDeveloper workspace object.
     * @param destinationUrl the destination URL for the Json file.
     */
    public ApplicationConfigJsonBuilder(Workspace workspace, URL destinationUrl) {
        super();
        // Field initializers run before this body, so both Json objects already exist when the
        // properties object is attached below. Every build method writes into the properties
        // object, never into the parent directly.
        _destinationUrl = destinationUrl;
        
        // Assign the properties object to the apps configuration object.
        _applicationConfigJson.setObjectKeyValueJsonObject(ApplicationConfigJsonKey.APP_PROPERTIES, _appPropertiesJson);
        
        // Cache the workspace of the application.
        _workspace = workspace;
    }
    
    /**
     * Write the Json file to the destination path specified in the constructor.
     * @throws FileNotFoundException if the destination file can't be found.
     * @throws JSONException if the Json model can't be written.
     * @throws IOException if the Json file can't be written.
     */
    public void writeApplicationPropertiesJsonFile() throws FileNotFoundException, JSONException, 
                                                                                                   IOException {
        // Writes whatever has been built so far. Call it after the build and add methods, since
        // keys added later are not in the file.
        _applicationConfigJson.createJsonFile(_destinationUrl);
    }
    
    /**
     * Return the main Json parent object, which should only contain the single
     * object in which all subsequent properties belong.
     * @return the main Json parent object.
     */
    public MafJsonObject getParentJsonObject() {
        return _applicationConfigJson;
    }
    
    /**
     * Build the Json object that represents the application's properties.
     * @param appName the application's name.
     * @param description the application's description.
     * @param bundleId the application's bundle ID.
     * @param version the application's version.
     * @param urlScheme the application's URL scheme.
     * @param rootDirUrl the application's root directory in file system URL UI format.
     */
    public void buildAppProperties(String appName, 
                                   String description, 
                                   String bundleId, 
                                   String version,
                                   String urlScheme, 
                                   URL rootDirUrl) {
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.NAME, appName);
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.DESCRIPTION, 
                                    description);
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.BUNDLE_ID, bundleId);
        
        // Archive Name is not configurable.  It will be equivalent to the application name.
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.ARCHIVE_NAME,
                                    appName);
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.VERSION_NUMBER, 
                                    version);
        // The URL scheme key is written only for a non-empty scheme. The other values are written
        // as given, even when null or empty.
        if (ModelUtil.hasLength(urlScheme)) {
            _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.URL_SCHEME, 
                                        urlScheme);
        }
        // rootDir is converted from the URL to the platform path name.
        _addStringPropertyToJsonObj(_appPropertiesJson, ApplicationConfigJsonKey.ROOT_DIR, 
                                    URLFileSystem.getPlatformPathName(rootDirUrl));
    }
    
    /**
    * Build the MAF Descriptor Json elements.
    * The set will have the entries as below example.:
    * "mafDescriptors":[
    *   {
    *      "rootDir":"${rootDir}/src/.adf/META-INF",
    *      "descriptors":[
    *         "maf-features.xml",
    *         "managed-beans.xml",
    *         "maf-application.xml"
    *      ]
    *   }
    * ]
    * @param uriArray the array of directories containing MAF descriptor files.
    * @param filter the filter used to pick the MAF descriptor files from the
    *               directory.
    * @param propFileUpdates the properties to be updated for the maf descriptor files
    * @throws DeployException if we can't get the project from the URL.
    */
    public void addMafDescriptors(URI[] uriArray, 
                                  FilenameFilter filter,
                                   Map<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>> propFileUpdates) throws DeployException {
        
        // One descriptor entry per input directory, in the same order as the array. An empty array
        // writes an empty mafDescriptors array.
        MafJsonObject[] mafDescriptorsArray = new MafJsonObject[uriArray.length];
        // Use an empty map when no property updates are given.
        Map<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>> localPropFileUpdates =
            null != propFileUpdates ? propFileUpdates : new HashMap<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, 
                                                                                                 String>>();

        // Process each source directory for MAF descriptor file create Json
        // file entries.
        for (int i = 0; i < uriArray.length; i++) {
            // Create a list of all file names in the current descriptors
            // directory.
            File currDirectory = new File(uriArray[i]);
            List<String> fileNameList = new ArrayList<String>();
            // Names are relative to the current directory and use '/' as separator, for example
            // "META-INF/maf-features.xml".
            fileNameList.addAll(_createRelativeFileList(currDirectory, null, filter));

            // Create SDK Json descriptor file(s) property updates modify the 
            // directory entry with a list of descriptor file names, some of 
            // which will be replaced with a Json structure to denote the 
            // updated properties.
            List<Object> fileList = new ArrayList<Object>();
            for (String fileName : fileNameList) {

                // If the descriptor file is one that can be updated, we need
                // to build the appropriate Json file descriptor update data
                // structure.
                if (ApplicationConfigJsonKey.containsKey(fileName)) {

                    // See if any updates were specified for this file.  If not
                    // null, add the file entry in the correct Json format.
                    Map<ApplicationConfigJsonKey, String> propUpdates =
                        localPropFileUpdates.get(ApplicationConfigJsonKey.fromString(fileName));
                    // An updatable descriptor with no entry in the update map is left out of the
                    // descriptors list entirely. It is written neither as a plain name nor as an
                    // update object.
                    if (null != propUpdates) {
                        MafJsonObject updatePropertiesObj = new MafJsonObject();

                        // The properties obj becomes the current file entry 
                        // from which we update files in the Ant tasks.
                        List<MafJsonObject> propsObjList = new ArrayList<MafJsonObject>();
                        // Each property update becomes its own single-key object in the updates
                        // array. Their order follows the iteration order of the map supplied by
                        // the caller.
                        for (Map.Entry<ApplicationConfigJsonKey, String> entry : propUpdates.entrySet()) {
                            MafJsonObject propsObj = new MafJsonObject();
                            propsObj.setStringKeyValueJsonObject(entry.getKey(), 
                                                                 entry.getValue());
                            propsObjList.add(propsObj);
                        }
                        updatePropertiesObj.setArrayListValueJsonObject(ApplicationConfigJsonKey.UPDATES, 
                                                                        propsObjList);
                        MafJsonObject filePropsObj = new MafJsonObject();
                        // Always holds here because of the enclosing containsKey check.
                        assert (ApplicationConfigJsonKey.containsKey(fileName));
                        filePropsObj.setObjectKeyValueJsonObject(ApplicationConfigJsonKey.fromString(fileName), 
                                                                 updatePropertiesObj);
                        fileList.add(filePropsObj);
                    }
                } else {

                    // Add the entry as a String for all other descriptors.
                    fileList.add(fileName);
                }
            }

            // Create the map of descriptor root directory and Json file
            // descriptor list.
            MafJsonObject mafDescriptorsObj = new MafJsonObject();
            // rootDir is the File path in platform form, not the URL form used elsewhere in this
            // class.
            mafDescriptorsObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.ROOT_DIR, 
                                                          currDirectory.getPath());
            mafDescriptorsObj.setObjectArrayJsonObject(ApplicationConfigJsonKey.DESCRIPTORS, 
                                                       fileList);
            mafDescriptorsArray[i] = mafDescriptorsObj;
        }

        // Add the MAF Descriptors to the property updates.
        _appPropertiesJson.setObjectArrayValueJsonObject(ApplicationConfigJsonKey.MAF_DESCRIPTORS, 
                                                         mafDescriptorsArray);
    }
    
    /**
    * Build the resources list where the app-wide resources list can be added
    * to the config json file. Provide dependent information for the dependencies
    * section which will contain the list of every project dependency. Provide
    * dependent information for the fars section which will contain the list
    * of every feature dependency.
    * 
    * The set will have the entries as below example.:
    * 
    * "dependencies":[
    *     {
    *         "name":"BigFeature",
    *         "path":"C:\/JDevProjects/BigFeatureRefactoring/BigFeature",
    *         "patternSets":[
    *            {
    *               "rootDir":"src",
    *               "includes":"**\/AdapterAndWsFeature\/**",
    *               "patternType":"INCLUDE"
    *            }
    *         ]
    *     }
    * ]
    * 
    * "fars":[
    *     {
    *         "name":"BigFeature",
    *         "path":"C:\/JDevProjects/BigFeatureRefactoring/BigFeature",
    *         "patternSets":[
    *            {
    *               "rootDir":"C:\/JDevProjects/BigFeatureRefactoring/BigFeature/src",
    *               "includes":"AdapterAndWsFeature/**",
    *               "patternType":"INCLUDE"
    *            }
    *         ]
    *     }
    * ]
    * @param appProfile the McProfile.
    * @throws DeployException if running into any problems creating the resources,
    *  dependency and fars JSON objects.
    */
    public void addFars(McProfile appProfile) throws DeployException {
        
        // Maintain local references to the others for easy sharing.
        Project appControllerProj = McAppUtils.getApplicationControllerProject(_workspace, null);
        URL appControllerUrl = appControllerProj.getURL();
        
        // Lists of Json data structures.
        List<MafJsonObject> farsJson = new ArrayList<MafJsonObject>();
        List<MafJsonObject> dependenciesJson = new ArrayList<MafJsonObject>();
        
        // Project and profile maps.  The profiles are mapped by their 
        // respective projects.
        Set<Project> farProjects = McProfileUtil.getFarProjects(appProfile);
        Set<Project> projectBuildOrder = McProfileUtil.getProjectBuildOrder(appProfile);
        Map<Project, ArchiveProfile> appProjectProfileMap =
            ArchiveProfileUtil.getProfileDependencies(appProfile);

        // FAR dependencies.
        for (Project currProject : projectBuildOrder) {

            // Only projects that have a profile in the map are handled.
            if (appProjectProfileMap.containsKey(currProject)) {

                // Projects in the build order that have no profile in the map are skipped. They
                // appear in neither the fars nor the dependencies array.
                ArchiveProfile profile = appProjectProfileMap.get(currProject);
                MafJsonObject currProjectJsonObj =
                    _createProjectSourceJsonObject(profile, appControllerUrl, 
                                                   currProject);

                // If this project contributes to a FAR file, create a stand-
                // alone project entry.  Otherwise, include this project's
                // files as dependencies.
                if (farProjects.contains(currProject)) {
                    // Each handled project goes into exactly one of the two arrays, and its
                    // entries follow the iteration order of the build order set.
                    farsJson.add(currProjectJsonObj);
                } else {
                    dependenciesJson.add(currProjectJsonObj);
                }
                
                // Add the dependent project contents for the current FAR.
                Set<MafJsonObject> currProjDependenciesJson =
                    _createDependencyJsonObjects(appProjectProfileMap.get(currProject),
                                                 appControllerUrl, currProject);
                // Dependency entries are added for every handled project, including FAR projects.
                // Each call builds new objects, so a project depended on by several projects
                // appears once per dependent in this list.
                dependenciesJson.addAll(currProjDependenciesJson);
            }
        }
        
        List<URL> importedFarUrlList = DeployFileUtils.getImportedFarUrlList(_workspace);
        // Imported FARs get only a name and a path, with no pattern sets. The name is the last
        // segment of the FAR URL.
        for (URL currFarUrl : importedFarUrlList) {
            String farFolderName = URLFileSystem.getName(currFarUrl);
            MafJsonObject currProjectJsonObj = new MafJsonObject();
            currProjectJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.NAME, 
                                                           farFolderName);
            currProjectJsonObj.setUrlKeyValueJsonObject(ApplicationConfigJsonKey.PATH, 
                                                        currFarUrl);
            farsJson.add(currProjectJsonObj);
        }
        
        // Add the dependencies and fars arrays to the JSON application configuration file.
        if (!dependenciesJson.isEmpty()) {
            // The dependencies and fars keys are written only when they have entries. They are
            // never written as empty arrays.
            _appPropertiesJson.setArrayListValueJsonObject(ApplicationConfigJsonKey.DEPENDENCIES, 
                                                           dependenciesJson);
        }
        if (!farsJson.isEmpty()) {
            _appPropertiesJson.setArrayListValueJsonObject(ApplicationConfigJsonKey.FARS, 
                                                           farsJson);
        }
    }
    
    /**
     * Adds MAF resource information to the JSON application config file.
     * @param winProfile the deployment profile for the target platform.
     */
    public void addMafResources(WindowsProfile winProfile) {
        // LinkedHashSet keeps insertion order, so the resources array lists security first (when
        // present), then the splash screen, then icons.
        Set<MafJsonObject> appResources = new LinkedHashSet<MafJsonObject>();
        URL appRootDirUrl = McAppUtils.getAppRootURL(_workspace);
        
        // Add the security resources if present.
        URL securityFolderUrl = URLFactory.newDirURL(appRootDirUrl, _SECURITY_FOLDER);
        // The security entry is added only when the folder exists under the app root. Its rootDir
        // uses the URL path form, while image roots use the platform path name.
        if (URLFileSystem.exists(securityFolderUrl)) {
            MafJsonObject securityResourcesJsonObj = new MafJsonObject();
            securityResourcesJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.ROOT_DIR, 
                                                                 securityFolderUrl.getPath());
            _addSecurityPatterns(securityResourcesJsonObj);
            appResources.add(securityResourcesJsonObj);
        }
        
        // Add splash screen resources.
        ImageOptions imageOptions = winProfile.getImageOptions();
        WindowsOptions winOptions = winProfile.getPlatformOptions();
        URL defaultImageRootDirUrl =
            WindowsFileUtils.getApplicationDefaultImageResourceFolderURL(_workspace);
        URL appImageRootDirUrl =
            DeployFileUtils.getImageBaseDirUrl(_workspace, imageOptions, defaultImageRootDirUrl);
        String copyrightText = winOptions.getCopyrightText();
        Set<ImageProperties> splashscreenPropsSet =
            WindowsImageProperties.WINDOWS_SPLASHSCREEN_100_LOGO.getLaunchImageSet();
        MafJsonObject splashResourcesJsonObj =
            _createImageResourceJson(appImageRootDirUrl, imageOptions, copyrightText, splashscreenPropsSet);
        appResources.add(splashResourcesJsonObj);
        
        // Add application icon, offline store icon, and offline store badge resources.
        // Let's always put  resDir (ie. app icon, offline store icon, offline store badge)
        Set<ImageProperties> appIconsPropsSet =
            WindowsImageProperties.WINDOWS_SQUARE150_100_LOGO.getAppIconSet();
        Set<ImageProperties> storeIconsPropsSet =
            WindowsImageProperties.WINDOWS_STORE_100_LOGO.getStoreImageSet();
        Set<ImageProperties> badgeIconsPropsSet =
            WindowsImageProperties.WINDOWS_BADGE_100_LOGO.getBadgeImageSet();
        // Icon, store and badge images are merged into one set so they share a single resource
        // entry and root directory.
        appIconsPropsSet.addAll(storeIconsPropsSet);
        appIconsPropsSet.addAll(badgeIconsPropsSet);
        MafJsonObject appIconResourcesJsonObj =
            _createImageResourceJson(appImageRootDirUrl, imageOptions, null, appIconsPropsSet);
        appResources.add(appIconResourcesJsonObj);
        MafJsonObject[] resourcesJsonArray = appResources.toArray(new MafJsonObject[0]);
        _appPropertiesJson.setObjectArrayValueJsonObject(ApplicationConfigJsonKey.RESOURCES, resourcesJsonArray);
    }
    
    /**
    * Create a String list representation of all files contained within the
    * specified directory and all of its sub-folders.  The resulting list can
    * be identified a directory and followed by a String list.
    * 
    * A example entry would look like this:  META-INF/maf-features.xml.
    * @param directory the File directory to parse for relative file entries.
    * @param parent the parent root of the directory, in relative form.
    * @param filter the filter used to pluck the correct file list from the directory.
    * @return a String list of files within the specified directory as described above. 
    */
    private List<String> _createRelativeFileList(File directory, 
                                                 String parent,
                                                 FilenameFilter filter) {

        List<String> fileNameList = new ArrayList<String>();
        // The filter is applied at every level and to folders as well as files, so a subfolder the
        // filter rejects is never entered. listFiles gives no ordering guarantee, so the order of
        // the returned names can differ between file systems.
        File[] fileList = directory.listFiles(filter);
        // listFiles returns null when the path is not a directory or cannot be read. That case
        // yields an empty list instead of an error, so a missing descriptor folder produces an
        // entry with no descriptors.
        if (null == fileList) {
            return fileNameList;
        }

        // Add file entries based on whether or not else is a file or a
        // directory.
        for (File file : fileList) {

            if (file.isFile()) {
                // At the top level parent is null, so only the file name is used. Below that, '/'
                // joins parts on every platform, so "META-INF" plus "maf-features.xml" gives
                // "META-INF/maf-features.xml".
                String parentFolderPrefix = ModelUtil.hasLength(parent) ? (parent + "/") : "";
                fileNameList.add(parentFolderPrefix + file.getName());
            } else {
                String parentFolder =
                    ModelUtil.hasLength(parent) ? (parent + "/" + file.getName()) : file.getName();
                fileNameList.addAll(_createRelativeFileList(file, parentFolder, filter));
            }
        }

        return fileNameList;
    }
    
    /**
    * Creates a Json structure for the given image properties set, which
    * consists of the root directory and all images.
    * @param appImageRootDirUrl the app's root directory URL for all images.
    * @param imageOptions the image options.
    * @param copyrightText the copyright text for the resource Json object.
    *        If null, no copyright attribute will be created.
    * @param imagePropsSet the image properties set i.e. app icon set,
    *                      offline store icon set, offline store badge set,
    *                      and splashscreen set.
    * @return a Json object containing the image list properties.
    */
    private MafJsonObject _createImageResourceJson(URL appImageRootDirUrl,
                                                   ImageOptions imageOptions,
                                                   String copyrightText,
                                                   Set<ImageProperties> imagePropsSet) {
        
        // Create the parent project JSON object which houses pattern
        // array.
        MafJsonObject currProjectJsonObj = new MafJsonObject();
        String appImageRootDirPath = URLFileSystem.getPlatformPathName(appImageRootDirUrl);
        currProjectJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.ROOT_DIR, 
                                                       appImageRootDirPath);
        List<MafJsonObject> imageSetList =
                _createImageSetObject(imageOptions, copyrightText, imagePropsSet);
        _addPatternSetToJsonObject(ApplicationConfigJsonKey.IMAGES, 
                                   currProjectJsonObj, imageSetList);
        return currProjectJsonObj;
    }
    
    /**
    * Returns the name portion of the full path to the given image for the 
    * given store name from the specified ImageOptions object.
    * @param imageOptions the specific image options that may contain a custom image path.
    * @param storageName the name of the image store property.
    * @return the file name portion of the full path, or the stored value
    *         unchanged if it has no length.
    */
    private String _getImageName(ImageOptions imageOptions, ImageStoreName storageName) {
        String fullPath = imageOptions.getStringValue(storageName.getStorageName());
        if (ModelUtil.hasLength(fullPath)) {
            // Only '/' is treated as a separator. "images/logo.png" gives "logo.png", and a value
            // with no '/' is returned whole because lastIndexOf gives -1 and the substring starts
            // at 0.
            return fullPath.substring(fullPath.lastIndexOf('/') + 1);
        }
        // A null or empty stored value is returned unchanged. The caller then falls back to the
        // default image name.
        return fullPath;
    }
    
    /**
    * Creates a Json object for the given project that add the resource
    * specific pattern sets.  This is a special case for the security folder.
    * @param projectJsonObj the Json object of the parent project under which 
    *        the pattern sets belong.
    */
    private void _addSecurityPatterns(MafJsonObject projectJsonObj) {
        
        List<String> includeList = new ArrayList<String>();
        includeList.add(_ALL_FILES_PATTERN);
        List<String> excludeList = new ArrayList<String>();
        excludeList.add(_LOCK_FILES_PATTERN);
        MafJsonObject patternSetJsonObj = new MafJsonObject();
        patternSetJsonObj.setStringArrayValueJsonObject(ApplicationConfigJsonKey.INCLUDES, 
                                                        includeList.toArray(new String[0]));
        patternSetJsonObj.setStringArrayValueJsonObject(ApplicationConfigJsonKey.EXCLUDES, 
                                                        excludeList.toArray(new String[0]));
        
        // Add an entry for the include and/or exclude property.
        List<MafJsonObject> patternSetList = new ArrayList<MafJsonObject>();
        patternSetList.add(patternSetJsonObj);
        _addPatternSetToJsonObject(ApplicationConfigJsonKey.PATTERN_SETS, projectJsonObj, 
                                   patternSetList);
    }
    
    /**
     * Creates a Json object for the given project content set that add the
     * pattern sets names and values.
     * @param jsonKeyName the Json object key name for the include or exclude
     *                    property.
     * @param projectJsonObj the Json object of the parent project under which
     *        the pattern sets belong.
     * @param patternSetList the pattern set list used to create the Json object.
     */
    private void _addPatternSetToJsonObject(ApplicationConfigJsonKey jsonKeyName,
                                            MafJsonObject projectJsonObj, 
                                            List<MafJsonObject> patternSetList) {
        MafJsonObject[] patternSetArray = patternSetList.toArray(new MafJsonObject[0]);
        projectJsonObj.setObjectArrayValueJsonObject(jsonKeyName, patternSetArray);
    }
    
    /**
     * Creates a Json object for the given project content set that add the
     * pattern sets names and values.  The parent Json object address is
     * provided.
     * @param project the JDeveloper project object.
     * @param patternSetList the pattern set list used to create the Json object.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    private void _addPatternsForPublicHtml(Project project,
                                           List<MafJsonObject> patternSetList) throws DeployException {

        // Finally, I look to the "public_html" directory, represented by a content
        // set, that contains the deployable HTML contents, such as HTML and JavaScript
        // files.  Use a slightly different content set based on templates and environment.
        J2eeSettings j2eeSettings = J2eeSettings.getInstance(project);
        ContentSet htmlContentSet = j2eeSettings.getHtmlContentSet();

        URL htmlDirUrl = _getContentSetUrl(htmlContentSet);
        // When the HTML folder is missing, no pattern set is added for it.
        if (!URLFileSystem.exists(htmlDirUrl)) {
            return;
        }

        String globToPattern = "";
        PatternSetCreator htmlPatternSetCreator =
            new PatternSetCreator(_getProjectRootDirName(project), 
                                         _getContentSetUrl(htmlContentSet),
                                         _getPatternPath(project.getURL(), htmlContentSet),
                                         _getCopyOfPatternFilters(htmlContentSet), "");
        // Add an entry for the include and/or exclude property.
        patternSetList.add(htmlPatternSetCreator.createPatternSet());
    }
    
    /**
     * Creates a Json project object entry for the given's project adfmsrc
     * content if the content exists.  Add the object to the Json array specified.
     * This method adds required information to the following settings: 
     * - Name, Path, and Pattern Sets i.e. Includes and Excludes property
     * @param project the JDeveloper project object.
     * @param profile arhivechive profile for the current project
     * @param patternSetList the parent Json object under which the adfmsrc
     *                       Json file entry will be added.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    private void _addPatternsForAdfmsrc(ArchiveProfile profile, Project project, 
                                        List<MafJsonObject> patternSetList) throws DeployException {
        URL projectUrl = project.getURL();

        // First check to see if the project has a "adfmsrc" directory.  Exit it it's not there.
        HashStructure projectHash = project.getProperties();
        ADFMSettings adfmSettings = new ADFMSettings(projectHash, project);
        ContentSet adfmContentSet = adfmSettings.getContentSet();
        URL adfmSrcRootUrl = _getContentSetUrl(adfmContentSet);
        if (!URLFileSystem.exists(adfmSrcRootUrl)) {
            return;
        }

        String globToPattern = "*";
        
        // Work on a copy so the Java exclude added next does not become part of the project's
        // stored content set filters.
        PatternFilters patternFilters = _getCopyOfPatternFilters(adfmContentSet);
        
        // Ignore all Java files for the "adfmsrc" folder.  This should be
        // appended to any other filters on the UI.
        patternFilters.addExclude(_JAVA_FILES_PATTERN);
        PatternSetCreator adfmsrcPatternSetCreator =
            new PatternSetCreator(_getProjectRootDirName(project), 
                                         adfmSrcRootUrl, 
                                         _getPatternPath(projectUrl, adfmContentSet), 
                                         patternFilters,
                                         globToPattern);
        // This line and the JBD step after it are only reached when the project's own adfmsrc
        // folder exists. A missing adfmsrc folder therefore also skips the deployed JBD content.
        patternSetList.add(adfmsrcPatternSetCreator.createPatternSet());

        // maybe add ADFMF JBD content.
        _maybeAddJbdContent(profile, project, patternSetList, adfmContentSet, globToPattern);
    }
    
    /**
     * Creates a Json project object entry for the given javaContentSet.  If
     * the content set has sub content sets, each one is processed on its own.
     * Add the object to the Json array specified.  This method
     * adds required information to the following settings: 
     * - Name, Path, and Pattern Sets i.e. Includes and Excludes property
     * @param appControllerUrl the application controller's root project URL.
     * @param project the JDeveloper project object.
     * @param patternSetList the parent Json object under which the JAVA src
     *                       folder entry will be added.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    private void _addPatternsForSrcDirectories(URL appControllerUrl, 
                                               Project project, 
                                               List<MafJsonObject> patternSetList) throws DeployException {
        // JAVA content set for MAF style controller projects.
        PathsConfiguration pathsConfig = PathsConfiguration.getInstance(project);
        ContentSet contentSet = pathsConfig.getJavaContentSet();
        // With no sub content sets, the Java content set itself is the single source folder. When
        // sub sets exist, only the sub sets are processed and the parent set gets no pattern set
        // of its own.
        int numContentSets = contentSet.countContentSets();

        // If there are no subfolders in the content set, this may be a project generated from
        // a an ADF application template or from the "new java content set dialog".  In this close,
        // we can just treat this content set as our src folder.
        if (numContentSets == 0) {
            _addSrcPatterns(appControllerUrl, project, patternSetList, contentSet);
        } else {
            // Get the individual contentSets (src folders)
            for (int count = 0; count < numContentSets; count++) {
                ContentSet currContentSet = contentSet.getContentSet(count);
                _addSrcPatterns(appControllerUrl, project, patternSetList, currContentSet);
            }
        }
    }

    /**
    * Adds the pattern set for a single source content set, plus the
    * "META-INF" pattern set when the project is the application controller.
    * @param appControllerUrl the application controller's root project URL.
    * @param project the JDeveloper project object.
    * @param patternSetList the pattern set list to which the source
    *                       pattern sets will be added.
    * @param contentSet the contentSet containing the specific src folder to process
    * @throws DeployException if the Content Set's URL can't be converted to
    *                         a project relative path.
    */
    private void _addSrcPatterns(URL appControllerUrl, Project project, List<MafJsonObject> patternSetList,
                                 ContentSet contentSet) throws DeployException {
        URL projectUrl = project.getURL();
        String globToPattern = "*";
        
        PatternFilters patternFilters = _getCopyOfPatternFilters(contentSet);
                                                        
        // Ignore all Java files for the rootDir folder.  This should be
        // appended to any other filters on the UI.
        patternFilters.addExclude(_JAVA_FILES_PATTERN);
        PatternSetCreator srcPatternSetCreator =
            new PatternSetCreator(_getProjectRootDirName(project), 
                                         _getContentSetUrl(contentSet), 
                                         _getPatternPath(projectUrl, contentSet), 
                                         patternFilters, "*");
        MafJsonObject srcPatternSet = srcPatternSetCreator.createPatternSet();
        patternSetList.add(srcPatternSet);

        // If this is the controller project then special handling for the "META-INF" folder is needed.
        // For the controller project, we add a separate "META-INF" pattern set to copy all of the
        // folder content.  See the following method..
        if (appControllerUrl.sameFile(projectUrl)) {
            // Every source content set of the controller project gets its own META-INF pattern
            // set. A controller with two source folders therefore gets two META-INF entries.
            _addMetaInfPatternForAppController(project, patternSetList, contentSet);
        }
    }

    /**
    * This method simply copies the contentSets filterPatterns to a new PatternFilters
    * for use with a new PatternSetCreator.  The reason to do this is that if the
    * PatternSetCreator modifies the PatternFilters object (it can) we don't want
    * to affect the original so this allows us to safely play around with the
    * new one w/o impacting the original.  As you're going to see in some of the code
    * we accept the original filterPatterns and then add some more patterns to 
    * filter out things we want filtered from the "ADFMSrc" folder.  This way those changes
    * happen only on a copy.
    * 
    * @param contentSet the contentSet containing the PatternFilters we want to copy
    * @return a new PatternFilters based on the original
    */
    private PatternFilters _getCopyOfPatternFilters(ContentSet contentSet) {
        PatternFilters livePatternFilters = 
            contentSet.getPatternFilters();
        // A new HashStructure gives the copy storage of its own. Changes to it do not reach the
        // project's properties.
        HashStructure hash = HashStructure.newInstance();
        PatternFilters patternFilters = 
            PatternFilters.getInstance(hash);

        livePatternFilters.copyTo(patternFilters);
        return patternFilters;
    }

    /**
     * Add pattern entry for the special META-INF directory, found under each
     * content set folder (i.e. JAVA, CSS, etc.)
     * @param appControllerProject the Application Controller's JDeveloper 
     *                             project object.
     * @param patternSetList the pattern set list to which the
     *        META-INF folder entry will be added.
     * @param contentSet the JDeveloper/ADF framework file group object, such as 
     *                   "src", on which to base the META-INF content set.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    private void _addMetaInfPatternForAppController(Project appControllerProject,
                                                    List<MafJsonObject> patternSetList,
                                                    ContentSet contentSet) throws DeployException {
        
        // The application controller project is treated differently.  Any source
        // folder, such as "src" (java) or "css", would have it's MEATA-INF sub-folder included
        // in the deployment.
        String appGlobToPattern = String.format("%s%s%s", "META-INF", "/", "*");
        String appPathPart = String.format("%s%s%s", _getPatternPath(appControllerProject.getURL(), contentSet), "/", "META-INF");

        // The META-INF set starts from empty filters instead of a copy of the content set's
        // filters. Include or exclude patterns set on the source folder therefore do not apply
        // here, and every file under META-INF is taken.
        PatternFilters patternFilters = PatternFilters.getInstance(HashStructure.newInstance());
        patternFilters.addInclude(_ALL_FILES_PATTERN);
        // The root passed here is the content set folder itself, not its META-INF subfolder. The
        // META-INF restriction comes only from the path part and glob above.
        PatternSetCreator metaInfPatternSetCreator =
            new PatternSetCreator(_getProjectRootDirName(appControllerProject), 
                                         _getContentSetUrl(contentSet), 
                                         appPathPart,
                                         patternFilters, 
                                         appGlobToPattern);
        // Add an entry for the include and/or exclude property.
        patternSetList.add(metaInfPatternSetCreator.createPatternSet());
    }

    /**
     * Returns absolute URL location for the given content set.
     * @param content the ContentSet from which to return the absolute URL 
     *                location of the contentSet folder.
     * @return the absolute ContentSet folder URL.
     */
    private URL _getContentSetUrl(ContentSet content) {
        URLPath contentUrlPath = content.getURLPath();
        // Only the first entry of the content set's URL path is used. Further roots in the same
        // content set are ignored.
        return contentUrlPath.getFirstEntry();
    }
    
    /**
    * Returns project relative location for the give content set.
    * @param projectUrl the project URL from where the absolute path to the 
    *                   content set will be made relative in valine form.
    * @param content the content set from which the absolute path will be 
    *                returned.
    * @return a relatively path of the given content set.
    */
    private String _getPatternPath(URL projectUrl, ContentSet content) {
        URL absoluteContentUrl = _getContentSetUrl(content);
        String pathPart = _getProjectRelativePath(projectUrl, absoluteContentUrl);
        return pathPart;
    }

    /**
     * Returns the root directory URL of the given project, i.e. the parent
     * of the project file.
     * @param project the Jdeveloper Project from which to return the 
     *                root folder's URL.
     * @return the project's root directory URL.
     */
    private URL _getProjectRootDirUrl(Project project) {
        URL projectUrl = project.getURL();
        return URLFileSystem.getParent(projectUrl);
    }
    
    /**
     * Returns the project's root folder name i.e. "myproject".
     * @param project the project object.
     * @return the project's folder name.
     */
    private String _getProjectRootDirName(Project project) {
        return URLFileSystem.getName(_getProjectRootDirUrl(project));
    }
    
    /**
     * Adds the provided String value to the given
     * Json Object instance.
     * @param object the MafJsonObject to which the property gets added.
     * @param jsonKey the ApplicationConfigJsonKey value associated with the
     *                properties key.
     * @param jsonValue the property's value.
     */
    private void _addStringPropertyToJsonObj(MafJsonObject object,
                                            ApplicationConfigJsonKey jsonKey, 
                                            String jsonValue) {
        object.setStringKeyValueJsonObject(jsonKey, jsonValue);
    }
    
    /**
     * Creates a scaleFactor JSON object for each specific image of the 
     * specific scale factor set. 
     * @param imageOptions the image options.
     * @param currImagePropSet the current windows image properties set/
     * @return the scaledAssets JSON object.
     */
    private MafJsonObject _createScaleFactorJsonObject(ImageOptions imageOptions,
                                                       Set<ImageProperties> currImagePropSet) {
        MafJsonObject scaledAssetsJsonObj = new MafJsonObject();
        for (ImageProperties currImageProps : currImagePropSet) {
            WindowsImageProperties currWinImageProps = (WindowsImageProperties)currImageProps;
            WindowsImageScalefactor scaleFactor = currWinImageProps.getScaleFactor();
            ImageStoreName storageName = currWinImageProps.getStorageName();
            String imageName = _getImageName(imageOptions, storageName);
            // An unset or empty option falls back to the image's default name, so every scale
            // factor always gets a name.
            if (!ModelUtil.hasLength(imageName)) {
                imageName = currWinImageProps.getDefaultImageName();
            }
            // The scale factor is the key, giving one image name per scale factor within a build
            // image type.
            scaledAssetsJsonObj.setStringKeyValueJsonObject(scaleFactor, imageName);
        }
        return scaledAssetsJsonObj;
    }
    
    /**
     * Create an image set JSON object array of all images of the image 
     * properties set for one image resource i.e. the splashscreen. The top 
     * level of the image set will have entries such as:
     * [
     *  {type="target-size", image="target-size.png", copyrightText="Copyright (C) Company, All rights reserved"},
     *      ...
     *  {type="default", image="default.png", copyrightText="Copyright (C) Company, All rights reserved"}
     * ]
     * @param imageOptions the ImageOption object corresponding to the image.
     * @param copyrightText the copyright text for the resource Json object.
     *        If null, no copyright attribute will be created.
     * @param imagePropsSet the image properties set i.e. app icon set,
     *                      offline store icon set, offline store badge set,
     *                      and splashscreen set.
     * @return an arraylist of ImageResource JSON objects.
     */
    private ArrayList<MafJsonObject> _createImageSetObject(ImageOptions imageOptions,
                                                           String copyrightText,
                                                           Set<ImageProperties> imagePropsSet) {
        
        ArrayList<MafJsonObject> imageSetList = new ArrayList<MafJsonObject>();
        
        // Store each windows image properties to its image type(s)
        HashMap<WindowsBuildImageType, Set<ImageProperties>> propertiesSetToImageTypes = 
            new HashMap<WindowsBuildImageType, Set<ImageProperties>>();
        for (ImageProperties imageProps : imagePropsSet) {
            // Every element of the set must be a WindowsImageProperties, otherwise this cast
            // throws ClassCastException.
            WindowsImageProperties windowsImageProps = (WindowsImageProperties)imageProps;
            WindowsBuildImageType imageType = windowsImageProps.getBuildImageType();
            
            Set<ImageProperties> imagePropSet = propertiesSetToImageTypes.get(imageType);
            if (null == imagePropSet) {
                imagePropSet = new HashSet<ImageProperties>();
                propertiesSetToImageTypes.put(imageType, imagePropSet);
            }
            imagePropSet.add(windowsImageProps);
        }
        
        // Create the image set arrayList from the mappings of 
        // image types and set of image properties.
        for (Map.Entry<WindowsBuildImageType, Set<ImageProperties>> currentEntry : 
             propertiesSetToImageTypes.entrySet()) {
            
            WindowsBuildImageType imageType = currentEntry.getKey();
            Set<ImageProperties> currImagePropSet = currentEntry.getValue();
            
            // Create a ImageTarget JSON object.
            MafJsonObject imageTypeObject = new MafJsonObject();
            
            imageTypeObject.setStringKeyValueJsonObject(ApplicationConfigJsonKey.TYPE, 
                                                        imageType.getBuildImageType());
            // The image file name is derived from the type alone. A type of "default" gives
            // "default.png", whatever the configured image names are. The configured names go only
            // into the scaled assets.
            imageTypeObject.setStringKeyValueJsonObject(ApplicationConfigJsonKey.IMAGE, 
                                                        imageType.getBuildImageType() + ".png");
            if (ModelUtil.hasLength(copyrightText)) {
                imageTypeObject.setStringKeyValueJsonObject(ApplicationConfigJsonKey.COPYRIGHT_TEXT, 
                                                            copyrightText);
            }
            MafJsonObject scaledAssetsJsonObj = _createScaleFactorJsonObject(imageOptions, 
                                                                             currImagePropSet);
            
            imageTypeObject.setObjectKeyValueJsonObject(ApplicationConfigJsonKey.SCALED_ASSETS, 
                                                        scaledAssetsJsonObj);
            
            imageSetList.add(imageTypeObject);
        }
        return imageSetList;
    }
    
    /**
     * Creates a Json project object entry for the given ADFMF project.  Add 
     * the object to the Json array specified.  This method adds required 
     * information to the following settings: 
     * - name i.e. path to the folder containing the project root.
     * - path to either the "src" or "MobileClient" folder, depending on the 
     *   project type.
     * - project root folder or parent container is used as the launch point
     *   for the file system walk.
     * @param profile arhivechive profile for the current project
     * @param appControllerUrl the application controller's root project URL.
     * @param project the JDeveloper project object.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    private MafJsonObject _createProjectSourceJsonObject(ArchiveProfile profile, 
                                                         URL appControllerUrl, 
                                                         Project project) throws DeployException {
            
            // Create the parent project JSON object which houses pattern
            // array.
            MafJsonObject currProjectJsonObj = new MafJsonObject();
            // The name is the project's folder name, and the path is that folder's URL, not the
            // project file.
            currProjectJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.NAME,
                                                           _getProjectRootDirName(project));
            currProjectJsonObj.setUrlKeyValueJsonObject(ApplicationConfigJsonKey.PATH, 
                                                        _getProjectRootDirUrl(project));

            // Create the variety of different include and/or exclude patterns based on file
            // folder and content set type i.e. src, adfmsrc, etc.
            List<MafJsonObject> patternSetList = new ArrayList<MafJsonObject>();

            // First a look at the "src" folder.  This is a complicated mix because the 
            // folder is designated with content set "sub-folders", the "META-INF" directory 
            // also shows up in the folder, and the urls used by the file system walker are 
            // relative to the "src" folder level.  Basically, all settings need to be absolute 
            // urls rooted at the directory that appear on the disk just below the project root
            // ("myProject").  In addition, the application controller project is a special
            // case when it comes dealing with the META-INF folder, need it's meta-inf content
            // as well as everything else under the src folder.
            _addPatternsForSrcDirectories(appControllerUrl, project, patternSetList);

            // Next up is the "adfmsrc" folder. Add a project relative path for the 
            // ADF Mobile source control folder.
            _addPatternsForAdfmsrc(profile, project, patternSetList);

            // Finally, I look to the "public_html" directory, represented by a content
            // set, that contains the deployable HTML contents, such as HTML and JavaScript
            // files.  Use a slightly different content set based on templates and environment.
            _addPatternsForPublicHtml(project, patternSetList);
            // The pattern sets appear in the order src, adfmsrc, public_html. The key is omitted
            // when none of the folders exist.
            if (!patternSetList.isEmpty()) {
                _addPatternSetToJsonObject(ApplicationConfigJsonKey.PATTERN_SETS, 
                                           currProjectJsonObj, patternSetList);
            }
            return currProjectJsonObj;
        }
        
        /**
         * Creates a Json project object entry for each project dependency of
         * the given ADFMF project.  This method adds required 
         * information to the following settings: 
         * - name i.e. path to the folder containing the project root.
         * - path to either the "src" or "MobileClient" folder, depending on the 
         *   project type.
         * - project root folder or parent container is used as the launch point
         *   for the file system walk.
         * @param profile archive profile for the current project 
         * @param appControllerUrl the application controller's root project URL.
         * @param project the JDeveloper project object.
         * @throws DeployException if the Content Set's URL can't be converted to
         *                         a project relative path.
         */
    private Set<MafJsonObject> _createDependencyJsonObjects(ArchiveProfile profile,
                                                            URL appControllerUrl, 
                                                            Project project) throws DeployException {
            // LinkedHashSet keeps the dependency order of the key set returned for the project.
            Set<MafJsonObject> dependencies = new LinkedHashSet<MafJsonObject>();
            Map<Project, Optional<ArchiveProfile>> projectDependencies = 
                ProjectUtils.getProjectDependencies(project);

            // Create a JSON object for each project dependency.
        for (Project currDepProject : projectDependencies.keySet()) {

            // Create the parent project dependency JSON object which houses patterns.
            
            MafJsonObject dependencyJson = new MafJsonObject();
            // Each dependency's own optional profile from the map is used for its deployed
            // adfmsrc content.
            dependencyJson.setStringKeyValueJsonObject(ApplicationConfigJsonKey.NAME, 
                                                       _getProjectRootDirName(currDepProject));
            dependencyJson.setUrlKeyValueJsonObject(ApplicationConfigJsonKey.PATH, 
                                                    _getProjectRootDirUrl(currDepProject));

            // Create the variety of different include and/or exclude patterns based on file
            // folder and content set type i.e. src, adfmsrc, etc.
            List<MafJsonObject> patternSetList = new ArrayList<MafJsonObject>();

            /* --- SRC ---  - the content set contains optional subfolders
             * First a look at the "src" folder.  This is a complicated mix because the 
             * folder is designated with content set "sub-folders", the "META-INF" directory 
             * also shows up in the folder, and the urls used by the file system walker are 
             * relative to the "src" folder level.  Basically, all settings need to be absolute 
             * urls rooted at the directory that appear on the disk just below the project root
             * ("myProject").  In addition, the application controller project is a special
             * case when it comes dealing with the META-INF folder, need it's meta-inf content
             * as well as everything else under the src folder.
            */
            _addPatternsForSrcDirectories(appControllerUrl, currDepProject, patternSetList);

            /* --- ADFMSRC ---  - not optional and should contain a content set
             * Next up is the "adfmsrc" folder. Add a project relative path for the 
             * ADF Mobile source control folder.
            */ 
            _addPatternsForAdfmsrc(projectDependencies.get(currDepProject).orElse(null), currDepProject, patternSetList);

            /* --- Public HTML --- - not optional and should contain a content set
             * Let's look to the "public_html" directory, represented by a content
             * set, that contains the deployable HTML contents, such as HTML and JavaScript
             * files.  Use a slightly different content set based on templates and environment.
            */ 
            _addPatternsForPublicHtml(currDepProject, patternSetList);

            // Only add the pattern set object if there's something in it.
            if (!patternSetList.isEmpty()) {
                // A dependency with no matching folders keeps only its name and path.
                _addPatternSetToJsonObject(ApplicationConfigJsonKey.PATTERN_SETS, dependencyJson, 
                                           patternSetList);
            }

            // Finally add this dependent project object to the array.
            dependencies.add(dependencyJson);
        }
            return dependencies;
        }
    
    /**
    * Returns the relative URL location of the given content set using the 
    * project's URL as the relative position.
    * @param projectUrl the project URL from where the absolute path to the 
    *                   content set will be made relative in valine form.
    * @param absoluteContentUrl the content set's absolute URL representation.
    * @return the String form of the ContentSet relative URL.
    */
    private String _getProjectRelativePath(URL projectUrl, URL absoluteContentUrl) {

        // The project URL is the project file, so its parent's name is the project folder name
        // used for the prefix check below.
        URL projectParentUrl = URLFileSystem.getParent(projectUrl);
        String parentFolderName = URLFileSystem.getName(projectParentUrl);

        // The content URL is made relative to the project file URL. The result may still start
        // with the project folder name, which the steps below remove.
        String relativeContentPath = URLFileSystem.toRelativeSpec(absoluteContentUrl, projectUrl);

        // Quick hardening to clean up any ambiguity to relative path.
        if (relativeContentPath.startsWith("/")) {
            relativeContentPath = relativeContentPath.substring(1);
        }
        if (relativeContentPath.endsWith("/")) {
            relativeContentPath = relativeContentPath.substring(0, relativeContentPath.length() - 1);
        }
        // This strips the project folder name plus the one separator after it. For example, a
        // relative result of "MyProj/src/" loses its trailing slash and becomes "MyProj/src", and
        // with a project folder named "MyProj" it ends as "src".
        if (relativeContentPath.startsWith(parentFolderName)) {
            relativeContentPath = relativeContentPath.substring(parentFolderName.length() + 1);
        }
        String pathPart = (null != absoluteContentUrl) ? relativeContentPath : "";

        return pathPart;
    }

    /**
     * Create a Json pattern set entry for the deployed "adfmsrc" content
     * if two conditions are true:
     *  1. The specified profile is a feature archive profile.
     *  2. The "adfmsrc" folder exists under the profile's jar directory.
     * @param profile archive profile for the current project 
     * @param project the JDeveloper project object.
     * @param patternSetList the pattern set list used to create the Json object.
     * @param adfmContentSet the JBD context fro the project.
     * @param globToPattern the '*' character, which fuels the pattern creator's decision.
     * @throws DeployException if the Content Set's URL can't be converted to
     *                         a project relative path.
     */
    
    private void _maybeAddJbdContent(ArchiveProfile profile, Project project, List<MafJsonObject> patternSetList,
                                     ContentSet adfmContentSet, String globToPattern) throws DeployException {

        // Only handle the case where the profile is for a JBD FAR.
        if (!(profile instanceof FeatureArchiveProfile)) {
            // A null profile fails the instanceof test as well, so it adds nothing.
            return;
        }
        FeatureArchiveProfile farProfile = (FeatureArchiveProfile)profile;
        
        // Only add the pattern set if the "adfmsrc" folder exists under the
        // profile's jar directory.
        URL jbdDestinationUrl = farProfile.getDirectoryFromJarUrl();
        URL deployAdfmsrcUrl = URLFactory.newDirURL(jbdDestinationUrl, _ADFMSRC);
        if (URLFileSystem.exists(deployAdfmsrcUrl)) {
            // This copy does not get the Java file exclude that the source adfmsrc set adds. The
            // deployed folder is matched with the content set's filters exactly as configured.
            PatternFilters jbdPatternFilters = _getCopyOfPatternFilters(adfmContentSet);
            // The root URL is the project's adfmsrc content set, while the path part is the
            // project relative path of the deployed adfmsrc folder under the profile's jar
            // directory.
            PatternSetCreator jbdPatternSetCreator =
                new PatternSetCreator(_getProjectRootDirName(project), 
                                             _getContentSetUrl(adfmContentSet),
                                             _getProjectRelativePath(project.getURL(), deployAdfmsrcUrl),
                                             jbdPatternFilters, globToPattern);
            // Add an entry for the include and/or exclude property.
            patternSetList.add(jbdPatternSetCreator.createPatternSet());
        }
    }

    
    /** The parent JSON object that houses the image arrays. */
    private final MafJsonObject _applicationConfigJson = new MafJsonObject();
    
    /** A sub-object containing all application properties, such as app name, bundle id, etc. */
    private final MafJsonObject _appPropertiesJson = new MafJsonObject();
    
    /** The absolute constructor-designed JSON File destination. */
    private final URL _destinationUrl;
    
    /** The JDeveloper workspace object; this is used to get the app controller root directory */
    private final Workspace _workspace;
}
