/*
 * Builds deployment profiles only for workspaces: create rejects any other data container and
 * passes the hash structure and the cast workspace to the subclass's createProfile. Saving returns
 * the profile's own hash structure, and the name is read from its profile-name key.
 */
package oracle.adfmf.framework.dt.deploy.common.archiveprofile;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.spi.profilesupport.ProfileHashIO;

public abstract class BaseProfileHashIo implements ProfileHashIO {

    public Profile create(HashStructure hs, DataContainer dc, Context c) {
      // The check comes before the cast, so a wrong container type fails with a message instead of
      // a ClassCastException.
      if (!(dc instanceof Workspace)) {
          throw new IllegalStateException("dataContainer is not type Workspace");
      }
      return createProfile(hs, (Workspace)dc);
    }

    
    protected abstract Profile createProfile(HashStructure hs, Workspace wsp);

    public HashStructure toHashStructure(Profile p, Element elemRef, Context c) {
        return p.getHashStructure();
    }

    public String getName(HashStructure hs) {
        return hs.getString(Profile.PROFILE_NAME);
    }
}
