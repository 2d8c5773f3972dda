/*
 * Maps fixed message ids of the form ADF-MBL-nnnnn to English message texts through the standard
 * ListResourceBundle mechanism. The public String constants are the ids that callers pass as keys,
 * and the static contents table pairs each id with its text. ResourceBundle reads that table once
 * through getContents and answers later lookups from it. An id with no row therefore raises
 * MissingResourceException on getString, and an id that appears in two rows keeps only the text of
 * the later row. Texts use java.text.MessageFormat syntax: {n} is filled from caller argument n,
 * and a doubled quote '' renders as one literal quote. Ids cluster in numeric bands, with error
 * texts below 10000, warnings from 10000 and informational progress texts from 20000 upward.
 */
package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

/**
 * Message Resource Bundle.
 * The MessageId is fixed with prefix 'ADF-MBL-' followed by 5 digits, e.g. ADF-MBL-12345.
 */
public class LogMessageBundle extends ListResourceBundle {
    
    /**
     * ResourceBundle calls this itself on first lookup and copies the rows into a map, so changes
     * to the table take effect only when the bundle class is loaded again. Each row must be a
     * two-element {String key, value} pair with neither element null, or ListResourceBundle fails
     * while loading (NullPointerException for a null element).
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Each key column reads correct values
        // only because every id below is a compile-time constant that the compiler inlines. If an
        // id were turned into a computed value, it would still be null when this earlier
        // initializer runs, because static fields initialize in textual order, and the bundle
        // would then fail to load.
        return contents;
    }
    
    // Keys are qualified because the constants are declared after this initializer
    static final Object[][] contents = { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
        {LogMessageBundle.IOS_FRAMEWORK_SDK_NOT_SPECIFIED_ERR_MSG,
            "iOS SDK location is not specified. Set this in JDeveloper Preferences on the Mobile Application Framework panel."
        },
        {LogMessageBundle.IOS_FRAMEWORK_SDK_NOT_EXIST_ERR_MSG,
            "iOS SDK location specified refers to a location that does not exist. Set this in JDeveloper Preferences on the Mobile Application Framework panel."
        },
        {LogMessageBundle.JAR_SOURCE_OR_DEST_DOESNT_EXIST_ERR_MSG,
            "Cannot extract the jar file because the source file or destination path were empty. Source = {0},  Destination = {1}."
        },
        { LogMessageBundle.ERR_IOS_FRAMEWORK_APP_NAME_FIELD_IS_USING_SYSTEM_RESERVED_NAME,
            "The Application Bundle Id cannot be a system reserved name, including CON, AUX, PRN, COM1 or LPT2."
        },
        { LogMessageBundle.ERR_READING_FILE, "Failed to read the information in file {0}. Encountered exception: \"{1}\"." },
        { LogMessageBundle.ERR_COPYING_SYNC_CONFIG_XML_FILE,
          "Cannot copy the \"sync-config.xml \" file from {0} to {1}. Encountered exception: \"{2}\"." },
        { LogMessageBundle.ERR_INVALID_AMX_PAGE_FRAGMENT_TYPE,
          "File \"{0}\" is not a supported AMX page fragment type. The supported fragment type is .amxf." },
        { LogMessageBundle.ERR_INVALID_FILE_PATH, "Unable to locate {0}. Make sure to enter valid path." },
        { LogMessageBundle.ERR_IMAGE_NOT_IN_APP_DIR,
          "Selected image file is not within the application directory. " + "Please select the image from within the following application directory: {0}" },
        { LogMessageBundle.ERR_INVALID_IMAGE_TYPE,
          "File \"{0}\" is not a supported image type. " + "Please provide supported image type ({1})." },
        { LogMessageBundle.ERR_CREATING_FEATURE_XML, "Cannot create maf-feature.xml file. Encountered exception: \"{0}\"." },
        { LogMessageBundle.ERR_SAVING_ADF_MOBILE_ARTIFACTS,
          "Cannot save mobile project or workspace file: {0}. Encountered exception: \"{1}\"." },
        { LogMessageBundle.ERR_SAVING_FEATURE_XML, "Cannot save maf-feature.xml file. Encountered exception: \"{0}\"." },
        { LogMessageBundle.ERR_CREATING_PROJECT_CONTENT, "Cannot create core project content." },
        { LogMessageBundle.ERR_CREATING_MAF_PROPERTIES_FILE,
          "Cannot create {0} file in: {1}. Encountered exception: \"{2}\"." },
        { LogMessageBundle.ERR_LOADING_SCHEMA_FILE, "Cannot load {0} schema file. Encountered exception: \"{1}\"." },
        { LogMessageBundle.ERR_LOADING_METADATA_FILE, "Cannot load metadata file. Encountered exception: \"{0}\"." },
          { LogMessageBundle.FAILED_TO_COPY_FILE, "Failed to copy file {0} to destination folder {1} as file name {2}." },
          { LogMessageBundle.ERR_COPYING_CUSTOM_IMAGE_FILES, "Failed to copy custom MAF image files that were specified in the deployment profile." },
          { LogMessageBundle.ERR_COPYING_PROJECT_IMAGES_DIRECTORY, "Failed to copy all files from directory \"Images\" in the MAF project." },
          { LogMessageBundle.ERR_SAVING_CONNECTION_XML, "Cannot modify or save connection.xml file. Encountered exception: \"{0}\"." },
          { LogMessageBundle.ERR_COPYING_TEMPLATE_XCODE_PROJECT, "Failed to copy the template Xcode project from the Mobile Application Framework extension." },
          { LogMessageBundle.ERR_DELETING_XCODE_PROJECT_DIRECTORY, "Failed to delete a temporary Xcode project directory used by the Mobile Application Framework." },
          { LogMessageBundle.ERR_FAILED_TO_DETERMINE_IF_XCODE_IS_INSTALLED, "An error occurred while trying to determine if Xcode is installed." },
          { LogMessageBundle.ERR_FAILED_APPLICATION_ICON_DEPLOY, "Failed to copy application icons." },
          { LogMessageBundle.ERR_INVALID_KEYSTORE_TYPE,
            "Keystore file type is not a supported type. " + "Please provide supported keystore type ({0})." },

          { LogMessageBundle.ERR_ANDROID_SDK_NOT_SPECIFIED,
            "Android SDK location is not specified. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
          { LogMessageBundle.ERR_ANDROID_SDK_DOES_NOT_EXIST,
            "Android SDK location specified refers to a location that does not exist. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
          { LogMessageBundle.ERR_ANDROID_PLATFORM_DOES_NOT_EXIST,
            "Android platform location specified refers to a location that does not exist or does not " +
            "have the required file. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
          { LogMessageBundle.ERR_ANDROID_PLATFORM_NOT_SPECIFIED,
            "The Android platform location is not specified. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
          { LogMessageBundle.ERR_IOS_BUILT_SIMULATOR_APP_BUNDLE_NOT_FOUND, "Cannot find the following Xcode simulator application bundle that should have been successfully built: ''{0}'';" },
          { LogMessageBundle.ERR_NULL_STANDARD_OUTPUT_STREAM_FROM_PROCESS, "Unable to get the output stream whose data is piped to the standard input stream of a subprocess." },
          { LogMessageBundle.ERR_FAILED_TO_DETERMINE_IF_MSBUILD_IS_INSTALLED, "An error occurred while trying to determine if msbuild is installed." },
          { LogMessageBundle.ERR_LOADING_AMX_PREVIEW, "Cannot render {0} file in the Preview Pane. Encountered exception: \"{1}\"." },
          { LogMessageBundle.ERR_UPDATING_AMX, "Cannot update {0} file to the staging area. Encountered exception: \"{1}\"." },
          { LogMessageBundle.ERR_STARTING_SERVER, "Cannot start web server. Encountered exception: \"{1}\"." },
          { LogMessageBundle.ERR_DEPLOYING_XCODE_APPLICATION_TO_IOS_DEVICE, "Failed deploying to the iOS device." },

          { LogMessageBundle.ERR_RUNNING_DEPLOYMENT_TOOL, "The deployment could not execute the \"{0}\" tool because one or more of the tool arguments have not been specified or is invalid.  Missing or invalid argument: {1}." },
          { LogMessageBundle.ERR_CREATING_LIFE_CYCLE_LISTENER_CLASS, "Cannot create LifeCycleListenerImpl.java in: {0}. Encountered exception: \"{1}\"." },
          { LogMessageBundle.ERR_MISSING_ANDROID_DEX_TOOL_ARGUMENT, "The .jar files containing the .class files were not specified." },
          { LogMessageBundle.ERR_MISSING_JARSIGN_TOOL_FILE_ARGUMENT, "The file to sign has not been specified." },
          { LogMessageBundle.ERR_MISSING_JDK_TOOL_PATH_ARGUMENT, "The path to the Java JDK tool folder has not been specified." },
          { LogMessageBundle.ERR_MISSING_JAVAC_CLASS_FILE_TARGET_DIR,
          "The path to the location where the java compiler is to generate .class files has not been specified." },

          { LogMessageBundle.ERR_MISSING_JAVAC_JAVA_FILES, "The path to the .java source code to compile has not been specified." },
                  { LogMessageBundle.ERR_MISSING_DALVIK_FILE, "The Android Dalvik file (.dex) does not exist." },
                  { LogMessageBundle.ERR_COPYING_ANDROID_TEMPLATE, "Failed to copy the .zip file containing the Android template.  Exception message:  {0}" },
                  { LogMessageBundle.ERR_COPYING_ANDROID_ASSETS, "Failed to copy the application assets.  Exception message:  {0}" },
                  { LogMessageBundle.ERR_COPYING_ANDROID_RESOURCES, "Failed to copy the application resources.  Exception message:  {0}" },
                  { LogMessageBundle.ERR_DETERMINING_DALVIK_BYTE_CODEGENERATION_TOOL, "Failed to determine the name of the Android Dalvik Bytecode tool." },
                  { LogMessageBundle.ERR_NO_JAR_URL_IN_PROFILE, "The profile \"{0}\" does not contain a JAR file URL." },
                  { LogMessageBundle.ERR_DEPLOYING_XCODE_APPLICATION_FOR_DISTRIBUTION,
                    "Failed deploying to the iOS archive for distribution.  Encountered exception: \"{0}\"." },
                  { LogMessageBundle.ERR_DEPLOYING_ADFMF_MANIFEST_FILES, "Failed to copy \"{0}\" file to \"{1}\"." },
            { LogMessageBundle.ERR_ANDROID_BUILD_TOOLS_NOT_SPECIFIED,
                        "The Android build tools location is not specified. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
            { LogMessageBundle.ERR_ANDROID_BUILD_TOOLS_DOES_NOT_EXIST,
                        "The Android build tools location specified refers to a location that does not exist or does " +
                        "not have the required file. Set this in JDeveloper Preferences on the Mobile Application Framework panel." },
            { LogMessageBundle.ERR_MISSING_JAR_TOOL_FILE_ARGUMENT, "The archive file to create or update has not been specified." },
            { LogMessageBundle.ERR_COPYING_ANDROID_CVM_RESOURCES, "Failed to copy the CVM folder.  Exception message:  {0}" },

          { LogMessageBundle.ERR_EXTRACTING_FAR_TO_APPLICATION,
            "Failed to extract FARs to the MAF application deployment.  Encountered exception: \"{0}\"." },
            {LogMessageBundle.ERR_WRITE_TO_FILE_FAILED_ON_EXCEPTION, "Failed to write the file: \"{0}\"."},
            {LogMessageBundle.ERR_WRITE_TO_FILE_FAILURE, "Failed to write the file: \"{0}\"."},
            {LogMessageBundle.ERR_CREATING_INCLUDES_FILE,
                "Failed to create includes file {0} in the system folder for MAF.  Encountered exception: \"{1}\"."},
            {LogMessageBundle.ERR_COPYING_INCLUDE_FILE,
                "Failed to copy includes file {0} in the system folder for MAF.  Encountered exception: \"{1}\"."},
            {LogMessageBundle.ERR_CLEANUP_INCLUDES,
                "Failed to cleanup includes file from the system folder for MAF.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_CREATING_STAGING_AREA,
                "Failed to create AMX staging area in the system folder for MAF.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_CLEANUP_STAGING_AREA,
                "Failed to cleanup AMX staging area form the system folder for MAF.  Encountered exception: \"{0}\"."},
          { LogMessageBundle.ERR_ADDING_DEVICE_FEATURES_DATA_CONTROL,
            "Cannot add the Device Features data control. Encountered exception: \"{0}\"." },
            {LogMessageBundle.ERR_CREATING_FARS_FOR_ADFMF_PROJECTS,
                "Failed to create FARs for all projects in the MAF application.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_COMMIT_FACET_ACTION,
                "Failed to insert/delete AMX Facet.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_COPYING_CVM_SUPPORT_LIBS,
                "Failed to copy the CVM support libraries from {0} to {1}.  Exception message:  {2}"},
            {LogMessageBundle.ERR_DEPLOYING_SKINS_APPLICATION,
                "Failed to copy skinning files or update maf-skins.xml during the MAF application deployment.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_UNABLE_TO_DETECT_PLATFORM,
                "Unable to detect Operating System."},
            { LogMessageBundle.ERR_UNEXPECTED_ARCH, "MAF Preview does not support architecture \"{0}\" for Operating System \"{1}\"." },
            { LogMessageBundle.ERR_UNEXPECTED_OS, "MAF Preview does not support Operating System \"{1}\" and architecture \"{0}\"." },
            {LogMessageBundle.ERR_WEBVIEW_PROPERTY_NOT_SET_LINUX,
                "System property not set to enable webview on Linux."},
            { LogMessageBundle.JFX_LINK_ERROR, "Linking error while creating JavaFx components. Encountered exception: \"{0}\"" },
            {LogMessageBundle.ERR_UNABLE_TO_CREATE_JFXPANEL, "Failed to create JavaFx components. Encountered exception: \"{0}\""},
            {LogMessageBundle.ERR_UNABLE_TO_DEPLOY_MISSING_APP_CONTROLLER, "Failed to deploy - the Application Controller project is missing."},
            {LogMessageBundle.ERR_COMMIT_FRAGMENT, "Failed to insert AMX Fragment.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_CANNOT_FIND_IOS_SIMULATORS, "An error occured when trying to get the list of simulators."},
            {LogMessageBundle.ERR_ADD_NODE, "Cannot add {0} node to maf-application.xml. Encountered exception: \"{1}\"."},
            {LogMessageBundle.ERR_DEPLOYING_JAVASCRIPT_FILES, "Failed to copy common javascript files during the MAF application deployment."},
            {LogMessageBundle.ERR_COPYING_FAR_FILE_TO_STAGE, "Failed to copy file {0} to the system folder of MAF.  Encountered exception: \"{1}\"."},
            { LogMessageBundle.FEATURE_XML_NOT_FOUND,
              "Failed to find feature xml while previewing {0} file. " + "Feature level includes would not be available for this amx file." },
            { LogMessageBundle.PUBLIC_HTML_NOT_FOUND, "Failed to find web content folder for {0} file." },
            { LogMessageBundle.ADFMF_CONFIG_NOT_FOUND,
              "Failed to find maf-config xml file. Skinning would not be applied for amx Preview." },
            { LogMessageBundle.ADFMF_SKINS_NOT_FOUND,
              "Failed to find maf-skins xml file. Skinning would not be applied for amx Preview." },
            { LogMessageBundle.ERR_CANNOT_GET_URL_TO_ADF_SOURCE_FOLDER,
              "Cannot obtain an absolute URL to the .adf source directory for the MAF application. " +
              "The directory is typically named \".adf\"." },
            { LogMessageBundle.ERR_APPLICATION_ADF_FOLDER_NOT_FOUND,
              "The .adf source directory does not exist for the MAF application. The directory is expected to exist using the name and location specified in the following absolute path: \"{0}\"" },
            {LogMessageBundle.ERR_CREATING_FEATURE_FOLDER,
             "Failed to create \"{0}\" feature directory."},
            {LogMessageBundle.SKIN_ID_NOT_FOUND, "No definition found for {0} skin Id."}, 
            {LogMessageBundle.ERR_NOT_MOBILE_APPLICATION, "Failed to deploy! This is not a MAF application. Please check that MAF artifacts are correct and present in this application."},
            { LogMessageBundle.FAILED_TO_COPY_DOM_DOCUMENT_WITH_EXCEPTION, "Unable to copy a DOM document. Encountered exception: {0}." },
            {LogMessageBundle.FAILED_TO_COPY_DOM_DOCUMENT, "Unable to copy a DOM document."},
            { LogMessageBundle.ERROR_CANNOT_CREATE_DIRECTORY, "Failed to create directory \"{0}\". Encountered Exception: \"{1}\"." },
            { LogMessageBundle.ERROR_CANNOT_CREATE_FILE, "Failed to create file \"{0}\". Encountered Exception: \"{1}\"." },
            
            // 500+
            { LogMessageBundle.ERR_CREATING_XML, "Cannot create {0} file. Encountered exception: \"{1}\"." },
            { LogMessageBundle.ERR_SAVING_XML, "Cannot save {0} file. Encountered exception: \"{1}\"." },
            { LogMessageBundle.ERR_CREATING_APP_CONTENT, "Cannot create application-level content. Encountered exception: \"{0}\"." },
            { LogMessageBundle.ERR_READ_ARCHIVE, "Cannot get feature ids from a feature archive. Encountered exception: \"{0}\"." },
            { LogMessageBundle.ERR_ADD_FEATURE_REF,
              "Cannot add feature reference to maf-application.xml. Encountered exception: \"{0}\"." },
            { LogMessageBundle.ERR_REMOVE_FEATURE_REF,
              "Cannot remove feature reference from maf-application.xml. Encountered exception: \"{0}\"." },
                        {LogMessageBundle.ERR_IOS_APPLICATION_XML_TRANFORMATION_FAILED, "Failed to transform content in file \"maf-application.xml\" to the representation required by the iOS platform."},
            {LogMessageBundle.ERR_IOS_PLIST_CONFIGURATION_UPDATE_FAILED, "Failed to update configuration in the iOS project.  Encountered exception: \"{0}\"."},
            {LogMessageBundle.ERR_INVALID_APPLICATION_BUNDLE_ID, "The Application Bundle Id is invalid.  It cannot be empty.  It cannot start or end with a period (.). It can only contain upper and lower case letters, numbers, periods (.) and hyphens (-)."},
            { LogMessageBundle.ERROR_OMSS_CONTAINERIZATION_APP_MISSING_IOS_SUPPORT,
              "MAF requires that Oracle Mobile Security App Containerization Tool is installed with support for iOS."},
            {LogMessageBundle.IOS_FRAMEWORK_ITUNES_NOT_SPECIFIED_ERR_MSG,
              "iOS \"Automatically Add to iTunes\" directory is not specified. Set this in JDeveloper Preferences on the Mobile Application Framework panel."
            },
              {LogMessageBundle.IOS_FRAMEWORK_ITUNES_NOT_EXIST_ERR_MSG,
              "iOS \"Automatically Add to iTunes\" directory specified refers to a location that does not exist. Set this in JDeveloper Preferences on the Mobile Application Framework panel."
            },
            {LogMessageBundle.ERR_TRANSFORMING_XLIFF_STRING_RESOURCES_TO_IOS_REPRESENTATION,
              "Failed transforming XLIFF string resources to an iOS representation."
            },            
              { LogMessageBundle.ERR_FAILED_TO_START_IOS_SIMULATOR, "Failed to start the iOS Simulator. Encountered exception: \"{0}\"." },
              { LogMessageBundle.ERR_FAILED_TO_CLOSE_IOS_SIMULATOR, "Failed to close the iOS Simulator." },
              {LogMessageBundle.ERR_CANNOT_FIND_FILE, "Failed to find the file \"{0}\"."}, 
              {LogMessageBundle.ERR_IOS_FAILED_TO_CREATE_APPLICATION_PREFERENCES_DIRECTORY, "Failed to create directory \"{0}\"."}, 
              {LogMessageBundle.ERR_IOS_FAILED_TO_CREATE_SYMBOLIC_LINK_TO_GLOBALPREFERENCE_FILE, "Failed to create alias file \"{0}\" as a symbolic link to hidden target file \"{1}\"."}, 
              { LogMessageBundle.ERR_IOS_FAILED_TO_COPY_PROCESSOR_DEPENDANT_LIBRARY_DIRECTORIES, "Failed to copy the processor dependant library directories." },
              { LogMessageBundle.ERR_IOS_FAILED_TO_COPY_PROCESSOR_DEPENDANT_FRAMEWORK_LIBRARY, "Failed to copy the framework library." },
              { LogMessageBundle.ERR_IOS_FAILED_TO_PACKAGE_XCODE_APPLICATION, "Failed to package the Xcode application.  Encountered exception: \"{0}\"." },
              { LogMessageBundle.ERR_IOS_FAILED_TO_GET_LIST_OF_APPLICATION_BUNDLE_FOLDERS, "Failed to get a list of iOS application bundle folders from iOS simulator directory \"{0}\"." },
              { LogMessageBundle.ERROR_INVALID_IOS_SDK_VERSION, "The version of the iOS SDK specified in Mobile Application Framework Platform preferences is less than {0} - the minimum version necessary for MAF." },
            { LogMessageBundle.ERROR_INVALID_IOS_XCODEBUILD_VERSION, "JDeveloper found version \"{0}\" of Xcode which is not a supported version for MAF.  Please see the MAF support matrix for the supported versions." },
            { LogMessageBundle.ERR_IOS_CONFIGURED_SIMULATOR_INVALID, "The referenced iOS simulator, \"{0}\" is not available." },
            { LogMessageBundle.ERR_IOS_FAILED_TO_GET_APPLICATION_PATH, "Failed to get a path to the installed application on iOS simulator." },
            {LogMessageBundle.ERR_IOS_FAILED_TO_BUILD_XCODE_APPLICATION_BUNDLE, "Failed to build the iOS application bundle."},
            { LogMessageBundle.ERROR_REMOVING_OLD_APP_FROM_ITUNES, "Failed to remove the previous version of the application from iTunes." },
            { LogMessageBundle.ERR_IOS_BUILT_SIMULATOR_APP_BUNDLE_NOT_FOUND1, "Cannot find the following Xcode simulator application bundle that should have been successfully built: ''{0}'';" },
              { LogMessageBundle.ERR_IOS_BUILT_XCARCHIVE_FILE_NOT_FOUND, "Cannot find the following file that should have been successfully built: ''{0}'';" },
              { LogMessageBundle.ERR_IOS_BUILT_IPA_FILE_NOT_FOUND, "Cannot find the following file that should have been successfully built: ''{0}'';" },
              { LogMessageBundle.ERR_IOS_FAILED_TO_FIND_SIMULAOTRS, "Failed to find any iOS simulators."},
            { LogMessageBundle.ERR_MISSING_IOS_CERTIFICATE_CONFIGURATION, "Failed to deploy the iOS application because the \"Signing Identity\" value is not configured."},
            { LogMessageBundle.ERR_MISSING_IOS_PROVISIONING_PROFILE_PATH, "Failed to deploy the iOS application because the \"Provisioning Profile\" file path is not configured."},
          { LogMessageBundle.ERR_CANNOT_FIND_IOS_PROVISIONING_PROFILE_FILE,
            "Failed to find the iOS provisioning profile file using configured \"Provisioning Profile\" preference path \"{0}\"."
            },
              { LogMessageBundle.ERR_MISSING_IOS_PROVISIONING_PROFILE_NAME, "Failed to deploy the iOS application because the \"Provisioning Profile Name\" is not configured."},
              { LogMessageBundle.ERR_FAILED_TO_GET_PROVISIONING_PROFILES, "An error occurred when attempting to get information about the installed provisioning profiles.  Encountered exception: \"{1}\"." },
            { LogMessageBundle.FAILED_DEPLOYMENT_TO_IOS_SIMULATOR, "Failed deployment to iOS simulator. Encountered exception: {0}." },
            { LogMessageBundle.ERR_FAILED_DEPLOYING_TO_IOS_SIMULATOR, "Failed deploying to the iOS simulator." },
            { LogMessageBundle.ERR_CANNOT_CREATE_MDS_INSTANCE,
            "Unable to create a Metadata Services instance.\n" +
                        "    Instance Name: \"{0}\".\n" +
                        "    File Metadata Store Name: \"{1}\"." },
            { LogMessageBundle.ERR_CANNOT_CREATE_MDS_SESSION, "Unable to create a Metadata Services session." },
            { LogMessageBundle.ERR_CUSTOMIZATION_MERGE_FAILURE,
            "Failed to retrieve merged content for a file that may or may not be customized: \"{0}\"." },
            { LogMessageBundle.ERR_CUSTOMIZATION_WRITE_TO_FILE_FAILURE, "Failed to write the customized file: \"{0}\"." },
            { LogMessageBundle.ERR_CANNOT_CREATE_CUST_CONFIG,
            "Failed to create customization configuration based on adf-config.xml." },
            { LogMessageBundle.ERR_PARSE_ADF_CONFIG, "Failed to parse file adf-config.xml."},
            { LogMessageBundle.ERR_ANDROID_CONFIG_INVALID_PACKAGE_NAME,
            "The Package Name must be a Java-style package name.\n\n" +
                        "It must contain at least two parts, each separated by a dot.  The name in each part must start with a letter, and can " +
                        "only contain upper and lower case letters, numbers and ''_''.  MAF imposes  a 125 character limit."},
            { LogMessageBundle.ERR_ANDROID_GCM_EXTRA_NOT_INSTALLED,
            "Failed to locate the Google Cloud Messaging for Android Library file named \"gcm.jar\"."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_INVALID_PACKAGE_NAME,
            "The Package Name,''{0}'', is not valid."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_NO_CONNECTED_DEVICES,
            "Failed to detect a connected Android device.  Make sure the device is connected.  Otherwise, manually restart the ADB server.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_TOO_MANY_CONNECTED_DEVICES,
            "Too many Android devices connected.  Only one device should be connected for deployment.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_TOO_MANY_CONNECTED_EMULATORS,
            "Too many Android emulators connected.  Only one emulator should be connected for deployment.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_NO_CONNECTED_EMULATORS,
            "Failed to detect a connected Android emulator.  Make sure the emulator is running.  Otherwise, manually restart the ADB server.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_INVALID_PREFERENCE_CONFIGURATION,
            "The following Android preference configuration is missing or invalid. Set this option" +
                        " in JDeveloper Preferences on the Mobile Application Framework panel: {0}"
            },
            { LogMessageBundle.ERR_ANDROID_DEPLOY_INVALID_EMULATOR_ARM_VERSION,
            "The Android emulator emulates ARMv{0}, which is not supported.  The emulator must support ARMv6 or newer."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_INVALID_DEVICE_ARM_VERSION,
            "The Android devices supports ARMv{0}, which is not supported.  The device must support ARMv6 or newer."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_EMULATOR_OFFLINE,
            "The ADB server indicates the emulator is currently offline.  The emulator may not be completely started.  " +
                        "Retry the deployment when the emulator has completely started.  Otherwise, " +
                        "manually restart the Android emulator and ADB server.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_DEVICE_OFFLINE,
            "The ADB server indicates the device is offline.  The device may not be completely " +
                        "started.  Retry the deployment when the device has completely started.  Otherwise, " +
                        "manually reconnect the Android device and restart the ADB server.  The following results were provided by ADB:\n{0}"},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_FAILED_TO_RESTART_ADB_SERVER, "Failed to restart the ADB server."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_FAILED_TO_CREATE_ALIGNED_APK, "Failed to create the aligned Android application file {0}."},
            { LogMessageBundle.ERR_ANDROID_DEPLOY_FAILED_TO_DELETE_UNALIGNED_APK, "Failed to delete the unaligned Android application file {0}."},
            { LogMessageBundle.ERROR_OMSS_CONTAINERIZATION_APP_MISSING_ANDROID_SUPPORT,
              "MAF requires that Oracle Mobile Security App Containerization Tool is installed with support for Android."
            },
            { LogMessageBundle.ERROR_ANDROID_OMSS_CONTAINERIZATION,
              "Failed to containerize and sign an Android .apk file using the Oracle Mobile Security Suite."
            },
            { LogMessageBundle.ERR_ANDROID_DEPLOY_CANT_CREATE_ASSETS_ZIP, "Could not create file assets.zip at {0}"},
            { LogMessageBundle.ERR_ANDROID_SUPPORT_LIB_EXTRA_NOT_INSTALLED,
              "Failed to locate the Android Support Library."},
            { LogMessageBundle.ERR_UPDATING_ANDROID_MANIFEST_XML, "Failed to update AndroidManifest.xml."},
            { LogMessageBundle.ERR_UPDATING_PREFERENCES_XML, "Failed to update maf_preferences.xml."},
            { LogMessageBundle.ERR_MIGRATING_PASSWORD_PREFERENCES,
              "Failed to move Android password preferences to an Oracle credential store."},
            { LogMessageBundle.FAILED_TO_VALIDATE_APP_INSTALLED_ON_ANDROID_EMULATOR,
              "An error occurred when attempting to validate that Android application \"{0}\" is installed on the Android emulator."},
            {LogMessageBundle.FAILED_TO_BUILD_ANDROID_PROJECT, "Failed to build the Android project located at {0}.  {1}"},
            {LogMessageBundle.FAILED_DEPLOYMENT_TO_ANDROID_EMULATOR, "Failed deployment to Android emulator. Encountered exception: {0}."},
            {LogMessageBundle.ERR_WINDOWS_CONFIG_INVALID_APPLICATION_BUNDLE_ID, "The Application Bundle Id" +
                " must be a Java-style package name.\n\n" +
                        "It must contain at least two parts, each separated by a dot.  The name in each part must start with a letter, and can " +
                        "only contain upper and lower case letters, numbers and ''_''." },
            {LogMessageBundle.ERR_FAILED_CREATING_WINDOWS_JSON_FILE,"Failed to create the {0} JSON configuration file for a " +
                        "Windows \"{1}\" deployment.  Encountered exception {2}"},
            { LogMessageBundle.ERR_FAILED_WINDOWS_APPLICATION_BUILD,
                      "Failed to build the application for a  " +
                      "Windows ''{0}''."},
            { LogMessageBundle.ERR_FAILED_GET_FAMILY_NAME_POWERSHELL_CALL,
              "Failed to get the Package Family Name for the application with the bundleId of ''{0}''." },
          
          // 2000+
            { LogMessageBundle.ERROR_XML_VALIDATION_FAILED, "XML validation failed." },
            { LogMessageBundle.ERROR_XML_VALIDATION_FAILED_FILE, "XML validation failed for file {0}." },
            { LogMessageBundle.ERR_DEPLOY_FAILED_EXTERNAL_TOOL_ERROR,
            "Deployment failed due to one or more errors returned by ''{0}''.  The following is a summary of the returned error(s):\n{1}" },
            { LogMessageBundle.ERROR_XML_VALIDATION_FAILED_FILE_NOT_IN_WORKSPACE_OR_PROJECT,
            "XML validation failed for file {0}.  The file is also not recognized as a application or project-level file." },
            { LogMessageBundle.ERR_DEPLOY_JBD_NO_DEPLOY_PROJECT,
            "Failed to create deployment temporary project.  Unable to generate the Java Bean Definition XML files." },
            { LogMessageBundle.ERR_DEPLOY_MULTIPLE_DCX_FILES_IN_PROJECT,
            "Found more than one data control XML files (.dcx) in the project." },
            {LogMessageBundle.ERR_DEPLOY_ERROR_LOCATING_WEBSERVICE_DCS,
            "Failed to identify if the project contains any web service data controls."},
            { LogMessageBundle.ERR_DEPLOY_JBD_SAVE_FAILED,
            "Failed to save the Java Bean Definition XML files." },
            { LogMessageBundle.ERR_DEPLOY_DELETE_FILE_FAILED,
            "Failed to delete file: {0}." },
            { LogMessageBundle.ERROR_NO_APP_CONTROLLER_FEATURE_ARCHIVE_FILE,
            "Could not find the Feature Archive file for Application Controller project \"{0}\"" },
            { LogMessageBundle.ERROR_REGENERATED_INDEX_INVALID,
            "The recreated index for project \"{0}\" is still invalid.  Please manually refresh the application's projects in the Application Navigator and retry the deployment." },
            { LogMessageBundle.ERROR_DEPLOYMENT_CREATING_JBD_XML_FILES,
            "Failed to create the Java Bean Definition XML files for the \"{0}\" " +
                        "data control due to an invalid schema, an invalid schema URL or an inability to contact the schema URL." },
            {LogMessageBundle.ERR_COPYING_SECURITY_FILES_TO_APPLICATION,
            "Failed to copy all security related files to the MAF application deployment.  Encountered exception: \"{0}\"."},
            { LogMessageBundle.INVALID_ADF_MOBILE_LOCALE, "Invalid MAF locale: \"{0}\"." },
            { LogMessageBundle.ERR_INVALID_APPLICATION_ARCHIVE_NAME, "The Application Archive Name is invalid.  It cannot be empty and can only contain upper and lower case letter, numbers, periods (.) and hyphens(-) but cannot start or end with a period (.)." },
            { LogMessageBundle.ERR_READING_PROPERTIES_FILE, "Failed to read the configuration information in file {0}." },
            { LogMessageBundle.ERR_FAILED_TO_LOCATE_JDK_BIN_FOLDER, "Failed to locate the default JDK bin directory." },
            { LogMessageBundle.ERR_COPYING_ADF_FOLDER, "Failed to copy the .adf source folder." },
            { LogMessageBundle.ERR_MULTIPLE_FAR_URLS_FOR_PROJECT,
            "The application profile has multiple MAF Feature Archive profiles from project \"{0}\" set as a dependency.  Only one MAF Feature Archive profile per project can be specified as a dependency." },
            { LogMessageBundle.ERR_XML_FILE_ERROR_INFO, "Error (Line {0}, Column {1}): {2}" },
            { LogMessageBundle.ERR_XML_FILE_ERRORS_DETAIL, "The file contains the following errors:\n{0}" },
            {LogMessageBundle.ERR_COMMON_DEPLOYMENT_CONTENT_CUSTOMIZER_FAILED,
             "Failed to customize deployment content."},
            { LogMessageBundle.ERR_INVALID_APP_CONTROLLER_DEPENENDENCY, "The Application Controller project {0} has an invalid dependency on one or more MAF View Controller projects."},
            { LogMessageBundle.ERR_INVALID_VIEW_CONTROLLER_DEPENENDENCY, "The MAF View Controller project {0} has an invalid dependency on one or more other MAF View Controller projects."},
            { LogMessageBundle.ERROR_UNCONFIGURED_ORACLE_CODE_SIGNING_CREDENTIALS, "The Oracle Code Signing Service user name and password must be configured."},
              { LogMessageBundle.FAILED_TO_SIGN_WITH_ORACLE_SIGNING_SERVICE, "Failed to sign mobile application file using the Oracle Code Signing Service."},
            { LogMessageBundle.UNABLE_TO_CREATE_APP_RESTRICTIONS_XML, "Unable to create app_restrictions.xml. The application may not work correctly for EMM configuration. Encountered exception: \"{1}\"."},
            { LogMessageBundle.ERROR_RESTORING_TEMPLATE_DIRECTORY, "Failed to restore the following deployment directory from the template: {0}"},
            { LogMessageBundle.ERROR_RESTORING_TEMPLATE_FILE, "Failed to restore the following deployment file from the template: {0}"},
            { LogMessageBundle.ERROR_UPDATING_FILE, "A problem occurred while updating file {0}. Encountered exception: \"{1}\"."},
            { LogMessageBundle.ERROR_UPDATING_XML_DOCUMENT_WITH_ELEMENT_AND_ATTRIBUTE, "Failed to add XML element \"{0}\" with attribute \"{1}\" and attribute value \"{2}\"."},
            { LogMessageBundle.ERR_DEVICE_FEATURE_ACCESS_DEPLOYER_FAILED, "Failed to deploy device feature access configuration."},
            { LogMessageBundle.ERR_INITIALIZING_ORACLE_WALLET, "Failed to initialize the Oracle Wallet."},
            { LogMessageBundle.ERR_NOT_ADF_MOBILE_PROJECT, "Failed to deploy the profile because the project \"{0}\" is not a MAF ApplicationController or ViewController project."},
            { LogMessageBundle.ERR_DEPLOY_EXCEPTION_OCCURRED_WHILE_HANDLING_CODE_SIGN_FAILURE, "Detected a problem while recovering from a failure of the Oracle Code Signing Service.  Encountered exception: \"{0}\"."},
            { LogMessageBundle.ERR_COMMON_EXCEPTION_CAUSE_CHAIN_MESSAGE_DECORATOR, "\nException cause: \"{0}\"."},
            {LogMessageBundle.ERR_COMMON_EXCEPTION_CAUSE_CHAIN_ITERATION_LIMIT, "Additional exception causes not shown due to maximum cause chain iteration limit."},
            {LogMessageBundle.ERROR_FAILED_TO_OBTAIN_A_REST_DATA_CONTROL_CLASS_NAME, "Failed to obtain a REST data control definition class name."},
            {LogMessageBundle.ERROR_FAILED_TO_OBTAIN_CONNECTION_URL, "Failed to obtain a URL for connection {0}"},
            {LogMessageBundle.ERROR_INVALID_CONNECTION_TYPE, "Unexpected type \"{0}\" detected for connection \"{1}\".  Expecting type RestConnection or URLConnection for representing a web service connection to use with a REST data control."},
            {LogMessageBundle.ERROR_FAILED_TO_GET_REST_WEB_SERVICE_CONNECTION_NAME, "Failed to obtain a REST web service connection name for a REST data control."},
            { LogMessageBundle.ERR_FAILED_TO_START_START_MAF_APP, "Cannot start the MAF application. Encountered exception: {0}." },
            { LogMessageBundle.ERROR_FAILED_TO_OBTAIN_CONNECTION_INFORMATION, "Failed to obtain configuration information for connection {0}"},
            { LogMessageBundle.ERR_DEPLOYMENT_FAILED_TO_COPY_FILE, "Failed to copy the following file from \"{0}\" to \"{1}\"."},
            { LogMessageBundle.ERROR_UNABLE_TO_LOCATE_OMSS_CONTAINERIZATION_APP, "Unable to locate the Oracle Mobile Security App Containerization Tool based on the specified directory \"{0}\"."},
            { LogMessageBundle.ERROR_UNABLE_TO_LOCATE_OMSS_CONTAINERIZATION_APP_FILE, "Unable to locate the Oracle Mobile Security App Containerization Tool file at \"{0}\"."},
            { LogMessageBundle.ERROR_INVALID_OMSS_CONTAINERIZATION_APP_VERSION,
              "The version of Oracle Mobile Security App Containerization Tool is {0}.  MAF only supports Oracle Mobile Security App Containerization Tool versions of {1} or above." },
            { LogMessageBundle.FAILED_TO_OBTAIN_OMSS_CONTAINERIZATION_APP_VERSION,
              "MAF cannot verify the version of the Oracle Mobile Security App Containerization Tool."
            },
            { LogMessageBundle.FAILED_TO_COPY_MISSING_DEFAULT_IMAGE_FILES,
                            "Failed to copy default image resource file(s) from folder \"{0}\" to MAF application folder \"{1}\"."
            },
            { LogMessageBundle.FAILED_TO_CREATE_CONFIG_JSON, "Failed to create config.json."},
            { LogMessageBundle.ERR_INVALID_PROJECT_JDK, "The project \"{0}\" has been configured with an unsupported JDK.  Please make sure the \"MAF JDK 1.8 Compact 2 Profile\" is being used."},
            { LogMessageBundle.ERR_STOPPING_LOG_REDIRECTION, "An error occurred attempting to stop log redirection.  Encountered exception: {0}"},
            {LogMessageBundle.ERR_CANNOT_RENAME_FILE, "Could not rename the file {0} to {1}."},
            {LogMessageBundle.ERR_FAILED_TO_CAPTURE_MAF_APP_FILE_CHANGES, "Failed to capture MAF application file changes."},
            {LogMessageBundle.ERR_FORCING_JDEVELOPER_TO_SAVE_CHANGED_FILES, "Failed when forcing JDeveloper to save edited files."},
            {LogMessageBundle.ERR_QUICKDEPLOY_UNABLE_TO_CAPTURE_MAF_APP_FILE_CHANGES, "Failed to determine MAF application file changes since a previous deployment. Encountered exception: \"{0}\". "},
            {LogMessageBundle.QUICKDEPLOY_FAILED_TO_SEND_CHANGED_APP_FILES_TO_INSTALLED_APP, "Failed to send changed application files to installed application {0}. Encountered exception: \"{1}\"."},
            {LogMessageBundle.FAILED_TO_STOP_INSTALLED_APP, "Cannot stop the installed application. Encountered exception: {0}."},
            {LogMessageBundle.FAILED_TO_GET_PATTERN_FILTERS, "Failed to get include and exclude pattern filters for project source folder {0}."},
            {LogMessageBundle.JIT_CLEAN_ERR_FAILED_TO_CLEAN_ALL_BUILD_AND_DEPLOYMENT_ARTIFACTS, "Failed to delete build and deployment artifacts for the application. Encountered exception: \"{0}\""},
          // 2500+
            { LogMessageBundle.ERR_IMAGE_FILE_NOT_IN_PUBLIC_HTML,
            "The selected image file \"{0}\" is not within the public_html directory of the " +
                        "project. Please select the image located within the following directory: \"{1}\"" },
            {LogMessageBundle.ERR_CANNOT_UPDATE_AMX_STAGE,
            "Cannot update AMX staging area after installing Mobile Application Framework extension." +
                        "  The AMX Preview might not display correctly with this error. Encountered exception: \"{0}\"."},
            { LogMessageBundle.ERR_FRAGMENT_FILE_NOT_IN_PUBLIC_HTML,
            "The selected AMX fragment file \"{0}\" is not within the public_html directory of the " +
                        "project. Please select the fragment located within the following directory: \"{1}\"" },
            {LogMessageBundle.INVALID_SKIN_CONFIGURATION,
             "An error occurred attempting loading the skin configuration from file {0}"
            },
            {LogMessageBundle.JSON_NOT_FOUND,
             "Json File {0} not found."
            },
            {LogMessageBundle.FAILED_TO_LOAD_JSON,
             "An error occurred loading json file {0}. Exception occurred {1}"
            },
            {LogMessageBundle.FAILED_TO_READ_ATTR_AS_STRING,
             "Unable to parse attribute {0} as a string from json"
            },
            {LogMessageBundle.FAILED_TO_GENERATE_FRAGMENT,
             "Error in generating document fragment for {0} layout. Exception occurred {1}"
            },
            { LogMessageBundle.ERR_JDK_PROFILE_WAS_NOT_CREATED,
            "The \"MAF JDK 1.8 Compact 2 Profile\" was not created. The application will not function without a valid JDK profile."},
            { LogMessageBundle.ERR_JDK_PROFILE_DIALOG_NOT_INVOKED,
            "The dialog to create the \"MAF JDK 1.8 Compact 2 Profile\" could not be invoked."},
            { LogMessageBundle.ERR_FAILED_TO_CREATE_ZIPFILE, "Failed to create a zip file for MAF RT library:{0}."},
            
            // 3xxx
            { LogMessageBundle.ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_PLATFORM,
            "Failed to deploy the application.  Invalid profile type."},
            { LogMessageBundle.ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_FAR,
            "Failed to deploy to a Feature Archive file.  Invalid profile type."},
            { LogMessageBundle.ERR_OJDEPLOY_MISSING_REQUIRED_OPTION,
            "Failed to deploy because one or more of the following required options is missing: {0}"},
            { LogMessageBundle.ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_APPLICATION_ARCHIVE,
            "Failed to deploy the application.  Invalid profile type."},
            { LogMessageBundle.ERR_APPLICATION_ARCHIVE_FAILED_CREATING_APP_ARCHIVE, "Failed to create an application archive." },
            { LogMessageBundle.ERR_APPLICATION_ARCHIVE_MISSING_PLUGIN,
            "The application maf-plugins.xml references a Cordova plugin that does not exist at " +
                        "the indicated path.  Plugin Id: \"{0}\", Path: {1}."},
            { LogMessageBundle.ERR_APPLICATION_ARCHIVE_DEPLOYED_MAF_PLUGINS_NOT_FOUND,
            "Could not find maf-plugins.xml in the deployment folder.  Expected to be located at \"{0}\"." },
            { LogMessageBundle.ERR_APPLICATION_ARCHIVE_DEPLOYED_PLUGIN_SRC_NOT_FOUND,
            "Could not find the source location of a Cordova plugin contained in the deployment folder.  Deployed plugin located at \"{0}\"." },
            
        { LogMessageBundle.ERR_FAILED_TO_IMPORT_FAR_AS_VIEWCONTROLLER,
          "Failed to import feature archive {0} as a ViewController project.  Exception encountered: {1}" },
        {LogMessageBundle.ERR_FAILED_TO_INCLUDE_SYNC_CONFIG_IN_FAR, 
          "Failed to include the application file \"sync-config.xml\" in the Feature Archive."},
        {LogMessageBundle.ERR_FAILED_TO_MERGE_FAR_XML_FILE, 
          "Failed to merge the following Feature Archive XML file in to the MAF application:  {0}."},
        {LogMessageBundle.ERR_FAILED_TO_MERGE_FAR_INVALID_SYNC_CONFIG_XML_IN_APP, 
            "The sync-config.xml file contained in the application contains XML errors " +
            "and cannot be updated with the synchronization configuration contained in the Feature Archive."},
        {LogMessageBundle.ERR_FAILED_TO_INCLUDE_MAF_PLUGINS_XML_IN_FAR, 
          "Failed to include the application file \"maf-plugins.xml\" in the Feature Archive."},
        {LogMessageBundle.ERR_FAILED_TO_MERGE_FAR_INVALID_MAF_PLUGINS_XML_IN_APP, 
            "The maf-plugins.xml file contained in the application contains XML errors " +
            "and cannot be updated with the plugin configuration contained in the Feature Archive."},

        
        // 4300+
        {LogMessageBundle.ERR_SAVING_CODE_SIGNING_PASSWORD, "An error occurred attempting to update the Oracle Wallet file with the Oracle Code Signing Service password."},
        {LogMessageBundle.ERR_READING_CODE_SIGNING_PASSWORD, "An error occurred attempting to obtain the Oracle Code Signing Service credential from the Oracle Wallet."},
        {LogMessageBundle.ERR_CHECK_APP_ID_OR_VERSION, "An error occurred attempting to check the application id or the application version.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_CLOSE_APP, "Cannot close the current application {0}. Encountered exception: {1}"},
        {LogMessageBundle.ERR_UPGRADE_APP, "Failed to upgrade the application {0}. Encountered exception: {1}"},
        {LogMessageBundle.ERR_MIGRATE_APP_XML, "Failed to migrate maf-application.xml.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_FEATURE_XML, "Failed to migrate {0}.  Encountered exception: {1}"},
        {LogMessageBundle.ERR_MIGRATE_CONN_XML, "Failed to migrate connections.xml.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_CHANGE_FILE_NAME, "Failed to change file name for {0}. Encountered exception: {1}"},
        {LogMessageBundle.ERR_MIGRATE_MAF_CONFIG_XML, "Failed to migrate maf-config.xml.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_DELETE_DATA_DIR, "Failed to delete .data directory.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_APP_XML_FEATUREREFERENCE, "Failed to migrate featureReference or springboardFeatureReference in maf-application.xml.  Encountered exception: {0}"},
        {LogMessageBundle.ERR_ADD_CORE_PLUGINS, "Cannot add core Cordova plugin based on the enabled device access. Encountered exception: {0}"},
        {LogMessageBundle.ERR_REMOVE_DEVICE_ACCESS_FROM_FEATURE,"Cannot remove device access from the feature file: {0}.  Encountered Exception: {1}"},
        {LogMessageBundle.ERR_REMOVE_DEVICE_ACCESS_FROM_APPLICATION_XML,"Failed to remove device access from maf-application.xml. Encountered exception: {0}"},
        {LogMessageBundle.ERR_ADD_CUSTOM_PLUGINS, "Failed to add user-added plugins to maf-plugins.xml. Encountered exception: {0}"},
        { LogMessageBundle.ERR_GET_PLUGIN_MODEL, "Failed to get the model for maf-plugins.xml. Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_JAVA_FILE, "Failed to migrate java file: {0}. Encountered exception: {1}"},
        {LogMessageBundle.ERR_MIGRATE_LOGGING_PROPERTIES, "Failed to migrate logging.properties file. Encountered exception: {0}"},
        {LogMessageBundle.ERR_GET_JAVA_FILES, "Failed to locate java files. Encountered exception: {0}"},
        {LogMessageBundle.ERR_CHECK_CONN_REFERENCE, "Failed to get the connection references in connections.xml. Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_SYNC_CONFIG, "Failed to migrate sync-config.xml. Encountered exception: {0}"},
        {LogMessageBundle.ERR_REPLACE_CORE_PLUGINID, "Failed to replace core plugin id \"{0}\" in maf-plugins.xml. Encountered exception: {1}"},
        {LogMessageBundle.ERR_ADDING_POLICY, "Failed to add the default policy for connection {0} in wsm-assembly.xml. Encountered exception: {1}"},
        {LogMessageBundle.ERR_MIGRATE_ASSEMBLY_ATTRS, "Failed to replace resource or appliesTo in wsm-assembly.xml. Encountered exception: {0}"},
        {LogMessageBundle.ERR_MIGRATE_APP_XML_REMOTE_URL_WHITELIST, "Failed to remove remoteUrlWhiteList in maf-application.xml.  Encountered exception: {0}"},
        
        // 4900+
        { LogMessageBundle.ERR_RUNNER_MISSING_PROFILE, "The run configuration references deploy profile, \"{0}\", that no longer exists for the application." },
        { LogMessageBundle.ERR_RUNNER_INVALID_RUN_CONFIG,
            "The mobile application cannot be started using the run configuration, \"{0}\" because of the following errors:\n" },
        { LogMessageBundle.ERR_RUNNER_FAILED_RUN_APP_EXCEPTION, "Cannot run the application.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_RUNNER_FAILED_STOP_APP_EXCEPTION, "Cannot stop the application.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_RUNNER_CONFIG_SUPPORTED_ON_MAC_ONLY, "The run configuration can only be run on a Macintosh computer." },
        { LogMessageBundle.ERR_RUNNER_CONFIG_IOS_VERSION_INVALID, "The run configuration references iOS version, \"{0}\", that is not available or not supported for simulator \"{1}\""},

        { LogMessageBundle.ERR_RUNNER_FAILED_EXTERNAL_TOOL_ERROR, "Encountered one or more errors returned by \"{0}\".  The following is a summary of the returned error(s):\n{1}" },
        { LogMessageBundle.ERR_RUNNER_NO_PROFILE, "Cannot run the application because run configuration references deployment profile, \"{0}\", which does not exist."},
        { LogMessageBundle.ERR_RUNNER_IOS_NO_SIMULATOR, "Cannot run the iOS simulator because one is not configured."},
        { LogMessageBundle.ERR_RUNNER_CANT_DEPLOY_PROFILE, "Cannot deploy the profile."},
        { LogMessageBundle.ERR_RUNNER_DEPLOY_CANCELLED_OR_ERROR, "Cannot run the application because deployment did not complete successfully."},
        
        { LogMessageBundle.ERR_JAVA_FAILED_TO_INIT_TIMEOUT, "Java did not initialize within the configured amount of time ({0} seconds)." },
        { LogMessageBundle.ERR_JAVA_FAILED_TO_INIT_EXCEPTION, "An error occurred while waiting for Java to initialize.  Encountered exception: {0}." },

        // 5000+
        
        { LogMessageBundle.ERR_FAILED_CREATING_MAF_PLUGINS_XML, "An error occurred attempting to create maf-plugins.xml."},
        { LogMessageBundle.ERR_FAILED_SAVING_MAF_PLUGINS_XML, "An error occurred attempting to save file maf-plugins.xml at file path: {0}."},
        { LogMessageBundle.ERR_GETTING_MAF_PLUGINS_XML_MODEL, "An error occurred attempting to get a XML model for maf-plugins.xml.  File path: {0}.  Encountered exception: {1}."},
        { LogMessageBundle.ERR_UPDATING_MAF_PLUGINS_XML, "Failed to update a plugin element or attribute for plugin with id \"{0}\" " + 
                                                     "in maf-plugins.xml.  Element or attribute name: {1}.  File path: {2}.  Encountered exception: {3}."},
        { LogMessageBundle.ERR_CREATING_MAF_PLUGINS_XML, "Failed to create a maf-plugins.xml file for the application.  File path: {0}. Encountered exception: {1}."},
        { LogMessageBundle.ERR_FAILED_READING_MAF_PLUGINS_XML, "Failed to obtain plugin information from maf-plugins.xml.  File path: {0}. Encountered exception: {1}."},
        { LogMessageBundle.ERR_REMOVING_PLUGIN, "Failed to remove a plugin element for plugin with id \"{0}\" in maf-plugins.xml.  File path: {1}.  Encountered exception: {2}."},
        { LogMessageBundle.ERR_ENABLING_CORE_PLUGIN, "Failed to enable core plugin with id \"{0}\" in maf-plugins.xml.  File path: {1}.  Encountered exception: {2}."},
        
        { LogMessageBundle.ERR_PARSING_MAF_INFO_JSON, "Failed to parse the maf-info.json file.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_GETTING_PLUGIN_INFO, "An error occurred reading the plugin information for the plugin located at {0}.  Encountered exception: {1}"},
        {LogMessageBundle.ERR_INSTALLING_PLUGMAN, "An error occurred installing plugman."},
        { LogMessageBundle.ERR_INSTALLING_PLUGINS, "An error occurred deploying Cordova plugins."},
        { LogMessageBundle.ERR_ASSIGNING_PERMISSIONS_TO_MAF_HELPER, "An error occurred attempting to assign executable permissions to {0}.  " +
                                                                  "Encountered exception: {1}."},
        { LogMessageBundle.ERR_DELETING_PLUGMAN_INSTALL, "An error occurred attempting to delete a plugman installation at {0}.  " +
                                                            "Encountered exception: {1}."},
        { LogMessageBundle.ERR_OBTAINING_PLUGINS, "An error occurred attempting obtaining the plugin configuration.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_UPDATING_PLUGIN_TABLE_CELL_VALUE, "An error occurred attempting update a value in a plugin table.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_GETTING_PLUGIN_TABLE_CELL, "An error occurred attempting to get a value from a plugin table.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_GETTING_PLUGIN_INFO_FOR_TABLE, "An error occurred attempting to get plugin information for a plugin table.  " +
                                                             "Encountered exception: {0}."},
        { LogMessageBundle.ERR_ADDING_PLUGIN, "Failed to add a Cordova plugin.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_REMOVING_PLUGIN1, "Failed to remove a Cordova plugin.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_REPLACING_PLUGIN, "Failed to replace an existing plugin with a new one.  Encountered exception: {0}."},
        { LogMessageBundle.ERR_UPDATING_PLUGIN_PLATFORM, "Failed to update a plugin platform value.  Encountered exception: {0}."},
        
        // 56xx
        { LogMessageBundle.ERR_FSM_NOT_VALID, "The internal state machine used by the CDM Wizard is invalid." },
        { LogMessageBundle.ERR_PERSISTENCE_MAPPING_SCHEMA_NOT_LOADED, "Cannot load or find the CDM Persistence Mapping schema: {0}. Encountered exception: {1}." },
        { LogMessageBundle.ERR_OBJECT_RELATIONAL_MAPPING_FILE, "Error creating object-relational mapping file {0} {1} in src/META-INF folder in {2}." },
        { LogMessageBundle.ERR_EXTRACT_FILE_PATH_TO_TARGET_DIRECTORY, "Error extracting {0} file path to the {1} target directory. Encountered exception: {2}." },
        { LogMessageBundle.ERR_COPY_INPUTSTREAM_TO_OUTPUTSTREAM, "Error copying InputStream to OutputStream. Encountered exception: {0}." },
        { LogMessageBundle.ERR_FORMAT_JAVA_FILE, "Error formatting java file. Encountered exception: {0}." },
        { LogMessageBundle.ERR_ADDING_FILE_TO_PROJECT, "Could not add file to project. Encountered exception: {0}." },
        { LogMessageBundle.ERR_GET_NODE_CONTENTS, "Could not retrieve node contents. Encountered exception: {0}." },
        { LogMessageBundle.ERR_STRING_FROM_INPUT_STREAM, "Could not retrieve String from InputStream. Encountered exception: {0}." },
        { LogMessageBundle.ERR_CANNOT_ACCESS_URL, "Cannot access URL {0}: {1}: {2}. Check the JDeveloper Http Proxy Server settings under Tools -> Preferences." },
        { LogMessageBundle.ERR_READING_REST_RESPONSE, "Error reading REST response: {0}." },
        { LogMessageBundle.ERR_REQUEST_TYPE, "You need to specify the request type for resource: {0}." },
        { LogMessageBundle.ERR_RESPONSE_PAYLOAD_EMPTY, "Response payload is empty for {0}." },
        { LogMessageBundle.ERR_VELOCITY_TEMPLATE_NOT_FOUND, "Could not find Velocity template {0}." },
        { LogMessageBundle.ERR_VELOCITY_TEMPLATE_LOAD, "Could not load Velocity template.  Encountered exception: {0}." },
        { LogMessageBundle.ERR_RAML_INVALID, "RAML is invalid. Encountered exception: {0}." },
        { LogMessageBundle.ERR_RAML_CANNOT_READ, "Cannot read RAML. Encountered exception: {0}." },
        { LogMessageBundle.ERR_RAML_CANNOT_FIND, "Cannot find RAML file. Encountered exception: {0}." },
        { LogMessageBundle.ERR_HREF_SELF_LINK, "The href attribute of self link ({0}) should start with same path as connection URI: {1}." },
        { LogMessageBundle.ERR_CREATE_PAGE, "Could not create page {0}, error parsing {1}." },
        { LogMessageBundle.ERR_ADDING_DATASYNC_FEATURE, "Error adding DataSync feature reference to maf-application.xml: {0}." },
        { LogMessageBundle.ERR_ALL_DATA_OBJECTS_MUST_HAVE_PRIMARY_KEY, "All data objects must have a primary key." },
        { LogMessageBundle.ERR_INVALID_JAVA_ATTRIBUTE_NAME, "The {0}: {1} is not a valid Java attribute name." },
        { LogMessageBundle.ERR_INVALID_GETKEY_ATTRIBUTE_NAME, "The {0}: {1} cannot be used as attribute name, " + 
                 "getKey method reserved for MAF iterator management." },
        { LogMessageBundle.ERR_WRITING_PERSISTENCE_MAPPING, "There was an error writing out the Persistence Mapping.  Encountered exception: {0}." },
        { LogMessageBundle.ERR_LOADING_PERSISTENCE_CONFIG_PROPERTIES, 
                "There was an error loading the persistence configuration properties: {0}.  Encountered exception: {1}." },
        { LogMessageBundle.ERR_LOADING_JSON_SCHEMA,
                "\nThere was an error parsing the JSON Schema:\n {0} \n\n Encountered exception: {1}." },

        // 10000+ WARNING
            { LogMessageBundle.WARN_INVALID_IOS_SDK_DIR, "Unable to locate the iOS SDK based on the specified directory {0}. Do you want to use the specified directory anyway?" },
            { LogMessageBundle.WARN_ERROR_RETURN_CODE, "Return code: {0}" },
            { LogMessageBundle.WARN_EXECUTION_FAILED, "Command-line execution failed ({0})" },
            { LogMessageBundle.NO_OPEN_WORKSPACE, "There is not an open workspace." },
            { LogMessageBundle.NO_CONTEXT_SET, "The context has not been set." },
            { LogMessageBundle.MSG_XCODE_NOT_INSTALLED, "Xcode is not installed." },
              { LogMessageBundle.WARN_INVALID_ANDROID_SDK_DIR,
                "Unable to locate Android SDK in the specified location {0}. Setting this value " +
                        "incorrectly may cause deployment to fail. Do you want to use the specified Android SDK location anyway?"},
              { LogMessageBundle.WARN_INVALID_ANDROID_PLATFORM_DIR,
                "Unable to locate Android platform in the specified location {0} or the location " +
                          "points to an Android platform that does not meet the minimum API requirement of version {1}. " +
                          "Setting this value incorrectly may cause deployment to fail. Do you want to use the specified Android platform location anyway?" },
              { LogMessageBundle.WARN_INVALID_IOS_FRAMEWORK_SDK_DIR, "Unable to locate iOS SDK in the specified location {0}. " +
                          "Do you want to use the specified iOS SDK location anyway?" },
                { LogMessageBundle.WARN_CANNOT_COPY_IMAGE_DEFAULT_USED, "Unable to copy file {0}. The default image will be used." },
                { LogMessageBundle.WARN_INVALID_IOS_XCODEBUILD_DIR,
                  "Unable to locate the iOS xcodebuild directory based on the specified directory {0}. Do you want to use the specified directory anyway?" },
                { LogMessageBundle.INVALID_URL, "Invalid URL {0}, exception = {1}." },
                { LogMessageBundle.FAILED_TO_CLOSE_STREAM_RESOURCE, "Failed to free a stream resource. Exception = {0}." },
                { LogMessageBundle.XML_FAILED_VALIDATION_CHECK, "The XML document {0} does not validate with XML schema document {1}.  "+
                    "Validation error(s):  {2}"},
                { LogMessageBundle.ERR_CLOSING_STREAM, "Cannot close file stream after updating amx file in the staging area. " +
                                                    "Encountered exception: \"{0}\"."},
                { LogMessageBundle.CANNOT_APPLY_TRANSFROM, "Audit detected an issue, but cannot apply the fix due to the following exception: {0}"},
            { LogMessageBundle.ERR_SETTING_RES_BUNDLE_KEY, 
              "Unable to set the text resource bundle key due to the following exception: {0}" },
              { LogMessageBundle.WARN_INVALID_IOS_SDK_VERSION,
                  "The minimum version of the iOS SDK required for MAF is {0}. " +
                          "Do you want to use older version anyway?" },
              { LogMessageBundle.WARN_INVALID_ANDROID_BUILD_TOOLS_DIR,
                  "Unable to locate Android build tools in the specified location {0} or the location " +
                            "points to an Android build tools that does not meet the minimum API requirement of version {1}. " +
                            "Setting this value incorrectly may cause deployment to fail. Do you want to use the specified Android platform location anyway?" },
              {LogMessageBundle.WARN_SKIN_FAMILY_EL_NOT_RESOLVED,
               "Unable to resolve skin family EL expression for Preview, defaulting the skin family to {0}"
              },
              {LogMessageBundle.WARN_SKIN_VERSION_EL_NOT_RESOLVED,
               "Unable to resolve skin version EL expression for Preview, defaulting the skin version to the latest version of the configured skin family"
              },
              {LogMessageBundle.WARNING_RESOURCE_PALETTE,
               "Encountered exception: \"{0}\" in resource palette."
              },
            { LogMessageBundle.WARN_INVALID_AUTOMATICALLY_ADD_TO_IOS_ITUNES_DIR,
              "Unable to locate the \"Automatically Add to iTunes\" directory based on the specified directory {0}. Do you want to use the specified \"Automatically Add to iTunes\" directory anyway?" },
            {LogMessageBundle.WARN_FAILED_TO_CLOSE_ITUNES, "Failed to close the iTunes application."},
            {LogMessageBundle.WARN_FAILED_TO_SET_PERMISSIONS_ON_VERSION_FILE,
                "Failed to set permissions on the \"version\".  Encountered exception: {0}"},
            {LogMessageBundle.WARN_IOS_CONFIGURED_SIMULATOR_NOT_USED,
                "The referenced iOS simulator, \"{0}\" is not available.  Deployment will use \"{1}\" instead."},
            { LogMessageBundle.WARN_IOS_NO_LOG_REDIRECTION_INVALID_REDIRECT, "Log redirection will not be done because the run configuration specifies an invalid configuration for \"-consoleRedirect\"."},
            {LogMessageBundle.WARN_UNABLE_TO_DETERMINE_EMULATOR_ARM_VERSION,
                "Unable to obtain the version of ARM supported by the Android emulator.  The application may not work correctly if the emulator does not support at least ARMv6."},
            {LogMessageBundle.WARN_UNABLE_TO_DETERMINE_DEVICE_ARM_VERSION,
                "Unable to obtain the version of ARM supported by the Android device.  The application may not work correctly if the device does not support at least ARMv6."},
            {LogMessageBundle.WARN_ANDROID_ANNOTATIONS_JAR_NOT_FOUND,
                "Could not find the Android annotations.jar.  Compilation may fail.  Expected to be located at \"{0}\"."},
            { LogMessageBundle.WARNING_MULTIPLE_DUPLICATE_ELEMENTS_WITH_ATTRIBUTE, "Found {0} \"{1}\" elements each having attribute \"{2}\" with value \"{3}\"." },
            {LogMessageBundle.WARNING_MULTIPLE_APP_CONTROLLER_PROJECTS, "More than one project exists in the Application Controller Folder."},
            {LogMessageBundle.WARNING_NO_APP_CONTROLLER_PROJECTS, "Could not find the Application Controller project in a folder named \"{0}\"."},
            {LogMessageBundle.WARNING_USING_DEFAULT_SKIN_CSS_FILE, "Unable to determine the base skin family.  The default skin file will be applied."}, 
            {LogMessageBundle.WARNING_APPLICATION_MISSING_JAR_FILES, "The application may not function correctly because the following dependent libraries are missing:\n{0}"},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_IN_DEBUG_BANNER, "****************************************************************************************"},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE1, "This MAF application was deployed in Debug mode and should not"},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE2, "be used for performance evaluation purposes."},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE3, "Set the deployment profile \"Build Mode\" option to \"Release\" for performance testing."},
            {LogMessageBundle.WARNING_SUPPRESSED_ORACLE_INTERNAL_SIGNING_DUE_TO_OMSS_CONFLICT, "Secure App Container Packaging takes precedence over \"Oracle Code Signing Service\".  Features \"Secure App Container Packaging\" and \"Oracle Code Signing Service\" are in conflict because they are both enabled while deploying to iOS Package or iTunes.  Due to the conflict, \"Oracle Code Signing Service\" is suppressed for this deployment session.  If desired, eliminate the conflict by disabling either \"Secure App Container Packaging\" or \"Oracle Code Signing Service\" or both when deploying to iOS Package or iTunes."
            },
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE1, "This MAF application was deployed with a test automation plugin and should not"},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE2, "be used for performance evaluation purposes."},
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE3, "Remove Cordova plugins whose \"Plugin Id\" starts with \"com.oracle.maf.test\" for" },
            {LogMessageBundle.WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE4, "performance testing."},
            {LogMessageBundle.WARNING_FAILED_READING_PROPERTY, "An error occurred attempting to read property {0} from file \"{1}\".  Using default value {2}." },
            {LogMessageBundle.WARNING_DEPRECATED_SECURITY_CIPHERS_USED, "This application was created using deprecated security ciphers."}, 
            {LogMessageBundle.WARNING_STRINGENT_SECURITY_CIPHERS_USED, "This application was created using stringent security ciphers."},
            {LogMessageBundle.WARNING_MODIFY_SECURITY_CIPHERS, "To change the security cipher setting, go to the deployment profile."},
            {LogMessageBundle.WARN_NO_LOG_REDIRECTION, "The MAF application log file, {0}, does not exist.  Log redirection will not be done."},
            {LogMessageBundle.WARN_PLATFORM_PREF_PANEL_INIT_FAILED, "Unable to initialize the {0} preferences panel.  Encountered exception: \"{1}\""},
              {LogMessageBundle.JIT_CLEAN_WARNING_FAILED_TO_CAPTURE_INITIAL_STATE_OF_WORKSPACE_FILES,
                "Failed to capture the initial state of MAF application source files in the application scope. " + 
                  "The next deployment of this application will be unable to determine what files might have changed and will respond by " +
                  "performing \"Clean All\". Encountered exception: \"{0}\""},
              {LogMessageBundle.JIT_CLEAN_WARNING_FAILED_TO_CAPTURE_STATE_CHANGES_OF_WORKSPACE_FILES,
                "Failed to determine what MAF application source files changed in the application scope. As a recovery step, " +
                  "build and deployment artifacts will be deleted for this application before continuing with deployment. " +
                  "Encountered exception: \"{0}\""},
            
            // 13500+
            {LogMessageBundle.WARNING_NO_SYNC_CONFIG_XML_IN_FAR,
                "There is no synchronization configuration in the FAR to merge in to the applications sync-config.xml."},
            { LogMessageBundle.WARNING_NO_SYNC_CONFIG_XML_IN_APP_USING_FAR_CONFIG,
                "The application does not contain a synchronization configuration file, \"sync-config.xml\".  Creating one containing the synchronization configuration in the Feature Archive."},
            { LogMessageBundle.WARNING_NO_SYNC_CONFIG_XML_IN_APP_USING_DEFAULT_CONFIG,
                "The application does not contain a synchronization configuration file, \"sync-config.xml\".  Creating one containing default synchronization configuration."},
            { LogMessageBundle.WARNING_FAILED_GETTING_APPLICATION_CONNECTIONS,
                "Failed to obtain the full set of connections defined in the application.  Encountered exception: \"{0}\""},
            { LogMessageBundle.WARNING_SERVER_GROUPS_ADDED_TO_SYNC_CONFIG,
                "The following server groups were added to file, \"sync-config.xml\" by the \"Add to Application\" operation:"},
            { LogMessageBundle.WARNING_SERVER_GROUP_NO_CONNECTION_DEFINED,
                "{0} - there is no existing application connection defined for this server group.  Please create the connection."},
            { LogMessageBundle.WARNING_VERIFY_SERVER_GROUP,
                "{0} - verify its configuration."},
            { LogMessageBundle.WARNING_NO_SERVER_GROUPS_ADDED,
                "The Feature Archive did not contain any server groups to merge with the application synchronization configuration."},
            { LogMessageBundle.WARNING_NO_MERGE_SERVER_GROUPS_ALREADY_EXIST,
                "Cannot merge the server groups from the Feature Archive because the following definitions already exist:"},
            { LogMessageBundle.WARNING_FAILED_TO_DELETE_TEMP_FILE,
                "Failed to delete the following temporary file:  {0}."},
            { LogMessageBundle.WARNING_INVALID_SYNC_CONFIG_XML_IN_APP_USING_DEFAULT_CONFIG,
                "The sync-config.xml file contained in the application is an invalid version.  Replacing it with a default version."},

            {LogMessageBundle.WARNING_NO_PLUGINS_ADDED,
                "The Feature Archive did not contain any Cordova Plugins to merge with the application Cordova Plugin configuration."},
            { LogMessageBundle.WARNING_NO_MAF_PLUGIN_XML_IN_FAR,
                "There is no Cordova Plugin configuration in the FAR to merge in to the applications maf-plugins.xml."},
            { LogMessageBundle.WARNING_PLUGINS_ADDED_TO_MAF_PLUGINS,
                "The following Cordova Plugins were added to file, \"maf-plugins.xml\" by the \"Add to Application\" operation:"},
            { LogMessageBundle.WARNING_VERIFY_PLUGIN,
                             "{0} - verify its configuration."},
            { LogMessageBundle.WARNING_NOT_MERGING_PLUGIN_ALREADY_EXIST,
                             "Cannot merge the following plugins from the Feature Archive because the definitions already exist:"},
            { LogMessageBundle.WARNING_NO_MAF_PLUGINS_XML_IN_APP_USING_FAR_CONFIG,
                             "The application does not contain a Cordova Plugins configuration file, \"maf-plugins.xml\".  Creating one containing the Cordova Plugins configuration in the Feature Archive."},
            { LogMessageBundle.WARN_FAILED_TO_CREATE_PROFILE,
            "Failed to create a deployment profile.  Profile identifier: {0}.  Encountered exception: {1}"},

              // 14200+
            {LogMessageBundle.WARNING_FAILED_READING_DEBUG_PORT,
             "An error occurred attempting to read the debug port from the application maf.properties file.  " + 
                "Using default port \"{0}\".  Encountered exception: {1}."},
            
            // 14400+
            { LogMessageBundle.WARNING_CORE_PLUGINS_METADATA_FILE_NOT_FOUND, "The MAF core plugin metadata file, " + 
                                                      "\"{0}\" does not exist at {1}.  No core plugins will be available for the application."},
            { LogMessageBundle.WARNING_CORE_PLUGIN_MISMATCH, "Cannot enable core plugin with id \"{0}\" because the plugin is not defined as a core plugin."},
            { LogMessageBundle.WARNING_FAILED_GETTING_CORE_PLUGINS, "Failed to obtain the set of core Cordova plugins.  Encountered Exception: {0}"},          
            // 14700+
            {LogMessageBundle.ERR_ADD_COMMENT_IN_APP_XML, "Cannot add comment for {0} element in maf-application.xml. Encountered exception: \"{1}\"."},          
            { LogMessageBundle.WARN_CANNOT_OPEN_RELEASE_NOTES_LINK, "Cannot open the release notes documentation link {0}."},
            { LogMessageBundle.WARN_CANNOT_CREATE_WINDOWS_DEPLOY_PROFILE,
            "Cannot create a default Windows deploy profile because the profile information is not available in the template."},
            {LogMessageBundle.WARN_MIGRATE_JAVA_SECURITY, "Mobile application migration: The file \"{0}\" was replaced with a new version to work with this release.\n" + 
                                      "Your original file was saved as \"{1}\".\n\n" + 
                                      "The changes made to the file earlier may need to be manually copied to the new version.\n" + 
                                      "Please review the new version and the original file, and remake any changes needed for the application to the new version. "},

              {LogMessageBundle.WARN_INVALID_WINDOWS_SDK_DIR,
              "Unable to locate Windows SDK in the specified location {0}. " +
                        "Setting this value incorrectly may cause deployment to fail. " + 
                        "Do you want to use the specified Windows SDK location anyway?"},
              // 15400+
              { LogMessageBundle.WARNING_JDK_PROFILE_HAS_EMPTY_SRC_OR_DOC_PATH,
                                     "The \"MAF JDK 1.8 Compact 2 Profile\" may contain an empty source or doc path as a result " +
                                     "some features may not be accessible."},
              // 15500+
              { LogMessageBundle.WARNING_CDM_FEATURE_EXISTS,
                                     "Feature \"{0}\" already exists."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_TASK_FLOW_EXISTS,
                                     "Task flow {0}-task-flow.xml in public_html/{1} already exists, task flow NOT regenerated."},
            //20000+INFO
            { LogMessageBundle.MSG_DEPLOYING_IOS_FRAMEWORK_PACKAGE_TO_DEVICE, "Deploying MAF application ''{0}'' to iTunes." },
            { LogMessageBundle.MSG_IOS_FRAMEWORK_PACKAGE_DEPLOY_TO_DEVICE_SUCCESS, "MAF application successfully deployed to iOS device." },
            { LogMessageBundle.INFO_CMD_LINE_EXECUTED, "Command-line executed: {0}" },
            { LogMessageBundle.INFO_EXECUTION_SUCCEEDED, "Command-line execution succeeded." },
              { LogMessageBundle.MSG_DEPLOYING_ADFMNF_APPLICATION_TO_IOS_EMULATOR,
                "Deploying MAF application to iOS simulator." },
              { LogMessageBundle.MSG_DEPLOYING_ANDROID_PACKAGE_TO_DEVICE, "Deploying MAF application to Android device " +
                      " (this may take a few minutes)..." },
              { LogMessageBundle.MSG_ANDROID_PACKAGE_DEPLOY_TO_DEVICE_SUCCESS,
                "MAF application successfully deployed to Android device." },
              { LogMessageBundle.MSG_DEPLOYING_ANDROID_PACKAGE_TO_EMULATOR, "Deploying MAF application to Android emulator" +
                      " (this may take a few minutes)..."  },
              { LogMessageBundle.MSG_ANDROID_PACKAGE_DEPLOY_TO_EMULATOR_SUCCESS, "MAF application successfully deployed to Android emulator." },
            { LogMessageBundle.MSG_ANDROID_UPDATING_APP_FILE_WITH_DEX, "Updating unsigned Android application file with DEX file..." },
            { LogMessageBundle.MSG_ANDROID_CONVERTING_CLASS_FILES, "Creating Android classes.dex file from class files..." },
            { LogMessageBundle.MSG_ANDROID_CREATING_APP_FILE, "Creating unsigned Android application file..." },
            { LogMessageBundle.MSG_ANDROID_ALIGNING_APP, "Aligning Android application file..." },
            { LogMessageBundle.MSG_ANDROID_CREATING_DEBUG_KEYSTORE, "Creating debug key store..." },
              { LogMessageBundle.MSG_SIGNING_APPLICATION, "Signing application..." },
              { LogMessageBundle.MSG_USING_DEFAULT_APPLICATION_ICONS, 
                "Using default application icons." },
              { LogMessageBundle.MSG_SET_JDK_VERSION_COMPATIBILITY, 
                "Set JDK version compatibility of generated class files for {0} to {1}" },
              { LogMessageBundle.MSG_IOS_DELETED_TMP_APP_DIR,
                            "Deleted temporary application directory ''{0}'' to prepare to deploy a new application bundle." },
              { LogMessageBundle.MSG_ANDROID_COMPILING_R_JAVA, "Compiling Android Resource Identifier file..." },
              { LogMessageBundle.MSG_ANDROID_COPYING_TEMPLATE, "Copying Android template..." },
            { LogMessageBundle.MSG_ANDROID_UPDATING_APP_FILE_WITH_ADF_AND_DEX, "Updating unsigned Android application file with DEX file and .adf content..." },
            {LogMessageBundle.MSG_COPYING_FARS_TO_ADFMNF_APPLICATION, "Copying FARs to the MAF application..."},
            {LogMessageBundle.MSG_COPYING_NAMED_FAR_TO_ADFMF_APPLICATION, "Extracting Feature Archive file, \"{0}\" to deployment folder, \"{1}\"."},
            {LogMessageBundle.MSG_CREATING_FARS_FOR_ADFMF_PROJECTS, "Updating {0} profile dependencies with FAR profiles created from application projects..."},
              {LogMessageBundle.MSG_CANNOT_DELETE_FILE, "Cannot delete file {0}."},
              { LogMessageBundle.INFO_CMD_LINE_EXECUTED_FROM, "Command-line executed from path: {0}" },
              { LogMessageBundle.INFO_STANDARD_ERROR_CONTENT_HEADER, "Begin Standard Error content." },
              { LogMessageBundle.INFO_STANDARD_ERROR_CONTENT_FOOTER, "End Standard Error content." },
              { LogMessageBundle.INFO_STANDARD_OUTPUT_CONTENT_HEADER, "Begin Standard Output content." },
              { LogMessageBundle.INFO_STANDARD_OUTPUT_CONTENT_FOOTER, "End Standard Output content." },
              { LogMessageBundle.INFO_SUPPRESSED_EXCEPTION_CONTENT_HEADER, "Begin Suppressed Exception content." },
              { LogMessageBundle.INFO_SUPPRESSED_EXCEPTION_CONTENT_FOOTER, "End Suppressed Exception content." },

              //20500+
              { LogMessageBundle.INFO_FEATURE_ARCHIVE_ADDED, "Feature archive \"{0}\" has been added to application''s libraries and classpath." },
                            { LogMessageBundle.INFO_FEATURE_ARCHIVE_REMOVED, "Feature archive \"{0}\" has been removed from application''s libraries and classpath." },
                            { LogMessageBundle.INFO_FEATURE_REF_ADDED, "Feature reference \"{0}\" has been added to application''s maf-application.xml." },
                            { LogMessageBundle.INFO_FEATURE_REF_REMOVED, "Feature reference \"{0}\" has been removed from application''s maf-application.xml." },
              { LogMessageBundle.INFO_FEATURE_ARCHIVE_ALREADY_IN, "Feature archive \"{0}\" is already in application''s libraries and classpath." },
              { LogMessageBundle.INFO_FEATURE_REF_EXISTS, "Feature reference \"{0}\" already exists in application''s maf-application.xml." },
              //21000+
              { LogMessageBundle.MSG_IOS_COPIED_IOS_APPLICATION_RESOURCE_IOS_IMAGE_FILE, "Copied iOS application resource image file ''{0}'' to iOS application." },
              { LogMessageBundle.MSG_BEGIN_IOS_DEPLOYMENT, "Beginning deployment of MAF application ''{0}'' to iOS using profile ''{1}''." },
              { LogMessageBundle.MSG_IOS_STARTING_ORACLE_SIGNING_SERVICE, "Signing the iOS application using Oracle Code Signing Service..." },
                            { LogMessageBundle.MSG_WAITING_DEPLOYMENT_STEP_TO_COMPLETE, "Waiting for the current deployment step to complete..." },
                            { LogMessageBundle.MSG_COPYING_CVM_FOR_PROCESSOR, "Copying the {0} files built for the {1} processor..."},
              { LogMessageBundle.MSG_DELETING_IPA_FILE_FROM_ITUNES, "Deleting the application \"{0}\" from iTunes..." },
            { LogMessageBundle.INFO_IPAD_MULTITASKING_DISABLED_WARNING, "iPad multitasking capabilities are disabled because one or more iPad orientations are not supported. Configure iPad orientations in the deployment profile." },
              {LogMessageBundle.MSG_ANDROID_COPYING_FRAMEWORK_RESOURCES, "Copying framework resource files..."},
              {LogMessageBundle.MSG_ANDROID_COPYING_FRAMEWORK_JAVA_RESOURCES, "Copying framework java resource files..."},
              {LogMessageBundle.MSG_ANDROID_COPYING_IMAGE_FILES,"Copying application image files..."},
            {LogMessageBundle.MSG_ANDROID_ADHOC_DEPLOYMENT_OF_NETWORK_PLUGIN, "Performing adhoc network plugin deployment to allow debugging Android MAF application."},
              {LogMessageBundle.MSG_ANDROID_CREATING_PREFERENCE_FILES, "Creating Android preferences XML files..."},
              {LogMessageBundle.MSG_REPLACING_TOKENS_IN_ANDROID_MANIFEST, "Replacing tokens in file AndroidManifest.xml ..."},
              { LogMessageBundle.MSG_COMMON_DEPLOYMENT_IS_MOBILE_APP_VERIFICATION, "Verifying this is a MAF application..." },
            { LogMessageBundle.MSG_ANDROID_PREPARE_PACKAGING_DEPLOYMENT_STARTED, "Starting to prepare the packaging..." },
              { LogMessageBundle.MSG_ANDROID_CHECKING_ADB_SERVER_STATE, "Checking state of Android Debug Bridge server..." },
              { LogMessageBundle.MSG_ANDROID_STARTED_ADB_SERVER, "Started Android Debug Bridge server." },
              { LogMessageBundle.MSG_ANDROID_ADB_SERVER_ALREADY_RUNNING, "Android Debug Bridge server already running." },
              { LogMessageBundle.MSG_ANDROID_SHUTTING_DOWN_ADB, "Shutting down Android Debug Bridge server..." },
              { LogMessageBundle.MSG_ANDROID_VERIFYING_ONE_CONNECTED_DEVICE, "Verifying a single Android device is online and connected to the ADB server..." },
            { LogMessageBundle.MSG_ANDROID_VERIFYING_ONE_CONNECTED_EMULATOR, "Verifying a single Android emulator is online and connected to the ADB server..." },
              { LogMessageBundle.MSG_BEGIN_ANDROID_DEPLOYMENT_TO_ANDROID_EMULATOR,
                "Beginning deployment of MAF application \"{0}\" to Android emulator using profile \"{1}\"." },
              { LogMessageBundle.MSG_CREATING_CONFIG_XML, "Creating file \"config.xml\"..." },
              { LogMessageBundle.MSG_CREATING_ASSETS_ZIP, "Starting to archive the folder \"{0}\" to \"assets.zip\"..." },
            { LogMessageBundle.MSG_OLDER_ZIPALIGN_LOCATION_USED,
              "Using the zipalign utility from \"{0}\".  The tool is from an older version of Android tools.." },
              { LogMessageBundle.MSG_UNINSTALLING_APPLICATION, "Removing a prior installation of the MAF application..." },
            { LogMessageBundle.MSG_BEGIN_DEPLOYMENT_TO_ANDROID_PACKAGE,
                          "Beginning deployment of MAF application \"{0}\" to Android package using profile \"{1}\"." },
            { LogMessageBundle.MSG_BEGIN_DEPLOYMENT_TO_ANDROID_DEVICE,
                          "Beginning deployment of MAF application \"{0}\" to Android device using profile \"{1}\"." },
            { LogMessageBundle.MSG_BEGIN_FULL_DEPLOYMENT_TO_ANDROID_EMULATOR,
                          "Beginning full deployment of MAF application \"{0}\" to Android emulator using profile \"{1}\"." },
            { LogMessageBundle.MSG_BEGIN_PARTIAL_DEPLOYMENT_TO_ANDROID_EMULATOR,
                          "Beginning partial deployment of MAF application \"{0}\" to Android emulator using profile \"{1}\"." },
            { LogMessageBundle.MSG_ANDROID_CREATING_APP_RESTRICTIONS_FILE, "Creating app_restrictions.xml file..."},
            {LogMessageBundle.MSG_BEGIN_WINDOWS_DEPLOYMENT,
              "Beginning deployment of MAF application ''{0}'' to Windows using " +
                      "profile ''{1}''. This may take a while." },
            { LogMessageBundle.MSG_CREATE_FILE_FOR_DEPLOY_TYPE,
              "Creating the file ''{0}'' for a deployment action of ''{1}''." },
            { LogMessageBundle.MSG_MAYBE_ADD_IMAGES,
              "Adding Windows images if they are not already in the application." },
            { LogMessageBundle.MSG_LOG_REDIRECTION_URL, "The log file used for log redirection is ''{0}''." },

              {LogMessageBundle.MSG_COMMON_DEPLOYMENT_VALIDATING_APPLICATION_XML_FILES, "Validating application XML files..."},
              { LogMessageBundle.MSG_COMMON_DEPLOYMENT_VALIDATING_PROJECT_XML_FILES, "Validating XML files in project {0}..." },
              { LogMessageBundle.MSG_COMMON_DEPLOYMENT_CREATING_JBD_XML_FILES, "Creating Java Bean Definition XML files for the ''{0}'' data control..." },
              { LogMessageBundle.MSG_COMMON_DEPLOYMENT_SKINNING_FILES, "Deploying skinning files..." },
              { LogMessageBundle.MSG_COMMON_DEPLOYMENT_APP_CONTROLLER_VERIFICATION, "Verifying Application Controller project exists..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_JAVASCRIPT_FILES, "Copying common javascript files..." },
              { LogMessageBundle.MSG_INDEX_AND_PROJECT_OUT_OF_SYNC, "File \"{0}\", referenced in project \"{1}\", could not be found.  Recreating the project index..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_APP_DEPENDENCY_VERIFICATION, "Verifying application dependencies..." },
            {LogMessageBundle.MSG_COPYING_SECURITY_TO_ADFMNF_APPLICATION, "Copying security related files to the MAF application..."},
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_APP_ADF_SOURCE_FOLDER_VERIFICATION, "Verifying existence of the .adf source directory of the MAF application..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_PROJECT_DEPENDENCY_VERIFICATION, "Verifying project dependencies..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_LOADING_PROPERTIES_FILE, "Loading properties file {0}..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_ADFMF_MANIFEST_FILE, "Copying adfmf-manifest.properties file..." },
            { LogMessageBundle.MSG_COMMON_DEPLOYMENT_PROJECT_JDK_DEFINITION_VERIFICATION, "Verifying project JDK definition..." },
            {LogMessageBundle.MSG_COMMON_DEPLOYMENT_RESET_QUICK_DEPLOY_METADATA, "Reset all MAF Quick Deploy metadata. The next MAF deployment session will be a full deployment."},
            {LogMessageBundle.MSG_CREATING_TARGET_FILE_FROM_SOURCE_FILE, "Creating file {0} from file {1} ..."},
            {LogMessageBundle.MSG_ADDING_ELEMENT_AT_XPATH_LOCATION, "Adding element at XPath location \"{0}\"."},
            {LogMessageBundle.MSG_COMMON_DEPLOYMENT_PROJECT_TYPE_VERIFICATION, "Verifying project is a MAF project..."},
            {LogMessageBundle.MSG_COMMON_DEPLOYMENT_ADDING_JBD_XML_FILES_TO_ARCHIVE, "Adding JBD XML files to the archive file..."},
            {LogMessageBundle.MSG_COMMON_DEPLOYMENT_VALIDATING_APPLICATION_XML_FOR_FAR_FILES, "Validating application XML files that are included in the Feature Archive..."},
            {LogMessageBundle.MSG_VALIDATING_SYNC_CONFIG_FOR_FAR_IMPORT, "Validating the synchronization configuration of the application that is updated as a result of the \"Add to Application\" operation..."},
            {LogMessageBundle.MSG_COPYING_ADF_FILES, "Copying .adf files..."},
              {LogMessageBundle.MSG_VALIDATING_MAF_PLUGIN_CONFIG_FOR_FAR_IMPORT, "Validating the MAF plugin configuration of the application that is updated as a result of the \"Add to Application\" operation..."},
              {LogMessageBundle.MSG_QUICKDEPLOY_CAPTURING_INITIAL_FILE_STATE, "Capturing initial state of MAF application files to establish a baseline for Quick Deploy analysis." },
              {LogMessageBundle.MSG_QUICKDEPLOY_CAPTURING_FILE_STATE_CHANGES, "Capturing state changes of MAF application files for Quick Deploy analysis."},
              {LogMessageBundle.MSG_QUICKDEPLOY_IS_DETERMINING_TYPE_OF_DEPLOYMENT, "Checking to detect whether a partial deployment can be done."},
              {LogMessageBundle.MSG_QUICKDEPLOY_FULL_DEPLOYMENT_NEEDED, "Detected: Full deployment is needed"},
              {LogMessageBundle.MSG_QUICKDEPLOY_PARTIAL_DEPLOYMENT_NEEDED, "Detected: Partial deployment is needed"},
              {LogMessageBundle.MSG_SENDING_MAF_APP_FILES_TO_INSTALLED_MAF_APP_FOR_PARTIAL_DEPLOYMENT, "Sending MAF application files to installed MAF application for partial deployment."},
              {LogMessageBundle.JIT_CLEAN_MSG_DOING_APPLICATION_CLEAN_ALL,
                "Performing just-in-time \"Clean All\" on MAF application build and deployment content to ensure a good deployment."},
              {LogMessageBundle.JIT_CLEAN_MSG_NO_NEED_TO_FORCE_APPLICATION_CLEAN_ALL,
                "No need to automatically force just-in-time \"Clean All\" on MAF application build and deployment content."},
              {LogMessageBundle.JIT_CLEAN_MSG_CAPTURING_INITIAL_FILE_STATE_AT_APP_SCOPE,
                              "Capturing initial state of MAF application source files in application scope for future just-in-time \"Clean All\" analysis."},
              {LogMessageBundle.JIT_CLEAN_MSG_CAPTURING_FILE_STATE_CHANGES_AT_APP_SCOPE,
              "Capturing state changes of MAF application source files in application scope for just-in-time \"Clean All\" analysis."},
             {LogMessageBundle.MSG_JDK_HOME_SYSTEM_PROPERTY_NOT_SET,
              "The JDK 8 Home location has not been provided via the sys.maf.jdkHome property."},
              {LogMessageBundle.MSG_APPLICATION_ARCHIVE_DEPLOYMENT_CREATING_ARCHIVE_FILE, "Creating application archive file..."},
              { LogMessageBundle.INFO_FAR_IMPORTED_AS_VIEWCONTROLLER, "Successfully imported FAR as {0} project." },

            // 24000+ INFO - Migrations
            { LogMessageBundle.INFO_MIGRATE_APP_XML_FEATUREREFERENCE,  "Mobile application migration: migrated the existing featureReference and springboardFeatureReference." },
            { LogMessageBundle.INFO_MIGRATE_FEATURE_CREDENTIALS, "Mobile application migration: migrated credentials for {0}." },
            { LogMessageBundle.INFO_MIGRATE_CONN_XML, "Mobile application migration: migrated connections.xml to add authenticationMode where necessary." },
            { LogMessageBundle.INFO_ADDED_SYNC_CONFIG_XML, "Mobile application migration: added sync-config.xml to the application." },
            { LogMessageBundle.INFO_MIGRATE_CHANGE_FILE_NAME, "Mobile application migration: changed file name from {0} to {1}." },
            { LogMessageBundle.INFO_MIGRATE_MAF_CONFIG_XML, "Mobile application migration: migrated maf-config.xml to add skin version if not declared." },
            { LogMessageBundle.INFO_DATA_DIR_DELETED, "Mobile application migration: .data directory was deleted." },
            { LogMessageBundle.MIGRATED_CORE_PLUGIN, "Mobile application migration: Enabled device access was migrated as core Cordova plugins. Device access is removed from application and feature." },
            { LogMessageBundle.MIGRATED_CUSTOM_PLUGIN, "Mobile application migration: Migrated user-added Cordova plugins." },
            {LogMessageBundle.MIGRATED_JDK_PROFILE, "Mobile application migration: Migrated projects to use JDK 8."},
            {LogMessageBundle.MIGRATED_JAVA_FILES, "Mobile application migration: Migrated the following java files:"},
            { LogMessageBundle.MIGRATED_LOGGING_PROPERTIES, "Mobile application migration: Migrated logging.properties."},
            { LogMessageBundle.TARGET_SDK_VERSION_REMOVED, "Mobile application migration: The \"Target SDK Version\" for Android deployment profile \"{0}\" is removed."},
            { LogMessageBundle.MIGRATED_RUN_CONFIG, "Mobile application migration: Created the following default run configurations:  {0}."},
            { LogMessageBundle.INFO_MIGRATED_SYNC_CONFIG_XML, "Mobile application migration: migrated sync-config.xml to change sync url to connection reference as needed."},
            { LogMessageBundle.INFO_REPLACE_CORE_PLUGINID, "Mobile application migration: migrated maf-plugins.xml to replace older plugin ids with newer plugin ids."},
            { LogMessageBundle.INFO_ADDED_POLICY, "Mobile application migration: migrated wsm-assembly.xml to add default policy for connection {0}."},
            { LogMessageBundle.INFO_MIGRATE_ASSEMBLY_ATTRS, "Mobile application migration: migrated wsm-assembly.xml to update resource value and unsupported appliesTo value \"WS-CONNECTION()\"."},
            { LogMessageBundle.ADDED_WINDOWS_DEPLOY_PROFILE, "Mobile application migration: added a Windows deployment profile."},
            { LogMessageBundle.INFO_MIGRATE_IOSWEBVIEW_PROPERTY, "Mobile application migration: migrated iOSWebView property for {0}."},
              //24100+ INFO - Runner
              { LogMessageBundle.INFO_STARTING_MAF_APPLICATION, "Starting mobile application {0}..."},
             {LogMessageBundle.INFO_STOPPING_MAF_APPLICATION, "Stopping mobile application {0}..."},
             {LogMessageBundle.INFO_STARTING_IOS_SIMULATOR, "Starting simulator \"{0}\"..."},
             {LogMessageBundle.INFO_DEPLOYING_MAF_PROFILE, "Deploying application..."},
            { LogMessageBundle.INFO_ANDROID_FORWARD_PORT, "Forwarding port..."},
            { LogMessageBundle.INFO_WAITING_FOR_JAVA_TO_INIT, "Waiting for Java to initialize..."},
            { LogMessageBundle.INFO_JAVA_INIT, "Java initialized."},        
             {LogMessageBundle.INFO_VALIDATING_RUN_CONFIG, "Validating run configuration..."},
             {LogMessageBundle.INFO_INSTALLING_MAF_APPLICATION, "Installing mobile application from {0}..."},
             {LogMessageBundle.INFO_STARTING_MAF_LOG_REDIRECTION, "Redirecting MAF application logging..."},
             {LogMessageBundle.INFO_STOPPING_MAF_LOG_REDIRECTION, "Stopping log redirection..."},
              //24500+ Messages
              {LogMessageBundle.INFO_PLUGMAN_NOT_FOUND, "Cordova Plugman could not be found and needs to be installed."},
              {LogMessageBundle.INFO_PLUGMAN_INSTALL_ONE_TIME_INFO, "This one-time installation may take a few minutes."},
              {LogMessageBundle.INFO_INSTALLING_PLUGMAN, "Installing Cordova Plugman..."},
              {LogMessageBundle.DEPLOYING_CORDOVA_PLUGINS, "Deploying Cordova Plugins..."},
            { LogMessageBundle.DELETING_PLUGMAN_INSTALL, "Deleting old plugman installation located at {0}."},
            {LogMessageBundle.NOT_DEPLOYING_CORDOVA_PLUGINS, "Not deploying Cordova Plugins because file \"maf-plugins.xml\" does not exist in the application at: {0}."},

              //24700+ Messages - for CDM Wizard
              {LogMessageBundle.ADDED_CDM_PERSISTENCE_LIBRARIES, "Added CDM Persistence Libraries to {0}."},
              {LogMessageBundle.LOG_STARTED, " {0} started."},
              {LogMessageBundle.DATA_OBJECT_CLASS_CREATED, "Data object class {0}.java created in {1}."},
              {LogMessageBundle.SERVICE_OBJECT_CLASS_CREATED, "Service object class {0}.java created in {1}."},
              {LogMessageBundle.SQL_LITE_DDL_SCRIPT, "SQLite DDL script {0} {1} in src/META-INF folder in {2}."},
              {LogMessageBundle.OBJECT_RELATIONAL_MAPPING_FILE, "Object-relational mapping file {0} {1} in src/META-INF folder in {2}."},
              {LogMessageBundle.PERSISTENCE_CONFIGURATION_FILE, "Persistence configuration file {0} {1} in src/META-INF folder in {2}."},
              {LogMessageBundle.LOG_FINISHED, "{0} finished successfully."},
              {LogMessageBundle.VIEW_CONTROLLER_APPLICATION_CONTROLLER_DEPENDENCY, "Added dependency in ViewController project on ApplicationController project."}, 
              { LogMessageBundle.APPLICATION_LIFE_CYCLE_LISTENER, "Application Lifecycle Event Listener class in adfmf-application.xml set " +
                      "to oracle.maf.impl.cdm.lifecycle.InitDBLifeCycleListener."},
              {LogMessageBundle.DATA_CONTROL_USAGE, "Added usage for {0} data control to DataBindings.cpx."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_PAGE, "Mobile User Interface Generator."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_STARTED, "MAF User Interface Generator started."},    
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_FINISHED_SUCCESS, "MAF User Interface Generator finished succesfully."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_REUSABLE_FEATURE, "Added reusable feature jar {0} to application classpath."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_FILE_TO_PROJECT, "Page {0} {1} in /public_html/{2} folder in {3}."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_NEW_FEATURE, "New feature {0} added to adfmf-feature.xml in src/META-INF folder in {1}."},
              {LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_REFERENCE_TO_FEATURE, 
                  "Reference to feature {0} added to adfmf-application.xml in .adf/META-INF folder in {1}."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_TASK_FLOW_CREATED, "Task flow {0}-task-flow.xml {1} in public_html/{2} folder in {3}."},
              { LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_CONNECTIVITY_BEAN, "Added Connectivity managed bean to adfc-mobile-config.xml."},
              {LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_REUSABLE_DATASYNC_FEATURE, "Added reusable DataSync feature reference to maf-application.xml."},
              {LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_WEBSERVICECALLS_FEATURE, "Added reusable WebServiceCalls feature reference to maf-application.xml."},
              {LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_GOTO_FEATURE, "Added GoToFeature managed bean to adfc-mobile-config.xml."},
              {LogMessageBundle.CDM_PAGE_DEF_GENERATOR_PAGE_DEFINITION_CREATED, "Page definition {0} created."},
              {LogMessageBundle.CDM_PAGE_DEF_GENERATOR_ADDED_DATA_CONTROL_USAGE, "Added usage for {0} data control to DataBindings.cpx."},
    };

    // When adding a new message error, make sure you add a brief description to explain this error condition

    // IOS-ERRORS
    public static final String IOS_FRAMEWORK_SDK_NOT_SPECIFIED_ERR_MSG = "ADF-MBL-00000";
    /**
     * The missing-setting case uses 00000 and this id covers a setting that points to no existing
     * directory, so callers can tell the two apart by id alone. Every id here is a compile-time
     * constant inlined into calling classes, so changing a value also requires recompiling those
     * callers.
     */
    public static final String IOS_FRAMEWORK_SDK_NOT_EXIST_ERR_MSG = "ADF-MBL-00001";
    /**
     * Its text takes {0} as the source jar and {1} as the destination path. For example,
     * ("lib.jar", null) renders "Source = lib.jar,  Destination = null." because MessageFormat
     * prints a null argument as the word null.
     */
    public static final String JAR_SOURCE_OR_DEST_DOESNT_EXIST_ERR_MSG = "ADF-MBL-00002";
    /**
     * Takes no arguments; the reserved names in the text (CON, AUX, PRN, COM1, LPT2) are examples,
     * not a complete list that the text enforces.
     */
    public static final String ERR_IOS_FRAMEWORK_APP_NAME_FIELD_IS_USING_SYSTEM_RESERVED_NAME =
                    "ADF-MBL-00003";

