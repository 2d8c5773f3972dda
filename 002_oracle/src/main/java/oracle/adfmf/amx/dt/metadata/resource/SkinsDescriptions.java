/*
 * Supplies English description text for the elements of the skins definition document and for the
 * id attribute, served by key through ResourceBundle. As in the fragment bundle, getContents hands
 * ListResourceBundle a two-column array of keys and texts, which it loads into a map on first
 * lookup, and the constants name those keys for callers. There is no English-suffixed subclass, so
 * an English locale falls back to this base bundle. The Japanese bundle overrides it key by key.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

public class SkinsDescriptions extends ListResourceBundle {
    /**
     * Returns the static array directly with no copy, so the rows must not be changed at runtime.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds twelve rows, and the trailing comma after the last row is legal in a Java array
     * initializer and adds no element. The ATTR_DESC_id text is a constant expression of joined
     * literals, so it becomes a single string at compile time.
     */
    static final Object[][] contents = {
        { "ELEM_DESC_adfmf-skins", "The root element defined in the maf-skins document."},
        { "ELEM_DESC_default", "Set to true if this skin is the default skin for the specified skin family.  The default skin will be picked if the maf-config's skin-version is not set."},
        { "ELEM_DESC_extends", "The id of the parent skin which this skin extends."},
        { "ELEM_DESC_family", "A name which identifies the skin family to which this skin implementation belongs." },
        { "ELEM_DESC_id", "A string identifier which uniquely identifies this custom skin implementation.  This identifier should contain the device platform and version as part of the id if applicable (e.g. \"customSkin-v1.1\" or \"customSkin-v1.1.iOS\" in case it is targeted to a specific platform)." },
        { "ELEM_DESC_name", "Defines a skin name." },
        { "ELEM_DESC_skin", "Top level element to define a skin." },
        { "ELEM_DESC_skin-addition", "Defines a skin addition.  A skin addition which is created by custom component developers to add skinning information for the custom component."},
        { "ELEM_DESC_skin-id", "A string identifier which uniquely identifies the skin you are pushing your styles into."},
        { "ELEM_DESC_style-sheet-name", "The name of the style sheet which defines the styles for this skin addition."},
        { "ELEM_DESC_version", "The version of the skin, if any."},
        { "ATTR_DESC_id", "Specifies the identifier for the " + 
                   "component.  The identifier must follow the " +
                   "following rules: Must not be zero length; First " +
                   "character must be an ASCII letter; Subsequent characters " +
                   "must be ASCII letter or digit or underscore or dash."},
    };

    /**
     * Each constant equals one row key; a mismatch only shows up at lookup time, as a
     * MissingResourceException.
     */
    public static final String ELEM_DESC_ADFMF_SKINS = "ELEM_DESC_adfmf-skins";
    public static final String ELEM_DESC_DEFAULT = "ELEM_DESC_default";
    public static final String ELEM_DESC_EXTENDS = "ELEM_DESC_extends";
    public static final String ELEM_DESC_FAMILY = "ELEM_DESC_family";
    /**
     * ELEM_DESC_ID and ATTR_DESC_ID are separate keys. The first describes the id element that
     * names a skin implementation, and the second describes a component's id attribute.
     */
    public static final String ELEM_DESC_ID = "ELEM_DESC_id";
    public static final String ELEM_DESC_NAME = "ELEM_DESC_name";
    public static final String ELEM_DESC_SKIN = "ELEM_DESC_skin";
    public static final String ELEM_DESC_SKIN_ADDITION = "ELEM_DESC_skin-addition";
    public static final String ELEM_DESC_SKIN_ID = "ELEM_DESC_skin-id";
    public static final String ELEM_DESC_STYLE_SHEET_NAME = "ELEM_DESC_style-sheet-name";
    public static final String ELEM_DESC_VERSION = "ELEM_DESC_version";
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";

}
