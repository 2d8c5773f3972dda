/*
 * Static helpers with no shared state: they read a preference, check names against a fixed
 * pattern, look up deployment sequence ids and tool paths, and turn migration failures into
 * DeployException.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.io.File;
import java.util.regex.Pattern;

import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferencesMigrator;
import oracle.adfmf.framework.dt.preferences.DeploymentValidationPreferences;
import oracle.ide.config.Preferences;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeploymentManager;

/**
 * Deployment helpers shared by the mobile deployers, editors and preference pages.
 */
public final class DeployUtil {
    private DeployUtil() {
    }

    /**
     * Whether the application, project and XML checks run before a deployment: the deployment
     * validation preference, unless the command line setting overrides it.
     */
    public static boolean validateFilesBeforeDeployment() {
        // Read on every call, so a changed preference applies to the next deployment.
        return DeploymentValidationPreferences.getInstance(Preferences.getPreferences()).getDoValidation();
    }

    /**
     * An application archive name is not empty, holds only letters, digits, periods and hyphens,
     * and neither starts nor ends with a period (message ADF-MBL-02014 states the same rule).
     */
    public static boolean isValidApplicationArchiveName(String applicationArchiveName) {
        // Periods may repeat inside the name, so "a..b", "-" and "a" pass while "", ".a" and "a."
        // fail; null is rejected before matching.
        return null != applicationArchiveName &&
            _APPLICATION_ARCHIVE_NAME_PATTERN.matcher(applicationArchiveName).matches();
    }

    /**
     * The deployment sequence id of a MAF deployer, registered under "Deployment." followed by the
     * given name (the name of the deployer's sequence id constant).
     */
    public static int createMafDeploymentSequenceId(String name) {
        // E.g. the name "X" is looked up as "Deployment.X".
        return DeploymentManager.getDeploymentSequenceId(_SEQUENCE_ID_PREFIX + name);
    }

    /**
     * The path of a JDK tool (e.g. "jar", "javac") in the given JDK bin folder; on Windows the
     * tool's ".exe" file.
     */
    public static String getJavaJdkToolPath(String jdkBinFolderPath, String toolName) {
        String toolFileName = toolName;
        if (PlatformUtils.isWindows()) {
            toolFileName = toolName + ".exe";
        }
        // E.g. ("/jdk/bin", "javac") gives "/jdk/bin/javac", or "javac.exe" in that folder on
        // Windows; File joins the parts with the platform separator.
        return new File(jdkBinFolderPath, toolFileName).getPath();
    }

    /**
     * Moves Android signing passwords still kept (encrypted) in the preferences to the
     * credential store. A failure is reported as a DeployException.
     */
    public static void migratePreferencesToCredentialStore() throws DeployException {
        try {
            AndroidPasswordPreferencesMigrator.getInstance().maybeMigratePasswordsToCredentialStore();
        } catch (DeployException e) {
            throw e;
        } catch (Exception e) {
            throw new DeployException(e);
        }
    }

    private static final String _SEQUENCE_ID_PREFIX = "Deployment.";
    /**
     * The first and last characters exclude the period; the optional group lets a single character
     * match.
     */
    private static final Pattern _APPLICATION_ARCHIVE_NAME_PATTERN =
        Pattern.compile("[A-Za-z0-9\\-]([A-Za-z0-9.\\-]*[A-Za-z0-9\\-])?");
}
