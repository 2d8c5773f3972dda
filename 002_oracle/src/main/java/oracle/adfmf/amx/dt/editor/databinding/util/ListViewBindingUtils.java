/*
 * Maps a list-view format name or a component label to the settings a list-view editor needs, and
 * builds the AMX elements placed inside a list item. Two private enums act as lookup tables:
 * format variations carry an icon path, divider and image support, a table-layout flag, the
 * allowed component labels and a creator pattern, while components carry each label's style class
 * and placeholder value. Each public lookup scans its enum for an exact string match and falls
 * back to null, false or an empty list when nothing matches. createListItemChild creates an image
 * or outputText element whose value is either literal text or a row expression built from the
 * item.
 */
package oracle.adfmf.amx.dt.editor.databinding.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.unified.binding.util.ExpressionUtils;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.common.util.MobileResourceUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Has only static members; the public lookups read the two nested enums and the constant tables
 * declared below.
 */
public final class ListViewBindingUtils {
    /**
     * Labels are localized text, and they are the keys matched by _getListViewComponent and
     * getInclusionContext, so callers must pass the same localized strings back in.
     */
    public static final String TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_TEXT");
    public static final String MAIN_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_MAIN_TEXT");
    public static final String IMAGE = MobileResourceUtils.getText("LISTVIEW_EDITOR_IMAGE");
    public static final String SUBORDINATE_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_SUBORDINATE_TEXT");
    public static final String START_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_START_TEXT");
    public static final String END_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_END_TEXT");
    public static final String UPPER_START_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_UPPER_START_TEXT");
    public static final String UPPER_END_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_UPPER_END_TEXT");
    public static final String LOWER_START_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_LOWER_START_TEXT");
    public static final String LOWER_END_TEXT = MobileResourceUtils.getText("LISTVIEW_EDITOR_LOWER_END_TEXT");
    
    /**
     * Placeholder values that ListViewComponents pairs with each label and getComponentValue
     * returns.
     */
    public static final String IMAGE_COMP_VALUE = "<add path to your image>";
    public static final String TEXT_COMP_VALUE = "ListItem Text";
    public static final String MAIN_TEXT_COMP_VALUE = "Main Text";
    public static final String SUBORDINATE_TEXT_COMP_VALUE =
        "This is the subordinate text";
    public static final String START_TEXT_COMP_VALUE = "Start Text";
    public static final String END_TEXT_COMP_VALUE = "End Text";
    public static final String UPPER_START_TEXT_COMP_VALUE =
        "Upper Start Text";
    public static final String UPPER_END_TEXT_COMP_VALUE = "Upper End Text";
    public static final String LOWER_START_TEXT_COMP_VALUE =
        "Lower Start Text";
    public static final String LOWER_END_TEXT_COMP_VALUE = "Lower End Text";
    
    /**
     * Passes the provider, definitions and inclusion context straight to the constructor, then
     * sets itemsId as the collection's items, so the returned collection already has its items.
     */
    public static AMXPrimitiveCollection createDefinitionCollection(CreationContext creationContext,
                                                                    ADFBaseProvider modelProvider,
                                                                    String modelProviderName,
                                                                    Collection<Object>  definitions,
                                                                    List<String> inclusionContext,
                                                                    List<AMXPrimitiveDefinition> itemsId)
    {
        final AMXPrimitiveCollection defCollection =
            new AMXPrimitiveCollection(creationContext, modelProvider,
                                       modelProviderName, definitions, inclusionContext);
        defCollection.setItems(itemsId);
        return defCollection;
    }
    
    /**
     * isImage picks the element kind: true gives an amx image with the value in source, false an
     * outputText with the value in value plus the label's style class; isStaticValue chooses
     * literal text over a row expression.
     */
    public static Node createListItemChild(final AMXPrimitiveDefinition item, Document document,
                                                  final boolean isStaticValue, final boolean isImage)
    {
        final Node listItemChild = isImage ? _createImage(item, document, isStaticValue) : _createOutputText(item, document, isStaticValue);
        return listItemChild;
    }
    
