/*
 * Passes BuildActionType.DEVICE to BuildConfigFilesDeployer, which writes both JSON config files
 * for that action.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;

public class BuildDeviceConfigFilesDeployer extends BuildConfigFilesDeployer {
    
    public BuildDeviceConfigFilesDeployer(int deploySequence) {
        super(deploySequence, BuildActionType.DEVICE);
    }
}
