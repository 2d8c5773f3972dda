/*
 * Layout built from a content layout element; it adds the page and content models to the template
 * options and loads its graphic through the provider's content layout class loader.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.Map;

import org.w3c.dom.Element;

/**
 * Content layout.
 */
public class AmxQuickStartContentLayout
  extends AmxQuickStartLayout
{
  /**
   * Prefix for the deck ids made by the base class counters, so the first id is NestedTab1.
   */
  private static final String _CUSTOM_ID_PREFIX = "NestedTab";

  public AmxQuickStartContentLayout(Element layoutElement, AmxQuickStartLayoutProvider qslProvider)
  {
    super(layoutElement, qslProvider);
  }

  @Override
  protected Map<String, Object> getOptionsMap()
  {
    Map<String, Object> options = super.getOptionsMap();
    // The page model is read from the provider each time a template runs, so the template sees
    // whatever page layout is current at that moment.
    options.put(AmxQuickStartConstants.PAGE_LAYOUT_MODEL, provider.getCurrentPageLayout());
    options.put(AmxQuickStartConstants.CONTENT_LAYOUT_MODEL, this);

    return options;
  }

  protected String getCustomIdPrefix()
  {
    return _CUSTOM_ID_PREFIX;
  }

  protected ClassLoader getClassLoader()
  {
    return provider.getContentLayoutClassLoader();
  }
}
