package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

// Holds the public string key constants for the list view editor, archive import, upgrade wizard,
// mobile platform preferences and build option labels.
public class UITextBundle extends ListResourceBundle
{     
  /**
   * In this class a key's value repeats its constant name unless noted. The Java name can be
   * renamed freely, but changing the string changes the key that the bundle's contents must carry.
   * A mismatch is not caught at compile time and only shows up as a missing resource when the key
   * is looked up.
   */
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_OPTION = "LISTVIEW_EDITOR_DIVIDER_MODE_OPTION";
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER = "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER";
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL = "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL";
  public static final String LISTVIEW_EDITOR_NO_DIVIDER_VALUE =  "LISTVIEW_EDITOR_NO_DIVIDER_VALUE";
  //[description for divider attribute]
  public static final String LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC = "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC";
  //[description for divider mode]
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_DESC = "LISTVIEW_EDITOR_DIVIDER_MODE_DESC";
  /**
   * LISTVIEW_EDITOR_TEXT and LISTVIEW_EDITOR_MAIN_TEXT are separate keys. A lookup of one never
   * falls back to the other, so both need entries.
   */
  public static final String LISTVIEW_EDITOR_TEXT = "LISTVIEW_EDITOR_TEXT";
  public static final String LISTVIEW_EDITOR_MAIN_TEXT = "LISTVIEW_EDITOR_MAIN_TEXT";
  public static final String LISTVIEW_EDITOR_IMAGE = "LISTVIEW_EDITOR_IMAGE";
  public static final String LISTVIEW_EDITOR_SUBORDINATE_TEXT = "LISTVIEW_EDITOR_SUBORDINATE_TEXT";
  /**
   * The START and END keys name the two sides of a single row, as opposed to the UPPER and LOWER
   * pairs that follow.
   */
  public static final String LISTVIEW_EDITOR_START_TEXT = "LISTVIEW_EDITOR_START_TEXT";
  public static final String LISTVIEW_EDITOR_END_TEXT = "LISTVIEW_EDITOR_END_TEXT";
  /**
   * These four keys name slots by row (UPPER or LOWER) and side (START or END), so 2 x 2 = 4. They
   * are distinct from the plain START and END keys above, so each needs its own bundle entry even
   * where the shown text would match.
   */
  public static final String LISTVIEW_EDITOR_UPPER_START_TEXT = "LISTVIEW_EDITOR_UPPER_START_TEXT";
  public static final String LISTVIEW_EDITOR_UPPER_END_TEXT = "LISTVIEW_EDITOR_UPPER_END_TEXT";
  public static final String LISTVIEW_EDITOR_LOWER_START_TEXT = "LISTVIEW_EDITOR_LOWER_START_TEXT";
  public static final String LISTVIEW_EDITOR_LOWER_END_TEXT = "LISTVIEW_EDITOR_LOWER_END_TEXT";
  public static final String LISTVIEW_EDITOR_UI_FIRST_HEADER = "LISTVIEW_EDITOR_UI_FIRST_HEADER";
  public static final String LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL = "LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL";
  public static final String LISTVIEW_EDITOR_PICKER_TITLE = "LISTVIEW_EDITOR_PICKER_TITLE";
  public static final String LISTVIEW_EDITOR_BAD_DEF_REASON = "LISTVIEW_EDITOR_BAD_DEF_REASON";
  //[label for List View Editor checkbox]
  public static final String BIND_DATA_CHECKBOX_LABEL = "BIND_DATA_CHECKBOX_LABEL";
  //[text on button to browse for value]
  public static final String BROWSE_BUTTON_LABEL = "BROWSE_BUTTON_LABEL";
  //[label for attribute or group type choices on List View editor]
  public static final String ELEMENT_TYPE_LABEL = "ELEMENT_TYPE_LABEL";
  //[title of confirmation dialog]
  public static final String CNF_LOSE_CHANGES_TITLE = "CNF_LOSE_CHANGES_TITLE";
  //[text of confirmation dialog]
  public static final String CNF_LOSE_CHANGES_TEXT = "CNF_LOSE_CHANGES_TEXT";
  // 'key field' property
  public static final String ADFMF_LISTVIEW_MASTERKEY = "adfmf_listView_MasterKey";
  // 'detail key field' property
  public static final String ADFMF_LISTVIEW_DETAILMASTERKEY = "adfmf_listView_detailMasterKey";
  //'formats property'
  public static final String ADFMF_LISTVIEW_FORMATS = "adfmf_listView_formats";
        
  // WIZARD MODELS
  //[wizard model for adding list view by dragging data records onto a page]
  public static final String SIMPLE_BASIC_NAME_HELP = "SIMPLE_BASIC_name.help";
  /**
   * These sixteen keys form a grid of four layouts (SIMPLE, MAINSUB, STARTEND, QUADRANT) times
   * four variants (BASIC, DIVIDERS, IMAGES, DIVIDERSIMAGES), so 4 x 4 = 16. Unlike most keys in
   * this class, the value is not the constant name. The layout and variant stay upper case and are
   * followed by the lower-case suffix "_name.help", as in "SIMPLE_DIVIDERS_name.help". Bundle
   * lookups match keys exactly and by case, so any key built by joining a layout and a variant
   * must come out with that same spelling and suffix.
   */
  public static final String SIMPLE_DIVIDERS_NAME_HELP = "SIMPLE_DIVIDERS_name.help";
  public static final String SIMPLE_IMAGES_NAME_HELP = "SIMPLE_IMAGES_name.help";
  public static final String SIMPLE_DIVIDERSIMAGES_NAME_HELP = "SIMPLE_DIVIDERSIMAGES_name.help";
  //[wizard model for adding list view by collecting attributes from the editor wizard]
  public static final String MAINSUB_BASIC_NAME_HELP = "MAINSUB_BASIC_name.help";
  /**
   * This is the second row of the grid. Its variant order, BASIC, DIVIDERS, IMAGES,
   * DIVIDERSIMAGES, matches the SIMPLE row above and the rows below, and the last variant's name
   * joins the two before it. Adding a variant means adding one key to each of the four rows, four
   * keys in all, to keep the grid complete.
   */
  public static final String MAINSUB_DIVIDERS_NAME_HELP = "MAINSUB_DIVIDERS_name.help";
  public static final String MAINSUB_IMAGES_NAME_HELP = "MAINSUB_IMAGES_name.help";
  public static final String MAINSUB_DIVIDERSIMAGES_NAME_HELP = "MAINSUB_DIVIDERSIMAGES_name.help";
  /**
   * This is the STARTEND row of the same grid, with the same "_name.help" suffix and the same
   * variant order.
   */
  public static final String STARTEND_BASIC_NAME_HELP = "STARTEND_BASIC_name.help";
  public static final String STARTEND_DIVIDERS_NAME_HELP = "STARTEND_DIVIDERS_name.help";
  public static final String STARTEND_IMAGES_NAME_HELP = "STARTEND_IMAGES_name.help";
  public static final String STARTEND_DIVIDERSIMAGES_NAME_HELP = "STARTEND_DIVIDERSIMAGES_name.help";
  /**
   * This is the QUADRANT row, the last of the four; with it the grid holds all sixteen keys.
   */
  public static final String QUADRANT_BASIC_NAME_HELP = "QUADRANT_BASIC_name.help";
  public static final String QUADRANT_DIVIDERS_NAME_HELP = "QUADRANT_DIVIDERS_name.help";
  public static final String QUADRANT_IMAGES_NAME_HELP = "QUADRANT_IMAGES_name.help";
  public static final String QUADRANT_DIVIDERSIMAGES_NAME_HELP = "QUADRANT_DIVIDERSIMAGES_name.help";

  // NEW WORKSPACE FROM ARCHIVE FILE
  public static final String WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME = "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME";
  /**
   * The archive gallery item is looked up by this description key and the name key above
   * separately. A missing description raises its own lookup failure rather than falling back to
   * the name.
   */
  public static final String WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC = "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC";

