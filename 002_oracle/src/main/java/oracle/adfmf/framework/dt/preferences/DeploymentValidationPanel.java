/*
 * Shows a titled section with a hint and one checkbox, and copies the deployment-validation flag
 * between that checkbox and DeploymentValidationPreferences. onEntry loads the flag into the
 * checkbox, and onExit writes the checkbox state back. initializeComponent must run before either
 * call, and the constructor makes sure it does.
 */
package oracle.adfmf.framework.dt.preferences;

import javax.swing.JCheckBox;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class DeploymentValidationPanel extends ControlGroupPanel {

    private static final long serialVersionUID = 1L;

    public DeploymentValidationPanel() {
        super();
        initializeComponent();
    }

    @Override
    public void onEntry(TraversableContext dataContext) {

        DeploymentValidationPreferences options =
            DeploymentValidationPreferences.getInstance(dataContext.getPropertyStorage());

        // getDoValidation gives a command-line setting precedence, so the checkbox may show that
        // value instead of the stored one.
        _DEPLOYMENT_VALIDATION_CHECKBOX.setSelected( options.getDoValidation() );
    }

    @Override
    public void onExit(TraversableContext dataContext) throws TraversalException {

        boolean isSelected =  _DEPLOYMENT_VALIDATION_CHECKBOX.isSelected();

        DeploymentValidationPreferences options =
            DeploymentValidationPreferences.getInstance(dataContext.getPropertyStorage());

        options.setDeploymentValidation(isSelected);
    }

    /**
     * localGridY advances after each row, which places the separator, the hint and the checkbox on
     * rows 0, 1 and 2.
     */
    private void initializeComponent() {

        int localGridY = 0;
        final int GRID_X = 0;

        setWeightX(1.0);

        addLabeledSeparator(MobileResourceUtils.getText("DEPLOYMENT_VALIDATION_TITLE"), GRID_X, localGridY++);

        String hintText = MobileResourceUtils.getText("DEPLOYMENT_VALIDATION_PANEL_HINT");
        final int gridWidth = 3;
        addHintLabel(hintText, GRID_X, localGridY++, gridWidth);

        String checkBoxLabel = MobileResourceUtils.getText("DEPLOYMENT_VALIDATION_CHECKBOX_LABEL");
        _DEPLOYMENT_VALIDATION_CHECKBOX = addCheckbox( checkBoxLabel, GRID_X, localGridY++, false);
    }

    private JCheckBox _DEPLOYMENT_VALIDATION_CHECKBOX;
}
