/*
 * Turns model names into Java class and attribute names. Both go through toCamelCase, get a
 * leading underscore if the result cannot start an identifier, and then have their first character
 * upper-cased or lower-cased.
 */
package oracle.eclipse.tools.util.rest.profile;

/**
 * Java names made from model names.
 */
public class ProfileJavaUtil {

    private ProfileJavaUtil() {
    }

    /**
     * A class name: "order item" gives "OrderItem".
     */
    public static String makeClassName(String name) {
        return ProfileStringUtils.startWithUpperCase(makeIdentifier(name));
    }

    /**
     * An attribute name: "First Name" gives "firstName".
     */
    public static String makeAttrName(String name) {
        return ProfileStringUtils.startWithLowerCase(makeIdentifier(name));
    }

    private static String makeIdentifier(String name) {
        String camel = ProfileStringUtils.toCamelCase(name);
        if (camel == null) {
            return null;
        }
        // toCamelCase keeps only letters and digits, so a leading digit is what triggers the
        // prefix. "2nd item" gives "2ndItem", then "_2ndItem", and makeClassName leaves the
        // underscore as it is; an empty result stays empty.
        if (!camel.isEmpty() && !Character.isJavaIdentifierStart(camel.charAt(0))) {
            camel = "_" + camel;
        }
        return camel;
    }
}
