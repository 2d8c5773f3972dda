package oracle.adfmf.common.util;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.ide.Ide;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.SharedPropertiesManager;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.AddinJDK;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JDKNode;
import oracle.jdeveloper.library.JDKUtil;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;
import oracle.jdevimpl.compiler.CompilerOptionManager;
import oracle.jdevimpl.compiler.JavacCompilerDescription;

/**
 * Static helpers that set up the MAF JDK and configure MAF projects: their JDK, compiler, resource
 * bundles, libraries and dependencies.
 */
public final class ProjectUtils {
    public static final String MAF_JDK_PROFILE = "MAF JDK 1.8 Compact 2 Profile";
    private static final String _TOOLS_JAR = "tools.jar";
    private static final String _VERSION = "Implementation-Version";
    private static final String _JFR_JAR = "jfr.jar";
    private static final String _CLASSES = "classes";
    private static final String _PROFILE = "-profile";
    private static final String _COMPACT_2_PROFILE = "compact2";

    /**
     * Ensures that the MAF JDK has been created
     */
    public static void ensureMafJdkIsAvailable(Logger logger, boolean displayUI) {
        // The JDK is created only when none with the MAF name exists. If the sys.maf.jdkHome
        // property is absent or fails its checks, jdkUrl is null and createMafJdk builds from the
        // default JDK instead.
        if (!hasMafJdkBeenCreated()) {
            URL jdkUrl = _getJdkUrlFromCommandLineParameter();
            createMafJdk(jdkUrl, logger);
        }
    }

    /**
     * Gets the MAF JDK from the Java library manager.
     * @return The MAF JDK.
     */
    public static JDK getJdk18Compact2Profile() {
        // Returns null until createMafJdk has registered a JDK under MAF_JDK_PROFILE.
        return JLibraryManager.findJDK(MAF_JDK_PROFILE);
    }

    /**
     * Gets a value indicating whether the MAF JDK has been created.
     * @return True if the MAF JDK exists; otherwise, false.
     */
    public static boolean hasMafJdkBeenCreated() {
        return JLibraryManager.findJDK(MAF_JDK_PROFILE) != null;
    }

    /**
     * @return A URL that locates the home directory of the MAF JDK.
     */
    public static URL getJdk18Compact2ProfileHome() {
        // Requires that the MAF JDK exists, because findJDK gives null otherwise. The home is the
        // parent of the bin directory, e.g. .../jdk8/bin gives .../jdk8.
        JDK mafCompactProfile = JLibraryManager.findJDK(MAF_JDK_PROFILE);
        URL sdkBinDir = mafCompactProfile.getSDKBinDir();
        return URLFileSystem.getParent(sdkBinDir);
    }

    /**
     * Creates a version of the built-in JDK, with MAF-specific changes.
     * @param jdkUrl The URL specifying the installation home of JDK 1.8.
     * @param logger The logger.
     */
    public static void createMafJdk(URL jdkUrl, Logger logger) {
        // Get the java executable of the given JDK or of the default JDK to use for creating the new one:
        URL javaExeUrl = (jdkUrl != null) ? FileUtils.getJavaExeUrl(jdkUrl) : JLibraryManager.getDefaultJDK().getJavaExecutable();

        // Create an entirely new JDK with the default name:
        JDK mafJdk = JLibraryManager.getUserLibraries().addJDK(MAF_JDK_PROFILE, javaExeUrl);
        // A JDK whose class path is missing or empty is removed from the user libraries and not
        // kept half-built. An empty source or doc path only logs a warning.
        if (!_isValidJdk(mafJdk)) {
            _removeJdk(mafJdk, logger);
        } else {
            // Make sure that we have no reference to jfr.jar
            // or the classes folder here
            _updateClassPath(mafJdk);

            // Also add the MAF source path JAR files
            _updateSourcePath(mafJdk);

            _updateDocPath(mafJdk);

            // The class, source and doc paths are all set before saving so the saved definition
            // includes them. If the save fails, the JDK is removed so that hasMafJdkBeenCreated
            // reports false and creation is tried again later.
            try {
                // Save the custom JDK
                ((JDKNode)mafJdk).markDirty(true);
                ((JDKNode)mafJdk).save();
            } catch (IOException e) {
                _removeJdk(mafJdk, logger);
            }
        }
    }

