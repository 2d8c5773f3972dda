/*
 * Rebuilds Android profiles from stored hash structures by handing each hash and workspace to
 * AndroidProfile.
 */
package oracle.adfmf.framework.dt.deploy.android;

import oracle.adfmf.framework.dt.deploy.common.archiveprofile.BaseProfileHashIo;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

/**
 * The implementation of the hash I/O for the Android profile.
 */
public class AndroidProfileHashIO extends BaseProfileHashIo {
    public AndroidProfileHashIO() {
        super();
    }

    @Override
    protected Profile createProfile(HashStructure hash, Workspace ws) {
        // The hash becomes the profile's backing store; a null hash or workspace raises
        // IllegalArgumentException.
        return AndroidProfile.newAndroidProfile(hash, ws);
    }
}
