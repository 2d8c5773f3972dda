/*
 * Declares the root model interface; its one feature is the list of annotations, which profile
 * code scans by source to find its own settings for the object.
 */
package oracle.eclipse.tools.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of the model objects. Any object can carry annotations; a profile keeps its settings for
 * the object in the annotation whose source is the profile's source URI.
 */
public interface BaseObject extends EObject {

    EList<Annotation> getAnnotations();
}
