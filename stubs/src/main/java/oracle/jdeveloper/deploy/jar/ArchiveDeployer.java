// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveDeployer, builds the archive of an ArchiveProfile from its file groups and writes it to the profile's jar URL.
package oracle.jdeveloper.deploy.jar;

import java.io.File;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.LocationContributor;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

public class ArchiveDeployer extends AbstractDeployer {
    /** The archive's entries, collected from the profile's file groups when the deployer is made. */
    protected DeploymentModule _depMod;

    public ArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
        super(deploySequenceId);
        Profile p = JavaDeployment.getInstance(deployShell).getProfile();
        _depMod = new DeploymentModule(p instanceof ArchiveProfile ? ((ArchiveProfile) p).getJarURL() : null);
        if (p instanceof ArchiveProfile) collect((ArchiveProfile) p);
    }

    public DeploymentModule getDeploymentModule() { return _depMod; }

    /** Files of each packaging group's folder contributors that its selection rules include, under the group's target folder;
     *  a library group's: the jars of the libraries the profile's project deploys by default. */
    private void collect(ArchiveProfile profile) {
        for (FileGroup g : profile.getFileGroups().getGroups()) {
            String target = g.getTargetWithinJar();
            if (target.length() > 0 && !target.endsWith("/")) target += "/";
            if (g instanceof LibraryFileGroup && profile.getDataContainer() instanceof Project) addLibraries((Project) profile.getDataContainer(), target, g.getFilters());
            if (!(g instanceof PackagingFileGroup) || ((PackagingFileGroup) g).getContributorList() == null) continue;
            for (Contributor c : ((PackagingFileGroup) g).getContributorList().getContributors()) {
                File dir = folderOf(c, profile);
                if (dir != null) _depMod.addDirectoryTree(dir, target, g.getFilters());
            }
        }
    }

    /** Each jar on the class path of a library the project deploys by default that the rules include, by its name under the target folder. */
    private void addLibraries(Project project, String target, SelectionRules rules) {
        for (JLibrary lib : JProjectLibraries.getInstance(project).getLibraries()) {
            if (!lib.getDeployedByDefault() || lib.getClassPath() == null) continue;
            for (URL u : lib.getClassPath().getEntries()) {
                File jar = URLFileSystem.toFile(JarUtil.getJarFileURL(u));
                if (jar != null && jar.isFile() && (rules == null || rules.isIncluded(jar.getName())))
                    _depMod.addContents(new ArchiveEntry(target + jar.getName(), URLFactory.newFileURL(jar)));
            }
        }
    }

    /** The folder a contributor adds: a location's URL; for a project profile its output ("2", classes/) or web content ("5", public_html/). */
    private static File folderOf(Contributor c, ArchiveProfile profile) {
        if (c instanceof LocationContributor) {
            URL u = ((LocationContributor) c).getURL();
            return u == null ? null : URLFileSystem.toFile(u);
        }
        oracle.ide.model.DataContainer dc = profile.getDataContainer();
        URL base = dc == null || dc.getURL() == null ? null : oracle.ide.net.URLFileSystem.getParent(dc.getURL());
        if (base == null) return null;
        if ("2".equals(c.getContributorType())) return new File(URLFileSystem.toFile(base), "classes");
        if ("5".equals(c.getContributorType())) return new File(URLFileSystem.toFile(base), "public_html");
        return null;
    }

    /** Writes the archive. */
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        _depMod.commit();
        deployShell.log("wrote " + _depMod.getArchiveURL());
    }
}
