/*
 * Opens the Android profile properties dialog as a modal profile editor. setContext must be called
 * first; showDialog then takes the profile from that context and runs an AndroidEditor on it.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor;

import java.awt.Component;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor;

public class AndroidFrameworkEditor implements ModalProfileEditor
{
    public void setContext(Context context)
    {
        m_ideContext = context;
    }

    public boolean showDialog(Component parent)
    {
        // Without a prior setContext call the dialog cannot be built, so an IllegalStateException
        // with a resource message is thrown instead.
        if (null != m_ideContext)
        {
            SpiData spi = new ModalProfileEditor.SpiData(m_ideContext);
            Profile profile = spi.getProfile();
            assert (profile instanceof AndroidProfile);
            AndroidEditor editor = new AndroidEditor(_getTitle(), (AndroidProfile)profile, m_ideContext);
            // The editor's own dialog result is returned unchanged to the caller.
            return editor.showDialog();
        }
        else
            throw new IllegalStateException(MobileResourceUtils.getMsg("ADF-MBL-10004"));
    }

    private String _getTitle()
    {
        return MobileResourceUtils.getText("ANDROID_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE");
    }

    private Context m_ideContext;
}
