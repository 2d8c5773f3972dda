/*
 * Builds and runs a linear IDE wizard that generates business objects from database tables. It
 * goes from a welcome page through database connection, table selection, data object, attribute
 * and generator setting pages. runWizard links the pages as string-named states, preloads one
 * BusinessObjectGeneratorModel with stored settings, and puts it in the wizard namespace under
 * "model". On Finish, the commit listener calls commit, which reads that model back, sets the log
 * title and runs the generator. Unlike the REST wizard in this document, the model's log title is
 * set only at commit time.
 */
package oracle.maf.impl.cdm.dt.view.wizard;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSM;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMInvalidException;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;
import oracle.ide.wizard.WelcomePanel;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.DialogUtil;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerator;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.view.uipanel.AttributesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.DBDataObjectsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.GeneratorSettingsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBConnectionPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBTablesPanel;

/**
 * Wizard to generate business objects from database tables.
 */
public class BusinessObjectsFromTablesWizard
    extends Wizard {

    /**
     * Run the business object wizard.
     * @param parent Wizard dialog parent.
     * @return The result of running the wizard dialog, false if the wizard could not be built.
     */
    public boolean runWizard(Component parent, final Project project) {
        // The states are registered in page order. Each newState names its successor, and the
        // chain ends at the one final state.
        FSMBuilder builder = new FSMBuilder();

        // Introductory text.
        String welcomeFormat =
            MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_WELCOME",
                                        _wizardTitle);
        Step welcomeStep =
            WelcomePanel.newStep(_wizardTitle, welcomeFormat,
                                 MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_DESCRIPTION"),
                                 _SAVE_KEY, _CDM_MAFBO_TAB_HELPTOPIC);
        welcomeStep.setStepLabel(_wizardTitle);
        welcomeStep.setPageTitle(_wizardTitle);
        // The welcome page forwards to _STATE_DB_CONNECTION, so the connection chooser is the
        // first real page.
        builder.newStartState(welcomeStep, _STATE_DB_CONNECTION);

        // Select database connection.
        Step step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_STEP_DB_CONNECTION"),
                     SelectDBConnectionPanel.class,
                     _CDM_MAFBO_TAB_DBCONN_HELPTOPIC);
        builder.newState(_STATE_DB_CONNECTION, step, _STATE_SELECT_TABLES,
                         false);

        // Select database tables.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_STEP_DB_TABLES"),
                     SelectDBTablesPanel.class,
                     _CDM_MAFBO_TAB_SELDBTAB_HELPTOPIC);
        builder.newState(_STATE_SELECT_TABLES, step, _STATE_DATA_OBJECTS,
                         false);

        // Select data objects.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_STEP_DATA_OBJECTS"),
                     DBDataObjectsPanel.class,
                     _CDM_MAFBO_TAB_SELDATAOBJ_HELPTOPIC);
        // The data object and attribute states use the three-argument newState, while the
        // connection and table states pass an extra false.
        builder.newState(_STATE_DATA_OBJECTS, step, _STATE_ATTRIBUTES);

        // Select attributes for each data object.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_STEP_DATA_OBJECT_ATTRIBUTES"),
                     AttributesPanel.class,
                     _CDM_MAFBO_TAB_DATAOBJATT_HELPTOPIC);
        builder.newState(_STATE_ATTRIBUTES, step, _STATE_OPTIONS);

        // Set optional generator settings.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_STEP_GENERATOR_SETTINGS"),
                     GeneratorSettingsPanel.class,
                     _CDM_MAFBO_TAB_GENSET_HELPTOPIC);
        // The generator settings page has no successor. Finishing here triggers the commit
        // listener.
        builder.newFinalState(_STATE_OPTIONS, step);

        try {
            // An FSMInvalidException anywhere in this block skips the dialog; it is logged and
            // runWizard returns false.
            FSM stateMachine = builder.getFSM();
            Namespace ns = new Namespace();
            BusinessObjectGeneratorModel model =
                new BusinessObjectGeneratorModel();
            // Saved generator settings seed the model before any page reads it.
            GeneratorSettingsPanel.loadStored(model);
            // The key "model" is the same one commit looks up and casts.
            ns.put("model", model);

            final FSMWizard wizard =
                new FSMWizard(stateMachine, ns);
            wizard.setWizardTitle(_wizardTitle);
            wizard.setWelcomePageAdded(true);
            wizard.setFinishPageAdded(true);

            final WizardDialog wd;

            // The dialog is owned by the nearest enclosing dialog if there is one, otherwise by
            // the enclosing frame.
            final Dialog dialog = DialogUtil.getAncestorDialog(parent);

            if (dialog != null) {
                wd = wizard.getDialog(dialog);
            } else {
                final Frame f = DialogUtil.getAncestorFrame(parent);
                wd = wizard.getDialog(f);
            }

            // Add a commit listener to generate the business objects
            // when the wizard finishes.
            wizard.addCommitListener(new CommitListener() {
                // Only commit acts. The other three callbacks are empty, so cancel or rollback
                // runs no generation.
                public void checkCommit(ApplyEvent applyEvent) {
                }

                public void commit(ApplyEvent applyEvent) throws TraversalException {
                    // The call is qualified with the outer instance because this anonymous class's
                    // own commit method would otherwise be chosen, calling itself recursively.
                    BusinessObjectsFromTablesWizard.this.commit(applyEvent.getTraversableContext(), project);
                }

                public void rollback(ApplyEvent applyEvent) {
                }

                public void cancel(ApplyEvent applyEvent) {
                }
            });

            // The listener is attached before the dialog runs, and the dialog's result is returned
            // as is.
            return (WizardLauncher.runDialog(wd));
        } catch (FSMInvalidException ie) {
            _LOGGER.log(Level.SEVERE,
                        MobileResourceUtils.getMsg("ADF-MBL-05600", ie));
        }

        // This line is reached only after a logged FSMInvalidException.
        return false;
    }

    /**
     * The wizard is always available, whatever the context.
     */
    public boolean isAvailable(Context context) {
        return true;
    }

    public String getShortLabel() {
        return _wizardTitle;
    }

    @Override
    public boolean invoke(Context context) {
        // The wizard is parented on the IDE main window. invoke returns true even if runWizard
        // returned false.
        runWizard(Ide.getMainWindow(), context.getProject());
        return true;
    }

    /**
     * Perform the logic after the OK.
     * @param context Wizard state management.
     * @throws TraversalException Thrown when the step traversal has an exception.
     */
    private void commit(TraversableContext context,
                        final Project project) throws TraversalException {
        try {
            // The model is the object runWizard stored in the namespace, now carrying the choices
            // made on the pages.
            BusinessObjectGeneratorModel model =
                (BusinessObjectGeneratorModel) context.get("model");
            model.setLogTitle(_logTitle);

            BusinessObjectGenerator generator =
                new BusinessObjectGenerator(model);
            generator.run();
        } catch (IOException ioe) {
            // An IOException from generation becomes a TraversalException holding only the message
            // text.
            throw new TraversalException(ioe.getMessage());
        }
    }

    // Wizard title.
    private final String _wizardTitle =
        MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_SHORT_LBL");

    // Log window title.
    private final String _logTitle =
        MobileResourceUtils.getText("GALLERY_CDM_BO_TABLES_WIZARD_LOG_TITLE",
                                    _wizardTitle);

    // Key used to save wizard settings.
    private static final String _SAVE_KEY =
        BusinessObjectsFromTablesWizard.class.getName();

    // Logger info.
    private static final Logger _LOGGER =
        Logger.getLogger(BusinessObjectsFromTablesWizard.class.getName());

    // Wizard states.
    private static final String _STATE_OPTIONS = "options";
    /**
     * The state names must stay unique here, since successors are looked up by these strings.
     */
    private static final String _STATE_DB_CONNECTION = "dbconn";
    private static final String _STATE_SELECT_TABLES = "selectTables";
    private static final String _STATE_DATA_OBJECTS = "dataObjects";
    private static final String _STATE_ATTRIBUTES = "attributes";

    // Help topics.
    private static final String _CDM_MAFBO_TAB_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_html";
    /**
     * Each help topic is passed to one Step as that page's help.
     */
    private static final String _CDM_MAFBO_TAB_DBCONN_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_dbconn_html";
    private static final String _CDM_MAFBO_TAB_SELDBTAB_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_seldbtab_html";
    private static final String _CDM_MAFBO_TAB_SELDATAOBJ_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_seldataobj_html";
    private static final String _CDM_MAFBO_TAB_DATAOBJATT_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_dataobjatt_html";
    private static final String _CDM_MAFBO_TAB_GENSET_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_tab_genset_html";
}
