/*
 * Camel-cases names and changes the case of their first character; null comes back as null and the
 * empty string comes back unchanged.
 */
package oracle.eclipse.tools.util.rest.profile;

/**
 * String helpers for names made from model names.
 */
public class ProfileStringUtils {

    private ProfileStringUtils() {
    }

    /**
     * Joins the words of a name (split at characters that are not letters or digits), each word
     * after the first starting upper case: "order_items" gives "orderItems", "Order Item" gives
     * "OrderItem".
     */
    public static String toCamelCase(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Set by a separator, but only once a character has been kept, so leading separators are
        // dropped: "_id" gives "id". A run of separators counts as one and trailing ones vanish. A
        // letter not after a separator keeps its case, so "ORDER item" gives "ORDERItem".
        boolean upperNext = false;
        for (char c : name.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                upperNext = builder.length() > 0;
            } else if (upperNext) {
                builder.append(Character.toUpperCase(c));
                upperNext = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String startWithLowerCase(String name) {
        return name == null || name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    public static String startWithUpperCase(String name) {
        return name == null || name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
