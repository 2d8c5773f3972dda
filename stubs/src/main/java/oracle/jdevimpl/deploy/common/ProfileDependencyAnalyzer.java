// Stand-in for the IDE host: oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer, builds and deploys the profiles this profile depends on first (each: its project's build step, then its default sequence, in a child shell on its project).
package oracle.jdevimpl.deploy.common;

public class ProfileDependencyAnalyzer extends oracle.jdeveloper.deploy.common.AbstractDeployer {
    public ProfileDependencyAnalyzer(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) throws oracle.jdeveloper.deploy.DeployException {
        Object profile = deployShell.getContext() == null ? null : deployShell.getContext().getElement();
        boolean any = false;
        if (profile instanceof oracle.jdeveloper.deploy.jar.ArchiveProfile) {
            for (java.util.Iterator<oracle.ide.model.Dependable> it = ((oracle.jdeveloper.deploy.jar.ArchiveProfile) profile).getDependencies(); it.hasNext(); ) {
                oracle.ide.model.Dependable d = it.next();
                if (!(d.getSource() instanceof oracle.jdeveloper.deploy.Profile)) continue;
                oracle.jdeveloper.deploy.DeployShell child = deployShell.newChildShell();
                child.getContext().setElement(d.getSource());
                if (d.getSourceOwner() instanceof oracle.ide.model.Project) child.getContext().setProject((oracle.ide.model.Project) d.getSourceOwner());
                deployShell.log("ProfileDependencyAnalyzer: deploying " + ((oracle.jdeveloper.deploy.Profile) d.getSource()).getName());
                // the dependency's project is built before its archive is written
                int build = oracle.jdeveloper.deploy.DeploymentConstants.BUILD_DEPLOYER;
                new oracle.jdeveloper.deploy.common.BuildDeployer(build, child).deploy(build, child);
                oracle.jdeveloper.deploy.DeploymentManager.deploy(oracle.jdeveloper.deploy.DeploymentConstants.DEFAULT_SEQUENCE, child);
                any = true;
            }
        }
        if (!any) deployShell.log("ProfileDependencyAnalyzer: nothing to do");
    }
}
