// Stand-in for the IDE host: oracle.ide.util.Assert, checks conditions the code relies on.
package oracle.ide.util;

public class Assert {
    public Assert() {}

    /** Checks a precondition when Java assertions are enabled. */
    public static void precondition(boolean condition) { assert condition : "precondition failed"; }
}
