package oracle.adfmf.framework.dt.deploy.applicationarchive.ui.wizard.commands;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.applicationarchive.ApplicationArchiveProfile;
import oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.ApplicationArchiveDeployerFactory;
import oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.ApplicationArchiveFileUtils;
import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmd;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRule;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.contrib.Contributors;
import oracle.jdeveloper.deploy.contrib.LocationContributor;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdeveloper.deploy.shell.ShellAdapter;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Profile deployment command for ApplicationArchives.
 */
public class ApplicationArchiveCommand extends ProfileDeployCmd {
    /**
     * Deployment command id
     */
    private static final int _CMDID_DEPLOY_TO_APP_ARCHIVE =
        Ide.findOrCreateCmdID(ApplicationArchiveCommand.CMDNAME_DEPLOY_TO_MAA);
    
    /**
     * Deployment command name
     */
    public static final String CMDNAME_DEPLOY_TO_MAA = 
        "Command.ApplicationArchive";
    
    /**
     * Java file filter pattern
     */
    private static final String _JAVA_FILE_PATTERN = "**/**.java";
    
    /**
     * Class file filter pattern
     */
    private static final String _CLASS_FILE_PATTERN = "**/**.class";
    
    /**
     * Filter pattern to ensure the data folder isn't included 
     */
    private static final String _DATA_FOLDER_PATTERN = "**/**.data";
    
    /**
     * Wild card filter pattern
     */
    private static final String _ALL_FILES_PATTERN = "**";
    
    /**
     * Wild card filter pattern
     */
    private static final String _FILTER_PATTERN_WILD_CARD_PREFIX = "**/";
    
    /**
     * Wild card filter pattern
     */
    private static final String _FILTER_PATTERN_WILD_CARD_SUFFIX = "/**";
    
    /**
     * File Extension specified for Java files
     */
    private static final String _JAVA_FILE_EXT = ".java";
    
    /**
     * File Extension specified for class files
     */
    private static final String _CLASS_FILE_EXT = ".class";
    
    /**
     * The packaging file group name used while packaging the java source files.
     */
    private static final String _PROJECT_SOURCE_PACKAGING_FILE_GROUP_NAME = "projectsource";
    
    /**
     * The packaging file group name used while packaging the java class files.
     */
    private static final String _PROJECT_CLASS_PACKAGING_FILE_GROUP_NAME = "projectclasses";    
    
    /**
     * The packaging file group name used while packaging application sources.
     */
    private static final String _APP_SOURCE_PACKAGING_FILE_GROUP_NAME = "applicationsource";    
    
    /**
     * The packaging file group name used while packaging the external libs of a project.
     */
    private static final String _PROJECT_EXTERNAL_LIBS_PACKAGING_FILE_GROUP_NAME = "externallibs";    
    
    /**
     * Name of folder in project jar to place the external libs.
     */
    private static final String _PROJECT_EXTERNAL_JAR_DIR_NAME = "ExternalLibs";
    
    public ApplicationArchiveCommand() {
        super(_CMDID_DEPLOY_TO_APP_ARCHIVE,
               2,
               ApplicationArchiveDeployerFactory.
               getApplicationArchiveDeploymentSequenceId());
    }

    public ApplicationArchiveCommand(HashStructure hashStructure) {
        super(hashStructure);
    }

    public ApplicationArchiveCommand(int cmdId, int type, int sequence) {
        super(cmdId, type, sequence);
    }

    @Override
    public String getShortLabel() {
        return MobileResourceUtils.getText("APPLICATION_ARCHIVE_DEPLOY_TO_APPLICATION_ARCHIVE_LABEL",
                                           getProfileName());    }

    @Override
    public void setContext(Context context) {
        ProfileDeployCmdState cmdState = state();
        // Assertions run only with -ea. Without them, a state of another type fails at the cast
        // below with a ClassCastException.
        assert cmdState instanceof AppProfileDeployCmdState;
        AppProfileDeployCmdState mobileAppCmdState = 
            (AppProfileDeployCmdState)cmdState;
        Workspace workspace = context.getWorkspace();
        assert workspace != null;
        URL workspaceURL = workspace.getURL();
        // The workspace URL is placed in the command state before super.setContext applies the
        // context.
        mobileAppCmdState.setDataContainerUrl(workspaceURL);

        super.setContext(context);

        // The profile is read only after super.setContext has run.
        Profile profile = getProfile();
        ShellAdapter.getInstance(context).setDeployElement(profile);
    }

