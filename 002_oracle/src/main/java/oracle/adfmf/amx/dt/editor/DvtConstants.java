/*
 * Holds only string constants for the mobile DVT editor, with no behaviour. They cover the
 * class-loader paths of the DVT schema and metadata, the DVT namespace and default prefix, element
 * names, attribute names with some of their allowed values, model element names, and dial gauge
 * skin names. Each field is a static final String with a literal value, so Java inlines it into
 * every class that uses it when that class is compiled. A changed value therefore reaches other
 * classes only after they are recompiled. The class is final and its constructor private, so it is
 * never instantiated or extended.
 */
package oracle.adfmf.amx.dt.editor;

/**
 * Container for a set of static constants which are common across
 * the various DVT component models.
 */
public final class DvtConstants {
    
    // Location of the Mobile DVT meta data file and schema relative to the class loader
    public static final String DVT_SCHEMA_FILE_NAME = "oracle/adfmf/amx/dt/metadata/dvt-mobile-amx.xsd";
    
    /**
     * This path and the schema path above are resolved relative to a class loader.
     * MobileXmlSourceNode loads the same two paths through its own string literals, so changing
     * these constants does not change what that class loads.
     */
    public static final String DVT_METADATA_FILE_NAME = 
        "oracle/adfmf/amx/dt/metadata/dvt-mobile-amx-metadata.xml";

    // ---  DVT Namespace
    public static final String DVT_NAMESPACE = "http://xmlns.oracle.com/adf/mf/amx/dvt";
    // default DVT prefix
    public static final String DVT_PREFIX = "dvtm";

    // --- DVT Type (model) elements

    public static final String ELEM_AREA_CHART = "areaChart";
    /**
     * These are element local names without a prefix. Qualified with the default prefix above, a
     * name reads as dvtm:barChart. XML names are case-sensitive, so spellings such as
     * horizontalBarChart, nBox and y2Axis must match exactly.
     */
    public static final String ELEM_BAR_CHART = "barChart";
    public static final String ELEM_BUBBLE_CHART = "bubbleChart";
    public static final String ELEM_COMBO_CHART = "comboChart"; 
    public static final String ELEM_HORIZONTAL_BAR_CHART = "horizontalBarChart"; 
    public static final String ELEM_LINE_CHART = "lineChart";
    public static final String ELEM_PIE_CHART = "pieChart";
    public static final String ELEM_FUNNEL_CHART = "funnelChart"; 
    public static final String ELEM_SCATTER_CHART = "scatterChart";
    public static final String ELEM_SPARK_CHART = "sparkChart"; 
    public static final String ELEM_PICTO_CHART = "pictoChart";
    public static final String ELEM_PICTO_CHART_ITEM = "pictoChartItem";
    public static final String ELEM_RATING_GAUGE = "ratingGauge";
    public static final String ELEM_DIAL_GAUGE = "dialGauge";
    public static final String ELEM_LED_GAUGE = "ledGauge"; 
    public static final String ELEM_STATUS_METER_GAUGE = "statusMeterGauge";
    public static final String ELEM_PIE_DATA_ITEM = "pieDataItem";
    public static final String ELEM_SPARK_DATA_ITEM = "sparkDataItem";
    public static final String ELEM_CHART_DATA_ITEM = "chartDataItem";
    public static final String ELEM_FUNNEL_DATA_ITEM = "funnelDataItem"; 
    public static final String ELEM_SERIES_STYLE = "seriesStyle";
    public static final String ELEM_THEMATIC_MAP = "thematicMap"; 
    public static final String ELEM_GEOGRAPHIC_MAP = "geographicMap"; 
    public static final String ELEM_POINT_LOCATION = "pointLocation"; 
    /* Thematic map start */
    public static final String ELEM_AREA_DATA_LAYER = "areaDataLayer";
    /**
     * The Thematic map start and end markers are ordinary comments. Placing a constant between
     * them has no effect at run time.
     */
    public static final String ELEM_POINT_DATA_LAYER = "pointDataLayer";
    public static final String ELEM_MARKER = "marker";
    /* Thematic map end */
    public static final String ELEM_N_BOX = "nBox"; 
    public static final String ELEM_N_BOX_NODE = "nBoxNode"; 
    public static final String ELEM_N_BOX_ROW = "nBoxRow"; 
    public static final String ELEM_N_BOX_COLUMN = "nBoxColumn";
    public static final String ELEM_N_BOX_CELL = "nBoxCell";
    public static final String ELEM_XAXIS = "xAxis";
    public static final String ELEM_YAXIS = "yAxis";
    public static final String ELEM_Y2AXIS = "y2Axis";
    public static final String ELEM_TICK_LABEL = "tickLabel";
    public static final String ELEM_METRIC_LABEL = "metricLabel";
    /**
     * ELEM_OVERVIEW has the same value, overview, as OVERVIEW further down. The two compare equal,
     * so a string match cannot tell which of them a caller meant.
     */
    public static final String ELEM_OVERVIEW = "overview";
    public static final String ELEM_LEGEND = "legend";
    public static final String ELEM_LEGEND_SECTION = "legendSection";
    public static final String ELEM_ATTRIBUTE_GROUPS = "attributeGroups"; 
    public static final String ELEM_TIME_AXIS = "timeAxis"; 
    public static final String ELEM_TIMELINE = "timeline";
    public static final String ELEM_TIMELINE_SERIES = "timelineSeries";
    public static final String ELEM_TREEMAP = "treemap"; 
    public static final String ELEM_SUNBURST = "sunburst"; 
    /* Geographic map start */
    public static final String ELEM_AREA_LOCATION = "areaLocation";
    /**
     * The reference area and reference line names each have a matching Item name. The values
     * differ only by that suffix, for example referenceArea and referenceAreaItem.
     */
    public static final String ELEM_REFERENCE_AREA = "referenceArea";
    public static final String ELEM_REFERENCE_LINE = "referenceLine";
    public static final String ELEM_REFERENCE_AREA_ITEM = "referenceAreaItem";
    public static final String ELEM_REFERENCE_LINE_ITEM = "referenceLineItem";
    /* Geographic map end */
    public static final String ELEM_REFERENCE_OBJECT = "referenceObject";
    public static final String ELEM_STOCK_CHART ="stockChart";
    public static final String ELEM_STOCK_DATA_ITEM ="stockDataItem";
    public static final String ELEM_CHART_VALUE_FORMAT ="chartValueFormat";
    public static final String ELEM_CHART_GROUP ="chartGroup";

