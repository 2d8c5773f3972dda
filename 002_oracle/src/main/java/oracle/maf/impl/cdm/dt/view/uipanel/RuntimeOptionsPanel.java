/*
 * Lets the user pick one of the model's selected data objects that generate a service class, then
 * edit its runtime flags and persistence manager names through check boxes and text fields. On
 * entry the model is read from the traversal context, the combo box is filled, and the first
 * object's values are loaded into the controls. Each combo selection writes the controls back into
 * the object being edited, then loads the newly chosen one. Leaving the panel writes back once
 * more, so edits are stored straight into the DataObjectInfo objects the panel was handed.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

public class RuntimeOptionsPanel extends CDMBasePanel implements ActionListener {
    private final JLabel _instruction =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_INSTRUCTION"));
    private final JLabel _doiLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_DATA_OBJECT"));
    private final JComboBox _doilist = new JComboBox();
    /**
     * Maps a class name to its data object so that a combo selection, which is a plain string, can
     * be turned back into the object. It is filled in populateDataObjectList and never cleared, so
     * entries from earlier visits to the panel remain.
     */
    transient Map<String, DataObjectInfo> dataObjectMap =
        new HashMap<String, DataObjectInfo>();
    private final JLabel _remoteReadLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_REMOTE_READ"));
    private final JCheckBox _remoteReadField = new JCheckBox();
    private final JLabel _remoteWriteLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_REMOTE_WRITE"));
    private final JCheckBox _remoteWriteField = new JCheckBox();
    private final JLabel _autoQueryLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_AUTO_QUERY"));
    private final JCheckBox _autoQueryField = new JCheckBox();
    private final JLabel _generatePkLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_GENERATE_PRIMARY_KEY"));
    private final JCheckBox _generatePkField = new JCheckBox();
    private final JLabel _offlineTransactionsLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_ENABLE_OFFLINE_TRANSACTIONS"));
    private final JCheckBox _offlineTransactionsField = new JCheckBox();
    private final JLabel _showWsErrorsLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_SHOW_WEB_SERVICE_ERRORS"));
    private final JCheckBox _showWsErrorsField = new JCheckBox();
    private final JLabel _sortLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_SORT_ORDER"));
    private final JTextField _sortField = new JTextField();
    private final JLabel _remotePmLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_REMOTE_PERSISTENCE_MANAGER"));
    private final JTextField _remotePmField = new JTextField();
    private final JLabel _localPmLabel =
        new JLabel(MobileResourceUtils.getText("RUNTIME_OPTIONS_PANEL_LOCAL_PERSISTENCE_MANAGER"));
    private final JTextField _localPmField = new JTextField();

    // The current model.
    private transient BusinessObjectGeneratorModel _model;
    // The DataObjectInfo correlated with the currently edited panel content
    // (the data that is being edited).
    private transient DataObjectInfo _currentDataObject;

    /**
     * Builds a two-column grid with one row per option: labels sit in column 0 with no horizontal
     * weight, and editors sit in column 1 taking all extra width. The combo box reports to this
     * panel's actionPerformed, so selection changes drive both saving and loading.
     */
    public RuntimeOptionsPanel() {
        super();
        _doilist.addActionListener(this);
        setLayout(new BorderLayout(0, 15));
        JPanel contentPanel = new JPanel();
        add(contentPanel, BorderLayout.NORTH);
        GridBagLayout gbl_contentPanel = new GridBagLayout();
        contentPanel.setLayout(gbl_contentPanel);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        // The data object row gets a 20-pixel bottom gap to set it apart from the option rows,
        // which use 5 pixels from the next row on.
        gbc.insets = new Insets(0, 0, 20, 5);
        contentPanel.add(_doiLabel, gbc);
        gbc.gridx++;
        contentPanel.add(_doilist, gbc);
        gbc.insets = new Insets(0, 0, 5, 5);
        gbc.gridy++;
        gbc.weightx = 0.0;
        gbc.gridx = 0;
        contentPanel.add(_remoteReadLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_remoteReadField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_remoteWriteLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_remoteWriteField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_autoQueryLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_autoQueryField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_generatePkLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_generatePkField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_offlineTransactionsLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_offlineTransactionsField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_showWsErrorsLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_showWsErrorsField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_remotePmLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_remotePmField, gbc);
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        contentPanel.add(_localPmLabel, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        contentPanel.add(_localPmField, gbc);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        // The model must be stored under the key "model" in the context, because
        // populateDataObjectList and setCurrentDataObject both read it.
        _model = (BusinessObjectGeneratorModel)tc.get("model");
        populateDataObjectList();
        // With no eligible data objects nothing is loaded and the controls keep their previous
        // state. A DefaultComboBoxModel built from a non-empty array already selects its first
        // item, so getSelectedItem returns the first class name here.
        if (_doilist.getItemCount() > 0) {
            DataObjectInfo doi = dataObjectMap.get((String)_doilist.getSelectedItem());
            setCurrentDataObject(doi);
            // JComboBox.setSelectedItem fires an action event even when the item is already
            // selected. This therefore also runs actionPerformed, which writes the just-loaded
            // values back and reloads the same object.
            _doilist.setSelectedItem(_doilist.getItemAt(0));
        }
    }

    @Override
    public void onExit(TraversableContext tc) {
        // Writes the visible edits into the current object so they are kept when the wizard moves
        // on. It does nothing if no object was ever loaded.
        saveDataObjectProps();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String dataObject = (String)_doilist.getSelectedItem();
        // Saving must come before loading, because setCurrentDataObject overwrites every control
        // and the outgoing object's edits would otherwise be dropped.
        saveDataObjectProps();
        setCurrentDataObject(dataObjectMap.get(dataObject));
    }

    /**
     * Sets the currently edited in the panel data. We use @param currentDataObject
     * to set all editable controls to the panel.
     * @param currentDataObject - the data to add the panel.
     */
    public void setCurrentDataObject(DataObjectInfo currentDataObject) {
        // The argument must not be null, since every line below dereferences it. Storing it first
        // makes it the target of the next saveDataObjectProps.
        this._currentDataObject = currentDataObject;
        _remoteReadField.setSelected(currentDataObject.isRemoteReadInBackground());
        _remoteWriteField.setSelected(currentDataObject.isRemoteWriteInBackground());
        _autoQueryField.setSelected(currentDataObject.isAutoQuery());
        _generatePkField.setSelected(currentDataObject.isGeneratePrimaryKey());
        _offlineTransactionsField.setSelected(currentDataObject.isEnableOfflineTransactions());
        _showWsErrorsField.setSelected(currentDataObject.isShowWebServiceErrors());
        // Runs before the persistence manager fields are filled, so those fields show the object's
        // values as they stand after this base-class call.
        initRemotePersistenceManagers(currentDataObject, _model);
        _remotePmField.setText(currentDataObject.getRemotePersistenceManager());
        _localPmField.setText(currentDataObject.getLocalPersistenceManager());
    }
    
    /**
     * Gets the currently edited in the panel data. Used in save operations
     * in the panel, when the values are entered through the panel. 
     * @return the currently edited in the panel data (DataObjectInfo).
     */
    public DataObjectInfo getCurrentDataObject() {
        return _currentDataObject;
    }

    /**
     * Fills the combo box with the class names of the selected data objects
     * from {@link BusinessObjectGeneratorModel} that generate a service class.
     */
    private void populateDataObjectList() {
        // Only objects whose isGenerateServiceClass is true are listed; for example, of three
        // selected objects where one does not generate a service class, the combo shows two names.
        // A later object with the same class name replaces the earlier one in the map, while the
        // name list keeps both.
        List<DataObjectInfo> dois = _model.getSelectedDataObjects();
        List<String> dataObjectNames = new ArrayList<String>();
        for (DataObjectInfo doi : dois) {
            if (doi.isGenerateServiceClass()) {
                dataObjectMap.put(doi.getClassName(), doi);
                dataObjectNames.add(doi.getClassName());
            }
        }
        _doilist.setModel(new DefaultComboBoxModel(dataObjectNames.toArray()));
    }

    /**
     * Reads the data from the controls and sets it through appropriate setters 
     * to the currently edited panel data.
     */
    private void saveDataObjectProps() {
        // Before the first load there is no current object, so there is nothing to write.
        if (getCurrentDataObject() == null)
            return;
        getCurrentDataObject().setRemoteReadInBackground(_remoteReadField.isSelected());
        getCurrentDataObject().setRemoteWriteInBackground(_remoteWriteField.isSelected());
        getCurrentDataObject().setAutoQuery(_autoQueryField.isSelected());
        getCurrentDataObject().setGeneratePrimaryKey(_generatePkField.isSelected());
        getCurrentDataObject().setEnableOfflineTransactions(_offlineTransactionsField.isSelected());
        getCurrentDataObject().setShowWebServiceErrors(_showWsErrorsField.isSelected());
        // The text is stored exactly as typed, without trimming or checking.
        getCurrentDataObject().setRemotePersistenceManager(_remotePmField.getText());
        getCurrentDataObject().setLocalPersistenceManager(_localPmField.getText());
    }
}
