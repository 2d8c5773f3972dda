/*
 * Builds and runs a linear IDE wizard that generates business objects from REST services. It
 * starts at a welcome page, then shows connection, resource, data object, attribute, parent-child
 * accessor, CRUD method, CRUD parameter, runtime option and generator setting pages. Each page is
 * a state whose successor is named by string, so the state constants tie the chain together. One
 * BusinessObjectGeneratorModel, under the namespace key "model", is the only data shared between
 * runWizard and _commit. On Finish, the commit listener passes the traversal context to _commit,
 * which reads that model back and runs the generator.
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
import oracle.maf.impl.cdm.dt.view.uipanel.CRUDMethodParametersPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.CRUDMethodsRESTPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.DataObjectsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.GeneratorSettingsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.ParentChildAccessorsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.RESTResourcesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.RuntimeOptionsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectURLConnectionPanel;

/**
 * Wizard to generate business objects from REST web services.
 */
public class BusinessObjectsFromRestWSWizard
    extends Wizard {

    /**
     * Run the business object wizard.
     * @param parent Wizard dialog parent.
     * @param project The project to create the business objects in.
     * @return The result of running the wizard dialog, false if the wizard could not be built.
     */
    public boolean runWizard(Component parent, final Project project) {
        // The states are registered in page order, and each newState call names the state that
        // follows it. The chain runs from the start state to the single final state. A successor
        // name can be used before its own state is registered because the names are plain strings
        // resolved when the machine is built.
        FSMBuilder builder = new FSMBuilder();

        // Introductory text.
        String welcomeFormat =
            MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_WELCOME",
                                        _wizardTitle);
        // The welcome page gets the save key and the top-level help topic. Every later page gets
        // its own help topic constant.
        Step welcomeStep =
            WelcomePanel.newStep(_wizardTitle, welcomeFormat,
                                 MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_DESCRIPTION"),
                                 _SAVE_KEY, _CDM_MAFBO_REST_HELPTOPIC);
        welcomeStep.setStepLabel(_wizardTitle);
        welcomeStep.setPageTitle(_wizardTitle);
        // The start state has no name of its own here; it only points to _STATE_CONNECTION, so the
        // first real page is the connection chooser.
        builder.newStartState(welcomeStep, _STATE_CONNECTION);

        // Select REST connection.
        Step step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_CONNECTION"),
                     SelectURLConnectionPanel.class,
                     _CDM_MAFBO_REST_CONN_HELPTOPIC);
        builder.newState(_STATE_CONNECTION, step, _STATE_RESOURCES, false);
        
        // Define REST resources.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_DO_RESOURCES"),
                     RESTResourcesPanel.class,
                     _CDM_MAFBO_REST_DATAOBJRES_HELPTOPIC);
        builder.newState(_STATE_RESOURCES, step, _STATE_DATA_OBJECTS, false);

        // Select data objects.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_SELECT_DATA_OBJECTS"),
                     DataObjectsPanel.class, _CDM_MAFBO_REST_SELDATARES_HELPTOPIC);
        builder.newState(_STATE_DATA_OBJECTS, step, _STATE_ATTRIBUTES, false);

        // Select attributes.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_DATA_OBJECT_ATTRIBUTES"),
                     AttributesPanel.class, _CDM_MAFBO_REST_DATAOBJATT_HELPTOPIC);
        builder.newState(_STATE_ATTRIBUTES, step, _STATE_PERSISTENCE_MAPPING,
                         false);

        // Parent child accessors.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_PC_ACCESSORS"),
                     ParentChildAccessorsPanel.class,
                     _CDM_MAFBO_REST_PARCHILDACC_HELPTOPIC);
        // The state named _STATE_PERSISTENCE_MAPPING shows the parent-child accessors panel, so
        // any transition to that name lands on the accessors page.
        builder.newState(_STATE_PERSISTENCE_MAPPING, step, _STATE_CRUD_METHOD,
                         false);

        // Select CRUD methods.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_CRUD_RESOURCES"),
                     CRUDMethodsRESTPanel.class, _CDM_MAFBO_REST_CRUD_HELPTOPIC);
        builder.newState(_STATE_CRUD_METHOD, step, _STATE_CRUD_METHOD_PARAMS,
                         false);

        // Define CRUD method parameters.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_RESOURCE_DETAILS"),
                     CRUDMethodParametersPanel.class,
                     _CDM_MAFBO_REST_RESDET_HELPTOPIC);
        builder.newState(_STATE_CRUD_METHOD_PARAMS, step,
                         _STATE_RUNTIME_OPTIONS, false);

        // Set default runtime options.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_RUNTIME_OPTIONS"),
                     RuntimeOptionsPanel.class,
                     _CDM_MAFBO_REST_RTOPTS_HELPTOPIC);
        builder.newState(_STATE_RUNTIME_OPTIONS, step, _STATE_OPTIONS, false);

        // Set additional generator options.
        step =
            new Step(MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_STEP_GENERATOR_SETTINGS"),
                     GeneratorSettingsPanel.class,
                     _CDM_MAFBO_REST_GENSET_HELPTOPIC);
        // The generator settings page is the last state and names no successor, so Finish is
        // offered here and leads to the commit listener below.
        builder.newFinalState(_STATE_OPTIONS, step);
        
        

        try {
            // If building the machine or the wizard throws FSMInvalidException, the catch below
            // logs it and runWizard returns false without showing any dialog.
            FSM stateMachine = builder.getFSM();
            Namespace ns = new Namespace();
            BusinessObjectGeneratorModel model =
                new BusinessObjectGeneratorModel();
            // Stored generator settings are loaded into the fresh model before any page sees it,
            // so the pages start from the saved values.
            GeneratorSettingsPanel.loadStored(model);
            // This log title is the plain wizard title; _commit overwrites it with _logTitle just
            // before generating.
            model.setLogTitle(_wizardTitle);
            // The key "model" must match the lookup in _commit, which casts whatever is stored
            // under it to BusinessObjectGeneratorModel.
            ns.put("model", model);

            final FSMWizard wizard =
                new FSMWizard(stateMachine, ns);
            wizard.setWizardTitle(_wizardTitle);
            wizard.setWelcomePageAdded(true);
            wizard.setFinishPageAdded(true);

            final WizardDialog wd;

            // The wizard dialog is owned by the nearest enclosing dialog when the parent sits
            // inside one, and otherwise by the enclosing frame.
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
                // Only commit does work. checkCommit, rollback and cancel are empty, so cancelling
                // leaves the model untouched and runs no generation.
                public void checkCommit(ApplyEvent applyEvent) {
                }

                public void commit(ApplyEvent applyEvent) throws TraversalException {
                    // The project comes from runWizard's final parameter, captured by this
                    // anonymous class. The traversable context carries the namespace that holds
                    // the model.
                    _commit(applyEvent.getTraversableContext(), project);
                }

                public void rollback(ApplyEvent applyEvent) {
                }

                public void cancel(ApplyEvent applyEvent) {
                }
            });

            // The listener is attached before the dialog is run, so it is in place when Finish
            // fires. The dialog's boolean outcome is returned unchanged.
            return (WizardLauncher.runDialog(wd));
        } catch (FSMInvalidException ie) {
            _LOGGER.log(Level.SEVERE,
                        MobileResourceUtils.getMsg("ADF-MBL-05600", ie));
        }

        // This line is reached only after an FSMInvalidException was caught and logged.
        return false;
    }

    /**
     * The wizard is offered in every context, with no check on the context.
     */
    public boolean isAvailable(Context context) {
        return true;
    }

    public String getShortLabel() {
        return _wizardTitle;
    }

    @Override
    public boolean invoke(Context context) {
        // The IDE main window is the dialog parent. The wizard's result is ignored, and invoke
        // always reports true.
        runWizard(Ide.getMainWindow(), context.getProject());
        return true;
    }

    /**
     * Perform the logic after the OK.
     * @param context Wizard state management.
     * @param project The project to create the business object in.
     * @throws TraversalException Thrown when the step traversal has an exception.
     */
    private void _commit(TraversableContext context,
                         final Project project) throws TraversalException {
        try {
            // The model is the same object runWizard placed in the namespace, now holding whatever
            // the pages stored in it.
            BusinessObjectGeneratorModel model =
                (BusinessObjectGeneratorModel) context.get("model");
            model.setLogTitle(_logTitle);

            BusinessObjectGenerator generator =
                new BusinessObjectGenerator(model);
            // Generation runs on the thread that delivered the commit event.
            generator.run();
        } catch (IOException ioe) {
            // An IOException from generation is rethrown as a TraversalException that carries only
            // its message text.
            throw new TraversalException(ioe.getMessage());
        }
    }

    // Wizard title.
    private final String _wizardTitle =
        MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_SHORT_LBL");

    // Log window title.
    private final String _logTitle =
        MobileResourceUtils.getText("GALLERY_CDM_BO_REST_WS_WIZARD_LOG_TITLE",
                                    _wizardTitle);

    // Key used to save wizard settings.
    private static final String _SAVE_KEY =
        BusinessObjectsFromRestWSWizard.class.getName();

    // Logger info.
    private static final Logger _LOGGER =
        Logger.getLogger(BusinessObjectsFromRestWSWizard.class.getName());

    // Wizard states.
    private static final String _STATE_CONNECTION = "restConnection";
    /**
     * Each state name must be unique within this wizard, because newState calls refer to
     * successors only by these strings.
     */
    private static final String _STATE_RESOURCES = "restResources";
    private static final String _STATE_DATA_OBJECTS = "dataObjects";
    private static final String _STATE_ATTRIBUTES = "attributes";
    private static final String _STATE_PERSISTENCE_MAPPING = "pmapping";
    private static final String _STATE_CRUD_METHOD = "crudMethods";
    private static final String _STATE_CRUD_METHOD_PARAMS = "crudMethodParams";
    private static final String _STATE_RUNTIME_OPTIONS = "runtimeOptions";
    private static final String _STATE_OPTIONS = "options";

    // Help topics.
    private static final String _CDM_MAFBO_REST_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_html";
    /**
     * Each help topic is passed to exactly one Step and is shown as that page's help.
     */
    private static final String _CDM_MAFBO_REST_CONN_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_conn_html";
    private static final String _CDM_MAFBO_REST_DATAOBJRES_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_dataobjres_html";
    private static final String _CDM_MAFBO_REST_SELDATARES_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_seldatares_html";
    private static final String _CDM_MAFBO_REST_DATAOBJATT_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_dataobjatt_html";
    private static final String _CDM_MAFBO_REST_PARCHILDACC_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_parchildacc_html";
    private static final String _CDM_MAFBO_REST_CRUD_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_crud_html";
    private static final String _CDM_MAFBO_REST_RESDET_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_resdet_html";
    private static final String _CDM_MAFBO_REST_RTOPTS_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_rtopts_html";
    private static final String _CDM_MAFBO_REST_GENSET_HELPTOPIC =
        "f1_adfmf_cdm_mafbo_rest_genset_html";
}
