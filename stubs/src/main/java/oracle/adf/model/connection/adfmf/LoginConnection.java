// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.adfmf;

public class LoginConnection {
    public LoginConnection() {}
    public oracle.adf.model.connection.adfmf.LoginConnectionConfig getLoginConnectionConfiguration() { return _config; }
    private oracle.adf.model.connection.adfmf.LoginConnectionConfig _config;
    public LoginConnection(oracle.adf.model.connection.adfmf.LoginConnectionConfig config) { _config = config; }
}
