/*
 * A wizard page that collects the JDBC URL, user, password and schema into the
 * BusinessObjectGeneratorModel stored under "model" in the traversal context. onEntry copies the
 * model's values into the four fields. onExit checks the URL, writes the fields back and opens a
 * test connection; if that connection fails, the page cannot be left. openConnection is static so
 * that SelectDBTablesPanel can reach the same database from the same model values.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;

/**
 * Select the database whose tables become data objects: its JDBC URL, user, password and schema.
 * The connection is tried before the page is left.
 */
public class SelectDBConnectionPanel extends CDMBasePanel {

    public SelectDBConnectionPanel() {
        // The grid is placed at NORTH so the four rows stay at the top at their preferred height
        // instead of stretching to fill the page.
        setLayout(new BorderLayout(0, 15));
        JPanel content = new JPanel(new GridBagLayout());
        add(content, BorderLayout.NORTH);
        addRow(content, 0, "SELECT_DB_CONNECTION_PANEL_URL", _urlField);
        addRow(content, 1, "SELECT_DB_CONNECTION_PANEL_USER", _userField);
        addRow(content, 2, "SELECT_DB_CONNECTION_PANEL_PASSWORD", _passwordField);
        addRow(content, 3, "SELECT_DB_CONNECTION_PANEL_SCHEMA", _schemaField);
    }

    private static void addRow(JPanel content, int row, String labelKey, JComponent field) {
        // Each row gets a label in the first column and the field in column 1. Only the field has
        // weightx, so it takes all extra width; the insets leave 5 pixels below and to the right
        // of each cell.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = row;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 5, 5);
        content.add(new JLabel(MobileResourceUtils.getText(labelKey)), gbc);
        // Reusing one constraints object is fine here because GridBagLayout copies the constraints
        // when a component is added, so this change does not move the label.
        gbc.gridx = 1;
        gbc.weightx = 1;
        content.add(field, gbc);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        _urlField.setText(model.getJdbcUrl());
        _userField.setText(model.getJdbcUser());
        _passwordField.setText(model.getJdbcPassword());
        _schemaField.setText(model.getDbSchema());
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        String url = _urlField.getText().trim();
        // A blank URL blocks leaving the page in any direction, because no traversal direction is
        // checked here.
        if (url.isEmpty()) {
            throw new TraversalException(MobileResourceUtils.getText("SELECT_DB_CONNECTION_PANEL_NO_URL"));
        }
        model.setJdbcUrl(url);
        model.setJdbcUser(_userField.getText().trim());
        // The password is stored exactly as typed, while user and schema are trimmed.
        model.setJdbcPassword(new String(_passwordField.getPassword()));
        String schema = _schemaField.getText().trim();
        // A blank schema is stored as null; JDBC metadata calls then do not filter by schema when
        // listing tables.
        model.setDbSchema(schema.isEmpty() ? null : schema);
        // Asking for the metadata proves the connection is usable. Try-with-resources closes it
        // again, because later pages open their own connections. The driver's localized message
        // becomes part of the error text.
        try (Connection connection = openConnection(model)) {
            connection.getMetaData();
        } catch (SQLException e) {
            throw new TraversalException(MobileResourceUtils.getText("SELECT_DB_CONNECTION_PANEL_CONNECTION_ERROR",
                                                                     e.getLocalizedMessage()));
        }
        // The superclass exit runs only after validation and the test connection have succeeded.
        super.onExit(tc);
    }

    /**
     * A connection to the model's database.
     */
    public static Connection openConnection(BusinessObjectGeneratorModel model) throws SQLException {
        // DriverManager chooses the driver from the URL. Every call opens a new connection, which
        // the caller must close.
        return DriverManager.getConnection(model.getJdbcUrl(), model.getJdbcUser(), model.getJdbcPassword());
    }

    private final JTextField _urlField = new JTextField();
    private final JTextField _userField = new JTextField();
    private final JPasswordField _passwordField = new JPasswordField();
    private final JTextField _schemaField = new JTextField();
}