    @Override
    protected Class <? extends DeployCommandState> getStateClass() {
        // The state class returned here decides the type that state() returns in setContext, which
        // casts it to AppProfileDeployCmdState.
        return ApplicationArchiveCommandState.class;
    }

    @Override
    protected void prepare(final DeployShell deployShell) {
        super.prepare(deployShell);

        JavaDeployment d = JavaDeployment.getInstance(deployShell);

        Profile profile = d.getProfile();
        assert profile != null;
        assert profile instanceof ApplicationArchiveProfile;

        ApplicationArchiveProfile appProfile = 
            (ApplicationArchiveProfile)profile;
        
        // Configure the application source file group of the Application Archive
        _updateApplicationProfile(appProfile, deployShell.getContext());

        _createProjectJarFileProfiles(appProfile, deployShell.getContext());
        
        // The application profile is set as the deploy element again once its file groups and
        // dependencies are in place.
        ShellAdapter.getInstance(getContext()).setDeployElement(appProfile);
    }
    
    /**
     * Create a set of ArchiveProfiles for all the project jar files for 
     * this application.  Also associates the project jar file profile to 
     * this Application Archive
     * @param appProfile The Application Archive
     * @param context The context representing the workspace being deployed
     */
    private void _createProjectJarFileProfiles(ApplicationArchiveProfile appProfile, 
                                               Context context) {
        ArchiveProfileFactory archiveProfileFactory = new ArchiveProfileFactory();
        Workspace workspace = context.getWorkspace();
        ApplicationArchiveFileUtils fileUtils = new ApplicationArchiveFileUtils(workspace, 
                                                                                appProfile);
        
        // Each project of the workspace gets its own project jar profile, which becomes a
        // dependency of the application archive. A workspace with no projects adds none.
        for (Project currProject : workspace.projects()) {
            ArchiveProfile currArchiveProfile = 
                _createNewArchiveProfileForProjectJar(appProfile, 
                                                      currProject, 
                                                      context, 
                                                      archiveProfileFactory);
            
            // A class jar is created only for projects with Java files. Other projects get a
            // project jar with no nested class jar.
            if (fileUtils.doesProjectContainJavaFiles(currProject)) {
                // Create the class only jar profile and associate it with the 
                // project jar profile
                _createClassJarFileProfile(currProject, 
                                           fileUtils, 
                                           currArchiveProfile, 
                                           archiveProfileFactory, context);
            }
            
            // Associate the newly created project jar profile with the application archive
            DeployFileUtils.addArchiveProfileAsDependency(appProfile, currArchiveProfile);
        }
    }
    
    /**
     * Create a new Archived profile which contains only the classes of the 
     * given project.  This class jar file will be included in the project jar 
     * file profile.
     * @param project The project which is being processed.
     * @param fileUtils ApplicationArchiveFileUtils
     * @param projectProfile The projectProfile to which this ArchiveProfile 
     * needs to be associated.
     * @param archiveProfileFactory ArchiveProfileFactory
     * @param context Context
     */
    private void _createClassJarFileProfile(Project project, 
                                            ApplicationArchiveFileUtils fileUtils, 
                                            ArchiveProfile projectProfile, 
                                            ArchiveProfileFactory archiveProfileFactory, Context context) {
            final String CLASS_PROFILE_NAME_SUFFIX = "classes";
            // The suffix is appended with no separator. For example, project folder
            // "ViewController" gives the profile name "ViewControllerclasses".
            String profileName = String.format("%s%s", fileUtils.getProjectFolderName(project), 
                                               CLASS_PROFILE_NAME_SUFFIX);
            ArchiveProfile classesOnlyProfile = archiveProfileFactory.create(profileName, project, context);
            URL classJarOutputUrl = fileUtils.getClassJarUrl(project);
            classesOnlyProfile.setJarURL(classJarOutputUrl);
            
            _setHasManifest(classesOnlyProfile, false);
            _setClassesOnlyFilter(classesOnlyProfile);
            // This must run after setJarURL, because the nested group contributes the parent
            // folder of the class jar URL.
            _addClassJarFileGroupToProject(project, 
                                           projectProfile, 
                                           classesOnlyProfile, 
                                           fileUtils);
                        
            // Create association between the project jar profile and the class only jar profile
            DeployFileUtils.addArchiveProfileAsDependency(projectProfile, classesOnlyProfile);            
    }
    