    // Common COMMON-ERRORS
    public static final String ERR_READING_FILE = "ADF-MBL-00004";
    /**
     * Takes three arguments: {0} the source location, {1} the target location and {2} the
     * exception text, which the text wraps in double quotes.
     */
    public static final String ERR_COPYING_SYNC_CONFIG_XML_FILE = "ADF-MBL-00005";
    /**
     * {0} is the rejected file name, shown in double quotes; the text names .amxf as the only
     * accepted fragment extension.
     */
    public static final String ERR_INVALID_AMX_PAGE_FRAGMENT_TYPE = "ADF-MBL-00006";
    /**
     * {0} is the path that could not be found; it is printed bare, with no quotes around it.
     */
    public static final String ERR_INVALID_FILE_PATH = "ADF-MBL-00007";
    /**
     * {0} is the application directory the user must pick from. The two literals joined by + fold
     * into one constant at compile time, so the row holds a single string.
     */
    public static final String ERR_IMAGE_NOT_IN_APP_DIR = "ADF-MBL-00008";
    /**
     * {0} is the file name and {1} the list of supported types. For example, ("logo.bmp", "png,
     * jpg") renders "...type (png, jpg)."
     */
    public static final String ERR_INVALID_IMAGE_TYPE = "ADF-MBL-00009";     