    /**
     * For example, MAINSUB_DIVIDERS gives the same icon path as MAINSUB_BASIC, because the divider
     * variants reuse the non-image icon; an unknown or null format gives null.
     */
    public static String getListViewFormatIconPath(String listViewFormat) {
        ListViewFormatVariations listViewFormatVariation = _getListViewFormatVariation(listViewFormat);
        
        if (listViewFormatVariation != null) {
            return listViewFormatVariation.getListViewFormatIconPath();
        }

        return null;
    }
    
    /**
     * True only for the DIVIDERS and DIVIDERSIMAGES variants; an unknown format gives false.
     */
    public static boolean isDividerAttributeSupported(String listViewFormat) {
        ListViewFormatVariations listViewFormatVariation =
            _getListViewFormatVariation(listViewFormat);
        if (listViewFormatVariation != null) {
            return listViewFormatVariation.isDividerSupported();
        }
        return false;
    }
    
    /**
     * True only for the IMAGES and DIVIDERSIMAGES variants; an unknown format gives false.
     */
    public static boolean isImageSupported(String listViewFormat) {
        ListViewFormatVariations listViewFormatVariation =
            _getListViewFormatVariation(listViewFormat);
        if (listViewFormatVariation != null) {
            return listViewFormatVariation.isImageSupported();
        }
        return false;
    }
    
    /**
     * Every known format except SIMPLE_BASIC and SIMPLE_DIVIDERS needs a table layout; an unknown
     * format gives false.
     */
    public static boolean isTableLayoutRequired(final String listViewFormat)
    {
        final ListViewFormatVariations listViewFormatVariation = _getListViewFormatVariation(listViewFormat);

        if (listViewFormatVariation != null){
            return listViewFormatVariation.isTableLayoutRequired();
        }
        return false;
    }
    
    /**
     * Returns the shared list built with Arrays.asList, so callers cannot add or remove entries,
     * and calling set on it would change it for every later caller; an unknown format gives an
     * immutable empty list.
     */
    public static List<String> getSupportedComponents(final String listViewFormat)
    {
        final ListViewFormatVariations listViewFormatVariation = _getListViewFormatVariation(listViewFormat);

        if (listViewFormatVariation != null){
            return listViewFormatVariation.getSupportedComponents();
        }
        return Collections.emptyList();
    }
    
    /**
     * All four variants of a family share one pattern, so any QUADRANT format gives
     * adfmf_list_view_quadrant; an unknown format gives null.
     */
    public static String getCreatorPattern(final String listViewFormat)
    {
        final ListViewFormatVariations listViewFormatVariation =
            _getListViewFormatVariation(listViewFormat);

        if (listViewFormatVariation != null)
        {
            return listViewFormatVariation.getCreatorPattern();
        }
        return null;
    }
    
    /**
     * This is a case-sensitive substring test, so a style that only contains inset also counts,
     * for example LIST_VIEW_INSET_LIST_CSS gives true; null gives false.
     */
    public static boolean isInsetSupported(String listViewStyle) {
        return (listViewStyle != null) ? listViewStyle.contains(_INSET) :
               false;
    }
    
    /**
     * For example, END_TEXT and UPPER_END_TEXT both give the highlight class, while TEXT,
     * MAIN_TEXT, START_TEXT, UPPER_START_TEXT and IMAGE have no class and give null, as does an
     * unknown label.
     */
    public static String getComponentStyleClass(String componentName)
    {
        final ListViewComponents listViewComponent = _getListViewComponent(componentName);
        if (listViewComponent != null)
        {
            return listViewComponent.getStyleClass();
        }
        return null;
    }
    
    /**
     * For example, the START_TEXT label gives Start Text; an unknown label gives null.
     */
    public static String getComponentValue(String componentName)
    {
        final ListViewComponents listViewComponent =
            _getListViewComponent(componentName);
        if (listViewComponent != null)
        {
            return listViewComponent.getValue();
        }
        return null;
    }
    
    /**
     * Only the image label gets the image-only context; every other name, including null or an
     * unknown label, gets the default context, which holds both the text and image entries.
     */
    public static List<String> getInclusionContext(String componentName) {
        if (ListViewBindingUtils.IMAGE.equals(componentName))
        {
            return _IMAGE_INCLUSION_CONTEXT;
        }
        else
        {
            return getDefaultInclusionContext();
        }
    }
    
