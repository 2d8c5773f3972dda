/*
 * Rebuilds a WindowsProfile from stored hash data for the base reader. createProfile wraps the
 * hash, binds it to the workspace, and rejects a null for either.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import oracle.adfmf.framework.dt.deploy.common.archiveprofile.BaseProfileHashIo;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public class WindowsProfileHashIo extends BaseProfileHashIo {
    protected Profile createProfile(HashStructure hash, Workspace workspace) {
        return WindowsProfile.newWindowsProfile(hash, workspace);
    }

}
