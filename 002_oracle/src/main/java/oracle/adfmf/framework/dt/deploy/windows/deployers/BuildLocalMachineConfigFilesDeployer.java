/*
 * Passes BuildActionType.LOCAL_MACHINE to BuildConfigFilesDeployer, which writes both JSON config
 * files for that action.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;

public class BuildLocalMachineConfigFilesDeployer extends BuildConfigFilesDeployer {
    
    public BuildLocalMachineConfigFilesDeployer(int deploySequence) {
        super(deploySequence, BuildActionType.LOCAL_MACHINE);
    }
}
