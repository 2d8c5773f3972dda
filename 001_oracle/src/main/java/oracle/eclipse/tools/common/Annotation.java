/*
 * Declares the per-source settings record attached to a model object: a source string naming its
 * owner, a details map of text values, and a reference map from keys to lists of model objects.
 */
package oracle.eclipse.tools.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Settings attached to a model object by a source (for example a profile): text values in the
 * details, references to other model objects in the reference map.
 */
public interface Annotation extends EObject {

    String getSource();

    void setSource(String source);

    EMap<String, String> getDetails();

    EMap<String, EList<EObject>> getReferenceMap();
}
