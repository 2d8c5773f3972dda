/*
 * Looks up projects in the IDE's active workspace: all projects keyed by display name, and the
 * application controller project. The generator uses the controller project as its default target
 * and takes that project's name for its generated files.
 */
package oracle.maf.impl.cdm.dt.util;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Project helpers of the business objects generator.
 */
public final class ProjectUtils {

    private ProjectUtils() {
    }

    /**
     * The projects of the active workspace by name (the file name without ".jpr"), in order.
     */
    public static Map<String, Project> getProjects() {
        // A LinkedHashMap keeps the workspace's project order. If two projects share a name, the
        // later one replaces the earlier value but the key keeps its first position.
        Map<String, Project> projects = new LinkedHashMap<String, Project>();
        Workspace workspace = Ide.getActiveWorkspace();
        if (workspace != null) {
            for (Project project : workspace.projects()) {
                projects.put(getProjectName(project), project);
            }
        }
        return projects;
    }

    public static String getProjectName(Project project) {
        String label = project.getShortLabel();
        // "App.jpr" gives "App". Labels without the suffix are returned unchanged.
        return label.endsWith(".jpr") ? label.substring(0, label.length() - 4) : label;
    }

    /**
     * The application controller project of the active workspace, or null.
     */
    public static Project getApplicationControllerProject() {
        return McAppUtils.getApplicationControllerProject(Ide.getActiveWorkspace(), null);
    }
}
