package oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Provides the patchconfig option naming the ADB executable, resolved through
 * AndroidDeployUtil.getAndroidPlatformToolPath.
 */
public class AndroidDebugBridgePathOption implements CommandLineOptionArgumentsProvider
{
    private static final String _ARGUMENT_KEY_NAME = "-AndroidDebugBridgePath";

    @Override
    public List<String> getOptionArguments() throws MobileException
    {
        // Always exactly two entries, the key and then the path, e.g. ["-AndroidDebugBridgePath",
        // "\"<path>\\adb.exe\""] on Windows.
        List<String> argList = new ArrayList<String>();

        argList.add(_ARGUMENT_KEY_NAME);
        argList.add(_getAndroidDebugBridgePath());

        return argList;
    }

    // Returns the normalized ADB path that is properly quoted according to the onset OS platform type.
    private String _getAndroidDebugBridgePath() throws MobileException
    {
        String adbToolName = "adb";
        boolean addQuotes = false;

        if (PlatformUtils.isWindows())
        {
            // If we are on the Windows platform, we expect a more platform specific executable with a ".exe" suffix.
            adbToolName = "adb.exe";

            // Also, normalize the ADB path with a pair of quotes that may contain embedded spaces in the name.
            addQuotes = true;
        }

        try
        {
            return _createAdbPath(adbToolName, addQuotes);
        }
        catch (DeployException e)
        {
            // Wrapped so the lookup failure fits the MobileException contract of
            // getOptionArguments.
            throw new MobileException(e);
        }
    }

    private String _createAdbPath(final String adbToolName, final boolean addQuotes) throws DeployException
    {
        final String adbPath = AndroidDeployUtil.getAndroidPlatformToolPath(adbToolName);

        // Only on Windows is the whole path wrapped in double quotes. Elsewhere it is returned as
        // is, even when it contains spaces.
        if (addQuotes)
        {
            return String.format("%s%s%s", "\"", adbPath, "\"");
        }

        return adbPath;
    }
}
