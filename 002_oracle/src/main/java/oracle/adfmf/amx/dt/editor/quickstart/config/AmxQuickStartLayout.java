/*
 * Base for layouts defined by an XML layout element. The constructor parses and checks the id,
 * display text, graphic and template pattern, throwing IllegalStateException when any of them is
 * missing. create runs the pattern as a Groovy template over the option map from getOptionsMap,
 * which subclasses extend, and then parses the resulting text into a DOM fragment under the
 * model's read lock. The deck id methods hand out numbered ids made from the subclass prefix and
 * two per-instance counters.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import groovy.lang.Writable;
import groovy.text.SimpleTemplateEngine;
import groovy.text.Template;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdeveloper.webapp.quickstart.config.LayoutOptions;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Basic QuickStart layout.
 */
public abstract class AmxQuickStartLayout
  implements Layout
{
  public AmxQuickStartLayout(Element layoutElement, AmxQuickStartLayoutProvider layoutProvider)
  {
    super();

    // The provider must be assigned before parsing, because the display text fallback calls
    // provider.getResource.
    provider = layoutProvider;
    _parseLayoutElement(layoutElement);
  }

  /**
   * @return layout id
   */
  public String getId()
  {
    return _id;
  }

  /**
   * @return layout name
   */
  public String getName()
  {
    return _displayText;
  }

  /**
   * @return layout description
   */
  public String getDescription()
  {
    return _displayText;
  }

  public ImageIcon getGraphic()
  {
    // Loaded once and cached, so later calls return the same icon.
    if (_imageIcon == null)
    {
      // graphic is resolved through the layout's class loader
      _imageIcon = new ImageIcon(getClassLoader().getResource(_graphic));
    }

    return _imageIcon;
  }

  public LayoutOptions getOptions()
  {
    return _layoutOptions;
  }

  public void setOptions(LayoutOptions layoutOptions)
  {
    _layoutOptions = layoutOptions;
  }

  @Override
  public void configure(Context context, AbstractModel model)
  {
    // nothing to do
  }

  @Override
  public DocumentFragment create(AbstractModel model)
  {
    // The read lock covers both DOM access and fragment parsing, and the finally block releases it
    // even when parsing throws.
    model.acquireReadLock();

    try
    {
      DomModel domModel = model.getDomModel();
      Document document = model.getDocument();

      // Use groovy templates to process the template from the
      // config file
      Map<String, Object> options = getOptionsMap();
      // If template evaluation throws, the error is logged and template stays null, and that null
      // is what gets passed to parseFragment.
      String template = null;
      try
      {
        SimpleTemplateEngine groovyTemplateEngine = new SimpleTemplateEngine();
        // The pattern uses Groovy SimpleTemplateEngine syntax, and each key in the options map
        // becomes a template variable, for example useFixedSummaryView set to true or false.
        Template groovyTemplate = groovyTemplateEngine.createTemplate(_pattern);
        Writable groovyOut = groovyTemplate.make(options);
        String groovyText = groovyOut.toString();
        // Strips surrounding whitespace from the template output before it is parsed.
        groovyText = groovyText != null ? groovyText.trim() : groovyText;

        template = groovyText;
      }
      catch (Exception e)
      {
        // log
        Logger logger = Logger.getLogger(this.getClass().getName());
        logger.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02507", _displayText, e));
      }

      // Parse the fragment and return the resulting fragment
      DomModel.FragmentParseResult result = domModel.parseFragment(document, provider.getPrefixMappings(), template);
      return result.getDocumentFragment();
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  public String getCustomContentIdForDeckChild()
  {
    // The counter is increased before use, so the first call after a reset returns the prefix
    // followed by 1, for example NestedTab1.
    _deckChildIdCounter++;
    return getCustomIdPrefix() + _deckChildIdCounter;
  }

  public String getCustomContentIdForDeckSelectItem()
  {
    // This counter is separate from the deck child counter, so the first deck child id and the
    // first select item id are the same, both NestedTab1.
    _deckSelectItemCounter++;
    return getCustomIdPrefix() + _deckSelectItemCounter;
  }

  public String getChildContentIdForDeckDisplayChild()
  {
    // Gives the next deck child id without moving the counter; after two deck child calls it
    // returns the prefix followed by 3, and the next deck child call returns that same id.
    int temp = _deckChildIdCounter + 1;
    return getCustomIdPrefix() + temp;
  }

  /**
   * Sets both counters to zero, so the next ids start again at 1.
   */
  protected void resetIdCounters()
  {
    _deckChildIdCounter = 0;
    _deckSelectItemCounter = 0;
  }

  protected abstract String getCustomIdPrefix();

  protected abstract ClassLoader getClassLoader();

  protected AmxQuickStartLayoutProvider getProvider()
  {
    return provider;
  }

  protected Map<String, Object> getOptionsMap()
  {
    // A new map is made on each call, so subclasses can add their own entries after calling super.
    Map<String, Object> options = new HashMap<>();

    LayoutOptions layoutOptions = getOptions();
    // With no options set, the map stays empty and the template gets no option variables.
    if (layoutOptions != null)
    {
      layoutOptions.setProperties(options);
    }
    return options;
  }

  private void _parseLayoutElement(Element layoutElement)
  {
    // id
    _id = layoutElement.getAttributeNS(null, AmxQuickStartConstants.ID);
    // Under the DOM standard, getAttributeNS returns an empty string for a missing attribute, so
    // it is the isEmpty check that catches a missing id.
    if (_id == null || _id.isEmpty())
    {
      throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", AmxQuickStartConstants.ID));
    }

    // display text
    String displayText = layoutElement.getAttributeNS(null, AmxQuickStartConstants.DISPLAY_TEXT);

    if (displayText == null || displayText.isEmpty())
    {
      // the display text can be looked up in the resource bundle
      displayText = provider.getResource(_id);
    }

    if (displayText == null || displayText.isEmpty())
    {
      throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", AmxQuickStartConstants.DISPLAY_TEXT));
    }
    _displayText = displayText;

    // graphics
    _graphic = layoutElement.getAttributeNS(null, AmxQuickStartConstants.GRAPHIC);
    if (_graphic == null || _graphic.isEmpty())
    {
      throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", AmxQuickStartConstants.GRAPHIC));
    }

    String description = null;
    String pattern = null;
    // Only direct child elements in the quick-start namespace are read; if a description or
    // pattern element appears more than once, the last one wins.
    for (Node child = layoutElement.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType() && AmxQuickStartConstants.MAF_QS_NAMESPACE.equals(child.getNamespaceURI()))
      {
        String localName = DomUtils.getLocalName(child);
        if (AmxQuickStartConstants.DESCRIPTION.equals(localName))
        {
          description = DomUtils.getTextNodeValue(child);
        }
        else if (AmxQuickStartConstants.PATTERN.equals(localName))
        {
          pattern = _getPatternData(child);
        }
      }
    }
    // description currently not used

    // Save the template
    _pattern = pattern;
    // save description
    _description = description;

    // A pattern element that is missing, or one with no CDATA section, leaves the pattern null and
    // reaches this exception.
    if (_pattern == null || _pattern.isEmpty())
    {
      throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", AmxQuickStartConstants.PATTERN));
    }
  }

  /**
   * Return the trimmed value of the first CDATA child of a given node.
   *
   * @param patternNode DOM element node
   * @return trimmed CDATA under this node (can be null)
   */
  private String
  _getPatternData(Node patternNode)
  {
    for (Node child = patternNode.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.CDATA_SECTION_NODE == child.getNodeType())
      {
        // Only the first CDATA section is read and plain text nodes are ignored, so the template
        // must be wrapped in CDATA.
        return child.getNodeValue().trim();
      }
    }
    return null;
  }

  protected AmxQuickStartLayoutProvider provider;

  private String _id;
  private String _displayText;
  private String _graphic;
  private ImageIcon _imageIcon;
  private String _description;
  private String _pattern;
  private LayoutOptions _layoutOptions;

  /**
   * The counters belong to each layout instance and are not reset by create.
   */
  private int _deckChildIdCounter = 0;
  private int _deckSelectItemCounter = 0;
}
