package oracle.adfmf.framework.dt.preferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

@RegisteredByExtension("oracle.maf")
abstract public class PlatformSDKsPrefsPanel extends DefaultTraversablePanel {


    private static final long serialVersionUID = 1L;

    // help topic for SDK preferences under Tools>Preferences>MAF>Android/iOS/Windows
    private static final String SDK_PREFERENCES_HELPTOPIC =
        "f1_adfmf_preferences_sdks_html";

    /**
     *  The reference to the mobile container configuration panel.
     */
    private PlatformPreferencesBase _platformOptionsPanel;

    /**
     *  Create the mobile panel container panel.
     */
    public PlatformSDKsPrefsPanel(PlatformPreferencesBase prefsPanel) {
        setLayout(new GridBagLayout());
        // The options panel must be set before _initializeComponent, which adds it to the layout.
        _setPlatformOptionsPanel(prefsPanel);
        _initializeComponent();
    }

    /**
     * Entering this panel
     * @param data Data provided
     */
    @Override
    public void onEntry(TraversableContext data) {
        // Entry and exit pass straight to the platform panel. A TraversalException from it
        // propagates to the caller.
        _platformOptionsPanel.onEntry(data);
    }

    /**
     * Exiting the panel
     * @param data Data provided
     * @throws TraversalException
     */
    @Override
    public void onExit(TraversableContext data) throws TraversalException {
        _platformOptionsPanel.onExit(data);
    }

    /**
     * WindowsPlatformSDKsPrefsPanel overrides this topic with its own.
     */
    public String getHelpID() {
        return SDK_PREFERENCES_HELPTOPIC;
    }

    /**
     *  Initialize the display.
     */
    private void _initializeComponent() {
        final int HORIZONTAL_INDENT_SDK_PANEL = 6;

        int gridX = 0;
        int gridY = 0;

        ControlGroupPanel containerPanel = new ControlGroupPanel();

        // add the platform specific options panel
        containerPanel.addPanel(_platformOptionsPanel, 0, gridY);

        // The container sits in row 0 with zero weight and a 6-pixel left inset. The glue in row 1
        // takes all extra space (weight 1.0), which keeps the options at the top left.
        int containerGridX = 0;
        int containerGridY = 0;
        // indent the SDK options panel
        add(containerPanel,
            gbc(gridX, containerGridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(0, HORIZONTAL_INDENT_SDK_PANEL, 0, 0)));
        // some glue to push content upwards
        add(Box.createGlue(),
            gbc(gridX, containerGridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0)));

    }

    /**
     * Set the Platform specific preferences panel.
     *
     * @param platformOptionsPanel platform specific options panel
     */
    private void _setPlatformOptionsPanel(PlatformPreferencesBase platformOptionsPanel) {
        _platformOptionsPanel = platformOptionsPanel;
    }
}
