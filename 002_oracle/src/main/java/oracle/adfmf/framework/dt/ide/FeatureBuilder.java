/*
 * Creates a new feature in a project. invoke builds a small Swing form (name, id and an
 * add-reference checkbox) in a modal OK/Cancel dialog. On OK it passes the trimmed values to
 * createFeature, which can also be called directly. createFeature checks the id, finds or creates
 * the project's feature file and inserts the feature element inside an XML model transaction. It
 * then saves the file and, if asked, adds a feature reference to the application and saves the
 * application file when that left it dirty. Refusals are shown to the user in an error dialog;
 * save failures are only logged.
 */
package oracle.adfmf.framework.dt.ide;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.resource.LogMessageBundle;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlConstants;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The new feature dialog: asks for a feature name and id, adds the feature to the project's
 * feature file and, if asked, a reference to it to the application.
 */
public class FeatureBuilder {

    public FeatureBuilder() {
        super();
    }

    /**
     * Shows the dialog and adds the feature.
     *
     * @param context the IDE context; its project receives the feature
     * @return true if a feature was added
     */
    public boolean invoke(Context context) {
        JTextField nameField = new JTextField(20);
        JTextField idField = new JTextField(20);
        // The reference box starts checked, so by default the new feature is also referenced from
        // the application.
        JCheckBox addRefBox = new JCheckBox(EditorMetadataMethods.get("ELEM_DISPLAY_NAME_featureReference"), true);
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0; gbc.gridy = 0;
        JLabel nameLabel = new JLabel(EditorMetadataMethods.get("ATTR_DISPLAY_NAME_name"));
        nameLabel.setLabelFor(nameField);
        panel.add(nameLabel, gbc);
        gbc.gridx = 1;
        panel.add(nameField, gbc);
        gbc.gridx = 0; gbc.gridy = 1;
        JLabel idLabel = new JLabel(EditorMetadataMethods.get("ID_COLUMN_HEADER"));
        idLabel.setLabelFor(idField);
        panel.add(idLabel, gbc);
        gbc.gridx = 1;
        panel.add(idField, gbc);
        // The checkbox spans both grid columns on the third row.
        gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 2;
        panel.add(addRefBox, gbc);

        JEWTDialog dialog = JEWTDialog.createDialog(null, EditorMetadataMethods.get("ELEM_DISPLAY_NAME_feature"),
                                                    JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
        dialog.setContent(panel);
        try {
            if (!dialog.runDialog()) {
                return false;
            }
        } finally {
            // The dialog is disposed on every path, including Cancel and an exception from
            // runDialog. The text fields can still be read afterwards because they are held here.
            dialog.dispose();
        }
        String name = nameField.getText().trim();
        String id = idField.getText().trim();
        // An empty id falls back to the name: name "Orders" with a blank id gives id "Orders". If
        // both are blank, createFeature refuses.
        if (id.length() == 0) {
            id = name;
        }
        return createFeature(context, id, name, addRefBox.isSelected());
    }

    /**
     * Adds a feature element with the given id and name to the feature file of the context's
     * project, unless a feature with that id exists already or the id is empty (the user is told
     * why), and adds a reference to it to the application when addReference is true.
     *
     * @return true if the feature was added
     */
    public boolean createFeature(Context context, final String featureId, final String featureName,
                                 boolean addReference) {
        // Checked before any project lookup, so nothing is created for an empty id. The message
        // names the Name field, because the id comes from it when the id field is left blank.
        if (featureId == null || featureId.length() == 0) {
            _refuse(MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                                                EditorMetadataMethods.get("ATTR_DISPLAY_NAME_name")));
            return false;
        }
        Project project = context.getProject();
        Workspace workspace = context.getWorkspace();
        // Without a project the call ends silently, with no dialog.
        if (project == null) {
            return false;
        }
        // May create the feature file when the project has none; a null result also ends silently.
        FeatureXmlSourceNode featureXmlNode = McAppUtils.findOrCreateFeatureXml(project);
        if (featureXmlNode == null) {
            return false;
        }
        XmlModel model = JDevXmlContext.getXmlContext(Context.newIdeContext(featureXmlNode)).getModel();
        // A one-element array, because the anonymous task can only capture effectively final
        // locals. It records whether the task actually inserted a feature.
        final boolean[] added = new boolean[] { false };
        new FixedNameTransactionTask("Add feature") {
            @Override
            protected void performTask(AbstractModel model) throws XmlCommitException {
                Document doc = model.getDocument();
                Element root = doc.getDocumentElement();
                NodeList features =
                    root.getElementsByTagNameNS(FeatureXmlConstants.NAMESPACE, FeatureXmlConstants.FEATURE_ELEMENT);
                // Checks all feature elements in the feature namespace at any depth under the
                // root. A matching id leaves the document unchanged and added[0] false.
                for (int i = 0; i < features.getLength(); i++) {
                    if (featureId.equals(((Element)features.item(i)).getAttributeNS(null, FeatureXmlConstants.ID_ATTR))) {
                        return;
                    }
                }
                Element feature =
                    doc.createElementNS(FeatureXmlConstants.NAMESPACE,
                                        FeatureXmlConstants.PREFIX + FeatureXmlConstants.FEATURE_ELEMENT);
                feature.setAttributeNS(null, FeatureXmlConstants.ID_ATTR, featureId);
                // The name attribute is written only when it is not empty, so a feature created
                // from an id alone has no name attribute.
                if (featureName != null && featureName.length() > 0) {
                    feature.setAttributeNS(null, FeatureXmlConstants.NAME_ATTR, featureName);
                }
                model.insertNode(feature, DomPositionFactory.inside(root), false);
                // Set only after insertNode returns, so an insert that throws leaves the flag
                // false.
                added[0] = true;
            }
        }.run(model);
        // Reached whenever the task ended without inserting, including for a duplicate id. The
        // user then sees the feature-exists warning with the id.
        if (!added[0]) {
            _refuse(MobileResourceUtils.getMsg(LogMessageBundle.WARNING_CDM_FEATURE_EXISTS, featureId));
            return false;
        }
        try {
            // A failed save is only logged; true is still returned.
            featureXmlNode.save();
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
        // Without a workspace the reference step is skipped silently.
        if (addReference && workspace != null) {
            McAppUtils.addFeatureReference(workspace, featureId);
            try {
                FrameworkXmlSourceNode appXmlNode = McAppUtils.findOrCreateApplicationXml(workspace);
                // The application file is written only when adding the reference left it dirty.
                if (appXmlNode != null && appXmlNode.isDirty()) {
                    appXmlNode.save();
                }
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
        }
        return true;
    }

    /**
     * Tells the user why no feature was added.
     */
    private static void _refuse(String message) {
        MessageDialog.error(Ide.getMainWindow(), message, EditorMetadataMethods.get("ELEM_DISPLAY_NAME_feature"), null);
    }

    private static final Logger _LOGGER = Logger.getLogger(FeatureBuilder.class.getName());
}
