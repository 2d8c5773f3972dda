/*
 * Provides the common patchconfig option providers for Android, overriding two of them: the target
 * platform is fixed to the Android emulator, and the destination folder is derived from the app
 * bundle id. Instances come only from createInstance, which reads the application root URL from
 * the workspace and the bundle id from the Android profile before calling the private constructor.
 * The other providers used by the command builder come from the base class, built on the URL and
 * manifest path passed to super.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options;

import java.net.URL;
import java.nio.file.Path;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.TargetPlatformOptionProvider;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * An Android specialized implementation of an option provider factory for a patchconfig executable.
 *
 */
public class AndroidPatchConfigCommonOptionProviderFactory extends PatchConfigCommonOptionProviderFactory
{
    /**
     * Captured once at creation; later changes to the profile's bundle id are not seen by this
     * instance.
     */
    private final String _appBundleId;

    public static PatchConfigCommonOptionProviderFactory createInstance(final DeployShell deployShell,
                                                                        final Path manifestFilePath)
            throws DeployException
    {
        final Workspace workspace = deployShell.getContext().getWorkspace();
        final URL appRootUrl = McAppUtils.getAppRootURL(workspace);

        // Throws DeployException if the Android profile cannot be obtained from the shell, so no
        // factory is created in that case.
        final AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
        final AndroidOptions androidOptions = androidProfile.getAndroidOptions();
        final String appBundleId = androidOptions.getAppBundleId();

        return new AndroidPatchConfigCommonOptionProviderFactory(appRootUrl, manifestFilePath, appBundleId);
    }

    @Override
    public CommandLineOptionArgumentsProvider getTargetPlatformOptionProvider()
    {
        // Always the emulator target, whatever device the deployment was started for.
        return TargetPlatformOptionProvider.ANDROID_EMULATOR;
    }

    @Override
    public AndroidDestinationFolderPathOption getDestinationFolderPathOptionProvider()
    {
        // A new provider is built on each call, using the bundle id captured at creation.
        return new AndroidDestinationFolderPathOption(_appBundleId);
    }

    private AndroidPatchConfigCommonOptionProviderFactory(final URL appRootUrl,
                                                          final Path manifestFilePath,
                                                          final String appBundleId)
    {
        super(appRootUrl, manifestFilePath);
        _appBundleId = appBundleId;
   }
}
