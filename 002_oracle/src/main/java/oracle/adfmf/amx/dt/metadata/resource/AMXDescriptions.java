/*
 * Supplies English description text for attributes of page components through the JDK's
 * ListResourceBundle lookup. Each public constant holds a key string, and getContents pairs that
 * same string with a one-sentence description, so asking the bundle for a constant's value returns
 * the matching sentence. The JDK calls getContents on the first lookup and answers later lookups
 * from what it loaded, so callers go through getString or getObject and never call it directly. A
 * constant with no row in the table makes getString throw MissingResourceException for that key. A
 * row whose key string matches no constant can only be reached through a literal.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookup, caching and parent fallback all come from the JDK,
 * and the subclass only has to supply getContents. ResourceBundle.getBundle builds the bundle by
 * reflection. That works because the class is public and has the implicit public no-argument
 * constructor. A constructor that takes arguments, added without also keeping a no-argument one,
 * would stop the bundle from loading.
 */
public class AMXDescriptions extends ListResourceBundle
{
  /**
   * The constant's value, not its name, is the lookup key, and lookups match the exact string. The
   * value keeps the attribute's camelCase, so the key here is ATTR_DESC_subtitle, and passing the
   * upper-case constant name as a literal would get MissingResourceException. From here through
   * the size label the keys have no component segment between the prefix and the attribute, so
   * none of them is tied to one component.
   */
  public final static String ATTR_DESC_SUBTITLE = "ATTR_DESC_subtitle";
  /**
   * The D in threeDEffect stays upper case inside the key, so building this key by lower-casing
   * the whole attribute name would not match.
   */
  public final static String ATTR_DESC_THREEDEFFECT = "ATTR_DESC_threeDEffect";
  public final static String ATTR_DESC_TITLE = "ATTR_DESC_title";
  public final static String ATTR_DESC_TITLEHALIGN = "ATTR_DESC_titleHalign";
  public final static String ATTR_DESC_FILLCOLOR = "ATTR_DESC_fillColor";
  /**
   * The table gives this value a range from 0, fully transparent, to 1, fully opaque. The range
   * lives only in the text; nothing in this class checks values.
   */
  public final static String ATTR_DESC_OPACITY = "ATTR_DESC_opacity";
  /**
   * Listener keys like this one describe a method called on an event, not a data value. The same
   * pattern recurs below for the film strip, list view and masonry layout listeners.
   */
  public final static String ATTR_DESC_VIEWPORTCHANGELISTENER = "ATTR_DESC_viewportChangeListener";
  public final static String ATTR_DESC_ZOOMANDSCROLL = "ATTR_DESC_zoomAndScroll";
  public final static String ATTR_DESC_ZOOMDIRECTION = "ATTR_DESC_zoomDirection";
  public final static String ATTR_DESC_INITIALZOOMING = "ATTR_DESC_initialZooming";
  public final static String ATTR_DESC_FILLPATTERN = "ATTR_DESC_fillPattern";
  public final static String ATTR_DESC_COLORLABEL = "ATTR_DESC_colorLabel";
  /**
   * The table describes this as the id of another component, so the attribute points at that
   * component rather than holding the legend's items itself.
   */
  public final static String ATTR_DESC_LEGENDSOURCE = "ATTR_DESC_legendSource";
  /**
   * This key and the film strip selection key describe the same three choices, none, one or
   * several, but under separate keys, so changing one text does not change the other.
   */
  public final static String ATTR_DESC_NODESELECTION = "ATTR_DESC_nodeSelection";
  public final static String ATTR_DESC_SIZELABEL = "ATTR_DESC_sizeLabel";
  /**
   * From here on each key is ATTR_DESC_, then the component, an underscore and the attribute:
   * ATTR_DESC_ plus accessoryLayout plus _ plus contentStyle gives the value on this line. Keys
   * for one attribute name on several components stay distinct because the component segment
   * differs. For example, halign appears under carousel, filmStrip, listView and panelGroupLayout.
   */
  public final static String ATTR_DESC_ACCESSORYLAYOUT_CONTENTSTYLE = "ATTR_DESC_accessoryLayout_contentStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_CONTENTCLASS = "ATTR_DESC_accessoryLayout_contentClass";
  /**
   * The table ties the start area to a swipe toward the end and the end area to a swipe toward the
   * start. Keep both pairs of descriptions in step if either one changes.
   */
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTSTYLE = "ATTR_DESC_accessoryLayout_startStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTCLASS = "ATTR_DESC_accessoryLayout_startClass";
  /**
   * The start and end description keys both describe text for screen readers, as does the image
   * short description key further down.
   */
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTDESC = "ATTR_DESC_accessoryLayout_startDesc";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTWIDTH = "ATTR_DESC_accessoryLayout_startWidth";
  /**
   * Both full-trigger selector keys describe a CSS selector for the control that a full swipe
   * activates, one key for each side.
   */
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTFULLTRIGGERSELECTOR = "ATTR_DESC_accessoryLayout_startFullTriggerSelector";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDSTYLE = "ATTR_DESC_accessoryLayout_endStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDCLASS = "ATTR_DESC_accessoryLayout_endClass";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDDESC = "ATTR_DESC_accessoryLayout_endDesc";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDWIDTH = "ATTR_DESC_accessoryLayout_endWidth";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDFULLTRIGGERSELECTOR = "ATTR_DESC_accessoryLayout_endFullTriggerSelector";
  /**
   * The binding and type keys go together: one names the method, and the other names the event
   * that calls it. The client listener and close popup keys below use the same pairing.
   */
  public final static String ATTR_DESC_ACTIONLISTENER_BINDING = "ATTR_DESC_actionListener_binding";
  public final static String ATTR_DESC_ACTIONLISTENER_TYPE = "ATTR_DESC_actionListener_type";
  /**
   * These two keys describe a single name and value passed to a fragment. The attribute list keys
   * that follow describe whole named lists passed the same way.
   */
  public final static String ATTR_DESC_ATTRIBUTE_NAME = "ATTR_DESC_attribute_name";
  public final static String ATTR_DESC_ATTRIBUTE_VALUE = "ATTR_DESC_attribute_value";
  public final static String ATTR_DESC_ATTRIBUTELIST_NAME = "ATTR_DESC_attributeList_name";
  public final static String ATTR_DESC_ATTRIBUTELIST_REF = "ATTR_DESC_attributeList_ref";
  /**
   * The iterator keys describe a walk over an attribute list: begin and end are indexes, and step
   * is how far each move goes. Since the table calls end the last attribute, begin 0, end 4 and
   * step 2 describe the indexes 0, 2 and 4.
   */
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_NAME = "ATTR_DESC_attributeListIterator_name";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_BEGIN = "ATTR_DESC_attributeListIterator_begin";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_END = "ATTR_DESC_attributeListIterator_end";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_STEP = "ATTR_DESC_attributeListIterator_step";
  /**
   * varStatus names a variable holding the state of the iteration. It is separate from the item
   * variables named by the var keys of carousel, film strip, iterator and list view.
   */
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_VARSTATUS = "ATTR_DESC_attributeListIterator_varStatus";
  /**
   * Collection components each get a value key for the collection and a var key for the variable
   * that holds the current item. Carousel, filmStrip, iterator and listView all follow this pair.
   */
  public final static String ATTR_DESC_CAROUSEL_VALUE = "ATTR_DESC_carousel_value";
  public final static String ATTR_DESC_CAROUSEL_VAR = "ATTR_DESC_carousel_var";
  public final static String ATTR_DESC_CAROUSEL_ORIENTATION = "ATTR_DESC_carousel_orientation";
  /**
   * The display items key and the three auxiliary keys all describe the items beside the current
   * one: offset for distance, pop-out for motion and scale for size.
   */
  public final static String ATTR_DESC_CAROUSEL_DISPLAYITEMS = "ATTR_DESC_carousel_displayItems";
  public final static String ATTR_DESC_CAROUSEL_CONTROLAREA = "ATTR_DESC_carousel_controlArea";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYOFFSET = "ATTR_DESC_carousel_auxiliaryOffset";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYPOPOUT = "ATTR_DESC_carousel_auxiliaryPopOut";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYSCALE = "ATTR_DESC_carousel_auxiliaryScale";
  public final static String ATTR_DESC_CAROUSEL_HALIGN = "ATTR_DESC_carousel_halign";
  public final static String ATTR_DESC_CAROUSEL_VALIGN = "ATTR_DESC_carousel_valign";
  /**
   * Column span and row span are counts of cells, while width and height are sizes, so the two
   * pairs of keys describe different units.
   */
  public final static String ATTR_DESC_CELLFORMAT_COLUMNSPAN = "ATTR_DESC_cellFormat_columnSpan";
  public final static String ATTR_DESC_CELLFORMAT_HALIGN = "ATTR_DESC_cellFormat_halign";
  public final static String ATTR_DESC_CELLFORMAT_HEADER = "ATTR_DESC_cellFormat_header";
  public final static String ATTR_DESC_CELLFORMAT_HEIGHT = "ATTR_DESC_cellFormat_height";
  public final static String ATTR_DESC_CELLFORMAT_ROWSPAN = "ATTR_DESC_cellFormat_rowSpan";
  public final static String ATTR_DESC_CELLFORMAT_VALIGN = "ATTR_DESC_cellFormat_valign";
  public final static String ATTR_DESC_CELLFORMAT_WIDTH = "ATTR_DESC_cellFormat_width";
  /**
   * Here the table describes a JavaScript function, while the action listener binding above is
   * described as a method. Both are paired with a type key that names the event.
   */
  public final static String ATTR_DESC_CLIENTLISTENER_METHOD = "ATTR_DESC_clientListener_method";
  public final static String ATTR_DESC_CLIENTLISTENER_TYPE = "ATTR_DESC_clientListener_type";
  /**
   * The popup id key describes the id of another component, like the legend source and deck
   * displayed child keys.
   */
  public final static String ATTR_DESC_CLOSEPOPUPBEHAVIOR_POPUPID = "ATTR_DESC_closePopupBehavior_popupId";
  public final static String ATTR_DESC_CLOSEPOPUPBEHAVIOR_TYPE = "ATTR_DESC_closePopupBehavior_type";
  /**
   * The icon delivery key and the image source delivery key share the text "how the image is
   * loaded" but remain separate keys.
   */
  public final static String ATTR_DESC_COMMANDBUTTON_ICON = "ATTR_DESC_commandButton_icon";
  public final static String ATTR_DESC_COMMANDBUTTON_ICONDELIVERY = "ATTR_DESC_commandButton_iconDelivery";
  public final static String ATTR_DESC_COMMANDBUTTON_ICONPOSITION = "ATTR_DESC_commandButton_iconPosition";
  /**
   * The date style and time style keys list the same four styles: short, medium, long and full.
   * The pattern key covers one explicit pattern used both to format and to parse. The type key
   * picks date, time or both.
   */
  public final static String ATTR_DESC_CONVERTDATETIME_DATESTYLE = "ATTR_DESC_convertDateTime_dateStyle";
  public final static String ATTR_DESC_CONVERTDATETIME_PATTERN = "ATTR_DESC_convertDateTime_pattern";
  public final static String ATTR_DESC_CONVERTDATETIME_TIMESTYLE = "ATTR_DESC_convertDateTime_timeStyle";
  public final static String ATTR_DESC_CONVERTDATETIME_TYPE = "ATTR_DESC_convertDateTime_type";
  /**
   * The table describes the code as an ISO 4217 currency code, a three-letter code such as USD.
   * The symbol key covers the sign shown for the currency.
   */
  public final static String ATTR_DESC_CONVERTNUMBER_CURRENCYCODE = "ATTR_DESC_convertNumber_currencyCode";
  public final static String ATTR_DESC_CONVERTNUMBER_CURRENCYSYMBOL = "ATTR_DESC_convertNumber_currencySymbol";
  public final static String ATTR_DESC_CONVERTNUMBER_GROUPINGUSED = "ATTR_DESC_convertNumber_groupingUsed";
  public final static String ATTR_DESC_CONVERTNUMBER_INTEGERONLY = "ATTR_DESC_convertNumber_integerOnly";
  /**
   * The four digit-count keys form two minimum and maximum pairs, one for digits after the decimal
   * point and one for digits before it. With minimum and maximum fraction digits both 2, the value
   * 3.5 would show as 3.50.
   */
  public final static String ATTR_DESC_CONVERTNUMBER_MAXFRACTIONDIGITS = "ATTR_DESC_convertNumber_maxFractionDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MAXINTEGERDIGITS = "ATTR_DESC_convertNumber_maxIntegerDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MINFRACTIONDIGITS = "ATTR_DESC_convertNumber_minFractionDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MININTEGERDIGITS = "ATTR_DESC_convertNumber_minIntegerDigits";
  /**
   * The table names three kinds of value here, number, currency amount and percentage, and the
   * currency keys above only matter for the currency kind.
   */
  public final static String ATTR_DESC_CONVERTNUMBER_TYPE = "ATTR_DESC_convertNumber_type";
  public final static String ATTR_DESC_DECK_DISPLAYEDCHILD = "ATTR_DESC_deck_displayedChild";
  public final static String ATTR_DESC_FACET_NAME = "ATTR_DESC_facet_name";
  /**
   * facetName names a facet of the fragment whose content appears where the reference sits. It
   * matches a name given through the facet name key above.
   */
  public final static String ATTR_DESC_FACETREF_FACETNAME = "ATTR_DESC_facetRef_facetName";
  public final static String ATTR_DESC_FILMSTRIP_VALUE = "ATTR_DESC_filmStrip_value";
  public final static String ATTR_DESC_FILMSTRIP_VAR = "ATTR_DESC_filmStrip_var";
  public final static String ATTR_DESC_FILMSTRIP_SELECTIONLISTENER = "ATTR_DESC_filmStrip_selectionListener";
  /**
   * Selected row keys hold keys of items, and the selection key limits how many of them can be
   * selected: none, one or several.
   */
  public final static String ATTR_DESC_FILMSTRIP_SELECTEDROWKEYS = "ATTR_DESC_filmStrip_selectedRowKeys";
  public final static String ATTR_DESC_FILMSTRIP_ORIENTATION = "ATTR_DESC_filmStrip_orientation";
  public final static String ATTR_DESC_FILMSTRIP_HALIGN = "ATTR_DESC_filmStrip_halign";
  public final static String ATTR_DESC_FILMSTRIP_VALIGN = "ATTR_DESC_filmStrip_valign";
  public final static String ATTR_DESC_FILMSTRIP_SELECTION = "ATTR_DESC_filmStrip_selection";
  /**
   * The table calls items per page an upper bound, so 10 items with 4 per page give pages of 4, 4
   * and 2. The displayed page index and displayed item key keys choose what is shown first.
   */
  public final static String ATTR_DESC_FILMSTRIP_PAGECONTROLPOSITION = "ATTR_DESC_filmStrip_pageControlPosition";
  public final static String ATTR_DESC_FILMSTRIP_ITEMSPERPAGE = "ATTR_DESC_filmStrip_itemsPerPage";
  public final static String ATTR_DESC_FILMSTRIP_ITEMSIZING = "ATTR_DESC_filmStrip_itemSizing";
  public final static String ATTR_DESC_FILMSTRIP_DISPLAYEDITEMKEY = "ATTR_DESC_filmStrip_displayedItemKey";
  public final static String ATTR_DESC_FILMSTRIP_DISPLAYEDPAGEINDEX = "ATTR_DESC_filmStrip_displayedPageIndex";
  public final static String ATTR_DESC_FILMSTRIP_PAGECHANGELISTENER = "ATTR_DESC_filmStrip_pageChangeListener";
  /**
   * Dots in page set counts dots per set. The last page set behavior key covers a final set that
   * is not full, such as the 2 pages left over when 7 pages are split into sets of 5.
   */
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_DISPLAYPAGECOUNT = "ATTR_DESC_dottedPageControl_displayPageCount";
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_DOTSINPAGESET = "ATTR_DESC_dottedPageControl_dotsInPageSet";
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_LASTPAGESETBEHAVIOR = "ATTR_DESC_dottedPageControl_lastPageSetBehavior";
  /**
   * Orientation picks row or column, and the last two flex keys are measured against that
   * direction: justification spreads children along it, and alignment places them across it.
   */
  public final static String ATTR_DESC_FLEXLAYOUT_ORIENTATION = "ATTR_DESC_flexLayout_orientation";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMFLEXIBILITY = "ATTR_DESC_flexLayout_itemFlexibility";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMALIGNMENT = "ATTR_DESC_flexLayout_itemAlignment";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMJUSTIFICATION = "ATTR_DESC_flexLayout_itemJustification";
  /**
   * The table describes the source as a page fragment file with the .amxf extension.
   */
  public final static String ATTR_DESC_FRAGMENT_SRC = "ATTR_DESC_fragment_src";
  public final static String ATTR_DESC_GOLINK_URL = "ATTR_DESC_goLink_url";
  public final static String ATTR_DESC_IMAGE_SHORTDESC = "ATTR_DESC_image_shortDesc";
  public final static String ATTR_DESC_IMAGE_SOURCE = "ATTR_DESC_image_source";
  public final static String ATTR_DESC_IMAGE_SOURCEDELIVERY = "ATTR_DESC_image_sourceDelivery";
  /**
   * The value and input type keys work together here: the value is the date taken, and the input
   * type decides whether it holds a date, a time or both.
   */
  public final static String ATTR_DESC_INPUTDATE_VALUE = "ATTR_DESC_inputDate_value";
  public final static String ATTR_DESC_INPUTDATE_INPUTTYPE = "ATTR_DESC_inputDate_inputType";
  /**
   * The slider keys describe a range and a step. With minimum 0, maximum 10 and step size 2, the
   * value moves through 0, 2, 4, 6, 8 and 10.
   */
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_VALUE = "ATTR_DESC_inputNumberSlider_value";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_MINIMUM = "ATTR_DESC_inputNumberSlider_minimum";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_MAXIMUM = "ATTR_DESC_inputNumberSlider_maximum";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_STEPSIZE = "ATTR_DESC_inputNumberSlider_stepSize";
  /**
   * The input text keys split into content, which is value, hint and length, and keyboard
   * behavior, which is input type, dismiss, capitalization and correction.
   */
  public final static String ATTR_DESC_INPUTTEXT_VALUE = "ATTR_DESC_inputText_value";
  public final static String ATTR_DESC_INPUTTEXT_HINTTEXT = "ATTR_DESC_inputText_hintText";
  /**
   * The table counts this limit in characters, so a maximum length of 8 stops the field at eight
   * characters.
   */
  public final static String ATTR_DESC_INPUTTEXT_MAXIMUMLENGTH = "ATTR_DESC_inputText_maximumLength";
  public final static String ATTR_DESC_INPUTTEXT_ROWS = "ATTR_DESC_inputText_rows";
  /**
   * The table describes hiding the text as it is typed, as for a password field.
   */
  public final static String ATTR_DESC_INPUTTEXT_SECRET = "ATTR_DESC_inputText_secret";
  public final static String ATTR_DESC_INPUTTEXT_INPUTTYPE = "ATTR_DESC_inputText_inputType";
  public final static String ATTR_DESC_INPUTTEXT_KEYBOARDDISMISS = "ATTR_DESC_inputText_keyboardDismiss";
  public final static String ATTR_DESC_INPUTTEXT_AUTOCAPITALIZE = "ATTR_DESC_inputText_autoCapitalize";
  public final static String ATTR_DESC_INPUTTEXT_AUTOCORRECT = "ATTR_DESC_inputText_autoCorrect";
  public final static String ATTR_DESC_INPUTTEXT_SHOWCLEAR = "ATTR_DESC_inputText_showClear";
  public final static String ATTR_DESC_ITERATOR_VALUE = "ATTR_DESC_iterator_value";
  public final static String ATTR_DESC_ITERATOR_VAR = "ATTR_DESC_iterator_var";
  /**
   * The table describes an arrow that marks the item as opening more, unlike the divider and
   * selection keys, which belong to the list itself.
   */
  public final static String ATTR_DESC_LISTITEM_SHOWLINKICON = "ATTR_DESC_listItem_showLinkIcon";
  public final static String ATTR_DESC_LISTVIEW_VALUE = "ATTR_DESC_listView_value";
  public final static String ATTR_DESC_LISTVIEW_VAR = "ATTR_DESC_listView_var";
  /**
   * The range change listener, show more strategy and fetch size keys describe loading rows in
   * batches. A fetch size of 25 over 60 rows would load 25, then 25, then 10.
   */
  public final static String ATTR_DESC_LISTVIEW_RANGECHANGELISTENER = "ATTR_DESC_listView_rangeChangeListener";
  public final static String ATTR_DESC_LISTVIEW_SHOWMORESTRATEGY = "ATTR_DESC_listView_showMoreStrategy";
  /**
   * The buffer strategy key decides whether rows that leave view are kept, and the buffer size key
   * counts how many are kept.
   */
  public final static String ATTR_DESC_LISTVIEW_BUFFERSTRATEGY = "ATTR_DESC_listView_bufferStrategy";
  public final static String ATTR_DESC_LISTVIEW_BUFFERSIZE = "ATTR_DESC_listView_bufferSize";
  public final static String ATTR_DESC_LISTVIEW_CONTENTSTYLE = "ATTR_DESC_listView_contentStyle";
  /**
   * The divider attribute key names the attribute whose values group rows, and the divider mode
   * key picks the whole value or its first letter. Apple and Avocado share one divider in
   * first-letter mode and get two in whole-value mode.
   */
  public final static String ATTR_DESC_LISTVIEW_DIVIDERATTRIBUTE = "ATTR_DESC_listView_dividerAttribute";
  public final static String ATTR_DESC_LISTVIEW_DIVIDERMODE = "ATTR_DESC_listView_dividerMode";
  public final static String ATTR_DESC_LISTVIEW_EDITMODE = "ATTR_DESC_listView_editMode";
  public final static String ATTR_DESC_LISTVIEW_HALIGN = "ATTR_DESC_listView_halign";
  public final static String ATTR_DESC_LISTVIEW_LAYOUT = "ATTR_DESC_listView_layout";
  public final static String ATTR_DESC_LISTVIEW_MOVELISTENER = "ATTR_DESC_listView_moveListener";
  /**
   * Collapsible dividers says whether the user may collapse dividers, and collapsed dividers says
   * which ones start collapsed.
   */
  public final static String ATTR_DESC_LISTVIEW_COLLAPSIBLEDIVIDERS = "ATTR_DESC_listView_collapsibleDividers";
  public final static String ATTR_DESC_LISTVIEW_COLLAPSEDDIVIDERS = "ATTR_DESC_listView_collapsedDividers";
  public final static String ATTR_DESC_LISTVIEW_SHOWDIVIDERCOUNT = "ATTR_DESC_listView_showDividerCount";
  public final static String ATTR_DESC_LISTVIEW_FETCHSIZE = "ATTR_DESC_listView_fetchSize";
  public final static String ATTR_DESC_LISTVIEW_SELECTIONLISTENER = "ATTR_DESC_listView_selectionListener";
  public final static String ATTR_DESC_LISTVIEW_SELECTEDROWKEYS = "ATTR_DESC_listView_selectedRowKeys";
  public final static String ATTR_DESC_LISTVIEW_INITIALSCROLLROWKEYS = "ATTR_DESC_listView_initialScrollRowKeys";
  public final static String ATTR_DESC_LISTVIEW_SECTIONINDEX = "ATTR_DESC_listView_sectionIndex";
  /**
   * The base name key describes which bundle to load, and the var key names the variable that
   * pages use to reach it.
   */
  public final static String ATTR_DESC_LOADBUNDLE_BASENAME = "ATTR_DESC_loadBundle_basename";
  public final static String ATTR_DESC_LOADBUNDLE_VAR = "ATTR_DESC_loadBundle_var";
  /**
   * The table states this duration in milliseconds, so 5000 means five seconds before the
   * fail-safe client handler on the next line is called.
   */
  public final static String ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFEDURATION = "ATTR_DESC_loadingIndicatorBehavior_failSafeDuration";
  public final static String ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFECLIENTHANDLER = "ATTR_DESC_loadingIndicatorBehavior_failSafeClientHandler";
  /**
   * The table measures a tile in columns and rows, so a dimension of two columns by one row covers
   * two grid cells.
   */
  public final static String ATTR_DESC_MASONRYLAYOUTITEM_DIMENSION = "ATTR_DESC_masonryLayoutItem_dimension";
  public final static String ATTR_DESC_MASONRYLAYOUT_INITIALORDER = "ATTR_DESC_masonryLayout_initialOrder";
  public final static String ATTR_DESC_MASONRYLAYOUT_REORDERLISTENER = "ATTR_DESC_masonryLayout_reorderListener";
  public final static String ATTR_DESC_NAVIGATIONDRAGBEHAVIOR_DIRECTION = "ATTR_DESC_navigationDragBehavior_direction";
  /**
   * The value key holds the HTML, and the security key decides whether that HTML is checked before
   * it is shown.
   */
  public final static String ATTR_DESC_OUTPUTHTML_VALUE = "ATTR_DESC_outputHtml_value";
  public final static String ATTR_DESC_OUTPUTHTML_SECURITY = "ATTR_DESC_outputHtml_security";
  public final static String ATTR_DESC_OUTPUTTEXT_VALUE = "ATTR_DESC_outputText_value";
  /**
   * The table describes a length at which text is cut short, so a value of 20 keeps at most the
   * first twenty characters.
   */
  public final static String ATTR_DESC_OUTPUTTEXT_TRUNCATEAT = "ATTR_DESC_outputText_truncateAt";
  /**
   * The rows and maximum columns keys combine. With rows 4 and maximum columns 3, ten fields would
   * fill columns of 4, 4 and 2.
   */
  public final static String ATTR_DESC_PANELFORMLAYOUT_LABELWIDTH = "ATTR_DESC_panelFormLayout_labelWidth";
  public final static String ATTR_DESC_PANELFORMLAYOUT_FIELDWIDTH = "ATTR_DESC_panelFormLayout_fieldWidth";
  public final static String ATTR_DESC_PANELFORMLAYOUT_LABELPOSITION = "ATTR_DESC_panelFormLayout_labelPosition";
  public final static String ATTR_DESC_PANELFORMLAYOUT_FIELDHALIGN = "ATTR_DESC_panelFormLayout_fieldHalign";
  public final static String ATTR_DESC_PANELFORMLAYOUT_ROWS = "ATTR_DESC_panelFormLayout_rows";
  public final static String ATTR_DESC_PANELFORMLAYOUT_MAXCOLUMNS = "ATTR_DESC_panelFormLayout_maxColumns";
  public final static String ATTR_DESC_PANELFORMLAYOUT_SHOWHORIZONTALDIVIDERS = "ATTR_DESC_panelFormLayout_showHorizontalDividers";
  /**
   * The layout key picks vertical, horizontal or wrapped placement. The two alignment keys and the
   * scroll policy key then act on the children placed that way.
   */
  public final static String ATTR_DESC_PANELGROUPLAYOUT_LAYOUT = "ATTR_DESC_panelGroupLayout_layout";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_HALIGN = "ATTR_DESC_panelGroupLayout_halign";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_VALIGN = "ATTR_DESC_panelGroupLayout_valign";
  /**
   * This is the last key. Any constant added after it also needs a row in getContents, because
   * ListResourceBundle only knows the keys that the table returns.
   */
  public final static String ATTR_DESC_PANELGROUPLAYOUT_SCROLLPOLICY = "ATTR_DESC_panelGroupLayout_scrollPolicy";

