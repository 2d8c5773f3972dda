/*
 * Gallery entry for a content layout that keeps the page layout it sits under, so that its
 * description can name both layouts.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import oracle.adfmf.common.util.MobileResourceUtils;

public class AmxQuickStartContentFlowItem extends AmxQuickStartFlowItem
{
  AmxQuickStartContentFlowItem(AmxQuickStartContentLayout layout, AmxQuickStartPageLayout parent)
  {
    super(layout);
    _parentPageLayout = parent;
  }

  /**
   * @return content description
   */
  @Override
  public String getDescription()
  {
    // Fills the LAYOUT_DESCRIPTION resource text with the page layout name first and the content
    // layout name second, so the parent must not be null.
    return MobileResourceUtils.getText("LAYOUT_DESCRIPTION", _parentPageLayout.getName(), layout.getName());
  }

  public AmxQuickStartPageLayout getParentPageLayout()
  {
    return _parentPageLayout;
  }

  private AmxQuickStartPageLayout _parentPageLayout = null;
}
