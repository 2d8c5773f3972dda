/*
 * Gallery item wrapping a quick-start layout; its name, description and icon are taken from the
 * layout at construction, which also loads the icon.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import oracle.adfdt.common.ui.gallery.FlowItem;

public class AmxQuickStartFlowItem extends FlowItem
{
  protected AmxQuickStartLayout layout;

  public AmxQuickStartFlowItem(AmxQuickStartLayout layout)
  {
    super(layout.getName(), layout.getDescription(), layout.getGraphic());
    this.layout = layout;
  }

  public AmxQuickStartLayout getLayout()
  {
    return layout;
  }
}
