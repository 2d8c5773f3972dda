/*
 * Enumerates the target platforms for patch-config; each constant emits -Platform followed by its
 * identifier, so ANDROID_EMULATOR gives [-Platform, android] and IOS_SIMULATOR gives [-Platform,
 * ios].
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

public enum TargetPlatformOptionProvider implements CommandLineOptionArgumentsProvider {

    ANDROID_EMULATOR("android"),
    IOS_SIMULATOR("ios");

    /**
     * Returns a new mutable list on every call, so callers may extend it without changing later
     * results.
     */
    public final List<String> getOptionArguments() throws MobileException {

        List<String> argList = new ArrayList<String>();
        argList.add(_ARGUMENT_KEY_NAME);
        String targetPlatformName = _targetPlatformIdentifier;
        argList.add(targetPlatformName);
        return argList;
    }

    TargetPlatformOptionProvider(String patchConfigIdentifier) {
      _targetPlatformIdentifier = patchConfigIdentifier;
    }

    private final String _targetPlatformIdentifier;

    private static final String _ARGUMENT_KEY_NAME = "-Platform";
}
