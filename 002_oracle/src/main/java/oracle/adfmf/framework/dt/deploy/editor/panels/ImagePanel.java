/*
 * Supplies the shared parts of a profile editor's image page. It holds a hint text and a device
 * image options panel, both set by a subclass, and places them in a ControlGroupPanel at grid
 * cells the subclass chooses. onExit runs the base exit first and then forwards to the device
 * panel, so the panel's edits reach the options when the page is left.
 */
package oracle.adfmf.framework.dt.deploy.editor.panels;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * Base of a profile editor's image page: a hint line and a device image options panel. A
 * subclass sets its device image options panel and lays out its controls in createControls.
 */
public abstract class ImagePanel extends McTwoColumnPanel {
    private static final long serialVersionUID = 1L;

    public ImagePanel() {
        super();
    }

    /**
     * Lays out the page's controls.
     */
    protected abstract void createControls();

    /**
     * On exit the device image options panel writes its controls back into the image options.
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        super.onExit(tc);
        // The device panel may be unset, and this check lets onExit still complete for such a
        // page.
        if (null != _deviceImageOptionsPanel) {
            _deviceImageOptionsPanel.onExit(tc);
        }
    }

    protected void setPanelHint(String hintText) {
        _panelHintText = hintText;
    }

    protected String getPanelHint() {
        return _panelHintText;
    }

    protected void setDeviceImageOptionsPanel(DeviceImageOptionsPanel deviceImageOptionsPanel) {
        _deviceImageOptionsPanel = deviceImageOptionsPanel;
    }

    protected DeviceImageOptionsPanel getDeviceImageOptionsPanel() {
        return _deviceImageOptionsPanel;
    }

    /**
     * Adds the hint line (when a hint is set) at the given cell of the parent panel.
     */
    protected void addHintLabel(ControlGroupPanel parentPanel, int gridX, int gridY) {
        if (null != _panelHintText) {
            // The hint spans one column; without a hint nothing is added and the cell stays empty.
            parentPanel.addHintLabel(_panelHintText, gridX, gridY, 1);
        }
    }

    /**
     * Adds the device image options panel at the given cell of the parent panel.
     */
    protected void addDeviceImageOptionsPanel(ControlGroupPanel parentPanel, int gridX, int gridY) {
        // There is no null check here, so calling this before setDeviceImageOptionsPanel passes
        // null to addPanel.
        parentPanel.addPanel(_deviceImageOptionsPanel, gridX, gridY);
    }

    private String _panelHintText;
    /**
     * Transient, so the panel is not serialized with the page; after deserialization it is null
     * until set again, a case onExit tolerates.
     */
    private transient DeviceImageOptionsPanel _deviceImageOptionsPanel;
}
