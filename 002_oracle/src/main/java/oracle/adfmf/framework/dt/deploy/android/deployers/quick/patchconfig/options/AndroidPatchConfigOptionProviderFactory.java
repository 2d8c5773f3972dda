/*
 * Hands out Android-only patchconfig option providers; it holds no state, and each call returns a
 * new provider that resolves the adb path only when its arguments are requested.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A patchconfig option provider factory (specialized for Android).
 *
 */
public class AndroidPatchConfigOptionProviderFactory
{

    public static AndroidPatchConfigOptionProviderFactory createInstance() throws DeployException
    {
        return new AndroidPatchConfigOptionProviderFactory();
    }

    public final CommandLineOptionArgumentsProvider createAndroidDebugBridgePathOptionProvider()
    {
        return new AndroidDebugBridgePathOption();
    }
}