    // Project templates and metadata-internal errors - Common
    public static final String ERR_CREATING_FEATURE_XML = "ADF-MBL-00010";
    /**
     * {0} names the project or workspace file and {1} carries the exception text in double quotes.
     */
    public static final String ERR_SAVING_ADF_MOBILE_ARTIFACTS = "ADF-MBL-00011";
    /**
     * Takes only {0}, the exception text, and matches the single-argument shape of the create-time
     * text for the same file under 00010.
     */
    public static final String ERR_SAVING_FEATURE_XML = "ADF-MBL-00012";
    /**
     * Takes no placeholders, so any argument a caller passes is ignored by MessageFormat and the
     * cause never reaches the text.
     */
    public static final String ERR_CREATING_PROJECT_CONTENT = "ADF-MBL-00013";

    /**
     * {0} is the file name, {1} the folder it was to be created in and {2} the quoted exception
     * text.
     */
    public static final String ERR_CREATING_MAF_PROPERTIES_FILE = "ADF-MBL-00014";
    /**
     * {0} names the schema file and {1} is the quoted exception text.
     */
    public static final String ERR_LOADING_SCHEMA_FILE = "ADF-MBL-00015"; 
    /**
     * Only {0}, the exception text, is substituted; the metadata file itself is not named in the
     * message.
     */
    public static final String ERR_LOADING_METADATA_FILE = "ADF-MBL-00016"; 
    
