/*
 * Backs the archive-import wizard page where the user picks a .maa archive and the workspace file
 * to create from it. On the first visit it adds the workspace sub-panel and fills in a default
 * workspace location. On a return visit it restores the values saved in the context. When an
 * archive URL is set, a workspace location that is still the default moves to a directory named
 * after the archive. On exit it validates the archive, workspace and projects, then writes the
 * workspace URL, default URL, archive URL, importer and project list back into the shared context.
 */
package oracle.adfmf.framework.dt.wizard.archiveimport;

import java.awt.GridBagConstraints;
import java.net.URL;
import java.util.List;

import javax.swing.JLabel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.wizard.BaseArchivePanel;
import oracle.ide.component.NewFilePanel;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.NewWorkspacePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.wizard.project.NewProjectPanel;

/**
 * The Archive Import Wizard Archive Location panel.
 */
public final class MobileArchiveLocationPanel extends BaseArchivePanel {
    /**
     * The method is called when transferring control to the wizard page.
     * @param tc The TraversableContext object
     * @see oracle.ide.panels.TraversableContextProvider#onEntry(oracle.ide.panels.TraversableContext)
     */
    @Override
    public void onEntry(TraversableContext tc) {
        // onExit writes workspace-file-name, so its presence marks a return visit; only a first
        // visit adds content and computes a default workspace.
        boolean isWorkspaceFileNameProvided = tc.contains("workspace-file-name");

        if (!isWorkspaceFileNameProvided) {
            addContent();
        }

        // The callbacks must be stored before setNextButtonStatus, which calls through them.
        _callbacks = tc.getWizardCallbacks();
        setNextButtonStatus();
        _callbacks.wizardSetInitialFocus(_maaUrlFld);
        // This goes through the overridden setURL in getMaaUrlField and may re-default the
        // workspace; on a first visit _defaultedWorkspaceFileUrl is still null here, so nothing
        // moves.
        _maaUrlFld.setURL((URL) tc.get("MAA-url"));
        // Remembered so that onExit can tell whether a different archive was chosen on this visit.
        _origMaaUrl = _maaUrlFld.getURL();

        if (!isWorkspaceFileNameProvided) {
            URL wspDirURL = NewWorkspacePanel.getDefaultWorkspaceDirURL();
            String wspFileName = NewWorkspacePanel.getDefaultWorkspaceFileName(wspDirURL);

            _newWorkspaceNewFilePanel.setDirectoryURL(wspDirURL);
            _newWorkspaceNewFilePanel.setFileName(wspFileName);
            // Interactive mode stays off only while getFileURL resolves the default, and the
            // finally block restores it on every path.
            _newWorkspaceNewFilePanel.setInteractiveMode(false);

            try {
                // The name from the resolved URL is written back so the field matches the URL
                // remembered as the default; a TraversalException leaves no default, which turns
                // re-defaulting off in _initSourcePath.
                _defaultedWorkspaceFileUrl = _newWorkspaceNewFilePanel.getFileURL();
                _newWorkspaceNewFilePanel.setFileName(URLFileSystem.getFileName(_defaultedWorkspaceFileUrl));
            } catch (TraversalException e) {
                _defaultedWorkspaceFileUrl = null;
            } finally {
                _newWorkspaceNewFilePanel.setInteractiveMode(true);
            }
        }
        else 
        {
            // On a return visit the directory and file name come from the URL that onExit saved,
            // and the default from its saved copy.
            URL wspFileUrl = (URL) tc.get("workspace-file-name");
            _newWorkspaceNewFilePanel.setDirectoryURL(URLFileSystem.getParent(wspFileUrl));
            _newWorkspaceNewFilePanel.setFileName(URLFileSystem.getFileName(wspFileUrl));
            
            _defaultedWorkspaceFileUrl = (URL)tc.get("default-workspace-url");
        }
    }

