/*
 * Holds the string keys that the quick-start layout code shares: the namespace and hook name used
 * to find the IDE configuration, the element and attribute names read when layout definitions are
 * parsed, the option keys put into template maps, and a set of page and content layout ids. Other
 * classes in the package use these constants rather than literals, so changing a value here
 * changes what the hook visitors, the layout parser and the templates look for.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

public class AmxQuickStartConstants
{
  /**
   * Every ElementName in the extension hook uses this namespace, and AmxQuickStartLayout reads
   * only the child elements of a layout that are in it; elements in any other namespace are
   * skipped.
   */
  public static final String MAF_QS_NAMESPACE = "http://xmlns.oracle.com/jdeveloper/maf/quickstart/layouts";

  /**
   * Local name of the hook element fetched from the extension registry, always paired with
   * MAF_QS_NAMESPACE.
   */
  public static final String HOOK = "maf-quickstart-configuration";

  // layout elements/attributes
  public static final String QUICK_START_LAYOUT = "quickStartLayouts";
  public static final String PREFIX_MAPPINGS = "prefixMappings";
  public static final String PREFIX_MAPPING = "prefixMapping";
  public static final String PREFIX = "prefix";
  public static final String NAMESPACE = "namespace";
  public static final String LAYOUTS = "layouts";
  public static final String LAYOUT = "layout";
  public static final String METADATA = "metadata";
  public static final String RESOURCE_BUNDLE = "resourceBundle";
  /**
   * The text content of a page-layouts or content-layouts element is a resource path, turned into
   * a MetaResource by the hook's visitors.
   */
  public static final String PAGE_LAYOUTS = "page-layouts";
  public static final String CONTENT_LAYOUTS = "content-layouts";
  public static final String VALID_CONTENT_LAYOUTS = "validContentLayouts";
  public static final String CONTENT_LAYOUT = "contentLayout";
  /**
   * ID, DISPLAY_TEXT and GRAPHIC are read as attributes with no namespace, while DESCRIPTION and
   * PATTERN are read as namespaced child elements.
   */
  public static final String ID = "id";
  public static final String DISPLAY_TEXT = "displayText";
  public static final String GRAPHIC = "graphic";
  public static final String DESCRIPTION = "description";
  public static final String PATTERN = "pattern";
  public static final String OPTIONS = "options";

  // Layout Options property pageModel and contentModel
  public static final String PAGE_LAYOUT_MODEL = "pageModel";
  /**
   * A content layout puts both keys into its template option map: the page key holds the
   * provider's current page layout and the content key holds the content layout itself.
   */
  public static final String CONTENT_LAYOUT_MODEL = "contentModel";

  // page layout and content layout constants
  public static final String PAGE_LAYOUT_BASIC = "basic_page_layout";
  public static final String PAGE_LAYOUT_FILMSTRIP = "filmstrip_page_layout";
  public static final String PAGE_LAYOUT_NAVBAR = "navbarbottom_page_layout";
  public static final String PAGE_LAYOUT_SPLIT = "split_page_layout";
  public static final String PAGE_LAYOUT_TABSBOTTOM = "tabbottom_page_layout";
  public static final String PAGE_LAYOUT_TABSTOP = "tabtop_page_layout";
  /**
   * Six matches the six page layout ids above, and CONTENT_LAYOUTS_COUNT of nine matches the nine
   * content layout ids below, so each count must change with its list.
   */
  public static final int PAGE_LAYOUTS_COUNT = 6;
  public static final String CONTENT_LAYOUT_BLANK = "blank_content_layout";
  public static final String CONTENT_LAYOUT_CARDS = "card_content_layout";
  public static final String CONTENT_LAYOUT_FILMSTRIP = "filmstrip_content_layout";
  public static final String CONTENT_LAYOUT_FLEX = "flex_content_layout";
  public static final String CONTENT_LAYOUT_LISTITEM = "list_item_content_layout";
  public static final String CONTENT_LAYOUT_MASONRY = "masonry_content_layout";
  public static final String CONTENT_LAYOUT_SWIMLANE = "swimlane_content_layout";
  public static final String CONTENT_LAYOUT_TABSBOTTOM = "tabs_bottom_content_layout";
  public static final String CONTENT_LAYOUT_TABSTOP = "tabs_top_content_layout";
  public static final int CONTENT_LAYOUTS_COUNT = 9;

  // layout state
  public static final String NO_STATE = "__nostate";

  // layout options
  public static final String USE_FIXED_SUMMARY_VIEW = "useFixedSummaryView";
}
