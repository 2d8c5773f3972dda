/*
 * Supplies the Android command line for the patchconfig step of a partial deployment by overriding
 * the base class hook that returns a CommandListBuilder. The builder is made from two option
 * factories: a common one bound to the deploy shell and manifest path, and an Android one that
 * takes no input.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig;

import java.nio.file.Path;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options.AndroidPatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options.AndroidPatchConfigOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.PartialDeploymentApplicationFileSender;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * An Android specialized version of a partial deployment application file sender.
 *
 */
public class AndroidPartialDeployAppFileSender extends PartialDeploymentApplicationFileSender
{
    @Override
    protected CommandListBuilder getPatchConfigCommandListBuilder(final DeployShell deployShell,
                                                                  final Path manifestFilePath)
            throws DeployException
    {
        // Delegates straight to the private factory method; any DeployException from reading the
        // deploy context passes through to the caller.
        return _createAndroidPatchConfigServiceCommandListBuilder(deployShell, manifestFilePath);
    }

    private CommandListBuilder _createAndroidPatchConfigServiceCommandListBuilder(final DeployShell deployShell,
                                                                                  final Path manifestFilePath)
            throws DeployException
    {
        // This is the only step here that reads the deploy shell, so a failure to resolve the
        // workspace or Android profile surfaces as a DeployException now, before any command is
        // built.
        final PatchConfigCommonOptionProviderFactory commonOptionProviderFactory =
            AndroidPatchConfigCommonOptionProviderFactory.createInstance(deployShell, manifestFilePath);

        final AndroidPatchConfigOptionProviderFactory androidOptionProviderFactory =
            AndroidPatchConfigOptionProviderFactory.createInstance();

        // The builder only stores the two factories; option values are computed later, when
        // getCommandList is called, so failures at that stage surface as MobileException instead.
        return new AndroidPatchConfigServiceCommandListBuilder(commonOptionProviderFactory,
                                                               androidOptionProviderFactory);
    }
}
