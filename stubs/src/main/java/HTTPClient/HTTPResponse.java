// Stand-in for the IDE host: HTTPClient.HTTPResponse, a plain placeholder the extension compiles against.
package HTTPClient;

public class HTTPResponse {
    private int _status;
    public HTTPResponse() {}
    public HTTPResponse(int status) { _status = status; }
    public int getStatusCode() { return _status; }
}
