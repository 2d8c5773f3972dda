/*
 * Builds the common Ecore package when the class is first loaded. Static field initializers create
 * the package and its classes in textual order, then the static block adds every feature and
 * registers the package under NS_URI. The helpers newPackage, newClass, addAttribute and
 * addReference are reused by other packages such as APIPackage to describe their own classes.
 * ModelObject and AnnotationImpl are dynamic EObjects that keep no Java fields and read and write
 * every value through eGet and eSet by feature. An instance therefore only works once its EClass
 * has had its features added.
 */
package oracle.eclipse.tools.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The EMF package of the common model objects (base and named objects, annotations, name/value
 * pairs), with helpers the other model packages use to describe their classes.
 */
public final class CommonPackage {

    public static final String NS_URI = "http://xmlns.oracle.com/oepe/tools/common";

    public static final EPackage ePackage = newPackage("common", NS_URI);

    /**
     * Must stay above NAMED_OBJECT, which lists it as a supertype; static initializers run in
     * textual order, so it would otherwise still be null there.
     */
    public static final EClass BASE_OBJECT = newClass(ePackage, "BaseObject", true);
    public static final EClass NAMED_OBJECT = newClass(ePackage, "NamedObject", true, BASE_OBJECT);
    public static final EClass ANNOTATION = newClass(ePackage, "Annotation", false);
    /**
     * A map entry class with key and value features makes a many-valued containment reference to
     * it behave as an EMap, which is why AnnotationImpl can cast details and referenceMap to EMap.
     */
    public static final EClass DETAILS_ENTRY = newMapEntryClass(ePackage, "DetailsEntry");
    public static final EClass REFERENCE_MAP_ENTRY = newMapEntryClass(ePackage, "ReferenceMapEntry");
    public static final EClass NAME_VALUE_PAIR = newClass(ePackage, "NameValuePair", false, NAMED_OBJECT);

    static {
        // Features are added only here, after every class field exists, because references cross
        // classes (for example BaseObject.annotations points at ANNOTATION).
        addReference(BASE_OBJECT, "annotations", ANNOTATION, true, true);
        addAttribute(NAMED_OBJECT, "name", EcorePackage.Literals.ESTRING, false);
        addAttribute(ANNOTATION, "source", EcorePackage.Literals.ESTRING, false);
        addAttribute(DETAILS_ENTRY, "key", EcorePackage.Literals.ESTRING, false);
        addAttribute(DETAILS_ENTRY, "value", EcorePackage.Literals.ESTRING, false);
        addAttribute(REFERENCE_MAP_ENTRY, "key", EcorePackage.Literals.ESTRING, false);
        // The entry value is a non-containment list reference to any EObject, so the reference map
        // only points at objects that stay owned by their own containers.
        addReference(REFERENCE_MAP_ENTRY, "value", EcorePackage.Literals.EOBJECT, false, true);
        addReference(ANNOTATION, "details", DETAILS_ENTRY, true, true);
        addReference(ANNOTATION, "referenceMap", REFERENCE_MAP_ENTRY, true, true);
        addAttribute(NAME_VALUE_PAIR, "value", EcorePackage.Literals.ESTRING, false);
        // Registration comes last so the registry only ever sees the complete package.
        EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
    }

    private CommonPackage() {
    }

    /**
     * The returned annotation is not contained anywhere yet; the caller must add it to a base
     * object's annotations list for it to be kept with the model.
     */
    public static Annotation createAnnotation(String source) {
        AnnotationImpl annotation = new AnnotationImpl();
        annotation.setSource(source);
        return annotation;
    }

    // ---- helpers to describe model classes ----

    public static EPackage newPackage(String name, String nsURI) {
        EPackage p = EcoreFactory.eINSTANCE.createEPackage();
        p.setName(name);
        p.setNsPrefix(name);
        p.setNsURI(nsURI);
        return p;
    }

    /**
     * Each supertype is added in the order given, and the class joins the package before it is
     * returned, so callers need not add it themselves.
     */
    public static EClass newClass(EPackage p, String name, boolean isAbstract, EClass... superTypes) {
        EClass c = EcoreFactory.eINSTANCE.createEClass();
        c.setName(name);
        c.setAbstract(isAbstract);
        for (EClass s : superTypes) {
            c.getESuperTypes().add(s);
        }
        p.getEClassifiers().add(c);
        return c;
    }

    private static EClass newMapEntryClass(EPackage p, String name) {
        EClass c = newClass(p, name, false);
        c.setInstanceClassName("java.util.Map$Entry");
        return c;
    }

    public static EAttribute addAttribute(EClass c, String name, EClassifier type, boolean many) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        // An upper bound of -1 is Ecore's unbounded value, so a many feature yields a list, while
        // a bound of 1 yields a single value.
        a.setUpperBound(many ? -1 : 1);
        c.getEStructuralFeatures().add(a);
        return a;
    }

    public static EReference addReference(EClass c, String name, EClass type, boolean containment, boolean many) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        // With containment true, the referenced objects are owned by the container, and adding one
        // to another containment list moves it out of its previous owner.
        r.setContainment(containment);
        r.setUpperBound(many ? -1 : 1);
        c.getEStructuralFeatures().add(r);
        return r;
    }

    /**
     * Base of the model object implementations: the values live in the object's EMF settings, by
     * the features its EClass describes, so containment, notifications and EcoreUtil work on them.
     */
    public static class ModelObject extends DynamicEObjectImpl implements NamedObject {

        protected ModelObject(EClass eClass) {
            super(eClass);
        }

        /**
         * Looks the feature up by name on the object's own EClass; the unchecked cast takes the
         * caller's expected type, so a mismatch only shows as a ClassCastException where the
         * result is used.
         */
        @SuppressWarnings("unchecked")
        protected <T> T get(String feature) {
            return (T) eGet(eClass().getEStructuralFeature(feature));
        }

        protected void set(String feature, Object value) {
            eSet(eClass().getEStructuralFeature(feature), value);
        }

        @Override
        public EList<Annotation> getAnnotations() {
            return get("annotations");
        }

        @Override
        public String getName() {
            // Classes without a name feature, such as Path (which extends only BaseObject), get
            // null here instead of a lookup of a feature they do not have.
            return eClass().getEStructuralFeature("name") != null ? (String) get("name") : null;
        }

        @Override
        public void setName(String name) {
            set("name", name);
        }

        @Override
        public String toString() {
            // Gives, for example, "Request[getUsers]", or "Path[null]" for a class that has no
            // name feature and does not override this.
            return eClass().getName() + "[" + getName() + "]";
        }
    }

    /**
     * Uses the fixed ANNOTATION features directly instead of going through eClass(), since every
     * instance is created with that class.
     */
    static final class AnnotationImpl extends DynamicEObjectImpl implements Annotation {

        AnnotationImpl() {
            super(ANNOTATION);
        }

        @Override
        public String getSource() {
            return (String) eGet(ANNOTATION.getEStructuralFeature("source"));
        }

        @Override
        public void setSource(String source) {
            eSet(ANNOTATION.getEStructuralFeature("source"), source);
        }

        @SuppressWarnings("unchecked")
        @Override
        public EMap<String, String> getDetails() {
            return (EMap<String, String>) eGet(ANNOTATION.getEStructuralFeature("details"));
        }

        @SuppressWarnings("unchecked")
        @Override
        public EMap<String, EList<EObject>> getReferenceMap() {
            return (EMap<String, EList<EObject>>) eGet(ANNOTATION.getEStructuralFeature("referenceMap"));
        }
    }
}