    // ---  DVT Attributes

    public static final String ATTR_TYPE_POINT_NAME = "pointName";
    public static final String ATTR_TYPE_ADDRESS = "address"; 
    public static final String ATTR_TYPE_POINT_XY = "pointXY";
    public static final String ATTR_TYPE = "type";   // "type" attribute
    /** @deprecated */
    @Deprecated
    public static final String TYPE_ATTRIBUTE = "type";
    public static final String ATTR_TYPE_ROTATION = "rotation";
    public static final String ATTR_TYPE_ACTION = "action"; 

    public static final String ATTR_TYPE_SOURCE = "source" ;
    public static final String ATTR_TYPE_SOURCE_HOVER = "sourceHover" ;
    public static final String ATTR_TYPE_SOURCE_SELECTED = "sourceSelected" ;
    /**
     * The constant name ends in HOVER_SELECTED, but its value is sourceHoverSelected. Code that
     * writes the attribute must go by the value.
     */
    public static final String ATTR_TYPE_HOVER_SELECTED = "sourceHoverSelected" ;
    public static final String ATTR_TYPE_RENDERED = "rendered" ;
    public static final String ATTR_TYPE_SHORTDESC = "shortDesc" ;
    public static final String ATTR_TYPE_LABEL_DISPLAY = "labelDisplay" ;
    /**
     * These on and off values are literal lowercase strings, equal to the on and off constants of
     * sorting, sliceGaps and splitDualY.
     */
    public static final String ATTR_TYPE_LABEL_DISPLAY_VALUE_OFF = "off" ;
    public static final String ATTR_TYPE_LABEL_DISPLAY_VALUE_ON = "on" ;
    /**
     * Several of these values are repeated under other names. ATTR_BAR equals ATTR_TYPE_TYPE_BAR,
     * ATTR_FLOATING_BAR equals ATTR_TYPE_TYPE_FLOATING_BAR, and ATTR_LINE_WITH_AREA equals both
     * ATTR_TYPE_LINE_WITH_AREA and the deprecated TYPE_ATTRIBUTE_LINE_WITH_AREA.
     */
    public static final String ATTR_AREA = "area" ;     
    public static final String ATTR_BAR = "bar" ;
    public static final String ATTR_FLOATING_BAR = "floatingBar" ;
    public static final String ATTR_LINE = "line" ;
    public static final String ATTR_LINE_WITH_AREA = "lineWithArea";
    public static final String ATTR_LINE_STYLE = "lineStyle";
    /**
     * ATTR_LINE_TYPE and ATTR_TYPE_LINE_TYPE both hold lineType. Its eight defined values, from
     * auto to straight, appear further down.
     */
    public static final String ATTR_LINE_TYPE = "lineType";
    public static final String ATTR_LINE_WIDTH = "lineWidth";
    public static final String ATTR_CLOSE = "close" ;
    public static final String ATTR_GROUP = "group" ;
    public static final String ATTR_HIGH = "high" ;
    public static final String ATTR_LOW = "low" ;
    public static final String ATTR_OPEN = "open" ;
    public static final String ATTR_SERIES = "series" ;
    public static final String ATTR_VOLUME = "volume" ;
    public static final String ATTR_X = "x" ;
    public static final String ATTR_SORTING = "sorting" ;
    public static final String ATTR_SORTING_VALUE_OFF = "off" ;
    public static final String ATTR_SORTING_VALUE_ON = "on" ;
    public static final String ATTR_SORTING_VALUE_ASCENDING = "ascending" ;
    public static final String ATTR_SORTING_VALUE_DESCENDING = "descending" ;
    public static final String ATTR_SLICE_GAPS = "sliceGaps" ;
    public static final String ATTR_SLICE_GAPS_VALUE_OFF = "off" ;
    public static final String ATTR_SLICE_GAPS_VALUE_ON = "on" ;
    /**
     * Unlike the on and off values beside it, this default is numeric text. Double.parseDouble on
     * it yields 1.0.
     */
    public static final String ATTR_SLICE_GAPS_VALUE_DEFAULT = "1" ;
    public static final String ATTR_MARKER_SHAPE = "markerShape" ;
    public static final String ATTR_MARKER_SIZE = "markerSize" ;
    public static final String ATTR_TYPE_AREA_COLOR = "areaColor"; 
    public static final String ATTR_TYPE_LINE_WITH_AREA = "lineWithArea";
    /** @deprecated */
    @Deprecated
    public static final String TYPE_ATTRIBUTE_LINE_WITH_AREA = "lineWithArea";
    public static final String ATTR_TYPE_POLAR_GRID_SHAPE = "polarGridShape";
    public static final String ATTR_TYPE_COORDINATE_SYSTEM = "coordinateSystem";
    public static final String ATTR_TYPE_COORDINATE_SYSTEM_VALUE_POLAR = "polar";
    public static final String ATTR_TYPE_ORIENTATION = "orientation" ;
    public static final String HORIZONTAL = "horizontal" ;
    public static final String ATTR_TYPE_LINE_TYPE = "lineType" ;
    /**
     * These eight spellings are the only lineType values defined here. Any other string will match
     * none of these constants.
     */
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_AUTO = "auto" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_CENTERED_SEGMENTED = "centeredSegmented" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_CENTERED_STEPPED = "centeredStepped" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_CURVED = "curved" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_NONE = "none" ;        
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_SEGMENTED = "segmented" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_STEPPED = "stepped" ;
    public static final String ATTR_TYPE_LINE_TYPE_VALUE_STRAIGHT = "straight" ;
    public static final String ATTR_TYPE_TYPE_BAR = "bar" ;
    public static final String ATTR_TYPE_TYPE_FLOATING_BAR = "floatingBar" ;
    public static final String ATTR_POSITION = "position" ;
    public static final String ATTR_SPLIT_DUALY = "splitDualY" ;
    public static final String ATTR_SPLIT_DUALY_VALUE_OFF = "off" ;
    public static final String ATTR_SPLIT_DUALY_VALUE_ON = "on" ;
    /**
     * The major and minor values sit under attribute constants but have no attribute name of their
     * own here.
     */
    public static final String ATTR_TYPE_VALUE_MAJOR = "major";
    public static final String ATTR_TYPE_VALUE_MINOR = "minor";
    /**
     * From here to HEIGHT the names carry no ATTR_ prefix. LABEL_DISPLAY repeats
     * ATTR_TYPE_LABEL_DISPLAY with the value labelDisplay.
     */
    public static final String GRADIENT_EFFECT = "gradientEffect";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String SHAPE = "shape";
    public static final String FILL_COLOR = "fillColor";
    public static final String FILL_PATTERN = "fillPattern";
    public static final String OPACITY = "opacity";
    public static final String LABEL_DISPLAY = "labelDisplay";
    public static final String LABEL_STYLE = "labelStyle";
    public static final String VALUE = "value";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String ATTR_MAP_BOUNDS_CHANGE_LISTENER = "mapBoundsChangeListener";
    public static final String ATTR_MAP_INPUT_LISTENER = "mapInputListener";

