/*
 * Declares the named top object of a REST API, which contains the top-level paths.
 */
package oracle.eclipse.tools.rest.api;

import oracle.eclipse.tools.common.NamedObject;

import org.eclipse.emf.common.util.EList;

/**
 * The root of a REST API: its top paths, each starting at a connection URI.
 */
public interface Root extends NamedObject {

    EList<Path> getPaths();
}
