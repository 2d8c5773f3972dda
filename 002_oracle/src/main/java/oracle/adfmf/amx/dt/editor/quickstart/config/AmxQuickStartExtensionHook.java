/*
 * Reads the quick-start layout configuration from the IDE extension registry and builds the layout
 * provider when the class is first initialized. The static block attaches a chain of visitors to
 * the hook element: the root visitor registers one for the layouts element, which registers one
 * for page-layouts and one for content-layouts. Each of those turns its element's text into a
 * MetaResource, using the class loader of the extension that declared it, and stores it in a
 * static field. The block then passes both fields to AmxQuickStartLayoutProvider.create and keeps
 * the result for getLayoutProvider.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import javax.ide.extension.DeferredElementVisitorHook;
import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.util.MetaResource;

import oracle.ide.ExtensionRegistry;
import oracle.jdeveloper.webapp.quickstart.config.LayoutProvider;

/**
 * IDE config file handling for the quickstart layouts.
 */
public class AmxQuickStartExtensionHook
{
  /**
   * Returns the provider built in the static block, so the first call here is what triggers the
   * loading.
   */
  public static LayoutProvider getLayoutProvider()
  {
    return _layoutProvider;
  }

  private static void _register()
  {
    ExtensionRegistry extRegistry = ExtensionRegistry.getExtensionRegistry();
    // The registry must hold a DeferredElementVisitorHook under this name, because both the cast
    // and the attach call below rely on it.
    DeferredElementVisitorHook hook = (DeferredElementVisitorHook) extRegistry.getHook(_HOOK);

    hook.attachElementVisitor(new RootVisitor());
  }

  private static final class RootVisitor
    extends ElementVisitor
  {

    @Override
    public void start(ElementStartContext context)
    {
      // Only the layouts child is visited under the hook element; any other children get no
      // visitor.
      context.registerChildVisitor(_LAYOUTS_ELEM, new LayoutsVisitor());
    }
  }

  private static final class LayoutsVisitor
    extends ElementVisitor
  {

    @Override
    public void start(ElementStartContext context)
    {
      context.registerChildVisitor(_PAGE_LAYOUTS_ELEM, new PageLayoutVisitor());
      context.registerChildVisitor(_CONTENT_LAYOUTS_ELEM, new ContentLayoutVisitor());
    }
  }

  private static final class PageLayoutVisitor
    extends ElementVisitor
  {

    @Override
    public void end(ElementEndContext context)
    {
      // The element's text is a resource path, resolved against the class loader of the declaring
      // extension rather than this class's own loader.
      String path = context.getText();
      ExtensionRegistry extReg = ExtensionRegistry.getExtensionRegistry();
      ClassLoader loader = extReg.getClassLoader(context.getExtension().getID());
      // If several page-layouts elements are read, each one replaces the last, so only the final
      // one is kept.
      _pageLayout = new MetaResource(loader, path);
    }
  }

  private static final class ContentLayoutVisitor
    extends ElementVisitor
  {
    @Override
    public void end(ElementEndContext context)
    {
      String path = context.getText();
      ExtensionRegistry extReg = ExtensionRegistry.getExtensionRegistry();
      ClassLoader loader = extReg.getClassLoader(context.getExtension().getID());
      _contentLayout = new MetaResource(loader, path);
    }
  }

  /**
   * Written by the two visitors and read once by the static block.
   */
  private static MetaResource _pageLayout = null;
  private static MetaResource _contentLayout = null;

  private static LayoutProvider _layoutProvider = null;

  private static final ElementName _HOOK =
    new ElementName(AmxQuickStartConstants.MAF_QS_NAMESPACE,
                    AmxQuickStartConstants.HOOK);

  private static final ElementName _LAYOUTS_ELEM =
    new ElementName(AmxQuickStartConstants.MAF_QS_NAMESPACE,
                    AmxQuickStartConstants.LAYOUTS);

  private static final ElementName _PAGE_LAYOUTS_ELEM =
    new ElementName(AmxQuickStartConstants.MAF_QS_NAMESPACE,
                    AmxQuickStartConstants.PAGE_LAYOUTS);

  private static final ElementName _CONTENT_LAYOUTS_ELEM =
    new ElementName(AmxQuickStartConstants.MAF_QS_NAMESPACE,
                    AmxQuickStartConstants.CONTENT_LAYOUTS);

  /**
   * Static initializers run in the order they appear in the source, so this block runs after the
   * ElementName fields above are set, which _register needs.
   */
  static
  {
    _register();

    _layoutProvider = AmxQuickStartLayoutProvider.create(_pageLayout, _contentLayout);
  }
}
