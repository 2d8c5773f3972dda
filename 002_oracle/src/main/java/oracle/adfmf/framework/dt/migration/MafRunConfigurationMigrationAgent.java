package oracle.adfmf.framework.dt.migration;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.ide.MafRunConfigurationCreator;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.util.ModelUtil;

/**
 * Create MAF run configuration for the Mobile deployment for an existing .amx project.
 */
public class MafRunConfigurationMigrationAgent {

    public static MafRunConfigurationMigrationAgent getInstance() {
        return _RUN_CONFIG_AGENT;
    }

    /**
     * Creates the run configurations for an ADF Mobile project.
     * @param workspace the Workspace
     * @param appControllerProject the application controller Project
     */
    public void migrate(Workspace workspace, Project appControllerProject) {
        MafRunConfigurationCreator runConfigCreator = MafRunConfigurationCreator.getInstance(workspace, appControllerProject);
        Set<String> createdRunConfigs = runConfigCreator.createRunConfigurations();
        String runConfigs = _getRunConfigNamesAsString(createdRunConfigs);
        // An empty string means no run configuration was created, so nothing is logged.
        if (ModelUtil.hasLength(runConfigs)) {
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24013", runConfigs));
        }
    }


    /**
     * Get run configuration names (comma separated string).
     * @param runConfigNames the names of run configurations
     * @return the run configuration names (comma separated string)
     */
    private String _getRunConfigNamesAsString(Set<String> runConfigNames) {
        String allRunConfigNames = "";
        // This check keeps the trailing-separator trim from running on an empty builder, where
        // length() - 2 would be negative.
        if (!runConfigNames.isEmpty()) {
            StringBuilder runConfigNameBuilder = new StringBuilder();
            // Iterate over all run configurations
            for (String currRunCfg: runConfigNames) {
                // Append run configuration string
                runConfigNameBuilder.append(String.format("%s%s%s%s%s", "\"", currRunCfg, "\"", ",", " "));
            }
            allRunConfigNames = runConfigNameBuilder.toString();
            // Remove trailing comma and blank
            allRunConfigNames = allRunConfigNames.substring(0, allRunConfigNames.length() - 2);
        }
        return allRunConfigNames;
    }

    private static final MafRunConfigurationMigrationAgent _RUN_CONFIG_AGENT =
        new MafRunConfigurationMigrationAgent();
    private static final Logger _LOGGER = Logger.getLogger(MafRunConfigurationMigrationAgent.class.getName());
}
