/*
 * Kinds of target a mobile run can deploy to, each with a fixed internal name and a localized
 * label from resource text. The internal name is what toString returns. A static map keyed by that
 * name lets fromString turn a stored name back into its constant.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.common.util.MobileResourceUtils;

public enum DeployTarget {
    SIMULATOR("Simulator", MobileResourceUtils.getText("RUNNER_SIMULATOR_TARGET")),

    EMULATOR("Emulator", MobileResourceUtils.getText("RUNNER_EMULATOR_TARGET")),

    DEVICE("Device", MobileResourceUtils.getText("RUNNER_DEVICE_TARGET")),
    
    LOCAL_MACHINE("Local Machine", MobileResourceUtils.getText("RUNNER_LOCAL_MACHINE_TARGET"));

    private final String _targetName;
    private final String _uiTargetName;

    static private final Map<String, DeployTarget> _stringToEnumMap = new HashMap<String, DeployTarget>();

    static {
        for (DeployTarget target : DeployTarget.values()) {
            _stringToEnumMap.put(target.toString(), target);
        }
    }

    static public boolean containsKey(String symbol) {
        return _stringToEnumMap.containsKey(symbol);
    }

    /**
     * Lookup is exact and case-sensitive: fromString("Device") gives DEVICE, while "DEVICE" or
     * null throws IllegalArgumentException.
     */
    static public DeployTarget fromString(String symbol) {
        if (containsKey(symbol)) {
            return _stringToEnumMap.get(symbol);
        }
        else {
            throw new IllegalArgumentException(symbol);
        }
    }

    public String getUiValue() {
        return _uiTargetName;
    }

    @Override
    public String toString() {
        return _targetName;
    }

    DeployTarget(String targetName, String uiTargetName) {
        _targetName              = targetName;
        _uiTargetName            = uiTargetName;
    }
}