    /**
     * The method is called when control is transferred to the next wizard page.
     * @param tc The TraversableContext object
     * @throws TraversalException If the current page is not validly filled in (as far as this wizard page is concerned).
     * @see oracle.ide.panels.TraversableContextProvider#onExit(oracle.ide.panels.TraversableContext)
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // Checks run in order: archive, workspace panel, then workspace URL. Each failure throws a
        // TraversalException with a null message so the page does not advance; the interactive
        // archive check shows its own dialog first.
        if (!_validateMaaFile(true)) {
            throw new TraversalException(null);
        }
        
        if (!_newWorkspacePanel.validatePanel()) {
            throw new TraversalException(null);
        }                

        URL workspaceFileURL = _newWorkspaceNewFilePanel.getFileURL();
        if (workspaceFileURL == null) {
            throw new TraversalException(null);
        }        
        // Both workspace values are saved for the return-visit branch of onEntry.
        tc.findAndReplace("workspace-file-name", workspaceFileURL);
        
        tc.findAndReplace("default-workspace-url", _defaultedWorkspaceFileUrl);
        
        // The importer in the context is replaced by a new one only when the archive URL differs
        // from the one shown on entry; the new archive URL is then saved too.
        if (!ModelUtil.areEqual(_origMaaUrl, _maaUrlFld.getURL())) {
            _maaImport = (MobileArchiveImport) tc.get("MAA-import");

            if (_maaImport != null) {
                _maaImport = null;
            }

            _maaImport = new MobileArchiveImport();
            tc.put("MAA-import", _maaImport);
           

            tc.findAndReplace("MAA-url", _maaUrlFld.getURL());
        }

        // Project URLs come from the archive and the workspace's parent directory. Every project
        // must pass _validateProject before the list is stored under projects-file-path.
        List<URL> projectUrls =
            _maaImport.getProjects(_maaUrlFld.getURL(), URLFileSystem.getParent(workspaceFileURL));
        for (URL projectUrl : projectUrls) {
            if (!_validateProject(projectUrl)) {
                throw new TraversalException(null);
            }
        }
        tc.findAndReplace("projects-file-path", projectUrls);
    }

    /**
     * The method is called to get label prompt for current panel.
     * @return prompt String the label prompt
     * @see oracle.adfmf.framework.dt.wizard.BaseArchivePanel#getLabelPrompt()
     */
    @Override
    protected JWrappedLabel getLabelPrompt() {
        return new JWrappedLabel(MobileResourceUtils.getText("ARCHIVE_IMPORT_LOCATION_TEXT"));
    }

    /**
     * Add the content for current panel
     */
    @Override
    protected void addContent() {
        super.addContent();
        // The workspace panel starts at row 3, spans 5 columns and 4 rows, and has horizontal
        // weight 1. The empty label at row 7 has vertical weight 1, so extra height collects below
        // the fields.
        this.add(_getNewWorkspacePanel(),
                 new GridBagConstraints(0, 3, 5, 4, 1.0, 0.0, // Top of flexible space
                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, MAA_FIELD_AND_WORKSPACE_INSETS, 0,
                                        0));
        // filler:
        this.add(new JLabel(),
                 new GridBagConstraints(0, 7, 3, 1, 0.0, 1.0, // Bottom of flexible space
                                        GridBagConstraints.WEST, GridBagConstraints.NONE, BUTTON_AND_FILLER_INSETS, 0, 0));
    }

    /**
     * Gets the URLTextField instance which contains a URL.
     * @return The URLTextField instance
     */
    @Override
    protected URLTextField getMaaUrlField() {
        if (_maaUrlFld == null) {
            // The anonymous subclass hooks setURL, so every non-null URL passed to it, including
            // the restore in onEntry, triggers _initSourcePath.
            _maaUrlFld = new URLTextField(null, false, false) {
                @Override
                public void setURL(URL url) {
                    super.setURL(url);
                    if (url != null) {
                        _initSourcePath(url);
                    }
                }
            };
        }
        return _maaUrlFld;
    }

    /**
     * Sets the status for Next button.
     */
    @Override
    protected void setNextButtonStatus() {
        // This check is non-interactive, so no dialog appears. With an invalid archive the second
        // and third flags are FALSE; otherwise all three are TRUE.
        if ((!_validateMaaFile(false))) {
            _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        } else {
            _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
        }
    }

    /**
     * Checks null, then readability, then the .maa suffix, and keeps the first failing message. It
     * returns true only when all three pass; with interactive true, a failure also shows an error
     * dialog.
     */
    private boolean _validateMaaFile(boolean interactive) {

        boolean retVal = true;
        String errMsg = null;

        URL url = _maaUrlFld.getURL();
        if (url == null) {
            errMsg = MobileResourceUtils.getText("ARCHIVE_IMPORT_NULL_MAA_FILE_ERROR");
            retVal = false;
        } else if (!URLFileSystem.canRead(url)) {
            errMsg = MobileResourceUtils.getText("ARCHIVE_IMPORT_UNREADABLE_MAA_FILE_ERROR");
            retVal = false;
        } else if (!URLFileSystem.hasSuffix(url, ".maa")) {
            errMsg = MobileResourceUtils.getText("ARCHIVE_IMPORT_NOT_MAA_FILE_ERROR");
            retVal = false;
        }

        if (!retVal && interactive) {
            MessageDialog.error(this, errMsg, MobileResourceUtils.getText("ARCHIVE_IMPORT_MAA_FILE_ERROR_TITLE"), null);
        }

        return retVal;
    }