    /**
     * Returns the shared mutable ArrayList itself, so anything a caller adds changes the context
     * for all later callers, including those of getInclusionContext.
     */
    public static List<String> getDefaultInclusionContext()
    {
        return _DEFAULT_INCLUSION_CONTEXT;
    }
    
    // Enumerated list of variations
    private enum ListViewFormatVariations {
        /**
         * The first argument is the key that _getListViewFormatVariation matches exactly. Within a
         * family, the divider variants differ from their twins only in the divider flag, and the
         * image variants switch to the image icon and to a component list that ends with IMAGE.
         */
        SIMPLE_BASIC("SIMPLE_BASIC", _INDEX_SIMPLE, false, false, false,
                     _SIMPLE_COMPONENTS, "adfmf_list_view_simple"),
        SIMPLE_DIVIDERS("SIMPLE_DIVIDERS", _INDEX_SIMPLE, true, false, false,
                        _SIMPLE_COMPONENTS, "adfmf_list_view_simple"),
        SIMPLE_IMAGES("SIMPLE_IMAGES", _INDEX_SIMPLE_IMAGES, false, true,
                      true, _SIMPLE_COMPONENTS_WITH_IMAGE,
                      "adfmf_list_view_simple"),
        SIMPLE_DIVIDERSIMAGES("SIMPLE_DIVIDERSIMAGES", _INDEX_SIMPLE_IMAGES,
                              true, true, true,
                              _SIMPLE_COMPONENTS_WITH_IMAGE,
                              "adfmf_list_view_simple"),

        /**
         * Unlike the SIMPLE family, every MAINSUB variant, the basic one included, requires a
         * table layout.
         */
        MAINSUB_BASIC("MAINSUB_BASIC", _INDEX_MAINSUB, false, false, true,
                      _MAINSUB_COMPONENTS, "adfmf_list_view_mainsub"),
        MAINSUB_DIVIDERS("MAINSUB_DIVIDERS", _INDEX_MAINSUB, true, false,
                         true, _MAINSUB_COMPONENTS, "adfmf_list_view_mainsub"),
        MAINSUB_IMAGES("MAINSUB_IMAGES", _INDEX_MAINSUB_IMAGES, false, true,
                       true, _MAINSUB_COMPONENTS_WITH_IMAGE,
                       "adfmf_list_view_mainsub"),
        MAINSUB_DIVIDERSIMAGES("MAINSUB_DIVIDERSIMAGES",
                               _INDEX_MAINSUB_IMAGES, true, true, true,
                               _MAINSUB_COMPONENTS_WITH_IMAGE,
                               "adfmf_list_view_mainsub"),

        STARTEND_BASIC("STARTEND_BASIC", _INDEX_STARTEND, false, false, true,
                       _STARTEND_COMPONENTS, "adfmf_list_view_startend"),
        STARTEND_DIVIDERS("STARTEND_DIVIDERS", _INDEX_STARTEND, true, false,
                          true, _STARTEND_COMPONENTS,
                          "adfmf_list_view_startend"),
        STARTEND_IMAGES("STARTEND_IMAGES", _INDEX_STARTEND_IMAGES, false,
                        true, true, _STARTEND_COMPONENTS_WITH_IMAGE,
                        "adfmf_list_view_startend"),
        STARTEND_DIVIDERSIMAGES("STARTEND_DIVIDERSIMAGES",
                                _INDEX_STARTEND_IMAGES, true, true, true,
                                _STARTEND_COMPONENTS_WITH_IMAGE,
                                "adfmf_list_view_startend"),

