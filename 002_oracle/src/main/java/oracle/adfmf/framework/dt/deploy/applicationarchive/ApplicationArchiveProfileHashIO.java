/*
 * Rebuilds application archive profiles from stored data. createProfile hands the HashStructure
 * and workspace to the ApplicationArchiveProfile factory method, which throws
 * IllegalArgumentException if either is null.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive;

import oracle.adfmf.framework.dt.deploy.common.archiveprofile.BaseProfileHashIo;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public class ApplicationArchiveProfileHashIO extends BaseProfileHashIo {
    
    public ApplicationArchiveProfileHashIO() {
        super();
    }
    
    @Override
    protected Profile createProfile(final HashStructure hash,
                                    final Workspace workspace) {
        return ApplicationArchiveProfile.newApplicationArchiveProfile(hash, workspace);
    }
}
