package oracle.adfmf.framework.dt.deploy.editor.panels;

import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.WindowsEditor;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * Panel to display a text control for specifying / displaying copyright information for a windows application.
 *
 */
public class CopyrightEditorPanel extends ControlGroupPanel {
    private static final long serialVersionUID = 1L;
    private ControlGroupPanel _copyrightPanel;
    private JTextField _copyrightTextControl;

    public CopyrightEditorPanel() {
        _createControls();
    }

    @Override
    public void onEntry(TraversableContext traversableContext) {
        super.onEntry(traversableContext);
        // When no Windows options are available, the field keeps whatever text it already had from
        // construction or an earlier visit.
        WindowsOptions windowsOptions = WindowsEditor.getWindowsOptions(traversableContext);
        if (null != windowsOptions) {
            String copyrightText = windowsOptions.getCopyrightText();
            _copyrightTextControl.setText(copyrightText);
        }
    }

    @Override
    public void onExit(TraversableContext traversableContext) throws TraversalException {
        super.onExit(traversableContext);
        WindowsOptions windowsOptions = WindowsEditor.getWindowsOptions(traversableContext);
        if (null != windowsOptions) {
            String copyrightText = _copyrightTextControl.getText();
            windowsOptions.setCopyrightText(copyrightText);
        }
    }

    private void _createControls() {
        int gridX = 0;
        int gridY = 0;
        addLabeledSeparator(getPanelSeparatorLabel(), gridX, gridY++);
        // Add the copyright banner control
        final String imageLabel = MobileResourceUtils.getText("COPYRIGHT_TEXT_LABEL");
        _copyrightTextControl =
                addLabeledTextField(imageLabel, gridX, 0, gridY, false, false, false);
        // The field is made editable explicitly so the user can type the text that onExit later
        // stores.
        _copyrightTextControl.setEditable(true);
    } 

    private String getPanelSeparatorLabel() {
        return MobileResourceUtils.getText("COPYRIGHT_LABEL");
    }

}
