// Stand-in for the IDE host: oracle.javatools.util.ModelUtil, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class ModelUtil {
    public ModelUtil() {}

    // True for a string with at least one character.
    public static boolean hasLength(String s) { return s != null && s.length() > 0; }

    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }

    public static boolean areDifferent(Object a, Object b) { return !areEqual(a, b); }

    public static int hashCodeFor(Object o) { return o == null ? 0 : o.hashCode(); }
}
