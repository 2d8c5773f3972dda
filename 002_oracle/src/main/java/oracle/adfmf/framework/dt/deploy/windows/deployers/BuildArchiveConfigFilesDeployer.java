/*
 * Passes BuildActionType.ARCHIVE to BuildConfigFilesDeployer, which writes both JSON config files
 * for that action.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;

public class BuildArchiveConfigFilesDeployer extends BuildConfigFilesDeployer {
    
    public BuildArchiveConfigFilesDeployer(int deploySequence) {
        super(deploySequence, BuildActionType.ARCHIVE);
    }
}
