/*
 * Base for the two xcodebuild factories, holding the DeployShell and simulator flag they share.
 * Subclasses still implement the ExecAbstractFactory creation methods.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import oracle.adfmf.common.util.exec.ExecAbstractFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;
import oracle.jdeveloper.deploy.DeployShell;

public abstract class XcodebuildExecAbstractFactory implements ExecAbstractFactory {
    private final DeployShell _deployShell;
    private final boolean _isSimulatorDeploy;

    public XcodebuildExecAbstractFactory(DeployShell deployShell, boolean isSimulatorDeploy) {
        _deployShell = deployShell;
        _isSimulatorDeploy = isSimulatorDeploy;
    }

    protected final XcodebuildOptionFactory createXcodebuildOptionFactory() {
        // Both values are fixed at construction, so every option factory requested from one object
        // sees the same shell and flag.
        return XcodebuildOptionFactory.getInstance(_deployShell, _isSimulatorDeploy);
    }
    
    protected final DeployShell getDeployShell() {
        return _deployShell;
    }
}