    /**
     * Create a new Project Jar ArchiveProfile for the given project.
     * @param project The project for which this ArchiveProfile should be 
     * created.
     * @param context Context representing the workspace currently being processed.
     * @param archiveProfileFactory ArchiveProfileFactory object to create new 
     * ArchivedProfile object.
     * @return newly created ArchivedProfile object.
     */
    private ArchiveProfile _createNewArchiveProfileForProjectJar(ApplicationArchiveProfile appProfile, 
                                                                 Project project, 
                                                                 Context context, 
                                                                 ArchiveProfileFactory archiveProfileFactory) {
        ApplicationArchiveFileUtils fileUtils = 
            new ApplicationArchiveFileUtils(context.getWorkspace(), appProfile);
        String profileName = fileUtils.getProjectFolderName(project);
        
        ArchiveProfile archiveProfile = archiveProfileFactory.create(profileName, project, context);   
        
        URL projectJarOutputUrl = fileUtils.getProjectJarUrl(project);
        archiveProfile.setJarURL(projectJarOutputUrl);
        
        // Create filter for the project folder content
        _setProjectFilter(project, archiveProfile, fileUtils);

        // Project jars are built without a manifest, as are the class jars in
        // _createClassJarFileProfile.
        _setHasManifest(archiveProfile, false);
        
        // Create a new file group to add the external library paths if required
        _maybeAddExternalLibFileGroup(project, archiveProfile, fileUtils);
        
        return archiveProfile;
    }
    
    /**
     * Set the project filter.  The filter will setup the selection rules to include the project folder content,
     * excluding java and class files, .data entries, deploy folders and the project output folders.
     * @param project The project to be processed.
     * @param archiveProfile The ArchiveProfile to be updated.
     * @param fileUtils ApplicationArchiveFileUtils
     */
    private void _setProjectFilter(Project project, 
                                   ArchiveProfile archiveProfile, 
                                   ApplicationArchiveFileUtils fileUtils) {
        List<String> includePatternList = new ArrayList<String>();
        List<String> excludePatternList = new ArrayList<String>();

        // All excludes are appended after the default rules, so they come last in the resulting
        // rule set.
        excludePatternList.addAll(_getDeployFolderPattern(archiveProfile, fileUtils));
        excludePatternList.addAll(_getClassesFolderPattern(project, fileUtils));

        // Exclude java files
        excludePatternList.add(_JAVA_FILE_PATTERN);

        // Exclude class files - They are added to the class jar file
        excludePatternList.add(_CLASS_FILE_PATTERN);
        
        // Exclude .data entries
        excludePatternList.add(_DATA_FOLDER_PATTERN);

        // Default includes ending in ".java" or ".class" are dropped, so the project jar carries
        // neither. Class files reach it only through the nested class jar.
        List<String> includePatternIgnoreList = new ArrayList<String>();
        includePatternIgnoreList.add(_JAVA_FILE_EXT);
        includePatternIgnoreList.add(_CLASS_FILE_EXT);

        URL projectRootFolderUrl = fileUtils.getProjectRootFolderUrl(project);
        
        PackagingFileGroup folderPackagingGroup = 
            new PackagingFileGroup(_PROJECT_SOURCE_PACKAGING_FILE_GROUP_NAME, 
                                   _PROJECT_SOURCE_PACKAGING_FILE_GROUP_NAME);
        Contributors contribs = folderPackagingGroup.getContributorList();
        if (null == contribs) {
            contribs = new Contributors();
        }        
        LocationContributor folderContributor = 
            new LocationContributor(projectRootFolderUrl);
        contribs.add(folderContributor);
        folderPackagingGroup.setContributorList(contribs);  
        folderPackagingGroup.setFilters(SelectionRules.newDefaultSelectionRules());
        
        SelectionRules newSelectionRules = 
            _createSelectionRulesFromExisting(folderPackagingGroup.getFilters(), 
                                              includePatternList, 
                                              excludePatternList, 
                                              includePatternIgnoreList);
        folderPackagingGroup.setFilters(newSelectionRules);
        
        FileGroups newFileGroups = new FileGroups();
        newFileGroups.addFileGroup(folderPackagingGroup);
        
        // This replaces any file groups the factory gave the profile. That is why
        // _setProjectFilter runs before the external libs group is appended in
        // _createNewArchiveProfileForProjectJar.
        archiveProfile.setFileGroups(newFileGroups);
    }
    
