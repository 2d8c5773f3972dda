/*
 * Shows one data object at a time, chosen in the combo box, with a request type and a resource
 * field for each of six standard methods. The fields are written back to the data object shown
 * whenever the choice changes and when the page is left, so _current names the object the fields
 * belong to. The indexes into _METHODS, _DEFAULT_TYPES, the two field arrays and the
 * getMethod/setMethod switches must stay in the same order.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Name the REST resources that find, create, update, merge and delete the rows of each data
 * object, with their request types. A blank resource means the data object has no such method.
 */
public class CRUDMethodsRESTPanel extends CDMBasePanel implements ActionListener {

    /**
     * Parallel arrays: _METHODS gives the label key suffix and _DEFAULT_TYPES the type preselected
     * when that method is absent; index 5 is delete, reached through the default branches of
     * getMethod and setMethod.
     */
    private static final String[] _METHODS = { "FIND", "CANONICAL", "CREATE", "UPDATE", "MERGE", "DELETE" };
    private static final String[] _DEFAULT_TYPES = { "GET", "GET", "POST", "PUT", "PATCH", "DELETE" };

    public CRUDMethodsRESTPanel() {
        setLayout(new BorderLayout(0, 15));
        JPanel content = new JPanel(new GridBagLayout());
        add(content, BorderLayout.NORTH);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The data object row gets a 20-pixel gap below it; the method rows beneath it use 5.
        gbc.insets = new Insets(0, 0, 20, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        content.add(new JLabel(MobileResourceUtils.getText("CRUD_METHODS_REST_PANEL_DATA_OBJECT")), gbc);
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        content.add(_doilist, gbc);
        gbc.gridwidth = 1;
        gbc.insets = new Insets(0, 0, 5, 5);
        for (int i = 0; i < _METHODS.length; i++) {
            // Each row gets its own combo box built from getRequestTypes(), so the six selections
            // are independent.
            _typeFields[i] = new JComboBox(getRequestTypes().toArray());
            _uriFields[i] = new JTextField();
            gbc.gridy = i + 1;
            gbc.gridx = 0;
            gbc.weightx = 0;
            content.add(new JLabel(MobileResourceUtils.getText("CRUD_METHODS_REST_PANEL_" + _METHODS[i])), gbc);
            gbc.gridx = 1;
            content.add(_typeFields[i], gbc);
            gbc.gridx = 2;
            // Only the resource column takes extra width.
            gbc.weightx = 1;
            content.add(_uriFields[i], gbc);
        }
        _doilist.addActionListener(this);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        _model = (BusinessObjectGeneratorModel) tc.get("model");
        // Cleared before the chooser is refilled, so a save started before a data object is shown
        // returns at once and does not write the fields left from an earlier visit.
        _current = null;
        DataObjectInfo first = _doilist.setDataObjects(_model.getSelectedDataObjects());
        // With no data objects selected, the fields keep whatever they showed before.
        if (first != null) {
            setCurrentDataObject(first);
        }
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        saveDataObjectMethods();
        super.onExit(tc);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Saves the fields into the data object still held in _current before switching, so the
        // edits made for it are kept when another one is chosen.
        saveDataObjectMethods();
        DataObjectInfo doi = _doilist.getSelectedDataObject();
        if (doi != null) {
            setCurrentDataObject(doi);
        }
    }

    private DCMethod getMethod(DataObjectInfo doi, int index) {
        switch (index) {
            case 0:
                return doi.getFindMethod();
            case 1:
                return doi.getGetCanonicalMethod();
            case 2:
                return doi.getCreateMethod();
            case 3:
                return doi.getUpdateMethod();
            case 4:
                return doi.getMergeMethod();
            default:
                return doi.getDeleteMethod();
        }
    }

    private void setMethod(DataObjectInfo doi, int index, DCMethod method) {
        switch (index) {
            case 0:
                doi.setFindMethod(method);
                break;
            case 1:
                doi.setGetCanonicalMethod(method);
                break;
            case 2:
                doi.setCreateMethod(method);
                break;
            case 3:
                doi.setUpdateMethod(method);
                break;
            case 4:
                doi.setMergeMethod(method);
                break;
            default:
                doi.setDeleteMethod(method);
        }
    }

    private void setCurrentDataObject(DataObjectInfo doi) {
        _current = doi;
        for (int i = 0; i < _METHODS.length; i++) {
            DCMethod method = getMethod(doi, i);
            // An absent method shows a blank resource and its default type; for example, a missing
            // update shows PUT with an empty field.
            _uriFields[i].setText(method != null ? method.getRequestUri() : "");
            _typeFields[i].setSelectedItem(method != null ? method.getRequestType() : _DEFAULT_TYPES[i]);
        }
    }

    /**
     * Writes the fields into the data object shown: a method for each resource given, none for a
     * blank one. A method whose resource and type are unchanged is kept with its parameters.
     */
    private void saveDataObjectMethods() {
        if (_current == null) {
            return;
        }
        for (int i = 0; i < _METHODS.length; i++) {
            String uri = _uriFields[i].getText().trim();
            String type = (String) _typeFields[i].getSelectedItem();
            DCMethod old = getMethod(_current, i);
            // A blank resource removes the method, even one that had parameters.
            if (uri.isEmpty()) {
                setMethod(_current, i, null);
            } else if (old == null || !uri.equals(old.getRequestUri()) || !type.equals(old.getRequestType())) {
                // For example, "orders/{id}" typed for find becomes a GET method on
                // "/orders/{id}". Because the field shows stored URIs with their slash, an
                // unchanged entry compares equal and is not rebuilt.
                DCMethod method = new DCMethod(_model.getConnectionName(), uri.startsWith("/") ? uri : "/" + uri, type);
                method.setDataObject(_current);
                method.setParameterValueProviderDataObject(_current);
                // The flags follow the index: 0 is the find method, 1 the canonical get and 2 to 5
                // the write methods, and only create, update and merge (2 to 4) send the
                // serialized data object as payload.
                method.setIsFindMethod(i == 0);
                method.setIsGetCanonicalMethod(i == 1);
                method.setIsWriteMethod(i >= 2);
                method.setSendSerializedDataObjectAsPayload(i >= 2 && i <= 4);
                // Copies the header parameters of the data object's find-all method, when it has
                // one, into the new method.
                if (_current.getFindAllMethod() != null) {
                    method.getHeaderParams().addAll(_current.getFindAllMethod().getHeaderParams());
                }
                setMethod(_current, i, method);
            }
        }
    }

    private final DataObjectComboBox _doilist = new DataObjectComboBox();
    private final JComboBox[] _typeFields = new JComboBox[_METHODS.length];
    private final JTextField[] _uriFields = new JTextField[_METHODS.length];
    /**
     * Set on each entry from the wizard context; its connection name goes into every method
     * created here.
     */
    private transient BusinessObjectGeneratorModel _model;
    private transient DataObjectInfo _current;
}
