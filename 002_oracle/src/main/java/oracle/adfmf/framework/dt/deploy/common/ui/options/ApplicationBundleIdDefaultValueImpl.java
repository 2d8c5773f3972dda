/*
 * Reads the application id from the workspace through McAppUtils each time a default is requested,
 * and puts an empty string in place of null, so callers always get a non-null value.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.options;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Workspace;

/**
 * The default application bundle id: the id of the application in its maf-application.xml
 * (an empty string when there is none).
 */
public class ApplicationBundleIdDefaultValueImpl implements StringDeployOptionDefaultValue {
    public ApplicationBundleIdDefaultValueImpl(Workspace workspace) {
        super();
        _workspace = workspace;
    }

    public String getDefaultValue() {
        final String applicationId = McAppUtils.getApplicationId(_workspace);
        return (null == applicationId) ? "" : applicationId;
    }

    private final Workspace _workspace;
}
