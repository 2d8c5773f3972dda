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
        
}
