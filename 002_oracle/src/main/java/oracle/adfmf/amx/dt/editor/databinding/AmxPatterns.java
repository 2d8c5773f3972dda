/*
 * Holds string constants naming AMX binding patterns, list-view variations, list-view style names,
 * and form and iterator patterns. The class is final and contains only public static final String
 * fields. Because these are compile-time constants, Java copies their values into any class that
 * refers to them, so changing one requires recompiling those classes.
 */
package oracle.adfmf.amx.dt.editor.databinding;

/**
 *
 * Enumeration of valid AMX patterns.
 */
public final class AmxPatterns {
    /* 
     * Input/output type patterns
     */
    public final static String OUTPUT_TEXT = "adfmf_output_text";
    /**
     * Each input and output pattern has a plain id and a labelled id that appends _label, for
     * example adfmf_input_text and adfmf_input_text_label.
     */
    public final static String OUTPUT_TEXT_WITH_LABEL = "adfmf_output_text_label";
    public final static String INPUT_TEXT = "adfmf_input_text";
    public final static String INPUT_TEXT_WITH_LABEL = "adfmf_input_text_label";

    /* 
     * Command patterns
     */
    public final static String COMMAND_BUTTON = "adfmf_command_button";
    /**
     * Command ids share the adfmf_ prefix carried by every pattern id here; variation and style
     * names do not have it.
     */
    public final static String COMMAND_LINK = "adfmf_command_link";

    /* 
     * Select 1 patterns
     */
    public final static String SELECT_ONE_CHOICE = "adfmf_select_one_choice";
    /**
     * This group holds three select-one ids and two select-boolean ids, the checkbox and the
     * switch.
     */
    public final static String SELECT_ONE_BUTTON = "adfmf_select_one_button";
    public final static String SELECT_ONE_RADIO = "adfmf_select_one_radio";
    public final static String SELECT_BOOLEAN_CHECKBOX = "adfmf_select_boolean_checkbox";
    public final static String SELECT_BOOLEAN_SWITCH = "adfmf_select_boolean_switch";

    /* 
     * Select many patterns
     */
    public final static String SELECT_MANY_CHECKBOX = "adfmf_select_many_checkbox";
    /**
     * Select-many ids cover two of the select-one forms, checkbox and choice.
     */
    public final static String SELECT_MANY_CHOICE = "adfmf_select_many_choice";

    /* 
     * List view patterns
     */
    public final static String LIST_VIEW_SIMPLE = "adfmf_list_view_simple";
    /**
     * The last word of each list-view id (simple, mainsub, startend, quadrant) also begins its
     * variation and style names below.
     */
    public final static String LIST_VIEW_MAINSUB = "adfmf_list_view_mainsub";
    public final static String LIST_VIEW_STARTEND = "adfmf_list_view_startend";
    public final static String LIST_VIEW_QUADRANT = "adfmf_list_view_quadrant";

    /**
     * Each variation name is an upper-case list-view type joined to BASIC, DIVIDERS, IMAGES or
     * DIVIDERSIMAGES, giving sixteen values in four blocks of four.
     */
    public final static String SIMPLE_BASIC_VARIATION = "SIMPLE_BASIC";
    public final static String SIMPLE_DIVIDERS_VARIATION = "SIMPLE_DIVIDERS";
    public final static String SIMPLE_IMAGES_VARIATION = "SIMPLE_IMAGES";
    public final static String SIMPLE_DIVIDERSIMAGES_VARIATION = "SIMPLE_DIVIDERSIMAGES";

    public final static String MAINSUB_BASIC_VARIATION = "MAINSUB_BASIC";
    public final static String MAINSUB_DIVIDERS_VARIATION = "MAINSUB_DIVIDERS";
    public final static String MAINSUB_IMAGES_VARIATION = "MAINSUB_IMAGES";
    public final static String MAINSUB_DIVIDERSIMAGES_VARIATION = "MAINSUB_DIVIDERSIMAGES";

    /**
     * Same four suffixes as the SIMPLE block, with the STARTEND prefix.
     */
    public final static String STARTEND_BASIC_VARIATION = "STARTEND_BASIC";
    public final static String STARTEND_DIVIDERS_VARIATION = "STARTEND_DIVIDERS";
    public final static String STARTEND_IMAGES_VARIATION = "STARTEND_IMAGES";
    public final static String STARTEND_DIVIDERSIMAGES_VARIATION = "STARTEND_DIVIDERSIMAGES";


