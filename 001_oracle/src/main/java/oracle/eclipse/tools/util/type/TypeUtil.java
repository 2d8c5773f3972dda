/*
 * Looks up the Java type name for a simple type's schema name, lower-casing the name first, and
 * wraps the result in a new SimpleType; other kinds of type, unnamed types and unknown names give
 * an empty list.
 */
package oracle.eclipse.tools.util.type;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.eclipse.tools.type.SimpleType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.type.TypePackage;

/**
 * Maps schema types to Java types; a primitive is named "java.int" style, as the generator's column types and
 * its wrapper fix-up expect.
 */
public class TypeUtil {

    private static final Map<String, String> SCHEMA_TO_JAVA = new HashMap<>();

    static {
        // Keys are lower case because lookups lower-case the name: "Integer" and "int" both give
        // "java.int". Three date spellings share java.util.Date.
        SCHEMA_TO_JAVA.put("string", "java.lang.String");
        SCHEMA_TO_JAVA.put("integer", "java.int");
        SCHEMA_TO_JAVA.put("int", "java.int");
        SCHEMA_TO_JAVA.put("long", "java.long");
        SCHEMA_TO_JAVA.put("number", "java.math.BigDecimal");
        SCHEMA_TO_JAVA.put("boolean", "java.boolean");
        SCHEMA_TO_JAVA.put("date", "java.util.Date");
        SCHEMA_TO_JAVA.put("datetime", "java.util.Date");
        SCHEMA_TO_JAVA.put("date-time", "java.util.Date");
    }

    private TypeUtil() {
    }

    /**
     * The Java types a simple type maps to (as types named by the Java class); empty if none.
     */
    public static List<Type> getMappedJavaTypes(Type type) {
        String javaName = type instanceof SimpleType && type.getName() != null ?
                          SCHEMA_TO_JAVA.get(type.getName().toLowerCase()) : null;
        // Every call creates a new SimpleType, so two results for the same name are different
        // objects; both kinds of returned list are immutable.
        return javaName != null ? Collections.<Type>singletonList(TypePackage.createSimpleType(javaName)) :
               Collections.<Type>emptyList();
    }
}