  // Archive Import Wizard
  //[title of archive import wizard]
  public static final String ARCHIVE_IMPORT_GALERY_WIZARD_TITLE = "ARCHIVE_IMPORT_GALERY_WIZARD_TITLE";
  //[Finish page label]
  public static final String ARCHIVE_IMPORT_FINISH_PAGE_TITLE = "ARCHIVE_IMPORT_FINISH_PAGE_TITLE";
  //[Progress dialog title]
  public static final String ARCHIVE_IMPORT_PROGRESS_DLG_TITLE = "ARCHIVE_IMPORT_PROGRESS_DLG_TITLE";
  //[Progress dialog text]
  public static final String ARCHIVE_IMPORT_PROGRESS_TEXT = "ARCHIVE_IMPORT_PROGRESS_TEXT";
  //[Archive page label]
  public static final String ARCHIVE_IMPORT_LOCATION_PAGE_TITLE = "ARCHIVE_IMPORT_LOCATION_PAGE_TITLE";
  //[Archive page text]
  public static final String ARCHIVE_IMPORT_LOCATION_TEXT = "ARCHIVE_IMPORT_LOCATION_TEXT";
  //[label for archive prompt]
  public static final String ARCHIVE_IMPORT_MAA_FILE_PROMPT = "ARCHIVE_IMPORT_MAA_FILE_PROMPT";
  //[Archive page browse button]
  public static final String ARCHIVE_IMPORT_MAA_BROWSE_BUTTON = "ARCHIVE_IMPORT_MAA_BROWSE_BUTTON";
  //[title of choose archive file dialog]
  public static final String ARCHIVE_IMPORT_MAA_CHOOSER_TITLE = "ARCHIVE_IMPORT_MAA_CHOOSER_TITLE";
  //[filter description for archive file extension]
  public static final String ARCHIVE_IMPORT_FILTER_DESCRIPTION = "ARCHIVE_IMPORT_FILTER_DESCRIPTION";
  //[error message when user does not specify maa file]
  public static final String ARCHIVE_IMPORT_NULL_MAA_FILE_ERROR = "ARCHIVE_IMPORT_NULL_MAA_FILE_ERROR";
  //[error message when maa file is not readable]
  public static final String ARCHIVE_IMPORT_UNREADABLE_MAA_FILE_ERROR = "ARCHIVE_IMPORT_UNREADABLE_MAA_FILE_ERROR";
  //[error message when user has specified incorrect file extension for archive]
  public static final String ARCHIVE_IMPORT_NOT_MAA_FILE_ERROR = "ARCHIVE_IMPORT_NOT_MAA_FILE_ERROR";
  //[error messages when user is attempting to specify archive file]
  public static final String ARCHIVE_IMPORT_MAA_FILE_ERROR_TITLE = "ARCHIVE_IMPORT_MAA_FILE_ERROR_TITLE";
  //[label for workspace copy/path text field]
  public static final String ARCHIVE_IMPORT_WKSPC_DIRECTORY_LABEL = "ARCHIVE_IMPORT_WKSPC_DIRECTORY_LABEL";
  //[label for workspace filename text field]
  public static final String ARCHIVE_IMPORT_WKSPC_FILE_LABEL = "ARCHIVE_IMPORT_WKSPC_FILE_LABEL";
  //[text for finish page]
  public static final String ARCHIVE_IMPORT_FINISH_LABEL = "ARCHIVE_IMPORT_FINISH_LABEL";
  //[text for finish page]
  public static final String ARCHIVE_IMPORT_FINISH_TEXT = "ARCHIVE_IMPORT_FINISH_TEXT";
  //[label for summary of archive import]
  public static final String ARCHIVE_IMPORT_SUMMARY_MAA_FILE = "ARCHIVE_IMPORT_SUMMARY_MAA_FILE";
  //[label for summary of archive import]
  public static final String ARCHIVE_IMPORT_SUMMARY_WORKSPACE = "ARCHIVE_IMPORT_SUMMARY_WORKSPACE";
  //[label for summary of archive import]
  public static final String ARCHIVE_IMPORT_SUMMARY_PROJECT = "ARCHIVE_IMPORT_SUMMARY_PROJECT";
  //[error message when unable to extract workspace from archive file]
  public static final String ARCHIVE_IMPORT_IMPORTING_WORKSPACE_ERROR = "ARCHIVE_IMPORT_IMPORTING_WORKSPACE_ERROR";
  //[error message when unable to find imported workspace]
  public static final String ARCHIVE_IMPORT_FINDING_WORKSPACE_ERROR = "ARCHIVE_IMPORT_FINDING_WORKSPACE_ERROR";
  //[error messages when unable to find specified maa file]
  public static final String ARCHIVE_IMPORT_ERROR_FINDING_FILE = "ARCHIVE_IMPORT_ERROR_FINDING_FILE";
  //[error message title for all errors]
  public static final String ARCHIVE_IMPORT_ERROR = "ARCHIVE_IMPORT_ERROR";
  //[error message when unable to find project files that were imported]
  public static final String ARCHIVE_IMPORT_FINDING_PROJECT_ERROR = "ARCHIVE_IMPORT_FINDING_PROJECT_ERROR";
  //[error message when unable to add a project library]
  public static final String ARCHIVE_IMPORT_ADDING_PROJECT_LIBRARY_ERROR = "ARCHIVE_IMPORT_ADDING_PROJECT_LIBRARY_ERROR";
  //[error message when unable to update a project dependency]
  public static final String ARCHIVE_IMPORT_UPDATING_PROJECT_DEPENDENCY_ERROR = "ARCHIVE_IMPORT_UPDATING_PROJECT_DEPENDENCY_ERROR";
  //[error message when a project dependency does not resolve to a valid project]
  public static final String ARCHIVE_IMPORT_INVALID_PROJECT_DEPENDENCY_DETECTED = "ARCHIVE_IMPORT_INVALID_PROJECT_DEPENDENCY_DETECTED";
  // Upgrade Wizard
  //[title of upgrade wizard]
  public static final String UPGRADE_WIZARD_TITLE = "UPGRADE_WIZARD_TITLE";
  //[Archive page]
  public static final String UPGRADE_WIZARD_ARCHIVE_PAGE_TITLE = "UPGRADE_WIZARD_ARCHIVE_PAGE_TITLE";
  //[error messages of upgrade wizard archive page]
  public static final String UPGRADE_WIZARD_ARCHIVE_PAGE_VALIDATION_FAILURE = "UPGRADE_WIZARD_ARCHIVE_PAGE_VALIDATION_FAILURE";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_TITLE = "UPGRADE_WIZARD_FINISH_PAGE_TITLE";
  //[error message when maa application id does not match selected workspace application id]
  public static final String UPGRADE_WIZARD_NOT_SAME_APP_ERROR = "UPGRADE_WIZARD_NOT_SAME_APP_ERROR";
  //[error message when maa file version is less than or equal to selected workspace version]
  public static final String UPGRADE_WIZARD_NOT_VALID_VERSION_ERROR = "UPGRADE_WIZARD_NOT_VALID_VERSION_ERROR";
  //[error message when maa application id or version cannot be found]
  public static final String UPGRADE_WIZARD_CANNOT_CHECK_ID_OR_VERSION_ERROR = "UPGRADE_WIZARD_CANNOT_CHECK_ID_OR_VERSION_ERROR";
  //[label for archive prompt]
  public static final String UPGRADE_WIZARD_ARCHIVE_PAGE_MAA_FILE_PROMPT = "UPGRADE_WIZARD_ARCHIVE_PAGE_MAA_FILE_PROMPT";
  //[Archive page upgrade wizard]
  public static final String UPGRADE_WIZARD_ARCHIVE_PAGE_TEXT = "UPGRADE_WIZARD_ARCHIVE_PAGE_TEXT";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_LABEL = "UPGRADE_WIZARD_FINISH_PAGE_LABEL";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_TEXT = "UPGRADE_WIZARD_FINISH_PAGE_TEXT";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_LOG_LOCATION = "UPGRADE_WIZARD_FINISH_PAGE_LOG_LOCATION";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_LOCATION = "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_LOCATION";
  //[upgrade wizard finish page]
  public static final String UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_COPY_LOCATION = "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_COPY_LOCATION";
  //[closing app error dialog title]
  public static final String CLOSE_APP_ERROR_TITLE = "CLOSE_APP_ERROR_TITLE";
  //[closing app error dialog message]
  public static final String CLOSE_APP_ERROR_MSG = "CLOSE_APP_ERROR_MSG";
  //[upgrade progress bar title]
  public static final String UPGRADE_PROGRESS_BAR_TITLE = "UPGRADE_PROGRESS_BAR_TITLE";
  //[upgrade progress bar message]
  public static final String UPGRADE_STEP = "UPGRADE_STEP";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP1 = "UPGRADE_MSG_STEP1";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP2 = "UPGRADE_MSG_STEP2";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP3 = "UPGRADE_MSG_STEP3";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP4 = "UPGRADE_MSG_STEP4";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP5 = "UPGRADE_MSG_STEP5";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP6 = "UPGRADE_MSG_STEP6";
  //[upgrade progress bar message]
  public static final String UPGRADE_MSG_STEP7 = "UPGRADE_MSG_STEP7";
  //[upgrade notification dialog title for merge conflicts]
  public static final String UPGRADE_NOTIFICATION_MERGE_CONFLICT_TITLE = "UPGRADE_NOTIFICATION_MERGE_CONFLICT_TITLE";
  //[upgrade notification dialog message for merge conflicts]
  public static final String UPGRADE_NOTIFICATION_MERGE_CONFLICT_MSG = "UPGRADE_NOTIFICATION_MERGE_CONFLICT_MSG";
  //[file upgrade notification label for merge conflicts]
  public static final String UPGRADE_NOTIFICATION_FILES_TO_MERGE_LABEL = "UPGRADE_NOTIFICATION_FILES_TO_MERGE_LABEL";
  //[upgrade notification dialog title]
  public static final String UPGRADE_NOTIFICATION_UPGRADE_COMPLETE_TITLE = "UPGRADE_NOTIFICATION_UPGRADE_COMPLETE_TITLE";
  //[upgrade notification dialog message]
  public static final String UPGRADE_NOTIFICATION_NO_CONFLICT_MSG = "UPGRADE_NOTIFICATION_NO_CONFLICT_MSG";
  //[upgrade notification new version label]
  public static final String UPGRADE_NOTIFICATION_NEW_VERSION = "UPGRADE_NOTIFICATION_NEW_VERSION";
  //[upgrade notification old version label]
  public static final String UPGRADE_NOTIFICATION_OLD_VERSION = "UPGRADE_NOTIFICATION_OLD_VERSION";
  //[upgrade notification yes]
  public static final String UPGRADE_NOTIFICATION_YES = "UPGRADE_NOTIFICATION_YES";
  //[upgrade notification no]
  public static final String UPGRADE_NOTIFICATION_NO = "UPGRADE_NOTIFICATION_NO";
  //[prompt for file location]
  public static final String UPGRADE_NOTIFICATION_FILE_LOCATION = "UPGRADE_NOTIFICATION_FILE_LOCATION";
  //[upgrade notification dialog title: upgrade failed]
  public static final String UPGRADE_FAILED_TITLE = "UPGRADE_FAILED_TITLE";
  //[upgrade notification dialog message: upgrade failed]
  public static final String UPGRADE_FAILED_MSG = "UPGRADE_FAILED_MSG";
  //[upgrade log file header]
  public static final String UPGRADE_LOG_FILE_HEADER = "UPGRADE_LOG_FILE_HEADER";
  //[task flow wizard short label]
  public static final String WIZARD_TASK_FLOW_SHORT_LABEL = "WIZARD_TASK_FLOW_SHORT_LABEL";
  //[task flow wizard long label]
  public static final String WIZARD_TASK_FLOW_LONG_LABEL = "WIZARD_TASK_FLOW_LONG_LABEL";
        
  // NEW IOS PLATFORM
  //[short label used as menuitem and title of dialog in preferences when doing IOS deployment]
  public static final String IOS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL = "IOS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL";
  //[default profile display name]
  public static final String IOS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME = "IOS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME";
  //[long label which appears underneath deployment profile title in second wizard page]
  public static final String IOS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL = "IOS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL";
  //[title of dialog which pops up when manage deploy profiles button is clicked on in preferences]
  public static final String IOS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE = "IOS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE";
  //[text which appears in dialog which pops up when creating a new profile in preferences]
  public static final String IOS_FRAMEWORK_TARGET_PLATFORM_LABEL = "IOS_FRAMEWORK_TARGET_PLATFORM_LABEL";
  //[name of new IOS client profile created from preferences]
  public static final String IOS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX = "IOS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX";
  // NEW WINDOWS MOBILE PLATFORM
  //[short label used as menuitem and title of dialog in preferences when doing Windows Mobile deployment]
  public static final String WINDOWS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL = "WINDOWS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL";
  //[long label which appears underneath profile title in preferences dialog for windows mobile devices]
  public static final String WINDOWS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL = "WINDOWS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL";
  //[default profile display name]
  public static final String WINDOWS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME = "WINDOWS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME";
  //[title of dialog which pops up when manage deploy profiles button is clicked on in preferences]
  public static final String WINDOWS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE = "WINDOWS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE";
  //[text which appears in dialog which pops up when creating a new profile in preferences]
  public static final String WINDOWS_FRAMEWORK_TARGET_PLATFORM_LABEL = "WINDOWS_FRAMEWORK_TARGET_PLATFORM_LABEL";
  //[name of new Windows client profile created from preferences]
  public static final String WINDOWS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX = "WINDOWS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX";

  // generic message when i18n resource bundle not found while translating an externalized string.
  public static final String ERR_RESOURCE_BUNDLE_NOT_FOUND = "ERR_RESOURCE_BUNDLE_NOT_FOUND";
  /**
   * ResourceBundle.getString throws MissingResourceException when a key has no entry. This key
   * names the message for a failed string lookup, so it must always have an entry of its own;
   * otherwise reporting the failure fails in the same way.
   */
  public static final String ERR_FAILED_TO_GET_STR_FOR_KEY = "ERR_FAILED_TO_GET_STR_FOR_KEY";
        
  // [text for the title of the page in preference dialog ADFmf page]
  public static final String PREFS_ADF_MOBILE_PAGE_LABEL = "PREFS_ADF_MOBILE_PAGE_LABEL";
  /**
   * There is one page label per platform SDK page, plus one for containerization. The IOS and
   * WINDOWS prefixes match the platform sections above. A new platform page needs its own constant
   * here and a matching bundle entry, because no label is shared between pages.
   */
  public static final String PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL = "PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL";
  public static final String PREFS_IOS_PLATFORM_SDK_PAGE_LABEL = "PREFS_IOS_PLATFORM_SDK_PAGE_LABEL";
  public static final String PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL = "PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL";
  public static final String PREFS_CONTAINERIZATION_PAGE_LABEL = "PREFS_CONTAINERIZATION_PAGE_LABEL";
  //[label for choose dir button]
  public static final String CHOOSE_DIR_LABEL = "CHOOSE_DIR_LABEL";
  //[label for choose file button]
  public static final String CHOOSE_FILE_LABEL = "CHOOSE_FILE_LABEL";
  //[adf mobile sdk title for preferences]
  public static final String ADF_MOBILE_FRAMEWORK_TITLE = "ADF_MOBILE_FRAMEWORK_TITLE";
  //[default form factor]
  public static final String DEFAULT_FORM_FACTOR = "DEFAULT_FORM_FACTOR";
    
  //[deployment validation title]
  public static final String DEPLOYMENT_VALIDATION_TITLE = "DEPLOYMENT_VALIDATION_TITLE";
  //[deployment validation panel hint]
  public static final String DEPLOYMENT_VALIDATION_PANEL_HINT = "DEPLOYMENT_VALIDATION_PANEL_HINT";
  //[deployment validation checkbox label]
  public static final String DEPLOYMENT_VALIDATION_CHECKBOX_LABEL = "DEPLOYMENT_VALIDATION_CHECKBOX_LABEL";

  // [example text for SDK path validation]
  public static final String SDK_PATH_EXAMPLE_STRING = "SDK_PATH_EXAMPLE_STRING";
  // [example token for SDK path validation]
  public static final String SDK_PATH_EXAMPLE_TOKEN = "SDK_PATH_EXAMPLE_TOKEN";
  // [example user name token for SDK path validation]
  public static final String SDK_PATH_USER_NAME_DIR_TOKEN = "SDK_PATH_USER_NAME_DIR_TOKEN";

  //[IOS SDK dir label]
  public static final String IOS_SDK_DIR_LABEL = "IOS_SDK_DIR_LABEL";
  //[IOS SDK dir validation main IOS dir]
  public static final String IOS_SDK_DIR = "IOS_SDK_DIR";
  //[IOS SDK dir validation sub IOS dir]
  public static final String IOS_SDK_DEVELOPER_DIR = "IOS_SDK_DEVELOPER_DIR";
  //[xcodebuild dir label]
  public static final String IOS_XCODEBUILD_DIR_LABEL = "IOS_XCODEBUILD_DIR_LABEL";
  //[xcodebuild dir validation Xcode dir]
  public static final String IOS_XCODEBUILD_DIR = "IOS_XCODEBUILD_DIR";
  //[xcodebuild dir validation Xcode dir]
  public static final String IOS_XCODEBUILD_42_DIR = "IOS_XCODEBUILD_42_DIR";
  //[itunes dir label]
  public static final String IOS_ITUNES_DIR_LABEL = "IOS_ITUNES_DIR_LABEL";

  //[runtime dialog option for device signing only]
  public static final String BUILD_OPTIONS_DEVICE_SIGNING = "BUILD_OPTIONS_DEVICE_SIGNING";
  //[runtime dialog option for device signing only]
  public static final String BUILD_OPTIONS_SIGNING_HINT = "BUILD_OPTIONS_SIGNING_HINT";
  //[runtime dialog option for device signing only]
  public static final String BUILD_OPTIONS_PROVISIONING_PROFILE_NAME = "BUILD_OPTIONS_PROVISIONING_PROFILE_NAME";
  //[runtime dialog option for device signing only]
  public static final String BUILD_OPTIONS_SIGNING_IDENTITY = "BUILD_OPTIONS_SIGNING_IDENTITY";
  //[runtime dialog warning text for device signing only]
  public static final String ORACLE_INTERNAL_CODE_SIGN_IS_IN_USE = "ORACLE_INTERNAL_CODE_SIGN_IS_IN_USE";
        

