/*
 * Loads the data objects of the persistence mapping through
 * EditPersistenceMappingWizard.readPersistenceMapping and turns them into a UIGeneratorModel with
 * one UIDataObjectInfo per data object, keeping their parent links. A single-step wizard shows
 * that model under WIZARD_MODEL_KEY. On commit, generatePages initializes Velocity and renders the
 * list and form templates for each data object into the project's HTML root. The Project comes
 * from the invoking Context and is captured for the commit listener.
 */
package oracle.maf.impl.cdm.dt.view.wizard;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.resource.LogMessageBundle;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMInvalidException;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.DialogUtil;
import oracle.maf.impl.cdm.dt.CDMConstants;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerationData;
import oracle.maf.impl.cdm.dt.controller.velocity.VelocityInitializer;
import oracle.maf.impl.cdm.dt.controller.velocity.VelocityTemplateProcessor;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.model.UIAttributeInfo;
import oracle.maf.impl.cdm.dt.model.UIDataObjectInfo;
import oracle.maf.impl.cdm.dt.model.UIGeneratorModel;
import oracle.maf.impl.cdm.dt.util.FileUtils;
import oracle.maf.impl.cdm.dt.util.ProjectUtils;
import oracle.maf.impl.cdm.dt.view.uipanel.UIGeneratorSettingsPanel;

/**
 * Generates AMX pages for the data objects of the application's persistence mapping: the settings
 * page sets each data object's layout, titles and list attributes, and on finish its list page
 * (NAMEList.amx) and form page (NAME.amx), as its layout asks, are written to the public_html folder
 * of the project the wizard runs on; a page of that name already there is kept.
 */
public class UIGeneratorWizard extends Wizard {