        /**
         * QUADRANT variants carry four text labels, or five when IMAGE is added for the image
         * variants.
         */
        QUADRANT_BASIC("QUADRANT_BASIC", _INDEX_QUADRANT, false, false,
                       true, _QUADRANT_COMPONENTS, "adfmf_list_view_quadrant"),
        QUADRANT_DIVIDERS("QUADRANT_DIVIDERS", _INDEX_QUADRANT, true, false,
                          true, _QUADRANT_COMPONENTS,
                          "adfmf_list_view_quadrant"),
        QUADRANT_IMAGES("QUADRANT_IMAGES", _INDEX_QUADRANT_IMAGES, false,
                        true, true, _QUADRANT_COMPONENTS_WITH_IMAGE,
                        "adfmf_list_view_quadrant"),
        QUADRANT_DIVIDERSIMAGES("QUADRANT_DIVIDERSIMAGES",
                                _INDEX_QUADRANT_IMAGES, true, true, true,
                                _QUADRANT_COMPONENTS_WITH_IMAGE,
                                "adfmf_list_view_quadrant");
        
        /**
         * Stores the arguments as given, so all variants of a family hold the same static
         * component list object rather than separate copies.
         */
        ListViewFormatVariations(String listViewFormat,
                                 String listViewFormatIconPath,
                                 boolean isDividerSupported,
                                 boolean isImageSupported,
                                 boolean isTableLayoutRequired,
                                 List<String> supportedComponents,
                                 String creatorPattern)
        {
            _listViewFormat = listViewFormat;
            _listViewFormatIconPath = listViewFormatIconPath;
            _isDividerSupported = isDividerSupported;
            _isImageSupported = isImageSupported;
            _isTableLayoutRequired = isTableLayoutRequired;
            _supportedComponents = supportedComponents;
            _creatorPattern = creatorPattern;

        }
        
        public String getListViewFormat()
        {
            return _listViewFormat;
        }
        
        public String getListViewFormatIconPath()
        {
            return _listViewFormatIconPath;
        }
        
        public boolean isDividerSupported()
        {
            return _isDividerSupported;
        }
        
        public boolean isImageSupported()
        {
            return _isImageSupported;
        }
        
        public boolean isTableLayoutRequired()
        {
            return _isTableLayoutRequired;
        }
        
        public List<String> getSupportedComponents()
        {
            return _supportedComponents;
        }
        
        public String getCreatorPattern()
        {
            return _creatorPattern;
        }
        
        /**
         * This is the key compared with equals; if two constants shared a key, the one declared
         * first would always be returned.
         */
        private String _listViewFormat;
        private String _listViewFormatIconPath;
        // Indicates whether the format supports Dividers heading or not
        private boolean _isDividerSupported;
        // Indicates whether the format supports Image or not
        private boolean _isImageSupported;
        // Indicates whether the format requires a Table layout or not
        private boolean _isTableLayoutRequired;
        // Indicates the supported list of components
        private List<String> _supportedComponents;
        // Indicates the creator pattern required for the variation
        private String _creatorPattern;
    }
    
    /**
     * Scans in declaration order and compares with equals on the stored key, so a null or
     * differently cased name matches nothing and gives null.
     */
    private static ListViewFormatVariations _getListViewFormatVariation(String listViewFormat) {
        
        for (ListViewFormatVariations listViewFormatVariation: ListViewFormatVariations.values())
        {
            if (listViewFormatVariation.getListViewFormat().equals(listViewFormat))
            {
                return listViewFormatVariation;
            }
        }
        return null;
    }
    
    /**
     * Compares each localized label with equals in declaration order, so a null name gives null;
     * if two labels were translated to the same text, the first constant would always win.
     */
    private static ListViewComponents _getListViewComponent(String componentName)
    {
        for (ListViewComponents component : ListViewComponents.values())
        {
            if (component.getName().equals(componentName))
            {
                return component;
            }
        }
        return null;
    }
    