    /**
     * Determines whether a project can be created at the given location,
     * showing the validation message if it cannot.
     *              
     * @param projectUrl the URL of the project file
     * @return true if the project location is valid
     */
    private boolean _validateProject(URL projectUrl) {
        // A new NewProjectPanel is used only for its getFileURL check; a TraversalException
        // carries the message shown before returning false.
        NewProjectPanel newProjectPanel = new NewProjectPanel();
        newProjectPanel.setDirectoryURL(URLFileSystem.getParent(projectUrl));
        newProjectPanel.setFileName(URLFileSystem.getFileName(projectUrl));

        try {
            newProjectPanel.getFileURL();
            return true;
        } catch (TraversalException e) {
            e.showMessageDialog(this);

            return false;
        }
    }

    /**
     * The workspace is re-defaulted only while its current file URL still equals the remembered
     * default, so a location the user changed is left alone. For example, with default
     * X/Old/Old.jws the directory becomes X/<archive name> and the file becomes <archive
     * name>.jws.
     */
    private void _initSourcePath(URL url) {
        if (_defaultedWorkspaceFileUrl != null) {
            _newWorkspaceNewFilePanel.setInteractiveMode(false);

            try {
                URL currentWorkspaceFileUrl = _newWorkspaceNewFilePanel.getFileURL();

                if (currentWorkspaceFileUrl.toString().equals(_defaultedWorkspaceFileUrl.toString())) {
                    String maaName = URLFileSystem.getName(url);
                    URL newWorkspaceDirectory =
                        URLFactory.newDirURL(URLFileSystem.getParent(URLFileSystem.getParent(currentWorkspaceFileUrl)),
                                             maaName);

                    _newWorkspaceNewFilePanel.setFileName(maaName + ".jws");
                    _newWorkspaceNewFilePanel.setDirectoryURL(newWorkspaceDirectory);

                    try {
                        _defaultedWorkspaceFileUrl = _newWorkspaceNewFilePanel.getFileURL();
                        _newWorkspaceNewFilePanel.setFileName(URLFileSystem.getFileName(_defaultedWorkspaceFileUrl));
                    } catch (TraversalException e) {
                        // If the new location cannot be resolved, no default remains and later
                        // archive choices leave the workspace fields unchanged.
                        _defaultedWorkspaceFileUrl = null;
                    }
                }
            } catch (TraversalException e) {
                // default workspace file name unsuitable so no default workspace below Source Path directory
            } finally {
                _newWorkspaceNewFilePanel.setInteractiveMode(true);
            }
        }
    }

    /**
     * Each call creates a new workspace panel and replaces both fields; only addContent calls it.
     */
    private NewWorkspacePanel _getNewWorkspacePanel() {
        _newWorkspacePanel = new NewWorkspacePanel(false, false, false);
        _newWorkspaceNewFilePanel = _newWorkspacePanel.getNewFilePanel();

        _newWorkspacePanel.setDirectoryPrompt(MobileResourceUtils.getText("ARCHIVE_IMPORT_WKSPC_DIRECTORY_LABEL"));
        _newWorkspacePanel.setFilePrompt(MobileResourceUtils.getText("ARCHIVE_IMPORT_WKSPC_FILE_LABEL"));

        return _newWorkspacePanel;
    }
    /**
     * The URLTextField instance.
     */
    private URLTextField _maaUrlFld = null;

    /**
     * The NewWorkspacePanel instance.
     */
    private NewWorkspacePanel _newWorkspacePanel;

    /**
     * The NewFilePanel instance.
     */
    private NewFilePanel _newWorkspaceNewFilePanel;

    private transient MobileArchiveImport _maaImport;

    private transient WizardCallbacks _callbacks;

    /**
     * The MAA URL shown when the page was entered.
     */
    private URL _origMaaUrl;

    /**
     * The URL for the default workspace.
     */
    private URL _defaultedWorkspaceFileUrl;

    /**
     *The serial version UID for serialization
     */
    private static final long serialVersionUID = 1L;
    
}
