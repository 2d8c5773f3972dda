/*
 * Supplies English description text for the elements of fragment metadata and for the id
 * attribute, looked up by key through the standard java.util.ResourceBundle mechanism.
 * ListResourceBundle calls getContents the first time a key is requested and turns the returned
 * rows into a key-to-text map. Each row holds a String key followed by its text. The String
 * constants below repeat those keys, so callers can pass a named constant to getString instead of
 * a literal. The Japanese bundle must use the same keys for locale lookup to line up.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

public class FragmentDescriptions extends ListResourceBundle {
    /**
     * Returns the shared static array itself, with no copy. ResourceBundle reads it once per
     * loaded bundle, and a null key or value in any row makes that load fail with a
     * NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each key is "ELEM_DESC_" plus an XML element name, or "ATTR_DESC_" plus an attribute name.
     * If two rows had the same key, only the later text would remain in the lookup map.
     */
    static final Object[][] contents = { 
        { "ELEM_DESC_attribute", "Defines an attribute that may be passed to the fragment." },
        { "ELEM_DESC_attribute-list", "Defines an attribute list that may be passed to the fragment." },
        { "ELEM_DESC_attribute-name", "The name of the attribute to be exposed as EL inside the fragment." },
        { "ELEM_DESC_attribute-type", "The type of the attribute." },
        { "ELEM_DESC_default-value", "An optional default value for the attribute.  This value is used when the attribute has not been passed or if the attribute that was passed evaluates to null.  The value may be an EL expression." },
        { "ELEM_DESC_description", "A description of the fragment to assist with knowing what the fragment should be used for." },
        { "ELEM_DESC_facet", "Defines a facet that may be passed to the fragment." },
        { "ELEM_DESC_facet-name", "The name of the facet that will be accepted.  This name is used for the facet as well as the facetRef's facetName attribute."},
        { "ELEM_DESC_fragment", "Root XML tag of the metadata.  Must be the first child of the fragment definition tag."},
        { "ELEM_DESC_name", "The name of the attribute list to be exposed as EL inside the fragment." },
        { "ELEM_DESC_popup", "Declares a popup that may be referenced from outside of the fragment." },
        { "ELEM_DESC_popup-id", "The ID of the popup to be permitted access from outside of the fragment." },
        { "ELEM_DESC_ref", "Reference to the ID of a popup in a child fragment to be permitted access from outside of the current fragment. Must be in the format of \"childFragmentId:popupId\"." },
        { "ELEM_DESC_required", "If set to true, the fragment will enforce that the attribute has been defined and has a non-null value.  This property is ignored if the default-value is set." },
        { "ATTR_DESC_id", "Specifies the identifier for the component. The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."}
   };

    /**
     * Each constant must equal the key of one contents row exactly, or getString with it throws
     * MissingResourceException.
     */
    public static final String ELEM_DESC_ATTRIBUTE = "ELEM_DESC_attribute";
    public static final String ELEM_DESC_ATTRIBUTE_LIST = "ELEM_DESC_attribute-list";
    public static final String ELEM_DESC_ATTRIBUTE_NAME = "ELEM_DESC_attribute-name";
    public static final String ELEM_DESC_ATTRIBUTE_TYPE = "ELEM_DESC_attribute-type";
    public static final String ELEM_DESC_DEFAULT_VALUE = "ELEM_DESC_default-value";
    public static final String ELEM_DESC_DESCRIPTION = "ELEM_DESC_description";
    public static final String ELEM_DESC_FACET = "ELEM_DESC_facet";
    public static final String ELEM_DESC_FACET_NAME = "ELEM_DESC_facet-name";
    public static final String ELEM_DESC_FRAGMENT = "ELEM_DESC_fragment";
    /**
     * Despite the short key, the text for ELEM_DESC_name describes the name of an attribute list,
     * not of the fragment.
     */
    public static final String ELEM_DESC_NAME = "ELEM_DESC_name";
    public static final String ELEM_DESC_POPUP = "ELEM_DESC_popup";
    public static final String ELEM_DESC_POPUP_ID = "ELEM_DESC_popup-id";
    public static final String ELEM_DESC_REF = "ELEM_DESC_ref";
    public static final String ELEM_DESC_REQUIRED = "ELEM_DESC_required";
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";
}