  /**
   * Plain English text for every key the code looks up with MobileResourceUtils.getText, and for
   * the keys named above. Texts that take arguments carry {0}, {1}... places.
   */
  @Override
  protected Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS = {
    { "ATTRIBUTES_PANEL_DATA_OBJECT", "Data object:" },
    { "ATTRIBUTES_PANEL_NO_ATTRIBUTES", "Select at least one attribute of data object {0}." },
    { "ATTRIBUTES_PANEL_SELECT", "Select" },
    { "ATTRIBUTES_PANEL_NAME", "Name" },
    { "ATTRIBUTES_PANEL_JAVA_TYPE", "Java Type" },
    { "ATTRIBUTES_PANEL_PAYLOAD_NAME", "Payload Name" },
    { "ATTRIBUTES_PANEL_COLUMN_NAME", "Column" },
    { "ATTRIBUTES_PANEL_COLUMN_TYPE", "Column Type" },
    { "ATTRIBUTES_PANEL_KEY", "Key" },
    { "ATTRIBUTES_PANEL_REQUIRED", "Required" },
    { "ATTRIBUTES_PANEL_PERSISTED", "Persisted" },
    { "CRUD_METHODS_REST_PANEL_DATA_OBJECT", "Data object:" },
    { "CRUD_METHODS_REST_PANEL_FIND", "Quick search resource:" },
    { "CRUD_METHODS_REST_PANEL_CANONICAL", "Canonical resource:" },
    { "CRUD_METHODS_REST_PANEL_CREATE", "Create resource:" },
    { "CRUD_METHODS_REST_PANEL_UPDATE", "Update resource:" },
    { "CRUD_METHODS_REST_PANEL_MERGE", "Merge resource:" },
    { "CRUD_METHODS_REST_PANEL_DELETE", "Delete resource:" },
    { "CRUD_METHOD_PARAMETERS_PANEL_INSTRUCTION", "Say where the resource parameters take their values from." },
    { "CRUD_METHOD_PARAMETERS_PANEL_DATA_OBJECT", "Data Object" },
    { "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE", "Resource" },
    { "CRUD_METHOD_PARAMETERS_PANEL_PARAMETER", "Parameter" },
    { "CRUD_METHOD_PARAMETERS_PANEL_VALUE_PROVIDER", "Value Provider" },
    { "CRUD_METHOD_PARAMETERS_PANEL_ATTRIBUTE", "Attribute" },
    { "CRUD_METHOD_PARAMETERS_PANEL_VALUE", "Value" },
    { "DATA_OBJECTS_PANEL_INSTRUCTION", "Select the data objects to generate." },
    { "DATA_OBJECTS_PANEL_NO_DATA_OBJECT_SELECTED", "Select at least one data object." },
    { "DATA_OBJECTS_PANEL_SELECT", "Select" },
    { "DATA_OBJECTS_PANEL_NAME", "Name" },
    { "DATA_OBJECTS_PANEL_CLASS_NAME", "Class Name" },
    { "DATA_OBJECTS_PANEL_SERVICE_CLASS", "Service Class" },
    { "DATA_OBJECTS_PANEL_SERVICE_CLASS_NAME", "Service Class Name" },
    { "DB_DATA_OBJECT_TABLE_MODEL_GENERATE", "Generate" },
    { "DB_DATA_OBJECT_TABLE_MODEL_TABLE", "Table" },
    { "DB_DATA_OBJECT_TABLE_MODEL_CLASS_NAME", "Class Name" },
    { "DB_DATA_OBJECT_TABLE_MODEL_SERVICE_CLASS_NAME", "Service Class Name" },
    { "EDIT_PERSISTENCE_MAPPING_WIZARD_TITLE", "Edit Persistence Mapping" },
    { "EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_DATA_OBJECTS", "Data Objects" },
    { "EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_ATTRIBUTES", "Attributes" },
    { "EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_RUNTIME_OPTIONS", "Runtime Options" },
    { "PARENT_CHILD_ACCESSORS_PANEL_INSTRUCTION", "Review and name the parent-child accessors." },
    { "PARENT_CHILD_ACCESSORS_PANEL_PARENT", "Parent" },
    { "PARENT_CHILD_ACCESSORS_PANEL_CHILD", "Child" },
    { "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR", "Child Accessor" },
    { "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR", "Parent Accessor" },
    { "REST_RESOURCES_PANEL_INSTRUCTION", "Enter the REST resources that list the data objects, one a line." },
    { "REST_RESOURCES_PANEL_FLATTEN_NESTED_OBJECTS", "Flatten nested objects" },
    { "REST_RESOURCES_PANEL_NO_RESOURCE", "Enter at least one REST resource." },
    { "REST_RESOURCES_PANEL_NO_CONNECTION", "No connection URL is set." },
    { "REST_RESOURCES_PANEL_CALL_ERROR", "Calling resource {0} failed: {1}" },
    { "REST_RESOURCES_PANEL_PAYLOAD_ERROR", "The payload of resource {0} cannot be read: {1}" },
    { "SELECT_DB_CONNECTION_PANEL_URL", "JDBC URL:" },
    { "SELECT_DB_CONNECTION_PANEL_USER", "User:" },
    { "SELECT_DB_CONNECTION_PANEL_PASSWORD", "Password:" },
    { "SELECT_DB_CONNECTION_PANEL_SCHEMA", "Schema:" },
    { "SELECT_DB_CONNECTION_PANEL_NO_URL", "Enter the JDBC URL of the database." },
    { "SELECT_DB_CONNECTION_PANEL_CONNECTION_ERROR", "Cannot connect to the database: {0}" },
    { "SELECT_DB_TABLES_PANEL_INSTRUCTION", "Select the tables to make data objects from." },
    { "SELECT_DB_TABLES_PANEL_NO_TABLE", "Select at least one table." },
    { "ACCESS_CONTROL_URL", "Access control URL" },
    { "ACTION_GOTO_PAGEDEF_MSG_TITLE", "Create Page Definition" },
    { "ADD_CUSTOM_AUTH_HEADER", "Add custom auth header" },
    { "ADD_PRIVILEGE", "Add privilege" },
    { "ADD_ROLE", "Add role" },
    { "ADD_SCOPE", "Add scope" },
    { "ADD_TO_APPLICATION_AS", "Add to application as" },
    { "ADF_MOBILE_AMX", "MAF AMX" },
    { "ADF_MOBILE_AMX_ERROR_TITLE", "MAF AMX error title: {0}" },
    { "ADF_MOBILE_AMX_FILE_BUILDER_DESC", "MAF AMX file builder" },
    { "ADF_MOBILE_AMX_FILE_BUILDER_MODEL_NOT_IN_ROOT", "MAF AMX file builder model not in root: {0}" },
    { "ADF_MOBILE_AMX_FILE_BUILDER_TITLE", "MAF AMX file builder title" },
    { "ADF_MOBILE_AMX_FILE_TYPE", "MAF AMX file type" },
    { "ADF_MOBILE_AMX_FRAGMENT", "MAF AMX fragment" },
    { "ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_PATH_TITLE", "MAF AMX fragment error invalid path title" },
    { "ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_TYPE_TITLE", "MAF AMX fragment error invalid type title" },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_DESC", "MAF AMX fragment file builder" },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_TITLE", "MAF AMX fragment file builder title" },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_TYPE", "MAF AMX fragment file type" },
    { "ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_LONG_LBL", "MAF AMX fragment gallery item page long" },
    { "ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_SHORT_LBL", "MAF AMX fragment gallery item page short" },
    { "ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_LONG_LBL", "MAF AMX gallery item page long" },
    { "ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_SHORT_LBL", "MAF AMX gallery item page short" },
    { "ADF_MOBILE_AMX_UNTITLED", "MAF AMX untitled" },
    { "ADF_MOBILE_AMX_VARIABLE_PROVIDER_LONG_LABEL", "MAF AMX variable provider long" },
    { "ADF_MOBILE_AMX_VARIABLE_PROVIDER_SHORT_LABEL", "MAF AMX variable provider short" },
    { "ADF_MOBILE_CONVERTER", "MAF converter" },
    { "ADF_MOBILE_DATE", "MAF date" },
    { "ADF_MOBILE_FEATURES", "MAF features" },
    { "ADF_MOBILE_FEATURE_FEATURES_FILE_GROUP_DISPLAY_NAME", "MAF feature features file group display name" },
    { "ADF_MOBILE_FEATURE_LIBRARIES_FILE_GROUP_DISPLAY_NAME", "MAF feature libraries file group display name" },
    { "ADF_MOBILE_FORM", "MAF form" },
    { "ADF_MOBILE_FRAMEWORK_TITLE", "MAF framework title" },
    { "ADF_MOBILE_ITERATOR", "MAF iterator" },
    { "ADF_MOBILE_LIST_VIEW", "MAF list view" },
    { "ADF_MOBILE_MANY_SELECTION", "MAF many selection" },
    { "ADF_MOBILE_METHOD", "MAF method" },
    { "ADF_MOBILE_OPERATION", "MAF operation" },
    { "ADF_MOBILE_OPERATION_PARAMETER", "MAF operation parameter" },
    { "ADF_MOBILE_QUERY", "MAF query" },
    { "ADF_MOBILE_SINGLE_SELECTION", "MAF single selection" },
    { "ADF_MOBILE_TEXT", "MAF" },
    { "ANDROID_ALIAS", "Android alias" },
    { "ANDROID_APPLICATION_DETAILS_SEPARATOR", "Android application details separator" },
    { "ANDROID_APP_NAME_LABEL", "Android app name" },
    { "ANDROID_BUILD_TOOLS_LOCATION_LABEL", "Android build tools location" },
    { "ANDROID_BUILD_TOOLS_SUBFOLDER", "build-tools" },
    { "ANDROID_CHARACTER_ENCODING_DEFAULT_OPTION", "Android character encoding default option" },
    { "ANDROID_CHARACTER_ENCODING_LABEL", "Android character encoding" },
    { "ANDROID_CHOOSE_SIGNING_KEYSTORE_LOCATION", "Android choose signing keystore location" },
    { "ANDROID_CLASS_FILE_VERSION_COMPATIBILITY_LABEL", "Android class file version compatibility" },
    { "ANDROID_DEBUG_KEY_HINT_LABEL", "Android debug key" },
    { "ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL", "Android debug key password field" },
    { "ANDROID_DEBUG_SIGNING_TAB_LABEL", "Android debug signing tab" },
    { "ANDROID_DEPLOYMENT_SEPARATOR", "Android deployment separator" },
    { "ANDROID_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION", "Debug" },
    { "ANDROID_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION", "Deployment mode: {0}" },
    { "ANDROID_DEPLOY_SUMMARY_PACKAGE_NAME_DESCRIPTION", "Package name: {0}" },
    { "ANDROID_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION", "Release" },
    { "ANDROID_INVALID_PACKAGE_NAME_DLG_TITLE", "Invalid Android Package Name" },
    { "ANDROID_KEYSTORE_PASSWORD", "Android keystore password" },
    { "ANDROID_KEY_PASSWORD", "Android key password" },
    { "ANDROID_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "Android Deployment Profile Properties" },
    { "ANDROID_OPTIONS_PANEL_NAME", "Android options panel name" },
    { "ANDROID_OPTIONS_SDK_MINIMUM_LEVEL_LABEL", "Android options SDK minimum level" },
    { "ANDROID_OPTIONS_SDK_TARGET_LEVEL_LABEL", "Android options SDK target level" },
    { "ANDROID_OPTIONS_VERSION_CODE_LABEL", "Android options version code" },
    { "ANDROID_OPTIONS_VERSION_NAME_LABEL", "Android options version name" },
    { "ANDROID_PACKAGE_NAME_LABEL", "Android package name" },
    { "ANDROID_PLATFORM_LOCATION_LABEL", "Android platform location" },
    { "ANDROID_RELEASE_KEY_HINT_LABEL", "Android release key" },
    { "ANDROID_RELEASE_SIGNING_TAB_LABEL", "Android release signing tab" },
    { "ANDROID_SDK_LOCATION_LABEL", "Android SDK location" },
    { "ANDROID_SIGNING_CREDENTIALS_SEPARATOR_LABEL", "Android signing credentials separator" },
    { "ANDROID_SIGNING_FILTER_URL_CHOOSER_TITLE", "Keystore Files" },
    { "ANDROID_SIGNING_KEYSTORE_LOCATION_LABEL", "Android signing keystore location" },
    { "ANDROID_SOURCE_FILE_VERSION_COMPATIBILITY_LABEL", "Android source file version compatibility" },
    { "ANDROID_STORAGE_OPTION_AUTO", "Android storage option auto" },
    { "ANDROID_STORAGE_OPTION_EXTERNAL", "Android storage option external" },
    { "ANDROID_STORAGE_OPTION_INTERNAL", "Android storage option internal" },
    { "ANDROID_STORAGE_OPTION_LABEL", "Android storage option" },
    { "ANDROID_TARGET_PLATFORM_LABEL", "Android target platform" },
    { "ANDROID_VERSION_COMPATIBILITY_DEFAULT_OPTION", "Android version compatibility default option" },
    { "ANDROID_ZIP_ALIGNMENT_32_BIT_ALIGN_OPTION", "Android zip alignment 32 bit align option" },
    { "ANDROID_ZIP_ALIGNMENT_64_BIT_ALIGN_OPTION", "Android zip alignment 64 bit align option" },
    { "ANDROID_ZIP_ALIGNMENT_OPTIMIZATION_LABEL", "Android zip alignment optimization" },
    { "APPLICATION_ARCHIVE_DEPLOY_TO_APPLICATION_ARCHIVE_LABEL", "Application archive deploy to application archive: {0}" },
    { "APPLICATION_ARCHIVE_DESCRIPTORS_GROUP_NAME", "Application archive descriptors group name" },
    { "APPLICATION_ARCHIVE_DT_SHORT_LABEL", "Application archive dt short" },
    { "APPLICATION_DETAILS_PANEL_NAME", "Application details panel name" },
    { "APPLICATION_DETAILS_SEPARATOR", "Application details separator" },
    { "APPLICATION_IMAGE", "Application image" },
    { "APPLICATION_SCOPE_LONG_LABEL", "Application scope long" },
    { "APPLICATION_TO_ANDROID_DEVICE_LABEL", "Application to Android device: {0}" },
    { "APPLICATION_TO_ANDROID_EMULATOR_LABEL", "Application to Android emulator: {0}" },
    { "APPLICATION_TO_ANDROID_PACKAGE_LABEL", "Application to Android package: {0}" },
    { "APPLICATION_TO_IOS_DEVICE_LABEL", "Application to iOS device: {0}" },
    { "APPLICATION_TO_IOS_PACKAGE_LABEL", "Application to iOS package: {0}" },
    { "APPLICATION_TO_IOS_SIMULATOR_LABEL", "Application to iOS simulator: {0}" },
    { "APPLICATION_TO_WINDOWS_DEVICE_LABEL", "Application to Windows device: {0}" },
    { "APPLICATION_TO_WINDOWS_EMULATOR_LABEL", "Application to Windows emulator: {0}" },
    { "APPLICATION_TO_WINDOWS_LOCAL_LABEL", "Application to Windows local: {0}" },
    { "APPLICATION_TO_WINDOWS_PACKAGE_LABEL", "Application to Windows package: {0}" },
    { "APPLIES_TO", "Applies to" },
    { "APP_ARCHIVE_NAME_LABEL", "App archive name" },
    { "APP_BUNDLE_ID_LABEL", "App bundle ID" },
    { "ARCHIVE_IMPORT_ADDING_PROJECT_LIBRARY_ERROR", "The library {0} could not be added to the project {1}." },
    { "ARCHIVE_IMPORT_ERROR", "The mobile application archive {0} could not be imported." },
    { "ARCHIVE_IMPORT_ERROR_FINDING_FILE", "The mobile application archive {0} does not exist." },
    { "ARCHIVE_IMPORT_FILTER_DESCRIPTION", "Archive import filter" },
    { "ARCHIVE_IMPORT_FINDING_PROJECT_ERROR", "The project {0} was not found in the archive." },
    { "ARCHIVE_IMPORT_FINDING_WORKSPACE_ERROR", "The archive holds no application workspace." },
    { "ARCHIVE_IMPORT_FINISH_LABEL", "Archive import finish" },
    { "ARCHIVE_IMPORT_FINISH_PAGE_TITLE", "Summary" },
    { "ARCHIVE_IMPORT_FINISH_TEXT", "Finish makes this application from the archive:" },
    { "ARCHIVE_IMPORT_GALERY_WIZARD_TITLE", "Import Mobile Application Archive" },
    { "ARCHIVE_IMPORT_IMPORTING_WORKSPACE_ERROR", "The application workspace {0} could not be opened." },
    { "ARCHIVE_IMPORT_INVALID_PROJECT_DEPENDENCY_DETECTED", "The dependency {0} of the project {1} names no source project and was left out." },
    { "ARCHIVE_IMPORT_LOCATION_PAGE_TITLE", "Archive Location" },
    { "ARCHIVE_IMPORT_LOCATION_TEXT", "Select the mobile application archive (.maa) and the folder of the new application." },
    { "ARCHIVE_IMPORT_MAA_BROWSE_BUTTON", "Archive import MAA browse button" },
    { "ARCHIVE_IMPORT_MAA_CHOOSER_TITLE", "Select Mobile Application Archive" },
    { "ARCHIVE_IMPORT_MAA_FILE_ERROR_TITLE", "Invalid Mobile Application Archive" },
    { "ARCHIVE_IMPORT_MAA_FILE_PROMPT", "Mobile application archive (.maa):" },
    { "ARCHIVE_IMPORT_NOT_MAA_FILE_ERROR", "The file is not a mobile application archive: its name must end with .maa." },
    { "ARCHIVE_IMPORT_NULL_MAA_FILE_ERROR", "Enter the location of a mobile application archive (.maa)." },
    { "ARCHIVE_IMPORT_PROGRESS_DLG_TITLE", "Importing Mobile Application Archive" },
    { "ARCHIVE_IMPORT_PROGRESS_TEXT", "Importing the archive..." },
    { "ARCHIVE_IMPORT_SUMMARY_MAA_FILE", "Archive: {0}" },
    { "ARCHIVE_IMPORT_SUMMARY_PROJECT", "Project: {0}" },
    { "ARCHIVE_IMPORT_SUMMARY_WORKSPACE", "Application: {0}" },
    { "ARCHIVE_IMPORT_UNREADABLE_MAA_FILE_ERROR", "The mobile application archive cannot be read." },
    { "ARCHIVE_IMPORT_UPDATING_PROJECT_DEPENDENCY_ERROR", "The dependency on {0} of the project {1} could not be updated." },
    { "ARCHIVE_IMPORT_WKSPC_DIRECTORY_LABEL", "Archive import wkspc directory" },
    { "ARCHIVE_IMPORT_WKSPC_FILE_LABEL", "Archive import wkspc file" },
    { "AUTHENTICATED_DESC", "Authenticated" },
    { "AUTHENTICATED_USAGE", "Authenticated usage" },
    { "AUTH_CODE", "Auth code" },
    { "AUTH_ENDPOINT", "Auth endpoint" },
    { "AUTH_SERVER_TYPE", "Auth server type" },
    { "AUTO_LOGIN_HEADER_TEXT", "Auto login header" },
    { "BASE_IMAGE_RESOURCE_FOLDER_LABEL", "Base image resource folder" },
    { "BASE_IMAGE_RESOURCE_FOLDER_TOOLTIP", "Base image resource folder" },
    { "BIND_DATA_CHECKBOX_LABEL", "Bind data checkbox" },
    { "BROWSE_BUTTON_LABEL", "Browse button" },
    { "BROWSE_ICON_LABEL", "Browse icon" },
    { "BUILD_OPTIONS_ADDITIONAL_ARGS", "Build options additional args" },
    { "BUILD_OPTIONS_DEBUG_MODE", "Build options debug mode" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_DEFAULT", "iPhone/iPad" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_IPAD", "iPad" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_IPHONE", "iPhone" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_LABEL", "Build options deploy target" },
    { "BUILD_OPTIONS_DEVICE_SIGNING", "Build options device signing" },
    { "BUILD_OPTIONS_DISABLE_ATS_CHECKBOX_LABEL", "Build options disable ats checkbox" },
    { "BUILD_OPTIONS_LABEL", "Build options" },
    { "BUILD_OPTIONS_MINIMUM_IOS_VERSION", "Build options minimum iOS version" },
    { "BUILD_OPTIONS_MODE_LABEL", "Build options mode" },
    { "BUILD_OPTIONS_OMSS_CHECKBOX_LABEL", "Build options OMSS checkbox" },
    { "BUILD_OPTIONS_PROVISIONING_PROFILE_COMBOBOX_ENTRY", "Build options provisioning profile combobox entry: {0}, {1}" },
    { "BUILD_OPTIONS_PROVISIONING_PROFILE_NAME", "Build options provisioning profile name" },
    { "BUILD_OPTIONS_RELEASE_MODE", "Build options release mode" },
    { "BUILD_OPTIONS_SIGNING_HINT", "Build options signing" },
    { "BUILD_OPTIONS_SIGNING_IDENTITY", "Build options signing identity" },
    { "BUILD_OPTIONS_TARGET_FAMILY", "Build options target family" },
    { "BUTTON_TEST", "Button test" },
    { "CANNOT_CREATE_DIRECTORY", "The folder {0} cannot be created." },
    { "CANNOT_DELETE", "The file {0} cannot be deleted." },
    { "CDM_RAML_PARSER_ERROR_LOADING_JSON_SCHEMA", "The JSON schema {0} cannot be read: {1}" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_ALL", "CDM UI generator settings panel all" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_CREATE_ALLOWED", "CDM UI generator settings panel create allowed" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DATA_OBJECT", "CDM UI generator settings panel data object" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DELETE_ALLOWED", "CDM UI generator settings panel delete allowed" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_ATTRIBUTE", "CDM UI generator settings panel divider attribute" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_MODE", "CDM UI generator settings panel divider mode" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_FIRST_LETTER", "CDM UI generator settings panel first letter" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_LIST_ATTRIBUTES", "CDM UI generator settings panel list attributes" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_LEFT", "CDM UI generator settings panel main left" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_RIGHT", "CDM UI generator settings panel main right" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_QUICK_SEARCH", "CDM UI generator settings panel quick search" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SHOW_PARENT_PAGE", "CDM UI generator settings panel show parent page" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_LEFT", "CDM UI generator settings panel sub left" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_RIGHT", "CDM UI generator settings panel sub right" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_PLURAL", "CDM UI generator settings panel title plural" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_SINGULAR", "CDM UI generator settings panel title singular" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_UPDATE_ALLOWED", "CDM UI generator settings panel update allowed" },
    { "CHECK_MULTI_TENANT", "Check multi tenant" },
    { "CHOOSE_APPL_ICON", "Choose appl icon" },
    { "CHOOSE_DIR_LABEL", "Choose dir" },
    { "CHOOSE_FILE_LABEL", "Choose file" },
    { "CLIENT_CREDENTIALS", "Client credentials" },
    { "CLIENT_ID", "Client ID" },
    { "CLOSE_APP_ERROR_MSG", "The application could not be closed, so it was not upgraded. Close it and run the upgrade again." },
    { "CLOSE_APP_ERROR_TITLE", "Cannot Close Application" },
    { "CNF_LOSE_CHANGES_TEXT", "Binding to another data collection discards the changes made on this page. Go on?" },
    { "CNF_LOSE_CHANGES_TITLE", "Confirm Change of Binding" },
    { "CONFIRM_DELETE", "Delete Feature {0}" },
    { "CONNECTION_APPLICATION", "Connection application" },
    { "CONNECTION_CREATE_IN", "Connection create in" },
    { "CONNECTION_CR_TITLE", "Create MAF Login Connection" },
    { "CONNECTION_DLG_DESCRIPTION", "Connection dlg" },
    { "CONNECTION_DUPLICATE_NAME", "A connection with this name already exists. Enter another name." },
    { "CONNECTION_EDIT_TITLE", "Edit MAF Login Connection" },
    { "CONNECTION_ERROR_TITLE", "Login Connection Error" },
    { "CONNECTION_EXISTS_IN", "Connection exists in" },
    { "CONNECTION_IDLE_TIMEOUT", "Connection idle timeout" },
    { "CONNECTION_LOGIN_URL", "Connection login URL" },
    { "CONNECTION_LOGOUT_URL", "Connection logout URL" },
    { "CONNECTION_NAME", "Connection name" },
    { "CONNECTION_PALETTE", "Connection palette" },
    { "CONNECTION_SESSION_TIMEOUT", "Connection session timeout" },
    { "CONNECTION_STATUS", "Connection status" },
    { "CONNECTIVITY_MODE", "Connectivity mode" },
    { "CONN_NOT_DEFINED", "The {0} {1} names no connection of the application." },
    { "CONN_REFERENCE_INSTEAD_OF_URL", "Use the name of a connection instead of a URL." },
    { "CONTENT_LAYOUT", "Content layout" },
    { "COPYRIGHT_LABEL", "Copyright" },
    { "COPYRIGHT_TEXT_LABEL", "Copyright" },
    { "CORDOVA_PLUGINS_LABEL", "Cordova plugins" },
    { "CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_MSG", "The application already has a plugin with the id {0}." },
    { "CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_TITLE", "Duplicate Plugin" },
    { "CORDOVA_PLUGIN_NOT_FOUND_DIALOG_MSG", "The selected location is not a plugin folder: it must be a folder that holds plugin.xml." },
    { "CORDOVA_PLUGIN_NOT_FOUND_DIALOG_TITLE", "Plugin Not Found" },
    { "CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_MSG", "The plugin supports none of the platforms of MAF applications." },
    { "CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_TITLE", "Plugin Platform Not Supported" },
    { "CORDOVA_PLUGIN_PLUGIN_CHANGE_DIALOG_TITLE", "Confirm Plugin Change" },
    { "CORDOVA_PLUGIN_PLUGIN_ID_CHANGE_DIALOG_MSG", "The selected plugin has the id {0}, not {1}. Replace the plugin?" },
    { "CORDOVA_PLUGIN_PLUGIN_LOCATION_CHANGE_DIALOG_MSG", "The plugin {0} is taken from a new location. Go on?" },
    { "CORDOVA_PLUGIN_URL_CHOOSER_DIALOG_TITLE", "Select Plugin Folder" },
    { "CREATE_LIST_VIEW_WIZARD_TITLE", "Create List View" },
    { "CUSTOM_DEVICE_PROPERTIES", "Custom device properties" },
    { "DB_DATA_OBJECTS_PANEL_INSTRUCTION", "Check the data objects made from the selected tables and their class names." },
    { "DC_CONTEXT_DEPTH_LABEL", "Dc context depth" },
    { "DECK_INVALID_CHILD_FOUND", "A deck cannot contain the element {0}." },
    { "DECK_TRANSITION_MORE_OCCURRENCES_FOUND", "A deck can contain at most two transition elements." },
    { "DEFAULT", "Default" },
    { "DEFAULT_FORM_FACTOR", "Default form factor" },
    { "DEFAULT_METHOD_LONG_LABEL", "Default method long: {0}, {1}, {2}" },
    { "DEFAULT_ORIENTATION", "Default orientation" },
    { "DELETE_ACTION", "Delete action" },
    { "DELETE_CUSTOM_AUTH_HEADER", "Delete custom auth header" },
    { "DELETE_FEATURE", "Delete the feature {0} from the application?" },
    { "DELETE_FEATURE_REF", "Delete feature ref" },
    { "DELETE_FEATURE_REF_MNEMONIC", "D" },
    { "DELETE_PRIVILEGE", "Delete privilege" },
    { "DELETE_ROLE", "Delete role" },
    { "DELETE_SCOPE", "Delete scope" },
    { "DEPLOYMENT_VALIDATION_CHECKBOX_LABEL", "Deployment validation checkbox" },
    { "DEPLOYMENT_VALIDATION_PANEL_HINT", "Deployment validation panel" },
    { "DEPLOYMENT_VALIDATION_TITLE", "Deployment Validation" },
    { "DEPLOY_SUMMARY_APPLICATION_DETAIL_DESCRIPTION", "Application details" },
    { "DEPLOY_SUMMARY_FEATURE_ARCHIVE_DETAILS", "Feature archive details" },
    { "DEPLOY_SUMMARY_FILE_DESCRIPTION", "File: {0}" },
    { "DEPLOY_SUMMARY_OPTION_NOT_SPECIFIED_DESCRIPTION", "Not specified" },
    { "DEPLOY_TO_WINDOWS_DEVICE_DESC", "Deploy to Windows device" },
    { "DEPLOY_TO_WINDOWS_DEVICE_SHORT_LABEL", "Deploy to Windows device short" },
    { "DEPLOY_TO_WINDOWS_EMULATOR_DESC", "Deploy to Windows emulator" },
    { "DEPLOY_TO_WINDOWS_EMULATOR_SHORT_LABEL", "Deploy to Windows emulator short" },
    { "DEPLOY_TO_WINDOWS_LOCAL_DESC", "Deploy to Windows local" },
    { "DEPLOY_TO_WINDOWS_LOCAL_SHORT_LABEL", "Deploy to Windows local short" },
    { "DEPLOY_TO_WINDOWS_PACKAGE_DESC", "Deploy to Windows package" },
    { "DEPLOY_TO_WINDOWS_PACKAGE_SHORT_LABEL", "Deploy to Windows package short" },
    { "DEPLOY_VERBOSE_OUTPUT_LABEL", "Deploy verbose output" },
    { "DESCRIPTION", "Description" },
    { "DEVICE_2X_HIGH_DENSITY", "Device 2x high density" },
    { "DEVICE_3X_HIGH_DENSITY", "Device 3x high density" },
    { "DEVICE_EXTRA_HIGH_DENSITY", "Device extra high density" },
    { "DEVICE_FORM_FACTORS", "Device form factors" },
    { "DEVICE_HIGH_DENSITY", "Device high density" },
    { "DEVICE_LOW_DENSITY", "Device low density" },
    { "DEVICE_MEDIUM_DENSITY", "Device medium density" },
    { "DEVICE_ORIENTATIONS", "Device orientations" },
    { "IPAD_ORIENTATIONS_SEPARATOR", "iPad orientations" },
    { "IPHONE_ORIENTATIONS_SEPARATOR", "iPhone orientations" },
    { "ORIENTATION_LANDSCAPE_LEFT_LABEL", "Landscape left" },
    { "ORIENTATION_LANDSCAPE_RIGHT_LABEL", "Landscape right" },
    { "ORIENTATION_PORTRAIT_LABEL", "Portrait" },
    { "ORIENTATION_PORTRAIT_UPSIDE_DOWN_LABEL", "Portrait upside down" },
    { "DEVICE_SCOPE_LONG_LABEL", "Device scope long" },
    { "DUPLICATE_ID_FOUND", "Another {0} element of this file has the same id." },
    { "DUPLICATE_PLATFORM_NOT_ALLOWED", "The plugin names this platform more than once." },
    { "DUPLICATE_PLUGIN_ID", "Another plugin has the same pluginId." },
    { "EDIT_LIST_VIEW_WIZARD_TITLE", "Edit List View" },
    { "ELEMENT_TYPE_LABEL", "Element type" },
    { "ENABLE_CORE_PLUGINS", "Enable {0} for the application" },
    { "ENABLE_CORE_PLUGINS_MANUALLY", "Open maf-application.xml to enable it myself" },
    { "ENABLE_CORE_PLUGIN_DESCRIPTION", "{1} needs {0}, which is not enabled in the application." },
    { "ENABLE_CORE_PLUGIN_DIALOG_TITLE", "Enable {0}" },
    { "ENABLE_EMBEDDED_BROWSER_MODE", "Enable embedded browser mode" },
    { "ENABLE_LOCATION_UPDATE", "Enable location update" },
    { "ENDPOINT_URL", "Endpoint URL" },
    { "ERROR_LAYOUT_HAS_MISSING", "The quick start layout has no {0}." },
    { "ERR_FAILED_TO_CREATE_SEARCHACTION", "The search action binding could not be created." },
    { "ERR_FAILED_TO_GET_STR_FOR_KEY", "Cannot find the text for key {0}." },
    { "ERR_IMAGE_NOT_IN_APP_DIR_DLG_TITLE", "Image Not in Application Folder" },
    { "ERR_INVALID_IMAGE_PATH_DLG_TITLE", "Image File Not Found" },
    { "ERR_INVALID_IMAGE_TYPE_DLG_TITLE", "Invalid Image File" },
    { "ERR_RESOURCE_BUNDLE_NOT_FOUND", "Resource bundle {0} was not found." },
    { "FEATURE_ARCHIVE_EDITOR_FAR_OPTIONS_PANEL_LABEL", "Feature archive editor FAR options panel" },
    { "FEATURE_ARCHIVE_NATIVE_DEFAULT_PROFILE_NAME_PREFIX", "FAR" },
    { "FEATURE_CONTENT_FILE_INCLUDES", "Feature content file includes" },
    { "FEATURE_LONG_LABEL", "Feature long" },
    { "FEATURE_TARGET_PLATFORM_LABEL", "Feature target platform" },
    { "FILE_DOES_NOT_EXIST", "The file {0} does not exist." },
    { "FILE_IS_NOT_FRAGMENT", "The file {0} is not an AMX page fragment." },
    { "FILE_IS_NOT_SUPPORTED", "The type of the file {0} is not supported here." },
    { "FILE_NOT_IN_PROJECT_ROOT", "The file {0} is not under the web content folder {1} of the project." },
    { "FILTER_LIST_PRIVILEGES", "Filter list privileges" },
    { "FILTER_LIST_ROLES", "Filter list roles" },
    { "FINISH_PAGE_HEADING", "MAF JDK Profile Created" },
    { "FINISH_PAGE_TEXT", "The MAF JDK profile was made from the JDK home you chose." },
    { "FOOTER_FACET", "Footer facet" },
    { "FORM_WIZARD_TITLE", "Create Form" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_DESCRIPTION", "Creates data objects from the payloads of REST resources." },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_LOG_TITLE", "{0} - Log" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_SHORT_LBL", "Business Objects from REST Service" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_CONNECTION", "REST Connection" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_CRUD_RESOURCES", "CRUD Resources" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_DATA_OBJECT_ATTRIBUTES", "Data Object Attributes" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_DO_RESOURCES", "Data Object Resources" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_GENERATOR_SETTINGS", "Generator Settings" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_PC_ACCESSORS", "Parent-Child Accessors" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_RESOURCE_DETAILS", "Resource Details" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_RUNTIME_OPTIONS", "Runtime Options" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_STEP_SELECT_DATA_OBJECTS", "Data Objects" },
    { "GALLERY_CDM_BO_REST_WS_WIZARD_WELCOME", "Welcome to the {0} wizard. It creates data objects, service classes and their persistence mapping from the resources of a REST service." },
    { "GALLERY_CDM_BO_TABLES_WIZARD_DESCRIPTION", "Creates data objects from database tables." },
    { "GALLERY_CDM_BO_TABLES_WIZARD_LOG_TITLE", "{0} - Log" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_SHORT_LBL", "Business Objects from Database Tables" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_STEP_DATA_OBJECTS", "Data Objects" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_STEP_DATA_OBJECT_ATTRIBUTES", "Data Object Attributes" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_STEP_DB_CONNECTION", "Database Connection" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_STEP_DB_TABLES", "Database Tables" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_STEP_GENERATOR_SETTINGS", "Generator Settings" },
    { "GALLERY_CDM_BO_TABLES_WIZARD_WELCOME", "Welcome to the {0} wizard. It creates data objects, service classes and their persistence mapping from the tables of a database." },
    { "GENERATOR_SETTINGS_PANEL_OVERWRITE_DATA_OBJECTS_LABEL", "Generator settings panel overwrite data objects" },
    { "GENERATOR_SETTINGS_PANEL_OVERWRITE_SERVICE_OBJECTS_LABEL", "Generator settings panel overwrite service objects" },
    { "GENERATOR_SETTINGS_PANEL_PACKAGE_LABEL", "Generator settings panel package" },
    { "GENERATOR_SETTINGS_PANEL_PROJECT_LABEL", "Generator settings panel project" },
    { "GENERATOR_SETTINGS_PANEL_SERVICE_PACKAGE_LABEL", "Generator settings panel service package" },
    { "GENERATOR_SETTINGS_PANEL_USAGE_TRACKING_LABEL", "Generator settings panel usage tracking" },
    { "GRANT_TYPE", "Grant type" },
    { "HEADER_FACET", "Header facet" },
    { "HEADER_NAME", "Header name" },
    { "HTTP_BASIC", "HTTP basic" },
    { "HYBRID_AUTHENTICATION_MODE", "Hybrid authentication mode" },
    { "IMAGE_FILTER_DESCRIPTION", "Image filter" },
    { "IMAGE_OPTIONS_APPLICATION_ICON", "Image options application icon" },
    { "IMAGE_OPTIONS_APPLICATION_ICON_LABEL", "Image options application icon" },
    { "IMAGE_OPTIONS_CHOOSE_APP_ICONS", "Image options choose app icons" },
    { "IMAGE_OPTIONS_CHOOSE_ITUNES_ARTWORK_IMAGE", "Image options choose iTunes artwork image" },
    { "IMAGE_OPTIONS_FILE_DESCRIPTION", "Image options file" },
    { "IMAGE_OPTIONS_FILTER_DESCRIPTION", "Image options filter" },
    { "IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL", "Image options override defaults" },
    { "IMAGE_OPTIONS_PLATFORM_TYPES", "Image options platform types" },
    { "IMAGE_OPTIONS_SETTINGS_LABEL", "Image options settings" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_LABEL", "Image options splashscreen" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_LANDSCAPE", "Image options splashscreen landscape" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_PORTRAIT", "Image options splashscreen portrait" },
    { "IMAGE_OPTIONS_SPOTLIGHT_LABEL", "Image options spotlight" },
    { "IMAGE_OPTIONS_STORE_LOGO_LABEL", "Image options store logo" },
    { "INCOMPLETE_FORM_FACTOR", "Incomplete Form Factor" },
    { "INVALID_ANDROID_BUILD_TOOLS_DIR_TITLE", "Invalid Android Build Tools Location" },
    { "INVALID_ANDROID_PLATFORM_DIR_TITLE", "Invalid Android Platform Location" },
    { "INVALID_ANDROID_SDK_DIR_TITLE", "Invalid Android SDK Location" },
    { "INVALID_AUTOMATICALLY_ADD_TO_ITUNES_DIR_TITLE", "Invalid \"Automatically Add to iTunes\" Folder" },
    { "INVALID_CONNECTION_NAME", "The connection name is not a valid connection name." },
    { "INVALID_KEY_ALIAS", "Enter the alias of the signing key." },
    { "INVALID_KEY_ALIAS_DLG_TITLE", "Invalid Key Alias" },
    { "INVALID_SIGNING_KEYSTORE_LOCATION_DLG_TITLE", "Keystore Not Found" },
    { "INVALID_SIGNING_KEYSTORE_TYPE_DLG_TITLE", "Invalid Keystore Type" },
    { "INVALID_SIGNING_PASSWORD", "{0} must be at least 6 characters long." },
    { "INVALID_SIGNING_PASSWORD_DLG_TITLE", "Invalid Password" },
    { "INVALID_WINDOWS_SDK_DIR_TITLE", "Invalid Windows SDK Location" },
    { "IOS_DEFAULT_SIMULATOR_PLACE_HOLDER", "<Default>" },
    { "IOS_DEPLOY_SUMMARY_APPLICATION_BUNDLE_ID_DESCRIPTION", "Application bundle ID: {0}" },
    { "IOS_DEPLOY_SUMMARY_PROVISIONING_PROFILE_DESCRIPTION", "Provisioning profile: {0}" },
    { "IOS_DEPLOY_SUMMARY_SIGNATURE_DESCRIPTION", "Signing identity: {0}" },
    { "IOS_FRAMEWORK_OPTIONS_PANEL_NAME", "IOS framework options panel name" },
    { "IOS_FRAMEWORK_TARGET_PLATFORM_LABEL", "IOS framework target platform" },
    { "IOS_INVALID_SIMULATOR_NAME", "No iOS simulator is named {0}. Select one of the installed simulators." },
    { "IOS_ITUNES_ARTWORK", "IOS iTunes artwork" },
    { "IOS_ITUNES_DIALOG_CANCEL_MESSAGE", "The deployment was cancelled because iTunes is running." },
    { "IOS_ITUNES_DIR_LABEL", "IOS iTunes dir: {0}" },
    { "IOS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX", "IOS mobile native default profile name postfix" },
    { "IOS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "iOS Deployment Profile Properties" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME", "IOS mobile native profile dt display name" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL", "IOS mobile native profile dt long" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL", "IOS mobile native profile dt short" },
    { "IOS_NO_SIMULATOR", "No iOS simulator is installed." },
    { "IOS_PROFILES_PROGRESS_DIALOG_MESSAGE", "Reading the installed provisioning profiles..." },
    { "IOS_PROFILES_PROGRESS_DIALOG_TITLE", "Loading Provisioning Profiles" },
    { "IOS_SDK_DEVELOPER_DIR", "IOS SDK developer dir" },
    { "IOS_SDK_DIR", "IOS SDK dir" },
    { "IOS_SDK_DIR_LABEL", "IOS SDK dir" },
    { "IOS_SELECT_A_PROFILE_PLACE_HOLDER", "<Select a provisioning profile>" },
    { "IOS_SELECT_A_SIMULATOR_PLACE_HOLDER", "<Select a simulator>" },
    { "IOS_SHOW_ALL_DEVICES_IMAGE_LABEL", "IOS show all devices image" },
    { "IOS_SHOW_BOTH_IMAGE_TOOLTIP", "IOS show both image" },
    { "IOS_SHOW_IPAD_IMAGE_LABEL", "IOS show iPad image" },
    { "IOS_SHOW_IPAD_IMAGE_TOOLTIP", "IOS show iPad image" },
    { "IOS_SHOW_IPHONE_IMAGE_LABEL", "IOS show iPhone image" },
    { "IOS_SHOW_IPHONE_IMAGE_TOOLTIP", "IOS show iPhone image" },
    { "IOS_SHUTDOWN_ITUNES_DIALOG_MESSAGE", "iTunes is running. Quit iTunes so that the earlier version of the application can be removed from it?" },
    { "IOS_SHUTDOWN_ITUNES_DIALOG_TITLE", "Quit iTunes" },
    { "IOS_SIMULATOR_DEVICE_ID_HINT", "IOS simulator device ID" },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_CANCEL_MESSAGE", "Cancelled." },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_MESSAGE", "Reading the installed iOS simulators..." },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_TITLE", "Loading iOS Simulators" },
    { "IOS_XCODEBUILD_42_DIR", "IOS xcodebuild 42 dir" },
    { "IOS_XCODEBUILD_DIR", "IOS xcodebuild dir" },
    { "IOS_XCODEBUILD_DIR_LABEL", "IOS xcodebuild dir" },
    { "JDK_MSG_DIRECTORY_ERROR_TITLE", "Invalid JDK Location" },
    { "JDK_MSG_INVALID_DIRECTORY_NAME", "The folder {0} does not exist." },
    { "JDK_MSG_INVALID_JDK_HOME", "The folder {0} is not a JDK home: it needs bin/java, jre/bin/java, lib/tools.jar and jre/lib/rt.jar." },
    { "JDK_MSG_INVALID_JDK_VERSION", "The JDK is not version 1.8, the version MAF needs." },
    { "JDK_MSG_NULL_DIRECTORY_NAME", "Enter the JDK home folder." },
    { "JDK_PROFILE_DIALOG_DIRECTORY_LABEL", "JDK profile dialog directory" },
    { "JDK_PROFILE_DIALOG_MAC_DESCRIPTION", "Select the home folder of a JDK 1.8 for MAF applications." },
    { "JDK_PROFILE_DIALOG_TITLE", "MAF JDK Profile" },
    { "JDK_PROFILE_DIALOG_WINDOWS_DESCRIPTION", "Select the home folder of a JDK 1.8 for MAF applications." },
    { "LABEL_ACCESS_CONTROL_URL", "Access control URL" },
    { "LABEL_AUTH_ENDPOINT", "Auth endpoint" },
    { "LABEL_CLIENT_ID", "Client ID" },
    { "LABEL_CLIENT_SECRET", "Client secret" },
    { "LABEL_CUSTOM_AUTH_HEADER", "Custom auth header" },
    { "LABEL_CUSTOM_AUTH_HEADER_NAME", "Custom auth header name" },
    { "LABEL_CUSTOM_AUTH_HEADER_VALUE", "Custom auth header value" },
    { "LABEL_HEADER", "Header" },
    { "LABEL_HEADER_NAME", "Header name" },
    { "LABEL_LOGIN_FAILURE_URL", "Login failure URL" },
    { "LABEL_LOGIN_SUCCESS_URL", "Login success URL" },
    { "LABEL_MULTI_TENANT_SCHEME", "Multi tenant scheme" },
    { "LABEL_OAMMS_PROFILE_ID", "Oamms profile ID" },
    { "LABEL_OAMMS_SERVICE_DOMAIN", "Oamms service domain" },
    { "LABEL_OAMMS_URL", "Oamms URL" },
    { "LABEL_PARSE_TOKEN_RELAY_RESPONSE", "Parse token relay response" },
    { "LABEL_REALM", "Realm" },
    { "LABEL_REDIRECT_ENDPOINT", "Redirect endpoint" },
    { "LABEL_TOKEN_ENDPOINT", "Token endpoint" },
    { "LABEL_USERNAME", "Username" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X", "Launcher app icon label iPad app 1x" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X_HINT", "Launcher app icon label iPad app 1x" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X", "Launcher app icon label iPad app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X_HINT", "Launcher app icon label iPad app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X", "Launcher app icon label iPad pro app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X_HINT", "Launcher app icon label iPad pro app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X", "Launcher app icon label iPhone app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X_HINT", "Launcher app icon label iPhone app 2x" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X", "Launcher app icon label iPhone app 3x" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X_HINT", "Launcher app icon label iPhone app 3x" },
    { "LAYOUT_DESCRIPTION", "Layout: {0}, {1}" },
    { "LIFETIME", "Lifetime" },
    { "LISTVIEW_EDITOR_BAD_DEF_REASON", "This data collection cannot be shown in a list view." },
    { "LISTVIEW_EDITOR_DESCRIPTION", "Listview editor" },
    { "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC", "Listview editor divider attribute" },
    { "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_OPTION", "Listview editor divider attribute option" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_DESC", "Listview editor divider mode" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL", "Listview editor divider mode first all" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER", "Listview editor divider mode first letter" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_OPTION", "Listview editor divider mode option" },
    { "LISTVIEW_EDITOR_END_TEXT", "Listview editor end" },
    { "LISTVIEW_EDITOR_IMAGE", "Listview editor image" },
    { "LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL", "Listview editor list data collection" },
    { "LISTVIEW_EDITOR_LIST_ITEM_SELECTION", "Listview editor list item selection" },
    { "LISTVIEW_EDITOR_LOWER_END_TEXT", "Listview editor lower end" },
    { "LISTVIEW_EDITOR_LOWER_START_TEXT", "Listview editor lower start" },
    { "LISTVIEW_EDITOR_MAIN_TEXT", "Listview editor main" },
    { "LISTVIEW_EDITOR_NO_DIVIDER_VALUE", "Listview editor no divider value" },
    { "LISTVIEW_EDITOR_NO_SELECTION", "Listview editor no selection" },
    { "LISTVIEW_EDITOR_PICKER_TITLE", "Select Data Collection" },
    { "LISTVIEW_EDITOR_SINGLE_ITEM_SELECTION", "Listview editor single item selection" },
    { "LISTVIEW_EDITOR_START_TEXT", "Listview editor start" },
    { "LISTVIEW_EDITOR_SUBORDINATE_TEXT", "Listview editor subordinate" },
    { "LISTVIEW_EDITOR_TEXT", "Listview editor" },
    { "LISTVIEW_EDITOR_UI_FIRST_HEADER", "Listview editor UI first header" },
    { "LISTVIEW_EDITOR_UPPER_END_TEXT", "Listview editor upper end" },
    { "LISTVIEW_EDITOR_UPPER_START_TEXT", "Listview editor upper start" },
    { "LISTVIEW_EDITOR_VALUE_COLUMN_HEADER", "Listview editor value column header" },
    { "LIST_VIEW_GALLERY_TITLE", "List View Gallery" },
    { "LOCAL_AUTHENTICATION_MODE", "Local authentication mode" },
    { "LOGIN_CONNECTION_WIZARD_LONGLABEL", "Creates a login connection that a MAF application authenticates its users with." },
    { "LOGIN_CONNECTION_WIZARD_SHORTLABEL", "MAF Login Connection" },
    { "LOGIN_FAILURE_URL", "Login failure URL" },
    { "LOGIN_SUCCESS_URL", "Login success URL" },
    { "LOGIN_URL", "Login URL" },
    { "LOGOUT_URL", "Logout URL" },
    { "LOG_REDIRECTION_LOG_PAGE_TITLE", "{0} - {1} {2} Log" },
    { "LOG_REDIRECTION_NO_LOGGING_PROCESS_MENU_ITEM", "No application log is being followed" },
    { "LOG_REDIRECTION_STOP_LOGGING_MENU_ITEM", "Stop Following the Application Log" },
    { "MAINSUB_BASIC_name.help", "Mainsub basic name help" },
    { "MAINSUB_DIVIDERSIMAGES_name.help", "Mainsub dividersimages name help" },
    { "MAINSUB_DIVIDERS_name.help", "Mainsub dividers name help" },
    { "MAINSUB_IMAGES_name.help", "Mainsub images name help" },
    { "MAX_DC_CONTEXT_DEPTH_LABEL", "Max dc context depth" },
    { "MAX_LOGIN_ATTEMPTS", "Max login attempts" },
    { "MAX_LOGIN_ATTEMPTS_HINT", "Max login attempts" },
    { "MISSING_FORM_FACTOR_FIELD", "A form factor lacks a required value, or its resolution or scale factor is not a valid number." },
    { "MOBILE_APP_RESOURCES_NODE_DESCRIPTION", "Mobile app resources node" },
    { "MOBILE_APP_RESOURCES_NODE_LABEL", "Mobile app resources node" },
    { "MOBILE_SOCIAL", "Mobile social" },
    { "MODEL", "Model" },
    { "MODULE", "Module" },
    { "NAME", "Name" },
    { "NEW_ACTION", "New action" },
    { "NO_ALIGN_ID_FOUND", "The {0} element has no alignId." },
    { "NO_FEATURE_CONTENT_SELECTED", "No feature content selected" },
    { "NO_ID_FOUND", "The {0} element has no id." },
    { "NO_IMAGE_SHORT_DESC_FOUND", "The image has no shortDesc for screen readers." },
    { "NO_PLATFORM_ENABLED", "The platform has no enabled attribute." },
    { "NO_PLATFORM_NAME", "The platform has no name." },
    { "NO_PLUGIN_ID", "The plugin has no pluginId." },
    { "NO_PLUGIN_PATH", "The plugin has no path." },
    { "NO_POPUP_ID_FOUND", "The {0} element has no popupId." },
    { "NO_SHORT_DESC_FOUND", "The component has no shortDesc for screen readers." },
    { "OAMMS_PROFILE_ID", "Oamms profile ID" },
    { "OAMMS_SERVICE_DOMAIN", "Oamms service domain" },
    { "OAMMS_URL", "Oamms URL" },
    { "OAUTH", "OAuth" },
    { "OLD_CORDOVA_COMMENT", "The Cordova plugins are now listed in maf-plugins.xml." },
    { "OMSS_C14N_INSTALL_LOCATION_HINT", "OMSS c14n install location" },
    { "OMSS_C14N_INSTALL_LOCATION_LABEL", "OMSS c14n install location" },
    { "OMSS_C14N_INVALID_CONFIGURATION_DLG_TITLE", "Invalid Containerization Tool Configuration" },
    { "OMSS_VALIDATION_FAILURE_MESSAGE", "Use this configuration anyway? Choose No to stay on the page and fix it.\n" },
    { "ON_BY_DEFAULT", "On by default" },
    { "ORACLE_DEFAULT_COPYRIGHT", "Copyright (c) Oracle" },
    { "ORACLE_INTERNAL_CODE_SIGN_IS_IN_USE", "Internal code signing is enabled for this profile." },
    { "PAGE_FACETS_SEPARATOR_TITLE", "Page Facets" },
    { "PAGE_FLOW_SCOPE_LONG_LABEL", "Page flow scope long" },
    { "PAGE_FRAGMENT_ATTR_DESC_LABEL", "Page fragment attr" },
    { "PAGE_FRAGMENT_CONTENT_LABEL", "Page fragment content" },
    { "PAGE_FRAGMENT_TABLE_ATTRIBUTE", "Page fragment table attribute" },
    { "PAGE_FRAGMENT_TABLE_TYPE", "Page fragment table type" },
    { "PAGE_FRAGMENT_TABLE_VALUE", "Page fragment table value" },
    { "PAGE_FRAGMENT_WIZARD_TITLE", "Insert Page Fragment" },
    { "PAGE_LAYOUT", "Page layout" },
    { "PLATFORM", "Platform" },
    { "PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL", "Plugin additional section header" },
    { "PLUGIN_ADDITIONAL_TABLE_HINT_TEXT", "Plugin additional table: {0}" },
    { "PLUGIN_ADD_ACTION_TOOL_TIP", "Plugin add action" },
    { "PLUGIN_ANDROID_PLATFORM", "Plugin Android platform" },
    { "PLUGIN_CORE_SECTION_HEADER_LABEL", "Plugin core section header" },
    { "PLUGIN_CORE_TABLE_HINT", "Plugin core table: {0}" },
    { "PLUGIN_DESCRIPTION_LABEL", "Plugin" },
    { "PLUGIN_ENABLED", "Plugin enabled" },
    { "PLUGIN_ID", "Plugin ID" },
    { "PLUGIN_IOS_PLATFORM", "Plugin iOS platform" },
    { "PLUGIN_NAME", "Plugin name" },
    { "PLUGIN_PATH", "Plugin path" },
    { "PLUGIN_PLATFORMS_LABEL", "Plugin platforms" },
    { "PLUGIN_REMOVE_ACTION_TOOL_TIP", "Plugin remove action" },
    { "PLUGIN_TOOLBAR_LABEL", "Plugin toolbar" },
    { "PLUGIN_VERSION", "Plugin version" },
    { "PLUGIN_VERSIONS_HEADER_LABEL", "Plugin versions header" },
    { "PLUGIN_WINDOWS_PLATFORM", "Plugin Windows platform" },
    { "PREFERENCE_SCOPE_LONG_LABEL", "Preference scope long" },
    { "PREFS_ADF_MOBILE_PAGE_LABEL", "Prefs MAF page" },
    { "PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL", "Prefs Android platform SDK page" },
    { "PREFS_CONTAINERIZATION_PAGE_LABEL", "Prefs containerization page" },
    { "PREFS_IOS_PLATFORM_SDK_PAGE_LABEL", "Prefs iOS platform SDK page" },
    { "PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL", "Prefs Windows platform SDK page" },
    { "PREVIEW_LANDSCAPE_TOOLTIP", "Preview landscape" },
    { "PREVIEW_PORTRAIT_TOOLTIP", "Preview portrait" },
    { "PRIMARY_ACTION_FACET", "Primary action facet" },
    { "PROPERTY_COLUMN_HEADER", "Property column header" },
    { "QUADRANT_BASIC_name.help", "Quadrant basic name help" },
    { "QUADRANT_DIVIDERSIMAGES_name.help", "Quadrant dividersimages name help" },
    { "QUADRANT_DIVIDERS_name.help", "Quadrant dividers name help" },
    { "QUADRANT_IMAGES_name.help", "Quadrant images name help" },
    { "QUERY_WIZARD_TITLE", "Create Query" },
    { "REDIRECT_ENDPOINT", "Redirect endpoint" },
    { "RELEASE_NOTES_MSG", "{0}Read the release notes</a> of this version of the extension." },
    { "RELEASE_NOTES_TITLE", "Release Notes" },
    { "REMOTE_AUTHENTICATION_MODE", "Remote authentication mode" },
    { "REMOTE_URL_WHITELIST_DEPRECATED", "The remote URL whitelist is no longer used." },
    { "RESOLUTION_HEIGHT", "Resolution height" },
    { "RESOLUTION_WIDTH", "Resolution width" },
    { "RESOURCE_OWNER", "Resource owner" },
    { "RUNNER_ANDROID_CVM_RETRY_COUNT", "Runner Android cvm retry count" },
    { "RUNNER_ANDROID_CVM_RETRY_INTERVAL", "Runner Android cvm retry interval" },
    { "RUNNER_ANDROID_CVM_SEPARATOR", "Runner Android cvm separator" },
    { "RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME", "Runner Android device run config name" },
    { "RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME", "Runner Android emulator run config name" },
    { "RUNNER_ANDROID_PLATFORM_DISPLAY_NAME", "Runner Android platform display name" },
    { "RUNNER_ANDROID_RUNNER_FACTORY_LABEL", "Runner Android runner factory" },
    { "RUNNER_ANDROID_STARTER_FACTORY_NAME", "Runner Android starter factory name" },
    { "RUNNER_APPLICATION_ARGUMENTS", "Runner application arguments" },
    { "RUNNER_DEBUG_PORT", "Runner debug port" },
    { "RUNNER_DEVICE_TARGET", "Runner device target" },
    { "RUNNER_EMULATOR_TARGET", "Runner emulator target" },
    { "RUNNER_ERROR_DIALOG_MESSAGE", "The run configuration has errors. Fix them before you go on." },
    { "RUNNER_ERROR_DIALOG_TITLE", "Run Configuration Problems" },
    { "RUNNER_INVALID_PROFILE_REFERENCE", "The run configuration names the deployment profile {0}, which does not exist." },
    { "RUNNER_IOS_PLATFORM_DISPLAY_NAME", "Runner iOS platform display name" },
    { "RUNNER_IOS_RUNNER_FACTORY_LABEL", "Runner iOS runner factory" },
    { "RUNNER_IOS_SIMULATOR_MISMATCH", "The deployment profile {0} deploys to the simulator {1}, but this run configuration uses {2}." },
    { "RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME", "Runner iOS simulator run config name" },
    { "RUNNER_IOS_STARTER_FACTORY_NAME", "Runner iOS starter factory name" },
    { "RUNNER_LOCAL_MACHINE_TARGET", "Runner local machine target" },
    { "RUNNER_LOG_PAGE_TITLE", "{0} - {1} {2}" },
    { "RUNNER_MOBILE_TARGET", "Runner mobile target" },
    { "RUNNER_OPTIONS_SEPARATOR_TITLE", "Run and Debug Target" },
    { "RUNNER_PLATFORM", "Runner platform" },
    { "RUNNER_PROFILE_NAME", "Runner profile name" },
    { "RUNNER_PROGRESS_DISPLAY_NAME", "Running {0}" },
    { "RUNNER_SELECT_PROFILE_NAME", "Runner select profile name" },
    { "RUNNER_SIMULATOR_TARGET", "Runner simulator target" },
    { "RUNNER_WARN_DIALOG_MESSAGE", "The run configuration has warnings. Use it anyway?" },
    { "RUNTIME_OPTIONS_PANEL_AUTO_QUERY", "Runtime options panel auto query" },
    { "RUNTIME_OPTIONS_PANEL_DATA_OBJECT", "Runtime options panel data object" },
    { "RUNTIME_OPTIONS_PANEL_ENABLE_OFFLINE_TRANSACTIONS", "Runtime options panel enable offline transactions" },
    { "RUNTIME_OPTIONS_PANEL_GENERATE_PRIMARY_KEY", "Runtime options panel generate primary key" },
    { "RUNTIME_OPTIONS_PANEL_INSTRUCTION", "Set the runtime options of each data object." },
    { "RUNTIME_OPTIONS_PANEL_LOCAL_PERSISTENCE_MANAGER", "Runtime options panel local persistence manager" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_PERSISTENCE_MANAGER", "Runtime options panel remote persistence manager" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_READ", "Runtime options panel remote read" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_WRITE", "Runtime options panel remote write" },
    { "RUNTIME_OPTIONS_PANEL_SHOW_WEB_SERVICE_ERRORS", "Runtime options panel show web service errors" },
    { "RUNTIME_OPTIONS_PANEL_SORT_ORDER", "Runtime options panel sort order" },
    { "SCALE_FACTOR", "Scale factor" },
    { "SCOPES", "Scopes" },
    { "SDK_PATH_EXAMPLE_STRING", "Example: {0}" },
    { "SDK_PATH_EXAMPLE_TOKEN", "Example:" },
    { "SDK_PATH_USER_NAME_DIR_TOKEN", "SDK path user name dir token" },
    { "SECONDARY_ACTION_FACET", "Secondary action facet" },
    { "SECONDS", "Seconds" },
    { "SELECT_SECURITY_POLICY", "Select security policy" },
    { "SELECT_URL_CONNECTION_PANEL_ACCESSING_URL_ERROR", "The URL of the REST connection cannot be read: " },
    { "SELECT_URL_CONNECTION_PANEL_MCS_ANONYMOUS_LABEL", "Select URL connection panel MCS anonymous" },
    { "SELECT_URL_CONNECTION_PANEL_MCS_BACKEND_ID_LABEL", "Select URL connection panel MCS backend ID" },
    { "SELECT_URL_CONNECTION_PANEL_MCS_CONNECTION_LABEL", "Select URL connection panel MCS connection" },
    { "SELECT_URL_CONNECTION_PANEL_NAMING_URL_ERROR", "The selected REST connection does not exist." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_ERROR", "Select a REST connection." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_ERROR", "The URL of a Mobile Cloud Service connection must end with /mobile." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_SLASH_ERROR", "The URL of the REST connection must not end with /." },
    { "SETTINGS_APP_ICON_LABEL_1X", "Settings app icon label 1x" },
    { "SETTINGS_APP_ICON_LABEL_1X_HINT", "Settings app icon label 1x" },
    { "SETTINGS_APP_ICON_LABEL_2X", "Settings app icon label 2x" },
    { "SETTINGS_APP_ICON_LABEL_2X_HINT", "Settings app icon label 2x" },
    { "SETTINGS_APP_ICON_LABEL_3X", "Settings app icon label 3x" },
    { "SETTINGS_APP_ICON_LABEL_3X_HINT", "Settings app icon label 3x" },
    { "SHOULD_MIGRATE_CONFIG_SERVICE_API", "adf-config.xml sets use-configuration-service-at-startup: move the calls of the application to the current configuration service API." },
    { "SHOULD_MIGRATE_CORDOVA_PLUGINS", "The Cordova plugins of the application were moved to maf-plugins.xml: check that each works with the Cordova version of this release." },
    { "SHOW_REMAIN_SIGNED_IN_OPTION", "Show remain signed in option" },
    { "SHOW_REMEMBER_PASSWORD_OPTION", "Show remember password option" },
    { "SHOW_REMEMBER_USER_NAME_OPTION", "Show remember user name option" },
    { "SIMPLE_BASIC_name.help", "Simple basic name help" },
    { "SIMPLE_DIVIDERSIMAGES_name.help", "Simple dividersimages name help" },
    { "SIMPLE_DIVIDERS_name.help", "Simple dividers name help" },
    { "SIMPLE_IMAGES_name.help", "Simple images name help" },
    { "SPECIFY_VALUES_AT_RT", "Specify values at rt" },
    { "SPOTLIGHT_APP_ICON_LABEL_1X", "Spotlight app icon label 1x" },
    { "SPOTLIGHT_APP_ICON_LABEL_1X_HINT", "Spotlight app icon label 1x" },
    { "SPOTLIGHT_APP_ICON_LABEL_2X", "Spotlight app icon label 2x" },
    { "SPOTLIGHT_APP_ICON_LABEL_2X_HINT", "Spotlight app icon label 2x" },
    { "SPOTLIGHT_APP_ICON_LABEL_3X", "Spotlight app icon label 3x" },
    { "SPOTLIGHT_APP_ICON_LABEL_3X_HINT", "Spotlight app icon label 3x" },
    { "STARTEND_BASIC_name.help", "Startend basic name help" },
    { "STARTEND_DIVIDERSIMAGES_name.help", "Startend dividersimages name help" },
    { "STARTEND_DIVIDERS_name.help", "Startend dividers name help" },
    { "STARTEND_IMAGES_name.help", "Startend images name help" },
    { "TAB_AUTHORIZATION", "Tab authorization" },
    { "TAB_AUTO_LOGIN", "Tab auto login" },
    { "TAB_CUSTOM_HEADERS", "Tab custom headers" },
    { "TAB_GENERAL", "Tab general" },
    { "TAB_HTTP_BASIC", "Tab HTTP basic" },
    { "TAB_MOBILE_SOCIAL", "Tab mobile social" },
    { "TAB_OAUTH", "Tab OAuth" },
    { "TAB_WEB_SSO", "Tab web SSO" },
    { "TEST_ACCESS_CONTROL_URL_NOT_ACCESSIBLE", "The access control URL cannot be reached." },
    { "TEST_INVALID_URI", "{0} is not a valid URI." },
    { "TEST_INVALID_URL", "{0} is not a valid URL." },
    { "TEST_LOGIN_URL_NOT_ACCESSIBLE", "The login URL cannot be reached." },
    { "TEST_LOGOUT_URL_NOT_ACCESSIBLE", "The logout URL cannot be reached." },
    { "TEST_MISSING_REQUIRED_PARAM", "Enter a value for {0}." },
    { "TEST_TIMEOUT_FIELDS", "The idle timeout cannot be longer than the session timeout." },
    { "TEST_URLCONN_VALID1", "The connection is valid: the login, logout and access control URLs can be reached." },
    { "TEST_URLCONN_VALID2", "The connection is valid: the login and logout URLs can be reached." },
    { "TOKEN_ENDPOINT", "Token endpoint" },
    { "UPGRADE_FAILED_MSG", "The upgrade failed. The upgrade log tells why." },
    { "UPGRADE_FAILED_TITLE", "Upgrade Failed" },
    { "UPGRADE_LOG_FILE_HEADER", "Configuration files that differ from their old versions and need merging:" },
    { "UPGRADE_MSG_STEP1", "Copying the application to a temporary folder" },
    { "UPGRADE_MSG_STEP2", "Backing up connections.xml and adf-config.xml" },
    { "UPGRADE_MSG_STEP3", "Saving the settings of the application" },
    { "UPGRADE_MSG_STEP4", "Importing the archive" },
    { "UPGRADE_MSG_STEP5", "Copying the files of the archive into the application" },
    { "UPGRADE_MSG_STEP6", "Restoring the settings of the application" },
    { "UPGRADE_MSG_STEP7", "Finding the files to merge" },
    { "UPGRADE_NOTIFICATION_FILES_TO_MERGE_LABEL", "Files to merge:" },
    { "UPGRADE_NOTIFICATION_FILE_LOCATION", "File Location" },
    { "UPGRADE_NOTIFICATION_MERGE_CONFLICT_MSG", "The upgrade is complete, but the configuration files below differ from their old versions and need merging by hand. Open the application now?" },
    { "UPGRADE_NOTIFICATION_MERGE_CONFLICT_TITLE", "Upgrade Complete: Files to Merge" },
    { "UPGRADE_NOTIFICATION_NEW_VERSION", "New Version" },
    { "UPGRADE_NOTIFICATION_NO", "No" },
    { "UPGRADE_NOTIFICATION_NO_CONFLICT_MSG", "The upgrade is complete. Open the application now?" },
    { "UPGRADE_NOTIFICATION_OLD_VERSION", "Old Version" },
    { "UPGRADE_NOTIFICATION_UPGRADE_COMPLETE_TITLE", "Upgrade Complete" },
    { "UPGRADE_NOTIFICATION_YES", "Yes" },
    { "UPGRADE_PROGRESS_BAR_TITLE", "Upgrading Application" },
    { "UPGRADE_STEP", "Step " },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_MAA_FILE_PROMPT", "Upgrade wizard archive page MAA file prompt" },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_TEXT", "Select the mobile application archive (.maa) of a newer version of this application." },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_TITLE", "Archive Location" },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_VALIDATION_FAILURE", "Invalid Mobile Application Archive" },
    { "UPGRADE_WIZARD_CANNOT_CHECK_ID_OR_VERSION_ERROR", "The id and version of the archive or of the application cannot be read." },
    { "UPGRADE_WIZARD_FINISH_PAGE_LABEL", "Upgrade wizard finish page" },
    { "UPGRADE_WIZARD_FINISH_PAGE_LOG_LOCATION", "Upgrade log folder:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_TEXT", "Finish upgrades the application:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_TITLE", "Summary" },
    { "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_COPY_LOCATION", "Copy of the current application:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_LOCATION", "Application to upgrade:" },
    { "UPGRADE_WIZARD_NOT_SAME_APP_ERROR", "The archive holds another application: its application id differs from the id of this application." },
    { "UPGRADE_WIZARD_NOT_VALID_VERSION_ERROR", "The application version in the archive is not newer than the version of this application." },
    { "UPGRADE_WIZARD_TITLE", "Upgrade Mobile Application from Archive" },
    { "USERGRANTEDPRIV_DESC", "Usergrantedpriv" },
    { "USERGRANTEDPRIV_USAGE", "Usergrantedpriv usage" },
    { "USERINROLE_DESC", "Userinrole" },
    { "USERINROLE_USAGE", "Userinrole usage" },
    { "USERNAME_DESC", "Username" },
    { "USERNAME_USAGE", "Username usage" },
    { "USE_FIXED_SUMMARY_VIEW", "Use fixed summary view" },
    { "USE_QUICK_START_LYAOUT", "Use quick start lyaout" },
    { "VALUE_COLUMN_HEADER", "Value column header" },
    { "VIEW_SCOPE_LONG_LABEL", "View scope long" },
    { "WEB_SSO", "Web SSO" },
    { "WINDOWS_APPLICATION_DETAILS_SEPARATOR", "Windows application details separator" },
    { "WINDOWS_APP_ARCHIVE_NAME_LABEL", "Windows app archive name" },
    { "WINDOWS_APP_BUNDLE_ID_LABEL", "Windows app bundle ID" },
    { "WINDOWS_BADGE_100_LOGO", "Windows badge 100 logo" },
    { "WINDOWS_BADGE_100_LOGO_HINT", "Windows badge 100 logo" },
    { "WINDOWS_BADGE_125_LOGO", "Windows badge 125 logo" },
    { "WINDOWS_BADGE_125_LOGO_HINT", "Windows badge 125 logo" },
    { "WINDOWS_BADGE_150_LOGO", "Windows badge 150 logo" },
    { "WINDOWS_BADGE_150_LOGO_HINT", "Windows badge 150 logo" },
    { "WINDOWS_BADGE_200_LOGO", "Windows badge 200 logo" },
    { "WINDOWS_BADGE_200_LOGO_HINT", "Windows badge 200 logo" },
    { "WINDOWS_BADGE_400_LOGO", "Windows badge 400 logo" },
    { "WINDOWS_BADGE_400_LOGO_HINT", "Windows badge 400 logo" },
    { "WINDOWS_CHOOSE_SIGNING_KEYSTORE_LOCATION", "Windows choose signing keystore location" },
    { "WINDOWS_DEBUG_KEY_HINT_LABEL", "Windows debug key" },
    { "WINDOWS_DEBUG_SIGNING_TAB_LABEL", "Windows debug signing tab" },
    { "WINDOWS_DEPLOYMENT_SEPARATOR", "Windows deployment separator" },
    { "WINDOWS_DEPLOY_SUMMARY_APPLICATION_BUNDLE_ID_DESCRIPTION", "Application bundle ID: {0}" },
    { "WINDOWS_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION", "Debug" },
    { "WINDOWS_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION", "Deployment mode: {0}" },
    { "WINDOWS_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION", "Release" },
    { "WINDOWS_FRAMEWORK_TARGET_PLATFORM_LABEL", "Windows framework target platform" },
    { "WINDOWS_INVALID_APPLICATION_BUNDLE_ID_DLG_TITLE", "Invalid Application Bundle ID" },
    { "WINDOWS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX", "Windows mobile native default profile name postfix" },
    { "WINDOWS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "Windows Deployment Profile Properties" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME", "Windows mobile native profile dt display name" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL", "Windows mobile native profile dt long" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL", "Windows mobile native profile dt short" },
    { "WINDOWS_OPTIONS_PANEL_NAME", "Windows options panel name" },
    { "WINDOWS_OPTIONS_VERSION_NAME_LABEL", "Windows options version name" },
    { "WINDOWS_PASSWORD", "Windows password" },
    { "WINDOWS_RELEASE_KEY_HINT_LABEL", "Windows release key" },
    { "WINDOWS_RELEASE_SIGNING_TAB_LABEL", "Windows release signing tab" },
    { "WINDOWS_SDK_LOCATION", "C:\\Program Files (x86)\\MSBuild\\14.0\\bin\\" },
    { "WINDOWS_SDK_LOCATION_LABEL", "Windows SDK location" },
    { "WINDOWS_SIGNING_CREDENTIALS_SEPARATOR_LABEL", "Windows signing credentials separator" },
    { "WINDOWS_SIGNING_KEYSTORE_LOCATION_LABEL", "Windows signing keystore location" },
    { "WINDOWS_SPLASHSCREEN_100_LOGO", "Windows splashscreen 100 logo" },
    { "WINDOWS_SPLASHSCREEN_100_LOGO_HINT", "Windows splashscreen 100 logo" },
    { "WINDOWS_SPLASHSCREEN_125_LOGO", "Windows splashscreen 125 logo" },
    { "WINDOWS_SPLASHSCREEN_125_LOGO_HINT", "Windows splashscreen 125 logo" },
    { "WINDOWS_SPLASHSCREEN_150_LOGO", "Windows splashscreen 150 logo" },
    { "WINDOWS_SPLASHSCREEN_150_LOGO_HINT", "Windows splashscreen 150 logo" },
    { "WINDOWS_SPLASHSCREEN_200_LOGO", "Windows splashscreen 200 logo" },
    { "WINDOWS_SPLASHSCREEN_200_LOGO_HINT", "Windows splashscreen 200 logo" },
    { "WINDOWS_SPLASHSCREEN_400_LOGO", "Windows splashscreen 400 logo" },
    { "WINDOWS_SPLASHSCREEN_400_LOGO_HINT", "Windows splashscreen 400 logo" },
    { "WINDOWS_SQUARE150_100_LOGO", "Windows square150 100 logo" },
    { "WINDOWS_SQUARE150_100_LOGO_HINT", "Windows square150 100 logo" },
    { "WINDOWS_SQUARE150_125_LOGO", "Windows square150 125 logo" },
    { "WINDOWS_SQUARE150_125_LOGO_HINT", "Windows square150 125 logo" },
    { "WINDOWS_SQUARE150_150_LOGO", "Windows square150 150 logo" },
    { "WINDOWS_SQUARE150_150_LOGO_HINT", "Windows square150 150 logo" },
    { "WINDOWS_SQUARE150_200_LOGO", "Windows square150 200 logo" },
    { "WINDOWS_SQUARE150_200_LOGO_HINT", "Windows square150 200 logo" },
    { "WINDOWS_SQUARE150_400_LOGO", "Windows square150 400 logo" },
    { "WINDOWS_SQUARE150_400_LOGO_HINT", "Windows square150 400 logo" },
    { "WINDOWS_SQUARE310_100_LOGO", "Windows square310 100 logo" },
    { "WINDOWS_SQUARE310_100_LOGO_HINT", "Windows square310 100 logo" },
    { "WINDOWS_SQUARE310_125_LOGO", "Windows square310 125 logo" },
    { "WINDOWS_SQUARE310_125_LOGO_HINT", "Windows square310 125 logo" },
    { "WINDOWS_SQUARE310_150_LOGO", "Windows square310 150 logo" },
    { "WINDOWS_SQUARE310_150_LOGO_HINT", "Windows square310 150 logo" },
    { "WINDOWS_SQUARE310_200_LOGO", "Windows square310 200 logo" },
    { "WINDOWS_SQUARE310_200_LOGO_HINT", "Windows square310 200 logo" },
    { "WINDOWS_SQUARE310_400_LOGO", "Windows square310 400 logo" },
    { "WINDOWS_SQUARE310_400_LOGO_HINT", "Windows square310 400 logo" },
    { "WINDOWS_SQUARE44_100_LOGO", "Windows square44 100 logo" },
    { "WINDOWS_SQUARE44_100_LOGO_HINT", "Windows square44 100 logo" },
    { "WINDOWS_SQUARE44_125_LOGO", "Windows square44 125 logo" },
    { "WINDOWS_SQUARE44_125_LOGO_HINT", "Windows square44 125 logo" },
    { "WINDOWS_SQUARE44_150_LOGO", "Windows square44 150 logo" },
    { "WINDOWS_SQUARE44_150_LOGO_HINT", "Windows square44 150 logo" },
    { "WINDOWS_SQUARE44_200_LOGO", "Windows square44 200 logo" },
    { "WINDOWS_SQUARE44_200_LOGO_HINT", "Windows square44 200 logo" },
    { "WINDOWS_SQUARE44_400_LOGO", "Windows square44 400 logo" },
    { "WINDOWS_SQUARE44_400_LOGO_HINT", "Windows square44 400 logo" },
    { "WINDOWS_SQUARE71_100_LOGO", "Windows square71 100 logo" },
    { "WINDOWS_SQUARE71_100_LOGO_HINT", "Windows square71 100 logo" },
    { "WINDOWS_SQUARE71_125_LOGO", "Windows square71 125 logo" },
    { "WINDOWS_SQUARE71_125_LOGO_HINT", "Windows square71 125 logo" },
    { "WINDOWS_SQUARE71_150_LOGO", "Windows square71 150 logo" },
    { "WINDOWS_SQUARE71_150_LOGO_HINT", "Windows square71 150 logo" },
    { "WINDOWS_SQUARE71_200_LOGO", "Windows square71 200 logo" },
    { "WINDOWS_SQUARE71_200_LOGO_HINT", "Windows square71 200 logo" },
    { "WINDOWS_SQUARE71_400_LOGO", "Windows square71 400 logo" },
    { "WINDOWS_SQUARE71_400_LOGO_HINT", "Windows square71 400 logo" },
    { "WINDOWS_STORE_100_LOGO", "Windows store 100 logo" },
    { "WINDOWS_STORE_100_LOGO_HINT", "Windows store 100 logo" },
    { "WINDOWS_STORE_125_LOGO", "Windows store 125 logo" },
    { "WINDOWS_STORE_125_LOGO_HINT", "Windows store 125 logo" },
    { "WINDOWS_STORE_150_LOGO", "Windows store 150 logo" },
    { "WINDOWS_STORE_150_LOGO_HINT", "Windows store 150 logo" },
    { "WINDOWS_STORE_200_LOGO", "Windows store 200 logo" },
    { "WINDOWS_STORE_200_LOGO_HINT", "Windows store 200 logo" },
    { "WINDOWS_STORE_400_LOGO", "Windows store 400 logo" },
    { "WINDOWS_STORE_400_LOGO_HINT", "Windows store 400 logo" },
    { "WINDOWS_TARGET_PLATFORM_LABEL", "Windows target platform" },
    { "WINDOWS_WIDE310X150_100_LOGO", "Windows wide310x150 100 logo" },
    { "WINDOWS_WIDE310X150_100_LOGO_HINT", "Windows wide310x150 100 logo" },
    { "WINDOWS_WIDE310X150_125_LOGO", "Windows wide310x150 125 logo" },
    { "WINDOWS_WIDE310X150_125_LOGO_HINT", "Windows wide310x150 125 logo" },
    { "WINDOWS_WIDE310X150_150_LOGO", "Windows wide310x150 150 logo" },
    { "WINDOWS_WIDE310X150_150_LOGO_HINT", "Windows wide310x150 150 logo" },
    { "WINDOWS_WIDE310X150_200_LOGO", "Windows wide310x150 200 logo" },
    { "WINDOWS_WIDE310X150_200_LOGO_HINT", "Windows wide310x150 200 logo" },
    { "WINDOWS_WIDE310X150_400_LOGO", "Windows wide310x150 400 logo" },
    { "WINDOWS_WIDE310X150_400_LOGO_HINT", "Windows wide310x150 400 logo" },
    { "WIZARD_TASK_FLOW_LONG_LABEL", "Wizard task flow long" },
    { "WIZARD_TASK_FLOW_SHORT_LABEL", "Wizard task flow short" },
    { "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC", "Workspace from archive file item" },
    { "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME", "Workspace from archive file item name" },
    { "WRONG_URL_FORMAT_FOR_SYNC", "A URL here must name a host and no path." },
    { "ZOOM", "Zoom" },
    { "adfmf_listView_MasterKey", "Adfmf listview masterkey" },
    { "adfmf_listView_detailMasterKey", "Adfmf listview detailmasterkey" },
    { "adfmf_listView_formats", "Adfmf listview formats" },
  };
}