    /**
     * @param project The MAF project.
     * @return True if the project uses a MAF JDK; otherwise, false.
     */
    public static boolean hasValidConfiguredJdk(Project project) {
        JProjectLibraries jprLibs = JProjectLibraries.getInstance(project);
        JDK projectJdk = jprLibs.getJDK();
        // The match is by JDK name only.
        return MAF_JDK_PROFILE.equals(projectJdk.getName());
    }

    /**
     * Sets the JDK 1.8 compact 2 profile as the value for the defaultJDK and the properties javaxxx.source and javaxxx.target
     */
    public static void setJdkAndJdkVersionOfSoureAndTarget(Project project) {
        // If the MAF JDK has not been created, the project JDK is set to null. Source and target
        // are set to 1.8 either way.
        _setDefaultJDK(project);
        _setJdkVerSource(project, "1.8");
        _setJdkVerTarget(project, "1.8");
    }

    /**
     * Sets javac as the current compiler, adds the copy resource extensions
     * and sets the compiler options.
     * @param project The MAF project.
     */
    public static void setCurrentCompilerJavac(Project project) {
        CompilerOptionManager compilerOptionManager = CompilerOptionManager.getInstance(project);
        compilerOptionManager.setCurrentCompiler(new JavacCompilerDescription().getName());
        BuildSystemConfiguration buildConfig = BuildSystemConfiguration.getInstance(project);
        // .db and .sql files are registered as copy resources, so the build copies them to the
        // output.
        for (String ext : _EXTS_TO_ADD) {
            buildConfig.addCopyResExtension(ext);
        }
        setCompilerOptions(project);
    }

    /**
     * Sets the compiler option profile compact2.
     * @param project The MAF project.
     */
    public static void setCompilerOptions(Project project) {
        BuildSystemConfiguration buildConfig = BuildSystemConfiguration.getInstance(project);
        // Passes -profile compact2 to javac. Any failure is swallowed, and the project keeps the
        // compiler options it already had.
        try {
            buildConfig.enableCompilerOption(_PROFILE, _COMPACT_2_PROFILE);
        } catch (Exception e) {
            // Ignore compiler option errors
        }
    }

    /**
     * Sets the project's default bundle type to XLIFF.
     * @param project The MAF project.
     */
    public static void setProjectDefaultBundleTypeToXliff(Project project) {
        ResourceBundleOptions projectBundleOptions = ResourceBundleOptions.getInstance(project);
        // This replaces the available bundle types with a list holding only .xlf, rather than
        // adding to them.
        ListStructure supportedBundleTypes = ListStructure.newInstance();
        supportedBundleTypes.add(".xlf");
        projectBundleOptions.setAvailableBundleTypeList(supportedBundleTypes);
        projectBundleOptions.setDefaultBundleTypeId("xliffResourceBundleId");
    }

    public static String[] getExtsToAdd() {
        // Returns a copy, so callers cannot change the shared extension list.
        return _EXTS_TO_ADD.clone();
    }

    public static void setUsesSharedRunConfiguration(Project project) {
        SharedPropertiesManager sharedPropertiesManager = SharedPropertiesManager.get();
        boolean USES_SHARED_PROPERTIES = true;
        sharedPropertiesManager.setUsesSharedProperties(project,
                "oracle.jdeveloper.runner.RunConfigurations",
                USES_SHARED_PROPERTIES);
    }

    /**
     * Uses the active IDE workspace when the project is null or belongs to no workspace. A null
     * project is still passed through.
     */
    public static RunConfiguration getActiveRunConfiguration(Project project) {
        // Try & get the active run configuration for our project in our workspace.
        Workspace workspace = (project == null) ? null : project.getWorkspace();
        if (workspace == null) { workspace = Ide.getActiveWorkspace(); }

        return RunConfigurations.getActiveRunConfiguration(project, workspace);
    }

