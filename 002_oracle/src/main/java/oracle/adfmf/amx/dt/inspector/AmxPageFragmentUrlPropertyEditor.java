package oracle.adfmf.amx.dt.inspector;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JOptionPane;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.webapp.common.html.URIUtils;
import oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractURLChooserPropertyEditor;

/**
 * Provides the property editor associated with a file path for an AMX fragment document.
 */
public final class AmxPageFragmentUrlPropertyEditor extends AbstractURLChooserPropertyEditor {
    /**
     * Create the URL chooser that displays when the property editor is activated.
     *
     * @return the created URL chooser
     */
    @Override
    protected URLChooser createURLChooser() {
        // The chooser comes from URIUtils; its default shortcuts and filters are removed so that
        // only the ".amxf" filter below applies.
        URLChooser urlChooser = URIUtils.getURIURLChooser(getContext(), null);
        urlChooser.removeShortcutButtons();
        urlChooser.clearChooseableURLFilters();
        urlChooser.setURLFilter(new DefaultURLFilter(MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_FILE_TYPE"),
                                                     ".amxf"));
        // Browsing is rooted at the project's html root, but the location is still checked on
        // close in _validateFragmentUrl.
        URL amxRoot = McAppUtils.getHtmlRootDirectory(getContext().getProject());
        urlChooser.setRoots(new URL[] { amxRoot });

        return urlChooser;
    }

    /**
     * Called when the dialog is closed.
     *
     * @param dialog the dialog
     *
     * @throws PropertyVetoException Thrown when a property change is vetoed
     */
    @Override
    protected void dialogClosing(URLChooser dialog) throws PropertyVetoException {
        URL amxFragment = dialog.getSelectedURL();
        // Validation runs before setValue, so a rejected URL throws PropertyVetoException and is
        // never stored.
        _validateFragmentUrl(dialog, amxFragment);
        
        // normalize the value to a project relative path
        setValue(McAppUtils.getRelativePath(getContext().getProject(), amxFragment));
    }
    
    /**
     * Ensure that the amxfragment URL
     *    - Exists
     *    - Is an amxfragment file type
     *    - Is located in the html root folder
     *
     * @param dialog The dialog being closed
     * @param urlForVerification The URL to be verified
     * @throws PropertyVetoException Thrown if any of the checks fails
     */
    private void _validateFragmentUrl(Component dialog, URL urlForVerification)
        throws PropertyVetoException {
        String errorTitle = null;
        String errorMsg  = null;
        
        // Checks run in order and only the first failure is reported; existence comes first, so
        // the type and location messages always describe an existing file.
        if (!McAppUtils.doesFileExist(urlForVerification)) {
            errorTitle = MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_PATH_TITLE");
            errorMsg = MobileResourceUtils.getMsg("ADF-MBL-00007", urlForVerification);
        } else if (!McAppUtils.isValidFile(URLFileSystem.getFileName(urlForVerification), Arrays.asList(".amxf"))) {
            errorTitle = MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_TYPE_TITLE");
            errorMsg = MobileResourceUtils.getMsg("ADF-MBL-00006", URLFileSystem.getFileName(urlForVerification));
        } else if (!McAppUtils.isUrlInPublicHtmlFolder(getContext().getProject(), urlForVerification)) {
            errorTitle = MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_ERROR_INVALID_TYPE_TITLE");
            errorMsg = MobileResourceUtils.getMsg("ADF-MBL-02502",
                                                  URLFileSystem.getFileName(urlForVerification),
                                                  URLFileSystem.getPlatformPathName(McAppUtils.getHtmlRootDirectory(getContext().getProject())));
        }

        // if a valid type of error is found, show it and throw a PropertyVetoException
        if (ModelUtil.hasLength(errorTitle) && ModelUtil.hasLength(errorMsg)) {
            // The error dialog blocks until dismissed, then the veto carries the same message
            // text.
            JOptionPane.showMessageDialog(dialog,
                                          errorMsg,
                                          errorTitle,
                                          JOptionPane.ERROR_MESSAGE);
            throw new PropertyVetoException(errorMsg, null);
        }
        
    }
}
