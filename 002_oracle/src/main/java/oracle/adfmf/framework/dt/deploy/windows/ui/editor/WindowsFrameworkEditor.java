/*
 * Opens the properties dialog for a Windows deployment profile. setContext must be called before
 * showDialog, which throws IllegalStateException with a localized message when no context is set.
 * showDialog gets the profile from the context through SpiData, wraps it in a WindowsEditor with a
 * localized title, and returns that editor's showDialog result.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor;

import java.awt.Component;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor;

public class WindowsFrameworkEditor implements ModalProfileEditor {

    private Context m_ideContext;

    @Override
    public void setContext(Context context) {
        m_ideContext = context;
    }

    @Override
    public boolean showDialog(Component parent) {
        if (null == m_ideContext) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-10004");
            throw new IllegalStateException(msg);
        }

        ModalProfileEditor.SpiData spi = new ModalProfileEditor.SpiData(m_ideContext);
        Profile profile = spi.getProfile();

        // Checked only with assertions enabled. Otherwise a profile of another type fails with
        // ClassCastException at the cast below.
        assert (profile instanceof WindowsProfile);

        final WindowsEditor editor = new WindowsEditor(getTitle(), (WindowsProfile) profile, m_ideContext);

        return editor.showDialog();
    }

    private String getTitle() {
        return MobileResourceUtils.getText("WINDOWS_MOBILE_NATIVE_DEPLOY_PROFILE_PROPERTIES_DIALOG_TITLE");
    }

}
