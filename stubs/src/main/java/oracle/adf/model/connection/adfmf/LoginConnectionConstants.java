// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnectionConstants, turns a field's text into a whole number.
package oracle.adf.model.connection.adfmf;

public class LoginConnectionConstants {
    public LoginConnectionConstants() {}
    /** The whole number a field holds, or null when it holds none. */
    public static java.lang.Integer getIntegerValue(java.lang.Object a0) {
        if (a0 == null) return null;
        try { return Integer.valueOf(a0.toString().trim()); } catch (NumberFormatException e) { return null; }
    }
}
