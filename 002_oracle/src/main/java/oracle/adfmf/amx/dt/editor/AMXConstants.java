/*
 * Holds the string constants shared by the AMX page and fragment editor code: resource paths of
 * schemas and metadata, namespace URIs, file extensions, and element and attribute names and
 * values. The class cannot be instantiated. Besides compile-time strings, it holds one value
 * resolved from the IDE extension registry when the class initializes. That value is the base for
 * the staging directory URL, and the class also hands out the set of fragment file extensions.
 */
package oracle.adfmf.amx.dt.editor;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLFactory;

public final class AMXConstants {
  
  /**
   * These are slash-separated resource paths with no leading slash, and each schema is paired with
   * a metadata XML file in the same folder.
   */
  public static final String MAF_BINDINGS_SCHEMA =  "oracle/adfmf/amx/dt/editor/databinding/extended/maf-bindings.xsd"; 
  public static final String MAF_BINDINGS_METADATA = "oracle/adfmf/amx/dt/editor/databinding/extended/maf-bindings-metadata.xml";
  
  /**
   * Namespace URIs are matched as exact strings and are never fetched, so a change of case or an
   * added trailing slash names a different namespace.
   */
  public static final String MAF_BINDING_NS = "http://xmlns.oracle.com/maf/binding";
  
  /**
   * Schema and metadata paths for view pages and for fragments; the fragment pair sits beside the
   * view pair in the same metadata folder.
   */
  public static final String AMX_SCHEMA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/adf-mobile-amx.xsd";
  public static final String AMX_METADATA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/adf-mobile-amx-metadata.xml";
  public static final String FRAGMENT_SCHEMA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/fragment-mobile-amx.xsd";
  public static final String FRAGMENT_METADATA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/fragment-mobile-amx-metadata.xml";
  
  // Schemas used by the audit framework
  public static final String AUDIT_AMX_SCHEMA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/audit-maf-amx.xsd";
  /**
   * Both audit schemas live in the same folder as the editor schemas but are separate files from
   * them.
   */
  public static final String AUDIT_DVT_SCHEMA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/audit-dvt-amx.xsd";
  
  /**
   * Reserved XML name for namespace declaration attributes, used alone for the default namespace
   * or as the prefix of declarations such as xmlns:amx.
   */
  public static final String XMLNS = "xmlns";
  
  /**
   * In the XML recognizer, AMXAddin maps both the view root and the fragmentDef root to this
   * namespace, not to FRAGMENT_NAMESPACE.
   */
  public static final String AMX_NAMESPACE = "http://xmlns.oracle.com/adf/mf/amx";
  public static final String FRAGMENT_NAMESPACE = "http://xmlns.oracle.com/adf/mf/amx/fragment";
  
  
  /**
   * This prefix is built into qualified names below such as AMX_VIEW and AMX_PANEL_PAGE. Those
   * strings equal a tag's qualified name only when the document binds the AMX namespace to exactly
   * this prefix.
   */
  public static final String AMX_PREFIX = "amx";
  
  /**
   * Extensions include the leading dot, so they can be compared directly against the end of a file
   * name; AMXAddin registers the same literal strings.
   */
  public static final String AMX_EXTENSION = ".amx";
  public static final String AMX_FRAGMENT_EXTENSION = ".amxf";
  
  public static final String AMX_NEW_PAGE_HELP_ID = "f1_adfmf_createamxpage_html";
  
  /**
   * Local names of the two root elements, without prefix; AMX_VIEW and AMX_FRAGMENT_DEF are their
   * amx-prefixed forms.
   */
  public static final String AMX_ROOT_ELEMENT = "view";
  public static final String FRAGMENT_ROOT_ELEMENT = "fragmentDef";
  public static final String AMX_ITERATOR_ELEMENT = "iterator";
  
  public static final String AMX_LISTVIEW_ELEMENT = "listView";
  public static final String FILM_STRIP_ITEM_ELEMENT = "filmStripItem";
  public static final String AMX_FILMSTRIP_ELEMENT = "filmStrip";
  public static final String AMX_DOTTED_PAGE_CONTROL = "dottedPageControl";
  /**
   * Same value as IMAGE_ELEMENT; both names give the string image.
   */
  public static final String AMX_IMAGE_ELEMENT = "image";
  /**
   * Qualified form of AMX_ROOT_ELEMENT, built with AMX_PREFIX.
   */
  public static final String AMX_VIEW = "amx:view";

