// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.adfmf;

public class LoginConnection {
    public LoginConnection() {}
    public oracle.adf.model.connection.adfmf.LoginConnectionConfig getLoginConnectionConfiguration() { return null; }
}
