/*
 * Supplies the English user-interface texts of the mobile tooling as a
 * java.util.ListResourceBundle, whose rows pair a key with its text and are handed to the bundle
 * machinery through getContents. The public String constants give callers checked names for part
 * of those keys. Only a constant's value takes part in a lookup, never its field name, so a key
 * string must be changed here and in the table together. ListResourceBundle loads the table into
 * its own lookup map on first use, and getString(key) then finds a text by exact, case-sensitive
 * match on the key. A key with no row here makes getString throw MissingResourceException unless a
 * parent bundle holds it.
 */
package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

// Holds the public string key constants for the list view editor, archive import, upgrade wizard,
// mobile platform preferences and build option labels.
public class UITextBundle extends ListResourceBundle
{     
  /**
   * Key of the caption "Divider mode" in the table. Like most constants here its value repeats the
   * field name, so renaming the field leaves lookups intact, but editing the quoted string without
   * the matching table row makes getString fail with MissingResourceException.
   */
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_OPTION = "LISTVIEW_EDITOR_DIVIDER_MODE_OPTION";
  /**
   * Its text is "First letter". It is one of the two divider mode texts in the table; the other is
   * the key below. The table row CDM_UI_GENERATOR_SETTINGS_PANEL_FIRST_LETTER carries the same
   * wording under a separate key, so the two can be changed independently.
   */
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER = "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER";
  /**
   * Its text is "All", the second divider mode text next to "First letter". As with every key, the
   * string value and the table's first column must match letter for letter, including case.
   */
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL = "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL";
  /**
   * Its text is "<No divider>". It uses the same angle-bracket form as other texts in the table
   * that name no real value, such as "<Select a simulator>" and "<Select a deployment profile>",
   * which sets it apart from attribute names that may appear next to it.
   */
  public static final String LISTVIEW_EDITOR_NO_DIVIDER_VALUE =  "LISTVIEW_EDITOR_NO_DIVIDER_VALUE";
  //[description for divider attribute]
  public static final String LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC = "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC";
  //[description for divider mode]
  public static final String LISTVIEW_EDITOR_DIVIDER_MODE_DESC = "LISTVIEW_EDITOR_DIVIDER_MODE_DESC";
  /**
   * Label of the single text slot of an item, "Text". The SIMPLE_* help texts below describe items
   * that show "a text", so this is the slot those formats fill.
   */
  public static final String LISTVIEW_EDITOR_TEXT = "LISTVIEW_EDITOR_TEXT";
  /**
   * Its text is "Main Text". The MAINSUB_* help texts describe items with "a main text and a
   * subordinate text", which pairs this key with LISTVIEW_EDITOR_SUBORDINATE_TEXT two lines down.
   */
  public static final String LISTVIEW_EDITOR_MAIN_TEXT = "LISTVIEW_EDITOR_MAIN_TEXT";
  /**
   * Its text is "Image". This is the slot added by each *_IMAGES and *_DIVIDERSIMAGES format,
   * whose help texts all begin "Each item shows an image".
   */
  public static final String LISTVIEW_EDITOR_IMAGE = "LISTVIEW_EDITOR_IMAGE";
  /**
   * Its text is "Subordinate Text". It is the second slot of the MAINSUB_* formats, after
   * LISTVIEW_EDITOR_MAIN_TEXT.
   */
  public static final String LISTVIEW_EDITOR_SUBORDINATE_TEXT = "LISTVIEW_EDITOR_SUBORDINATE_TEXT";
  /**
   * Its text is "Start Text". It is the first slot of the STARTEND_* formats, whose help texts
   * read "a start text and an end text".
   */
  public static final String LISTVIEW_EDITOR_START_TEXT = "LISTVIEW_EDITOR_START_TEXT";
  /**
   * Its text is "End Text", the partner of LISTVIEW_EDITOR_START_TEXT in the STARTEND_* formats.
   */
  public static final String LISTVIEW_EDITOR_END_TEXT = "LISTVIEW_EDITOR_END_TEXT";
  /**
   * Its text is "Upper Start Text". It is one of the four slots of the QUADRANT_* formats, whose
   * help texts read "four texts, upper and lower at the start and at the end". The four keys on
   * this and the next three lines make up that set.
   */
  public static final String LISTVIEW_EDITOR_UPPER_START_TEXT = "LISTVIEW_EDITOR_UPPER_START_TEXT";
  /**
   * Its text is "Upper End Text", the upper slot at the end side of a QUADRANT_* item.
   */
  public static final String LISTVIEW_EDITOR_UPPER_END_TEXT = "LISTVIEW_EDITOR_UPPER_END_TEXT";
  /**
   * Its text is "Lower Start Text", the lower slot at the start side of a QUADRANT_* item.
   */
  public static final String LISTVIEW_EDITOR_LOWER_START_TEXT = "LISTVIEW_EDITOR_LOWER_START_TEXT";
  /**
   * Its text is "Lower End Text", the last of the four QUADRANT_* slots.
   */
  public static final String LISTVIEW_EDITOR_LOWER_END_TEXT = "LISTVIEW_EDITOR_LOWER_END_TEXT";
  /**
   * Its text is "List Item Content". It is a header over the item slots above, not a slot itself.
   */
  public static final String LISTVIEW_EDITOR_UI_FIRST_HEADER = "LISTVIEW_EDITOR_UI_FIRST_HEADER";
  /**
   * Its text is "Data collection". It is the label beside the choice of the collection the list is
   * bound to, and LISTVIEW_EDITOR_PICKER_TITLE below names the dialog used to pick it.
   */
  public static final String LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL = "LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL";
  /**
   * Its text is "Select Data Collection". It is a dialog title, written in title case like the
   * other *_TITLE texts in the table.
   */
  public static final String LISTVIEW_EDITOR_PICKER_TITLE = "LISTVIEW_EDITOR_PICKER_TITLE";
  /**
   * Its text is "This data collection cannot be shown in a list view." It has no {0} place, so any
   * caller that formats it cannot insert the name of the rejected collection without changing the
   * table text too.
   */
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
   * Help text "Each item shows a text; dividers group the items." Unlike the field names, the key
   * values of this group end in lowercase "_name.help". The table rows use that exact spelling, so
   * the case must be kept in both places or the lookup misses.
   */
  public static final String SIMPLE_DIVIDERS_NAME_HELP = "SIMPLE_DIVIDERS_name.help";
  /**
   * Help text "Each item shows an image and a text." The four SIMPLE_* keys follow one pattern:
   * BASIC is the plain sentence, IMAGES adds "an image", DIVIDERS adds the clause "; dividers
   * group the items", and DIVIDERSIMAGES adds both.
   */
  public static final String SIMPLE_IMAGES_NAME_HELP = "SIMPLE_IMAGES_name.help";
  /**
   * Help text "Each item shows an image and a text; dividers group the items." It is the SIMPLE
   * variant that combines both additions.
   */
  public static final String SIMPLE_DIVIDERSIMAGES_NAME_HELP = "SIMPLE_DIVIDERSIMAGES_name.help";
  //[wizard model for adding list view by collecting attributes from the editor wizard]
  public static final String MAINSUB_BASIC_NAME_HELP = "MAINSUB_BASIC_name.help";
  /**
   * Help text "Each item shows a main text and a subordinate text; dividers group the items." It
   * is the MAINSUB counterpart of SIMPLE_DIVIDERS.
   */
  public static final String MAINSUB_DIVIDERS_NAME_HELP = "MAINSUB_DIVIDERS_name.help";
  /**
   * Help text "Each item shows an image, a main text and a subordinate text." The image is listed
   * first in every *_IMAGES sentence of the table.
   */
  public static final String MAINSUB_IMAGES_NAME_HELP = "MAINSUB_IMAGES_name.help";
  /**
   * Help text "Each item shows an image, a main text and a subordinate text; dividers group the
   * items." It is the fullest MAINSUB variant.
   */
  public static final String MAINSUB_DIVIDERSIMAGES_NAME_HELP = "MAINSUB_DIVIDERSIMAGES_name.help";
  /**
   * Help text "Each item shows a start text and an end text." It opens the STARTEND group, which
   * repeats the BASIC, DIVIDERS, IMAGES and DIVIDERSIMAGES pattern of the two groups above.
   */
  public static final String STARTEND_BASIC_NAME_HELP = "STARTEND_BASIC_name.help";
  /**
   * Help text "Each item shows a start text and an end text; dividers group the items."
   */
  public static final String STARTEND_DIVIDERS_NAME_HELP = "STARTEND_DIVIDERS_name.help";
  /**
   * Help text "Each item shows an image, a start text and an end text."
   */
  public static final String STARTEND_IMAGES_NAME_HELP = "STARTEND_IMAGES_name.help";
  /**
   * Help text "Each item shows an image, a start text and an end text; dividers group the items."
   * It is the last of the STARTEND variants.
   */
  public static final String STARTEND_DIVIDERSIMAGES_NAME_HELP = "STARTEND_DIVIDERSIMAGES_name.help";
  /**
   * Help text "Each item shows four texts, upper and lower at the start and at the end." It opens
   * the QUADRANT group, the fourth item layout. Each layout has four variants, which gives 16
   * *_name.help keys in all.
   */
  public static final String QUADRANT_BASIC_NAME_HELP = "QUADRANT_BASIC_name.help";
  /**
   * Help text "Each item shows four texts, upper and lower at the start and at the end; dividers
   * group the items."
   */
  public static final String QUADRANT_DIVIDERS_NAME_HELP = "QUADRANT_DIVIDERS_name.help";
  /**
   * Help text "Each item shows an image and four texts, upper and lower at the start and at the
   * end." Here the image is joined with "and" rather than listed with commas, because the texts
   * are counted as one group.
   */
  public static final String QUADRANT_IMAGES_NAME_HELP = "QUADRANT_IMAGES_name.help";
  /**
   * Help text "Each item shows an image and four texts, upper and lower at the start and at the
   * end; dividers group the items." It is the longest text of the group.
   */
  public static final String QUADRANT_DIVIDERSIMAGES_NAME_HELP = "QUADRANT_DIVIDERSIMAGES_name.help";

