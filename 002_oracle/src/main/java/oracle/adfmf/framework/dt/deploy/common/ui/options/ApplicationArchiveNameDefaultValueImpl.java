/*
 * Derives the default archive name from the workspace name each time it is asked; a missing name
 * gives an empty string.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.options;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Workspace;

/**
 * The default application archive name: the workspace (application) name, reduced to the
 * characters an archive name may hold (letters, digits, periods and hyphens, no period at either
 * end).
 */
public class ApplicationArchiveNameDefaultValueImpl implements StringDeployOptionDefaultValue {
    public ApplicationArchiveNameDefaultValueImpl(Workspace workspace) {
        super();
        _workspace = workspace;
    }

    public String getDefaultValue() {
        String name = McAppUtils.getWorkspaceName(_workspace);
        if (null == name) {
            return "";
        }
        // The suffix check is case-sensitive: "My App_1.jws" becomes "My App_1", then "MyApp1"
        // once the disallowed characters are removed.
        if (name.endsWith(_WORKSPACE_EXTENSION)) {
            name = name.substring(0, name.length() - _WORKSPACE_EXTENSION.length());
        }
        name = name.replaceAll("[^A-Za-z0-9.\\-]", "");
        // Trims periods only at the ends, e.g. ".x..y." gives "x..y". A name made only of
        // disallowed characters or periods gives an empty string, which
        // isValidApplicationArchiveName rejects.
        return name.replaceAll("^\\.+|\\.+$", "");
    }

    private static final String _WORKSPACE_EXTENSION = ".jws";
    private final Workspace _workspace;
}
