/*
 * Declares a profile over one REST API root and its type domain. It exposes the annotation source
 * that identifies its settings, its profile object tree and its cleanup.
 */
package oracle.eclipse.tools.rest.profile;

import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.type.Domain;

/**
 * A profile over a REST API (its root) and its types (the domain).
 */
public interface IRESTProfile {

    String getName();

    /**
     * Identifies the profile kind; the source of the annotations that hold its settings.
     */
    String getSourceURI();

    Domain getDomain();

    Root getRoot();

    /**
     * The tree of profile objects (a {@link ProfileRoot}).
     */
    Object getProfileModel();

    void dispose();
}
