// Stand-in for the IDE host: HTTPClient.HTTPResponse, a plain placeholder the extension compiles against.
package HTTPClient;

public class HTTPResponse {
    public HTTPResponse() {}
    public int getStatusCode() { return 0; }
}