    /**
     * {0} is the source file, {1} the destination folder and {2} the name it gets there, which
     * allows a copy under a different name.
     */
    public static final String FAILED_TO_COPY_FILE = "ADF-MBL-00017";
      
    /**
     * Takes no arguments; the text refers to images listed in the deployment profile without
     * naming any.
     */
    public static final String ERR_COPYING_CUSTOM_IMAGE_FILES = "ADF-MBL-00018";
    /**
     * Takes no arguments; the folder name "Images" is fixed in the text.
     */
    public static final String ERR_COPYING_PROJECT_IMAGES_DIRECTORY = "ADF-MBL-00019";

    // Generic errors - Common
    public static final String ERR_SAVING_CONNECTION_XML = "ADF-MBL-00020";
    // iOS-specific errors                         
    public static final String ERR_COPYING_TEMPLATE_XCODE_PROJECT = "ADF-MBL-00021";
    /**
     * Takes no arguments; refers to a temporary project directory, so the path must go to a
     * separate log line if needed.
     */
    public static final String ERR_DELETING_XCODE_PROJECT_DIRECTORY =
            "ADF-MBL-00023";    
    /**
     * Takes no arguments; 00033 is the same check for the Windows build tool.
     */
    public static final String ERR_FAILED_TO_DETERMINE_IF_XCODE_IS_INSTALLED = "ADF-MBL-00024";
    
