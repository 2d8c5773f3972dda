/*
 * Preference page that edits the list of form factors in a FormFactorsMasterPanel and holds a
 * DeploymentValidationPanel below it. onEntry fills the master panel from FormFactorsPrefs,
 * falling back to the defaults when nothing is loaded, and then lets the validation panel load its
 * checkbox. onExit commits any cell still being edited, rejects the page if a form factor is
 * incomplete, saves the list and then passes control to the validation panel.
 */
package oracle.adfmf.framework.dt.preferences;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactor;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactors;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsMasterPanel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public final class FormFactorsPrefsPanel
  extends DefaultTraversablePanel {

  private static final String FORMFACTOR_HELPTOPIC = "f1_adfmf_preferences_formfactors_html";

  public FormFactorsPrefsPanel() {
    this._initializeComponent();
  }

  @Override
  public void onEntry(TraversableContext dataContext) {
    final FormFactorsPrefs options = FormFactorsPrefs.getInstance(dataContext.getPropertyStorage());
    
    // A null result is replaced by the default set, so the master panel is never given null.
    FormFactors formFactors = options.loadFormFactors();

    if (formFactors == null) {
      // Restore defaults.
      formFactors = options.loadDefaultFormFactors();
    }

    m_masterPanel.setFormFactors(formFactors);
    _deploymentValidationPanel.onEntry(dataContext);
  }

  @Override
  public void onExit(TraversableContext dataContext) throws TraversalException {
    // Stop editing the active cell.
    m_masterPanel.stopEditingAndSave();

    // Get the form factors.
    final FormFactors formFactors = m_masterPanel.getFormFactors();
    // Runs after stopEditingAndSave so that an edit still open in the table is included; a failure
    // throws before anything is saved, including the deployment-validation setting.
    validateRequiredFields(formFactors);
    final FormFactorsPrefs options = FormFactorsPrefs.getInstance(dataContext.getPropertyStorage());

    // Store the values in memory.
    options.saveFormFactors(formFactors);

    // Delegate.
    _deploymentValidationPanel.onExit(dataContext);
    
  }
  
  public String getHelpID() {
    return FORMFACTOR_HELPTOPIC;
  }

    private void _initializeComponent() {
        // Create layout.
        this.setLayout(new BorderLayout(4, 4));

        // Create the form factors panel.
        this.m_masterPanel = new FormFactorsMasterPanel(null);
        this.add(this.m_masterPanel, BorderLayout.CENTER);

        // Placed in the SOUTH region so that it stays below the form-factor table, which takes the
        // remaining CENTER space.
        _deploymentValidationPanel = new DeploymentValidationPanel();
        this.add(_deploymentValidationPanel, BorderLayout.SOUTH);
    }

  /**
   * Validates that there are no form factors with incomplete fields.
   * @param formFactors the model
   * 
   * @throws TraversalException if validation fails
   */
  private void validateRequiredFields(FormFactors formFactors) throws TraversalException {
    // Stops at the first form factor whose isValid returns false, shows an error dialog, and
    // throws TraversalException with no cause to abort onExit.
    List<FormFactor> formFactorList = formFactors.getFormFactorList();

    for (FormFactor formFactor: formFactorList) {
      if (!formFactor.isValid()) {
        JOptionPane.showConfirmDialog(this, 
                                      MobileResourceUtils.getText("MISSING_FORM_FACTOR_FIELD"),
                                      MobileResourceUtils.getText("INCOMPLETE_FORM_FACTOR"),
                                      JOptionPane.DEFAULT_OPTION,
                                      JOptionPane.ERROR_MESSAGE );
        throw new TraversalException(null);
      }
    }
  }

  FormFactorsMasterPanel m_masterPanel = null;
  private DeploymentValidationPanel _deploymentValidationPanel = null;
}