  // NEW WORKSPACE FROM ARCHIVE FILE
  public static final String WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME = "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME";
  /**
   * Description "Creates an application from a mobile application archive (.maa).", paired with
   * WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME on the line above, whose text is "MAF Application from
   * Archive File".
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
   * Its text is "Cannot find the text for key {0}.", with a single place for the key that failed.
   * Because this text sits in the same table as the keys it reports on, reporting a missing key
   * through it still depends on this bundle being loaded. Its neighbour
   * ERR_RESOURCE_BUNDLE_NOT_FOUND takes the bundle name in {0} instead.
   */
  public static final String ERR_FAILED_TO_GET_STR_FOR_KEY = "ERR_FAILED_TO_GET_STR_FOR_KEY";
        
  // [text for the title of the page in preference dialog ADFmf page]
  public static final String PREFS_ADF_MOBILE_PAGE_LABEL = "PREFS_ADF_MOBILE_PAGE_LABEL";
  /**
   * Its text is "Android Platform". It is one of four page labels under the preferences page
   * labelled "Mobile framework"; the others follow on the next three lines.
   */
  public static final String PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL = "PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL";
  /**
   * Its text is "iOS Platform", the preferences page label whose fields use the IOS_SDK_DIR_LABEL,
   * IOS_XCODEBUILD_DIR_LABEL and IOS_ITUNES_DIR_LABEL texts named further down.
   */
  public static final String PREFS_IOS_PLATFORM_SDK_PAGE_LABEL = "PREFS_IOS_PLATFORM_SDK_PAGE_LABEL";
  /**
   * Its text is "Windows Platform". The table also holds "Windows SDK location"
   * (WINDOWS_SDK_LOCATION_LABEL) and "Invalid Windows SDK Location"
   * (INVALID_WINDOWS_SDK_DIR_TITLE).
   */
  public static final String PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL = "PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL";
  /**
   * Its text is "Containerization". The table's OMSS_C14N_* rows hold the texts for the
   * containerization tool location and the title used when its configuration is invalid.
   */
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
    // Hands back the same static array on every call. ListResourceBundle calls this lazily, on the
    // first getObject, getString or getKeys, and copies the rows into its own map, so the array's
    // row order never affects lookup results or the order in which getKeys reports keys.
    return _CONTENTS;
  }

  /**
   * Each row is {key, text}, and every text here is a String, so getString works for every key; a
   * non-String value would make getString throw ClassCastException. When the lookup map is built,
   * a null key or value throws NullPointerException, and a key that appears twice keeps the text
   * of the later row, because rows are put into the map in array order. The rows are mostly
   * alphabetical, but the block that opens the table and the orientation rows among the DEVICE_*
   * keys break that order. This changes only where to look, not what a lookup returns. {0}, {1}
   * and {2} are argument places that a caller has to fill itself; the bundle returns the text
   * unformatted.
   */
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
    { "ADD_CUSTOM_AUTH_HEADER", "Add Header" },
    { "ADD_PRIVILEGE", "Add Privilege" },
    { "ADD_ROLE", "Add Role" },
    { "ADD_SCOPE", "Add Scope" },
    { "ADD_TO_APPLICATION_AS", "Add to application as" },
    { "ADF_MOBILE_AMX", "MAF AMX page" },
    { "ADF_MOBILE_AMX_ERROR_TITLE", "Cannot Create the {0}" },
    { "ADF_MOBILE_AMX_FILE_BUILDER_DESC", "Creates a MAF AMX page." },
    { "ADF_MOBILE_AMX_FILE_BUILDER_MODEL_NOT_IN_ROOT", "A {0} must be in the web content folder of the project or a folder under it." },
    { "ADF_MOBILE_AMX_FILE_BUILDER_TITLE", "Create MAF AMX Page" },
    { "ADF_MOBILE_AMX_FILE_TYPE", "MAF AMX Page" },
    { "ADF_MOBILE_AMX_FRAGMENT", "MAF AMX page fragment" },
    { "ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_PATH_TITLE", "Page Fragment Not Found" },
    { "ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_TYPE_TITLE", "Not a Page Fragment" },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_DESC", "Creates a MAF AMX page fragment." },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_TITLE", "Create MAF AMX Page Fragment" },
    { "ADF_MOBILE_AMX_FRAGMENT_FILE_TYPE", "MAF AMX Page Fragment" },
    { "ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_LONG_LBL", "Creates a MAF AMX page fragment that pages include." },
    { "ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_SHORT_LBL", "MAF AMX Page Fragment" },
    { "ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_LONG_LBL", "Creates a MAF AMX page of a feature." },
    { "ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_SHORT_LBL", "MAF AMX Page" },
    { "ADF_MOBILE_AMX_UNTITLED", "untitled" },
    { "ADF_MOBILE_AMX_VARIABLE_PROVIDER_LONG_LABEL", "The variables of a MAF AMX page" },
    { "ADF_MOBILE_AMX_VARIABLE_PROVIDER_SHORT_LABEL", "MAF AMX" },
    { "ADF_MOBILE_CONVERTER", "MAF converter" },
    { "ADF_MOBILE_DATE", "MAF date" },
    { "ADF_MOBILE_FEATURES", "MAF features" },
    { "ADF_MOBILE_FEATURE_FEATURES_FILE_GROUP_DISPLAY_NAME", "Features" },
    { "ADF_MOBILE_FEATURE_LIBRARIES_FILE_GROUP_DISPLAY_NAME", "Libraries" },
    { "ADF_MOBILE_FORM", "MAF form" },
    { "ADF_MOBILE_FRAMEWORK_TITLE", "Mobile framework" },
    { "ADF_MOBILE_ITERATOR", "MAF iterator" },
    { "ADF_MOBILE_LIST_VIEW", "MAF list view" },
    { "ADF_MOBILE_MANY_SELECTION", "MAF many selection" },
    { "ADF_MOBILE_METHOD", "MAF method" },
    { "ADF_MOBILE_OPERATION", "MAF operation" },
    { "ADF_MOBILE_OPERATION_PARAMETER", "MAF operation parameter" },
    { "ADF_MOBILE_QUERY", "MAF query" },
    { "ADF_MOBILE_SINGLE_SELECTION", "MAF single selection" },
    { "ADF_MOBILE_TEXT", "MAF" },
    { "ANDROID_ALIAS", "Key alias" },
    { "ANDROID_APPLICATION_DETAILS_SEPARATOR", "Application Details" },
    { "ANDROID_APP_NAME_LABEL", "Application archive name" },
    { "ANDROID_BUILD_TOOLS_LOCATION_LABEL", "Android build tools location" },
    { "ANDROID_BUILD_TOOLS_SUBFOLDER", "build-tools" },
    { "ANDROID_CHARACTER_ENCODING_DEFAULT_OPTION", "Default" },
    { "ANDROID_CHARACTER_ENCODING_LABEL", "Character encoding" },
    { "ANDROID_CHOOSE_SIGNING_KEYSTORE_LOCATION", "Select Keystore" },
    { "ANDROID_CLASS_FILE_VERSION_COMPATIBILITY_LABEL", "Class file version" },
    { "ANDROID_DEBUG_KEY_HINT_LABEL", "Debug builds are signed with the debug key of the Android SDK." },
    { "ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL", "Debug key password" },
    { "ANDROID_DEBUG_SIGNING_TAB_LABEL", "Debug" },
    { "ANDROID_DEPLOYMENT_SEPARATOR", "Deployment" },
    { "ANDROID_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION", "Debug" },
    { "ANDROID_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION", "Deployment mode: {0}" },
    { "ANDROID_DEPLOY_SUMMARY_PACKAGE_NAME_DESCRIPTION", "Package name: {0}" },
    { "ANDROID_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION", "Release" },
    { "ANDROID_INVALID_PACKAGE_NAME_DLG_TITLE", "Invalid Android Package Name" },
    { "ANDROID_KEYSTORE_PASSWORD", "Keystore password" },
    { "ANDROID_KEY_PASSWORD", "Key password" },
    { "ANDROID_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "Android Deployment Profile Properties" },
    { "ANDROID_OPTIONS_PANEL_NAME", "Android Options" },
    { "ANDROID_OPTIONS_SDK_MINIMUM_LEVEL_LABEL", "Minimum SDK API level" },
    { "ANDROID_OPTIONS_SDK_TARGET_LEVEL_LABEL", "Target SDK API level" },
    { "ANDROID_OPTIONS_VERSION_CODE_LABEL", "Version code" },
    { "ANDROID_OPTIONS_VERSION_NAME_LABEL", "Version name" },
    { "ANDROID_PACKAGE_NAME_LABEL", "Package name" },
    { "ANDROID_PLATFORM_LOCATION_LABEL", "Android platform location" },
    { "ANDROID_RELEASE_KEY_HINT_LABEL", "Release builds are signed with the key of this keystore." },
    { "ANDROID_RELEASE_SIGNING_TAB_LABEL", "Release" },
    { "ANDROID_SDK_LOCATION_LABEL", "Android SDK location" },
    { "ANDROID_SIGNING_CREDENTIALS_SEPARATOR_LABEL", "Signing Credentials" },
    { "ANDROID_SIGNING_FILTER_URL_CHOOSER_TITLE", "Keystore Files" },
    { "ANDROID_SIGNING_KEYSTORE_LOCATION_LABEL", "Keystore" },
    { "ANDROID_SOURCE_FILE_VERSION_COMPATIBILITY_LABEL", "Source file version" },
    { "ANDROID_STORAGE_OPTION_AUTO", "Automatic" },
    { "ANDROID_STORAGE_OPTION_EXTERNAL", "External" },
    { "ANDROID_STORAGE_OPTION_INTERNAL", "Internal" },
    { "ANDROID_STORAGE_OPTION_LABEL", "Install location" },
    { "ANDROID_TARGET_PLATFORM_LABEL", "Android" },
    { "ANDROID_VERSION_COMPATIBILITY_DEFAULT_OPTION", "Default" },
    { "ANDROID_ZIP_ALIGNMENT_32_BIT_ALIGN_OPTION", "32-bit" },
    { "ANDROID_ZIP_ALIGNMENT_64_BIT_ALIGN_OPTION", "64-bit" },
    { "ANDROID_ZIP_ALIGNMENT_OPTIMIZATION_LABEL", "Zip alignment" },
    { "APPLICATION_ARCHIVE_DEPLOY_TO_APPLICATION_ARCHIVE_LABEL", "Deploy {0} to a mobile application archive" },
    { "APPLICATION_ARCHIVE_DESCRIPTORS_GROUP_NAME", "Application Descriptors" },
    { "APPLICATION_ARCHIVE_DT_SHORT_LABEL", "MAF Application Archive" },
    { "APPLICATION_DETAILS_PANEL_NAME", "Application Details" },
    { "APPLICATION_DETAILS_SEPARATOR", "Application Details" },
    { "APPLICATION_IMAGE", "Application Images" },
    { "APPLICATION_SCOPE_LONG_LABEL", "Application scope" },
    { "APPLICATION_TO_ANDROID_DEVICE_LABEL", "Deploy {0} to an Android device" },
    { "APPLICATION_TO_ANDROID_EMULATOR_LABEL", "Deploy {0} to an Android emulator" },
    { "APPLICATION_TO_ANDROID_PACKAGE_LABEL", "Deploy {0} to an Android package" },
    { "APPLICATION_TO_IOS_DEVICE_LABEL", "Deploy {0} to an iOS device" },
    { "APPLICATION_TO_IOS_PACKAGE_LABEL", "Deploy {0} to an iOS package" },
    { "APPLICATION_TO_IOS_SIMULATOR_LABEL", "Deploy {0} to an iOS simulator" },
    { "APPLICATION_TO_WINDOWS_DEVICE_LABEL", "Deploy {0} to a Windows device" },
    { "APPLICATION_TO_WINDOWS_EMULATOR_LABEL", "Deploy {0} to a Windows emulator" },
    { "APPLICATION_TO_WINDOWS_LOCAL_LABEL", "Deploy {0} to the local machine" },
    { "APPLICATION_TO_WINDOWS_PACKAGE_LABEL", "Deploy {0} to a Windows package" },
    { "APPLIES_TO", "Applies to" },
    { "APP_ARCHIVE_NAME_LABEL", "Application archive name" },
    { "APP_BUNDLE_ID_LABEL", "Application bundle ID" },
    { "ARCHIVE_IMPORT_ADDING_PROJECT_LIBRARY_ERROR", "The library {0} could not be added to the project {1}." },
    { "ARCHIVE_IMPORT_ERROR", "The mobile application archive {0} could not be imported." },
    { "ARCHIVE_IMPORT_ERROR_FINDING_FILE", "The mobile application archive {0} does not exist." },
    { "ARCHIVE_IMPORT_FILTER_DESCRIPTION", "Mobile Application Archives (*.maa)" },
    { "ARCHIVE_IMPORT_FINDING_PROJECT_ERROR", "The project {0} was not found in the archive." },
    { "ARCHIVE_IMPORT_FINDING_WORKSPACE_ERROR", "The archive holds no application workspace." },
    { "ARCHIVE_IMPORT_FINISH_LABEL", "Summary" },
    { "ARCHIVE_IMPORT_FINISH_PAGE_TITLE", "Summary" },
    { "ARCHIVE_IMPORT_FINISH_TEXT", "Finish makes this application from the archive:" },
    { "ARCHIVE_IMPORT_GALERY_WIZARD_TITLE", "Import Mobile Application Archive" },
    { "ARCHIVE_IMPORT_IMPORTING_WORKSPACE_ERROR", "The application workspace {0} could not be opened." },
    { "ARCHIVE_IMPORT_INVALID_PROJECT_DEPENDENCY_DETECTED", "The dependency {0} of the project {1} names no source project and was left out." },
    { "ARCHIVE_IMPORT_LOCATION_PAGE_TITLE", "Archive Location" },
    { "ARCHIVE_IMPORT_LOCATION_TEXT", "Select the mobile application archive (.maa) and the folder of the new application." },
    { "ARCHIVE_IMPORT_MAA_BROWSE_BUTTON", "Browse..." },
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
    { "ARCHIVE_IMPORT_WKSPC_DIRECTORY_LABEL", "Directory" },
    { "ARCHIVE_IMPORT_WKSPC_FILE_LABEL", "Application name" },
    { "AUTHENTICATED_DESC", "Whether the user is signed in" },
    { "AUTHENTICATED_USAGE", "#{securityContext.authenticated}" },
    { "AUTH_CODE", "Authorization Code" },
    { "AUTH_ENDPOINT", "Authorization endpoint" },
    { "AUTH_SERVER_TYPE", "Authentication server type" },
    { "AUTO_LOGIN_HEADER_TEXT", "The login page can offer to remember the user name and password and to keep the user signed in." },
    { "BASE_IMAGE_RESOURCE_FOLDER_LABEL", "Image folder" },
    { "BASE_IMAGE_RESOURCE_FOLDER_TOOLTIP", "The folder the images are taken from" },
    { "BIND_DATA_CHECKBOX_LABEL", "Bind data now" },
    { "BROWSE_BUTTON_LABEL", "Browse..." },
    { "BROWSE_ICON_LABEL", "Browse..." },
    { "BUILD_OPTIONS_ADDITIONAL_ARGS", "Additional xcodebuild arguments" },
    { "BUILD_OPTIONS_DEBUG_MODE", "Debug" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_DEFAULT", "iPhone/iPad" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_IPAD", "iPad" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_IPHONE", "iPhone" },
    { "BUILD_OPTIONS_DEPLOY_TARGET_LABEL", "Simulator" },
    { "BUILD_OPTIONS_DEVICE_SIGNING", "Device Signing" },
    { "BUILD_OPTIONS_DISABLE_ATS_CHECKBOX_LABEL", "Disable App Transport Security" },
    { "BUILD_OPTIONS_LABEL", "Build Options" },
    { "BUILD_OPTIONS_MINIMUM_IOS_VERSION", "Minimum iOS version" },
    { "BUILD_OPTIONS_MODE_LABEL", "Build mode" },
    { "BUILD_OPTIONS_OMSS_CHECKBOX_LABEL", "Containerize the application" },
    { "BUILD_OPTIONS_PROVISIONING_PROFILE_COMBOBOX_ENTRY", "{0} ({1})" },
    { "BUILD_OPTIONS_PROVISIONING_PROFILE_NAME", "Provisioning profile" },
    { "BUILD_OPTIONS_RELEASE_MODE", "Release" },
    { "BUILD_OPTIONS_SIGNING_HINT", "Device builds are signed with the signing identity and provisioning profile below." },
    { "BUILD_OPTIONS_SIGNING_IDENTITY", "Signing identity" },
    { "BUILD_OPTIONS_TARGET_FAMILY", "Target family" },
    { "BUTTON_TEST", "Test Connection" },
    { "CANNOT_CREATE_DIRECTORY", "The folder {0} cannot be created." },
    { "CANNOT_DELETE", "The file {0} cannot be deleted." },
    { "CDM_RAML_PARSER_ERROR_LOADING_JSON_SCHEMA", "The JSON schema {0} cannot be read: {1}" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_ALL", "All" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_CREATE_ALLOWED", "Create allowed" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DATA_OBJECT", "Data object" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DELETE_ALLOWED", "Delete allowed" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_ATTRIBUTE", "Divider attribute" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_MODE", "Divider mode" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_FIRST_LETTER", "First letter" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_LIST_ATTRIBUTES", "List attributes" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_LEFT", "Main, left" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_RIGHT", "Main, right" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_QUICK_SEARCH", "Quick search" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SHOW_PARENT_PAGE", "Show on parent page" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_LEFT", "Subordinate, left" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_RIGHT", "Subordinate, right" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_PLURAL", "Title (plural)" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_SINGULAR", "Title (singular)" },
    { "CDM_UI_GENERATOR_SETTINGS_PANEL_UPDATE_ALLOWED", "Update allowed" },
    { "CHECK_MULTI_TENANT", "Multi-tenant" },
    { "CHOOSE_APPL_ICON", "Select Image" },
    { "CHOOSE_DIR_LABEL", "Select Folder" },
    { "CHOOSE_FILE_LABEL", "Select File" },
    { "CLIENT_CREDENTIALS", "Client credentials" },
    { "CLIENT_ID", "Client ID" },
    { "CLOSE_APP_ERROR_MSG", "The application could not be closed, so it was not upgraded. Close it and run the upgrade again." },
    { "CLOSE_APP_ERROR_TITLE", "Cannot Close Application" },
    { "CNF_LOSE_CHANGES_TEXT", "Binding to another data collection discards the changes made on this page. Go on?" },
    { "CNF_LOSE_CHANGES_TITLE", "Confirm Change of Binding" },
    { "CONFIRM_DELETE", "Delete Feature {0}" },
    { "CONNECTION_APPLICATION", "Application resources" },
    { "CONNECTION_CREATE_IN", "Create connection in" },
    { "CONNECTION_CR_TITLE", "Create MAF Login Connection" },
    { "CONNECTION_DLG_DESCRIPTION", "A login connection says how the application authenticates its users." },
    { "CONNECTION_DUPLICATE_NAME", "A connection with this name already exists. Enter another name." },
    { "CONNECTION_EDIT_TITLE", "Edit MAF Login Connection" },
    { "CONNECTION_ERROR_TITLE", "Login Connection Error" },
    { "CONNECTION_EXISTS_IN", "Connection exists in" },
    { "CONNECTION_IDLE_TIMEOUT", "Idle timeout" },
    { "CONNECTION_LOGIN_URL", "Login URL" },
    { "CONNECTION_LOGOUT_URL", "Logout URL" },
    { "CONNECTION_NAME", "Connection name" },
    { "CONNECTION_PALETTE", "IDE connections" },
    { "CONNECTION_SESSION_TIMEOUT", "Session timeout" },
    { "CONNECTION_STATUS", "Status" },
    { "CONNECTIVITY_MODE", "Authentication mode" },
    { "CONN_NOT_DEFINED", "The {0} {1} names no connection of the application." },
    { "CONN_REFERENCE_INSTEAD_OF_URL", "Use the name of a connection instead of a URL." },
    { "CONTENT_LAYOUT", "Content" },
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
    { "CUSTOM_DEVICE_PROPERTIES", "Custom properties" },
    { "DB_DATA_OBJECTS_PANEL_INSTRUCTION", "Check the data objects made from the selected tables and their class names." },
    { "DC_CONTEXT_DEPTH_LABEL", "Data control context depth" },
    { "DECK_INVALID_CHILD_FOUND", "A deck cannot contain the element {0}." },
    { "DECK_TRANSITION_MORE_OCCURRENCES_FOUND", "A deck can contain at most two transition elements." },
    { "DEFAULT", "Default" },
    { "DEFAULT_FORM_FACTOR", "Default form factor" },
    { "DEFAULT_METHOD_LONG_LABEL", "{0} {1}({2})" },
    { "DEFAULT_ORIENTATION", "Default orientation" },
    { "DELETE_ACTION", "Delete" },
    { "DELETE_CUSTOM_AUTH_HEADER", "Delete Header" },
    { "DELETE_FEATURE", "Delete the feature {0} from the application?" },
    { "DELETE_FEATURE_REF", "Also delete the feature reference from maf-application.xml" },
    { "DELETE_FEATURE_REF_MNEMONIC", "D" },
    { "DELETE_PRIVILEGE", "Delete Privilege" },
    { "DELETE_ROLE", "Delete Role" },
    { "DELETE_SCOPE", "Delete Scope" },
    { "DEPLOYMENT_VALIDATION_CHECKBOX_LABEL", "Validate the application before deploying" },
    { "DEPLOYMENT_VALIDATION_PANEL_HINT", "Deploying can first check the application's files and stop on errors." },
    { "DEPLOYMENT_VALIDATION_TITLE", "Deployment Validation" },
    { "DEPLOY_SUMMARY_APPLICATION_DETAIL_DESCRIPTION", "Application details" },
    { "DEPLOY_SUMMARY_FEATURE_ARCHIVE_DETAILS", "Feature archive details" },
    { "DEPLOY_SUMMARY_FILE_DESCRIPTION", "File: {0}" },
    { "DEPLOY_SUMMARY_OPTION_NOT_SPECIFIED_DESCRIPTION", "Not specified" },
    { "DEPLOY_TO_WINDOWS_DEVICE_DESC", "Deploys the application to a Windows device" },
    { "DEPLOY_TO_WINDOWS_DEVICE_SHORT_LABEL", "Windows Device" },
    { "DEPLOY_TO_WINDOWS_EMULATOR_DESC", "Deploys the application to a Windows emulator" },
    { "DEPLOY_TO_WINDOWS_EMULATOR_SHORT_LABEL", "Windows Emulator" },
    { "DEPLOY_TO_WINDOWS_LOCAL_DESC", "Deploys the application to this machine" },
    { "DEPLOY_TO_WINDOWS_LOCAL_SHORT_LABEL", "Local Machine" },
    { "DEPLOY_TO_WINDOWS_PACKAGE_DESC", "Packages the application for Windows" },
    { "DEPLOY_TO_WINDOWS_PACKAGE_SHORT_LABEL", "Windows Package" },
    { "DEPLOY_VERBOSE_OUTPUT_LABEL", "Verbose output" },
    { "DESCRIPTION", "Description" },
    { "DEVICE_2X_HIGH_DENSITY", "Extra-Extra-High Density" },
    { "DEVICE_3X_HIGH_DENSITY", "Extra-Extra-Extra-High Density" },
    { "DEVICE_EXTRA_HIGH_DENSITY", "Extra-High Density" },
    { "DEVICE_FORM_FACTORS", "Form factor" },
    { "DEVICE_HIGH_DENSITY", "High Density" },
    { "DEVICE_LOW_DENSITY", "Low Density" },
    { "DEVICE_MEDIUM_DENSITY", "Medium Density" },
    { "DEVICE_ORIENTATIONS", "Device Orientations" },
    { "IPAD_ORIENTATIONS_SEPARATOR", "iPad orientations" },
    { "IPHONE_ORIENTATIONS_SEPARATOR", "iPhone orientations" },
    { "ORIENTATION_LANDSCAPE_LEFT_LABEL", "Landscape left" },
    { "ORIENTATION_LANDSCAPE_RIGHT_LABEL", "Landscape right" },
    { "ORIENTATION_PORTRAIT_LABEL", "Portrait" },
    { "ORIENTATION_PORTRAIT_UPSIDE_DOWN_LABEL", "Portrait upside down" },
    { "DEVICE_SCOPE_LONG_LABEL", "Device scope" },
    { "DUPLICATE_ID_FOUND", "Another {0} element of this file has the same id." },
    { "DUPLICATE_PLATFORM_NOT_ALLOWED", "The plugin names this platform more than once." },
    { "DUPLICATE_PLUGIN_ID", "Another plugin has the same pluginId." },
    { "EDIT_LIST_VIEW_WIZARD_TITLE", "Edit List View" },
    { "ELEMENT_TYPE_LABEL", "Element type" },
    { "ENABLE_CORE_PLUGINS", "Enable {0} for the application" },
    { "ENABLE_CORE_PLUGINS_MANUALLY", "Open maf-application.xml to enable it myself" },
    { "ENABLE_CORE_PLUGIN_DESCRIPTION", "{1} needs {0}, which is not enabled in the application." },
    { "ENABLE_CORE_PLUGIN_DIALOG_TITLE", "Enable {0}" },
    { "ENABLE_EMBEDDED_BROWSER_MODE", "Use embedded browser" },
    { "ENABLE_LOCATION_UPDATE", "Update location" },
    { "ENDPOINT_URL", "Endpoint URL" },
    { "ERROR_LAYOUT_HAS_MISSING", "The quick start layout has no {0}." },
    { "ERR_FAILED_TO_CREATE_SEARCHACTION", "The search action binding could not be created." },
    { "ERR_FAILED_TO_GET_STR_FOR_KEY", "Cannot find the text for key {0}." },
    { "ERR_IMAGE_NOT_IN_APP_DIR_DLG_TITLE", "Image Not in Application Folder" },
    { "ERR_INVALID_IMAGE_PATH_DLG_TITLE", "Image File Not Found" },
    { "ERR_INVALID_IMAGE_TYPE_DLG_TITLE", "Invalid Image File" },
    { "ERR_RESOURCE_BUNDLE_NOT_FOUND", "Resource bundle {0} was not found." },
    { "FEATURE_ARCHIVE_EDITOR_FAR_OPTIONS_PANEL_LABEL", "Feature Archive Options" },
    { "FEATURE_ARCHIVE_NATIVE_DEFAULT_PROFILE_NAME_PREFIX", "FAR" },
    { "FEATURE_CONTENT_FILE_INCLUDES", "Feature content" },
    { "FEATURE_LONG_LABEL", "Feature" },
    { "FEATURE_TARGET_PLATFORM_LABEL", "MAF Feature" },
    { "FILE_DOES_NOT_EXIST", "The file {0} does not exist." },
    { "FILE_IS_NOT_FRAGMENT", "The file {0} is not an AMX page fragment." },
    { "FILE_IS_NOT_SUPPORTED", "The type of the file {0} is not supported here." },
    { "FILE_NOT_IN_PROJECT_ROOT", "The file {0} is not under the web content folder {1} of the project." },
    { "FILTER_LIST_PRIVILEGES", "Privileges" },
    { "FILTER_LIST_ROLES", "Roles" },
    { "FINISH_PAGE_HEADING", "MAF JDK Profile Created" },
    { "FINISH_PAGE_TEXT", "The MAF JDK profile was made from the JDK home you chose." },
    { "FOOTER_FACET", "Footer" },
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
    { "GENERATOR_SETTINGS_PANEL_OVERWRITE_DATA_OBJECTS_LABEL", "Overwrite data object classes" },
    { "GENERATOR_SETTINGS_PANEL_OVERWRITE_SERVICE_OBJECTS_LABEL", "Overwrite service classes" },
    { "GENERATOR_SETTINGS_PANEL_PACKAGE_LABEL", "Data object package" },
    { "GENERATOR_SETTINGS_PANEL_PROJECT_LABEL", "Project" },
    { "GENERATOR_SETTINGS_PANEL_SERVICE_PACKAGE_LABEL", "Service package" },
    { "GENERATOR_SETTINGS_PANEL_USAGE_TRACKING_LABEL", "Usage tracking" },
    { "GRANT_TYPE", "Grant type" },
    { "HEADER_FACET", "Header" },
    { "HEADER_NAME", "Header name" },
    { "HTTP_BASIC", "HTTP Basic" },
    { "HYBRID_AUTHENTICATION_MODE", "Hybrid" },
    { "IMAGE_FILTER_DESCRIPTION", "Images (*.png, *.jpg, *.gif)" },
    { "IMAGE_OPTIONS_APPLICATION_ICON", "Application Icons" },
    { "IMAGE_OPTIONS_APPLICATION_ICON_LABEL", "Application Icons" },
    { "IMAGE_OPTIONS_CHOOSE_APP_ICONS", "Select the application's icon images." },
    { "IMAGE_OPTIONS_CHOOSE_ITUNES_ARTWORK_IMAGE", "Select the iTunes artwork image." },
    { "IMAGE_OPTIONS_FILE_DESCRIPTION", "Image" },
    { "IMAGE_OPTIONS_FILTER_DESCRIPTION", "PNG Images (*.png)" },
    { "IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL", "Images chosen here replace the default images." },
    { "IMAGE_OPTIONS_PLATFORM_TYPES", "Show images for" },
    { "IMAGE_OPTIONS_SETTINGS_LABEL", "Settings Icons" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_LABEL", "Splash Screens" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_LANDSCAPE", "Landscape Splash Screens" },
    { "IMAGE_OPTIONS_SPLASHSCREEN_PORTRAIT", "Portrait Splash Screens" },
    { "IMAGE_OPTIONS_SPOTLIGHT_LABEL", "Spotlight Icons" },
    { "IMAGE_OPTIONS_STORE_LOGO_LABEL", "Store Logos" },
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
    { "IOS_FRAMEWORK_OPTIONS_PANEL_NAME", "iOS Options" },
    { "IOS_FRAMEWORK_TARGET_PLATFORM_LABEL", "iOS" },
    { "IOS_INVALID_SIMULATOR_NAME", "No iOS simulator is named {0}. Select one of the installed simulators." },
    { "IOS_ITUNES_ARTWORK", "iTunes artwork" },
    { "IOS_ITUNES_DIALOG_CANCEL_MESSAGE", "The deployment was cancelled because iTunes is running." },
    { "IOS_ITUNES_DIR_LABEL", "{0} folder" },
    { "IOS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX", "iOS" },
    { "IOS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "iOS Deployment Profile Properties" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME", "MAF for iOS" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL", "Deploys a MAF application to iOS" },
    { "IOS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL", "MAF for iOS" },
    { "IOS_NO_SIMULATOR", "No iOS simulator is installed." },
    { "IOS_PROFILES_PROGRESS_DIALOG_MESSAGE", "Reading the installed provisioning profiles..." },
    { "IOS_PROFILES_PROGRESS_DIALOG_TITLE", "Loading Provisioning Profiles" },
    { "IOS_SDK_DEVELOPER_DIR", "Xcode developer folder" },
    { "IOS_SDK_DIR", "iOS SDK folder" },
    { "IOS_SDK_DIR_LABEL", "iOS SDK folder" },
    { "IOS_SELECT_A_PROFILE_PLACE_HOLDER", "<Select a provisioning profile>" },
    { "IOS_SELECT_A_SIMULATOR_PLACE_HOLDER", "<Select a simulator>" },
    { "IOS_SHOW_ALL_DEVICES_IMAGE_LABEL", "All" },
    { "IOS_SHOW_BOTH_IMAGE_TOOLTIP", "Show the images of iPhone and iPad" },
    { "IOS_SHOW_IPAD_IMAGE_LABEL", "iPad" },
    { "IOS_SHOW_IPAD_IMAGE_TOOLTIP", "Show the iPad images" },
    { "IOS_SHOW_IPHONE_IMAGE_LABEL", "iPhone" },
    { "IOS_SHOW_IPHONE_IMAGE_TOOLTIP", "Show the iPhone images" },
    { "IOS_SHUTDOWN_ITUNES_DIALOG_MESSAGE", "iTunes is running. Quit iTunes so that the earlier version of the application can be removed from it?" },
    { "IOS_SHUTDOWN_ITUNES_DIALOG_TITLE", "Quit iTunes" },
    { "IOS_SIMULATOR_DEVICE_ID_HINT", "The device ID of the simulator" },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_CANCEL_MESSAGE", "Cancelled." },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_MESSAGE", "Reading the installed iOS simulators..." },
    { "IOS_SIMULATOR_PROGRESS_DIALOG_TITLE", "Loading iOS Simulators" },
    { "IOS_XCODEBUILD_42_DIR", "Xcode 4.2 xcodebuild location" },
    { "IOS_XCODEBUILD_DIR", "xcodebuild location" },
    { "IOS_XCODEBUILD_DIR_LABEL", "xcodebuild location" },
    { "JDK_MSG_DIRECTORY_ERROR_TITLE", "Invalid JDK Location" },
    { "JDK_MSG_INVALID_DIRECTORY_NAME", "The folder {0} does not exist." },
    { "JDK_MSG_INVALID_JDK_HOME", "The folder {0} is not a JDK home: it needs bin/java, jre/bin/java, lib/tools.jar and jre/lib/rt.jar." },
    { "JDK_MSG_INVALID_JDK_VERSION", "The JDK is not version 1.8, the version MAF needs." },
    { "JDK_MSG_NULL_DIRECTORY_NAME", "Enter the JDK home folder." },
    { "JDK_PROFILE_DIALOG_DIRECTORY_LABEL", "JDK home" },
    { "JDK_PROFILE_DIALOG_MAC_DESCRIPTION", "Select the home folder of a JDK 1.8 for MAF applications." },
    { "JDK_PROFILE_DIALOG_TITLE", "MAF JDK Profile" },
    { "JDK_PROFILE_DIALOG_WINDOWS_DESCRIPTION", "Select the home folder of a JDK 1.8 for MAF applications." },
    { "LABEL_ACCESS_CONTROL_URL", "Access control URL" },
    { "LABEL_AUTH_ENDPOINT", "Authorization endpoint" },
    { "LABEL_CLIENT_ID", "Client ID" },
    { "LABEL_CLIENT_SECRET", "Client secret" },
    { "LABEL_CUSTOM_AUTH_HEADER", "Custom authentication headers" },
    { "LABEL_CUSTOM_AUTH_HEADER_NAME", "Name" },
    { "LABEL_CUSTOM_AUTH_HEADER_VALUE", "Value" },
    { "LABEL_HEADER", "Header" },
    { "LABEL_HEADER_NAME", "Header name" },
    { "LABEL_LOGIN_FAILURE_URL", "Login failure URL" },
    { "LABEL_LOGIN_SUCCESS_URL", "Login success URL" },
    { "LABEL_MULTI_TENANT_SCHEME", "Multi-tenant scheme" },
    { "LABEL_OAMMS_PROFILE_ID", "Mobile social profile ID" },
    { "LABEL_OAMMS_SERVICE_DOMAIN", "Mobile social service domain" },
    { "LABEL_OAMMS_URL", "Mobile social URL" },
    { "LABEL_PARSE_TOKEN_RELAY_RESPONSE", "Parse token relay response" },
    { "LABEL_REALM", "Realm" },
    { "LABEL_REDIRECT_ENDPOINT", "Redirect endpoint" },
    { "LABEL_TOKEN_ENDPOINT", "Token endpoint" },
    { "LABEL_USERNAME", "Username" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X", "iPad app (76 x 76)" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X_HINT", "The iPad application icon, 76 by 76 pixels" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X", "iPad app @2x (152 x 152)" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X_HINT", "The iPad Retina application icon, 152 by 152 pixels" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X", "iPad Pro app @2x (167 x 167)" },
    { "LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X_HINT", "The iPad Pro application icon, 167 by 167 pixels" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X", "iPhone app @2x (120 x 120)" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X_HINT", "The iPhone Retina application icon, 120 by 120 pixels" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X", "iPhone app @3x (180 x 180)" },
    { "LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X_HINT", "The iPhone Plus application icon, 180 by 180 pixels" },
    { "LAYOUT_DESCRIPTION", "Layout: {0}, {1}" },
    { "LIFETIME", "Lifetime" },
    { "LISTVIEW_EDITOR_BAD_DEF_REASON", "This data collection cannot be shown in a list view." },
    { "LISTVIEW_EDITOR_DESCRIPTION", "Choose the list format and what each list item shows." },
    { "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC", "The attribute that divides the list into groups" },
    { "LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_OPTION", "Divider attribute" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_DESC", "How the divider groups the items" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL", "All" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER", "First letter" },
    { "LISTVIEW_EDITOR_DIVIDER_MODE_OPTION", "Divider mode" },
    { "LISTVIEW_EDITOR_END_TEXT", "End Text" },
    { "LISTVIEW_EDITOR_IMAGE", "Image" },
    { "LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL", "Data collection" },
    { "LISTVIEW_EDITOR_LIST_ITEM_SELECTION", "List item selection" },
    { "LISTVIEW_EDITOR_LOWER_END_TEXT", "Lower End Text" },
    { "LISTVIEW_EDITOR_LOWER_START_TEXT", "Lower Start Text" },
    { "LISTVIEW_EDITOR_MAIN_TEXT", "Main Text" },
    { "LISTVIEW_EDITOR_NO_DIVIDER_VALUE", "<No divider>" },
    { "LISTVIEW_EDITOR_NO_SELECTION", "No selection" },
    { "LISTVIEW_EDITOR_PICKER_TITLE", "Select Data Collection" },
    { "LISTVIEW_EDITOR_SINGLE_ITEM_SELECTION", "Single item" },
    { "LISTVIEW_EDITOR_START_TEXT", "Start Text" },
    { "LISTVIEW_EDITOR_SUBORDINATE_TEXT", "Subordinate Text" },
    { "LISTVIEW_EDITOR_TEXT", "Text" },
    { "LISTVIEW_EDITOR_UI_FIRST_HEADER", "List Item Content" },
    { "LISTVIEW_EDITOR_UPPER_END_TEXT", "Upper End Text" },
    { "LISTVIEW_EDITOR_UPPER_START_TEXT", "Upper Start Text" },
    { "LISTVIEW_EDITOR_VALUE_COLUMN_HEADER", "Value" },
    { "LIST_VIEW_GALLERY_TITLE", "List View Gallery" },
    { "LOCAL_AUTHENTICATION_MODE", "Local" },
    { "LOGIN_CONNECTION_WIZARD_LONGLABEL", "Creates a login connection that a MAF application authenticates its users with." },
    { "LOGIN_CONNECTION_WIZARD_SHORTLABEL", "MAF Login Connection" },
    { "LOGIN_FAILURE_URL", "Login failure URL" },
    { "LOGIN_SUCCESS_URL", "Login success URL" },
    { "LOGIN_URL", "Login URL" },
    { "LOGOUT_URL", "Logout URL" },
    { "LOG_REDIRECTION_LOG_PAGE_TITLE", "{0} - {1} {2} Log" },
    { "LOG_REDIRECTION_NO_LOGGING_PROCESS_MENU_ITEM", "No application log is being followed" },
    { "LOG_REDIRECTION_STOP_LOGGING_MENU_ITEM", "Stop Following the Application Log" },
    { "MAINSUB_BASIC_name.help", "Each item shows a main text and a subordinate text." },
    { "MAINSUB_DIVIDERSIMAGES_name.help", "Each item shows an image, a main text and a subordinate text; dividers group the items." },
    { "MAINSUB_DIVIDERS_name.help", "Each item shows a main text and a subordinate text; dividers group the items." },
    { "MAINSUB_IMAGES_name.help", "Each item shows an image, a main text and a subordinate text." },
    { "MAX_DC_CONTEXT_DEPTH_LABEL", "Maximum data control context depth" },
    { "MAX_LOGIN_ATTEMPTS", "Maximum login attempts" },
    { "MAX_LOGIN_ATTEMPTS_HINT", "Local login only" },
    { "MISSING_FORM_FACTOR_FIELD", "A form factor lacks a required value, or its resolution or scale factor is not a valid number." },
    { "MOBILE_APP_RESOURCES_NODE_DESCRIPTION", "The resources of the mobile application" },
    { "MOBILE_APP_RESOURCES_NODE_LABEL", "Mobile Application Resources" },
    { "MOBILE_SOCIAL", "Mobile Social" },
    { "MODEL", "Model" },
    { "MODULE", "Module" },
    { "NAME", "Name" },
    { "NEW_ACTION", "New" },
    { "NO_ALIGN_ID_FOUND", "The {0} element has no alignId." },
    { "NO_FEATURE_CONTENT_SELECTED", "No feature content" },
    { "NO_ID_FOUND", "The {0} element has no id." },
    { "NO_IMAGE_SHORT_DESC_FOUND", "The image has no shortDesc for screen readers." },
    { "NO_PLATFORM_ENABLED", "The platform has no enabled attribute." },
    { "NO_PLATFORM_NAME", "The platform has no name." },
    { "NO_PLUGIN_ID", "The plugin has no pluginId." },
    { "NO_PLUGIN_PATH", "The plugin has no path." },
    { "NO_POPUP_ID_FOUND", "The {0} element has no popupId." },
    { "NO_SHORT_DESC_FOUND", "The component has no shortDesc for screen readers." },
    { "OAMMS_PROFILE_ID", "Mobile social profile ID" },
    { "OAMMS_SERVICE_DOMAIN", "Mobile social service domain" },
    { "OAMMS_URL", "Mobile social URL" },
    { "OAUTH", "OAuth" },
    { "OLD_CORDOVA_COMMENT", "The Cordova plugins are now listed in maf-plugins.xml." },
    { "OMSS_C14N_INSTALL_LOCATION_HINT", "The folder where the containerization tool is installed." },
    { "OMSS_C14N_INSTALL_LOCATION_LABEL", "Containerization tool location" },
    { "OMSS_C14N_INVALID_CONFIGURATION_DLG_TITLE", "Invalid Containerization Tool Configuration" },
    { "OMSS_VALIDATION_FAILURE_MESSAGE", "Use this configuration anyway? Choose No to stay on the page and fix it.\n" },
    { "ON_BY_DEFAULT", "On by default" },
    { "ORACLE_DEFAULT_COPYRIGHT", "Copyright (c) Oracle" },
    { "ORACLE_INTERNAL_CODE_SIGN_IS_IN_USE", "Internal code signing is enabled for this profile." },
    { "PAGE_FACETS_SEPARATOR_TITLE", "Page Facets" },
    { "PAGE_FLOW_SCOPE_LONG_LABEL", "Page flow scope" },
    { "PAGE_FRAGMENT_ATTR_DESC_LABEL", "The attributes the page fragment takes" },
    { "PAGE_FRAGMENT_CONTENT_LABEL", "Attributes" },
    { "PAGE_FRAGMENT_TABLE_ATTRIBUTE", "Attribute" },
    { "PAGE_FRAGMENT_TABLE_TYPE", "Type" },
    { "PAGE_FRAGMENT_TABLE_VALUE", "Value" },
    { "PAGE_FRAGMENT_WIZARD_TITLE", "Insert Page Fragment" },
    { "PAGE_LAYOUT", "Page layout" },
    { "PLATFORM", "Platform" },
    { "PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL", "Additional Plugins" },
    { "PLUGIN_ADDITIONAL_TABLE_HINT_TEXT", "Plugins added to the application from their folders. {0}" },
    { "PLUGIN_ADD_ACTION_TOOL_TIP", "Add Plugin" },
    { "PLUGIN_ANDROID_PLATFORM", "Android" },
    { "PLUGIN_CORE_SECTION_HEADER_LABEL", "Core Plugins" },
    { "PLUGIN_CORE_TABLE_HINT", "Plugins that come with the framework. {0}" },
    { "PLUGIN_DESCRIPTION_LABEL", "Description" },
    { "PLUGIN_ENABLED", "Enabled" },
    { "PLUGIN_ID", "ID" },
    { "PLUGIN_IOS_PLATFORM", "iOS" },
    { "PLUGIN_NAME", "Name" },
    { "PLUGIN_PATH", "Path" },
    { "PLUGIN_PLATFORMS_LABEL", "Platforms" },
    { "PLUGIN_REMOVE_ACTION_TOOL_TIP", "Remove Plugin" },
    { "PLUGIN_TOOLBAR_LABEL", "Plugins" },
    { "PLUGIN_VERSION", "Version" },
    { "PLUGIN_VERSIONS_HEADER_LABEL", "Versions" },
    { "PLUGIN_WINDOWS_PLATFORM", "Windows" },
    { "PREFERENCE_SCOPE_LONG_LABEL", "Preference scope" },
    { "PREFS_ADF_MOBILE_PAGE_LABEL", "Mobile framework" },
    { "PREFS_ANDROID_PLATFORM_SDK_PAGE_LABEL", "Android Platform" },
    { "PREFS_CONTAINERIZATION_PAGE_LABEL", "Containerization" },
    { "PREFS_IOS_PLATFORM_SDK_PAGE_LABEL", "iOS Platform" },
    { "PREFS_WINDOWS_PLATFORM_SDK_PAGE_LABEL", "Windows Platform" },
    { "PREVIEW_LANDSCAPE_TOOLTIP", "Landscape" },
    { "PREVIEW_PORTRAIT_TOOLTIP", "Portrait" },
    { "PRIMARY_ACTION_FACET", "Primary action" },
    { "PROPERTY_COLUMN_HEADER", "Property" },
    { "QUADRANT_BASIC_name.help", "Each item shows four texts, upper and lower at the start and at the end." },
    { "QUADRANT_DIVIDERSIMAGES_name.help", "Each item shows an image and four texts, upper and lower at the start and at the end; dividers group the items." },
    { "QUADRANT_DIVIDERS_name.help", "Each item shows four texts, upper and lower at the start and at the end; dividers group the items." },
    { "QUADRANT_IMAGES_name.help", "Each item shows an image and four texts, upper and lower at the start and at the end." },
    { "QUERY_WIZARD_TITLE", "Create Query" },
    { "REDIRECT_ENDPOINT", "Redirect endpoint" },
    { "RELEASE_NOTES_MSG", "{0}Read the release notes</a> of this version of the extension." },
    { "RELEASE_NOTES_TITLE", "Release Notes" },
    { "REMOTE_AUTHENTICATION_MODE", "Remote" },
    { "REMOTE_URL_WHITELIST_DEPRECATED", "The remote URL whitelist is no longer used." },
    { "RESOLUTION_HEIGHT", "Height" },
    { "RESOLUTION_WIDTH", "Width" },
    { "RESOURCE_OWNER", "Resource owner" },
    { "RUNNER_ANDROID_CVM_RETRY_COUNT", "Retry count" },
    { "RUNNER_ANDROID_CVM_RETRY_INTERVAL", "Retry interval (seconds)" },
    { "RUNNER_ANDROID_CVM_SEPARATOR", "Java Debugger Connection" },
    { "RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME", "Android Device" },
    { "RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME", "Android Emulator" },
    { "RUNNER_ANDROID_PLATFORM_DISPLAY_NAME", "Android" },
    { "RUNNER_ANDROID_RUNNER_FACTORY_LABEL", "MAF Android Application" },
    { "RUNNER_ANDROID_STARTER_FACTORY_NAME", "MAF Android Application" },
    { "RUNNER_APPLICATION_ARGUMENTS", "Application arguments" },
    { "RUNNER_DEBUG_PORT", "Debug port" },
    { "RUNNER_DEVICE_TARGET", "Device" },
    { "RUNNER_EMULATOR_TARGET", "Emulator" },
    { "RUNNER_ERROR_DIALOG_MESSAGE", "The run configuration has errors. Fix them before you go on." },
    { "RUNNER_ERROR_DIALOG_TITLE", "Run Configuration Problems" },
    { "RUNNER_INVALID_PROFILE_REFERENCE", "The run configuration names the deployment profile {0}, which does not exist." },
    { "RUNNER_IOS_PLATFORM_DISPLAY_NAME", "iOS" },
    { "RUNNER_IOS_RUNNER_FACTORY_LABEL", "MAF iOS Application" },
    { "RUNNER_IOS_SIMULATOR_MISMATCH", "The deployment profile {0} deploys to the simulator {1}, but this run configuration uses {2}." },
    { "RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME", "iOS Simulator" },
    { "RUNNER_IOS_STARTER_FACTORY_NAME", "MAF iOS Application" },
    { "RUNNER_LOCAL_MACHINE_TARGET", "Local Machine" },
    { "RUNNER_LOG_PAGE_TITLE", "{0} - {1} {2}" },
    { "RUNNER_MOBILE_TARGET", "Target" },
    { "RUNNER_OPTIONS_SEPARATOR_TITLE", "Run and Debug Target" },
    { "RUNNER_PLATFORM", "Platform" },
    { "RUNNER_PROFILE_NAME", "Deployment profile" },
    { "RUNNER_PROGRESS_DISPLAY_NAME", "Running {0}" },
    { "RUNNER_SELECT_PROFILE_NAME", "<Select a deployment profile>" },
    { "RUNNER_SIMULATOR_TARGET", "Simulator" },
    { "RUNNER_WARN_DIALOG_MESSAGE", "The run configuration has warnings. Use it anyway?" },
    { "RUNTIME_OPTIONS_PANEL_AUTO_QUERY", "Auto query" },
    { "RUNTIME_OPTIONS_PANEL_DATA_OBJECT", "Data Object" },
    { "RUNTIME_OPTIONS_PANEL_ENABLE_OFFLINE_TRANSACTIONS", "Offline transactions" },
    { "RUNTIME_OPTIONS_PANEL_GENERATE_PRIMARY_KEY", "Generate primary key" },
    { "RUNTIME_OPTIONS_PANEL_INSTRUCTION", "Set the runtime options of each data object." },
    { "RUNTIME_OPTIONS_PANEL_LOCAL_PERSISTENCE_MANAGER", "Local Persistence Manager" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_PERSISTENCE_MANAGER", "Remote Persistence Manager" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_READ", "Remote read in background" },
    { "RUNTIME_OPTIONS_PANEL_REMOTE_WRITE", "Remote write in background" },
    { "RUNTIME_OPTIONS_PANEL_SHOW_WEB_SERVICE_ERRORS", "Show web service errors" },
    { "RUNTIME_OPTIONS_PANEL_SORT_ORDER", "Sort order" },
    { "SCALE_FACTOR", "Scale factor" },
    { "SCOPES", "Scopes" },
    { "SDK_PATH_EXAMPLE_STRING", "Example: {0}" },
    { "SDK_PATH_EXAMPLE_TOKEN", "Example:" },
    { "SDK_PATH_USER_NAME_DIR_TOKEN", "username" },
    { "SECONDARY_ACTION_FACET", "Secondary action" },
    { "SECONDS", "Seconds" },
    { "SELECT_SECURITY_POLICY", "Select Security Policy" },
    { "SELECT_URL_CONNECTION_PANEL_ACCESSING_URL_ERROR", "The URL of the REST connection cannot be read: " },
    { "SELECT_URL_CONNECTION_PANEL_MCS_ANONYMOUS_LABEL", "Anonymous access key" },
    { "SELECT_URL_CONNECTION_PANEL_MCS_BACKEND_ID_LABEL", "Mobile backend ID" },
    { "SELECT_URL_CONNECTION_PANEL_MCS_CONNECTION_LABEL", "Mobile backend connection" },
    { "SELECT_URL_CONNECTION_PANEL_NAMING_URL_ERROR", "The selected REST connection does not exist." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_ERROR", "Select a REST connection." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_ERROR", "The URL of a mobile backend connection must end with /mobile." },
    { "SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_SLASH_ERROR", "The URL of the REST connection must not end with /." },
    { "SETTINGS_APP_ICON_LABEL_1X", "Settings (29 x 29)" },
    { "SETTINGS_APP_ICON_LABEL_1X_HINT", "The Settings icon, 29 by 29 pixels" },
    { "SETTINGS_APP_ICON_LABEL_2X", "Settings @2x (58 x 58)" },
    { "SETTINGS_APP_ICON_LABEL_2X_HINT", "The Retina Settings icon, 58 by 58 pixels" },
    { "SETTINGS_APP_ICON_LABEL_3X", "Settings @3x (87 x 87)" },
    { "SETTINGS_APP_ICON_LABEL_3X_HINT", "The iPhone Plus Settings icon, 87 by 87 pixels" },
    { "SHOULD_MIGRATE_CONFIG_SERVICE_API", "adf-config.xml sets use-configuration-service-at-startup: move the calls of the application to the current configuration service API." },
    { "SHOULD_MIGRATE_CORDOVA_PLUGINS", "The Cordova plugins of the application were moved to maf-plugins.xml: check that each works with the Cordova version of this release." },
    { "SHOW_REMAIN_SIGNED_IN_OPTION", "Keep me signed in" },
    { "SHOW_REMEMBER_PASSWORD_OPTION", "Remember password" },
    { "SHOW_REMEMBER_USER_NAME_OPTION", "Remember user name" },
    { "SIMPLE_BASIC_name.help", "Each item shows a text." },
    { "SIMPLE_DIVIDERSIMAGES_name.help", "Each item shows an image and a text; dividers group the items." },
    { "SIMPLE_DIVIDERS_name.help", "Each item shows a text; dividers group the items." },
    { "SIMPLE_IMAGES_name.help", "Each item shows an image and a text." },
    { "SPECIFY_VALUES_AT_RT", "Set at runtime" },
    { "SPOTLIGHT_APP_ICON_LABEL_1X", "Spotlight (40 x 40)" },
    { "SPOTLIGHT_APP_ICON_LABEL_1X_HINT", "The Spotlight icon, 40 by 40 pixels" },
    { "SPOTLIGHT_APP_ICON_LABEL_2X", "Spotlight @2x (80 x 80)" },
    { "SPOTLIGHT_APP_ICON_LABEL_2X_HINT", "The Retina Spotlight icon, 80 by 80 pixels" },
    { "SPOTLIGHT_APP_ICON_LABEL_3X", "Spotlight @3x (120 x 120)" },
    { "SPOTLIGHT_APP_ICON_LABEL_3X_HINT", "The iPhone Plus Spotlight icon, 120 by 120 pixels" },
    { "STARTEND_BASIC_name.help", "Each item shows a start text and an end text." },
    { "STARTEND_DIVIDERSIMAGES_name.help", "Each item shows an image, a start text and an end text; dividers group the items." },
    { "STARTEND_DIVIDERS_name.help", "Each item shows a start text and an end text; dividers group the items." },
    { "STARTEND_IMAGES_name.help", "Each item shows an image, a start text and an end text." },
    { "TAB_AUTHORIZATION", "Authorization" },
    { "TAB_AUTO_LOGIN", "Auto Login" },
    { "TAB_CUSTOM_HEADERS", "Custom Headers" },
    { "TAB_GENERAL", "General" },
    { "TAB_HTTP_BASIC", "HTTP Basic" },
    { "TAB_MOBILE_SOCIAL", "Mobile Social" },
    { "TAB_OAUTH", "OAuth" },
    { "TAB_WEB_SSO", "Web SSO" },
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
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_MAA_FILE_PROMPT", "Mobile application archive (.maa)" },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_TEXT", "Select the mobile application archive (.maa) of a newer version of this application." },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_TITLE", "Archive Location" },
    { "UPGRADE_WIZARD_ARCHIVE_PAGE_VALIDATION_FAILURE", "Invalid Mobile Application Archive" },
    { "UPGRADE_WIZARD_CANNOT_CHECK_ID_OR_VERSION_ERROR", "The id and version of the archive or of the application cannot be read." },
    { "UPGRADE_WIZARD_FINISH_PAGE_LABEL", "Summary" },
    { "UPGRADE_WIZARD_FINISH_PAGE_LOG_LOCATION", "Upgrade log folder:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_TEXT", "Finish upgrades the application:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_TITLE", "Summary" },
    { "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_COPY_LOCATION", "Copy of the current application:" },
    { "UPGRADE_WIZARD_FINISH_PAGE_WORKSPACE_LOCATION", "Application to upgrade:" },
    { "UPGRADE_WIZARD_NOT_SAME_APP_ERROR", "The archive holds another application: its application id differs from the id of this application." },
    { "UPGRADE_WIZARD_NOT_VALID_VERSION_ERROR", "The application version in the archive is not newer than the version of this application." },
    { "UPGRADE_WIZARD_TITLE", "Upgrade Mobile Application from Archive" },
    { "USERGRANTEDPRIV_DESC", "Whether the user has the privilege" },
    { "USERGRANTEDPRIV_USAGE", "#{securityContext.userGrantedPrivilege['privilege']}" },
    { "USERINROLE_DESC", "Whether the user has the role" },
    { "USERINROLE_USAGE", "#{securityContext.userInRole['role']}" },
    { "USERNAME_DESC", "The name of the signed-in user" },
    { "USERNAME_USAGE", "#{securityContext.userName}" },
    { "USE_FIXED_SUMMARY_VIEW", "Fixed summary view" },
    { "USE_QUICK_START_LYAOUT", "Use a quick start layout" },
    { "VALUE_COLUMN_HEADER", "Value" },
    { "VIEW_SCOPE_LONG_LABEL", "View scope" },
    { "WEB_SSO", "Web SSO" },
    { "WINDOWS_APPLICATION_DETAILS_SEPARATOR", "Application Details" },
    { "WINDOWS_APP_ARCHIVE_NAME_LABEL", "Application archive name" },
    { "WINDOWS_APP_BUNDLE_ID_LABEL", "Application bundle ID" },
    { "WINDOWS_BADGE_100_LOGO", "Badge logo (100%)" },
    { "WINDOWS_BADGE_100_LOGO_HINT", "The badge logo at 100% scale" },
    { "WINDOWS_BADGE_125_LOGO", "Badge logo (125%)" },
    { "WINDOWS_BADGE_125_LOGO_HINT", "The badge logo at 125% scale" },
    { "WINDOWS_BADGE_150_LOGO", "Badge logo (150%)" },
    { "WINDOWS_BADGE_150_LOGO_HINT", "The badge logo at 150% scale" },
    { "WINDOWS_BADGE_200_LOGO", "Badge logo (200%)" },
    { "WINDOWS_BADGE_200_LOGO_HINT", "The badge logo at 200% scale" },
    { "WINDOWS_BADGE_400_LOGO", "Badge logo (400%)" },
    { "WINDOWS_BADGE_400_LOGO_HINT", "The badge logo at 400% scale" },
    { "WINDOWS_CHOOSE_SIGNING_KEYSTORE_LOCATION", "The certificate file that signs the package" },
    { "WINDOWS_DEBUG_KEY_HINT_LABEL", "Debug builds are signed with this certificate." },
    { "WINDOWS_DEBUG_SIGNING_TAB_LABEL", "Debug" },
    { "WINDOWS_DEPLOYMENT_SEPARATOR", "Deployment" },
    { "WINDOWS_DEPLOY_SUMMARY_APPLICATION_BUNDLE_ID_DESCRIPTION", "Application bundle ID: {0}" },
    { "WINDOWS_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION", "Debug" },
    { "WINDOWS_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION", "Deployment mode: {0}" },
    { "WINDOWS_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION", "Release" },
    { "WINDOWS_FRAMEWORK_TARGET_PLATFORM_LABEL", "Windows" },
    { "WINDOWS_INVALID_APPLICATION_BUNDLE_ID_DLG_TITLE", "Invalid Application Bundle ID" },
    { "WINDOWS_MOBILE_NATIVE_DEFAULT_PROFILE_NAME_POSTFIX", "Windows" },
    { "WINDOWS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE", "Windows Deployment Profile Properties" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_DISPLAY_NAME", "MAF for Windows" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_LONG_LABEL", "Deploys a MAF application to Windows" },
    { "WINDOWS_MOBILE_NATIVE_PROFILE_DT_SHORT_LABEL", "MAF for Windows" },
    { "WINDOWS_OPTIONS_PANEL_NAME", "Windows Options" },
    { "WINDOWS_OPTIONS_VERSION_NAME_LABEL", "Version" },
    { "WINDOWS_PASSWORD", "Certificate password" },
    { "WINDOWS_RELEASE_KEY_HINT_LABEL", "Release builds are signed with this certificate." },
    { "WINDOWS_RELEASE_SIGNING_TAB_LABEL", "Release" },
    { "WINDOWS_SDK_LOCATION", "C:\\Program Files (x86)\\MSBuild\\14.0\\bin\\" },
    { "WINDOWS_SDK_LOCATION_LABEL", "Windows SDK location" },
    { "WINDOWS_SIGNING_CREDENTIALS_SEPARATOR_LABEL", "Signing Credentials" },
    { "WINDOWS_SIGNING_KEYSTORE_LOCATION_LABEL", "Certificate" },
    { "WINDOWS_SPLASHSCREEN_100_LOGO", "Splash screen (100%)" },
    { "WINDOWS_SPLASHSCREEN_100_LOGO_HINT", "The splash screen at 100% scale" },
    { "WINDOWS_SPLASHSCREEN_125_LOGO", "Splash screen (125%)" },
    { "WINDOWS_SPLASHSCREEN_125_LOGO_HINT", "The splash screen at 125% scale" },
    { "WINDOWS_SPLASHSCREEN_150_LOGO", "Splash screen (150%)" },
    { "WINDOWS_SPLASHSCREEN_150_LOGO_HINT", "The splash screen at 150% scale" },
    { "WINDOWS_SPLASHSCREEN_200_LOGO", "Splash screen (200%)" },
    { "WINDOWS_SPLASHSCREEN_200_LOGO_HINT", "The splash screen at 200% scale" },
    { "WINDOWS_SPLASHSCREEN_400_LOGO", "Splash screen (400%)" },
    { "WINDOWS_SPLASHSCREEN_400_LOGO_HINT", "The splash screen at 400% scale" },
    { "WINDOWS_SQUARE150_100_LOGO", "Square 150x150 logo (100%)" },
    { "WINDOWS_SQUARE150_100_LOGO_HINT", "The square 150x150 logo at 100% scale" },
    { "WINDOWS_SQUARE150_125_LOGO", "Square 150x150 logo (125%)" },
    { "WINDOWS_SQUARE150_125_LOGO_HINT", "The square 150x150 logo at 125% scale" },
    { "WINDOWS_SQUARE150_150_LOGO", "Square 150x150 logo (150%)" },
    { "WINDOWS_SQUARE150_150_LOGO_HINT", "The square 150x150 logo at 150% scale" },
    { "WINDOWS_SQUARE150_200_LOGO", "Square 150x150 logo (200%)" },
    { "WINDOWS_SQUARE150_200_LOGO_HINT", "The square 150x150 logo at 200% scale" },
    { "WINDOWS_SQUARE150_400_LOGO", "Square 150x150 logo (400%)" },
    { "WINDOWS_SQUARE150_400_LOGO_HINT", "The square 150x150 logo at 400% scale" },
    { "WINDOWS_SQUARE310_100_LOGO", "Square 310x310 logo (100%)" },
    { "WINDOWS_SQUARE310_100_LOGO_HINT", "The square 310x310 logo at 100% scale" },
    { "WINDOWS_SQUARE310_125_LOGO", "Square 310x310 logo (125%)" },
    { "WINDOWS_SQUARE310_125_LOGO_HINT", "The square 310x310 logo at 125% scale" },
    { "WINDOWS_SQUARE310_150_LOGO", "Square 310x310 logo (150%)" },
    { "WINDOWS_SQUARE310_150_LOGO_HINT", "The square 310x310 logo at 150% scale" },
    { "WINDOWS_SQUARE310_200_LOGO", "Square 310x310 logo (200%)" },
    { "WINDOWS_SQUARE310_200_LOGO_HINT", "The square 310x310 logo at 200% scale" },
    { "WINDOWS_SQUARE310_400_LOGO", "Square 310x310 logo (400%)" },
    { "WINDOWS_SQUARE310_400_LOGO_HINT", "The square 310x310 logo at 400% scale" },
    { "WINDOWS_SQUARE44_100_LOGO", "Square 44x44 logo (100%)" },
    { "WINDOWS_SQUARE44_100_LOGO_HINT", "The square 44x44 logo at 100% scale" },
    { "WINDOWS_SQUARE44_125_LOGO", "Square 44x44 logo (125%)" },
    { "WINDOWS_SQUARE44_125_LOGO_HINT", "The square 44x44 logo at 125% scale" },
    { "WINDOWS_SQUARE44_150_LOGO", "Square 44x44 logo (150%)" },
    { "WINDOWS_SQUARE44_150_LOGO_HINT", "The square 44x44 logo at 150% scale" },
    { "WINDOWS_SQUARE44_200_LOGO", "Square 44x44 logo (200%)" },
    { "WINDOWS_SQUARE44_200_LOGO_HINT", "The square 44x44 logo at 200% scale" },
    { "WINDOWS_SQUARE44_400_LOGO", "Square 44x44 logo (400%)" },
    { "WINDOWS_SQUARE44_400_LOGO_HINT", "The square 44x44 logo at 400% scale" },
    { "WINDOWS_SQUARE71_100_LOGO", "Square 71x71 logo (100%)" },
    { "WINDOWS_SQUARE71_100_LOGO_HINT", "The square 71x71 logo at 100% scale" },
    { "WINDOWS_SQUARE71_125_LOGO", "Square 71x71 logo (125%)" },
    { "WINDOWS_SQUARE71_125_LOGO_HINT", "The square 71x71 logo at 125% scale" },
    { "WINDOWS_SQUARE71_150_LOGO", "Square 71x71 logo (150%)" },
    { "WINDOWS_SQUARE71_150_LOGO_HINT", "The square 71x71 logo at 150% scale" },
    { "WINDOWS_SQUARE71_200_LOGO", "Square 71x71 logo (200%)" },
    { "WINDOWS_SQUARE71_200_LOGO_HINT", "The square 71x71 logo at 200% scale" },
    { "WINDOWS_SQUARE71_400_LOGO", "Square 71x71 logo (400%)" },
    { "WINDOWS_SQUARE71_400_LOGO_HINT", "The square 71x71 logo at 400% scale" },
    { "WINDOWS_STORE_100_LOGO", "Store logo (100%)" },
    { "WINDOWS_STORE_100_LOGO_HINT", "The store logo at 100% scale" },
    { "WINDOWS_STORE_125_LOGO", "Store logo (125%)" },
    { "WINDOWS_STORE_125_LOGO_HINT", "The store logo at 125% scale" },
    { "WINDOWS_STORE_150_LOGO", "Store logo (150%)" },
    { "WINDOWS_STORE_150_LOGO_HINT", "The store logo at 150% scale" },
    { "WINDOWS_STORE_200_LOGO", "Store logo (200%)" },
    { "WINDOWS_STORE_200_LOGO_HINT", "The store logo at 200% scale" },
    { "WINDOWS_STORE_400_LOGO", "Store logo (400%)" },
    { "WINDOWS_STORE_400_LOGO_HINT", "The store logo at 400% scale" },
    { "WINDOWS_TARGET_PLATFORM_LABEL", "Windows" },
    { "WINDOWS_WIDE310X150_100_LOGO", "Wide 310x150 logo (100%)" },
    { "WINDOWS_WIDE310X150_100_LOGO_HINT", "The wide 310x150 logo at 100% scale" },
    { "WINDOWS_WIDE310X150_125_LOGO", "Wide 310x150 logo (125%)" },
    { "WINDOWS_WIDE310X150_125_LOGO_HINT", "The wide 310x150 logo at 125% scale" },
    { "WINDOWS_WIDE310X150_150_LOGO", "Wide 310x150 logo (150%)" },
    { "WINDOWS_WIDE310X150_150_LOGO_HINT", "The wide 310x150 logo at 150% scale" },
    { "WINDOWS_WIDE310X150_200_LOGO", "Wide 310x150 logo (200%)" },
    { "WINDOWS_WIDE310X150_200_LOGO_HINT", "The wide 310x150 logo at 200% scale" },
    { "WINDOWS_WIDE310X150_400_LOGO", "Wide 310x150 logo (400%)" },
    { "WINDOWS_WIDE310X150_400_LOGO_HINT", "The wide 310x150 logo at 400% scale" },
    { "WIZARD_TASK_FLOW_LONG_LABEL", "Creates a task flow" },
    { "WIZARD_TASK_FLOW_SHORT_LABEL", "Task Flow" },
    { "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_DESC", "Creates an application from a mobile application archive (.maa)." },
    { "WORKSPACE_FROM_ARCHIVE_FILE_ITEM_NAME", "MAF Application from Archive File" },
    { "WRONG_URL_FORMAT_FOR_SYNC", "A URL here must name a host and no path." },
    { "ZOOM", "Zoom" },
    { "adfmf_listView_MasterKey", "Master key" },
    { "adfmf_listView_detailMasterKey", "Detail master key" },
    { "adfmf_listView_formats", "List formats" },
  };
}
