/*
 * Lets the deployment framework open the iOS profile editor as a modal dialog. The framework first
 * hands over the IDE context through setContext. showDialog then reads the profile from that
 * context and opens an IosArchiveEditor on it with a localised title. It returns the dialog's
 * result.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor;

import java.awt.Component;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor;

/**
 * Opens the modal iOS profile editor. setContext must be called before showDialog.
 */
public class IosFrameworkEditor implements ModalProfileEditor
{
    public void setContext(Context context)
    {
        // Stored for the next showDialog call; a later call replaces it.
        m_ideContext = context;
    }

    public boolean showDialog(Component parent)
    {
        // Without a context there is no profile to edit.
        if (null == m_ideContext)
        {
            // The message is looked up as ADF-MBL-10004.
            throw new IllegalStateException(MobileResourceUtils.getMsg("ADF-MBL-10004"));
        }
        // SpiData reads the profile being edited out of the stored context.
        ModalProfileEditor.SpiData spi = new ModalProfileEditor.SpiData(m_ideContext);
        Profile profile = spi.getProfile();
        // The assert is checked only when assertions are enabled. Otherwise a profile of another
        // type fails at the cast below with a ClassCastException.
        assert (profile instanceof McIosFrameworkProfile);
        IosArchiveEditor editor = new IosArchiveEditor(_getTitle(), (McIosFrameworkProfile)profile, m_ideContext);
        // Returns whatever the archive editor's modal dialog returns.
        return editor.showDialog();
    }

    private String _getTitle()
    {
        return MobileResourceUtils.getText("IOS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE");
    }

    private Context m_ideContext;
}
