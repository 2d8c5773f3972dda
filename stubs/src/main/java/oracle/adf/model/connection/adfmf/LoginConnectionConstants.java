// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnectionConstants, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.adfmf;

public class LoginConnectionConstants {
    public LoginConnectionConstants() {}
    public static java.lang.Integer getIntegerValue(java.lang.Object a0) { return null; }
}