    /**
     * Helper method to create a set of selection rules from existing selection
     * rules.
     * @param selectionRules The original selection rules Object
     * @param includePatternList the pattern to be included.
     * @param excludePatternList the pattern to be excluded.
     * @param includePatternIgnoreList the pattern to be ignored from the
     * selection rules.
     * @return the new selection rules.
     */
    private SelectionRules _createSelectionRulesFromExisting(SelectionRules selectionRules, 
                                                            List<String> includePatternList,
                                                            List<String> excludePatternList,
                                                            List<String> includePatternIgnoreList) {
            // Rules are added in a fixed order: the caller's includes first, then the surviving
            // existing rules, then the caller's excludes last. A null rules object or a null rules
            // array leaves only the caller's two lists.
            SelectionRules newSelectionRules = new SelectionRules();
            
            for (String currPattern : includePatternList) {
                newSelectionRules.addInclude(currPattern, true);
            }
            
            // Preserve the existing rules from the selectionRules
            if (null != selectionRules) {
                SelectionRule[] rulesArray = selectionRules.getRules();
                
                if (null != rulesArray) {
                    // Existing rules are carried over in their own order: rules of type 0 are
                    // handled as includes and may be dropped, and every other type is kept as an
                    // exclude unchanged.
                    for (int i = 0; i < rulesArray.length; i ++) {
                        SelectionRule currSelectionRule = rulesArray[i];
                        String currPattern = currSelectionRule.getPattern();
                        
                        boolean match = false;
                        if (0 ==  currSelectionRule.getType()) {
                            for (String currIgnorePattern : includePatternIgnoreList) {
                                if ((currPattern.equals(currIgnorePattern)) ||
                                    (currPattern.endsWith(currIgnorePattern))) {
                                    match = true;
                                    break;
                                }
                            }
                            
                            if (!match) { 
                                newSelectionRules.addInclude(currPattern, true);
                            }
                        } else {
                            newSelectionRules.addExclude(currPattern, true);
                        }
                    }
                }
            }

            for (String currPattern : excludePatternList) {
                newSelectionRules.addExclude(currPattern, true);
            }           
            return newSelectionRules;
    }    
    
    /**
     * Restrict the project output file group of the specified profile to class files.
     * @param archiveProfile the ArchiveProfile to be processed
     */
    private void _setClassesOnlyFilter(ArchiveProfile archiveProfile) {
        List<String> includePatternList = new ArrayList<String>();
        includePatternList.add(_CLASS_FILE_PATTERN);
        
        List<String> excludePatternList = new ArrayList<String>();

        List<String> includePatternIgnoreList = new ArrayList<String>();
        includePatternIgnoreList.add(_JAVA_FILE_EXT);
        includePatternIgnoreList.add(_ALL_FILES_PATTERN);
        
        FileGroups currFileGroups = archiveProfile.getFileGroups();
        if (currFileGroups != null) {
            // Only the file group named "project-output" is narrowed. If the profile has no file
            // groups, or no group by that name, the filter is left as it is.
            PackagingFileGroup outputFileGroup = 
                currFileGroups.findPackagingFileGroup("project-output");
            if (null != outputFileGroup) {
                SelectionRules newSelectionRules = 
                    _createSelectionRulesFromExisting(outputFileGroup.getFilters(), 
                                                      includePatternList, 
                                                      excludePatternList, 
                                                      includePatternIgnoreList);
                outputFileGroup.setFilters(newSelectionRules);            
            }
        }
    }
    
