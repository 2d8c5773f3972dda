/*
 * Answers design-time metadata questions about AMX elements: help topics, short descriptions and
 * display names. Each method hands an XmlKey to MobileResourceUtils. Short descriptions come from
 * one of two resource bundles, chosen by the key's namespace. Display names come from a fixed
 * local-name-to-label map that is built once when the class loads.
 */
package oracle.adfmf.amx.dt.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.metadata.XmlKey;

/**
 * static utility class for AMX supporting methods
 */
public final class AMXMetadataMethods {
    
    /**
     * Bundle for short descriptions of every key outside the fragment namespace.
     */
    private static final String _AMX_METADATA_BUNDLE =
        "oracle.adfmf.amx.dt.metadata.resource.AMXDescriptions";
    
    /**
     * Bundle used only for keys in the AMX fragment namespace.
     */
    private static final String _FRAGMENT_METADATA_BUNDLE =
        "oracle.adfmf.amx.dt.metadata.resource.FragmentDescriptions";
    
    /**
     * Keys are element local names without a namespace, and values are the labels shown for those
     * elements. The map is filled only in the static block below.
     */
    private static final Map<String, String> _AMX_DISPLAY_NAME_MAP;
    
    static {
        Map<String, String> displayNameMap = new HashMap<String, String>();
        
        //Define the display name map
        displayNameMap.put("commandButton", "Button");
        displayNameMap.put("commandLink", "Link");
        // goLink gets a suffix so that it can be told apart from commandLink, which is labelled
        // plain "Link".
        displayNameMap.put("goLink", "Link (Go)");
        displayNameMap.put("selectBooleanCheckbox", "Checkbox");
        displayNameMap.put("selectBooleanSwitch", "Switch (Boolean)");
        displayNameMap.put("selectManyCheckbox", "Checkbox (Select Many)");
        displayNameMap.put("selectManyChoice", "Choice (Select Many)");
        displayNameMap.put("selectOneButton", "Select Button");
        displayNameMap.put("selectOneChoice", "Choice");
        displayNameMap.put("selectOneRadio", "Radio Button");
        displayNameMap.put("facetRef", "Facet Definition (facetRef)");
        //Charts
        displayNameMap.put("areaChart", "Area");
        displayNameMap.put("barChart", "Bar");
        displayNameMap.put("bubbleChart", "Bubble");
        displayNameMap.put("comboChart", "Combo");
        displayNameMap.put("horizontalBarChart", "Horizontal Bar");
        displayNameMap.put("lineChart", "Line");
        displayNameMap.put("pieChart", "Pie");
        displayNameMap.put("funnelChart", "Funnel");
        displayNameMap.put("scatterChart", "Scatter");
        displayNameMap.put("sparkChart", "Sparkchart");
                
        
        //Gauges
        displayNameMap.put("ledGauge", "Led");
        displayNameMap.put("statusMeterGauge", "Statusmeter");
        displayNameMap.put("ratingGauge", "Rating");
        displayNameMap.put("dialGauge", "Dial");
        
        // stockChart is added after the gauges but is an ordinary entry, because order in a
        // HashMap has no effect on lookup.
        displayNameMap.put("stockChart", "Stock");
        
        //NBox
        displayNameMap.put("nBox", "NBox");
        displayNameMap.put("nBoxCell", "NBox Cell");
        displayNameMap.put("nBoxColumn", "NBox Column");
        displayNameMap.put("nBoxNode", "NBox Node");
        displayNameMap.put("nBoxRow", "NBox Row");

        //Make unmodifiable for thread safety
        _AMX_DISPLAY_NAME_MAP = Collections.unmodifiableMap(displayNameMap);
    }

    public static String getHelpTopic(XmlKey key) {
        return MobileResourceUtils.getHelpTopic(key);
    }

    public static String getShortDescription(XmlKey key) {
        // Calls equals on the constant, so a null namespace is safe and gets the AMX bundle. For
        // example, a key in ".../amx/fragment" reads FragmentDescriptions, while a key in
        // ".../amx" reads AMXDescriptions.
        String metadataBundle = "http://xmlns.oracle.com/adf/mf/amx/fragment".equals(key.getNamespace())
                                ? _FRAGMENT_METADATA_BUNDLE
                                : _AMX_METADATA_BUNDLE;
        
        return MobileResourceUtils.getShortDescription(key, metadataBundle);
    }

    public static String getDisplayName(XmlKey key) {
        // Passes only the local name, so two keys from different namespaces with the same local
        // name get the same lookup.
        return MobileResourceUtils.getDisplayName(_AMX_DISPLAY_NAME_MAP, key.getLocalName());
    }
}