  /**
   * Plain English descriptions, one for each key above: what the attribute sets.
   */
  protected Object[][] getContents()
  {
    // A new array is built on each call, but ListResourceBundle calls getContents once, on the
    // first lookup, and copies the pairs into its own map. A duplicate key keeps only the text of
    // the later pair, and a null key or value makes that loading fail with NullPointerException. A
    // key missing from the table falls through to any parent bundle and then to
    // MissingResourceException.
    return new Object[][] {
      { ATTR_DESC_SUBTITLE, "The subtitle shown under the title." },
      { ATTR_DESC_THREEDEFFECT, "Whether the component is drawn with a three-dimensional effect." },
      { ATTR_DESC_TITLE, "The title shown with the component." },
      { ATTR_DESC_TITLEHALIGN, "The horizontal alignment of the title." },
      { ATTR_DESC_FILLCOLOR, "The color the area is filled with." },
      { ATTR_DESC_OPACITY, "The opacity, from 0 (transparent) to 1 (opaque)." },
      { ATTR_DESC_VIEWPORTCHANGELISTENER, "A method called when the visible area changes." },
      { ATTR_DESC_ZOOMANDSCROLL, "Whether the user can zoom and scroll, and along which axes." },
      { ATTR_DESC_ZOOMDIRECTION, "The direction in which the user can zoom." },
      { ATTR_DESC_INITIALZOOMING, "Whether the view is zoomed in to fit the data when first shown." },
      { ATTR_DESC_FILLPATTERN, "The pattern the area is filled with." },
      { ATTR_DESC_COLORLABEL, "The label of the attribute that sets the colors." },
      { ATTR_DESC_LEGENDSOURCE, "The id of the component whose items the legend lists." },
      { ATTR_DESC_NODESELECTION, "Whether none, one or several nodes can be selected." },
      { ATTR_DESC_SIZELABEL, "The label of the attribute that sets the sizes." },
      { ATTR_DESC_ACCESSORYLAYOUT_CONTENTSTYLE, "The CSS style of the content area." },
      { ATTR_DESC_ACCESSORYLAYOUT_CONTENTCLASS, "The CSS style classes of the content area." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTSTYLE, "The CSS style of the start area, shown when the item is swiped toward the end." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTCLASS, "The CSS style classes of the start area." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTDESC, "The description of the start area for screen readers." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTWIDTH, "The width of the start area." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTFULLTRIGGERSELECTOR, "The CSS selector of the start area's control that a full swipe activates." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDSTYLE, "The CSS style of the end area, shown when the item is swiped toward the start." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDCLASS, "The CSS style classes of the end area." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDDESC, "The description of the end area for screen readers." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDWIDTH, "The width of the end area." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDFULLTRIGGERSELECTOR, "The CSS selector of the end area's control that a full swipe activates." },
      { ATTR_DESC_ACTIONLISTENER_BINDING, "The method called when the parent component's action happens." },
      { ATTR_DESC_ACTIONLISTENER_TYPE, "The event that calls the method." },
      { ATTR_DESC_ATTRIBUTE_NAME, "The name of the attribute passed to the fragment." },
      { ATTR_DESC_ATTRIBUTE_VALUE, "The value of the attribute passed to the fragment." },
      { ATTR_DESC_ATTRIBUTELIST_NAME, "The name of the list of attributes passed to the fragment." },
      { ATTR_DESC_ATTRIBUTELIST_REF, "The attribute list of the fragment this list refers to." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_NAME, "The name of the attribute list to go through." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_BEGIN, "The index of the first attribute to go through." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_END, "The index of the last attribute to go through." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_STEP, "How many attributes to move on at each step." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_VARSTATUS, "The name of the variable that holds the state of the iteration." },
      { ATTR_DESC_CAROUSEL_VALUE, "The collection whose items the carousel shows." },
      { ATTR_DESC_CAROUSEL_VAR, "The name of the variable that holds the current item." },
      { ATTR_DESC_CAROUSEL_ORIENTATION, "Whether the items are laid out horizontally or vertically." },
      { ATTR_DESC_CAROUSEL_DISPLAYITEMS, "How the items around the current one are shown." },
      { ATTR_DESC_CAROUSEL_CONTROLAREA, "Where the carousel's slider control is shown." },
      { ATTR_DESC_CAROUSEL_AUXILIARYOFFSET, "How far the items around the current one are moved from it." },
      { ATTR_DESC_CAROUSEL_AUXILIARYPOPOUT, "Whether the items around the current one pop out when moved." },
      { ATTR_DESC_CAROUSEL_AUXILIARYSCALE, "The scale of the items around the current one." },
      { ATTR_DESC_CAROUSEL_HALIGN, "The horizontal alignment of the items." },
      { ATTR_DESC_CAROUSEL_VALIGN, "The vertical alignment of the items." },
      { ATTR_DESC_CELLFORMAT_COLUMNSPAN, "How many columns the cell spans." },
      { ATTR_DESC_CELLFORMAT_HALIGN, "The horizontal alignment of the cell's content." },
      { ATTR_DESC_CELLFORMAT_HEADER, "Whether the cell is a header cell." },
      { ATTR_DESC_CELLFORMAT_HEIGHT, "The height of the cell." },
      { ATTR_DESC_CELLFORMAT_ROWSPAN, "How many rows the cell spans." },
      { ATTR_DESC_CELLFORMAT_VALIGN, "The vertical alignment of the cell's content." },
      { ATTR_DESC_CELLFORMAT_WIDTH, "The width of the cell." },
      { ATTR_DESC_CLIENTLISTENER_METHOD, "The JavaScript function called when the event happens." },
      { ATTR_DESC_CLIENTLISTENER_TYPE, "The event that calls the function." },
      { ATTR_DESC_CLOSEPOPUPBEHAVIOR_POPUPID, "The id of the popup to close." },
      { ATTR_DESC_CLOSEPOPUPBEHAVIOR_TYPE, "The event that closes the popup." },
      { ATTR_DESC_COMMANDBUTTON_ICON, "The image shown on the button." },
      { ATTR_DESC_COMMANDBUTTON_ICONDELIVERY, "How the image is loaded." },
      { ATTR_DESC_COMMANDBUTTON_ICONPOSITION, "Where the image is shown against the text." },
      { ATTR_DESC_CONVERTDATETIME_DATESTYLE, "The style of the date: short, medium, long or full." },
      { ATTR_DESC_CONVERTDATETIME_PATTERN, "The pattern the date and time are formatted and parsed with." },
      { ATTR_DESC_CONVERTDATETIME_TIMESTYLE, "The style of the time: short, medium, long or full." },
      { ATTR_DESC_CONVERTDATETIME_TYPE, "Whether the value is a date, a time or both." },
      { ATTR_DESC_CONVERTNUMBER_CURRENCYCODE, "The ISO 4217 code of the currency." },
      { ATTR_DESC_CONVERTNUMBER_CURRENCYSYMBOL, "The symbol shown for the currency." },
      { ATTR_DESC_CONVERTNUMBER_GROUPINGUSED, "Whether digits are grouped, for example into thousands." },
      { ATTR_DESC_CONVERTNUMBER_INTEGERONLY, "Whether only the integer part is parsed." },
      { ATTR_DESC_CONVERTNUMBER_MAXFRACTIONDIGITS, "The largest number of digits after the decimal point." },
      { ATTR_DESC_CONVERTNUMBER_MAXINTEGERDIGITS, "The largest number of digits before the decimal point." },
      { ATTR_DESC_CONVERTNUMBER_MINFRACTIONDIGITS, "The smallest number of digits after the decimal point." },
      { ATTR_DESC_CONVERTNUMBER_MININTEGERDIGITS, "The smallest number of digits before the decimal point." },
      { ATTR_DESC_CONVERTNUMBER_TYPE, "Whether the value is a number, a currency amount or a percentage." },
      { ATTR_DESC_DECK_DISPLAYEDCHILD, "The id of the child the deck shows." },
      { ATTR_DESC_FACET_NAME, "The name of the facet." },
      { ATTR_DESC_FACETREF_FACETNAME, "The name of the fragment's facet whose content is shown here." },
      { ATTR_DESC_FILMSTRIP_VALUE, "The collection whose items the film strip shows." },
      { ATTR_DESC_FILMSTRIP_VAR, "The name of the variable that holds the current item." },
      { ATTR_DESC_FILMSTRIP_SELECTIONLISTENER, "A method called when the selection changes." },
      { ATTR_DESC_FILMSTRIP_SELECTEDROWKEYS, "The keys of the selected items." },
      { ATTR_DESC_FILMSTRIP_ORIENTATION, "Whether the items are laid out horizontally or vertically." },
      { ATTR_DESC_FILMSTRIP_HALIGN, "The horizontal alignment of the items." },
      { ATTR_DESC_FILMSTRIP_VALIGN, "The vertical alignment of the items." },
      { ATTR_DESC_FILMSTRIP_SELECTION, "Whether none, one or several items can be selected." },
      { ATTR_DESC_FILMSTRIP_PAGECONTROLPOSITION, "Where the page control is shown." },
      { ATTR_DESC_FILMSTRIP_ITEMSPERPAGE, "The largest number of items on one page." },
      { ATTR_DESC_FILMSTRIP_ITEMSIZING, "Whether the items keep their own size or all take the same size." },
      { ATTR_DESC_FILMSTRIP_DISPLAYEDITEMKEY, "The key of the item shown first." },
      { ATTR_DESC_FILMSTRIP_DISPLAYEDPAGEINDEX, "The index of the page shown." },
      { ATTR_DESC_FILMSTRIP_PAGECHANGELISTENER, "A method called when another page is shown." },
      { ATTR_DESC_DOTTEDPAGECONTROL_DISPLAYPAGECOUNT, "Whether the number of pages is shown." },
      { ATTR_DESC_DOTTEDPAGECONTROL_DOTSINPAGESET, "How many dots one set of pages shows." },
      { ATTR_DESC_DOTTEDPAGECONTROL_LASTPAGESETBEHAVIOR, "How the last set of pages is shown when it is not full." },
      { ATTR_DESC_FLEXLAYOUT_ORIENTATION, "Whether the children are laid out in a row or a column." },
      { ATTR_DESC_FLEXLAYOUT_ITEMFLEXIBILITY, "Whether the children grow and shrink to fill the space." },
      { ATTR_DESC_FLEXLAYOUT_ITEMALIGNMENT, "How the children are aligned across the layout's direction." },
      { ATTR_DESC_FLEXLAYOUT_ITEMJUSTIFICATION, "How the children are spread along the layout's direction." },
      { ATTR_DESC_FRAGMENT_SRC, "The page fragment (.amxf) to show." },
      { ATTR_DESC_GOLINK_URL, "The URL the link opens." },
      { ATTR_DESC_IMAGE_SHORTDESC, "The description of the image for screen readers." },
      { ATTR_DESC_IMAGE_SOURCE, "The image file or URL." },
      { ATTR_DESC_IMAGE_SOURCEDELIVERY, "How the image is loaded." },
      { ATTR_DESC_INPUTDATE_VALUE, "The date the field shows and takes." },
      { ATTR_DESC_INPUTDATE_INPUTTYPE, "Whether the field takes a date, a time or both." },
      { ATTR_DESC_INPUTNUMBERSLIDER_VALUE, "The number the slider shows and takes." },
      { ATTR_DESC_INPUTNUMBERSLIDER_MINIMUM, "The smallest value of the slider." },
      { ATTR_DESC_INPUTNUMBERSLIDER_MAXIMUM, "The largest value of the slider." },
      { ATTR_DESC_INPUTNUMBERSLIDER_STEPSIZE, "How far one step moves the value." },
      { ATTR_DESC_INPUTTEXT_VALUE, "The text the field shows and takes." },
      { ATTR_DESC_INPUTTEXT_HINTTEXT, "The hint shown in the field while it is empty." },
      { ATTR_DESC_INPUTTEXT_MAXIMUMLENGTH, "The largest number of characters the field takes." },
      { ATTR_DESC_INPUTTEXT_ROWS, "How many rows of text the field shows." },
      { ATTR_DESC_INPUTTEXT_SECRET, "Whether the text is hidden as it is typed, as for a password." },
      { ATTR_DESC_INPUTTEXT_INPUTTYPE, "The kind of text the field takes, which picks the keyboard." },
      { ATTR_DESC_INPUTTEXT_KEYBOARDDISMISS, "How the keyboard's return key dismisses the keyboard." },
      { ATTR_DESC_INPUTTEXT_AUTOCAPITALIZE, "Whether the keyboard starts words or sentences with a capital letter." },
      { ATTR_DESC_INPUTTEXT_AUTOCORRECT, "Whether the keyboard corrects spelling as the user types." },
      { ATTR_DESC_INPUTTEXT_SHOWCLEAR, "Whether the field shows a button that clears it." },
      { ATTR_DESC_ITERATOR_VALUE, "The collection whose items are gone through." },
      { ATTR_DESC_ITERATOR_VAR, "The name of the variable that holds the current item." },
      { ATTR_DESC_LISTITEM_SHOWLINKICON, "Whether the item shows an arrow that says it opens more." },
      { ATTR_DESC_LISTVIEW_VALUE, "The collection whose items the list shows." },
      { ATTR_DESC_LISTVIEW_VAR, "The name of the variable that holds the current item." },
      { ATTR_DESC_LISTVIEW_RANGECHANGELISTENER, "A method called when more rows are needed." },
      { ATTR_DESC_LISTVIEW_SHOWMORESTRATEGY, "How the user loads more rows: a link or scrolling to the end." },
      { ATTR_DESC_LISTVIEW_BUFFERSTRATEGY, "Whether rows scrolled out of view are kept or dropped." },
      { ATTR_DESC_LISTVIEW_BUFFERSIZE, "How many rows are kept out of view." },
      { ATTR_DESC_LISTVIEW_CONTENTSTYLE, "The CSS style of the list's content." },
      { ATTR_DESC_LISTVIEW_DIVIDERATTRIBUTE, "The attribute whose values group the rows under dividers." },
      { ATTR_DESC_LISTVIEW_DIVIDERMODE, "Whether the dividers group by the whole value or its first letter." },
      { ATTR_DESC_LISTVIEW_EDITMODE, "Whether the user can reorder the rows." },
      { ATTR_DESC_LISTVIEW_HALIGN, "The horizontal alignment of the rows." },
      { ATTR_DESC_LISTVIEW_LAYOUT, "Whether the rows are shown in a list or as cards." },
      { ATTR_DESC_LISTVIEW_MOVELISTENER, "A method called when a row is moved." },
      { ATTR_DESC_LISTVIEW_COLLAPSIBLEDIVIDERS, "Whether the user can collapse the dividers." },
      { ATTR_DESC_LISTVIEW_COLLAPSEDDIVIDERS, "The dividers shown collapsed." },
      { ATTR_DESC_LISTVIEW_SHOWDIVIDERCOUNT, "Whether each divider shows how many rows it holds." },
      { ATTR_DESC_LISTVIEW_FETCHSIZE, "How many rows are loaded at a time." },
      { ATTR_DESC_LISTVIEW_SELECTIONLISTENER, "A method called when the selection changes." },
      { ATTR_DESC_LISTVIEW_SELECTEDROWKEYS, "The keys of the selected rows." },
      { ATTR_DESC_LISTVIEW_INITIALSCROLLROWKEYS, "The key of the row scrolled to when the list is first shown." },
      { ATTR_DESC_LISTVIEW_SECTIONINDEX, "Whether an index of the dividers is shown beside the list." },
      { ATTR_DESC_LOADBUNDLE_BASENAME, "The base name of the resource bundle to load." },
      { ATTR_DESC_LOADBUNDLE_VAR, "The name of the variable the bundle is reached through." },
      { ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFEDURATION, "How long, in milliseconds, the loading indicator shows before the fail-safe handler runs." },
      { ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFECLIENTHANDLER, "The JavaScript function called when the loading indicator has shown too long." },
      { ATTR_DESC_MASONRYLAYOUTITEM_DIMENSION, "The size of the tile, in columns and rows." },
      { ATTR_DESC_MASONRYLAYOUT_INITIALORDER, "The order in which the tiles are first shown." },
      { ATTR_DESC_MASONRYLAYOUT_REORDERLISTENER, "A method called when the user reorders the tiles." },
      { ATTR_DESC_NAVIGATIONDRAGBEHAVIOR_DIRECTION, "The direction of the drag that navigates." },
      { ATTR_DESC_OUTPUTHTML_VALUE, "The HTML to show." },
      { ATTR_DESC_OUTPUTHTML_SECURITY, "Whether the HTML is checked for unsafe content before it is shown." },
      { ATTR_DESC_OUTPUTTEXT_VALUE, "The text to show." },
      { ATTR_DESC_OUTPUTTEXT_TRUNCATEAT, "The length at which the text is cut short." },
      { ATTR_DESC_PANELFORMLAYOUT_LABELWIDTH, "The width of the labels." },
      { ATTR_DESC_PANELFORMLAYOUT_FIELDWIDTH, "The width of the fields." },
      { ATTR_DESC_PANELFORMLAYOUT_LABELPOSITION, "Where the labels are shown against their fields." },
      { ATTR_DESC_PANELFORMLAYOUT_FIELDHALIGN, "The horizontal alignment of the fields." },
      { ATTR_DESC_PANELFORMLAYOUT_ROWS, "How many rows a column holds before the next one starts." },
      { ATTR_DESC_PANELFORMLAYOUT_MAXCOLUMNS, "The largest number of columns." },
      { ATTR_DESC_PANELFORMLAYOUT_SHOWHORIZONTALDIVIDERS, "Whether lines are shown between the fields." },
      { ATTR_DESC_PANELGROUPLAYOUT_LAYOUT, "Whether the children are laid out vertically, horizontally or wrapped." },
      { ATTR_DESC_PANELGROUPLAYOUT_HALIGN, "The horizontal alignment of the children." },
      { ATTR_DESC_PANELGROUPLAYOUT_VALIGN, "The vertical alignment of the children." },
      { ATTR_DESC_PANELGROUPLAYOUT_SCROLLPOLICY, "Whether the group scrolls when its content does not fit." },
    };
  }
}