    /**
     * Takes no arguments; any icon path must be logged separately.
     */
    public static final String ERR_FAILED_APPLICATION_ICON_DEPLOY = "ADF-MBL-00025";                        

    /**
     * {0} is the list of accepted keystore types, shown inside parentheses at the end of the
     * sentence.
     */
    public static final String ERR_INVALID_KEYSTORE_TYPE = "ADF-MBL-00026";
    
    // Android-specific errors
    public static final String ERR_ANDROID_SDK_NOT_SPECIFIED = "ADF-MBL-00027";
    /**
     * The not-specified case is 00027; this id is for a configured path that does not exist on
     * disk.
     */
    public static final String ERR_ANDROID_SDK_DOES_NOT_EXIST = "ADF-MBL-00028";
    /**
     * Covers two conditions, a missing directory or one lacking a required file, so the text alone
     * does not say which one occurred.
     */
    public static final String ERR_ANDROID_PLATFORM_DOES_NOT_EXIST = "ADF-MBL-00029";
    /**
     * Takes no arguments and directs the user to the platform panel of the preferences.
     */
    public static final String ERR_ANDROID_PLATFORM_NOT_SPECIFIED = "ADF-MBL-00030";

    /**
     * ''{0}'' renders single quotes around the value. For example, "App.app" gives "...built:
     * 'App.app';".
     */
    public static final String ERR_IOS_BUILT_SIMULATOR_APP_BUNDLE_NOT_FOUND =
                    "ADF-MBL-00031";
    /**
     * Takes no arguments; the text refers to the stream feeding a child process's standard input,
     * which is what Process.getOutputStream returns.
     */
    public static final String ERR_NULL_STANDARD_OUTPUT_STREAM_FROM_PROCESS =
        "ADF-MBL-00032";

    /**
     * Mirrors 00024, here for the msbuild check.
     */
    public static final String ERR_FAILED_TO_DETERMINE_IF_MSBUILD_IS_INSTALLED = "ADF-MBL-00033";

    /**
     * {0} is the page file and {1} the quoted exception text.
     */
    public static final String ERR_LOADING_AMX_PREVIEW = "ADF-MBL-00035";
    /**
     * Same two-argument shape as 00035, {0} the file and {1} the exception.
     */
    public static final String ERR_UPDATING_AMX = "ADF-MBL-00036";
    public static final String ERR_STARTING_SERVER = "ADF-MBL-00037";

    /**
     * Takes no arguments; the distribution-archive failure has its own id, 00052, which carries
     * the exception.
     */
    public static final String ERR_DEPLOYING_XCODE_APPLICATION_TO_IOS_DEVICE = "ADF-MBL-00038";

  /**
   * {0} is the tool name and {1} the missing or invalid argument. For example, ("javac", "-d")
   * renders 'execute the "javac" tool ... argument: -d.'
   */
  public static final String ERR_RUNNING_DEPLOYMENT_TOOL = "ADF-MBL-00039";

    /**
     * {0} is the target folder and {1} the quoted exception; the generated class file name is
     * fixed in the text.
     */
    public static final String ERR_CREATING_LIFE_CYCLE_LISTENER_CLASS = "ADF-MBL-00040";

    /**
     * Takes no arguments; reported when the dex step is given no input jars.
     */
    public static final String ERR_MISSING_ANDROID_DEX_TOOL_ARGUMENT = "ADF-MBL-00041";

    /**
     * Takes no arguments; the signing step had no input file.
     */
    public static final String ERR_MISSING_JARSIGN_TOOL_FILE_ARGUMENT = "ADF-MBL-00042";

    /**
     * Takes no arguments; the JDK tool folder path was absent.
     */
    public static final String ERR_MISSING_JDK_TOOL_PATH_ARGUMENT = "ADF-MBL-00043";

    /**
     * Takes no arguments; javac was given no class output directory.
     */
    public static final String ERR_MISSING_JAVAC_CLASS_FILE_TARGET_DIR = "ADF-MBL-00044";
    
    /**
     * Takes no arguments; javac was given no source path.
     */
    public static final String ERR_MISSING_JAVAC_JAVA_FILES = "ADF-MBL-00045";

    /**
     * Takes no arguments; the expected .dex output is absent.
     */
    public static final String ERR_MISSING_DALVIK_FILE = "ADF-MBL-00046";

    /**
     * {0} is the exception message, appended bare after two spaces rather than quoted.
     */
    public static final String ERR_COPYING_ANDROID_TEMPLATE = "ADF-MBL-00047";
    
    /**
     * Same shape as 00047: {0} is the bare exception message.
     */
    public static final String ERR_COPYING_ANDROID_ASSETS = "ADF-MBL-00048";
    
    /**
     * Same shape as 00047: {0} is the bare exception message.
     */
    public static final String ERR_COPYING_ANDROID_RESOURCES = "ADF-MBL-00049";

    /**
     * Takes no arguments; the bytecode tool name could not be worked out.
     */
    public static final String ERR_DETERMINING_DALVIK_BYTE_CODEGENERATION_TOOL = "ADF-MBL-00050";

    /**
     * {0} is the profile name, shown in double quotes.
     */
    public static final String ERR_NO_JAR_URL_IN_PROFILE = "ADF-MBL-00051";

    /**
     * {0} is the quoted exception text; the device case is 00038.
     */
    public static final String ERR_DEPLOYING_XCODE_APPLICATION_FOR_DISTRIBUTION = "ADF-MBL-00052";

    /**
     * {0} is the file name and {1} the destination, both quoted.
     */
    public static final String ERR_DEPLOYING_ADFMF_MANIFEST_FILES = "ADF-MBL-00054";

    /**
     * Takes no arguments; pairs with 00056 for a configured but missing location.
     */
    public static final String ERR_ANDROID_BUILD_TOOLS_NOT_SPECIFIED = "ADF-MBL-00055";
    
    /**
     * As with 00029, this text covers both a missing directory and a missing required file.
     */
    public static final String ERR_ANDROID_BUILD_TOOLS_DOES_NOT_EXIST = "ADF-MBL-00056";

    /**
     * Takes no arguments; the archive to create or update was not given.
     */
    public static final String ERR_MISSING_JAR_TOOL_FILE_ARGUMENT = "ADF-MBL-00058";
    
    /**
     * {0} is the bare exception message.
     */
    public static final String ERR_COPYING_ANDROID_CVM_RESOURCES = "ADF-MBL-00059";
    
    /**
     * {0} is the quoted exception text raised while extracting feature archives.
     */
    public static final String ERR_EXTRACTING_FAR_TO_APPLICATION =
        "ADF-MBL-00060";

    /**
     * Renders the same text as 00062, with {0} as the file; only the id separates the case where
     * an exception occurred, and that exception does not appear in the text.
     */
    public static final String ERR_WRITE_TO_FILE_FAILED_ON_EXCEPTION =
        "ADF-MBL-00061";
    /**
     * Same text as 00061; log readers must go by the id to tell the two apart.
     */
    public static final String ERR_WRITE_TO_FILE_FAILURE =
        "ADF-MBL-00062";
    /**
     * {0} is the includes file and {1} the quoted exception.
     */
    public static final String ERR_CREATING_INCLUDES_FILE =
        "ADF-MBL-00063";
    /**
     * Same two-argument shape as 00063.
     */
    public static final String ERR_COPYING_INCLUDE_FILE =
        "ADF-MBL-00064";
    /**
     * {0} is the quoted exception; no file name is substituted.
     */
    public static final String ERR_CLEANUP_INCLUDES =
        "ADF-MBL-00065";
    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_CREATING_STAGING_AREA =
        "ADF-MBL-00066";
    /**
     * {0} is the quoted exception text; pairs with the create case 00066.
     */
    public static final String ERR_CLEANUP_STAGING_AREA =
        "ADF-MBL-00067";
    
    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_ADDING_DEVICE_FEATURES_DATA_CONTROL = "ADF-MBL-00068";

    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_CREATING_FARS_FOR_ADFMF_PROJECTS =
        "ADF-MBL-00069";
    
    /**
     * {0} is the quoted exception; the fragment insert case is 00080.
     */
    public static final String ERR_COMMIT_FACET_ACTION = "ADF-MBL-00070";

    /**
     * {0} is the source, {1} the destination and {2} the bare exception message.
     */
    public static final String ERR_COPYING_CVM_SUPPORT_LIBS = "ADF-MBL-00071";

    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_DEPLOYING_SKINS_APPLICATION =
        "ADF-MBL-00072";
    /**
     * Takes no arguments.
     */
    public static final String ERR_UNABLE_TO_DETECT_PLATFORM =
        "ADF-MBL-00073";
    /**
     * Argument order is {0} architecture and {1} operating system.
     */
    public static final String ERR_UNEXPECTED_ARCH = "ADF-MBL-00074";
    /**
     * Uses the same argument order as 00074 (architecture first) even though the text names the OS
     * first. For example, ("x86", "Solaris") renders 'Operating System "Solaris" and architecture
     * "x86".'
     */
    public static final String ERR_UNEXPECTED_OS = "ADF-MBL-00075";
    /**
     * Takes no arguments; the property name is not part of the text.
     */
    public static final String ERR_WEBVIEW_PROPERTY_NOT_SET_LINUX =
        "ADF-MBL-00076";

    /**
     * {0} is the quoted exception; the text ends at the closing quote with no period.
     */
    public static final String JFX_LINK_ERROR = "ADF-MBL-00077";
    
    /**
     * Same shape as 00077: {0} is the quoted exception with no final period.
     */
    public static final String ERR_UNABLE_TO_CREATE_JFXPANEL = "ADF-MBL-00078";
    
    /**
     * Takes no arguments.
     */
    public static final String ERR_UNABLE_TO_DEPLOY_MISSING_APP_CONTROLLER = "ADF-MBL-00079";

    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_COMMIT_FRAGMENT = "ADF-MBL-00080";
    
    /**
     * Takes no arguments.
     */
    public static final String ERR_CANNOT_FIND_IOS_SIMULATORS = "ADF-MBL-00081";
    
    /**
     * {0} is the element name being added and {1} the quoted exception.
     */
    public static final String ERR_ADD_NODE = "ADF-MBL-00082";

    /**
     * Takes no arguments.
     */
    public static final String ERR_DEPLOYING_JAVASCRIPT_FILES = "ADF-MBL-00083";

    /**
     * {0} is the file and {1} the quoted exception text.
     */
    public static final String ERR_COPYING_FAR_FILE_TO_STAGE =
        "ADF-MBL-00084";

    /**
     * {0} is the page file. The text says only that feature-level includes are unavailable, so the
     * condition is worded as non-fatal.
     */
    public static final String FEATURE_XML_NOT_FOUND = "ADF-MBL-00085";
    /**
     * {0} is the page file whose web content folder was not found.
     */
    public static final String PUBLIC_HTML_NOT_FOUND = "ADF-MBL-00086";
    /**
     * Takes no arguments; the text says preview continues without skinning.
     */
    public static final String ADFMF_CONFIG_NOT_FOUND = "ADF-MBL-00087";
    /**
     * Takes no arguments; the same consequence as 00087, for the skins file.
     */
    public static final String ADFMF_SKINS_NOT_FOUND = "ADF-MBL-00088";

    /**
     * Takes no arguments; the folder name is fixed in the text.
     */
    public static final String ERR_CANNOT_GET_URL_TO_ADF_SOURCE_FOLDER =
        "ADF-MBL-00089";
    /**
     * {0} is the absolute path that was checked, in double quotes.
     */
    public static final String ERR_APPLICATION_ADF_FOLDER_NOT_FOUND =
        "ADF-MBL-00090";

    /**
     * {0} is the feature directory name, in double quotes.
     */
    public static final String ERR_CREATING_FEATURE_FOLDER = "ADF-MBL-00091";

    /**
     * {0} is the skin id with no definition.
     */
    public static final String SKIN_ID_NOT_FOUND = "ADF-MBL-00092";
    /**
     * Takes no arguments.
     */
    public static final String ERR_NOT_MOBILE_APPLICATION = "ADF-MBL-00093";
    /**
     * {0} is the exception text, printed bare; 00095 is the same failure without a cause.
     */
    public static final String FAILED_TO_COPY_DOM_DOCUMENT_WITH_EXCEPTION =
        "ADF-MBL-00094";
    /**
     * Takes no arguments.
     */
    public static final String FAILED_TO_COPY_DOM_DOCUMENT =
        "ADF-MBL-00095";
    /**
     * {0} is the directory and {1} the exception, both quoted.
     */
    public static final String ERROR_CANNOT_CREATE_DIRECTORY = "ADF-MBL-00096";
    /**
     * Same shape as 00096, for a file.
     */
    public static final String ERROR_CANNOT_CREATE_FILE = "ADF-MBL-00097";
            
    /**
     * First id of the 00500 group. {0} is the file name and {1} the quoted exception.
     */
    public static final String ERR_CREATING_XML = "ADF-MBL-00500";
    /**
     * Same shape as 00500, for a save.
     */
    public static final String ERR_SAVING_XML = "ADF-MBL-00501";
    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_CREATING_APP_CONTENT = "ADF-MBL-00502";
    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_READ_ARCHIVE = "ADF-MBL-00503";
    /**
     * {0} is the quoted exception text.
     */
    public static final String ERR_ADD_FEATURE_REF = "ADF-MBL-00504";
    /**
     * {0} is the quoted exception; the add case is 00504.
     */
    public static final String ERR_REMOVE_FEATURE_REF = "ADF-MBL-00505";

        /**
         * Opens the 01000 group of iOS texts and takes no arguments.
         */
        public static final String ERR_IOS_APPLICATION_XML_TRANFORMATION_FAILED = "ADF-MBL-01000";

        /**
         * {0} is the quoted exception text.
         */
        public static final String ERR_IOS_PLIST_CONFIGURATION_UPDATE_FAILED = "ADF-MBL-01001";
        /**
         * Takes no arguments. The text states the rules: not empty, no leading or trailing period,
         * and only letters, digits, periods and hyphens.
         */
        public static final String ERR_INVALID_APPLICATION_BUNDLE_ID = "ADF-MBL-01002";
        /**
         * Takes no arguments; the Android counterpart is 01615.
         */
        public static final String ERROR_OMSS_CONTAINERIZATION_APP_MISSING_IOS_SUPPORT =
            "ADF-MBL-01003";
        
        /**
         * Takes no arguments; the doubled-quote form \" puts a literal double quote into the text.
         */
        public static final String IOS_FRAMEWORK_ITUNES_NOT_SPECIFIED_ERR_MSG =
            "ADF-MBL-01004";
    
        /**
         * Pairs with 01004, for a configured directory that does not exist.
         */
        public static final String IOS_FRAMEWORK_ITUNES_NOT_EXIST_ERR_MSG =
            "ADF-MBL-01005";
        /**
         * Takes no arguments.
         */
        public static final String ERR_TRANSFORMING_XLIFF_STRING_RESOURCES_TO_IOS_REPRESENTATION =
            "ADF-MBL-01006";
        /**
         * {0} is the quoted exception; the close failure 01008 takes no arguments.
         */
        public static final String ERR_FAILED_TO_START_IOS_SIMULATOR =
            "ADF-MBL-01007";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_TO_CLOSE_IOS_SIMULATOR =
            "ADF-MBL-01008";        
        // Specified file doesn't exist
        public static final String ERR_CANNOT_FIND_FILE =
            "ADF-MBL-01009";        
        // Failed to create directory
        public static final String ERR_IOS_FAILED_TO_CREATE_APPLICATION_PREFERENCES_DIRECTORY =
            "ADF-MBL-01010";
        // Failed to create symbolic link
        public static final String ERR_IOS_FAILED_TO_CREATE_SYMBOLIC_LINK_TO_GLOBALPREFERENCE_FILE =
            "ADF-MBL-01011";
        /**
         * Takes no arguments.
         */
        public static final String ERR_IOS_FAILED_TO_COPY_PROCESSOR_DEPENDANT_LIBRARY_DIRECTORIES =
            "ADF-MBL-01012";
        /**
         * Takes no arguments.
         */
        public static final String ERR_IOS_FAILED_TO_COPY_PROCESSOR_DEPENDANT_FRAMEWORK_LIBRARY =
            "ADF-MBL-01013";
        /**
         * {0} is the quoted exception text.
         */
        public static final String ERR_IOS_FAILED_TO_PACKAGE_XCODE_APPLICATION =
            "ADF-MBL-01014";
        /**
         * {0} is the simulator directory, in double quotes.
         */
        public static final String ERR_IOS_FAILED_TO_GET_LIST_OF_APPLICATION_BUNDLE_FOLDERS =
            "ADF-MBL-01015";
        /**
         * {0} is the minimum SDK version. The warning 10017 carries the same minimum and offers to
         * continue.
         */
        public static final String ERROR_INVALID_IOS_SDK_VERSION =
            "ADF-MBL-01016";
        /**
         * {0} is the version that was found, in double quotes.
         */
        public static final String ERROR_INVALID_IOS_XCODEBUILD_VERSION =
            "ADF-MBL-01017";
        /**
         * {0} is the simulator name. 11003 is the variant where another simulator is used instead.
         */
        public static final String ERR_IOS_CONFIGURED_SIMULATOR_INVALID =
            "ADF-MBL-01018";
        /**
         * Takes no arguments.
         */
        public static final String ERR_IOS_FAILED_TO_GET_APPLICATION_PATH =
            "ADF-MBL-01019";
        /**
         * Takes no arguments.
         */
        public static final String ERR_IOS_FAILED_TO_BUILD_XCODE_APPLICATION_BUNDLE =
            "ADF-MBL-01020";
        /**
         * Takes no arguments.
         */
        public static final String ERROR_REMOVING_OLD_APP_FROM_ITUNES =
            "ADF-MBL-01021";
        /**
         * Its text is identical to 00031, so only the id tells the two reports apart in logs.
         */
        public static final String ERR_IOS_BUILT_SIMULATOR_APP_BUNDLE_NOT_FOUND1 =
            "ADF-MBL-01022";
        /**
         * Same wording as 01024; ''{0}'' renders the file in single quotes.
         */
        public static final String ERR_IOS_BUILT_XCARCHIVE_FILE_NOT_FOUND =
            "ADF-MBL-01023";
        /**
         * Same wording as 01023; ''{0}'' renders the file in single quotes.
         */
        public static final String ERR_IOS_BUILT_IPA_FILE_NOT_FOUND =
            "ADF-MBL-01024";
        /**
         * Takes no arguments.
         */
        public static final String ERR_IOS_FAILED_TO_FIND_SIMULAOTRS =
            "ADF-MBL-01025";

        /**
         * Takes no arguments; the setting name is quoted in the text.
         */
        public static final String ERR_MISSING_IOS_CERTIFICATE_CONFIGURATION =
            "ADF-MBL-01026";
        /**
         * Takes no arguments.
         */
        public static final String ERR_MISSING_IOS_PROVISIONING_PROFILE_PATH =
            "ADF-MBL-01027";
        /**
         * {0} is the configured path, in double quotes.
         */
        public static final String ERR_CANNOT_FIND_IOS_PROVISIONING_PROFILE_FILE =
            "ADF-MBL-01028";
        /**
         * Takes no arguments.
         */
        public static final String ERR_MISSING_IOS_PROVISIONING_PROFILE_NAME =
            "ADF-MBL-01029";
        public static final String ERR_FAILED_TO_GET_PROVISIONING_PROFILES =
            "ADF-MBL-01030";
        /**
         * {0} is the exception, printed unquoted; 01032 reports the same failure with no cause.
         */
        public static final String FAILED_DEPLOYMENT_TO_IOS_SIMULATOR =
            "ADF-MBL-01031";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_DEPLOYING_TO_IOS_SIMULATOR =
            "ADF-MBL-01032";

