/*
 * Gives the layouts a single option, a "use fixed summary view" checkbox. getGui places the
 * checkbox in a new panel, and setProperties writes its checked state into the template option
 * map. The same checkbox instance serves both methods, so the map always reflects what the user
 * last chose.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.webapp.quickstart.config.LayoutOptions;

/**
 * AMX specific options.
 */
public class AmxQuickStartLayoutOptions
  implements LayoutOptions
{
  public AmxQuickStartLayoutOptions()
  {
    super();
  }

  public JPanel getGui()
  {
    // setEnabled is overridden so that enabling or disabling the panel also does the same to the
    // checkbox.
    JPanel optionsPanel = new JPanel(new BorderLayout())
    {
      @Override
      public void setEnabled(boolean enabled)
      {
        super.setEnabled(enabled);
        _useFixedSummaryView.setEnabled(enabled);
      }
    };
    optionsPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));
    optionsPanel.setOpaque(false);
    // Each call adds the same checkbox to a new panel, and Swing removes a component from its old
    // parent when it is added elsewhere, so it shows only in the newest panel.
    _useFixedSummaryView.setName("useFixedSummaryViewCheckBox");
    _useFixedSummaryView.setOpaque(false);
    ResourceUtils.resButton(_useFixedSummaryView, MobileResourceUtils.getText("USE_FIXED_SUMMARY_VIEW"));
    optionsPanel.add(_useFixedSummaryView, BorderLayout.CENTER);

    return optionsPanel;
  }

  public void setSelected(boolean select)
  {
    _useFixedSummaryView.setSelected(select);
  }

  public void setProperties(Map<String, Object> properties)
  {
    boolean useFixedSummaryView = _useFixedSummaryView != null ? _useFixedSummaryView.isSelected() : false;
    // Stored as a boxed Boolean under USE_FIXED_SUMMARY_VIEW, which is the name Groovy templates
    // use to read it.
    properties.put(AmxQuickStartConstants.USE_FIXED_SUMMARY_VIEW, useFixedSummaryView);
  }

  private final JCheckBox _useFixedSummaryView = new JCheckBox();
}