    /**
     * Method to indicate whether the specified archived profile already has a
     * Manifest or not.
     * @param archiveProfile the ArchiveProfile to be processed
     * @param hasManifest true, indicating that the specified ArchivedProfile
     * has a manifest file.
     */
    private void _setHasManifest(ArchiveProfile archiveProfile, boolean hasManifest) {
        ArchiveOptions currOptions = archiveProfile.getArchiveOptions();
        currOptions.setHasManifest(hasManifest);
        archiveProfile.setArchiveOptions(currOptions);        
    }
    
    /**
     * Method to update the specified project jar ArchiveProfile to add a 
     * nested jar file - which includes the compiled class files for the 
     * project.
     * @param project The project that is being processed.
     * @param projectProfile The project jar profile to which this file group should be added.
     * @param classProfile The class jar profile which should be added as a nested jar file.
     * @param fileUtils ApplicationArchiveFileUtils
     */
    private void _addClassJarFileGroupToProject(Project project, 
                                                ArchiveProfile projectProfile, 
                                                ArchiveProfile classProfile, 
                                                ApplicationArchiveFileUtils fileUtils) {
        FileGroups projectFileGroups = projectProfile.getFileGroups();
        // If the project profile has no file groups, the class jar group is silently not added.
        if (projectFileGroups != null ) {    
            PackagingFileGroup classJarPackagingGroup = 
                new PackagingFileGroup(_PROJECT_CLASS_PACKAGING_FILE_GROUP_NAME, 
                                   _PROJECT_CLASS_PACKAGING_FILE_GROUP_NAME);
            Contributors contribs = classJarPackagingGroup.getContributorList();
            if (null == contribs) {
                contribs = new Contributors();
            }        
            // The whole folder holding the class jar is contributed, under the default selection
            // rules, and placed at the target that fileUtils gives within the project jar.
            LocationContributor classJarContributor = new LocationContributor(URLFileSystem.getParent(classProfile.getJarURL()));
            contribs.add(classJarContributor);
            classJarPackagingGroup.setContributorList(contribs);  
            String classLibTargetDir = fileUtils.getClassLibTargetWithinProjectJar(project);
            classJarPackagingGroup.setTargetWithinJar(classLibTargetDir);
            classJarPackagingGroup.setFilters(SelectionRules.newDefaultSelectionRules());
            projectFileGroups.addFileGroup(classJarPackagingGroup);
            
            projectProfile.setFileGroups(projectFileGroups);            
        }
    }
    
    /**
     * Method to return the folder/file pattern corresponding to the Application 
     * Source folder to be excluded from the workspace 
     * @param workspace the Workspace
     * @param fileUtils ApplicationArchiveFileUtils
     * @return the application source folder filter pattern.
     */
    private String _getApplicationSourcePattern(Workspace workspace, 
                                                ApplicationArchiveFileUtils fileUtils) {

        URL appSourceUrl = McAppUtils.getSourceDir(workspace);
        String relativeDir = fileUtils.getWorkspaceRelativeDir(appSourceUrl);
        String sourcePattern = "";
        
        // Returns an empty string when no relative directory is found. Otherwise a trailing "/" is
        // ensured, so "src" and "src/" both give "src/".
        if (ModelUtil.hasLength(relativeDir)) {
            if (!relativeDir.endsWith("/")) {
                sourcePattern = String.format("%s%s", relativeDir, "/"); 
            } else {
                sourcePattern = relativeDir;
            }
        }
        
        return sourcePattern;
    }
    
