// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnectionConfig, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.adfmf;

public class LoginConnectionConfig {
    public LoginConnectionConfig() {}
}
