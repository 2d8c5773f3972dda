// Stand-in for the IDE host: oracle.adf.model.connection.rest.RestConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.rest;

public class RestConnection {
    public RestConnection() {}
}
