/*
 * Declares a node of a profile tree that wraps one model object and links to its parent and its
 * child nodes.
 */
package oracle.eclipse.tools.rest.profile;

import java.util.List;

import oracle.eclipse.tools.common.Annotation;
import oracle.eclipse.tools.common.BaseObject;

/**
 * A node of a profile's tree: it wraps a model object and reads and writes the profile's
 * settings for it, kept in the object's profile annotation.
 */
public interface ProfileObject {

    BaseObject getBaseObject();

    /**
     * The annotation holding this profile's settings for the base object, or null if none was
     * written yet.
     */
    Annotation getProfileAnotation();

    /**
     * Root nodes of the tree may have no parent.
     */
    ProfileObject getParent();

    List<? extends ProfileChildObject> getChildren();
}
