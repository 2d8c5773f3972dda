/*
 * Passes BuildActionType.SIMULATOR to BuildConfigFilesDeployer, which writes both JSON config
 * files for that action.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;

public class BuildSimulatorConfigFilesDeployer extends BuildConfigFilesDeployer {
    
    public BuildSimulatorConfigFilesDeployer(int deploySequence) {
        super(deploySequence, BuildActionType.SIMULATOR);
    }
}