    public final static String QUADRANT_BASIC_VARIATION = "QUADRANT_BASIC";
    public final static String QUADRANT_DIVIDERS_VARIATION = "QUADRANT_DIVIDERS";
    public final static String QUADRANT_IMAGES_VARIATION = "QUADRANT_IMAGES";
    public final static String QUADRANT_DIVIDERSIMAGES_VARIATION = "QUADRANT_DIVIDERSIMAGES";

    /* 
     * Style and style class names for various list views type patterns
     */
    public final static String SIMPLE_BASIC_STYLE = "simple_basic";
    /**
     * Style names are lower case, shorten DIVIDERS to div, and each has an _inset twin;
     * SIMPLE_DIVIDERSIMAGES_VARIATION matches by name with simple_divimages and
     * simple_divimages_inset.
     */
    public final static String SIMPLE_BASIC_INSET_STYLE = "simple_basic_inset";
    public final static String SIMPLE_DIVIDERS_STYLE = "simple_div";
    public final static String SIMPLE_DIVIDERS_INSET_STYLE = "simple_div_inset";
    public final static String SIMPLE_IMAGES_STYLE = "simple_images";
    public final static String SIMPLE_IMAGES_INSET_STYLE = "simple_images_inset";
    public final static String SIMPLE_DIVIDERSIMAGES_STYLE = "simple_divimages";
    public final static String SIMPLE_DIVIDERSIMAGES_INSET_STYLE = "simple_divimages_inset";

    public final static String MAINSUB_BASIC_STYLE = "mainsub_basic";
    public final static String MAINSUB_BASIC_INSET_STYLE = "mainsub_basic_inset";
    public final static String MAINSUB_DIVIDERS_STYLE = "mainsub_div";
    public final static String MAINSUB_DIVIDERS_INSET_STYLE = "mainsub_div_inset";
    public final static String MAINSUB_IMAGES_STYLE = "mainsub_images";
    public final static String MAINSUB_IMAGES_INSET_STYLE = "mainsub_images_inset";
    public final static String MAINSUB_DIVIDERSIMAGES_STYLE = "mainsub_divimages";
    public final static String MAINSUB_DIVIDERSIMAGES_INSET_STYLE = "mainsub_divimages_inset";

    /**
     * Each list-view type has eight styles, two for each variation, so the four types give
     * thirty-two style constants in all.
     */
    public final static String STARTEND_BASIC_STYLE = "startend_basic";
    public final static String STARTEND_BASIC_INSET_STYLE = "startend_basic_inset";
    public final static String STARTEND_DIVIDERS_STYLE = "startend_div";
    public final static String STARTEND_DIVIDERS_INSET_STYLE = "startend_div_inset";
    public final static String STARTEND_IMAGES_STYLE = "startend_images";
    public final static String STARTEND_IMAGES_INSET_STYLE = "startend_images_inset";
    public final static String STARTEND_DIVIDERSIMAGES_STYLE = "startend_divimages";
    public final static String STARTEND_DIVIDERSIMAGES_INSET_STYLE = "startend_divimages_inset";

    public final static String QUADRANT_BASIC_STYLE = "quadrant_basic";
    public final static String QUADRANT_BASIC_INSET_STYLE = "quadrant_basic_inset";
    public final static String QUADRANT_DIVIDERS_STYLE = "quadrant_div";
    public final static String QUADRANT_DIVIDERS_INSET_STYLE = "quadrant_div_inset";
    public final static String QUADRANT_IMAGES_STYLE = "quadrant_images";
    public final static String QUADRANT_IMAGES_INSET_STYLE = "quadrant_images_inset";
    public final static String QUADRANT_DIVIDERSIMAGES_STYLE = "quadrant_divimages";
    public final static String QUADRANT_DIVIDERSIMAGES_INSET_STYLE = "quadrant_divimages_inset";

    /* 
     * Other type patterns
     */
    public final static String FORM = "adfmf_form";
    /**
     * Form variants insert a qualifier before _form, as in adfmf_read_only_form and
     * adfmf_parameter_form.
     */
    public final static String READ_ONLY_FORM = "adfmf_read_only_form";
    public final static String PARAMETER_FORM = "adfmf_parameter_form";
    public final static String ITERATOR = "adfmf_iterator";
}