    /**
     * Helper method to create a folder filter pattern to exclude the any parent
     * deploy folder and the deploy folder specific to the archiveProfile. 
     * @param profile The profile whose output folder should be excluded.
     * @param fileUtils ApplicationArchiveFileUtils
     * @return List of folder filter patterns
     */
    private List<String> _getDeployFolderPattern(ArchiveProfile profile, 
                                                 ApplicationArchiveFileUtils fileUtils) {
        List<String> deployFolderFilterList = new ArrayList<String>();
        
        // Filter to exclude all the deploy folders
        final String DEFAULT_DEPLOY_FOLDER_PATTERN = 
            String.format("%s%s", _FILTER_PATTERN_WILD_CARD_PREFIX, "deploy*/");
        deployFolderFilterList.add(DEFAULT_DEPLOY_FOLDER_PATTERN);

        URL deployOutputDirectoryUrl = fileUtils.getProfileOutputDirectoryUrl(profile);
        String lastFolder = URLFileSystem.getName(deployOutputDirectoryUrl);
        String projectOutputFolderFilter = String.format("%s%s%s", 
                                                         _FILTER_PATTERN_WILD_CARD_PREFIX, 
                                                         lastFolder, _FILTER_PATTERN_WILD_CARD_SUFFIX);
        deployFolderFilterList.add(projectOutputFolderFilter);

        return deployFolderFilterList;
    }
    
    /**
     * Helper method to create a folder filter pattern to exclude the classes folder and the output folder of the project being processed.
     * @param project The project that is being processed.
     * @param fileUtils ApplicationArchiveFileUtils
     * @return List of folder filter patterns
     */
    private List<String> _getClassesFolderPattern(Project project, 
                                                  ApplicationArchiveFileUtils fileUtils) {
        List<String> classesFilterList = new ArrayList<String>();
        
        // Filter to exclude all the classes folders
        final String DEFAULT_CLASSES_FOLDER_PATTERN = 
            String.format("%s%s%s", _FILTER_PATTERN_WILD_CARD_PREFIX, "classes", _FILTER_PATTERN_WILD_CARD_SUFFIX);
        classesFilterList.add(DEFAULT_CLASSES_FOLDER_PATTERN);
        
        URL projectOutputDirectoryUrl = fileUtils.getProjectOutputDirectoryUrl(project);
        String lastFolder = URLFileSystem.getName(projectOutputDirectoryUrl);
        // The output folder's last name is excluded at any depth. When that name is "classes",
        // this repeats the default pattern above.
        String projectOutputFolderFilter = String.format("%s%s%s", _FILTER_PATTERN_WILD_CARD_PREFIX, lastFolder, _FILTER_PATTERN_WILD_CARD_SUFFIX);
        classesFilterList.add(projectOutputFolderFilter);

        return classesFilterList;
    }   
    
    /**
     * Helper method for creating all the necessary selection rules to include 
     * the workspace entries.
     * @param appProfile The appProfile that is being processed.
     * @param context Context
     */
    private void _updateApplicationProfile(ApplicationArchiveProfile appProfile, 
                                           Context context) {
        Workspace workspace = context.getWorkspace();
        ApplicationArchiveFileUtils fileUtils = 
            new ApplicationArchiveFileUtils(workspace, appProfile);

        List<String> includePatternList = new ArrayList<String>();
        
        // The base workspace is always included with all the files.  
        includePatternList.add(_ALL_FILES_PATTERN);
        
        List<String> excludePatternList = new ArrayList<String>();
        // Project folders are excluded here because each project is packaged in its own project
        // jar, which is added as a dependency in _createProjectJarFileProfiles.
        excludePatternList.addAll(_getProjectFolderUrlFilters(workspace, fileUtils));
        excludePatternList.addAll(_getDeployFolderPattern(appProfile, fileUtils));
        excludePatternList.add(_getApplicationSourcePattern(workspace, fileUtils));
        // Exclude java files
        excludePatternList.add(_JAVA_FILE_PATTERN);
        // Exclude class files
        excludePatternList.add(_CLASS_FILE_PATTERN);
        // Exclude .data entries
        excludePatternList.add(_DATA_FOLDER_PATTERN);

        List<String> includePatternIgnoreList = new ArrayList<String>();
        includePatternIgnoreList.add(_JAVA_FILE_EXT);
        includePatternIgnoreList.add(_CLASS_FILE_EXT);

        PackagingFileGroup appSourcePackagingGroup = 
            new PackagingFileGroup(_APP_SOURCE_PACKAGING_FILE_GROUP_NAME, 
                                                         _APP_SOURCE_PACKAGING_FILE_GROUP_NAME);
        appSourcePackagingGroup.setFilters(SelectionRules.newDefaultSelectionRules());
        SelectionRules newSelectionRules = 
            _createSelectionRulesFromExisting(appSourcePackagingGroup.getFilters(), 
                                              includePatternList, 
                                              excludePatternList, 
                                              includePatternIgnoreList);
        appSourcePackagingGroup.setFilters(newSelectionRules);        

        Contributors contribs = appSourcePackagingGroup.getContributorList();
        if (null == contribs) {
            contribs = new Contributors();
        }        
        // The contributed location is the folder that holds the workspace file, so every include
        // and exclude above is matched relative to that folder.
        LocationContributor applicationArtifactsContributor = new LocationContributor(URLFileSystem.getParent(workspace.getURL()));
        contribs.add(applicationArtifactsContributor);
        appSourcePackagingGroup.setContributorList(contribs);
        
        // The application source group is appended to the profile's existing file groups rather
        // than replacing them.
        FileGroups fileGroups = appProfile.getFileGroups();
        
        fileGroups.addFileGroup(appSourcePackagingGroup);
        
        appProfile.setFileGroups(fileGroups);
    }
    