    public static void addProjectLibrary(final Project project, final URL libraryJarUrl) {
        // All library edits run inside project.applyBatchChanges.
        project.applyBatchChanges (new Runnable() {
            public void run() {
                JProjectLibraries projectLibraries = JProjectLibraries.getInstance (project);

                JProjectLibraryList projectLibraryList = projectLibraries.getProjectLibraryList();

                // The library name is only the jar's file name. A jar with the same name in
                // another directory finds the existing library but not its URL, so a second
                // library of that name is added.
                String projectLibraryName = URLFileSystem.getFileName(libraryJarUrl);  //  project libraries are looked up by name

                JLibrary existingLibrary = projectLibraryList.findLibrary (projectLibraryName);

                // Returns early only when a library of that name already lists this exact URL on
                // its class path.
                if (existingLibrary != null) {
                  URLPath existingClassPath = existingLibrary.getClassPath();

                  if (existingClassPath.contains(libraryJarUrl)) {
                    return;  //  the library has already been added to the project
                  }
                }

                JLibrary projectLibrary = projectLibraryList.addLibrary (projectLibraryName);

                // The new library is locked, holds just this jar, and is deployed by default.
                projectLibrary.setLocked (true);

                URLPath path = new URLPath ();

                path.add (libraryJarUrl);

                projectLibrary.setClassPath (path);

                projectLibrary.setDeployedByDefault (Boolean.TRUE);

                // The list is written back before the library ID is added to the project's library
                // references.
                projectLibraries.setProjectLibraryList (projectLibraryList);

                projectLibraries.addLibrary (projectLibrary.getID());
            }
        });
    }

    /**
     * Validates that the app controller project does not depend on feature projects.
     * @param workspace The workspace to get the app controller project from.
     * @param logger The logger to use for errors.
     * @return Whether or not the dependencies are valid.
     */
    public static boolean validateAppControllerProjectDependencies(Workspace workspace, Logger logger) {
        // Feature projects are treated as forbidden dependencies of the app controller project.
        Project appControllerProject = McAppUtils.getApplicationControllerProject(workspace, logger);
        List<Project> featureProjectList = McAppUtils.findProjectsWithFeatures(workspace);
        return hasValidDependencies(appControllerProject, featureProjectList);
    }

    /**
     * Validates that every dependency of the given project belongs to a project
     * and that none of these projects is in the provided list.
     * @param project The project to check for valid dependencies.
     * @param invalidProjectList The list of project dependencies that are invalid.
     * @return Whether or not the dependencies are valid.
     */
    public static boolean hasValidDependencies(Project project, List<Project> invalidProjectList) {
        // Returns false as soon as a dependency is neither a Project nor a Profile owned by a
        // Project, or is in invalidProjectList. A null dependency list or a null invalid list
        // gives true.
        DependencyConfiguration projectDepends = DependencyConfiguration.getInstance(project);
        List<Dependable> projectDependList = projectDepends.getDependencyList();
        if (null != projectDependList && null != invalidProjectList) {
            for (Dependable dependable : projectDependList) {
                Project dependentProject = _getDependentProject(dependable);
                if (null == dependentProject) 
                    return false;

                if (invalidProjectList.contains(dependentProject)) 
                    return false;
            }
        }
        return true;
    }

    /**
    * @param project A project whose status is of interest.
    * @param workspace A workspace containing the given project.
    * @return True the project is an app controller project; otherwise, false.
    */
    public static boolean projectIsAppController(final Project project, final Workspace workspace) {
        // Passes a null logger, so a lookup failure here is not logged.
        Project appControllerProject = McAppUtils.getApplicationControllerProject(workspace, null);
        if (null != project && project.equals(appControllerProject)) 
            return true;

        return false;
    }

    /**
     * @param project The project to check for the presence of a feature.xml file.
     * @return True if feature.xml exists for the given project; otherwise, false.
     */
    public static boolean projectIsMobileViewController(Project project) {
        return URLFileSystem.exists(McAppUtils.getProjectFeatureXmlUrl(project));
    }

    /**
     * Verifies a Java home directory.
     * @param javaHomeUrl The Java Home URL.
     * @param jreUrl The Java Runtime Environment URL.
     * @param rtJarUrl The rt.jar URL.
     * @return True if the directory is valid; otherwise, false.
     */
    public static boolean verifyJavaHome(URL javaHomeUrl, URL jreUrl, URL rtJarUrl) {
        // Expects both <home>/bin/java and <jre>/bin/java to exist. tools.jar is looked up in
        // <home>/lib, not under the JRE.
        URL binJavaExeUrl = FileUtils.getJavaExeUrl(javaHomeUrl);
        URL jreBinJavaExeUrl = FileUtils.getJavaExeUrl(jreUrl);
        URL toolsJarUrl = FileUtils.newFileUrl(URLFactory.newDirURL(javaHomeUrl, "lib"), _TOOLS_JAR);

        return (new JDKUtil.JDKExeFilter().accept(binJavaExeUrl) &&
                new JDKUtil.JDKExeFilter().accept(jreBinJavaExeUrl) &&
                URLFileSystem.isRegularFile(toolsJarUrl) && URLFileSystem.isRegularFile(rtJarUrl));
    }

