/*
 * For each feature archive profile that the application profile depends on,
 * JbdUtils.maybeCreateJbdFile may create a Java Beans Definition file. The file is for that
 * profile's project and goes in the profile's directory-from-jar location. The application profile
 * is fixed at construction, while the workspace and logger come from the deploy shell on each
 * call.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.util.JbdUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer class to add a Java Beans Definition (JBD) file to the deployment folder.
 **/
public class JavaBeanDefinitionDeployer extends AbstractDeployer {

    public JavaBeanDefinitionDeployer(int deploySequence, McProfile profile) {
        super(deploySequence);
        _appProfile = profile;
    }

    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Context context = deployShell.getContext();
        Workspace wsp = context.getWorkspace();
        Logger logger = deployShell.getLogger();

        List<FeatureArchiveProfile> farProfiles = DeployFileUtils.getDependentFarProfiles(_appProfile);
        for(FeatureArchiveProfile currFarProfile : farProfiles) {
            DataContainer currDataContainer = currFarProfile.getDataContainer();
            // Each FAR profile's data container must be a Project. With assertions off, any other
            // type fails at the cast with a ClassCastException, which this method does not wrap in
            // a DeployException.
            assert(currDataContainer instanceof Project);
            Project project = (Project)currDataContainer;
            // The JBD file is placed in each FAR profile's own directory-from-jar URL, not in a
            // shared deployment folder.
            URL jbdDestinationUrl = currFarProfile.getDirectoryFromJarUrl();
            JbdUtils.maybeCreateJbdFile(wsp, project, jbdDestinationUrl, logger);

        }
    }

    private final McProfile _appProfile;
}
