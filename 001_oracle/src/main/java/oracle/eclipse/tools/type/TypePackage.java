/*
 * Builds the EMF metamodel of the type model when the class loads, and supplies factories for its
 * objects. The static fields first create the package and then its classes, in that order. The
 * static block then adds each feature and registers the package under NS_URI in the global EMF
 * package registry. Each Impl class extends ModelObject with its EClass and reads or writes its
 * features by the names declared here, so the feature strings in the static block and in the
 * accessors must match. The create methods build an Impl and set its name, and for an attribute
 * also its type.
 */
package oracle.eclipse.tools.type;

import static oracle.eclipse.tools.common.CommonPackage.addAttribute;
import static oracle.eclipse.tools.common.CommonPackage.addReference;
import static oracle.eclipse.tools.common.CommonPackage.newClass;

import oracle.eclipse.tools.common.CommonPackage;
import oracle.eclipse.tools.common.CommonPackage.ModelObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * The EMF package of the type model, and its factory methods.
 */
public final class TypePackage {

    public static final String NS_URI = "http://xmlns.oracle.com/oepe/tools/type";

    /**
     * Must exist before the EClass fields below, which are created inside it; static fields
     * initialize in textual order, so this line has to stay above them.
     */
    public static final EPackage ePackage = CommonPackage.newPackage("type", NS_URI);

    public static final EClass DOMAIN = newClass(ePackage, "Domain", false, CommonPackage.NAMED_OBJECT);
    /**
     * TYPE is the supertype of SIMPLE_TYPE and COMPLEX_TYPE, so a domain's types list and an
     * attribute's type reference can hold either kind.
     */
    public static final EClass TYPE = newClass(ePackage, "Type", true, CommonPackage.NAMED_OBJECT);
    public static final EClass SIMPLE_TYPE = newClass(ePackage, "SimpleType", false, TYPE);
    public static final EClass COMPLEX_TYPE = newClass(ePackage, "ComplexType", false, TYPE);
    public static final EClass ATTRIBUTE = newClass(ePackage, "Attribute", false, CommonPackage.NAMED_OBJECT);
    public static final EClass UNIQUE_INDEX = newClass(ePackage, "UniqueIndex", false, CommonPackage.NAMED_OBJECT);

    static {
        // Runs after every EClass field exists, since references name other classes; each feature
        // name here is the key an Impl accessor later passes to get or set.
        addReference(DOMAIN, "types", TYPE, true, true);
        addReference(COMPLEX_TYPE, "attributes", ATTRIBUTE, true, true);
        addReference(COMPLEX_TYPE, "uniqueIndexes", UNIQUE_INDEX, true, true);
        addReference(ATTRIBUTE, "type", TYPE, false, false);
        addAttribute(ATTRIBUTE, "excludeFromRepresentations", EcorePackage.Literals.EBOOLEAN, false);
        addAttribute(ATTRIBUTE, "lowerBound", EcorePackage.Literals.EINT, false);
        // Gives a new attribute an upper bound of 1, a single value, so isMultiple is false until
        // setUpperBound changes it.
        addAttribute(ATTRIBUTE, "upperBound", EcorePackage.Literals.EINT, false).setDefaultValueLiteral("1");
        addReference(UNIQUE_INDEX, "attributes", ATTRIBUTE, false, true);
        // Registers the package so that EMF can find it by namespace URI; this happens once, when
        // TypePackage is first used.
        EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
    }

    private TypePackage() {
    }

    /**
     * Each create method builds a new object and caches nothing; the result is not added to any
     * domain or complex type, so the caller adds it to the right list.
     */
    public static Domain createDomain(String name) {
        Domain d = new DomainImpl();
        d.setName(name);
        return d;
    }

    public static SimpleType createSimpleType(String name) {
        SimpleType t = new SimpleTypeImpl();
        t.setName(name);
        return t;
    }

    public static ComplexType createComplexType(String name) {
        ComplexType t = new ComplexTypeImpl();
        t.setName(name);
        return t;
    }

    /**
     * The type is only referenced here, so it must still be added to a domain's types list by
     * whoever owns it.
     */
    public static Attribute createAttribute(String name, Type type) {
        Attribute a = new AttributeImpl();
        a.setName(name);
        a.setType(type);
        return a;
    }

    static final class DomainImpl extends ModelObject implements Domain {
        DomainImpl() {
            super(DOMAIN);
        }

        @Override
        public EList<Type> getTypes() {
            // Domain has no setter for its types, so types are added through the list returned
            // here.
            return get("types");
        }
    }

    static final class SimpleTypeImpl extends ModelObject implements SimpleType {
        SimpleTypeImpl() {
            super(SIMPLE_TYPE);
        }
    }

    static final class ComplexTypeImpl extends ModelObject implements ComplexType {
        ComplexTypeImpl() {
            super(COMPLEX_TYPE);
        }

        @Override
        public EList<Attribute> getAttributes() {
            // As with the domain's types, attributes and unique indexes are added through the
            // returned lists, since there are no setters.
            return get("attributes");
        }

        @Override
        public EList<UniqueIndex> getUniqueIndexes() {
            return get("uniqueIndexes");
        }
    }

    static final class AttributeImpl extends ModelObject implements Attribute {
        AttributeImpl() {
            super(ATTRIBUTE);
        }

        @Override
        public Type getType() {
            return get("type");
        }

        @Override
        public void setType(Type type) {
            set("type", type);
        }

        @Override
        public boolean isExcludeFromRepresentations() {
            // Casts and unboxes the stored value, which the static block declares as EBOOLEAN.
            return (Boolean) get("excludeFromRepresentations");
        }

        @Override
        public void setExcludeFromRepresentations(boolean exclude) {
            set("excludeFromRepresentations", exclude);
        }

        @Override
        public int getLowerBound() {
            // Unboxes the EINT feature; the two bounds are independent, and nothing keeps
            // lowerBound at or below upperBound.
            return (Integer) get("lowerBound");
        }

        @Override
        public void setLowerBound(int lowerBound) {
            set("lowerBound", lowerBound);
        }

        @Override
        public int getUpperBound() {
            return (Integer) get("upperBound");
        }

        @Override
        public void setUpperBound(int upperBound) {
            set("upperBound", upperBound);
        }

        @Override
        public boolean isMultiple() {
            // The default bound of 1, or a bound of 0, gives false; 5 gives true, and so does -1.
            // The lower bound plays no part.
            return getUpperBound() > 1 || getUpperBound() == -1;
        }
    }
}
