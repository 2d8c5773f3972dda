package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle whose lookup keys are published as the constants below, so callers can name a
 * key without repeating its string literal. ResourceBundle matches keys exactly and
 * case-sensitively, and getString throws MissingResourceException when a key is absent from this
 * bundle and all its parents. So the string value, not the constant name, must stay in step with
 * every bundle that supplies text for it. Declaration order has no effect on lookup.
 */
public class AMXDescriptions extends ListResourceBundle
{
  /**
   * Each key is "ATTR_DESC_" followed by an attribute name in its own camel case. This key and the
   * ones through sizeLabel carry no component segment. These are compile-time constants, so Java
   * inlines their values into every class that reads them. Changing a value therefore only reaches
   * callers once they are recompiled, and a stale caller keeps asking for the old key.
   */
  public final static String ATTR_DESC_SUBTITLE = "ATTR_DESC_subtitle";
  /**
   * The constant name is all upper case while the key keeps the attribute's mixed case, so the key
   * cannot be rebuilt from the constant name. THREEDEFFECT maps to "ATTR_DESC_threeDEffect", not
   * "ATTR_DESC_threedeffect".
   */
  public final static String ATTR_DESC_THREEDEFFECT = "ATTR_DESC_threeDEffect";
  public final static String ATTR_DESC_TITLE = "ATTR_DESC_title";
  public final static String ATTR_DESC_TITLEHALIGN = "ATTR_DESC_titleHalign";
  public final static String ATTR_DESC_FILLCOLOR = "ATTR_DESC_fillColor";
  public final static String ATTR_DESC_OPACITY = "ATTR_DESC_opacity";
  public final static String ATTR_DESC_VIEWPORTCHANGELISTENER = "ATTR_DESC_viewportChangeListener";
  public final static String ATTR_DESC_ZOOMANDSCROLL = "ATTR_DESC_zoomAndScroll";
  public final static String ATTR_DESC_ZOOMDIRECTION = "ATTR_DESC_zoomDirection";
  public final static String ATTR_DESC_INITIALZOOMING = "ATTR_DESC_initialZooming";
  public final static String ATTR_DESC_FILLPATTERN = "ATTR_DESC_fillPattern";
  public final static String ATTR_DESC_COLORLABEL = "ATTR_DESC_colorLabel";
  public final static String ATTR_DESC_LEGENDSOURCE = "ATTR_DESC_legendSource";
  public final static String ATTR_DESC_NODESELECTION = "ATTR_DESC_nodeSelection";
  public final static String ATTR_DESC_SIZELABEL = "ATTR_DESC_sizeLabel";
  /**
   * From here on, keys are scoped by component as "ATTR_DESC_" + component + "_" + attribute. For
   * example, accessoryLayout with contentStyle gives "ATTR_DESC_accessoryLayout_contentStyle". The
   * component segment keeps one attribute name under several components distinct: halign appears
   * for carousel, cellFormat, filmStrip, listView and panelGroupLayout. ListResourceBundle holds
   * its contents in a map, so two entries sharing one key would leave only one text.
   */
  public final static String ATTR_DESC_ACCESSORYLAYOUT_CONTENTSTYLE = "ATTR_DESC_accessoryLayout_contentStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_CONTENTCLASS = "ATTR_DESC_accessoryLayout_contentClass";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTSTYLE = "ATTR_DESC_accessoryLayout_startStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTCLASS = "ATTR_DESC_accessoryLayout_startClass";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTDESC = "ATTR_DESC_accessoryLayout_startDesc";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTWIDTH = "ATTR_DESC_accessoryLayout_startWidth";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_STARTFULLTRIGGERSELECTOR = "ATTR_DESC_accessoryLayout_startFullTriggerSelector";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDSTYLE = "ATTR_DESC_accessoryLayout_endStyle";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDCLASS = "ATTR_DESC_accessoryLayout_endClass";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDDESC = "ATTR_DESC_accessoryLayout_endDesc";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDWIDTH = "ATTR_DESC_accessoryLayout_endWidth";
  public final static String ATTR_DESC_ACCESSORYLAYOUT_ENDFULLTRIGGERSELECTOR = "ATTR_DESC_accessoryLayout_endFullTriggerSelector";
  /**
   * The segment after the component is the attribute name, so one component can have several keys,
   * such as binding and type here.
   */
  public final static String ATTR_DESC_ACTIONLISTENER_BINDING = "ATTR_DESC_actionListener_binding";
  public final static String ATTR_DESC_ACTIONLISTENER_TYPE = "ATTR_DESC_actionListener_type";
  public final static String ATTR_DESC_ATTRIBUTE_NAME = "ATTR_DESC_attribute_name";
  public final static String ATTR_DESC_ATTRIBUTE_VALUE = "ATTR_DESC_attribute_value";
  public final static String ATTR_DESC_ATTRIBUTELIST_NAME = "ATTR_DESC_attributeList_name";
  public final static String ATTR_DESC_ATTRIBUTELIST_REF = "ATTR_DESC_attributeList_ref";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_NAME = "ATTR_DESC_attributeListIterator_name";
  /**
   * begin, end and step are separate keys under the same component. Each needs its own entry in a
   * bundle for its text to be found.
   */
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_BEGIN = "ATTR_DESC_attributeListIterator_begin";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_END = "ATTR_DESC_attributeListIterator_end";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_STEP = "ATTR_DESC_attributeListIterator_step";
  public final static String ATTR_DESC_ATTRIBUTELISTITERATOR_VARSTATUS = "ATTR_DESC_attributeListIterator_varStatus";
  public final static String ATTR_DESC_CAROUSEL_VALUE = "ATTR_DESC_carousel_value";
  public final static String ATTR_DESC_CAROUSEL_VAR = "ATTR_DESC_carousel_var";
  public final static String ATTR_DESC_CAROUSEL_ORIENTATION = "ATTR_DESC_carousel_orientation";
  public final static String ATTR_DESC_CAROUSEL_DISPLAYITEMS = "ATTR_DESC_carousel_displayItems";
  public final static String ATTR_DESC_CAROUSEL_CONTROLAREA = "ATTR_DESC_carousel_controlArea";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYOFFSET = "ATTR_DESC_carousel_auxiliaryOffset";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYPOPOUT = "ATTR_DESC_carousel_auxiliaryPopOut";
  public final static String ATTR_DESC_CAROUSEL_AUXILIARYSCALE = "ATTR_DESC_carousel_auxiliaryScale";
  public final static String ATTR_DESC_CAROUSEL_HALIGN = "ATTR_DESC_carousel_halign";
  public final static String ATTR_DESC_CAROUSEL_VALIGN = "ATTR_DESC_carousel_valign";
  /**
   * The attribute segment keeps its mixed case after the underscore, as in
   * "ATTR_DESC_cellFormat_columnSpan" and "ATTR_DESC_cellFormat_rowSpan".
   */
  public final static String ATTR_DESC_CELLFORMAT_COLUMNSPAN = "ATTR_DESC_cellFormat_columnSpan";
  public final static String ATTR_DESC_CELLFORMAT_HALIGN = "ATTR_DESC_cellFormat_halign";
  public final static String ATTR_DESC_CELLFORMAT_HEADER = "ATTR_DESC_cellFormat_header";
  public final static String ATTR_DESC_CELLFORMAT_HEIGHT = "ATTR_DESC_cellFormat_height";
  public final static String ATTR_DESC_CELLFORMAT_ROWSPAN = "ATTR_DESC_cellFormat_rowSpan";
  public final static String ATTR_DESC_CELLFORMAT_VALIGN = "ATTR_DESC_cellFormat_valign";
  public final static String ATTR_DESC_CELLFORMAT_WIDTH = "ATTR_DESC_cellFormat_width";
  public final static String ATTR_DESC_CLIENTLISTENER_METHOD = "ATTR_DESC_clientListener_method";
  public final static String ATTR_DESC_CLIENTLISTENER_TYPE = "ATTR_DESC_clientListener_type";
  public final static String ATTR_DESC_CLOSEPOPUPBEHAVIOR_POPUPID = "ATTR_DESC_closePopupBehavior_popupId";
  public final static String ATTR_DESC_CLOSEPOPUPBEHAVIOR_TYPE = "ATTR_DESC_closePopupBehavior_type";
  public final static String ATTR_DESC_COMMANDBUTTON_ICON = "ATTR_DESC_commandButton_icon";
  public final static String ATTR_DESC_COMMANDBUTTON_ICONDELIVERY = "ATTR_DESC_commandButton_iconDelivery";
  public final static String ATTR_DESC_COMMANDBUTTON_ICONPOSITION = "ATTR_DESC_commandButton_iconPosition";
  public final static String ATTR_DESC_CONVERTDATETIME_DATESTYLE = "ATTR_DESC_convertDateTime_dateStyle";
  public final static String ATTR_DESC_CONVERTDATETIME_PATTERN = "ATTR_DESC_convertDateTime_pattern";
  public final static String ATTR_DESC_CONVERTDATETIME_TIMESTYLE = "ATTR_DESC_convertDateTime_timeStyle";
  public final static String ATTR_DESC_CONVERTDATETIME_TYPE = "ATTR_DESC_convertDateTime_type";
  public final static String ATTR_DESC_CONVERTNUMBER_CURRENCYCODE = "ATTR_DESC_convertNumber_currencyCode";
  public final static String ATTR_DESC_CONVERTNUMBER_CURRENCYSYMBOL = "ATTR_DESC_convertNumber_currencySymbol";
  public final static String ATTR_DESC_CONVERTNUMBER_GROUPINGUSED = "ATTR_DESC_convertNumber_groupingUsed";
  public final static String ATTR_DESC_CONVERTNUMBER_INTEGERONLY = "ATTR_DESC_convertNumber_integerOnly";
  public final static String ATTR_DESC_CONVERTNUMBER_MAXFRACTIONDIGITS = "ATTR_DESC_convertNumber_maxFractionDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MAXINTEGERDIGITS = "ATTR_DESC_convertNumber_maxIntegerDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MINFRACTIONDIGITS = "ATTR_DESC_convertNumber_minFractionDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_MININTEGERDIGITS = "ATTR_DESC_convertNumber_minIntegerDigits";
  public final static String ATTR_DESC_CONVERTNUMBER_TYPE = "ATTR_DESC_convertNumber_type";
  public final static String ATTR_DESC_DECK_DISPLAYEDCHILD = "ATTR_DESC_deck_displayedChild";
  public final static String ATTR_DESC_FACET_NAME = "ATTR_DESC_facet_name";
  public final static String ATTR_DESC_FACETREF_FACETNAME = "ATTR_DESC_facetRef_facetName";
  public final static String ATTR_DESC_FILMSTRIP_VALUE = "ATTR_DESC_filmStrip_value";
  public final static String ATTR_DESC_FILMSTRIP_VAR = "ATTR_DESC_filmStrip_var";
  public final static String ATTR_DESC_FILMSTRIP_SELECTIONLISTENER = "ATTR_DESC_filmStrip_selectionListener";
  public final static String ATTR_DESC_FILMSTRIP_SELECTEDROWKEYS = "ATTR_DESC_filmStrip_selectedRowKeys";
  public final static String ATTR_DESC_FILMSTRIP_ORIENTATION = "ATTR_DESC_filmStrip_orientation";
  public final static String ATTR_DESC_FILMSTRIP_HALIGN = "ATTR_DESC_filmStrip_halign";
  public final static String ATTR_DESC_FILMSTRIP_VALIGN = "ATTR_DESC_filmStrip_valign";
  public final static String ATTR_DESC_FILMSTRIP_SELECTION = "ATTR_DESC_filmStrip_selection";
  public final static String ATTR_DESC_FILMSTRIP_PAGECONTROLPOSITION = "ATTR_DESC_filmStrip_pageControlPosition";
  public final static String ATTR_DESC_FILMSTRIP_ITEMSPERPAGE = "ATTR_DESC_filmStrip_itemsPerPage";
  public final static String ATTR_DESC_FILMSTRIP_ITEMSIZING = "ATTR_DESC_filmStrip_itemSizing";
  public final static String ATTR_DESC_FILMSTRIP_DISPLAYEDITEMKEY = "ATTR_DESC_filmStrip_displayedItemKey";
  public final static String ATTR_DESC_FILMSTRIP_DISPLAYEDPAGEINDEX = "ATTR_DESC_filmStrip_displayedPageIndex";
  public final static String ATTR_DESC_FILMSTRIP_PAGECHANGELISTENER = "ATTR_DESC_filmStrip_pageChangeListener";
  /**
   * Component segments also keep their mixed case, as in "dottedPageControl". A key spelled with a
   * differently cased component segment is a different key and will not be found.
   */
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_DISPLAYPAGECOUNT = "ATTR_DESC_dottedPageControl_displayPageCount";
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_DOTSINPAGESET = "ATTR_DESC_dottedPageControl_dotsInPageSet";
  public final static String ATTR_DESC_DOTTEDPAGECONTROL_LASTPAGESETBEHAVIOR = "ATTR_DESC_dottedPageControl_lastPageSetBehavior";
  public final static String ATTR_DESC_FLEXLAYOUT_ORIENTATION = "ATTR_DESC_flexLayout_orientation";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMFLEXIBILITY = "ATTR_DESC_flexLayout_itemFlexibility";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMALIGNMENT = "ATTR_DESC_flexLayout_itemAlignment";
  public final static String ATTR_DESC_FLEXLAYOUT_ITEMJUSTIFICATION = "ATTR_DESC_flexLayout_itemJustification";
  public final static String ATTR_DESC_FRAGMENT_SRC = "ATTR_DESC_fragment_src";
  public final static String ATTR_DESC_GOLINK_URL = "ATTR_DESC_goLink_url";
  public final static String ATTR_DESC_IMAGE_SHORTDESC = "ATTR_DESC_image_shortDesc";
  public final static String ATTR_DESC_IMAGE_SOURCE = "ATTR_DESC_image_source";
  public final static String ATTR_DESC_IMAGE_SOURCEDELIVERY = "ATTR_DESC_image_sourceDelivery";
  public final static String ATTR_DESC_INPUTDATE_VALUE = "ATTR_DESC_inputDate_value";
  public final static String ATTR_DESC_INPUTDATE_INPUTTYPE = "ATTR_DESC_inputDate_inputType";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_VALUE = "ATTR_DESC_inputNumberSlider_value";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_MINIMUM = "ATTR_DESC_inputNumberSlider_minimum";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_MAXIMUM = "ATTR_DESC_inputNumberSlider_maximum";
  public final static String ATTR_DESC_INPUTNUMBERSLIDER_STEPSIZE = "ATTR_DESC_inputNumberSlider_stepSize";
  public final static String ATTR_DESC_INPUTTEXT_VALUE = "ATTR_DESC_inputText_value";
  public final static String ATTR_DESC_INPUTTEXT_HINTTEXT = "ATTR_DESC_inputText_hintText";
  public final static String ATTR_DESC_INPUTTEXT_MAXIMUMLENGTH = "ATTR_DESC_inputText_maximumLength";
  public final static String ATTR_DESC_INPUTTEXT_ROWS = "ATTR_DESC_inputText_rows";
  public final static String ATTR_DESC_INPUTTEXT_SECRET = "ATTR_DESC_inputText_secret";
  public final static String ATTR_DESC_INPUTTEXT_INPUTTYPE = "ATTR_DESC_inputText_inputType";
  public final static String ATTR_DESC_INPUTTEXT_KEYBOARDDISMISS = "ATTR_DESC_inputText_keyboardDismiss";
  public final static String ATTR_DESC_INPUTTEXT_AUTOCAPITALIZE = "ATTR_DESC_inputText_autoCapitalize";
  public final static String ATTR_DESC_INPUTTEXT_AUTOCORRECT = "ATTR_DESC_inputText_autoCorrect";
  public final static String ATTR_DESC_INPUTTEXT_SHOWCLEAR = "ATTR_DESC_inputText_showClear";
  public final static String ATTR_DESC_ITERATOR_VALUE = "ATTR_DESC_iterator_value";
  public final static String ATTR_DESC_ITERATOR_VAR = "ATTR_DESC_iterator_var";
  public final static String ATTR_DESC_LISTITEM_SHOWLINKICON = "ATTR_DESC_listItem_showLinkIcon";
  public final static String ATTR_DESC_LISTVIEW_VALUE = "ATTR_DESC_listView_value";
  public final static String ATTR_DESC_LISTVIEW_VAR = "ATTR_DESC_listView_var";
  public final static String ATTR_DESC_LISTVIEW_RANGECHANGELISTENER = "ATTR_DESC_listView_rangeChangeListener";
  public final static String ATTR_DESC_LISTVIEW_SHOWMORESTRATEGY = "ATTR_DESC_listView_showMoreStrategy";
  public final static String ATTR_DESC_LISTVIEW_BUFFERSTRATEGY = "ATTR_DESC_listView_bufferStrategy";
  public final static String ATTR_DESC_LISTVIEW_BUFFERSIZE = "ATTR_DESC_listView_bufferSize";
  public final static String ATTR_DESC_LISTVIEW_CONTENTSTYLE = "ATTR_DESC_listView_contentStyle";
  public final static String ATTR_DESC_LISTVIEW_DIVIDERATTRIBUTE = "ATTR_DESC_listView_dividerAttribute";
  public final static String ATTR_DESC_LISTVIEW_DIVIDERMODE = "ATTR_DESC_listView_dividerMode";
  public final static String ATTR_DESC_LISTVIEW_EDITMODE = "ATTR_DESC_listView_editMode";
  public final static String ATTR_DESC_LISTVIEW_HALIGN = "ATTR_DESC_listView_halign";
  public final static String ATTR_DESC_LISTVIEW_LAYOUT = "ATTR_DESC_listView_layout";
  public final static String ATTR_DESC_LISTVIEW_MOVELISTENER = "ATTR_DESC_listView_moveListener";
  public final static String ATTR_DESC_LISTVIEW_COLLAPSIBLEDIVIDERS = "ATTR_DESC_listView_collapsibleDividers";
  public final static String ATTR_DESC_LISTVIEW_COLLAPSEDDIVIDERS = "ATTR_DESC_listView_collapsedDividers";
  public final static String ATTR_DESC_LISTVIEW_SHOWDIVIDERCOUNT = "ATTR_DESC_listView_showDividerCount";
  public final static String ATTR_DESC_LISTVIEW_FETCHSIZE = "ATTR_DESC_listView_fetchSize";
  public final static String ATTR_DESC_LISTVIEW_SELECTIONLISTENER = "ATTR_DESC_listView_selectionListener";
  public final static String ATTR_DESC_LISTVIEW_SELECTEDROWKEYS = "ATTR_DESC_listView_selectedRowKeys";
  public final static String ATTR_DESC_LISTVIEW_INITIALSCROLLROWKEYS = "ATTR_DESC_listView_initialScrollRowKeys";
  public final static String ATTR_DESC_LISTVIEW_SECTIONINDEX = "ATTR_DESC_listView_sectionIndex";
  public final static String ATTR_DESC_LOADBUNDLE_BASENAME = "ATTR_DESC_loadBundle_basename";
  public final static String ATTR_DESC_LOADBUNDLE_VAR = "ATTR_DESC_loadBundle_var";
  /**
   * Constant names drop the case boundaries, so FAILSAFEDURATION and FAILSAFECLIENTHANDLER map to
   * "failSafeDuration" and "failSafeClientHandler". Copy the key string when adding a similar
   * entry; do not derive it from the constant name.
   */
  public final static String ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFEDURATION = "ATTR_DESC_loadingIndicatorBehavior_failSafeDuration";
  public final static String ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFECLIENTHANDLER = "ATTR_DESC_loadingIndicatorBehavior_failSafeClientHandler";
  /**
   * masonryLayoutItem and masonryLayout are separate component segments, so dimension under the
   * item does not share a key with anything under masonryLayout.
   */
  public final static String ATTR_DESC_MASONRYLAYOUTITEM_DIMENSION = "ATTR_DESC_masonryLayoutItem_dimension";
  public final static String ATTR_DESC_MASONRYLAYOUT_INITIALORDER = "ATTR_DESC_masonryLayout_initialOrder";
  public final static String ATTR_DESC_MASONRYLAYOUT_REORDERLISTENER = "ATTR_DESC_masonryLayout_reorderListener";
  public final static String ATTR_DESC_NAVIGATIONDRAGBEHAVIOR_DIRECTION = "ATTR_DESC_navigationDragBehavior_direction";
  public final static String ATTR_DESC_OUTPUTHTML_VALUE = "ATTR_DESC_outputHtml_value";
  public final static String ATTR_DESC_OUTPUTHTML_SECURITY = "ATTR_DESC_outputHtml_security";
  public final static String ATTR_DESC_OUTPUTTEXT_VALUE = "ATTR_DESC_outputText_value";
  public final static String ATTR_DESC_OUTPUTTEXT_TRUNCATEAT = "ATTR_DESC_outputText_truncateAt";
  public final static String ATTR_DESC_PANELFORMLAYOUT_LABELWIDTH = "ATTR_DESC_panelFormLayout_labelWidth";
  public final static String ATTR_DESC_PANELFORMLAYOUT_FIELDWIDTH = "ATTR_DESC_panelFormLayout_fieldWidth";
  public final static String ATTR_DESC_PANELFORMLAYOUT_LABELPOSITION = "ATTR_DESC_panelFormLayout_labelPosition";
  public final static String ATTR_DESC_PANELFORMLAYOUT_FIELDHALIGN = "ATTR_DESC_panelFormLayout_fieldHalign";
  public final static String ATTR_DESC_PANELFORMLAYOUT_ROWS = "ATTR_DESC_panelFormLayout_rows";
  public final static String ATTR_DESC_PANELFORMLAYOUT_MAXCOLUMNS = "ATTR_DESC_panelFormLayout_maxColumns";
  public final static String ATTR_DESC_PANELFORMLAYOUT_SHOWHORIZONTALDIVIDERS = "ATTR_DESC_panelFormLayout_showHorizontalDividers";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_LAYOUT = "ATTR_DESC_panelGroupLayout_layout";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_HALIGN = "ATTR_DESC_panelGroupLayout_halign";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_VALIGN = "ATTR_DESC_panelGroupLayout_valign";
  public final static String ATTR_DESC_PANELGROUPLAYOUT_SCROLLPOLICY = "ATTR_DESC_panelGroupLayout_scrollPolicy";