    // Enumerated list of components
    private enum ListViewComponents {
        /**
         * Each constant pairs a localized label with an optional style class, where null means no
         * styleClass attribute is written, and a placeholder value.
         */
        IMAGE_COMP(ListViewBindingUtils.IMAGE, null, IMAGE_COMP_VALUE),
        TEXT_COMP(ListViewBindingUtils.TEXT, null, TEXT_COMP_VALUE),
        MAIN_TEXT_COMP(ListViewBindingUtils.MAIN_TEXT, null, MAIN_TEXT_COMP_VALUE),
        SUBORDINATE_TEXT_COMP(ListViewBindingUtils.SUBORDINATE_TEXT,
                              _LIST_ITEM_CAPTION_TEXT_CSS,
                              SUBORDINATE_TEXT_COMP_VALUE),
        START_TEXT_COMP(ListViewBindingUtils.START_TEXT, null, START_TEXT_COMP_VALUE),
        END_TEXT_COMP(ListViewBindingUtils.END_TEXT,
                      _LIST_ITEM_HIGHLIGHT_TEXT_CSS, END_TEXT_COMP_VALUE),
        UPPER_START_TEXT_COMP(ListViewBindingUtils.UPPER_START_TEXT, null,
                              UPPER_START_TEXT_COMP_VALUE),
        UPPER_END_TEXT_COMP(ListViewBindingUtils.UPPER_END_TEXT,
                            _LIST_ITEM_HIGHLIGHT_TEXT_CSS,
                            UPPER_END_TEXT_COMP_VALUE),
        LOWER_START_TEXT_COMP(ListViewBindingUtils.LOWER_START_TEXT,
                              _LIST_ITEM_CAPTION_TEXT_CSS,
                              LOWER_START_TEXT_COMP_VALUE),
        LOWER_END_TEXT_COMP(ListViewBindingUtils.LOWER_END_TEXT,
                            _LIST_ITEM_CAPTION_TEXT_CSS,
                            LOWER_END_TEXT_COMP_VALUE);
        
        ListViewComponents(String component, String styleClass, String value)
        {
            _component = component;
            _styleClass = styleClass;
            _value = value;
        }

        public String getName()
        {
            return _component;
        }
        
        public String getStyleClass()
        {
            return _styleClass;
        }
        
        public String getValue()
        {
            return _value;
        }
        private String _component;
        private String _styleClass;
        private String _value;
    }

    /**
     * The item's component label picks the style class. The value attribute is left off when the
     * value is empty, and the element is created in the document but never appended to it.
     */
    private static Node _createOutputText(AMXPrimitiveDefinition item,
                                                 Document document, final boolean isStaticValue)
    {
        final String component = item.getComponent();
        final Element outputTextNode =
            document.createElementNS("http://xmlns.oracle.com/adf/mf/amx",
                                     "outputText");
        final String value = _getValue(item, isStaticValue);
        if (!value.isEmpty())
        {
            // Setting the attribute with a null namespace makes it a plain unqualified attribute.
            outputTextNode.setAttributeNS(null,
                                          "value",
                                          value);
        }

        // style
        final String cssStyle = getComponentStyleClass(component);
        // Null means the label has no style class or is unknown, and then no styleClass attribute
        // is written.
        if (cssStyle != null)
        {
            outputTextNode.setAttributeNS(null,
                                          "styleClass",
                                          cssStyle);
        }

        return outputTextNode;
    }

    /**
     * Follows the same steps as _createOutputText but writes the value to source and never sets a
     * style class; the image label has no style class in ListViewComponents either.
     */
    private static Node _createImage(AMXPrimitiveDefinition item,
                                                Document document, final boolean isStaticValue)
    {
        final Element imageNode =
            document.createElementNS("http://xmlns.oracle.com/adf/mf/amx",
                                     "image");
        final String value = _getValue(item, isStaticValue);
        if (!value.isEmpty())
        {
            imageNode.setAttributeNS(null, "source",
                                     value);
        }
        
        return imageNode;
    }
    
    /**
     * Converts the item's value object to text; for a bound item, a non-empty name is turned into
     * an expression that ExpressionUtils builds from the parts row and that name.
     */
    private static String _getValue(AMXPrimitiveDefinition item,
                             final boolean isStaticValue)
    {
        String value =
            item.getValueObject().toString();
        // An empty value stays empty so callers can skip the attribute, and a static value is used
        // as literal text.
        if (!value.isEmpty() && !isStaticValue)
        {
            value = ExpressionUtils.createExpression(new String[] { "row", value });
        }
        
        return value;
    }
    
    /**
     * This value contains the substring inset, so isInsetSupported returns true for it.
     */
    public static final  String LIST_VIEW_INSET_LIST_CSS = "adfmf-listView-insetList";

