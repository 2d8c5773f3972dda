// Stand-in for the IDE host: HTTPClient.HTTPConnection, a plain placeholder the extension compiles against.
package HTTPClient;

public class HTTPConnection {
    public HTTPConnection() {}
}
