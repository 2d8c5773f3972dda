/*
 * Holds shared string constants for skin configuration: the skins XML namespace, schema and
 * metadata file paths, skin family names, and the tag names that ADFMobileSkins compares with each
 * child node's local name while parsing skin and skin-addition entries.
 */
package oracle.adfmf.amx.skins;

public final class ADFMobileSkinsConstants {

    private void ADFMobileSkinConstants() {
        
    }

    // Schema related
    public static final String SKINS_NS = "http://xmlns.oracle.com/adf/mf/skin";
    public static final String SKINS_NS_PREFIX = "skin";
    public static final String SKINS_ROOT = "adfmf-skins";
    public static final String SKINS_XMLSCHEMAFILENAME = 
        "oracle/adfmf/amx/skins/config/adfmf-skins.xsd";
    public static final String SKIN_METADATAFILENAME = 
        "oracle/adfmf/amx/skins/config/adfmf-skins-metadata.xml";
    public static final String MOBILE_FUSION_FX = "mobileFusionFx";
    public static final String MOBILE_ALTA = "mobileAlta";
    public static final String CSS = "css";
    public static final String AMX_CSS = "amx.css";

    // XML related
    public static final String ID_TAG_NAME = "id";
    public static final String FAMILY_TAG_NAME = "family";
    public static final String VERSION_TAG_NAME = "version";
    /**
     * Read only inside a version element; the matching default element counts as true only when
     * its text equals "true", ignoring case.
     */
    public static final String VERSION_NAME_TAG_NAME = "name";
    public static final String VERSION_DEFAULT_TAG_NAME = "default";
    public static final String EXTENDS_TAG_NAME = "extends";
    public static final String SKIN_TAG_NAME = "skin";
    /**
     * Used by skin-addition entries to name the target skin, while skin entries use the plain id
     * tag.
     */
    public static final String SKIN_ID_TAG_NAME = "skin-id";
    public static final String SKIN_ADDITION_TAG_NAME = "skin-addition";
    /**
     * Its text is resolved against the application controller project's HTML root directory.
     */
    public static final String STYLE_SHEET_NAME_TAG_NAME = "style-sheet-name";

    // structure related
    public static final String STYLE_SHEET_TYPE = "StyleSheet";
}