    /**
     * Helper method to create a filter set for excluding all the project folders directly under the workspace folder.
     * @param workspace The workspace being processed.
     * @param fileUtils ApplicationArchiveFileUtils
     * @return list of filters for excluding project folders.
     */
    private List<String> _getProjectFolderUrlFilters(Workspace workspace, 
                                                     ApplicationArchiveFileUtils fileUtils) {        
        List<String> projectFilterList = new ArrayList<String>();
        
        for (Project currProject : workspace.projects()) {
            String projectRelativePathFromWorkspace = fileUtils.getProjectRelativeDir(currProject);
            String []relPathParts = projectRelativePathFromWorkspace.split("/");
            if ((null != relPathParts) && (relPathParts.length > 0)) {
                // Only the first path segment is kept, so the whole top-level folder under the
                // workspace is excluded. For example, "mobile/app" gives "mobile/", which also
                // excludes anything else in "mobile".
                String currProjectFilter = String.format("%s%s", relPathParts[0], "/");
                projectFilterList.add(currProjectFilter);
            }
        }
        
        return projectFilterList;        
    }
    
    /**
     * Method to add the external libs as a file group to the specified Profile.  Currently the file group will look into the paths as specified and move the jar file into a common folder specified by _PROJECT_EXTERNAL_JAR_DIR_NAME within the jar.
     * @param projectProfile The project jar profile to add this file group to.
     * @param externalLibMap set of map to identify the various folder locations and the files within those folders that needs to be copied into the project jar standard location.
     */
    private void _addExternalLibFileGroupToProject(ArchiveProfile projectProfile, 
                                                   Map<String, List<String>> externalLibMap) {
        List<String> excludePatternList = new ArrayList<String>();
        List<String> includePatternIgnoreList = new ArrayList<String>();
        
        // Ignoring "**" drops the catch-all includes of the default rules, so only the jar names
        // collected in the map are selected.
        includePatternIgnoreList.add(_ALL_FILES_PATTERN);
        List<String> includePatternList = new ArrayList<String>();

        FileGroups projectFileGroups = projectProfile.getFileGroups();
        // If the project profile has no file groups, no external libs group is added.
        if (null != projectFileGroups) {
            PackagingFileGroup libJarPackagingGroup = 
                new PackagingFileGroup(_PROJECT_EXTERNAL_LIBS_PACKAGING_FILE_GROUP_NAME, 
                                   _PROJECT_EXTERNAL_LIBS_PACKAGING_FILE_GROUP_NAME);
            Contributors contribs = libJarPackagingGroup.getContributorList();
            if (null == contribs) {
                contribs = new Contributors();
            } 
            
            for (Map.Entry<String, List<String>> currEntry : externalLibMap.entrySet()) {
                String currFolderPath = currEntry.getKey();
                URL currFolderUrl = URLFactory.newDirURL(currFolderPath);
                List<String> currJarFilelList = currEntry.getValue();
                LocationContributor currFolderContrib = new LocationContributor(currFolderUrl);
                contribs.add(currFolderContrib);                
                
                // All file names go into one shared include list. A name collected under one
                // folder therefore also matches in every other contributed folder.
                for (String currJarFileName : currJarFilelList) {
                    includePatternList.add(currJarFileName);
                }
            }
            
            libJarPackagingGroup.setContributorList(contribs);
            // Jars from every external folder land flat in the same folder inside the project jar,
            // whatever folder they came from.
            libJarPackagingGroup.setTargetWithinJar(_PROJECT_EXTERNAL_JAR_DIR_NAME);
            libJarPackagingGroup.setFilters(SelectionRules.newDefaultSelectionRules());
            
            SelectionRules newSelectionRules = 
                _createSelectionRulesFromExisting(libJarPackagingGroup.getFilters(), 
                                                  includePatternList, 
                                                  excludePatternList, 
                                                  includePatternIgnoreList);
            libJarPackagingGroup.setFilters(newSelectionRules);
            
            projectFileGroups.addFileGroup(libJarPackagingGroup);  
            
            projectProfile.setFileGroups(projectFileGroups);
        }
    }    
    
