// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.profilesupport.ProfileHashIO, turns a stored HashStructure into a profile of one type and back.
package oracle.jdeveloper.deploy.spi.profilesupport;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public interface ProfileHashIO {
    Profile create(HashStructure hash, DataContainer dataContainer, Context context);
    HashStructure toHashStructure(Profile profile, Element elementRef, Context context);
    String getName(HashStructure hash);
}
