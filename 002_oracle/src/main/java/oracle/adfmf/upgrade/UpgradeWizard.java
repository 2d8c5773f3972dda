/*
 * Runs an IDE wizard with an archive-location page and a finish page; once the launcher completes,
 * it reads the archive URL from the wizard namespace and the app version from the context, passes
 * both with the context to the shared ApplicationUpgrader instance, and starts the upgrade.
 */
package oracle.adfmf.upgrade;

import java.net.URL;

import javax.ide.util.MetaClass;
import javax.swing.Icon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.ide.wizard.Wizard;

public final class UpgradeWizard extends Wizard {

    public String getShortLabel() {
        return null;
    }

    public String getLongLabel() {
        return null;
    }

    public Icon getIcon() {
        return null;
    }

    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public boolean invoke(Context context) {
        GenericWizardLauncher launcher = new GenericWizardLauncher(context,
                MobileResourceUtils.getText("UPGRADE_WIZARD_TITLE"));
        // Both page classes are named through MetaClass with this class's loader, so the launcher
        // creates the panels itself.
        ClassLoader upgradeWizardClassLoader = getClass().getClassLoader();
        // add the upgrade wizard pages. 
        launcher.addPage
            (new MetaClass(upgradeWizardClassLoader, UpgradeArchivePanel.class.getName()), 
            _UPGRADE_ARCHIVE_LOCATION_HELP,
            MobileResourceUtils.getText("UPGRADE_WIZARD_ARCHIVE_PAGE_TITLE"));

        launcher.addFinishPage(new MetaClass(upgradeWizardClassLoader, UpgradeFinishPanel.class.getName()),
                _UPGRADE_ARCHIVE_SUMMARY_HELP,
                MobileResourceUtils.getText("UPGRADE_WIZARD_FINISH_PAGE_TITLE"));
        launcher.setShowStepNumber(true);
        return _startWizard(launcher, context);
    }

    private boolean _startWizard(GenericWizardLauncher launcher, Context context) {
        // When the wizard does not complete, nothing is passed to the upgrader and invoke reports
        // false.
        if (launcher.runGenericWizard()) {
            Namespace ns = launcher.getNamespace();
            URL maaURL = (URL) ns.get(MAA_FILE_LOCATION_KEY);
            ApplicationUpgrader upgrader = ApplicationUpgrader.getInstance();
            upgrader.setContext(context);
            upgrader.setMaaUrl(maaURL);
            // The version comes from a context property, not from the wizard namespace like the
            // archive URL.
            upgrader.setAppVersion((String)context.getProperty(CURRENT_APP_VERSION));
            upgrader.upgrade();
            return true;
        }
        return false;
    }

    /**
     * Namespace key read after the wizard finishes; its value is cast to URL.
     */
    public static final String MAA_FILE_LOCATION_KEY = "MAA-url";

    public static final String CURRENT_APP_VERSION = "current-app-version";

    // help topic ID
    private static final String _UPGRADE_ARCHIVE_LOCATION_HELP = 
    "f1_adfmf_upgrade_archivelocation_html";
    
    private static final String _UPGRADE_ARCHIVE_SUMMARY_HELP = 
    "f1_adfmf_upgrade_summary_html";
}
