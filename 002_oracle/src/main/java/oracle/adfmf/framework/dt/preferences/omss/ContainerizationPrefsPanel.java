/*
 * Preferences page for MAF containerization that wraps a single C14nPrefsPanel and forwards page
 * traversal to it. The constructor builds an indented layout around the inner panel. onEntry and
 * onExit hand the TraversableContext to the inner panel, so loading, saving and validating the
 * install path all happen there. getHelpID supplies the help topic key.
 */
package oracle.adfmf.framework.dt.preferences.omss;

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
public final class ContainerizationPrefsPanel extends DefaultTraversablePanel {
    @SuppressWarnings("compatibility:4910447336093450832")
    private static final long serialVersionUID = 1L;
    private static final String _MAF_CONTAINERIZATION_HELPTOPIC =
        "f1_maf_preferences_containerization_html";
    private final C14nPrefsPanel _containerizationPanel;

    public ContainerizationPrefsPanel() {
        setLayout(new GridBagLayout());

        _containerizationPanel = _initializeComponent();
    }

    @Override
    public void onEntry(TraversableContext data) {
        _containerizationPanel.onEntry(data);
    }

    @Override
    public void onExit(TraversableContext data) throws TraversalException {
        // A TraversalException from the inner panel propagates unchanged, which keeps the
        // preferences dialog on this page when the user chooses to fix the path.
        _containerizationPanel.onExit(data);
    }

    public String getHelpID() {
        return _MAF_CONTAINERIZATION_HELPTOPIC;
    }

    /**
     * The inner panel goes into a ControlGroupPanel at row 0, indented 6 pixels with zero weight.
     * A glue box in row 1 takes weight 1.0 and absorbs the extra space, so the content stays at
     * the top left.
     */
    private final C14nPrefsPanel _initializeComponent() {
        ControlGroupPanel containerPanel = new ControlGroupPanel();
        C14nPrefsPanel c14nPrefsPanel = new C14nPrefsPanel();
        c14nPrefsPanel.setVisible(true);

        final int GRID_X = 0;
        int GRID_Y = 0;
        containerPanel.addPanel(c14nPrefsPanel, GRID_X, GRID_Y);

        int containerGridX = 0;
        int containerGridY = 0;

        // Indent the container panel horizontally
        final int HORIZONTAL_INDENT_SDK_PANEL = 6;
        add(containerPanel, gbc(containerGridX, containerGridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                new Insets(0, HORIZONTAL_INDENT_SDK_PANEL, 0, 0)));

        // Add glue at the end
        add(Box.createGlue(), gbc(containerGridX, containerGridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        // Returns the inner panel rather than its container, because onEntry and onExit delegate
        // to it.
        return c14nPrefsPanel;
    }
}