  public static final String PANEL_PAGE = "panelPage";
  public static final String AMX_PANEL_STRETCH_LAYOUT = "panelStretchLayout";
  public static final String AMX_PANEL_PAGE = "amx:panelPage";
  public static final String AMX_FRAGMENT_DEF = "amx:fragmentDef";
  public static final String FRAGMENT_ELEMENT = "fragment";
  public static final String AMX_PANEL_GROUP_LAYOUT = "amx:panelGroupLayout";

  /**
   * COMMAND_BUTTON_ELEMENT is the local name and AMX_COMMAND_BUTTON is the same tag with the amx:
   * prefix. An AMX_ start to a constant's name does not by itself mean a prefixed value; for
   * example, AMX_LISTVIEW_ELEMENT is plain listView.
   */
  public static final String COMMAND_BUTTON_ELEMENT = "commandButton";
  public static final String AMX_COMMAND_BUTTON = "amx:commandButton";
  public static final String COMMAND_LINK_ELEMENT = "commandLink";
  public static final String GO_LINK_ELEMENT = "goLink";

  public static final String LIST_ITEM_ELEMENT = "listItem";
  public static final String AMX_LIST_ITEM = "amx:listItem";

  public static final String FACET_ELEMENT = "facet";
  public static final String CONVERT_DATE_TIME_ELEMENT = "convertDateTime";
  public static final String CONVERT_NUMBER_ELEMENT = "convertNumber";
  public static final String SET_PROPERTY_LISTENER_ELEMENT = "setPropertyListener";
  /**
   * Same string as ATTR_ACTION_LISTENER, but one names a child element and the other an attribute,
   * so the right one depends on the kind of node being checked.
   */
  public static final String ACTION_LISTENER_ELEMENT = "actionListener";
  public static final String CLOSE_POPUP_BEHAVIOR_ELEMENT = "closePopupBehavior";
  public static final String SHOW_POPUP_BEHAVIOR_ELEMENT = "showPopupBehavior";
  public static final String VALIDATION_BEHAVIOR_ELEMENT = "validationBehavior";
  public static final String SELECT_ITEM_ELEMENT = "selectItem";
  public static final String SELECT_ITEMS_ELEMENT = "selectItems";
  public static final String POPUP_ELEMENT = "popup";
  /**
   * Hyphenated names such as popup-id and facet-name are element names, distinct from the
   * camel-case attribute names popupId and facetName further down.
   */
  public static final String POPUP_ID_ELEMENT = "popup-id";
  public static final String REF_ELEMENT = "ref";
  public static final String LOAD_BUNDLE_ELEMENT = "loadBundle";
  public static final String PFL_ELEMENT = "panelFormLayout";
  public static final String PANEL_GROUP_LAYOUT_ELEMENT = "panelGroupLayout";
  public static final String PANEL_ITEM = "panelItem";
  public static final String PANEL_SPLITTER_ELEMENT = "panelSplitter";
  public static final String CAROUSEL_ELEMENT = "carousel";
  public static final String CAROUSEL_ITEM_ELEMENT = "carouselItem";
  public static final String VALIDATION_GROUP_ELEMENT = "validationGroup";

  public static final String SELECT_BOOLEAN_CHECKBOX_ELEMENT = "selectBooleanCheckbox";
  public static final String SELECT_BOOLEAN_SWITCH_ELEMENT = "selectBooleanSwitch";
  public static final String SELECT_MANY_CHECKBOX_ELEMENT = "selectManyCheckbox";
  public static final String SELECT_MANY_CHOICE_ELEMENT = "selectManyChoice";
  public static final String SELECT_ONE_BUTTON_ELEMENT = "selectOneButton";
  public static final String SELECT_ONE_CHOICE_ELEMENT = "selectOneChoice";
  public static final String SELECT_ONE_RADIO_ELEMENT = "selectOneRadio";
  public static final String INPUT_TEXT_ELEMENT = "inputText";
  public static final String OUTPUT_TEXT_ELEMENT = "outputText";
  public static final String IMAGE_ELEMENT = "image";

  public static final String TABLE_LAYOUT_ELEMENT = "tableLayout";
  public static final String ROW_LAYOUT_ELEMENT = "rowLayout";
  public static final String CELL_FORMAT_ELEMENT = "cellFormat";
  // Default cell format heights per platform
  public static final String  ANDROID_DEFAULT_CELL_FORMAT_HEIGHT = "36";
  /**
   * Both heights are strings, not numbers, so code that needs arithmetic on them must parse them
   * first.
   */
  public static final String IOS_DEFAULT_CELL_FORMAT_HEIGHT = "32"; 