        /**
         * The text spans three lines through \n, with indented fields: {0} the instance name and
         * {1} the store name.
         */
        public static final String ERR_CANNOT_CREATE_MDS_INSTANCE =
            "ADF-MBL-01500";
        /**
         * Takes no arguments.
         */
        public static final String ERR_CANNOT_CREATE_MDS_SESSION =
            "ADF-MBL-01501";
        /**
         * {0} is the file, in double quotes.
         */
        public static final String ERR_CUSTOMIZATION_MERGE_FAILURE =
            "ADF-MBL-01502";
        /**
         * {0} is the customized file, in double quotes.
         */
        public static final String ERR_CUSTOMIZATION_WRITE_TO_FILE_FAILURE =
            "ADF-MBL-01503";
        /**
         * Takes no arguments.
         */
        public static final String ERR_CANNOT_CREATE_CUST_CONFIG =
            "ADF-MBL-01504";     
        /**
         * Takes no arguments.
         */
        public static final String ERR_PARSE_ADF_CONFIG =
            "ADF-MBL-01505";      
        /**
         * Takes no arguments. The text states the rules: at least two dot-separated parts, each
         * starting with a letter, 125 characters at most. In MessageFormat ''_'' renders as '_'.
         */
        public static final String ERR_ANDROID_CONFIG_INVALID_PACKAGE_NAME =
            "ADF-MBL-01600";
        /**
         * Takes no arguments; the jar name is quoted in the text.
         */
        public static final String ERR_ANDROID_GCM_EXTRA_NOT_INSTALLED =
            "ADF-MBL-01601";  
        /**
         * {0} is the package name. For example, "1bad" renders "The Package Name,'1bad', is not
         * valid."
         */
        public static final String ERR_ANDROID_DEPLOY_INVALID_PACKAGE_NAME =
            "ADF-MBL-01602";
    /**
     * {0} is the tool output, which starts on a new line after the \n.
     */
    public static final String ERR_ANDROID_DEPLOY_NO_CONNECTED_DEVICES =
            "ADF-MBL-01603";
        /**
         * Same shape as 01603: {0} is the tool output on its own line.
         */
        public static final String ERR_ANDROID_DEPLOY_TOO_MANY_CONNECTED_DEVICES =
            "ADF-MBL-01604";
        /**
         * Same shape, for emulators.
         */
        public static final String ERR_ANDROID_DEPLOY_TOO_MANY_CONNECTED_EMULATORS =
            "ADF-MBL-01605";
        /**
         * Same shape as 01603, for emulators.
         */
        public static final String ERR_ANDROID_DEPLOY_NO_CONNECTED_EMULATORS =
            "ADF-MBL-01606";
    /**
     * {0} is the setting name, placed after the colon.
     */
    public static final String ERR_ANDROID_INVALID_PREFERENCE_CONFIGURATION =
            "ADF-MBL-01607";
    /**
     * {0} is the version digit joined to "ARMv". For example, 5 renders "ARMv5", which the text
     * says falls below the ARMv6 minimum.
     */
    public static final String ERR_ANDROID_DEPLOY_INVALID_EMULATOR_ARM_VERSION =
            "ADF-MBL-01608";
        /**
         * Same as 01608, for a physical device.
         */
        public static final String ERR_ANDROID_DEPLOY_INVALID_DEVICE_ARM_VERSION =
            "ADF-MBL-01609";
        /**
         * {0} is the tool output, placed after \n.
         */
        public static final String ERR_ANDROID_DEPLOY_EMULATOR_OFFLINE =
            "ADF-MBL-01610";
            /**
             * Same shape as 01610, for a device.
             */
            public static final String ERR_ANDROID_DEPLOY_DEVICE_OFFLINE =
            "ADF-MBL-01611";
        /**
         * Takes no arguments.
         */
        public static final String ERR_ANDROID_DEPLOY_FAILED_TO_RESTART_ADB_SERVER =
            "ADF-MBL-01612";
        /**
         * {0} is the file path.
         */
        public static final String ERR_ANDROID_DEPLOY_FAILED_TO_CREATE_ALIGNED_APK =
            "ADF-MBL-01613";
        /**
         * {0} is the file path.
         */
        public static final String ERR_ANDROID_DEPLOY_FAILED_TO_DELETE_UNALIGNED_APK =
            "ADF-MBL-01614";
        /**
         * Takes no arguments; the iOS counterpart is 01003.
         */
        public static final String ERROR_OMSS_CONTAINERIZATION_APP_MISSING_ANDROID_SUPPORT =
            "ADF-MBL-01615";
        /**
         * Takes no arguments.
         */
        public static final String ERROR_ANDROID_OMSS_CONTAINERIZATION =
            "ADF-MBL-01616";
        /**
         * {0} is the target location; the text has no final period.
         */
        public static final String ERR_ANDROID_DEPLOY_CANT_CREATE_ASSETS_ZIP = "ADF-MBL-01617";
        /**
         * Takes no arguments.
         */
        public static final String ERR_ANDROID_SUPPORT_LIB_EXTRA_NOT_INSTALLED =
            "ADF-MBL-01618";
        /**
         * Takes no arguments.
         */
        public static final String ERR_UPDATING_ANDROID_MANIFEST_XML =
            "ADF-MBL-01619";
        /**
         * Takes no arguments.
         */
        public static final String ERR_UPDATING_PREFERENCES_XML =
            "ADF-MBL-01620";
        /**
         * Takes no arguments.
         */
        public static final String ERR_MIGRATING_PASSWORD_PREFERENCES =
            "ADF-MBL-01621";
        /**
         * {0} is the application, in double quotes.
         */
        public static final String FAILED_TO_VALIDATE_APP_INSTALLED_ON_ANDROID_EMULATOR =
            "ADF-MBL-01622";
        /**
         * {0} is the project location and {1} any further detail, appended after two spaces.
         */
        public static final String FAILED_TO_BUILD_ANDROID_PROJECT =
            "ADF-MBL-01623";
        /**
         * {0} is the exception, unquoted; the iOS analogue is 01031.
         */
        public static final String FAILED_DEPLOYMENT_TO_ANDROID_EMULATOR =
            "ADF-MBL-01626";
        /**
         * Takes no arguments; uses the same package-name rules as 01600 but without the length
         * limit.
         */
        public static final String ERR_WINDOWS_CONFIG_INVALID_APPLICATION_BUNDLE_ID =
            "ADF-MBL-01800";
        /**
         * {0} is the JSON file, {1} the deployment kind (quoted) and {2} the exception.
         */
        public static final String ERR_FAILED_CREATING_WINDOWS_JSON_FILE =
            "ADF-MBL-01801";
        /**
         * {0} is rendered in single quotes through ''{0}''.
         */
        public static final String ERR_FAILED_WINDOWS_APPLICATION_BUILD =
            "ADF-MBL-01802";
        /**
         * {0} is the bundle id, in single quotes.
         */
        public static final String ERR_FAILED_GET_FAMILY_NAME_POWERSHELL_CALL =
            "ADF-MBL-01803";

        /**
         * Opens the 02000 group; takes no arguments, and 02001 adds the file name.
         */
        public static final String ERROR_XML_VALIDATION_FAILED =
            "ADF-MBL-02000";
        /**
         * {0} is the file path.
         */
        public static final String ERROR_XML_VALIDATION_FAILED_FILE =
            "ADF-MBL-02001";
        /**
         * {0} is the tool, in single quotes, and {1} the error summary, which starts on a new
         * line.
         */
        public static final String ERR_DEPLOY_FAILED_EXTERNAL_TOOL_ERROR =
            "ADF-MBL-02002";
        /**
         * {0} is the file path.
         */
        public static final String ERROR_XML_VALIDATION_FAILED_FILE_NOT_IN_WORKSPACE_OR_PROJECT =
            "ADF-MBL-02003";
        /**
         * Takes no arguments.
         */
        public static final String ERR_DEPLOY_JBD_NO_DEPLOY_PROJECT =
            "ADF-MBL-02004";
        /**
         * Takes no arguments.
         */
        public static final String ERR_DEPLOY_MULTIPLE_DCX_FILES_IN_PROJECT =
            "ADF-MBL-02005";
        /**
         * Takes no arguments.
         */
        public static final String ERR_DEPLOY_ERROR_LOCATING_WEBSERVICE_DCS =
            "ADF-MBL-02006";
        /**
         * Takes no arguments.
         */
        public static final String ERR_DEPLOY_JBD_SAVE_FAILED =
            "ADF-MBL-02007";
        /**
         * {0} is the file path.
         */
        public static final String ERR_DEPLOY_DELETE_FILE_FAILED =
            "ADF-MBL-02008";
        /**
         * {0} is the project name, in double quotes.
         */
        public static final String ERROR_NO_APP_CONTROLLER_FEATURE_ARCHIVE_FILE =
            "ADF-MBL-02009";
        /**
         * {0} is the project name; application''s in the text renders as application's.
         */
        public static final String ERROR_REGENERATED_INDEX_INVALID =
            "ADF-MBL-02010";
        /**
         * {0} is the data control, in double quotes.
         */
        public static final String ERROR_DEPLOYMENT_CREATING_JBD_XML_FILES =
            "ADF-MBL-02011";
        /**
         * {0} is the quoted exception text.
         */
        public static final String ERR_COPYING_SECURITY_FILES_TO_APPLICATION =
           "ADF-MBL-02012"; 
        /**
         * {0} is the locale string.
         */
        public static final String INVALID_ADF_MOBILE_LOCALE =
            "ADF-MBL-02013";
        /**
         * Takes no arguments. Same character rules as 01002, with the same ban on a leading or
         * trailing period.
         */
        public static final String ERR_INVALID_APPLICATION_ARCHIVE_NAME =
            "ADF-MBL-02014";
        /**
         * {0} is the properties file.
         */
        public static final String ERR_READING_PROPERTIES_FILE =
            "ADF-MBL-02015";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_TO_LOCATE_JDK_BIN_FOLDER =
            "ADF-MBL-02016";
        /**
         * Takes no arguments.
         */
        public static final String ERR_COPYING_ADF_FOLDER =
            "ADF-MBL-02017";
        /**
         * {0} is the project name, in double quotes.
         */
        public static final String ERR_MULTIPLE_FAR_URLS_FOR_PROJECT =
            "ADF-MBL-02018";
        public static final String ERR_XML_FILE_ERROR_INFO =
            "ADF-MBL-02019";
        /**
         * {0} is the error list, placed on a new line after the header.
         */
        public static final String ERR_XML_FILE_ERRORS_DETAIL =
            "ADF-MBL-02020";
        /**
         * Takes no arguments.
         */
        public static final String ERR_COMMON_DEPLOYMENT_CONTENT_CUSTOMIZER_FAILED =
            "ADF-MBL-02021";
        /**
         * {0} is the project name.
         */
        public static final String ERR_INVALID_APP_CONTROLLER_DEPENENDENCY =
            "ADF-MBL-02022";
        /**
         * {0} is the project name.
         */
        public static final String ERR_INVALID_VIEW_CONTROLLER_DEPENENDENCY =
            "ADF-MBL-02023";
        /**
         * Takes no arguments.
         */
        public static final String ERROR_UNCONFIGURED_ORACLE_CODE_SIGNING_CREDENTIALS =
            "ADF-MBL-02024";
        /**
         * Takes no arguments.
         */
        public static final String FAILED_TO_SIGN_WITH_ORACLE_SIGNING_SERVICE =
            "ADF-MBL-02025";
        public static final String UNABLE_TO_CREATE_APP_RESTRICTIONS_XML =
            "ADF-MBL-02026";
        /**
         * {0} is the directory path, after the colon.
         */
        public static final String ERROR_RESTORING_TEMPLATE_DIRECTORY =
            "ADF-MBL-02033";
        /**
         * {0} is the file path.
         */
        public static final String ERROR_RESTORING_TEMPLATE_FILE =
            "ADF-MBL-02034";
        /**
         * {0} is the file and {1} the quoted exception.
         */
        public static final String ERROR_UPDATING_FILE =
            "ADF-MBL-02035";
        /**
         * {0} is the element, {1} the attribute and {2} its value, each in double quotes.
         */
        public static final String ERROR_UPDATING_XML_DOCUMENT_WITH_ELEMENT_AND_ATTRIBUTE =
            "ADF-MBL-02036";
        /**
         * Takes no arguments.
         */
        public static final String ERR_DEVICE_FEATURE_ACCESS_DEPLOYER_FAILED =
            "ADF-MBL-02037";
        /**
         * Takes no arguments.
         */
        public static final String ERR_INITIALIZING_ORACLE_WALLET =
            "ADF-MBL-02038";
        /**
         * {0} is the project name, in double quotes.
         */
        public static final String ERR_NOT_ADF_MOBILE_PROJECT =
            "ADF-MBL-02039";
        /**
         * {0} is the quoted exception raised during recovery.
         */
        public static final String ERR_DEPLOY_EXCEPTION_OCCURRED_WHILE_HANDLING_CODE_SIGN_FAILURE =
            "ADF-MBL-02040";
        /**
         * Begins with \n, so each formatted use starts a new line. For example, "IO error" renders
         * a line reading 'Exception cause: "IO error".'
         */
        public static final String ERR_COMMON_EXCEPTION_CAUSE_CHAIN_MESSAGE_DECORATOR =
            "ADF-MBL-02041";
        /**
         * Takes no arguments.
         */
        public static final String ERR_COMMON_EXCEPTION_CAUSE_CHAIN_ITERATION_LIMIT =
            "ADF-MBL-02042";
        /**
         * Takes no arguments.
         */
        public static final String ERROR_FAILED_TO_OBTAIN_A_REST_DATA_CONTROL_CLASS_NAME =
            "ADF-MBL-02043";
        /**
         * {0} is the connection name; the text has no final period.
         */
        public static final String ERROR_FAILED_TO_OBTAIN_CONNECTION_URL =
            "ADF-MBL-02044";
        /**
         * Order is {0} the type and {1} the connection name. For example, ("SOAP", "hr") renders
         * 'type "SOAP" detected for connection "hr".'
         */
        public static final String ERROR_INVALID_CONNECTION_TYPE =
            "ADF-MBL-02045";
        /**
         * Takes no arguments.
         */
        public static final String ERROR_FAILED_TO_GET_REST_WEB_SERVICE_CONNECTION_NAME =
            "ADF-MBL-02046";
        /**
         * {0} is the exception, unquoted.
         */
        public static final String ERR_FAILED_TO_START_START_MAF_APP =
            "ADF-MBL-02047";
        /**
         * {0} is the connection name.
         */
        public static final String ERROR_FAILED_TO_OBTAIN_CONNECTION_INFORMATION =
            "ADF-MBL-02048";
        /**
         * {0} is the source and {1} the target, both quoted.
         */
        public static final String ERR_DEPLOYMENT_FAILED_TO_COPY_FILE =
            "ADF-MBL-02049";
        /**
         * {0} is the configured directory, in double quotes.
         */
        public static final String ERROR_UNABLE_TO_LOCATE_OMSS_CONTAINERIZATION_APP =
            "ADF-MBL-02050";
        /**
         * {0} is the expected file path, in double quotes.
         */
        public static final String ERROR_UNABLE_TO_LOCATE_OMSS_CONTAINERIZATION_APP_FILE =
            "ADF-MBL-02051";
        /**
         * {0} is the installed version and {1} the minimum. For example, ("2.0", "3.0") renders
         * "...is 2.0. ...versions of 3.0 or above."
         */
        public static final String ERROR_INVALID_OMSS_CONTAINERIZATION_APP_VERSION =
            "ADF-MBL-02052";
        /**
         * Takes no arguments.
         */
        public static final String FAILED_TO_OBTAIN_OMSS_CONTAINERIZATION_APP_VERSION =
            "ADF-MBL-02053";
        /**
         * {0} is the source folder and {1} the application folder, both quoted.
         */
        public static final String FAILED_TO_COPY_MISSING_DEFAULT_IMAGE_FILES =
            "ADF-MBL-02054";
        /**
         * Takes no arguments.
         */
        public static final String FAILED_TO_CREATE_CONFIG_JSON =
            "ADF-MBL-02055";
        /**
         * {0} is the project name, in double quotes.
         */
        public static final String ERR_INVALID_PROJECT_JDK =
            "ADF-MBL-02056";
        /**
         * {0} is the exception, unquoted.
         */
        public static final String ERR_STOPPING_LOG_REDIRECTION =
            "ADF-MBL-02057";
        /**
         * {0} is the old name and {1} the new one.
         */
        public static final String ERR_CANNOT_RENAME_FILE =
            "ADF-MBL-02058";
        /**
         * Takes no arguments; the variant 02061 carries the exception.
         */
        public static final String ERR_FAILED_TO_CAPTURE_MAF_APP_FILE_CHANGES =
            "ADF-MBL-02059";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FORCING_JDEVELOPER_TO_SAVE_CHANGED_FILES =
            "ADF-MBL-02060";
        /**
         * {0} is the quoted exception; the text ends with a trailing space.
         */
        public static final String ERR_QUICKDEPLOY_UNABLE_TO_CAPTURE_MAF_APP_FILE_CHANGES =
            "ADF-MBL-02061";
        /**
         * {0} is the installed application and {1} the quoted exception.
         */
        public static final String QUICKDEPLOY_FAILED_TO_SEND_CHANGED_APP_FILES_TO_INSTALLED_APP = "ADF-MBL-02062";
        /**
         * {0} is the exception, unquoted.
         */
        public static final String FAILED_TO_STOP_INSTALLED_APP =
            "ADF-MBL-02063";
        /**
         * {0} is the source folder.
         */
        public static final String FAILED_TO_GET_PATTERN_FILTERS =
            "ADF-MBL-02064";
        /**
         * {0} is the quoted exception; the text has no final period.
         */
        public static final String JIT_CLEAN_ERR_FAILED_TO_CLEAN_ALL_BUILD_AND_DEPLOYMENT_ARTIFACTS =
            "ADF-MBL-02065";

