/*
 * Rebuilds iOS framework profiles from stored hash structures by wrapping the hash and workspace.
 * A null hash or workspace is rejected with IllegalArgumentException.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import oracle.adfmf.framework.dt.deploy.common.archiveprofile.BaseProfileHashIo;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public class IosProfileHashIO extends BaseProfileHashIo {

    @Override
    protected Profile createProfile(HashStructure hash, Workspace workspace) {
      return McIosFrameworkProfile.newMcIosFrameworkProfile(hash, workspace);
    }
}