  public static final String DECK_ELEMENT = "deck";
  public static final String TRANSITION_ELEMENT = "transition";
  public static final String FACET_REF_ELEMENT = "facetRef";
  public static final String FACET_NAME_ELEMENT = "facet-name";
  
  //Fragment variables
  public static final String DESCRIPTION_ELEMENT = "description";
  public static final String ATTRIBUTE_ELEMENT = "attribute";
  public static final String ATTRIBUTE_NAME_ELEMENT = "attribute-name";
  public static final String DEFAULT_VALUE_ELEMENT = "default-value";
  public static final String REQUIRED_ELEMENT = "required";
  public static final String ATTRIBUTE_TYPE_ELEMENT = "attribute-type";
  /**
   * ATTRIBUTE_LIST_ELEMENT and ATTRIBUTELIST_ELEMENT differ only by an underscore in their names
   * but hold different strings: attribute-list and attributeList.
   */
  public static final String ATTRIBUTE_LIST_ELEMENT = "attribute-list";
  public static final String ATTRIBUTELIST_ELEMENT = "attributeList";
  public static final String ATTRIBUTE_SET_ELEMENT = "attributeSet";
  public static final String ATTRIBUTE_LIST_ITERATOR_ELEMENT = "attributeListIterator";
  /**
   * Same string as ATTR_NAME.
   */
  public static final String NAME_ELEMENT = "name";
  public static final String NAVIGATION_DRAG_BEHAVIOR_ELEMENT = "navigationDragBehavior";
  public static final String MASONRY_LAYOUT_ELEMENT = "masonryLayout";
  public static final String MASONRY_LAYOUT_ITEM_ELEMENT = "masonryLayoutItem";


  public static final String ATTR_ID = "id";
  public static final String ATTR_LABEL = "label";
  public static final String ATTR_SHORT_DESC = "shortDesc";
  public static final String ATTR_HINT_TEXT = "hintText";
  public static final String ATTR_POPUP_ID = "popupId";
  public static final String ATTR_ALIGN_ID = "alignId";
  
  public static final String ATTR_LAYOUT = "layout";
  
  public static final String ATTR_TEXT = "text";
  public static final String ATTR_DIVIDER_ATTRIBUTE = "dividerAttribute";

  public static final String ATTR_DIVIDER_MODE = "dividerMode";
  public static final String ATTR_VALUE = "value";
  public static final String ATTR_VAR = "var";
  public static final String ATTR_VAR_STATUS = "varStatus";
  public static final String ATTR_ROWS = "rows";
  public static final String ATTR_SECRECT = "secret";
  public static final String ATTR_INPUT_TYPE = "inputType";
  
  public static final String ATTR_STYLE_CLASS = "styleClass";
  public static final String ATTR_INLINE_STYLE = "inlineStyle";

  public static final String ATTR_SHOW_LINK_ICON = "showLinkIcon";
  public static final String ATTR_FETCH_SIZE = "fetchSize";
  public static final String ATTR_SOURCE = "source";

  public static final String ATTR_WIDTH = "width";
  public static final String ATTR_HEIGHT = "height";
  public static final String ATTR_HALIGN = "halign";
  public static final String ATTR_ROW_SPAN = "rowSpan";
  public static final String ATTR_DISPLAYED_CHILD = "displayedChild";
  public static final String ATTR_SELECTED_ROW_KEYS = "selectedRowKeys";
  public static final String ATTR_SELECTION_LISTENER = "selectionListener";
  public static final String ATTR_MOVE_LISTENER = "moveListener";
  public static final String ATTR_RANGE_CHANGE_LISTENER = "rangeChangeListener";
  public static final String ATTR_ACTION = "action";
  public static final String ATTR_VALUE_CHANGE_LISTENER = "valueChangeListener";
  public static final String ATTR_ACTION_LISTENER = "actionListener";
  public static final String ATTR_VIEWPORT_CHANGE_LISTENER = "viewportChangeListener";
  public static final String ATTR_PAGE_CHANGE_LISTENER = "pageChangeListener"; 
  public static final String ATTR_BINDING = "binding";
  public static final String ATTR_FACET_NAME = "facetName";
  public static final String ATTR_NAME = "name";
  public static final String ATTR_REF = "ref";
  public static final String ATTR_SRC = "src";
  public static final String ATTR_DISABLED = "disabled";
  public static final String ATTR_DIRECTION = "direction";
  public static final String ATTR_SHOW_MORE_STRATEGY = "showMoreStrategy";
  public static final String ATTR_BUFFER_STRATEGY = "bufferStrategy";
  public static final String ATTR_REORDER_LISTENER ="reorderListener"; 
  public static final String ATTR_DRILL_LISTENER = "drillListener";  

