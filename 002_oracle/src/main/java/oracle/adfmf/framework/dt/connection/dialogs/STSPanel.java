/*
 * Collects STS login-connection settings — endpoint URL, module, applies-to, and a lifetime in
 * seconds — and moves them between Swing fields and a LoginConnectionConfig. setCreateMode seeds
 * only the lifetime, with 3600. setEditMode copies a stored config into the fields, and
 * setLoginConnectionConfig writes them back through the public getters. Unlike the three text
 * values, the lifetime is handed back as an Integer converted by LoginConnectionConstants.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import static oracle.adfmf.framework.dt.connection.dialogs.ConnectionPanel.FIELD_INSETS;
import static oracle.adfmf.framework.dt.connection.dialogs.ConnectionPanel.LABEL_INSETS;

import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adf.model.connection.adfmf.LoginConnectionConstants;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

/**
 * Panel for collecting STS connection parameters.
 */
public class STSPanel extends BaseConnectionPanel {
    /** Creates a new instance of STSPanel */
    public STSPanel() {
        // Layout runs before label setup here. Neither step depends on the other, because both
        // only use widgets already created by the field initializers.
        layoutComponents();
        initComponents();
    }

    /**
     * Sets the default values for create mode.
     * @param ideContext The IDE context
     */
    public void setCreateMode(Context ideContext) {
        // Set reasonable default values here
        _fieldLifetime.setText(Integer.toString(3600));
    }

    /**
     * Sets data for edit mode.
     * @param connInfo The connection config with values to set
     */
    public void setEditMode(LoginConnectionConfig connInfo) {
        _fieldEndpointURL.setText(connInfo.getSTSEndpointUrl());
        _fieldModule.setText(connInfo.getSTSModule());
        _fieldAppliesTo.setText(connInfo.getSTSAppliesTo());
        // getSTSLifetime goes straight into setText, so the config hands the lifetime over as
        // text, while getLifetime returns it as an Integer.
        _fieldLifetime.setText(connInfo.getSTSLifetime());
    }

    /**
     * Sets the input fields in the LoginConnectionConfig.
     *
     * @param connInfo The LoginConnectionConfig to update
     */
    public void setLoginConnectionConfig(LoginConnectionConfig connInfo) {
        connInfo.setSTSEndpointUrl(getEndpointURL());
        connInfo.setSTSModule(getModule());
        connInfo.setSTSAppliesTo(getAppliesTo());
        // The three text values are stored exactly as typed, without trimming; only the lifetime
        // is converted.
        connInfo.setSTSLifetime(getLifetime());
    }

    /**
     * Gets the endpoint URL entered in this panel.
     * @return The endpoint URL
     */
    public String getEndpointURL() {
        return _fieldEndpointURL.getText();
    }

    /**
     * Gets the module entered in this panel.
     * @return The module
     */
    public String getModule() {
        return _fieldModule.getText();
    }

    /**
     * Gets the applies-to value entered in this panel.
     * @return The applies-to value
     */
    public String getAppliesTo() {
        return _fieldAppliesTo.getText();
    }

    /**
     * Gets the lifetime value entered in this panel.
     * @return The lifetime value
     */
    public Integer getLifetime() {
        // The field holds only text, and the conversion to Integer, including the result for an
        // empty field, is left to LoginConnectionConstants.getIntegerValue.
        return LoginConnectionConstants.getIntegerValue(_fieldLifetime.getText());
    }