    /**
     * Helper method to add external libraries of the project to the file group 
     * if required.  Library entries located outside the project folder are
     * packaged into the ExternalLibs folder within the project jar.
     * @param project The project which is being processed.
     * @param archiveProfile The project profile corresponding to the project.
     * @param fileUtils ApplicationArchiveFileUtils
     */
    private void _maybeAddExternalLibFileGroup(Project project, 
                                               ArchiveProfile archiveProfile, 
                                               ApplicationArchiveFileUtils fileUtils) {
        JProjectLibraries projectLibraries = JProjectLibraries.getInstance(project);
        JLibrary []jLibraryArray = projectLibraries.getLibraries();
        URL projectDirUrl = fileUtils.getProjectFolderUrl(project);
        
        Map<String, List<String>> externalLibMap = new HashMap<String, List<String>>();
        
        if (null != jLibraryArray) {
            for (int i = 0; i < jLibraryArray.length; i ++) {
                JLibrary currJLibrary = jLibraryArray[i];
                // Libraries for which fileUtils reports system artifacts are never packaged as
                // external libs.
                if (!fileUtils.doesLibraryReferenceSystemArtifacts(currJLibrary)) {
                    URLPath classUrlPath = currJLibrary.getClassPath();
                    if (null != classUrlPath) {
                        URL[] entriesUrlArray = classUrlPath.getEntries();
                        
                        if (null != entriesUrlArray) {
                            for (int j = 0; j < entriesUrlArray.length; j ++) {
                                URL currEntryUrl = entriesUrlArray[j];
                                URL currFileUrl = currEntryUrl;
                                // A jar-protocol entry is reduced to the URL of the jar file
                                // itself, so that the folder and file name below describe the
                                // archive rather than a path inside it.
                                if (JarUtil.isJarURL(currEntryUrl)) {
                                    currFileUrl = JarUtil.getJarFileURL(currEntryUrl);
                                }
                                // Entries under the project folder are skipped here and left to
                                // the project's own file groups.
                                if (!URLFileSystem.isBaseURLFor(projectDirUrl, 
                                                           currFileUrl)) {
                                    // The current file is not included anywhere within the 
                                    // project itself and should therefore be added as part of 
                                    // the external libs.
                                    URL fileFolderUrl = 
                                        URLFileSystem.getParent(currFileUrl);
                                    // Entries are grouped by parent folder, and names are
                                    // de-duplicated within each folder. For example,
                                    // "/libs/a.jar", "/libs/b.jar" and "/libs/a.jar" again give
                                    // {"/libs": ["a.jar", "b.jar"]}.
                                    String fileFolderPath = URLFileSystem.getPath(fileFolderUrl);
                                    if (!externalLibMap.containsKey(fileFolderPath)) {
                                        externalLibMap.put(fileFolderPath, new ArrayList<String>());
                                    }
                                    List<String> jarList = externalLibMap.get(fileFolderPath);
                                    String currJarFileName = URLFileSystem.getFileName(currFileUrl);
                                    if (!jarList.contains(currJarFileName)) {
                                        jarList.add(currJarFileName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    
        // The external libs group is added only when at least one entry lies outside the project
        // folder.
        if (!externalLibMap.isEmpty()) {
            _addExternalLibFileGroupToProject(archiveProfile, externalLibMap);
        }
    }
}