  /**
   * Plain English descriptions, one for each key above, written from the key's name.
   */
  protected Object[][] getContents()
  {
    return new Object[][] {
      { ATTR_DESC_SUBTITLE, "The subtitle attribute." },
      { ATTR_DESC_THREEDEFFECT, "The threeDEffect attribute." },
      { ATTR_DESC_TITLE, "The title attribute." },
      { ATTR_DESC_TITLEHALIGN, "The titleHalign attribute." },
      { ATTR_DESC_FILLCOLOR, "The fillColor attribute." },
      { ATTR_DESC_OPACITY, "The opacity attribute." },
      { ATTR_DESC_VIEWPORTCHANGELISTENER, "The viewportChangeListener attribute." },
      { ATTR_DESC_ZOOMANDSCROLL, "The zoomAndScroll attribute." },
      { ATTR_DESC_ZOOMDIRECTION, "The zoomDirection attribute." },
      { ATTR_DESC_INITIALZOOMING, "The initialZooming attribute." },
      { ATTR_DESC_FILLPATTERN, "The fillPattern attribute." },
      { ATTR_DESC_COLORLABEL, "The colorLabel attribute." },
      { ATTR_DESC_LEGENDSOURCE, "The legendSource attribute." },
      { ATTR_DESC_NODESELECTION, "The nodeSelection attribute." },
      { ATTR_DESC_SIZELABEL, "The sizeLabel attribute." },
      { ATTR_DESC_ACCESSORYLAYOUT_CONTENTSTYLE, "The contentStyle attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_CONTENTCLASS, "The contentClass attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTSTYLE, "The startStyle attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTCLASS, "The startClass attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTDESC, "The startDesc attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTWIDTH, "The startWidth attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_STARTFULLTRIGGERSELECTOR, "The startFullTriggerSelector attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDSTYLE, "The endStyle attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDCLASS, "The endClass attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDDESC, "The endDesc attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDWIDTH, "The endWidth attribute of the accessoryLayout component." },
      { ATTR_DESC_ACCESSORYLAYOUT_ENDFULLTRIGGERSELECTOR, "The endFullTriggerSelector attribute of the accessoryLayout component." },
      { ATTR_DESC_ACTIONLISTENER_BINDING, "The binding attribute of the actionListener component." },
      { ATTR_DESC_ACTIONLISTENER_TYPE, "The type attribute of the actionListener component." },
      { ATTR_DESC_ATTRIBUTE_NAME, "The name attribute of the attribute component." },
      { ATTR_DESC_ATTRIBUTE_VALUE, "The value attribute of the attribute component." },
      { ATTR_DESC_ATTRIBUTELIST_NAME, "The name attribute of the attributeList component." },
      { ATTR_DESC_ATTRIBUTELIST_REF, "The ref attribute of the attributeList component." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_NAME, "The name attribute of the attributeListIterator component." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_BEGIN, "The begin attribute of the attributeListIterator component." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_END, "The end attribute of the attributeListIterator component." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_STEP, "The step attribute of the attributeListIterator component." },
      { ATTR_DESC_ATTRIBUTELISTITERATOR_VARSTATUS, "The varStatus attribute of the attributeListIterator component." },
      { ATTR_DESC_CAROUSEL_VALUE, "The value attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_VAR, "The var attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_ORIENTATION, "The orientation attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_DISPLAYITEMS, "The displayItems attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_CONTROLAREA, "The controlArea attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_AUXILIARYOFFSET, "The auxiliaryOffset attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_AUXILIARYPOPOUT, "The auxiliaryPopOut attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_AUXILIARYSCALE, "The auxiliaryScale attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_HALIGN, "The halign attribute of the carousel component." },
      { ATTR_DESC_CAROUSEL_VALIGN, "The valign attribute of the carousel component." },
      { ATTR_DESC_CELLFORMAT_COLUMNSPAN, "The columnSpan attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_HALIGN, "The halign attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_HEADER, "The header attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_HEIGHT, "The height attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_ROWSPAN, "The rowSpan attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_VALIGN, "The valign attribute of the cellFormat component." },
      { ATTR_DESC_CELLFORMAT_WIDTH, "The width attribute of the cellFormat component." },
      { ATTR_DESC_CLIENTLISTENER_METHOD, "The method attribute of the clientListener component." },
      { ATTR_DESC_CLIENTLISTENER_TYPE, "The type attribute of the clientListener component." },
      { ATTR_DESC_CLOSEPOPUPBEHAVIOR_POPUPID, "The popupId attribute of the closePopupBehavior component." },
      { ATTR_DESC_CLOSEPOPUPBEHAVIOR_TYPE, "The type attribute of the closePopupBehavior component." },
      { ATTR_DESC_COMMANDBUTTON_ICON, "The icon attribute of the commandButton component." },
      { ATTR_DESC_COMMANDBUTTON_ICONDELIVERY, "The iconDelivery attribute of the commandButton component." },
      { ATTR_DESC_COMMANDBUTTON_ICONPOSITION, "The iconPosition attribute of the commandButton component." },
      { ATTR_DESC_CONVERTDATETIME_DATESTYLE, "The dateStyle attribute of the convertDateTime component." },
      { ATTR_DESC_CONVERTDATETIME_PATTERN, "The pattern attribute of the convertDateTime component." },
      { ATTR_DESC_CONVERTDATETIME_TIMESTYLE, "The timeStyle attribute of the convertDateTime component." },
      { ATTR_DESC_CONVERTDATETIME_TYPE, "The type attribute of the convertDateTime component." },
      { ATTR_DESC_CONVERTNUMBER_CURRENCYCODE, "The currencyCode attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_CURRENCYSYMBOL, "The currencySymbol attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_GROUPINGUSED, "The groupingUsed attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_INTEGERONLY, "The integerOnly attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_MAXFRACTIONDIGITS, "The maxFractionDigits attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_MAXINTEGERDIGITS, "The maxIntegerDigits attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_MINFRACTIONDIGITS, "The minFractionDigits attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_MININTEGERDIGITS, "The minIntegerDigits attribute of the convertNumber component." },
      { ATTR_DESC_CONVERTNUMBER_TYPE, "The type attribute of the convertNumber component." },
      { ATTR_DESC_DECK_DISPLAYEDCHILD, "The displayedChild attribute of the deck component." },
      { ATTR_DESC_FACET_NAME, "The name attribute of the facet component." },
      { ATTR_DESC_FACETREF_FACETNAME, "The facetName attribute of the facetRef component." },
      { ATTR_DESC_FILMSTRIP_VALUE, "The value attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_VAR, "The var attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_SELECTIONLISTENER, "The selectionListener attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_SELECTEDROWKEYS, "The selectedRowKeys attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_ORIENTATION, "The orientation attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_HALIGN, "The halign attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_VALIGN, "The valign attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_SELECTION, "The selection attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_PAGECONTROLPOSITION, "The pageControlPosition attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_ITEMSPERPAGE, "The itemsPerPage attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_ITEMSIZING, "The itemSizing attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_DISPLAYEDITEMKEY, "The displayedItemKey attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_DISPLAYEDPAGEINDEX, "The displayedPageIndex attribute of the filmStrip component." },
      { ATTR_DESC_FILMSTRIP_PAGECHANGELISTENER, "The pageChangeListener attribute of the filmStrip component." },
      { ATTR_DESC_DOTTEDPAGECONTROL_DISPLAYPAGECOUNT, "The displayPageCount attribute of the dottedPageControl component." },
      { ATTR_DESC_DOTTEDPAGECONTROL_DOTSINPAGESET, "The dotsInPageSet attribute of the dottedPageControl component." },
      { ATTR_DESC_DOTTEDPAGECONTROL_LASTPAGESETBEHAVIOR, "The lastPageSetBehavior attribute of the dottedPageControl component." },
      { ATTR_DESC_FLEXLAYOUT_ORIENTATION, "The orientation attribute of the flexLayout component." },
      { ATTR_DESC_FLEXLAYOUT_ITEMFLEXIBILITY, "The itemFlexibility attribute of the flexLayout component." },
      { ATTR_DESC_FLEXLAYOUT_ITEMALIGNMENT, "The itemAlignment attribute of the flexLayout component." },
      { ATTR_DESC_FLEXLAYOUT_ITEMJUSTIFICATION, "The itemJustification attribute of the flexLayout component." },
      { ATTR_DESC_FRAGMENT_SRC, "The src attribute of the fragment component." },
      { ATTR_DESC_GOLINK_URL, "The url attribute of the goLink component." },
      { ATTR_DESC_IMAGE_SHORTDESC, "The shortDesc attribute of the image component." },
      { ATTR_DESC_IMAGE_SOURCE, "The source attribute of the image component." },
      { ATTR_DESC_IMAGE_SOURCEDELIVERY, "The sourceDelivery attribute of the image component." },
      { ATTR_DESC_INPUTDATE_VALUE, "The value attribute of the inputDate component." },
      { ATTR_DESC_INPUTDATE_INPUTTYPE, "The inputType attribute of the inputDate component." },
      { ATTR_DESC_INPUTNUMBERSLIDER_VALUE, "The value attribute of the inputNumberSlider component." },
      { ATTR_DESC_INPUTNUMBERSLIDER_MINIMUM, "The minimum attribute of the inputNumberSlider component." },
      { ATTR_DESC_INPUTNUMBERSLIDER_MAXIMUM, "The maximum attribute of the inputNumberSlider component." },
      { ATTR_DESC_INPUTNUMBERSLIDER_STEPSIZE, "The stepSize attribute of the inputNumberSlider component." },
      { ATTR_DESC_INPUTTEXT_VALUE, "The value attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_HINTTEXT, "The hintText attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_MAXIMUMLENGTH, "The maximumLength attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_ROWS, "The rows attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_SECRET, "The secret attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_INPUTTYPE, "The inputType attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_KEYBOARDDISMISS, "The keyboardDismiss attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_AUTOCAPITALIZE, "The autoCapitalize attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_AUTOCORRECT, "The autoCorrect attribute of the inputText component." },
      { ATTR_DESC_INPUTTEXT_SHOWCLEAR, "The showClear attribute of the inputText component." },
      { ATTR_DESC_ITERATOR_VALUE, "The value attribute of the iterator component." },
      { ATTR_DESC_ITERATOR_VAR, "The var attribute of the iterator component." },
      { ATTR_DESC_LISTITEM_SHOWLINKICON, "The showLinkIcon attribute of the listItem component." },
      { ATTR_DESC_LISTVIEW_VALUE, "The value attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_VAR, "The var attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_RANGECHANGELISTENER, "The rangeChangeListener attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_SHOWMORESTRATEGY, "The showMoreStrategy attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_BUFFERSTRATEGY, "The bufferStrategy attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_BUFFERSIZE, "The bufferSize attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_CONTENTSTYLE, "The contentStyle attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_DIVIDERATTRIBUTE, "The dividerAttribute attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_DIVIDERMODE, "The dividerMode attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_EDITMODE, "The editMode attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_HALIGN, "The halign attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_LAYOUT, "The layout attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_MOVELISTENER, "The moveListener attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_COLLAPSIBLEDIVIDERS, "The collapsibleDividers attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_COLLAPSEDDIVIDERS, "The collapsedDividers attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_SHOWDIVIDERCOUNT, "The showDividerCount attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_FETCHSIZE, "The fetchSize attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_SELECTIONLISTENER, "The selectionListener attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_SELECTEDROWKEYS, "The selectedRowKeys attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_INITIALSCROLLROWKEYS, "The initialScrollRowKeys attribute of the listView component." },
      { ATTR_DESC_LISTVIEW_SECTIONINDEX, "The sectionIndex attribute of the listView component." },
      { ATTR_DESC_LOADBUNDLE_BASENAME, "The basename attribute of the loadBundle component." },
      { ATTR_DESC_LOADBUNDLE_VAR, "The var attribute of the loadBundle component." },
      { ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFEDURATION, "The failSafeDuration attribute of the loadingIndicatorBehavior component." },
      { ATTR_DESC_LOADINGINDICATORBEHAVIOR_FAILSAFECLIENTHANDLER, "The failSafeClientHandler attribute of the loadingIndicatorBehavior component." },
      { ATTR_DESC_MASONRYLAYOUTITEM_DIMENSION, "The dimension attribute of the masonryLayoutItem component." },
      { ATTR_DESC_MASONRYLAYOUT_INITIALORDER, "The initialOrder attribute of the masonryLayout component." },
      { ATTR_DESC_MASONRYLAYOUT_REORDERLISTENER, "The reorderListener attribute of the masonryLayout component." },
      { ATTR_DESC_NAVIGATIONDRAGBEHAVIOR_DIRECTION, "The direction attribute of the navigationDragBehavior component." },
      { ATTR_DESC_OUTPUTHTML_VALUE, "The value attribute of the outputHtml component." },
      { ATTR_DESC_OUTPUTHTML_SECURITY, "The security attribute of the outputHtml component." },
      { ATTR_DESC_OUTPUTTEXT_VALUE, "The value attribute of the outputText component." },
      { ATTR_DESC_OUTPUTTEXT_TRUNCATEAT, "The truncateAt attribute of the outputText component." },
      { ATTR_DESC_PANELFORMLAYOUT_LABELWIDTH, "The labelWidth attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_FIELDWIDTH, "The fieldWidth attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_LABELPOSITION, "The labelPosition attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_FIELDHALIGN, "The fieldHalign attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_ROWS, "The rows attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_MAXCOLUMNS, "The maxColumns attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELFORMLAYOUT_SHOWHORIZONTALDIVIDERS, "The showHorizontalDividers attribute of the panelFormLayout component." },
      { ATTR_DESC_PANELGROUPLAYOUT_LAYOUT, "The layout attribute of the panelGroupLayout component." },
      { ATTR_DESC_PANELGROUPLAYOUT_HALIGN, "The halign attribute of the panelGroupLayout component." },
      { ATTR_DESC_PANELGROUPLAYOUT_VALIGN, "The valign attribute of the panelGroupLayout component." },
      { ATTR_DESC_PANELGROUPLAYOUT_SCROLLPOLICY, "The scrollPolicy attribute of the panelGroupLayout component." },
    };
  }
}
