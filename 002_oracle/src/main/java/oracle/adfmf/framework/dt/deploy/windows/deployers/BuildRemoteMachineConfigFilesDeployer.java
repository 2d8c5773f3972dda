/*
 * Passes BuildActionType.REMOTE_MACHINE to BuildConfigFilesDeployer, which writes both JSON config
 * files for that action.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;

public class BuildRemoteMachineConfigFilesDeployer extends BuildConfigFilesDeployer {
    
    public BuildRemoteMachineConfigFilesDeployer(int deploySequence) {
        super(deploySequence, BuildActionType.REMOTE_MACHINE);
    }
}
