package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.net.URL;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.common.profile.DeploymentProfileName;
import oracle.adfmf.framework.dt.deploy.common.profile.DeploymentProfileNameFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLKey;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * A key that uniquely identifies the metadata necessary, typically in memory, for
 * a particular MAF application within a workspace.
 *
 * TODO - This class only supports weaving the QD workflow into the partial deploy
 *        workflow for one application in a workspace. Review and modify as
 *        necessary to support multiple applications.
 * 
 */
public class QuickDeployMetadataKey {

    /**
     * Two deploy shells with the same profile name and the same application root produce equal
     * keys, and therefore share one metadata entry.
     */
    public static QuickDeployMetadataKey getInstance(DeployShell deployShell) {

        // Get the deployment profile name
        DeploymentProfileName deploymentProfileName =
            DeploymentProfileNameFactory.getDeploymentProfileName(deployShell);

        // Get the URLKey instance of the root application directory containing the
        // .jws file for which this combination of deployment parameters was executed
        Workspace workspace = deployShell.getContext().getWorkspace();
        // Only the application root folder takes part in the key, so the workspace object itself
        // does not distinguish entries.
        URL appRootFolder = McAppUtils.getAppRootURL(workspace);
        URLKey urlKeyPathToApplicationJwsFile = URLKey.getInstance(appRootFolder);

        // The profile name is kept as its string form, and equality and hashing compare that
        // string.
        return new QuickDeployMetadataKey(urlKeyPathToApplicationJwsFile, deploymentProfileName.toString());
    }

    /**
     * Return true if and only if other is an instance of QuickDeployMetadataKey
     * and if the two instances are equivalent.
     *
     * @param other The object to compare.
     * @return true if and only if other is an instance of this class and the two
     *         instances are equivalent.
     */
    @Override
    public boolean equals (Object other) {

        // The identity shortcut avoids comparing fields when an object is compared with itself.
        if (other == this) {
            return true;
        }

        // instanceof also returns false for null, so a null argument never reaches the field
        // comparisons below.
        if (!(other instanceof QuickDeployMetadataKey)) {
            return false;
        }


        final QuickDeployMetadataKey otherQuickDeployMetadataKey = (QuickDeployMetadataKey)other;

        final boolean isEqualDeploymentProfileName = _deploymentProfileName
                                                               .equals(otherQuickDeployMetadataKey._deploymentProfileName);

        final boolean isEqualKeyPathToAppJwsFile = _appRootFolderUrlKey
                                                               .equals(otherQuickDeployMetadataKey._appRootFolderUrlKey);

        // Both fields must match. Neither field is checked for null here or in hashCode.
        return isEqualDeploymentProfileName && isEqualKeyPathToAppJwsFile;
    }

    /**
     * Return the hash code of this object.
     *
     * @return The hash code of this object.
     */
    @Override
    public int hashCode () {

        // hashCode combines exactly the two fields that equals compares, which keeps equal keys in
        // the same bucket of the metadata map.
        int result = 17;
        result = 31 * result + _appRootFolderUrlKey.hashCode();
        result = 31 * result + _deploymentProfileName.hashCode();

        return result;
    }

    /**
     * Return a String representation of this object, useful primarily for
     * diagnostics logging.
     *
     * @return A String representation of this object.
     */
    @Override
    public String toString() {

        // The string is intended for diagnostic log messages only.
        final String msgFormat = "App root folder: '%s', Deployment profile name: '%s'";

        return String.format(msgFormat,
                             _appRootFolderUrlKey.toString(),
                             _deploymentProfileName);
    }

    /**
     * Constructor
     *
     * @param appRootFolderUrlKey The URL key of the MAF application root directory
     *                            for which this key is to be constructed.
     * @param deploymentProfileName The name of the deployment profile for which
     *                              this QuickDeploy metadata key will work.
     */
    private QuickDeployMetadataKey(final URLKey appRootFolderUrlKey,
                                   final String deploymentProfileName) {
        super();

        _appRootFolderUrlKey = appRootFolderUrlKey;
        _deploymentProfileName = deploymentProfileName;
    }

    // This field helps uniquely identify this quick deploy metadata and
    // the MAF application to which it applies within the workspace
    final URLKey _appRootFolderUrlKey;

    // The name of the deployment profile for which this key is to be used
    final String _deploymentProfileName;
}
