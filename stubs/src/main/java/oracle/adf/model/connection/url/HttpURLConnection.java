// Stand-in for the IDE host: oracle.adf.model.connection.url.HttpURLConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.url;

public class HttpURLConnection {
    public HttpURLConnection() {}
}
