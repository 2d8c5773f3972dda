/*
 * Links each Android run-configuration deploy target to the command that deploys to it. Each
 * constant wraps a DeployTarget and builds a new command object on every getDeployCommand call. A
 * static map, filled once from values(), gives the reverse lookup that contains and
 * fromDeployTarget use. toString and toDeployTarget expose the wrapped target.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.DeviceCommand;
import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.EmulatorCommand;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;

/**
 * Maps the (currently two) Android deploy targets to the matching deploy command.
 * @see {@link DeployTarget}.
 * @see {@link McAppProfileDeployCommand}.
 */
public enum AndroidRunConfigDeployAction {
    EMULATOR (DeployTarget.EMULATOR) {
        @Override
        public McAppProfileDeployCommand getDeployCommand() {
            return new EmulatorCommand();
        }
    },
    DEVICE (DeployTarget.DEVICE) {
        @Override
        public McAppProfileDeployCommand getDeployCommand() {
            return new DeviceCommand();
        }
    };
    
    public abstract McAppProfileDeployCommand getDeployCommand();
    
    private AndroidRunConfigDeployAction(DeployTarget target) {
        _target = target;
    }
    
    public static boolean contains(DeployTarget target) {
        return _deployTargetToEnumMap.containsKey(target);
    }
    
    /**
     * Looks the constant up in the reverse map. A target with no Android constant throws
     * IllegalArgumentException. A null target is never a key, so it fails on toString with a
     * NullPointerException instead.
     */
    public static AndroidRunConfigDeployAction fromDeployTarget(DeployTarget target) {
        if (contains(target)) {
            return _deployTargetToEnumMap.get(target);
        }
        throw new IllegalArgumentException(target.toString());
    }

    @Override
    public String toString() {
        return _target.toString();
    }
    
    public DeployTarget toDeployTarget() {
        return _target;
    }
    
    /**
     * The map is declared after the constants, so when the static block runs, values() is complete
     * and the map already exists.
     */
    private static final Map<DeployTarget, AndroidRunConfigDeployAction> _deployTargetToEnumMap = new LinkedHashMap<DeployTarget, AndroidRunConfigDeployAction>();
    static {
        for (AndroidRunConfigDeployAction target : AndroidRunConfigDeployAction.values()) {
            _deployTargetToEnumMap.put(target.toDeployTarget(), target);
        }
    }
    private final DeployTarget _target;
}