        /**
         * Opens the 02500 group. {0} is the selected file and {1} the required directory, both
         * quoted.
         */
        public static final String ERR_IMAGE_FILE_NOT_IN_PUBLIC_HTML =
            "ADF-MBL-02500";
        /**
         * {0} is the quoted exception.
         */
        public static final String ERR_CANNOT_UPDATE_AMX_STAGE =
            "ADF-MBL-02501";
        /**
         * Same shape as 02500, for fragment files.
         */
        public static final String ERR_FRAGMENT_FILE_NOT_IN_PUBLIC_HTML =
            "ADF-MBL-02502";
        /**
         * {0} is the file; the text has no final period.
         */
        public static final String INVALID_SKIN_CONFIGURATION =
            "ADF-MBL-02503";
        /**
         * {0} is the file name.
         */
        public static final String JSON_NOT_FOUND =
            "ADF-MBL-02504";
        /**
         * {0} is the file and {1} the exception.
         */
        public static final String FAILED_TO_LOAD_JSON =
            "ADF-MBL-02505";
        /**
         * {0} is the attribute name.
         */
        public static final String FAILED_TO_READ_ATTR_AS_STRING =
            "ADF-MBL-02506";
        /**
         * {0} is the layout and {1} the exception.
         */
        public static final String FAILED_TO_GENERATE_FRAGMENT =
            "ADF-MBL-02507";
        /**
         * Takes no arguments.
         */
        public static final String ERR_JDK_PROFILE_WAS_NOT_CREATED =
            "ADF-MBL-02900";   
        /**
         * Takes no arguments.
         */
        public static final String ERR_JDK_PROFILE_DIALOG_NOT_INVOKED =
            "ADF-MBL-02901";
        /**
         * {0} follows the colon with no space before it.
         */
        public static final String ERR_FAILED_TO_CREATE_ZIPFILE =
            "ADF-MBL-02902";
        /**
         * Same text as 03003, so the id alone says which profile check failed.
         */
        public static final String ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_PLATFORM =
            "ADF-MBL-03000";
        /**
         * Takes no arguments.
         */
        public static final String ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_FAR =
            "ADF-MBL-03001";
        /**
         * {0} lists the missing options, after the colon.
         */
        public static final String ERR_OJDEPLOY_MISSING_REQUIRED_OPTION =
            "ADF-MBL-03002";
        /**
         * Same text as 03000.
         */
        public static final String ERR_OJDEPLOY_INVALID_PROFILE_TYPE_FOR_APPLICATION_ARCHIVE =
            "ADF-MBL-03003";
        /**
         * Takes no arguments.
         */
        public static final String ERR_APPLICATION_ARCHIVE_FAILED_CREATING_APP_ARCHIVE =
            "ADF-MBL-03300";
        /**
         * {0} is the plugin id (quoted) and {1} the path.
         */
        public static final String ERR_APPLICATION_ARCHIVE_MISSING_PLUGIN =
            "ADF-MBL-03301";
        /**
         * {0} is the expected path, in double quotes.
         */
        public static final String ERR_APPLICATION_ARCHIVE_DEPLOYED_MAF_PLUGINS_NOT_FOUND =
            "ADF-MBL-03302";
        /**
         * {0} is the deployed plugin location, in double quotes.
         */
        public static final String ERR_APPLICATION_ARCHIVE_DEPLOYED_PLUGIN_SRC_NOT_FOUND =
            "ADF-MBL-03303";
        /**
         * {0} is the archive and {1} the exception.
         */
        public static final String ERR_FAILED_TO_IMPORT_FAR_AS_VIEWCONTROLLER =
            "ADF-MBL-04000";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_TO_INCLUDE_SYNC_CONFIG_IN_FAR =
            "ADF-MBL-04001";
        /**
         * {0} is the XML file name.
         */
        public static final String ERR_FAILED_TO_MERGE_FAR_XML_FILE =
            "ADF-MBL-04002";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_TO_MERGE_FAR_INVALID_SYNC_CONFIG_XML_IN_APP =
            "ADF-MBL-04003";
        /**
         * Takes no arguments.
         */
        public static final String ERR_FAILED_TO_INCLUDE_MAF_PLUGINS_XML_IN_FAR =
            "ADF-MBL-04004";
        /**
         * Takes no arguments; the plugin counterpart of 04003.
         */
        public static final String ERR_FAILED_TO_MERGE_FAR_INVALID_MAF_PLUGINS_XML_IN_APP =
            "ADF-MBL-04006";
        /**
         * Takes no arguments; the read case is 04301.
         */
        public static final String ERR_SAVING_CODE_SIGNING_PASSWORD =
            "ADF-MBL-04300";
        /**
         * Takes no arguments.
         */
        public static final String ERR_READING_CODE_SIGNING_PASSWORD =
            "ADF-MBL-04301";
        /**
         * {0} is the exception, unquoted.
         */
        public static final String ERR_CHECK_APP_ID_OR_VERSION =
            "ADF-MBL-04700";
        /**
         * {0} is the application and {1} the exception.
         */
        public static final String ERR_CLOSE_APP =
            "ADF-MBL-04701";
        /**
         * {0} is the application and {1} the exception.
         */
        public static final String ERR_UPGRADE_APP =
            "ADF-MBL-04702";
        /**
         * {0} is the exception, unquoted.
         */
        public static final String ERR_MIGRATE_APP_XML =
            "ADF-MBL-04800";
        /**
         * {0} is the feature file and {1} the exception.
         */
        public static final String ERR_MIGRATE_FEATURE_XML =
            "ADF-MBL-04801";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_CONN_XML =
            "ADF-MBL-04802";
        /**
         * {0} is the file name and {1} the exception.
         */
        public static final String ERR_MIGRATE_CHANGE_FILE_NAME =
            "ADF-MBL-04803";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_MAF_CONFIG_XML =
            "ADF-MBL-04804";
        /**
         * {0} is the exception.
         */
        public static final String ERR_DELETE_DATA_DIR =
            "ADF-MBL-04805";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_APP_XML_FEATUREREFERENCE =
            "ADF-MBL-04806";
        /**
         * {0} is the exception.
         */
        public static final String ERR_ADD_CORE_PLUGINS =
            "ADF-MBL-04807";
        /**
         * {0} is the feature file and {1} the exception.
         */
        public static final String ERR_REMOVE_DEVICE_ACCESS_FROM_FEATURE =
            "ADF-MBL-04808";
        /**
         * {0} is the exception.
         */
        public static final String ERR_REMOVE_DEVICE_ACCESS_FROM_APPLICATION_XML =
            "ADF-MBL-04809";
        /**
         * {0} is the exception.
         */
        public static final String ERR_ADD_CUSTOM_PLUGINS =
            "ADF-MBL-04810";
        /**
         * {0} is the exception.
         */
        public static final String ERR_GET_PLUGIN_MODEL =
            "ADF-MBL-04811";
        /**
         * {0} is the java file and {1} the exception.
         */
        public static final String ERR_MIGRATE_JAVA_FILE =
            "ADF-MBL-04812";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_LOGGING_PROPERTIES =
            "ADF-MBL-04813";
        /**
         * {0} is the exception.
         */
        public static final String ERR_GET_JAVA_FILES =
            "ADF-MBL-04814";
        /**
         * {0} is the exception.
         */
        public static final String ERR_CHECK_CONN_REFERENCE =
            "ADF-MBL-04815";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_SYNC_CONFIG =
            "ADF-MBL-04816";
        /**
         * {0} is the plugin id (quoted) and {1} the exception.
         */
        public static final String ERR_REPLACE_CORE_PLUGINID =
            "ADF-MBL-04817";
        /**
         * {0} is the connection and {1} the exception.
         */
        public static final String ERR_ADDING_POLICY =
            "ADF-MBL-04818";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_ASSEMBLY_ATTRS =
            "ADF-MBL-04819";
        /**
         * {0} is the exception.
         */
        public static final String ERR_MIGRATE_APP_XML_REMOTE_URL_WHITELIST =
            "ADF-MBL-04820";
        /**
         * Opens the 04900 group. {0} is the profile name, in double quotes.
         */
        public static final String ERR_RUNNER_MISSING_PROFILE =
            "ADF-MBL-04900";
        /**
         * {0} is the configuration name. The text ends with ":\n", so any text appended after it
         * starts on a new line.
         */
        public static final String ERR_RUNNER_INVALID_RUN_CONFIG =
            "ADF-MBL-04901";
        /**
         * {0} is the exception.
         */
        public static final String ERR_RUNNER_FAILED_RUN_APP_EXCEPTION =
            "ADF-MBL-04902";
        /**
         * {0} is the exception.
         */
        public static final String ERR_RUNNER_FAILED_STOP_APP_EXCEPTION =
            "ADF-MBL-04903";
        /**
         * Takes no arguments.
         */
        public static final String ERR_RUNNER_CONFIG_SUPPORTED_ON_MAC_ONLY =
            "ADF-MBL-04904";
        /**
         * {0} is the iOS version and {1} the simulator, both quoted.
         */
        public static final String ERR_RUNNER_CONFIG_IOS_VERSION_INVALID =
            "ADF-MBL-04906";
        /**
         * {0} is the tool and {1} the summary on a new line. 02002 has the same shape but puts
         * single quotes around the tool.
         */
        public static final String ERR_RUNNER_FAILED_EXTERNAL_TOOL_ERROR =
            "ADF-MBL-04908";
        /**
         * {0} is the profile name, in double quotes.
         */
        public static final String ERR_RUNNER_NO_PROFILE =
            "ADF-MBL-04909";
        /**
         * Takes no arguments.
         */
        public static final String ERR_RUNNER_IOS_NO_SIMULATOR =
            "ADF-MBL-04911";
        /**
         * Takes no arguments.
         */
        public static final String ERR_RUNNER_CANT_DEPLOY_PROFILE =
            "ADF-MBL-04913";
        /**
         * Takes no arguments.
         */
        public static final String ERR_RUNNER_DEPLOY_CANCELLED_OR_ERROR =
            "ADF-MBL-04914";
        /**
         * {0} is the timeout in seconds. For example, 30 renders "(30 seconds)"; a numeric 1500
         * would render "(1,500 seconds)".
         */
        public static final String ERR_JAVA_FAILED_TO_INIT_TIMEOUT =
            "ADF-MBL-04915";
        /**
         * {0} is the exception.
         */
        public static final String ERR_JAVA_FAILED_TO_INIT_EXCEPTION =
            "ADF-MBL-04916";
        /**
         * Opens the 05300 group; takes no arguments.
         */
        public static final String ERR_FAILED_CREATING_MAF_PLUGINS_XML =
            "ADF-MBL-05300";
        /**
         * {0} is the file path.
         */
        public static final String ERR_FAILED_SAVING_MAF_PLUGINS_XML =
            "ADF-MBL-05301";
        /**
         * {0} is the path and {1} the exception.
         */
        public static final String ERR_GETTING_MAF_PLUGINS_XML_MODEL =
            "ADF-MBL-05303";
        /**
         * Takes four arguments: {0} the plugin id, {1} the element or attribute name, {2} the path
         * and {3} the exception.
         */
        public static final String ERR_UPDATING_MAF_PLUGINS_XML =
            "ADF-MBL-05304";
        /**
         * {0} is the path and {1} the exception.
         */
        public static final String ERR_CREATING_MAF_PLUGINS_XML =
            "ADF-MBL-05305";
        /**
         * {0} is the path and {1} the exception.
         */
        public static final String ERR_FAILED_READING_MAF_PLUGINS_XML =
            "ADF-MBL-05306";
        /**
         * {0} is the plugin id, {1} the path and {2} the exception.
         */
        public static final String ERR_REMOVING_PLUGIN =
            "ADF-MBL-05307";
        /**
         * Same three-argument shape as 05307.
         */
        public static final String ERR_ENABLING_CORE_PLUGIN =
            "ADF-MBL-05308";
        /**
         * {0} is the exception.
         */
        public static final String ERR_PARSING_MAF_INFO_JSON =
            "ADF-MBL-05309";
        /**
         * {0} is the plugin location and {1} the exception; the text has no final period.
         */
        public static final String ERR_GETTING_PLUGIN_INFO =
            "ADF-MBL-05310";
        /**
         * Takes no arguments.
         */
        public static final String ERR_INSTALLING_PLUGMAN =
            "ADF-MBL-05311";
        /**
         * Takes no arguments.
         */
        public static final String ERR_INSTALLING_PLUGINS =
            "ADF-MBL-05312";
        /**
         * {0} is the file and {1} the exception.
         */
        public static final String ERR_ASSIGNING_PERMISSIONS_TO_MAF_HELPER =
            "ADF-MBL-05313";
        /**
         * {0} is the installation path and {1} the exception.
         */
        public static final String ERR_DELETING_PLUGMAN_INSTALL =
            "ADF-MBL-05314";
        /**
         * {0} is the exception.
         */
        public static final String ERR_OBTAINING_PLUGINS =
            "ADF-MBL-05315";
        /**
         * {0} is the exception.
         */
        public static final String ERR_UPDATING_PLUGIN_TABLE_CELL_VALUE =
            "ADF-MBL-05316";
        /**
         * {0} is the exception.
         */
        public static final String ERR_GETTING_PLUGIN_TABLE_CELL =
            "ADF-MBL-05317";
        /**
         * {0} is the exception.
         */
        public static final String ERR_GETTING_PLUGIN_INFO_FOR_TABLE =
            "ADF-MBL-05318";
        /**
         * {0} is the exception.
         */
        public static final String ERR_ADDING_PLUGIN =
            "ADF-MBL-05319";
        /**
         * Takes only {0}, the exception, unlike the three-argument text of 05307.
         */
        public static final String ERR_REMOVING_PLUGIN1 =
            "ADF-MBL-05320";
        /**
         * {0} is the exception.
         */
        public static final String ERR_REPLACING_PLUGIN =
            "ADF-MBL-05321";
        /**
         * {0} is the exception.
         */
        public static final String ERR_UPDATING_PLUGIN_PLATFORM =
            "ADF-MBL-05322";
        /**
         * Opens the 05600 group; takes no arguments.
         */
        public static final String ERR_FSM_NOT_VALID =
            "ADF-MBL-05600";
        /**
         * {0} is the schema and {1} the exception.
         */
        public static final String ERR_PERSISTENCE_MAPPING_SCHEMA_NOT_LOADED =
            "ADF-MBL-05601";
        /**
         * {0} is the file name, {1} a word placed after it, and {2} the project. This is the same
         * shape as the informational text 24705.
         */
        public static final String ERR_OBJECT_RELATIONAL_MAPPING_FILE =
            "ADF-MBL-05602";
        /**
         * {0} is the path, {1} the target directory and {2} the exception.
         */
        public static final String ERR_EXTRACT_FILE_PATH_TO_TARGET_DIRECTORY =
            "ADF-MBL-05603";
        /**
         * {0} is the exception.
         */
        public static final String ERR_COPY_INPUTSTREAM_TO_OUTPUTSTREAM =
            "ADF-MBL-05604";
        /**
         * {0} is the exception.
         */
        public static final String ERR_FORMAT_JAVA_FILE =
            "ADF-MBL-05605";
        /**
         * {0} is the exception.
         */
        public static final String ERR_ADDING_FILE_TO_PROJECT =
            "ADF-MBL-05606";
        /**
         * {0} is the exception.
         */
        public static final String ERR_GET_NODE_CONTENTS =
            "ADF-MBL-05607";
        /**
         * {0} is the exception.
         */
        public static final String ERR_STRING_FROM_INPUT_STREAM =
            "ADF-MBL-05608";
        public static final String ERR_CANNOT_ACCESS_URL =
            "ADF-MBL-05609";
        /**
         * {0} is the detail.
         */
        public static final String ERR_READING_REST_RESPONSE =
            "ADF-MBL-05610";
        /**
         * {0} is the resource.
         */
        public static final String ERR_REQUEST_TYPE =
            "ADF-MBL-05611";
        /**
         * {0} is the resource.
         */
        public static final String ERR_RESPONSE_PAYLOAD_EMPTY =
            "ADF-MBL-05612";
        /**
         * {0} is the template name.
         */
        public static final String ERR_VELOCITY_TEMPLATE_NOT_FOUND =
            "ADF-MBL-05613";
        /**
         * {0} is the exception.
         */
        public static final String ERR_VELOCITY_TEMPLATE_LOAD =
            "ADF-MBL-05614";
        /**
         * {0} is the exception.
         */
        public static final String ERR_RAML_INVALID =
            "ADF-MBL-05615";
        /**
         * {0} is the exception.
         */
        public static final String ERR_RAML_CANNOT_READ =
            "ADF-MBL-05616";
        /**
         * {0} is the exception.
         */
        public static final String ERR_RAML_CANNOT_FIND =
            "ADF-MBL-05617";
        /**
         * {0} is the link href and {1} the connection URI.
         */
        public static final String ERR_HREF_SELF_LINK =
            "ADF-MBL-05618";
        /**
         * {0} is the page and {1} the parsed item.
         */
        public static final String ERR_CREATE_PAGE =
            "ADF-MBL-05619";
        /**
         * {0} is the detail.
         */
        public static final String ERR_ADDING_DATASYNC_FEATURE =
            "ADF-MBL-05620";
        /**
         * Takes no arguments.
         */
        public static final String ERR_ALL_DATA_OBJECTS_MUST_HAVE_PRIMARY_KEY =
            "ADF-MBL-05621";
        /**
         * {0} is a kind label and {1} the rejected name. For example, ("attribute", "1st") renders
         * "The attribute: 1st is not a valid Java attribute name."
         */
        public static final String ERR_INVALID_JAVA_ATTRIBUTE_NAME =
            "ADF-MBL-05622";
        /**
         * Same two arguments as 05622.
         */
        public static final String ERR_INVALID_GETKEY_ATTRIBUTE_NAME =
            "ADF-MBL-05623";
        /**
         * {0} is the exception.
         */
        public static final String ERR_WRITING_PERSISTENCE_MAPPING =
            "ADF-MBL-05624";
        /**
         * {0} is the properties source and {1} the exception.
         */
        public static final String ERR_LOADING_PERSISTENCE_CONFIG_PROPERTIES =
            "ADF-MBL-05625";
        /**
         * Starts with \n, and {0} (the schema text) sits on a line of its own before the exception
         * in {1}.
         */
        public static final String ERR_LOADING_JSON_SCHEMA =
            "ADF-MBL-05626";
        /**
         * First id of the warning band. The text is a yes/no question; {0} is the directory.
         */
        public static final String WARN_INVALID_IOS_SDK_DIR =
            "ADF-MBL-10000";
        /**
         * {0} is the exit code. For example, 1 renders "Return code: 1"; a numeric 1000 would
         * render "1,000".
         */
        public static final String WARN_ERROR_RETURN_CODE =
            "ADF-MBL-10001";
        /**
         * {0} is shown inside parentheses.
         */
        public static final String WARN_EXECUTION_FAILED =
            "ADF-MBL-10002";
        /**
         * Takes no arguments.
         */
        public static final String NO_OPEN_WORKSPACE =
            "ADF-MBL-10003";
        /**
         * Takes no arguments.
         */
        public static final String NO_CONTEXT_SET =
            "ADF-MBL-10004";
        /**
         * Takes no arguments.
         */
        public static final String MSG_XCODE_NOT_INSTALLED =
            "ADF-MBL-10005";
        /**
         * {0} is the location; the text asks whether to keep it.
         */
        public static final String WARN_INVALID_ANDROID_SDK_DIR =
            "ADF-MBL-10006";
        /**
         * {0} is the location and {1} the minimum API version.
         */
        public static final String WARN_INVALID_ANDROID_PLATFORM_DIR =
            "ADF-MBL-10007";
        /**
         * {0} is the location.
         */
        public static final String WARN_INVALID_IOS_FRAMEWORK_SDK_DIR =
            "ADF-MBL-10008";
        /**
         * {0} is the file that could not be copied.
         */
        public static final String WARN_CANNOT_COPY_IMAGE_DEFAULT_USED =
            "ADF-MBL-10009";
        /**
         * {0} is the directory.
         */
        public static final String WARN_INVALID_IOS_XCODEBUILD_DIR =
            "ADF-MBL-10010";
        /**
         * {0} is the URL and {1} the exception.
         */
        public static final String INVALID_URL =
            "ADF-MBL-10011";
        /**
         * {0} is the exception.
         */
        public static final String FAILED_TO_CLOSE_STREAM_RESOURCE =
            "ADF-MBL-10012";
        /**
         * {0} is the document, {1} the schema and {2} the errors.
         */
        public static final String XML_FAILED_VALIDATION_CHECK =
            "ADF-MBL-10013";
        /**
         * {0} is the quoted exception.
         */
        public static final String ERR_CLOSING_STREAM =
            "ADF-MBL-10014";
        /**
         * {0} is the exception.
         */
        public static final String CANNOT_APPLY_TRANSFROM =
            "ADF-MBL-10015";
        /**
         * {0} is the exception.
         */
        public static final String ERR_SETTING_RES_BUNDLE_KEY =
            "ADF-MBL-10016";
        /**
         * {0} is the minimum version, shared with the error 01016.
         */
        public static final String WARN_INVALID_IOS_SDK_VERSION =
            "ADF-MBL-10017";
        /**
         * {0} is the location and {1} the minimum version.
         */
        public static final String WARN_INVALID_ANDROID_BUILD_TOOLS_DIR =
            "ADF-MBL-10018";
        /**
         * {0} is the fallback skin family.
         */
        public static final String WARN_SKIN_FAMILY_EL_NOT_RESOLVED =
            "ADF-MBL-10019";
        /**
         * Takes no arguments.
         */
        public static final String WARN_SKIN_VERSION_EL_NOT_RESOLVED =
            "ADF-MBL-10020";
        /**
         * {0} is the quoted exception.
         */
        public static final String WARNING_RESOURCE_PALETTE =
            "ADF-MBL-10500";
        /**
         * {0} is the directory.
         */
        public static final String WARN_INVALID_AUTOMATICALLY_ADD_TO_IOS_ITUNES_DIR =
            "ADF-MBL-11000";
        /**
         * Takes no arguments.
         */
        public static final String WARN_FAILED_TO_CLOSE_ITUNES =
            "ADF-MBL-11001";
        /**
         * {0} is the exception.
         */
        public static final String WARN_FAILED_TO_SET_PERMISSIONS_ON_VERSION_FILE =
            "ADF-MBL-11002";

        /**
         * {0} is the configured simulator and {1} the one used instead, both quoted.
         */
        public static final String WARN_IOS_CONFIGURED_SIMULATOR_NOT_USED =
            "ADF-MBL-11003";
        /**
         * Takes no arguments; the option name is quoted in the text.
         */
        public static final String WARN_IOS_NO_LOG_REDIRECTION_INVALID_REDIRECT =
            "ADF-MBL-11005";
        /**
         * Takes no arguments.
         */
        public static final String WARN_UNABLE_TO_DETERMINE_EMULATOR_ARM_VERSION =
            "ADF-MBL-11500";
        /**
         * Takes no arguments.
         */
        public static final String WARN_UNABLE_TO_DETERMINE_DEVICE_ARM_VERSION =
            "ADF-MBL-11501";
        /**
         * {0} is the expected path, in double quotes.
         */
        public static final String WARN_ANDROID_ANNOTATIONS_JAR_NOT_FOUND =
            "ADF-MBL-11503";
        /**
         * {0} is the count, {1} the element, {2} the attribute and {3} the value. For example, (3,
         * "feature", "id", "f1") renders 'Found 3 "feature" elements each having attribute "id"
         * with value "f1".'
         */
        public static final String WARNING_MULTIPLE_DUPLICATE_ELEMENTS_WITH_ATTRIBUTE =
            "ADF-MBL-12000";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_MULTIPLE_APP_CONTROLLER_PROJECTS =
            "ADF-MBL-12001";
        /**
         * {0} is the folder name, in double quotes.
         */
        public static final String WARNING_NO_APP_CONTROLLER_PROJECTS =
            "ADF-MBL-12002";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_USING_DEFAULT_SKIN_CSS_FILE =
            "ADF-MBL-12003";
        /**
         * {0} is the list of missing libraries, placed after \n.
         */
        public static final String WARNING_APPLICATION_MISSING_JAR_FILES =
            "ADF-MBL-12004";
        /**
         * Its text is a row of asterisks and takes no arguments.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_IN_DEBUG_BANNER =
            "ADF-MBL-12005";
        /**
         * First of three ids (12006 to 12008) whose texts form one sentence across three lines.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE1 =
            "ADF-MBL-12006";
        /**
         * Same text as 12011.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE2 =
            "ADF-MBL-12007";
        /**
         * Last line of the three-line debug sentence.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_IN_DEBUG_LINE3 =
            "ADF-MBL-12008";
        /**
         * Takes no arguments; a single long paragraph with no line breaks.
         */
        public static final String WARNING_SUPPRESSED_ORACLE_INTERNAL_SIGNING_DUE_TO_OMSS_CONFLICT =
                    "ADF-MBL-12009";
        /**
         * First of four ids (12010 to 12013) whose texts form one sentence across four lines.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE1 =
                    "ADF-MBL-12010";
        /**
         * Same text as 12007.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE2 =
                    "ADF-MBL-12011";
        /**
         * Continues onto 12013, and the sentence ends only there.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE3 =
                    "ADF-MBL-12012";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_APPLICATION_DEPLOYED_WITH_TEST_AUTOMATION_ENABLED_LINE4 =
                    "ADF-MBL-12013";
        /**
         * {0} is the property, {1} the file (quoted) and {2} the default value used instead.
         */
        public static final String WARNING_FAILED_READING_PROPERTY =
                    "ADF-MBL-12014";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_DEPRECATED_SECURITY_CIPHERS_USED =
                    "ADF-MBL-12015";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_STRINGENT_SECURITY_CIPHERS_USED =
                    "ADF-MBL-12016";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_MODIFY_SECURITY_CIPHERS =
                    "ADF-MBL-12017";
        /**
         * {0} is the log file name.
         */
        public static final String WARN_NO_LOG_REDIRECTION =
            "ADF-MBL-12018";
        /**
         * {0} is the panel name and {1} the quoted exception.
         */
        public static final String WARN_PLATFORM_PREF_PANEL_INIT_FAILED =
            "ADF-MBL-12019";
        /**
         * {0} is the quoted exception; the text warns that the next deployment will do a full
         * clean.
         */
        public static final String JIT_CLEAN_WARNING_FAILED_TO_CAPTURE_INITIAL_STATE_OF_WORKSPACE_FILES =
                            "ADF-MBL-12020";
        /**
         * {0} is the quoted exception.
         */
        public static final String JIT_CLEAN_WARNING_FAILED_TO_CAPTURE_STATE_CHANGES_OF_WORKSPACE_FILES =
                            "ADF-MBL-12021";
      
        /**
         * Opens the 13500 group; takes no arguments.
         */
        public static final String WARNING_NO_SYNC_CONFIG_XML_IN_FAR = "ADF-MBL-13500";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_SYNC_CONFIG_XML_IN_APP_USING_FAR_CONFIG = "ADF-MBL-13501";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_SYNC_CONFIG_XML_IN_APP_USING_DEFAULT_CONFIG = "ADF-MBL-13502";
        /**
         * {0} is the quoted exception.
         */
        public static final String WARNING_FAILED_GETTING_APPLICATION_CONNECTIONS = "ADF-MBL-13503";
        /**
         * Ends with a colon; takes no arguments and acts as the header for the 13505 and 13506
         * lines.
         */
        public static final String WARNING_SERVER_GROUPS_ADDED_TO_SYNC_CONFIG = "ADF-MBL-13504";
        /**
         * {0} is the server group name, placed before the dash.
         */
        public static final String WARNING_SERVER_GROUP_NO_CONNECTION_DEFINED = "ADF-MBL-13505";
        /**
         * Same text as 13514, with {0} as the name.
         */
        public static final String WARNING_VERIFY_SERVER_GROUP = "ADF-MBL-13506";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_SERVER_GROUPS_ADDED = "ADF-MBL-13507";
        /**
         * Ends with a colon; takes no arguments.
         */
        public static final String WARNING_NO_MERGE_SERVER_GROUPS_ALREADY_EXIST = "ADF-MBL-13508";
        /**
         * {0} is the file path.
         */
        public static final String WARNING_FAILED_TO_DELETE_TEMP_FILE = "ADF-MBL-13509";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_INVALID_SYNC_CONFIG_XML_IN_APP_USING_DEFAULT_CONFIG = "ADF-MBL-13510";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_PLUGINS_ADDED = "ADF-MBL-13511";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_MAF_PLUGIN_XML_IN_FAR = "ADF-MBL-13512";
        /**
         * Ends with a colon; takes no arguments.
         */
        public static final String WARNING_PLUGINS_ADDED_TO_MAF_PLUGINS = "ADF-MBL-13513";
        /**
         * Same text as 13506.
         */
        public static final String WARNING_VERIFY_PLUGIN = "ADF-MBL-13514";
        /**
         * Ends with a colon; takes no arguments.
         */
        public static final String WARNING_NOT_MERGING_PLUGIN_ALREADY_EXIST = "ADF-MBL-13515";
        /**
         * Takes no arguments.
         */
        public static final String WARNING_NO_MAF_PLUGINS_XML_IN_APP_USING_FAR_CONFIG = "ADF-MBL-13516";
        /**
         * {0} is the profile id and {1} the exception.
         */
        public static final String WARN_FAILED_TO_CREATE_PROFILE = "ADF-MBL-13517";

        /**
         * {0} is the fallback port (quoted) and {1} the exception.
         */
        public static final String WARNING_FAILED_READING_DEBUG_PORT = "ADF-MBL-14200";
        /**
         * {0} is the file name (quoted) and {1} the location.
         */
        public static final String WARNING_CORE_PLUGINS_METADATA_FILE_NOT_FOUND = "ADF-MBL-14400";
        /**
         * {0} is the plugin id, in double quotes.
         */
        public static final String WARNING_CORE_PLUGIN_MISMATCH = "ADF-MBL-14401";
        /**
         * {0} is the exception.
         */
        public static final String WARNING_FAILED_GETTING_CORE_PLUGINS = "ADF-MBL-14402";
        /**
         * {0} is the element and {1} the quoted exception.
         */
        public static final String ERR_ADD_COMMENT_IN_APP_XML = "ADF-MBL-14700";
        /**
         * {0} is the link.
         */
        public static final String WARN_CANNOT_OPEN_RELEASE_NOTES_LINK =
            "ADF-MBL-14701";
        /**
         * Takes no arguments.
         */
        public static final String WARN_CANNOT_CREATE_WINDOWS_DEPLOY_PROFILE =
            "ADF-MBL-14702";
      
        /**
         * {0} is the replaced file and {1} the saved copy. The \n breaks split the text into
         * separate paragraphs.
         */
        public static final String WARN_MIGRATE_JAVA_SECURITY =
        "ADF-MBL-14703";
        /**
         * {0} is the location.
         */
        public static final String WARN_INVALID_WINDOWS_SDK_DIR =
        "ADF-MBL-14800";
        
        /**
         * Takes no arguments.
         */
        public static final String WARNING_JDK_PROFILE_HAS_EMPTY_SRC_OR_DOC_PATH =
            "ADF-MBL-15400";
        /**
         * {0} is the feature name, in double quotes.
         */
        public static final String WARNING_CDM_FEATURE_EXISTS =
            "ADF-MBL-15500";
        /**
         * {0} prefixes "-task-flow.xml" and {1} is the folder. For example, ("orders", "flows")
         * renders "Task flow orders-task-flow.xml in public_html/flows already exists...".
         */
        public static final String CDM_UI_GENERATOR_LOG_TASK_FLOW_EXISTS =
            "ADF-MBL-15501";