    // ---  UIX Model Elements
    public static final String CELLS = "cells";
    public static final String COLUMNS = "columns";
    public static final String DATA_STAMP = "dataStamp";
    public static final String ICON = "icon";
    public static final String INDICATOR = "indicator";
    public static final String BACKGROUND = "background";
    public static final String ROWS = "rows";
    public static final String SERIES_STAMP = "seriesStamp";
    public static final String OVERVIEW = "overview";
    public static final String GROUP_STAMP = "groupStamp" ;
    
    // --- Dial Gauge background skins
    public static final String DIALGAUGE_BG_CIRCLE_ANTIQUE = "circleAntique";
    public static final String DIALGAUGE_BG_CIRCLE_ANTIQUE_CUSTOM = "circleAntiqueCustom";
    public static final String DIALGAUGE_BG_RECTANGLE_ANTIQUE = "rectangleAntique";
    public static final String DIALGAUGE_BG_RECTANGLE_ANTIQUE_CUSTOM = "rectangleAntiqueCustom";
    public static final String DIALGAUGE_BG_DOME_ANTIQUE = "domeAntique";
    public static final String DIALGAUGE_BG_DOME_ANTIQUE_CUSTOM = "domeAntiqueCustom";
    public static final String DIALGAUGE_BG_CIRCLE_LIGHT = "circleLight";
    public static final String DIALGAUGE_BG_CIRCLE_LIGHT_CUSTOM = "circleLightCustom";
    public static final String DIALGAUGE_BG_RECTANGLE_LIGHT = "rectangleLight";
    public static final String DIALGAUGE_BG_RECTANGLE_LIGHT_CUSTOM = "rectangleLightCustom";
    public static final String DIALGAUGE_BG_DOME_LIGHT = "domeLight";
    public static final String DIALGAUGE_BG_DOME_LIGHT_CUSTOM = "domeLightCustom";
    public static final String DIALGAUGE_BG_CIRCLE_DARK = "circleDark";
    public static final String DIALGAUGE_BG_CIRCLE_DARK_CUSTOM = "circleDarkCustom";
    public static final String DIALGAUGE_BG_RECTANGLE_DARK = "rectangleDark";
    public static final String DIALGAUGE_BG_RECTANGLE_DARK_CUSTOM = "rectangleDarkCustom";
    public static final String DIALGAUGE_BG_DOME_DARK = "domeDark";
    public static final String DIALGAUGE_BG_DOME_DARK_CUSTOM = "domeDarkCustom";

    /**
     * Needle skins use the same three styles, antique, light and dark, but have no Custom
     * variants.
     */
    public static final String DIALGAUGE_NEEDLE_ANTIQUE = "needleAntique";
    public static final String DIALGAUGE_NEEDLE_LIGHT = "needleLight";
    public static final String DIALGAUGE_NEEDLE_DARK = "needleDark";

    /**
     * The constructor is empty and private, so outside code cannot create an instance. With final,
     * this leaves the static constants as the only usable members.
     */
    private DvtConstants() {
    }
}