    @Override
    public boolean invoke(Context context) {
        // Captured as final so the commit listener can reach it after the dialog closes.
        final Project project = context.getProject();
        final UIGeneratorModel model;
        try {
            // Only the data object list is kept from the model that was read; edit mode and
            // package names are not carried over.
            model = createModel(EditPersistenceMappingWizard.readPersistenceMapping(
                CDMConstants.getPersistenceMappingFileUrl()).getDataObjectInfos());
        } catch (IOException e) {
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return false;
        }
        // the settings page is the only page
        FSMBuilder builder = new FSMBuilder();
        // A null next state makes the start step also the last one.
        builder.newStartState(new Step(_wizardTitle, UIGeneratorSettingsPanel.class), null);
        try {
            Namespace ns = new Namespace();
            ns.put(CDMConstants.WIZARD_MODEL_KEY, model);
            FSMWizard wizard = new FSMWizard(builder.getFSM(), ns);
            wizard.setWizardTitle(_wizardTitle);
            WizardDialog wd = wizard.getDialog(DialogUtil.getAncestorFrame(Ide.getMainWindow()));
            wizard.addCommitListener(new CommitListener() {
                public void checkCommit(ApplyEvent applyEvent) {
                }

                public void commit(ApplyEvent applyEvent) throws TraversalException {
                    try {
                        // Pages are written one at a time and rollback does nothing, so if a later
                        // page fails, the pages written before it stay on disk.
                        generatePages(model, project);
                    } catch (IOException ioe) {
                        throw new TraversalException(ioe.getMessage());
                    }
                }

                public void rollback(ApplyEvent applyEvent) {
                }

                public void cancel(ApplyEvent applyEvent) {
                }
            });
            return WizardLauncher.runDialog(wd);
        } catch (FSMInvalidException ie) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-05600", ie));
        }
        return false;
    }

    @Override
    public String getShortLabel() {
        return _wizardTitle;
    }

    /**
     * The page settings of the data objects, with their attributes and parents.
     */
    private static UIGeneratorModel createModel(java.util.List<DataObjectInfo> dataObjects) {
        UIGeneratorModel model = new UIGeneratorModel();
        // Built in two passes: every UI object is created first so that parent links can be set
        // whatever order the parents appear in.
        Map<DataObjectInfo, UIDataObjectInfo> made = new HashMap<DataObjectInfo, UIDataObjectInfo>();
        for (DataObjectInfo doi : dataObjects) {
            UIDataObjectInfo ui = new UIDataObjectInfo(doi.getClassName());
            for (AttributeInfo attr : doi.getAttributeDefs()) {
                ui.addAttribute(new UIAttributeInfo(attr.getAttrName()));
            }
            // the first list attribute always holds one (the settings page offers no blank for it)
            if (!ui.getAttributeDefs().isEmpty()) {
                ui.setListAttribute1(ui.getAttributeDefs().get(0).getAttrName());
            }
            made.put(doi, ui);
            model.getDataObjectInfos().add(ui);
        }
        for (DataObjectInfo doi : dataObjects) {
            // For a data object without a parent, the lookup with a null key finds nothing, so the
            // UI parent stays null.
            made.get(doi).setParent(made.get(doi.getParent()));
        }
        return model;
    }

    private static void generatePages(UIGeneratorModel model, Project project) throws IOException {
        URL htmlRoot = McAppUtils.getHtmlRootDirectory(project);
        // Without an HTML root there is nowhere to write, so commit fails with this message.
        if (htmlRoot == null) {
            throw new IOException("No project to generate the pages in");
        }
        VelocityInitializer velocityInitializer = new VelocityInitializer();
        // Velocity is initialized again on every commit, from the templates base directory of
        // BusinessObjectGenerationData.
        velocityInitializer.initVelocity(CDMConstants.VELOCITY_MODEL_KEY, false,
                                         new BusinessObjectGenerationData().getTemplatesBaseDirectory());
        VelocityTemplateProcessor processor = new VelocityTemplateProcessor(velocityInitializer);
        for (UIDataObjectInfo doi : model.getDataObjectInfos()) {
            // The layout decides which pages are written: "form" writes only NAME.amx, "list"
            // writes only NAMEList.amx, and null or any other value writes both.
            if (!"form".equals(doi.getLayoutStyle())) {
                writePage(processor, CDMConstants.LIST_PAGE_VM, doi, htmlRoot,
                          doi.getName() + CDMConstants.LIST + CDMConstants.AMX_EXTENSION, project);
            }
            if (!"list".equals(doi.getLayoutStyle())) {
                writePage(processor, CDMConstants.FORM_PAGE_VM, doi, htmlRoot,
                          doi.getName() + CDMConstants.AMX_EXTENSION, project);
            }
        }
    }

    private static void writePage(VelocityTemplateProcessor processor, String template, UIDataObjectInfo doi,
                                  URL htmlRoot, String fileName, Project project) throws IOException {
        // The file name is resolved against the HTML root, so pages land directly in that folder.
        URL page = URLFactory.newURL(htmlRoot, fileName);
        // a page that is there already is the user's: it is kept, as an existing task flow is
        if (FileUtils.exists(page)) {
            // A page that is already there is only logged, so running the wizard again never
            // overwrites edits made to it.
            _LOGGER.info(MobileResourceUtils.getMsg(LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_FILE_TO_PROJECT, fileName,
                                                    "already exists, NOT regenerated,", "",
                                                    ProjectUtils.getProjectName(project)));
            return;
        }
        // The template sees the UI data object under the name "doi".
        String content = processor.processTemplate(Collections.singletonMap("doi", doi), template);
        // A template that renders nothing stops generation, and the remaining data objects get no
        // pages.
        if (content == null) {
            throw new IOException("Template " + template + " could not be rendered");
        }
        FileUtils.writeFile(page, content);
        _LOGGER.info(MobileResourceUtils.getMsg(LogMessageBundle.CDM_UI_GENERATOR_LOG_ADDED_FILE_TO_PROJECT,
                                                fileName, "created", "", ProjectUtils.getProjectName(project)));
    }

    /**
     * Also used as the label of the only step.
     */
    private final String _wizardTitle = MobileResourceUtils.getMsg(LogMessageBundle.CDM_UI_GENERATOR_LOG_PAGE);

    private static final Logger _LOGGER = Logger.getLogger(UIGeneratorWizard.class.getName());
}
