/*
 * Derives project sets from an application profile. getFarProjects maps the profile's dependent
 * FAR profiles to their projects. getProjectBuildOrder adds the transitive project dependencies of
 * those projects through a depth-first walk that appends each project only after its dependencies.
 * Both results are LinkedHashSets, so iteration follows insertion order and duplicates collapse.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;

/**
 * Project sets of an application profile: the projects that build its feature archives (FARs),
 * and the order in which the projects are built.
 */
public final class McProfileUtil {
    private McProfileUtil() {
    }

    /**
     * The projects of the FAR profiles the application profile depends on (unselected FARs left
     * out), in dependency order.
     */
    public static Set<Project> getFarProjects(McProfile appProfile) {
        final Set<Project> farProjects = new LinkedHashSet<Project>();
        final List<FeatureArchiveProfile> farProfiles =
            DeployFileUtils.getDependentFarProfiles(appProfile);
        // Profiles whose data container is not a Project are skipped, and two profiles of the same
        // project yield that project once.
        for (FeatureArchiveProfile currFarProfile : farProfiles) {
            final DataContainer dataContainer = currFarProfile.getDataContainer();
            if (dataContainer instanceof Project) {
                farProjects.add((Project)dataContainer);
            }
        }
        return farProjects;
    }

    /**
     * The FAR projects with the projects they depend on, each project after all the projects it
     * depends on, so that building in this order finds every dependency built.
     */
    public static Set<Project> getProjectBuildOrder(McProfile appProfile) {
        // One set is shared by all roots, so a project reached from several FAR projects is placed
        // once, at its earliest position.
        final Set<Project> buildOrder = new LinkedHashSet<Project>();
        for (Project currFarProject : getFarProjects(appProfile)) {
            // Each root gets a fresh visiting set, so cycle detection tracks only the walk from
            // that root. Example: FAR projects A and B, where A depends on C, C on D, and B on C,
            // give the order D, C, A, B.
            _addInBuildOrder(currFarProject, buildOrder, new LinkedHashSet<Project>());
        }
        return buildOrder;
    }

    private static void _addInBuildOrder(Project project, Set<Project> buildOrder,
                                         Set<Project> visiting) {
        // A project already placed, or one on the current path (a dependency cycle), is not
        // visited again.
        if (buildOrder.contains(project) || !visiting.add(project)) {
            return;
        }
        // Dependencies are visited in the iteration order of the map's keys, which decides the
        // order among siblings.
        for (Project currDependency : ProjectUtils.getProjectDependencies(project).keySet()) {
            _addInBuildOrder(currDependency, buildOrder, visiting);
        }
        // The project is added after the recursion returns, so every dependency reached is already
        // in the set. In a cycle A→B→A starting at A, B is added before A because the second visit
        // to A returns early.
        buildOrder.add(project);
    }
}
