/*
 * Builds the Android icon and splash screen page, placing a hint label above an
 * AndroidDeviceImageOptionsPanel. Each time the page is entered, missing default image files are
 * first copied from the extension into the application. The image options are then read from the
 * context, Android defaults are added, and entry is passed on to the nested density panel. A
 * failed copy is only logged, so entering the page never fails because of it. Exit is handled
 * entirely by ImagePanel.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.IOException;
import java.util.logging.Logger;

import javax.swing.Box;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidImageUtil;
import oracle.adfmf.framework.dt.deploy.android.util.image.AndroidMissingDefaultImageFilesCopier;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImagePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * Panel for entering application splash screen images and application
 * icons.
 */
public class AndroidImagePanel extends ImagePanel
{
  private static final String HELP_ID = "f1_adfmf_deployment_androidicon_html";
  private static final long serialVersionUID = 4264691340932211977L;
  
  /**
   * Creates an image panel.
   */
  public AndroidImagePanel()
  {
    setHelpID(HELP_ID);
    setPanelHint(MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL"));
    createControls();
  }

  /** 
   * Invoked when the panel is entered.
   *
   * @param context - <code>TraversableContext</code> object associated
   *                  with Android pages.
   */
  public void onEntry(TraversableContext context)
  {
    super.onEntry(context);
    // The copy runs on every entry, even when the context has no image options.
    _copyMissingDefaultImageFilesToApplicationFromExtension();
    ImageOptions imageOptions = McArchiveEditor.getImageOptions(context);
    
    if (null != imageOptions)
    {
      // Defaults are added before the nested panel's onEntry, so that panel sees options that
      // already include them.
      AndroidImageUtil.addDefaultsToImageOptions(imageOptions);
      getDeviceImageOptionsPanel().onEntry(context);        
    }
  }
  
  /** 
   * Invoked when the panel is exited.
   *
   * @param tc - <code>TraversableContext</code> object associated
   *             with Android pages.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
    super.onExit(tc);
  }

  /**
   * Creates controls.
   */
  protected void createControls() 
  {
    ControlGroupPanel parentPanel = new ControlGroupPanel();    
    // The nested panel is set before addDeviceImageOptionsPanel, which places it below the hint
    // label.
    setDeviceImageOptionsPanel(new AndroidDeviceImageOptionsPanel());    
    
    int PANEL_LAYOUT_X = 0;
    int PANEL_LAYOUT_Y = 0;

    // The hint label goes in row 0 and the density panel in row 1 of the inner group.
    addHintLabel(parentPanel, PANEL_LAYOUT_X, PANEL_LAYOUT_Y++);
                
    addDeviceImageOptionsPanel(parentPanel, PANEL_LAYOUT_X, PANEL_LAYOUT_Y++);
    
    // Add all the components to the composite panel.    
    int LOCAL_LAYOUT_X = 0;
    int LOCAL_LAYOUT_Y = 0;

    final int HORIZONTAL_INDENT_PANEL = 6;
    
    // Zero weights keep the group at its preferred size, and the left inset indents it by 6
    // pixels.
    add(parentPanel, gbc(LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, HORIZONTAL_INDENT_PANEL, 0, 0)));    

    // Glue in the next row with weights of 1.0 takes up all extra space, which keeps the group
    // pinned to the top left.
    add(Box.createGlue(), gbc(LOCAL_LAYOUT_X, LOCAL_LAYOUT_Y, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
  }

  /**
   * Any IOException from the copier is logged as a warning containing only its message and is not
   * rethrown, so onEntry carries on.
   */
  private void _copyMissingDefaultImageFilesToApplicationFromExtension() {
      try {
          new AndroidMissingDefaultImageFilesCopier().copyFilesToApplicationFromExtension();
      } catch (IOException e) {
          Logger logger = Logger.getLogger(AndroidImagePanel.class.getName());
          logger.warning(e.getMessage());
      }
  }
}