        /**
         * Opens the informational band. ''{0}'' renders the application name in single quotes.
         */
        public static final String MSG_DEPLOYING_IOS_FRAMEWORK_PACKAGE_TO_DEVICE =
            "ADF-MBL-20000";
        /**
         * Takes no arguments.
         */
        public static final String MSG_IOS_FRAMEWORK_PACKAGE_DEPLOY_TO_DEVICE_SUCCESS =
            "ADF-MBL-20001";
        /**
         * {0} is the command line; 20025 logs the working path alongside it.
         */
        public static final String INFO_CMD_LINE_EXECUTED =
            "ADF-MBL-20002";
        /**
         * Takes no arguments.
         */
        public static final String INFO_EXECUTION_SUCCEEDED =
            "ADF-MBL-20003";
        /**
         * Takes no arguments.
         */
        public static final String MSG_DEPLOYING_ADFMNF_APPLICATION_TO_IOS_EMULATOR =
            "ADF-MBL-20004";
        /**
         * Takes no arguments; the two literals join with a doubled space before the parenthesis.
         */
        public static final String MSG_DEPLOYING_ANDROID_PACKAGE_TO_DEVICE =
            "ADF-MBL-20005";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_PACKAGE_DEPLOY_TO_DEVICE_SUCCESS =
            "ADF-MBL-20006";
        /**
         * Takes no arguments.
         */
        public static final String MSG_DEPLOYING_ANDROID_PACKAGE_TO_EMULATOR =
            "ADF-MBL-20007";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_PACKAGE_DEPLOY_TO_EMULATOR_SUCCESS =
            "ADF-MBL-20008";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_UPDATING_APP_FILE_WITH_DEX =
            "ADF-MBL-20009";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_CONVERTING_CLASS_FILES =
            "ADF-MBL-20010";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_CREATING_APP_FILE =
            "ADF-MBL-20011";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_ALIGNING_APP =
            "ADF-MBL-20012";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_CREATING_DEBUG_KEYSTORE =
            "ADF-MBL-20013";
        /**
         * Takes no arguments.
         */
        public static final String MSG_SIGNING_APPLICATION =
            "ADF-MBL-20014";
        /**
         * Takes no arguments.
         */
        public static final String MSG_USING_DEFAULT_APPLICATION_ICONS =
            "ADF-MBL-20015";
        /**
         * {0} is the target and {1} the version.
         */
        public static final String MSG_SET_JDK_VERSION_COMPATIBILITY =
            "ADF-MBL-20016";
        /**
         * {0} is the directory, in single quotes.
         */
        public static final String MSG_IOS_DELETED_TMP_APP_DIR =
            "ADF-MBL-20017";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_COMPILING_R_JAVA =
            "ADF-MBL-20018";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_COPYING_TEMPLATE =
            "ADF-MBL-20019";

        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_UPDATING_APP_FILE_WITH_ADF_AND_DEX =
            "ADF-MBL-20020";

        /**
         * Takes no arguments.
         */
        public static final String MSG_COPYING_FARS_TO_ADFMNF_APPLICATION =
            "ADF-MBL-20021";
        /**
         * {0} is the archive and {1} the folder, both quoted.
         */
        public static final String MSG_COPYING_NAMED_FAR_TO_ADFMF_APPLICATION =
            "ADF-MBL-20022";
        /**
         * {0} is the profile name.
         */
        public static final String MSG_CREATING_FARS_FOR_ADFMF_PROJECTS =
            "ADF-MBL-20023";
        /**
         * {0} is the file.
         */
        public static final String MSG_CANNOT_DELETE_FILE =
            "ADF-MBL-21024";
        /**
         * {0} is the path the command ran from.
         */
        public static final String INFO_CMD_LINE_EXECUTED_FROM =
            "ADF-MBL-20025";
        /**
         * Opens the standard error block; 20027 closes it.
         */
        public static final String INFO_STANDARD_ERROR_CONTENT_HEADER =
            "ADF-MBL-20026";
        /**
         * Takes no arguments.
         */
        public static final String INFO_STANDARD_ERROR_CONTENT_FOOTER =
            "ADF-MBL-20027";
        /**
         * Opens the standard output block; 20029 closes it.
         */
        public static final String INFO_STANDARD_OUTPUT_CONTENT_HEADER =
            "ADF-MBL-20028";
        /**
         * Takes no arguments.
         */
        public static final String INFO_STANDARD_OUTPUT_CONTENT_FOOTER =
            "ADF-MBL-20029";
        /**
         * Opens the suppressed exception block; 20031 closes it.
         */
        public static final String INFO_SUPPRESSED_EXCEPTION_CONTENT_HEADER =
            "ADF-MBL-20030";
        /**
         * Takes no arguments.
         */
        public static final String INFO_SUPPRESSED_EXCEPTION_CONTENT_FOOTER =
            "ADF-MBL-20031";
        /**
         * {0} is the archive name; application''s renders as application's.
         */
        public static final String INFO_FEATURE_ARCHIVE_ADDED =
            "ADF-MBL-20500";
        /**
         * {0} is the archive name.
         */
        public static final String INFO_FEATURE_ARCHIVE_REMOVED =
            "ADF-MBL-20501";
        /**
         * {0} is the feature reference.
         */
        public static final String INFO_FEATURE_REF_ADDED =
            "ADF-MBL-20502";
        /**
         * {0} is the feature reference.
         */
        public static final String INFO_FEATURE_REF_REMOVED =
            "ADF-MBL-20503";
        /**
         * {0} is the archive name.
         */
        public static final String INFO_FEATURE_ARCHIVE_ALREADY_IN =
            "ADF-MBL-20504";
        /**
         * {0} is the feature reference.
         */
        public static final String INFO_FEATURE_REF_EXISTS =
            "ADF-MBL-20505";
        /**
         * {0} is the file, in single quotes.
         */
        public static final String MSG_IOS_COPIED_IOS_APPLICATION_RESOURCE_IOS_IMAGE_FILE =
            "ADF-MBL-21000";
        /**
         * For example, ("Shop", "release") renders "Beginning deployment of MAF application 'Shop'
         * to iOS using profile 'release'."
         */
        public static final String MSG_BEGIN_IOS_DEPLOYMENT =
            "ADF-MBL-21001";
        /**
         * Takes no arguments.
         */
        public static final String MSG_IOS_STARTING_ORACLE_SIGNING_SERVICE =
            "ADF-MBL-21002";
        /**
         * Takes no arguments.
         */
        public static final String MSG_WAITING_DEPLOYMENT_STEP_TO_COMPLETE =
            "ADF-MBL-21003";
        /**
         * {0} is the file kind and {1} the processor.
         */
        public static final String MSG_COPYING_CVM_FOR_PROCESSOR =
            "ADF-MBL-21004";
        /**
         * {0} is the application, in double quotes.
         */
        public static final String MSG_DELETING_IPA_FILE_FROM_ITUNES =
            "ADF-MBL-21005";
        /**
         * Takes no arguments.
         */
        public static final String INFO_IPAD_MULTITASKING_DISABLED_WARNING =
            "ADF-MBL-21006";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_COPYING_FRAMEWORK_RESOURCES =
            "ADF-MBL-21500";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_COPYING_FRAMEWORK_JAVA_RESOURCES =
            "ADF-MBL-21501";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_COPYING_IMAGE_FILES =
            "ADF-MBL-21502";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_ADHOC_DEPLOYMENT_OF_NETWORK_PLUGIN =
            "ADF-MBL-21503";
      /**
       * Takes no arguments.
       */
      public static final String MSG_ANDROID_CREATING_PREFERENCE_FILES =
          "ADF-MBL-21505";
        /**
         * Takes no arguments.
         */
        public static final String MSG_REPLACING_TOKENS_IN_ANDROID_MANIFEST =
            "ADF-MBL-21506";
        /**
         * Takes no arguments.
         */
        public static final String MSG_COMMON_DEPLOYMENT_IS_MOBILE_APP_VERIFICATION =
            "ADF-MBL-21507";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_PREPARE_PACKAGING_DEPLOYMENT_STARTED =
            "ADF-MBL-21508";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_CHECKING_ADB_SERVER_STATE =
            "ADF-MBL-21509";
        /**
         * Used when the server was started; 21511 covers a server that was already running.
         */
        public static final String MSG_ANDROID_STARTED_ADB_SERVER =
            "ADF-MBL-21510";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_ADB_SERVER_ALREADY_RUNNING =
            "ADF-MBL-21511";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_SHUTTING_DOWN_ADB =
            "ADF-MBL-21512";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_VERIFYING_ONE_CONNECTED_DEVICE =
            "ADF-MBL-21513";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_VERIFYING_ONE_CONNECTED_EMULATOR = "ADF-MBL-21514";

        /**
         * {0} is the application and {1} the profile, both quoted.
         */
        public static final String MSG_BEGIN_ANDROID_DEPLOYMENT_TO_ANDROID_EMULATOR =
            "ADF-MBL-21515";
        /**
         * Takes no arguments.
         */
        public static final String MSG_CREATING_CONFIG_XML =
            "ADF-MBL-21516";
        /**
         * {0} is the folder being archived.
         */
        public static final String MSG_CREATING_ASSETS_ZIP =
            "ADF-MBL-21517";
        /**
         * {0} is the tool location.
         */
        public static final String MSG_OLDER_ZIPALIGN_LOCATION_USED =
            "ADF-MBL-21518";
        /**
         * Takes no arguments.
         */
        public static final String MSG_UNINSTALLING_APPLICATION =
            "ADF-MBL-21519";
        /**
         * {0} is the application and {1} the profile.
         */
        public static final String MSG_BEGIN_DEPLOYMENT_TO_ANDROID_PACKAGE =
            "ADF-MBL-21520";
        /**
         * Same two arguments as 21520.
         */
        public static final String MSG_BEGIN_DEPLOYMENT_TO_ANDROID_DEVICE =
            "ADF-MBL-21521";
        /**
         * The full deployment form; 21523 is the partial form with the same arguments.
         */
        public static final String MSG_BEGIN_FULL_DEPLOYMENT_TO_ANDROID_EMULATOR =
            "ADF-MBL-21522";
        /**
         * Same two arguments as 21522.
         */
        public static final String MSG_BEGIN_PARTIAL_DEPLOYMENT_TO_ANDROID_EMULATOR =
            "ADF-MBL-21523";
        /**
         * Takes no arguments.
         */
        public static final String MSG_ANDROID_CREATING_APP_RESTRICTIONS_FILE =
            "ADF-MBL-21524";
        /**
         * {0} is the application and {1} the profile, both in single quotes.
         */
        public static final String MSG_BEGIN_WINDOWS_DEPLOYMENT =
            "ADF-MBL-21700";
        /**
         * {0} is the file and {1} the action, both in single quotes.
         */
        public static final String MSG_CREATE_FILE_FOR_DEPLOY_TYPE =
            "ADF-MBL-21701";
        /**
         * Takes no arguments.
         */
        public static final String MSG_MAYBE_ADD_IMAGES =
            "ADF-MBL-21702";
        /**
         * {0} is the log file, in single quotes.
         */
        public static final String MSG_LOG_REDIRECTION_URL =
            "ADF-MBL-21703";
      
        /**
         * Takes no arguments.
         */
        public static final String MSG_COMMON_DEPLOYMENT_VALIDATING_APPLICATION_XML_FILES =
            "ADF-MBL-22000";
        /**
         * {0} is the project name.
         */
        public static final String MSG_COMMON_DEPLOYMENT_VALIDATING_PROJECT_XML_FILES =
            "ADF-MBL-22001";
        /**
         * {0} is the data control, in single quotes.
         */
        public static final String MSG_COMMON_DEPLOYMENT_CREATING_JBD_XML_FILES =
            "ADF-MBL-22002";
        /**
         * Takes no arguments.
         */
        public static final String MSG_COMMON_DEPLOYMENT_SKINNING_FILES =
            "ADF-MBL-22003";
        /**
         * Takes no arguments.
         */
        public static final String MSG_COMMON_DEPLOYMENT_APP_CONTROLLER_VERIFICATION =
            "ADF-MBL-22004";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_JAVASCRIPT_FILES =
            "ADF-MBL-22005";
        /**
         * {0} is the file (quoted) and {1} the project.
         */
        public static final String MSG_INDEX_AND_PROJECT_OUT_OF_SYNC =
            "ADF-MBL-22006";
      /**
       * Takes no arguments.
       */
      public static final String MSG_COMMON_DEPLOYMENT_APP_DEPENDENCY_VERIFICATION =
        "ADF-MBL-22007";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COPYING_SECURITY_TO_ADFMNF_APPLICATION =
      "ADF-MBL-22008";
      /**
       * Takes no arguments.
       */
      public static final String MSG_COMMON_DEPLOYMENT_APP_ADF_SOURCE_FOLDER_VERIFICATION =
        "ADF-MBL-22009";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_PROJECT_DEPENDENCY_VERIFICATION =
      "ADF-MBL-22010";
    /**
     * {0} is the properties file.
     */
    public static final String MSG_COMMON_DEPLOYMENT_LOADING_PROPERTIES_FILE =
      "ADF-MBL-22011";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_ADFMF_MANIFEST_FILE =
      "ADF-MBL-22012";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_PROJECT_JDK_DEFINITION_VERIFICATION =
      "ADF-MBL-22013";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_RESET_QUICK_DEPLOY_METADATA =
      "ADF-MBL-22014";
    /**
     * Order is {0} the target and {1} the source.
     */
    public static final String MSG_CREATING_TARGET_FILE_FROM_SOURCE_FILE =
      "ADF-MBL-22020";
    /**
     * {0} is the XPath, in double quotes.
     */
    public static final String MSG_ADDING_ELEMENT_AT_XPATH_LOCATION =
      "ADF-MBL-22021";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_PROJECT_TYPE_VERIFICATION =
        "ADF-MBL-22022";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_ADDING_JBD_XML_FILES_TO_ARCHIVE =
        "ADF-MBL-22023";
    /**
     * Takes no arguments.
     */
    public static final String MSG_COMMON_DEPLOYMENT_VALIDATING_APPLICATION_XML_FOR_FAR_FILES =
        "ADF-MBL-22024";
    /**
     * Takes no arguments.
     */
    public static final String MSG_VALIDATING_SYNC_CONFIG_FOR_FAR_IMPORT = "ADF-MBL-22025";

    /**
     * Takes no arguments.
     */
    public static final String MSG_COPYING_ADF_FILES = "ADF-MBL-22026";
      /**
       * Takes no arguments.
       */
      public static final String MSG_VALIDATING_MAF_PLUGIN_CONFIG_FOR_FAR_IMPORT =
        "ADF-MBL-22027";
      /**
       * Takes no arguments.
       */
      public static final String MSG_QUICKDEPLOY_CAPTURING_INITIAL_FILE_STATE =
          "ADF-MBL-22028";
      
    /**
     * Takes no arguments.
     */
    public static final String MSG_QUICKDEPLOY_CAPTURING_FILE_STATE_CHANGES =
        "ADF-MBL-22029";
      /**
       * Takes no arguments.
       */
      public static final String MSG_QUICKDEPLOY_IS_DETERMINING_TYPE_OF_DEPLOYMENT =
          "ADF-MBL-22030";
    /**
     * Paired with 22032; the two ids report which kind of deployment was chosen.
     */
    public static final String MSG_QUICKDEPLOY_FULL_DEPLOYMENT_NEEDED =
        "ADF-MBL-22031";
    /**
     * Takes no arguments.
     */
    public static final String MSG_QUICKDEPLOY_PARTIAL_DEPLOYMENT_NEEDED =
        "ADF-MBL-22032";
      /**
       * Takes no arguments.
       */
      public static final String MSG_SENDING_MAF_APP_FILES_TO_INSTALLED_MAF_APP_FOR_PARTIAL_DEPLOYMENT =
          "ADF-MBL-22033";
      
    /**
     * Paired with 22035; the two ids report whether a clean is forced.
     */
    public static final String JIT_CLEAN_MSG_DOING_APPLICATION_CLEAN_ALL =
        "ADF-MBL-22034";
      
    /**
     * Takes no arguments.
     */
    public static final String JIT_CLEAN_MSG_NO_NEED_TO_FORCE_APPLICATION_CLEAN_ALL =
        "ADF-MBL-22035";
    /**
     * Takes no arguments.
     */
    public static final String JIT_CLEAN_MSG_CAPTURING_INITIAL_FILE_STATE_AT_APP_SCOPE =
        "ADF-MBL-22036";
    /**
     * Takes no arguments.
     */
    public static final String JIT_CLEAN_MSG_CAPTURING_FILE_STATE_CHANGES_AT_APP_SCOPE =
                "ADF-MBL-22037";      
    /**
     * Takes no arguments; the property name is fixed in the text.
     */
    public static final String MSG_JDK_HOME_SYSTEM_PROPERTY_NOT_SET =
        "ADF-MBL-22600";
    /**
     * Takes no arguments.
     */
    public static final String MSG_APPLICATION_ARCHIVE_DEPLOYMENT_CREATING_ARCHIVE_FILE =
        "ADF-MBL-23100";
    /**
     * {0} is the project kind.
     */
    public static final String INFO_FAR_IMPORTED_AS_VIEWCONTROLLER =
        "ADF-MBL-23400";
    /**
     * Opens the 24000 migration group; takes no arguments.
     */
    public static final String INFO_MIGRATE_APP_XML_FEATUREREFERENCE =
        "ADF-MBL-24000";
    /**
     * {0} is the migrated item.
     */
    public static final String INFO_MIGRATE_FEATURE_CREDENTIALS =
        "ADF-MBL-24001";
    /**
     * Takes no arguments.
     */
    public static final String INFO_MIGRATE_CONN_XML =
        "ADF-MBL-24002";
    /**
     * Takes no arguments.
     */
    public static final String INFO_ADDED_SYNC_CONFIG_XML =
        "ADF-MBL-24003";
    /**
     * {0} is the old name and {1} the new one.
     */
    public static final String INFO_MIGRATE_CHANGE_FILE_NAME =
        "ADF-MBL-24004";
    /**
     * Takes no arguments.
     */
    public static final String INFO_MIGRATE_MAF_CONFIG_XML =
        "ADF-MBL-24005";
    /**
     * Takes no arguments.
     */
    public static final String INFO_DATA_DIR_DELETED =
        "ADF-MBL-24006";
    /**
     * Takes no arguments.
     */
    public static final String MIGRATED_CORE_PLUGIN =
        "ADF-MBL-24007";
    /**
     * Takes no arguments.
     */
    public static final String MIGRATED_CUSTOM_PLUGIN =
        "ADF-MBL-24008";
    /**
     * Takes no arguments.
     */
    public static final String MIGRATED_JDK_PROFILE =
        "ADF-MBL-24009";
    /**
     * Ends with a colon and takes no arguments.
     */
    public static final String MIGRATED_JAVA_FILES =
        "ADF-MBL-24010";
    /**
     * Takes no arguments.
     */
    public static final String MIGRATED_LOGGING_PROPERTIES =
        "ADF-MBL-24011";
    /**
     * {0} is the profile name, in double quotes.
     */
    public static final String TARGET_SDK_VERSION_REMOVED =
        "ADF-MBL-24012";
    /**
     * {0} is the list of created configurations.
     */
    public static final String MIGRATED_RUN_CONFIG =
        "ADF-MBL-24013";
    /**
     * Takes no arguments.
     */
    public static final String INFO_MIGRATED_SYNC_CONFIG_XML =
        "ADF-MBL-24014";
    /**
     * Takes no arguments.
     */
    public static final String INFO_REPLACE_CORE_PLUGINID =
        "ADF-MBL-24015";
    /**
     * {0} is the connection name.
     */
    public static final String INFO_ADDED_POLICY =
        "ADF-MBL-24016";
    /**
     * Takes no arguments.
     */
    public static final String INFO_MIGRATE_ASSEMBLY_ATTRS =
        "ADF-MBL-24017";
    /**
     * Takes no arguments.
     */
    public static final String ADDED_WINDOWS_DEPLOY_PROFILE =
        "ADF-MBL-24018";
    /**
     * {0} is the migrated item.
     */
    public static final String INFO_MIGRATE_IOSWEBVIEW_PROPERTY =
        "ADF-MBL-24019";

        /**
         * Opens the 24100 group. {0} is the application name.
         */
        public static final String INFO_STARTING_MAF_APPLICATION =
            "ADF-MBL-24100";
        /**
         * {0} is the application name.
         */
        public static final String INFO_STOPPING_MAF_APPLICATION =
            "ADF-MBL-24101";
        /**
         * {0} is the simulator, in double quotes.
         */
        public static final String INFO_STARTING_IOS_SIMULATOR =
            "ADF-MBL-24102";
        /**
         * Takes no arguments.
         */
        public static final String INFO_DEPLOYING_MAF_PROFILE =
            "ADF-MBL-24103";
        /**
         * Takes no arguments.
         */
        public static final String INFO_ANDROID_FORWARD_PORT =
            "ADF-MBL-24104";
        /**
         * Takes no arguments; the timeout error is 04915.
         */
        public static final String INFO_WAITING_FOR_JAVA_TO_INIT =
            "ADF-MBL-24105";
        /**
         * Takes no arguments.
         */
        public static final String INFO_JAVA_INIT =
            "ADF-MBL-24106";
        /**
         * Takes no arguments.
         */
        public static final String INFO_VALIDATING_RUN_CONFIG =
            "ADF-MBL-24107";
        /**
         * {0} is the install source.
         */
        public static final String INFO_INSTALLING_MAF_APPLICATION =
            "ADF-MBL-24108";
        /**
         * Takes no arguments.
         */
        public static final String INFO_STARTING_MAF_LOG_REDIRECTION =
            "ADF-MBL-24109";
        /**
         * Takes no arguments.
         */
        public static final String INFO_STOPPING_MAF_LOG_REDIRECTION =
            "ADF-MBL-24110";
        /**
         * Opens the 24500 group; takes no arguments.
         */
        public static final String INFO_PLUGMAN_NOT_FOUND =
            "ADF-MBL-24500";
        /**
         * Takes no arguments.
         */
        public static final String INFO_PLUGMAN_INSTALL_ONE_TIME_INFO =
            "ADF-MBL-24501";
        /**
         * Takes no arguments.
         */
        public static final String INFO_INSTALLING_PLUGMAN =
            "ADF-MBL-24502";
        /**
         * Takes no arguments.
         */
        public static final String DEPLOYING_CORDOVA_PLUGINS =
            "ADF-MBL-24503";
        /**
         * {0} is the installation path.
         */
        public static final String DELETING_PLUGMAN_INSTALL =
            "ADF-MBL-24505";
        /**
         * {0} is the expected path.
         */
        public static final String NOT_DEPLOYING_CORDOVA_PLUGINS =
            "ADF-MBL-24506";
  

        
        
        //24700+ Messages - for CDM Wizard
        public static final String ADDED_CDM_PERSISTENCE_LIBRARIES =
            "ADF-MBL-24700";
        /**
         * Its text begins with a space, so {0} = "Wizard" renders " Wizard started."
         */
        public static final String LOG_STARTED =
            "ADF-MBL-24701";
        /**
         * {0} prefixes ".java" and {1} is the location. For example, ("Order", "Model") renders
         * "Data object class Order.java created in Model."
         */
        public static final String DATA_OBJECT_CLASS_CREATED =
            "ADF-MBL-24702";
        /**
         * Same shape as 24702.
         */
        public static final String SERVICE_OBJECT_CLASS_CREATED =
            "ADF-MBL-24703";
        /**
         * {0} is the file name, {1} a word placed after it, and {2} the project.
         */
        public static final String SQL_LITE_DDL_SCRIPT =
            "ADF-MBL-24704";
        /**
         * Same three-argument shape as the error 05602.
         */
        public static final String OBJECT_RELATIONAL_MAPPING_FILE =
            "ADF-MBL-24705";
        /**
         * Same three-argument shape as 24704.
         */
        public static final String PERSISTENCE_CONFIGURATION_FILE =
            "ADF-MBL-24706";
        /**
         * {0} is the name of what finished.
         */
        public static final String LOG_FINISHED =
            "ADF-MBL-24707";
        /**
         * Takes no arguments.
         */
        public static final String VIEW_CONTROLLER_APPLICATION_CONTROLLER_DEPENDENCY = "ADF-MBL-24708";
        /**
         * Takes no arguments; two literals join into one sentence.
         */
        public static final String APPLICATION_LIFE_CYCLE_LISTENER = "ADF-MBL-24709";
        /**
         * {0} is the data control; same text as 24723.
         */
        public static final String DATA_CONTROL_USAGE = "ADF-MBL-24710";
        
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_PAGE = "ADF-MBL-24711";
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_STARTED = "ADF-MBL-24712";
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_FINISHED_SUCCESS = "ADF-MBL-24713";
        /**
         * {0} is the jar name.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_REUSABLE_FEATURE = "ADF-MBL-24714";
        /**
         * Takes four arguments: {0} the page, {1} a word placed after it, {2} the folder and {3}
         * the project.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_FILE_TO_PROJECT = "ADF-MBL-24715";
        /**
         * {0} is the feature and {1} the project.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_NEW_FEATURE = "ADF-MBL-24716";
        /**
         * {0} is the feature and {1} the project.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_REFERENCE_TO_FEATURE = "ADF-MBL-24717";
        /**
         * {0} prefixes "-task-flow.xml", {1} is a word placed after it, {2} the folder and {3} the
         * project.
         */
        public static final String CDM_UI_GENERATOR_LOG_TASK_FLOW_CREATED = "ADF-MBL-24718";
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_CONNECTIVITY_BEAN = "ADF-MBL-24719";
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_REUSABLE_DATASYNC_FEATURE = "ADF-MBL-24720";
        /**
         * Takes no arguments.
         */
        public static final String CDM_UI_GENERATOR_LOG_ADDED_WEBSERVICECALLS_FEATURE = "ADF-MBL-24721";
        public static final String CDM_UI_GENERATOR_LOG_ADDED_GOTO_FEATURE = "ADF-MBL-24721";
        
        /**
         * {0} is the page definition.
         */
        public static final String CDM_PAGE_DEF_GENERATOR_PAGE_DEFINITION_CREATED = "ADF-MBL-24722";
        /**
         * Same text as 24710, with {0} as the data control.
         */
        public static final String CDM_PAGE_DEF_GENERATOR_ADDED_DATA_CONTROL_USAGE = "ADF-MBL-24723";
        
}