    /**
     * Checks if the rt.jar version is 1.8.
     * @param rtJarUrl The URL location to check the version.
     * @return True if the version is 1.8 and false otherwise.
     */
    public static boolean verifyJavaVersion(URL rtJarUrl) {

        JarFile jarFile = null;
        try {
            // Any failure gives false, including a missing file, a missing manifest or no
            // Implementation-Version. The check is by prefix, so "1.8.0_202" passes.
            jarFile = new JarFile(new File(URLFileSystem.getPlatformPathName(rtJarUrl)));
            Manifest manifest = jarFile.getManifest();
            Attributes mainAttribs = manifest.getMainAttributes();
            String version = mainAttribs.getValue(_VERSION);
            return ((version != null) && (version.startsWith("1.8")));
        } catch (Exception e) {
            return false;
        } finally {
          // The jar is closed on every path, including after the return in the try block.
          FileUtils.closeStream(jarFile, _LOGGER);
        }
    }
    
    /**
     * Returns a list of URLs of all classpath jar files
     * @return a list of URLs of all classpath jar files
     */
    public static List<URL> getClassPathJarFiles() {
        return _getJarFiles("classPath");          
    }

    /**
     * Returns a list of URLs of all sourcepath jar files
     * @return a list of URLs of all sourcepath jar files
     */
    public static List<URL> getSourcePathJarFiles() {
        return _getJarFiles("sourcePath");          
    }
    