    /**
     * @inheritDoc
     */
    protected void layoutComponents() {
        super.layoutComponents();
        // gridy starts at 1 and is pre-incremented, so the first row filled is 2. The rows are:
        // module label 2, field 3, endpoint URL 4-5, applies-to 6-7, lifetime label 8, lifetime
        // panel 9, and a filler strut at 10. Module therefore appears above the endpoint URL on
        // screen.
        int gridy = 1;

        add(_labelModule, new GridBagConstraints(0, ++gridy, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
        add(_fieldModule,
            new GridBagConstraints(0, ++gridy, 2, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   FIELD_INSETS, 0, 0));

        add(_labelEndpointURL, new GridBagConstraints(0, ++gridy, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
        add(_fieldEndpointURL,
            new GridBagConstraints(0, ++gridy, 2, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   FIELD_INSETS, 0, 0));

        add(_labelAppliesTo, new GridBagConstraints(0, ++gridy, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
        add(_fieldAppliesTo,
            new GridBagConstraints(0, ++gridy, 2, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   FIELD_INSETS, 0, 0));

        // Timeout fields
        add(_labelLifetime, new GridBagConstraints(0, ++gridy, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
        // Fill NONE and a single column keep the lifetime field and its seconds hint at their
        // preferred width instead of stretching across the form like the text fields above.
        add(_getLifetimePanel(),
            new GridBagConstraints(0, ++gridy, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                   FIELD_INSETS, 0, 0));

        // This strut is the only component with weighty 1.0 and fill BOTH, so it takes the extra
        // height and keeps the fields packed at the top.
        add(Box.createHorizontalStrut(5),
            new GridBagConstraints(0, ++gridy, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                   LABEL_INSETS, 0, 0));
    }

    /**
     * @inheritDoc
     */
    protected void initComponents() {
        // Disabling the labels draws them in the disabled style, while the fields they describe
        // stay editable. The lifetime label gets the same treatment in _initTimeoutComponents.
        _labelEndpointURL.setEnabled(false);
        _labelModule.setEnabled(false);
        _labelAppliesTo.setEnabled(false);
        ResourceUtils.resLabel(_labelEndpointURL, _fieldEndpointURL, MobileResourceUtils.getText("ENDPOINT_URL"));
        ResourceUtils.resLabel(_labelModule, _fieldModule, MobileResourceUtils.getText("MODULE"));
        ResourceUtils.resLabel(_labelAppliesTo, _fieldAppliesTo, MobileResourceUtils.getText("APPLIES_TO"));
        _initTimeoutComponents();
    }

    /**
     * Gets a panel containing fields related to lifetime.
     * @return The panel
     */
    private JPanel _getLifetimePanel() {
        // Lays out one row: the lifetime field, a 5-pixel gap, then the seconds hint. It fills and
        // returns the _lifetimePanel field itself rather than a new panel.
        _lifetimePanel.setLayout(new BoxLayout(_lifetimePanel, BoxLayout.LINE_AXIS));
        _lifetimePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _lifetimePanel.add(_fieldLifetime);
        _lifetimePanel.add(Box.createHorizontalStrut(5));
        _lifetimePanel.add(_labelLifetimeSeconds);
        return _lifetimePanel;
    }

    /**
     * Initializes the timeout components.
     */
    private void _initTimeoutComponents() {
        _labelLifetime.setEnabled(false);
        ResourceUtils.resLabel(_labelLifetime, _fieldLifetime, MobileResourceUtils.getText("LIFETIME"));
        _labelLifetimeSeconds.setText(MobileResourceUtils.getText("SECONDS"));
        // The HINT_TEXT colour sets the unit text apart from the input labels above it.
        _labelLifetimeSeconds.setForeground(Colors.HINT_TEXT);
    }

    private JLabel _labelEndpointURL = new JLabel();
    private JTextField _fieldEndpointURL = new JTextField();
    private JLabel _labelModule = new JLabel();
    private JTextField _fieldModule = new JTextField();
    private JLabel _labelAppliesTo = new JLabel();
    private JTextField _fieldAppliesTo = new JTextField();
    private JLabel _labelLifetime = new JLabel();
    private JLabel _labelLifetimeSeconds = new JLabel();
    private JPanel _lifetimePanel = new JPanel();
    /**
     * _TIMEOUT_FIELD_WIDTH is a static compile-time constant, set before any instance initializer
     * runs, so using it ahead of its declaration is legal.
     */
    private WholeNumberField _fieldLifetime =
        new WholeNumberField(_TIMEOUT_FIELD_WIDTH);

    // Constants
    private static final int _TIMEOUT_FIELD_WIDTH = 9;
}