    /* variations */
    private static final String _INDEX_SIMPLE = "/oracle/adfmf/amx/dt/editor/databinding/images/index-simple.png";
    private static final String _INDEX_SIMPLE_IMAGES = "/oracle/adfmf/amx/dt/editor/databinding/images/index-simple-images.png";
    private static final String _INDEX_MAINSUB = "/oracle/adfmf/amx/dt/editor/databinding/images/index-mainsub.png";
    private static final String _INDEX_MAINSUB_IMAGES = "/oracle/adfmf/amx/dt/editor/databinding/images/index-mainsub-images.png";
    private static final String _INDEX_STARTEND = "/oracle/adfmf/amx/dt/editor/databinding/images/index-startend.png";
    private static final String _INDEX_STARTEND_IMAGES = "/oracle/adfmf/amx/dt/editor/databinding/images/index-startend-images.png";
    private static final String _INDEX_QUADRANT = "/oracle/adfmf/amx/dt/editor/databinding/images/index-quadrant.png";
    private static final String _INDEX_QUADRANT_IMAGES = "/oracle/adfmf/amx/dt/editor/databinding/images/index-quadrant-images.png";

    /* style classes */
    private static final String _LIST_ITEM_HIGHLIGHT_TEXT_CSS = "adfmf-listItem-highlightText";
    /**
     * The caption class is shared by the subordinate, lower start and lower end labels; the
     * highlight class above is used by the end and upper end labels.
     */
    private static final String _LIST_ITEM_CAPTION_TEXT_CSS = "adfmf-listItem-captionText";
    
    /* styles */
    private static final String _INSET = "inset";

    /**
     * These are built from the localized labels during this class's static initialization, and the
     * format enum reads them when it is first used. Arrays.asList makes them fixed-size lists
     * backed by their arrays.
     */
    private static final List<String> _SIMPLE_COMPONENTS =
        Arrays.asList(new String[] { TEXT });
    private static final List<String> _SIMPLE_COMPONENTS_WITH_IMAGE =
        Arrays.asList(new String[] { TEXT, IMAGE });
    private static final List<String> _MAINSUB_COMPONENTS =
        Arrays.asList(new String[] { MAIN_TEXT, SUBORDINATE_TEXT });
    private static final List<String> _MAINSUB_COMPONENTS_WITH_IMAGE =
        Arrays.asList(new String[] { MAIN_TEXT, SUBORDINATE_TEXT, IMAGE });
    private static final List<String> _STARTEND_COMPONENTS =
        Arrays.asList(new String[] { START_TEXT, END_TEXT });
    private static final List<String> _STARTEND_COMPONENTS_WITH_IMAGE =
        Arrays.asList(new String[] { START_TEXT, END_TEXT, IMAGE });
    private static final List<String> _QUADRANT_COMPONENTS =
        Arrays.asList(new String[] { UPPER_START_TEXT, UPPER_END_TEXT,
                                     LOWER_START_TEXT, LOWER_END_TEXT });
    private static final List<String> _QUADRANT_COMPONENTS_WITH_IMAGE =
        Arrays.asList(new String[] { UPPER_START_TEXT, UPPER_END_TEXT,
                                     LOWER_START_TEXT, LOWER_END_TEXT, IMAGE });

    /**
     * Plain mutable lists filled by the static block below; getInclusionContext and
     * getDefaultInclusionContext hand out these same objects.
     */
    private static final List<String> _IMAGE_INCLUSION_CONTEXT = new ArrayList<>(1);
    private static final List<String> _DEFAULT_INCLUSION_CONTEXT = new ArrayList<>(2);
    
    static{
        // The image list must be filled first, because addAll copies its contents at that moment,
        // which leaves the default list as adfmfListViewText followed by adfmfListViewImage.
        _IMAGE_INCLUSION_CONTEXT.add("adfmfListViewImage");

        _DEFAULT_INCLUSION_CONTEXT.add("adfmfListViewText");
        _DEFAULT_INCLUSION_CONTEXT.addAll(_IMAGE_INCLUSION_CONTEXT);
    }
    // ListView editor dialog dimensions
    public static final int LIST_VIEW_DIALOG_WIDTH = 600;
    public static final int LIST_VIEW_DIALOG_HEIGHT = 350;
}