    /**
     * Generates a set of unique package strings from the classpath jar files
     * for use in flow label by resource bundle tool.
     * @return a set of unique package strings for use in flow label.
     */
    public static Set<String> getMafPackages() {
        // A HashSet keeps each package once even when several jars contain it. A jar that cannot
        // be opened is logged and skipped, and the remaining jars are still read.
        Set<String> packages = new HashSet<>();
        
        List<URL> archiveUrls = getClassPathJarFiles();
        for (URL archiveUrl : archiveUrls) {            
            ZipFile archiveFile = null;
            try {
                archiveFile = new ZipFile(new File(archiveUrl.toURI()));
                _getPackagesFromArchive(packages, archiveFile);
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, 
                            MobileResourceUtils.getMsg("ADF-MBL-02902", URLFileSystem.getPlatformPathName(archiveUrl)));
            } finally {
                FileUtils.closeStream(archiveFile, null);
            }
        }   
        return packages;
    }
    
    private static void _getPackagesFromArchive(Set<String> packages, ZipFile archiveFile) {
        Enumeration<? extends ZipEntry> archiveEntries = archiveFile.entries();
        while (archiveEntries.hasMoreElements()) {
            ZipEntry archiveEntry = archiveEntries.nextElement();
            _getPackagesFromEntry(packages, archiveEntry);
        }
    }
    
    /**
     * Calculates the package list from a zip entry.
     * @param packages the set of packages to update.
     * @param archiveEntry the zip entry to use for calculation.
     */
    private static void _getPackagesFromEntry(Set<String> packages, ZipEntry archiveEntry) {
        // Example: "com/foo/Bar.class" gives "com.foo". A top-level "Bar.class" has no "/", so
        // lastIndex is -1 and the entry is skipped.
        if (!archiveEntry.isDirectory()) {
            String name = archiveEntry.getName();
            if (name.endsWith(".class")) {
                int lastIndex = name.lastIndexOf("/"); 
                // classes in the default package have no package
                String subStr = (lastIndex > 0) ? name.substring(0, lastIndex) : "";
                String classPackage = subStr.replace("/", ".");            
                if ((classPackage != null) && !classPackage.isEmpty()) {
                    _addPackages(classPackage, packages);
                }
            }
        }
    }
    
    /**
     * Builds up the package string hierarchy until all package 
     * delimiters are exhausted and stores the full package in 
     * the set.
     * @param classPackage full package used as seed value.
     * @param packages the set of packages to update.
     */
    private static void _addPackages(String classPackage, Set<String> packages) {
        // Adds every parent package as well. For example, "a.b.c" adds "a", "a.b" and "a.b.c".
        int index = classPackage.indexOf(".");
        while (index > 0) {
           packages.add(classPackage.substring(0, index)); 
           index = classPackage.indexOf(".", index + 1);
        } 
        packages.add(classPackage);
    }

    /**
     * Returns null after logging unless sys.maf.jdkHome names an existing directory laid out as a
     * JDK whose rt.jar reports version 1.8. The checks run in that order, and the first one that
     * fails ends the method.
     */
    private static URL _getJdkUrlFromCommandLineParameter() {
        URL jdkUrl = null;
        String jdkPath = System.getProperty("sys.maf.jdkHome");
        if (jdkPath == null || jdkPath.trim().isEmpty()) {
            // No JDK path provided, so simply leave a message in the log here.
            _LOGGER.log(Level.INFO, 
                        MobileResourceUtils.getMsg("ADF-MBL-22600"));
            return null;
        } else {
            // Surrounding whitespace in the property value is ignored.
            jdkUrl = URLFactory.newURL(jdkPath.trim(), true, false);
            if ((jdkUrl == null) || 
                !URLFileSystem.isValid(jdkUrl) || 
                !URLFileSystem.isDirectory(jdkUrl)) {
                _LOGGER.log(Level.SEVERE, 
                            MobileResourceUtils.getText("JDK_MSG_INVALID_DIRECTORY_NAME", jdkPath));
                return null;
            } else {
                // Expects the JDK 8 layout <home>/jre/lib/rt.jar.
                URL jreUrl = URLFactory.newDirURL(jdkUrl, "jre");                    
                URL jreLibUrl = URLFactory.newDirURL(jreUrl, "lib");
                URL rtJarUrl = FileUtils.newFileUrl(jreLibUrl, "rt.jar");
                if (!verifyJavaHome(jdkUrl, jreUrl, rtJarUrl)) {
                    _LOGGER.log(Level.SEVERE, 
                                MobileResourceUtils.getText("JDK_MSG_INVALID_JDK_HOME", 
                                                            URLFileSystem.getPlatformPathName(jdkUrl)));
                    return null;
                } else {
                    if (!ProjectUtils.verifyJavaVersion(rtJarUrl)) {
                        _LOGGER.log(Level.SEVERE, 
                                    MobileResourceUtils.getText("JDK_MSG_INVALID_JDK_VERSION"));
                        return null;
                    } else {
                        return jdkUrl;
                    }
                }
            }                
        }        
    }
    
    /**
     * Returns a project associated with a given Dependable instance.
     * @param dependable The Dependable to check for a Project associated with it.
     * @return The the Project associated to the given Dependable.  A return of null 
     *         indicates an error case.
     */
    private static Project _getDependentProject(Dependable dependable) {
        // Accepts a Project, or a Profile whose data container is a Project. Anything else gives
        // null. The assert runs only when assertions are enabled, and callers treat null as an
        // invalid dependency.
        Element depSource = dependable.getSource();
        Project depProject = null;
        
        if (depSource instanceof Project) {
            depProject = (Project)depSource;
        } else if (depSource instanceof Profile) {
            Profile prof = (Profile)depSource;
            DataContainer dc = prof.getDataContainer();
            if (dc instanceof Project)
                depProject = (Project)dc;
        } 
        
        assert(null != depProject);         
        return depProject;
    }
    
    /**
     * Sets the default JDK for the given Project.
     * @param project The Project for which to set the default JDK.
     */
    private static void _setDefaultJDK(Project project) {
        JProjectLibraries jprLibs = JProjectLibraries.getInstance(project);   
        JDK mafJdk = null;
        Object jdk = JLibraryManager.findJDK(MAF_JDK_PROFILE);
        
        // Use a copy of the MAF JDK as an AddinJDK.
        if(null != jdk) {
          // The project receives a new AddinJDK built from the MAF JDK's paths, executable,
          // version and bin directory, not the registered JDK object itself.
          jdk = new AddinJDK(MAF_JDK_PROFILE,
                             ((JDK)jdk).getClassPath(),
                             ((JDK)jdk).getSourcePath(),
                             ((JDK)jdk).getDocPath(),
                             ((JDK)jdk).getJavaExecutable(),
                             ((JDK)jdk).getJavaVersion(),
                             ((JDK)jdk).getSDKBinDir());
        }
        // jdk is null here when the MAF JDK does not exist, so the project JDK is cleared.
        jprLibs.setJDK((JDK)jdk);
    }
 
    /**
     * Sets the JDK version source for the given Project.
     * @param project The Project for which to set the JDK version source.
     */
    private static void _setJdkVerSource(Project project, String version) {
        BuildSystemConfiguration bsc = BuildSystemConfiguration.getInstance(project);
        bsc.setSource(version);
    }

    /**
     * Sets the JDK version target for the given Project.
     * @param project The Project for which to set the JDK version target.
     */
    private static void _setJdkVerTarget(Project project, String version) {
        BuildSystemConfiguration bsc = BuildSystemConfiguration.getInstance(project);
        bsc.setTarget(version);
    }

    /**
     * Checks if the JDK is valid
     * @param mafJdk The JDK to check
     * @return True if the JDK is valid
     */
    private static boolean _isValidJdk(JDK mafJdk) {
        // Only a missing or empty class path makes the JDK invalid.
        boolean isValidJdk = true;
        if (mafJdk == null || mafJdk.getClassPath() == null || mafJdk.getClassPath().size() == 0) {
            isValidJdk = false;
        } else if (mafJdk.getSourcePath() == null ||
                   mafJdk.getSourcePath().size() == 0 ||
                   mafJdk.getDocPath() == null ||
                   mafJdk.getDocPath().size() == 0) {
            // Don't consider as an invalid jdk, just log a warning
            _LOGGER.log(Level.WARNING,
                        MobileResourceUtils.getMsg("ADF-MBL-15400"));
        }
        return isValidJdk;
    }

    /**
     * Removes the JDK
     * @param mafJdk The JDK to remove
     * @param logger The logger
     */
    private static void _removeJdk(JDK mafJdk, Logger logger) {
        // The JDK is removed from the user libraries. The logger may be null, in which case
        // nothing is logged.
        JLibraryManager.removeJDK(mafJdk, JLibraryManager.getUserLibraries());

        if (logger != null) {
            logger.severe (MobileResourceUtils.getMsg("ADF-MBL-02900"));
        }
    }

    /**
     * Updates the class path for the JDK object by removing
     * jfr.jar and classes folder references
     * @param mafJdk The JDK to update the class path for
     */
    private static void _updateClassPath(JDK mafJdk) {
        // Keep all entries except jfr.jar and classes folder references
        URLPath originalClassPath = mafJdk.getClassPath();
        URLPath updatedClassPath = new URLPath();
        for (URL classPathEntry : originalClassPath.getEntries()) {
            String path = classPathEntry.toString();
            // The match is on a substring of the whole URL, so an entry is dropped if "jfr.jar" or
            // "classes" appears anywhere in it, including in a directory name.
            if (!path.contains(_JFR_JAR) && !path.contains(_CLASSES)) {
                updatedClassPath.add(classPathEntry);
            }
        }

        // Add our JAR files to the class path..
        for (URL classPathJar : getClassPathJarFiles()) {
            // Each file is wrapped as a jar URL with an empty entry path, i.e. pointing at the
            // archive root.
            URL jarUrl = URLFactory.newJarURL(classPathJar, "");
            updatedClassPath.add(jarUrl);
        }

        mafJdk.setClassPath(updatedClassPath);
    }

    /**
     * Updates the source path for the JDK object to include the
     * MAF JAR files
     * @param mafJdk The JDK to update the source path for
     */
    private static void _updateSourcePath(JDK mafJdk) {
        // Keeps the JDK's existing source entries and appends the MAF source jars after them.
        URLPath updatedSourcePath = new URLPath(mafJdk.getSourcePath());
        for (URL sourcePathJar : getSourcePathJarFiles()) {
            URL jarUrl = URLFactory.newJarURL(sourcePathJar, "");
            updatedSourcePath.add(jarUrl);
        }

        mafJdk.setSourcePath(updatedSourcePath);
    }

    /**
     * Updates the doc path for the JDK object to refer to the
     * Java API online URL and the MAF javadoc jar
     * @param mafJdk The JDK to update the doc path for
     */
    private static void _updateDocPath(JDK mafJdk) {
        // The doc path is replaced, not extended. It holds the online Java SE 8 API docs first,
        // then the MAF javadoc jar.
        URLPath docPath = new URLPath();
        
        URL jdkDocUrl = URLFactory.newURL("http",
                                              null,
                                              "docs.oracle.com",
                                              -1,
                                              "/javase/8/docs/api",
                                              null,
                                              null);    
        docPath.add(jdkDocUrl);

        // Add adf-mobile-javadoc.jar to the doc path
        URL jdevDocDirectoryUrl = FileUtils.getJdevDocDirectoryUrl();
        // The jar name is appended directly to the directory path, so this expects that path to
        // end with a separator.
        URL mafJavaDocUrl = URLFactory.newJarURL(URLFactory.newFileURL(jdevDocDirectoryUrl.getPath() + "adf-mobile-javadoc.jar"), "");
        docPath.add(mafJavaDocUrl);

        mafJdk.setDocPath (docPath);            
    }
    
    /**
     * Returns a List of jar and zip files inside
     * the given folder of the lib folder in the support files directory
     * @return List_URL_ jar and zip files inside that folder
     */
    private static List<URL> _getJarFiles(String folder) {
        // Resolves to <support files>/lib/<folder>, where folder is "classPath" or "sourcePath".
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL libDirectoryUrl = URLFactory.newDirURL(extensionDirectoryUrl, "lib");
        URL jarsDirectoryUrl = URLFactory.newDirURL(libDirectoryUrl, folder);
       
        File jarsFolder = new File(URLFileSystem.getPlatformPathName(jarsDirectoryUrl));

        FilenameFilter jarAndZipFileNameFilter = new FilenameFilter() {
            @Override
            public boolean accept(File directory, String name) {
                // The extension is taken after the last dot and compared case-sensitively. "x.JAR"
                // and a name with its only dot at index 0, such as ".jar", are rejected.
                int lastIndex = name.lastIndexOf(".");
                if (lastIndex > 0) {
                    String fileExtension = name.substring(lastIndex);
                    return ".jar".equals(fileExtension) || ".zip".equals(fileExtension);
                }

                return false;
            }
        };

        // listFiles returns null when the folder is missing or is not a directory, which yields an
        // empty list. The file order is whatever the file system returns.
        File[] jarFiles = jarsFolder.listFiles(jarAndZipFileNameFilter);        
        List<URL> jars = new ArrayList<>();
       
        if (jarFiles != null) {
            for (File jarFile : jarFiles) {                                
                try {
                    jars.add(jarFile.toURI().toURL());
                } catch (MalformedURLException e) {
                    // Skip files that cannot be converted to a URL
                }
            }
        }         
        // Callers get a read-only list.
        return Collections.unmodifiableList(jars);
    }    
    
    /**
     * Retrieves a map of project to archive profiles that represent the transitive 
     * closure for a given project.  If there is no corresponding archive profile 
     * for the dependent project then an empty Optional is used.
     * @param project the project to get the dependencies
     * @return map of project to archive profiles that represent the transitive 
     *         closure for a given project.
     */
    public static Map<Project, Optional<ArchiveProfile>> getProjectDependencies(Project project) {
        // A LinkedHashMap keeps dependencies in list order. If a project appears twice, the later
        // value replaces the earlier one, but its original position is kept.
        Map<Project, Optional<ArchiveProfile>> projectDependencyMap = new LinkedHashMap<>();
        
        DependencyConfiguration projectDepends = DependencyConfiguration.getInstance(project);
        // A null dependency list yields an empty map.
        Optional<List<Dependable>> projectDependList = Optional.ofNullable(projectDepends.getAllDependenciesList());
        if (projectDependList.isPresent()) {
            for (Dependable currDependable : projectDependList.get()) {
                Element depSource = currDependable.getSource();
                Project dependentProject = null;
                Optional<ArchiveProfile> dependentProfile = Optional.empty();
                if (depSource instanceof Project) {
                    dependentProject = (Project)depSource;
                } else if (depSource instanceof ArchiveProfile) {
                  dependentProfile = Optional.of((ArchiveProfile)depSource);
                  DataContainer dc = dependentProfile.get().getDataContainer();
                  assert(dc instanceof Project);
                  dependentProject = (Project)dc;
                } 
                
                assert(null != dependentProject);  
                projectDependencyMap.put(dependentProject, dependentProfile);
            }
        }
        return projectDependencyMap;
    }     
    
    /** 
     * File extensions added as copy resource extensions
     */
    private static final String[] _EXTS_TO_ADD = {".db", ".sql"};
    private static final Logger _LOGGER = Logger.getLogger(ProjectUtils.class.getName());
}
