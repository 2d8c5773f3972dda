package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.Map;

import javax.swing.JPanel;

import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdeveloper.webapp.quickstart.config.LayoutOptions;
import oracle.jdeveloper.webapp.quickstart.config.LayoutProvider;

/**
 * Provide integrations to the AMX Quick Start gallery.
 */
public class AmxLayoutConfiguration
{
  /**
   * Primary factory method.
   *
   * @return configuration
   */
  public static AmxLayoutConfiguration createLayoutConfiguration()
  {
    // Returns the one shared instance, so every caller sees the same provider and the same
    // selection state.
    return _INSTANCE;
  }

  public JPanel createGui()
  {
    // The panel is requested for PAGE_CREATION, the same use that saveState and restoreState pass,
    // so saved state applies to this panel.
    JPanel gui = _layoutProvider.getSelectionPanel(LayoutProvider.LayoutUse.PAGE_CREATION);

    return gui;
  }

  public JPanel getLayoutOptionsPanel()
  {
    return _layoutProvider.getLayoutOptions().getGui();
  }

  public LayoutOptions getLayoutOptions()
  {
    return _layoutProvider.getLayoutOptions();
  }

  public String saveState()
  {
    // When the extension hook produced no provider, there is no state to save and null is
    // returned.
    if (_layoutProvider == null)
    {
      return null;
    }
    return _layoutProvider.saveState(LayoutProvider.LayoutUse.PAGE_CREATION);
  }

  public void restoreState(String state)
  {
    if (_layoutProvider == null)
    {
      return;
    }
    _layoutProvider.restoreState(state, LayoutProvider.LayoutUse.PAGE_CREATION);
  }

  /**
   * Get the currently selected layout.
   *
   * @return selected layout
   */
  public Layout getSelectedContentLayout()
  {
    return _layoutProvider.getCurrentContentLayout();
  }

  /**
   * Get the currently selected page layout.
   *
   * @return selected page layout
   */
  public Layout getSelectedPageLayout()
  {
    return _layoutProvider.getCurrentPageLayout();
  }

  /**
   * @return available content layouts
   */
  public Map<String, AmxQuickStartLayout> getAvailableContentLayouts()
  {
    return _layoutProvider.getAvailableContentLayouts();
  }

  /**
   * @return available page layouts
   */
  public Map<String, AmxQuickStartLayout> getAvailablePageLayouts()
  {
    return _layoutProvider.getAvailablePageLayouts();
  }

  /**
   * Calling the hook's getLayoutProvider runs its static initializer, so the first use of this
   * class registers the hook and builds the provider.
   */
  private AmxLayoutConfiguration()
  {
    // use the layout provider created by the extension hook
    _layoutProvider = (AmxQuickStartLayoutProvider)AmxQuickStartExtensionHook.getLayoutProvider();
  }

  private AmxQuickStartLayoutProvider _layoutProvider = null;

  /**
   * Built eagerly when the class is initialized, which runs the private constructor exactly once.
   */
  private static final AmxLayoutConfiguration _INSTANCE = new AmxLayoutConfiguration();
}
