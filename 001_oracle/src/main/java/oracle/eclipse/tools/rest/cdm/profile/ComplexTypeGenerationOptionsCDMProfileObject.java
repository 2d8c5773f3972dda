/*
 * Wraps a complex type in a profile object that adds nothing to BaseCDMProfileObject. The
 * constructor only forwards profile, parent and type, and getChildren always returns an empty
 * list, so the object is a leaf.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.ComplexType;

public final class ComplexTypeGenerationOptionsCDMProfileObject extends BaseCDMProfileObject<ComplexType> {

  public ComplexTypeGenerationOptionsCDMProfileObject(
      final IRESTProfile profile, final ProfileObject parent, final ComplexType baseObject) {
    super(profile, parent, baseObject);
  }

  @Override
  public List<? extends ProfileChildObject> getChildren() {
    return Collections.emptyList();
  }
}
