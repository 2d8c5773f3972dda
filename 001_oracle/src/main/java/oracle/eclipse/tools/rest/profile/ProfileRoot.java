/*
 * Declares the top node of a profile tree; it exposes the tree's top-level profile objects.
 */
package oracle.eclipse.tools.rest.profile;

import java.util.List;

/**
 * The top of a profile's tree.
 */
public interface ProfileRoot extends ProfileObject {

    List<? extends ProfileObject> getRoots();
}