  public static final String AUTO_SCROLL = "autoScroll";  
  public static final String VIEWPORT = "viewport";
  /**
   * HALIGN_CENTER and CENTER hold the same string, as do ATTR_TEXT and INPUT_TYPE_TEXT.
   */
  public static final String HALIGN_CENTER = "center";
  public static final String HALIGN_END = "end";
  /**
   * Same value as _HUNDRED_PERCENT in AddTableLayoutWidthTransform, which does not refer to this
   * constant.
   */
  public static final String ONE_HUNDERED_PERCENT = "100%";
  /**
   * Every ATTR_..._LISTENER value above ends with this suffix.
   */
  public static final String LISTENER = "Listener";
  
  //Input attributes
  public static final String INPUT_TYPE_TEXT = "text";
  public static final String INPUT_TYPE_NUMBER = "number";
  
  //ListView attributes
  public static final String DIVIDER_MODE_FIRST_LETTER = "firstLetter";
  public static final String DIVIDER_MODE_ALL = "all";

  public static final String LAYOUT_HORIZONTAL = "horizontal";
  public static final String LAYOUT_VERTICAL = "vertical";

  //ListView element names
  public static final String BINDINGS = "bindings";
  public static final String MAKE_CURRENT = "makeCurrent";
  public static final String SELECTED_ROW = "selectedRow";
  public static final String LIST_FORMAT = "listFormat";
  public static final String LIST_STYLE = "style";
  public static final String OPERATION_ENABLED = "operationEnabled";
  public static final String COLLECTION_MODEL = "collectionModel";
  public static final String ROW = "row";
  public static final String HEADER = "header";
  public static final String FOOTER = "footer";
  public static final String PRIMARY = "primary";
  public static final String SECONDARY = "secondary";
  public static final String NAVIGATOR = "navigator";
  public static final String NODESTAMP = "nodeStamp";
  
  public static final String TOP = "top";
  public static final String CENTER = "center";
  public static final String BOTTOM = "bottom";

  //FilmStrip Element names 
  public static final String PAGE_CONTROL = "pageControl";

  public static final String SWIPE_RIGHT = "swipeRight";
  public static final String SWIPE_LEFT = "swipeLeft";
  public static final String SWIPE_UP = "swipeUp";
  public static final String SWIPE_DOWN = "swipeDown";
  public static final String SWIPE_START = "swipeStart";
  public static final String SWIPE_END = "swipeEnd";
  public static final String TAP_HOLD = "tapHold";
  /**
   * Name of the staging folder that getAmxStageURL resolves under ADFMOBILE_SYSTEM_DIR.
   */
  public static final String AMX_STAGE_FOLDER = "amx-stage";

  /**
   * The private constructor blocks instantiation; every member is static.
   */
  private AMXConstants() {
    super();
  }
  
  /**
   * Unlike the strings above, this is not a compile-time constant. It is computed during class
   * initialization by asking the IDE extension registry for the named extension's system
   * directory, so the first access to it or to either method below needs that registry to be
   * available. Other classes' uses of the String constants are inlined by the compiler and do not
   * trigger this initialization.
   */
  public static final URL ADFMOBILE_SYSTEM_DIR = 
      ExtensionRegistry.getExtensionRegistry().getSystemDirectory("oracle.maf"); 
  
  /**
   * Builds a new directory URL on each call, the system directory with amx-stage appended. Nothing
   * is cached, and the result depends on ADFMOBILE_SYSTEM_DIR having been resolved.
   */
  public static URL getAmxStageURL() {
    return URLFactory.newDirURL(ADFMOBILE_SYSTEM_DIR, AMX_STAGE_FOLDER);
  }

  /**
   * Returns a fresh mutable HashSet holding only .amxf on every call, so a caller can add to or
   * remove from it without affecting later callers.
   */
  public static Set<String> getSupportedFragmentExtensions() {
    return new HashSet<>(Arrays.asList(new String[] { AMXConstants.AMX_FRAGMENT_EXTENSION }));
  }

}
