/*
 * Adapts a JComboBox to the validation framework so that validators registered on it receive the
 * combo's currently selected item as their data. The run-configuration panel wraps its profile
 * combo this way.
 */
package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import java.awt.Component;

import javax.swing.JComboBox;

import oracle.bali.ewt.validate.AbstractValidationComponent;

public class JComboValidationComponent extends AbstractValidationComponent {
    public JComboValidationComponent(JComboBox comboBox) {
        super(comboBox);
    }
    
    public Object getData() {
        return _getComboBox().getSelectedItem();
    }

    private JComboBox _getComboBox() {
        Component component = super.getComponent();
        assert null != component && component instanceof JComboBox;
        return (JComboBox)component;
    }


}
