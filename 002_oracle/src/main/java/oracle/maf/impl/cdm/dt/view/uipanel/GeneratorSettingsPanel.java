/*
 * Edits and remembers the generator's settings: the target project, the data object and service
 * package names, and two overwrite flags. onEntry copies values from the shared model stored under
 * "model" in the traversal context into the controls. onExit copies them back and, when an
 * application controller project exists, stores them as string properties on that project. The
 * static loadStored reads the same property keys to seed a model, so the keys in onExit and
 * loadStored must match. The project combo box and the model's Project are linked by name through
 * the _projects map.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.util.ProjectUtils;

public class GeneratorSettingsPanel extends DefaultTraversablePanel {
    public GeneratorSettingsPanel() {

        // Field initializers run before this body, so _projects is already filled even though it
        // is declared last; the combo items are its keys, the project names.
        _projectList.setModel(new DefaultComboBoxModel(_projects.keySet().toArray()));
        setLayout(new BorderLayout(0, 15));

        JPanel contentPanel = new JPanel();
        // Placed NORTH, the grid keeps its preferred height at the top instead of stretching down
        // the panel.
        add(contentPanel, BorderLayout.NORTH);

        GridBagLayout containerLayout = new GridBagLayout();
        contentPanel.setLayout(containerLayout);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;

        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 5, 5);

        // each label names its control (for screen readers and the launcher's user)
        _projectLabel.setLabelFor(_projectList);
        _packageLabel.setLabelFor(_packageField);
        _servicePackageLabel.setLabelFor(_servicePackageField);
        _overwriteDataObjectsLabel.setLabelFor(_overwriteDataObjectsField);
        _overwriteServiceObjectsLabel.setLabelFor(_overwriteServiceObjectsField);
        contentPanel.add(_projectLabel, gbc);
        gbc.gridy++;
        contentPanel.add(_packageLabel, gbc);
        gbc.gridy++;
        contentPanel.add(_servicePackageLabel, gbc);
        gbc.gridy++;
        contentPanel.add(_overwriteDataObjectsLabel, gbc);
        gbc.gridy++;
        contentPanel.add(_overwriteServiceObjectsLabel, gbc);
        gbc.gridy++;

        // Second pass: the controls go in column 1 on the same rows 0 to 4 as their labels, with
        // weightx 1 so they take the spare width.
        gbc.gridy = 0;
        gbc.gridx++;

        gbc.weightx = 1;
        gbc.insets = new Insets(0, 0, 5, 0);
        contentPanel.add(_projectList, gbc);
        gbc.gridy++;
        contentPanel.add(_packageField, gbc);
        gbc.gridy++;
        contentPanel.add(_servicePackageField, gbc);
        gbc.gridy++;
        contentPanel.add(_overwriteDataObjectsField, gbc);
        gbc.gridy++;
        contentPanel.add(_overwriteServiceObjectsField, gbc);
        gbc.gridy++;
    }

    public void onEntry(TraversableContext tc) {

        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel)tc.get("model");
        // The short label must be at least four characters long, or substring throws. For example,
        // "Mobile.jpr" becomes "Mobile", which must equal a key of _projects for the selection to
        // change; a non-editable combo box ignores items it does not hold.
        String name = model.getGeneratorProject().getShortLabel();
        // remove .jpr
        name = name.substring(0, name.length() - 4);
        _projectList.setSelectedItem(name);

        _packageField.setText(model.getPackageName());
        _servicePackageField.setText(model.getServicePackageName());

        _overwriteDataObjectsField.setSelected(model.isOverwriteDataObjectClasses());
        _overwriteServiceObjectsField.setSelected(model.isOverwriteServiceObjectClasses());
        // Usage tracking is loaded into a checkbox that is not on the panel, so its value passes
        // unchanged to onExit.
        _usageTrackingField.setSelected(model.isEnableUsageTracking());
    }

    /**
     * Starts a wizard's model from the choices onExit stored in the application project, where
     * there are any.
     */
    public static void loadStored(BusinessObjectGeneratorModel model) {
        // Without an application controller project nothing is loaded and the model keeps its
        // current values. Otherwise, each stored setting replaces the model's value only when its
        // property is present.
        Project appProject = ProjectUtils.getApplicationControllerProject();
        if (appProject == null) {
            return;
        }
        // The stored name is looked up in the current project map; if no project has that name,
        // the model's project is left as it is.
        Project project = ProjectUtils.getProjects().get(appProject.getProperty("cdmGeneratorProject"));
        if (project != null) {
            model.setGeneratorProject(project);
        }
        if (appProject.getProperty("cdmDataObjectPackage") != null) {
            model.setPackageName(appProject.getProperty("cdmDataObjectPackage"));
        }
        if (appProject.getProperty("cdmServicePackage") != null) {
            model.setServicePackageName(appProject.getProperty("cdmServicePackage"));
        }
        if (appProject.getProperty("cdmOverwriteDataObjects") != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
            // stored text turns the flag off.
            model.setOverwriteDataObjectClasses(Boolean.parseBoolean(appProject.getProperty("cdmOverwriteDataObjects")));
        }
        if (appProject.getProperty("cdmOverwriteServices") != null) {
            model.setOverwriteServiceObjectClasses(Boolean.parseBoolean(appProject.getProperty("cdmOverwriteServices")));
        }
    }

    public void onExit(TraversableContext tc) {
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel)tc.get("model");
        // The model is updated before the application project check, so it gets the edited values
        // even when nothing can be stored.
        model.setPackageName(_packageField.getText().trim());
        model.setServicePackageName(_servicePackageField.getText().trim());

        model.setOverwriteDataObjectClasses(_overwriteDataObjectsField.isSelected());
        model.setOverwriteServiceObjectClasses(_overwriteServiceObjectsField.isSelected());
        model.setEnableUsageTracking(_usageTrackingField.isSelected());
        // The selected name maps back to a Project through _projects; a name with no entry sets a
        // null project.
        model.setGeneratorProject(_projects.get(_projectList.getSelectedItem()));

        Project appProject = ProjectUtils.getApplicationControllerProject();
        if (appProject == null) {
            return;
        }
        appProject.setProperty("cdmGeneratorProject", (String)_projectList.getSelectedItem());
        appProject.setProperty("cdmDataObjectPackage", model.getPackageName());
        appProject.setProperty("cdmServicePackage", model.getServicePackageName());
        // The flags are stored as "true" or "false" through string concatenation, which loadStored
        // reads back with parseBoolean; usage tracking is kept on the model only.
        appProject.setProperty("cdmOverwriteDataObjects",
                               model.isOverwriteDataObjectClasses() + "");
        appProject.setProperty("cdmOverwriteServices",
                               model.isOverwriteServiceObjectClasses() + "");
    }

    private final JLabel _projectLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_PROJECT_LABEL"));
    private final JComboBox _projectList = new JComboBox();
    private final JLabel _packageLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_PACKAGE_LABEL"));
    private final JTextField _packageField = new JTextField();
    private final JLabel _servicePackageLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_SERVICE_PACKAGE_LABEL"));
    private final JTextField _servicePackageField = new JTextField();
    private final JLabel _overwriteDataObjectsLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_OVERWRITE_DATA_OBJECTS_LABEL"));
    private final JCheckBox _overwriteDataObjectsField = new JCheckBox();
    private final JLabel _overwriteServiceObjectsLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_OVERWRITE_SERVICE_OBJECTS_LABEL"));
    private final JCheckBox _overwriteServiceObjectsField = new JCheckBox();
    // Usage tracking option; not placed on the panel
    private final JLabel _usageTrackingLabel =
        new JLabel(MobileResourceUtils.getText("GENERATOR_SETTINGS_PANEL_USAGE_TRACKING_LABEL"));
    private final JCheckBox _usageTrackingField = new JCheckBox();

    /**
     * Transient, so it is left out of Java serialization of the panel. It is filled once per panel
     * instance, so projects opened later do not appear in the list.
     */
    private final transient Map<String, Project> _projects = ProjectUtils.getProjects();

}
