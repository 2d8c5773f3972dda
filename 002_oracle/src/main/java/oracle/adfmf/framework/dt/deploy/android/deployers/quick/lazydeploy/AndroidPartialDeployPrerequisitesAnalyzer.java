/*
 * Supplies the Android-specific pieces to the shared partial-deploy prerequisites check. The
 * factory method builds an instance around an AndroidInstalledAppDetector bound to a deploy shell.
 * The overrides hand the base class Android file utilities and the detector's
 * installed-on-emulator answer.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.lazydeploy;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.InstalledAppDetector;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.PartialDeployPrerequisitesAnalyzerBase;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public class AndroidPartialDeployPrerequisitesAnalyzer extends PartialDeployPrerequisitesAnalyzerBase {
    /**
     * Factory method for creating new instances of PartialDeployPrerequisitesAnalyzer.<p>
     */
    public static AndroidPartialDeployPrerequisitesAnalyzer getInstance(final DeployShell deployShell) {
        // The detector is created here so that the private constructor only receives an
        // already-bound InstalledAppDetector.
        final InstalledAppDetector installedDetector =
                new AndroidInstalledAppDetector(deployShell);
        
        return new AndroidPartialDeployPrerequisitesAnalyzer(installedDetector);
    }
    
    
    /**
    * Supplies Android-specific file utilities.<p>
    */
    @Override
    protected DeployFileUtils getDeployFileUtils(final DeployShell deployShell) throws DeployException {
        // A new lookup is made through AndroidFileUtils.getInstance on each call, using whichever
        // shell the base class passes in.
        return AndroidFileUtils.getInstance(deployShell);
    }

    
    /**
     * Detects if the application is installed on the Android emulator.<p>
     */
    @Override
    protected boolean isAppInstalledOnMobileTarget() throws DeployException {
        // Delegates directly. Any DeployException the detector raises, such as a failed package
        // lookup, reaches the caller unchanged.
        return _appInstalledDetector.isAppInstalled();
    }
    
    /**
     * Constructor uses factory method instead, therefore is private.<p>
     */
    private AndroidPartialDeployPrerequisitesAnalyzer(final InstalledAppDetector appInstalledDetector) {
        _appInstalledDetector = appInstalledDetector;
    }

    // Data
    private final InstalledAppDetector _appInstalledDetector;
}
